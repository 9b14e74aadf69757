package com.evlelor.preschool.learning.games.calendar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_SceneDesignerActivity;
import com.evlelor.preschool.learning.games.calendar.monthsong.MonthSongsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class CalendarActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The calendar tile lists the Christmas designer and the months song; the first opens the designer. */
    @Test
    public void calendarTileListsChristmasAndMonths() {
        CalendarActivity menu = HomeTiles.start(CalendarActivity.class, HomeTiles.fromHome(CalendarActivity.class));
        assertEquals(2, menu.gameItems.size());
        assertEquals(MonthSongsActivity.class.getName(), menu.gameItems.get(1).getVideos().get(0).getWithGame());
        RecyclerView tiles = menu.findViewById(R.id.calendarRecyclerview);
        Intent started = HomeTiles.tap(menu, tiles, menu.gameItems, CT_SceneDesignerActivity.class, R.id.gameBtnImg);
        assertEquals(CT_SceneDesignerActivity.class.getName(), started.getComponent().getClassName());
    }
}
