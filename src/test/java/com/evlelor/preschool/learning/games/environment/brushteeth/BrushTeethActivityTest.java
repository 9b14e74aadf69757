package com.evlelor.preschool.learning.games.environment.brushteeth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class BrushTeethActivityTest {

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
        germs.layout(0, 0, 800, 480);
        Canvas frame = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
        germs.draw(frame);

        germs.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, -5000, -5000, 0));
        assertEquals(0, germs.getKills());
        assertEquals("9", game.binding.bugCountDual.getText().toString());

        // Brushed germs come back after a few frames; the loop stops once all three teeth are clean.
        for (int i = 0; i < 1000 && germs.getKills() < 9; i++) {
            germs.killRandomly();
            germs.draw(frame);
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
