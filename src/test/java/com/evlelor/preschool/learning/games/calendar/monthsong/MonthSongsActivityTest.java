package com.evlelor.preschool.learning.games.calendar.monthsong;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MonthSongsActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The game button skips the song to the months game: months count only in calendar order. */
    @Test
    public void monthsAreTappedInOrder() {
        MyConstant.videoLink = "/nonexistent/MonthsOfYear.mp4";
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MonthSongsActivity.class);
        intent.putExtra("file_key", "MonthsOfYear.mp4");
        intent.putExtra("file_type", false);
        MonthSongsActivity song = HomeTiles.start(MonthSongsActivity.class, intent);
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
