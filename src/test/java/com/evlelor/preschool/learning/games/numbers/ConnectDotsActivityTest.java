package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.numbers.connectdots.ConnectDotsActivity;
import com.evlelor.preschool.learning.games.numbers.connectdots.LoadDrawnPic;
import com.evlelor.preschool.learning.games.numbers.connectdots.ScaledPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnectDotsActivityTest {
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));

    private void tap(LoadDrawnPic pic, int point) {
        ScaledPoints p = pic.getImage().get(point);
        pic.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.getX(), p.getY(), 0));
        pic.draw(canvas);
    }

    @Test
    public void dotsJoinOnlyInNumberOrderAndAFinishedPictureIsRecorded() {
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        ConnectDotsActivity game = Robolectric.buildActivity(ConnectDotsActivity.class,
                NumbersMenu.open(ConnectDotsActivity.class)).setup().get();
        LoadDrawnPic pic = game.drawnPic;
        pic.layout(0, 0, 800, 600);
        pic.draw(canvas);
        // The first picture is the triangle: dots 1, 2 and 3.
        assertEquals(3, pic.getImage().size());

        tap(pic, 2);
        assertEquals(0, pic.connectedCount);
        tap(pic, 1);
        assertEquals(1, pic.connectedCount);
        tap(pic, 2);
        assertTrue(pic.completed);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, game.selectedShape);
    }

    @Test
    public void hintButtonTurnsTheHandOffAndOn() {
        ConnectDotsActivity game = Robolectric.buildActivity(ConnectDotsActivity.class,
                NumbersMenu.open(ConnectDotsActivity.class)).setup().get();
        game.binding.hintBtn.performClick();
        assertEquals(false, game.sharedPreferences.getBoolean("dotsHintStatus", true));
        game.binding.hintBtn.performClick();
        assertEquals(true, game.sharedPreferences.getBoolean("dotsHintStatus", true));
    }
}
