package com.evlelor.preschool.learning.games.environment.brushteeth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.environment.MyWorldMenu;

import com.evlelor.preschool.learning.games.animals.AnimalsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class BrushTeethActivityTest {

    /** Where the window shows the middle of a live germ that lies on the canvas, or null. */
    private static float[] germOnScreen(GermsCanvas canvas) {
        Object crawling = ReflectionHelpers.getField(canvas, "movingGerms");
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        for (Germ germ : crawling == null ? new Germ[0] : (Germ[]) ReflectionHelpers.getField(crawling, "germs")) {
            float x = ReflectionHelpers.getField(germ, "x"), y = ReflectionHelpers.getField(germ, "topHeight");
            if (germ.isAlive() && x > 0 && y > 0 && x < canvas.getWidth() && y < canvas.getHeight()) {
                return new float[]{at[0] + x, at[1] + y};
            }
        }
        return null;
    }

    @Test
    public void brushedGermsCleanTheTeethAndAMissCountsNothing() throws Exception {
        // The brushing video is on disk, so the tile opens the game with it.
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(new File(app.getDir("Videos", Context.MODE_PRIVATE), MyConstant.filename[3]).createNewFile());
        BrushTeethActivity host = MyWorldMenu.open(R.string.mw_brush_teeth, BrushTeethActivity.class);
        assertEquals(MyConstant.filename[3], host.getIntent().getStringExtra("file_key"));

        AnimalsMenu.seen(host.gameButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back button, tapped through the window, leaves the game for the video.
        ColorPlay.frames(host, 32);
        ColorPlay.tap(host.gameFragment.binding.backBtn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, host.videoLayout.getVisibility());

        AnimalsMenu.seen(host.gameButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BrushGameFragment game = host.gameFragment;
        GermsCanvas germs = game.germsCanvas;
        View window = host.getWindow().getDecorView();
        ColorPlay.frames(host, 16);
        // The germs crawl in from beyond the edges: brushing the middle of the empty canvas counts nothing.
        ColorPlay.tap(germs);
        assertEquals(0, germs.getKills());
        assertEquals("9", game.binding.bugCountDual.getText().toString());

        // The child brushes each germ it sees, through the window, wherever it crawls; brushed
        // germs come back, and the game ends once all three teeth are clean.
        int brushed = 0;
        for (int i = 0; i < 3000 && germs.getKills() < 9; i++) {
            float[] germ = germOnScreen(germs);
            if (germ != null) {
                long t = SystemClock.uptimeMillis();
                window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, germ[0], germ[1], 0));
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, germ[0], germ[1], 0));
                assertEquals(++brushed, germs.getKills());
            }
            ColorPlay.frames(host, 16);
        }
        assertEquals(3, game.cleanTeeth);
        assertEquals(R.drawable.teeth_face_happy, shadowOf(game.binding.teethFace3.getDrawable()).getCreatedFromResId());
        ColorPlay.frames(host, 32);
        ColorPlay.reachable(game.binding.bugBanner);
        ColorPlay.reachable(game.binding.lvCon);
        // The celebration's animation loads off the main thread, as on a device.
        for (int i = 0; i < 100 && game.binding.lvCon.getComposition() == null; i++) {
            Thread.sleep(20);
            ColorPlay.frames(host, 16);
        }
        assertNotNull(game.binding.lvCon.getComposition());
        assertFalse(host.gameButton.getVisibility() == View.VISIBLE);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.VISIBLE, host.videoLayout.getVisibility());
    }
}
