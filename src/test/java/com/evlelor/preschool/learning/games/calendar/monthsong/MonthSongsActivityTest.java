/*
 * Drives the calendar screen and then the months-song screen under Robolectric, on a landscape
 * 640x360 dp mdpi screen. An empty MonthsOfYear.mp4 is created in the app's private Videos folder
 * before the calendar starts. A tap on a calendar row then has to leave that file's path in
 * MyConstant.videoLink. The intent captured from that tap builds the song screen, whose binding,
 * months list and nextMonth counter the test reads and taps directly.
 */
package com.evlelor.preschool.learning.games.calendar.monthsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.util.ReflectionHelpers;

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
     * game, where months count only in calendar order, and December tapped last sets off the
     * win animation.
     */
    @Test
    public void monthsAreTappedInOrder() throws IOException, InterruptedException {
        Context app = ApplicationProvider.getApplicationContext();
        // The file is created before the calendar starts; the assertion after the row tap expects
        // exactly this file's absolute path in MyConstant.videoLink.
        new File(app.getDir("Videos", Context.MODE_PRIVATE), "MonthsOfYear.mp4").createNewFile();
        CalendarActivity calendar = HomeTiles.start(CalendarActivity.class, HomeTiles.fromHome(CalendarActivity.class));
        RecyclerView rows = calendar.findViewById(R.id.calendarRecyclerview);
        // The game button of the row at adapter position 1 must start the song screen; the
        // returned intent is reused to build that screen.
        Intent started = HomeTiles.tapRow(calendar, rows, 1, R.id.gameBtnImg);
        assertEquals(MonthSongsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(new File(app.getDir("Videos", Context.MODE_PRIVATE), "MonthsOfYear.mp4").getAbsolutePath(), MyConstant.videoLink);

        MonthSongsActivity song = HomeTiles.start(MonthSongsActivity.class, started);
        song.binding.ivGameButton.performClick();
        assertEquals(View.VISIBLE, song.binding.gameFrame.getVisibility());
        // Worked order: January takes the count to 1, March tapped too early leaves it at 1, and
        // February then takes it to 2.
        song.binding.gameLay.ivJanuary.performClick();
        assertEquals(1, song.nextMonth);
        song.binding.gameLay.ivMarch.performClick();
        assertEquals(1, song.nextMonth);
        song.binding.gameLay.ivFebruary.performClick();
        assertEquals(2, song.nextMonth);
        // Starting at index 2 takes January and February to be at positions 0 and 1 of months; the
        // remaining taps bring the count from 2 to 12.
        for (int i = 2; i < song.months.size(); i++) {
            song.months.get(i).getIv().performClick();
        }
        assertEquals(12, song.nextMonth);
        // Lottie plays only while its drawable is visible, which Robolectric never reports: the
        // confetti, once loaded, is set to play as soon as it shows.
        Object confetti = ReflectionHelpers.getField(song.binding.gameLay.lottieCh, "lottieDrawable");
        // Polls at most 100 times, sleeping 20 ms and running HomeTiles.idle each time, so about
        // two seconds, until the drawable reports it is animating or will animate once visible.
        for (int i = 0; i < 100 && !(boolean) ReflectionHelpers.callInstanceMethod(confetti, "isAnimatingOrWillAnimateOnVisible"); i++) {
            Thread.sleep(20);
            HomeTiles.idle();
        }
        // Both conditions are checked again here, so a poll loop that ran out without success
        // fails this assertion.
        assertTrue(song.binding.gameLay.lottieCh.isShown() && (boolean) ReflectionHelpers.callInstanceMethod(confetti, "isAnimatingOrWillAnimateOnVisible"));
    }
}
