package com.evlelor.preschool.learning.games.calendar.monthsong;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.calendar.CalendarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MonthSongsActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /**
     * The calendar's months-song row plays the saved song; its game button skips to the months
     * game, where months count only in calendar order.
     */
    @Test
    public void monthsAreTappedInOrder() throws IOException {
        Context app = ApplicationProvider.getApplicationContext();
        new File(app.getDir("Videos", Context.MODE_PRIVATE), "MonthsOfYear.mp4").createNewFile();
        CalendarActivity calendar = HomeTiles.start(CalendarActivity.class, HomeTiles.fromHome(CalendarActivity.class));
        RecyclerView rows = calendar.findViewById(R.id.calendarRecyclerview);
        Intent started = HomeTiles.tapRow(calendar, rows, 1, R.id.gameBtnImg);
        assertEquals(MonthSongsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(new File(app.getDir("Videos", Context.MODE_PRIVATE), "MonthsOfYear.mp4").getAbsolutePath(), MyConstant.videoLink);

        MonthSongsActivity song = HomeTiles.start(MonthSongsActivity.class, started);
        song.binding.ivGameButton.performClick();
        assertEquals(View.VISIBLE, song.binding.gameFrame.getVisibility());
        song.binding.gameLay.ivJanuary.performClick();
        assertEquals(1, song.nextMonth);
        song.binding.gameLay.ivMarch.performClick();
        assertEquals(1, song.nextMonth);
        song.binding.gameLay.ivFebruary.performClick();
        assertEquals(2, song.nextMonth);
    }
}
