package com.evlelor.preschool.learning.games.games.ant_smasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.example.balloonview.TempData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AntSmasherTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Taps the view on a grid until one tap smashes a bug (the count changes), so the test does
     * not depend on where the random bugs crawl. Returns false if no bug was under any point.
     */
    static boolean smashOne(View canvas, Runnable frame, java.util.function.IntSupplier count) {
        int before = count.getAsInt();
        for (int round = 0; round < 40; round++) {
            frame.run();
            for (int y = 0; y < canvas.getHeight(); y += 10) {
                for (int x = 0; x < canvas.getWidth(); x += 10) {
                    long now = SystemClock.uptimeMillis();
                    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
                    canvas.dispatchTouchEvent(down);
                    down.recycle();
                    if (count.getAsInt() != before) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Single player: a smashed bug counts on the banner counter; twenty bugs that crawl away end the
     * round with the retry dialog, whose try button starts a new round from zero.
     */
    @Test
    public void singleSmashCountsAndTwentyMissesEndTheRound() {
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), AntSmasherSingleActivity.class);
        AntSmasherSingleActivity game = Robolectric.buildActivity(AntSmasherSingleActivity.class, tile).setup().get();
        Play.frames(game, 200);
        TempData.MISSED_BUGS = 0;
        assertTrue(smashOne(game.antCanvas, () -> Play.frames(game, 100), () -> game.totalKills));
        assertEquals(1, game.totalKills);
        assertEquals("1", ((TextView) game.findViewById(R.id.bug_count_dual)).getText().toString());

        TempData bugs = new TempData();
        TempData.MISSED_BUGS = 0;
        for (int i = 0; i < AntSmasherSingleActivity.MAX_MISSED; i++) {
            bugs.increMissedBugs();
        }
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(game.retryDialog.isShowing());
        assertEquals("Bugs: 1", ((TextView) game.retryDialog.findViewById(R.id.total_bugs)).getText().toString());
        assertEquals(View.GONE, game.findViewById(R.id.red_layout).getVisibility());
        game.retryDialog.findViewById(R.id.try_button).performClick();
        assertEquals(0, game.totalKills);
        assertEquals(View.VISIBLE, game.findViewById(R.id.red_layout).getVisibility());
    }

    /**
     * Two players: after choosing the robot the hints and ready-set-go run, the robot smashes bugs
     * on its side, the child smashes on the other, and after the minute the higher score wins.
     */
    @Test
    public void duelAgainstTheRobotCountsEachSideAndEndsWithAWinner() {
        AntSmasherDualActivity game = Robolectric.buildActivity(AntSmasherDualActivity.class).setup().get();
        game.roboLayout.performClick();
        assertTrue(TempData.IS_IT_CPU);
        Play.frames(game, 11000);
        assertTrue(game.opponentIsCpu);
        assertTrue(game.cpuCanvas.isCPURunning);
        assertTrue(smashOne(game.antCanvas, () -> Play.frames(game, 50), () -> game.player1Score));
        Play.frames(game, 6000);
        assertTrue("robot scored", game.player2Score > 0);
        assertEquals(String.valueOf(game.player2Score), game.player2ScoreText.getText().toString());
        // The robot stops at its next tick; then the child pulls ahead.
        game.cpuCanvas.isCPURunning = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (game.player1Score <= game.player2Score) {
            assertTrue(smashOne(game.antCanvas, () -> Play.frames(game, 50), () -> game.player1Score));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, game.winnerPopUp.getVisibility());
    }
}
