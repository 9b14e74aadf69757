/*
 * Builds the drawing screen from an Intent that names a bundled worksheet page, then draws on it.
 * The public takesAStroke helper is shared, so other tests can start the screen their own way and
 * still check a stroke. It lays the drawing view out at 400×400, checks that the page bitmap is
 * set, and sends one down, move and up gesture.
 */
package com.evlelor.preschool.learning.games.worksheets;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetDrawActivityTest {

    @Test
    public void aPageTakesAStroke() {
        // Every media player reports a 100 ms clip, so sounds started by the screen end quickly.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The Intent WorkSheetsAdapter sends for the first bundled page of the youngest tab.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), WorkSheetDrawActivity.class);
        // The PAGE extra carries the drawable's resource id as a decimal string.
        started.putExtra(WorkSheetDrawActivity.PAGE, String.valueOf(R.drawable.ws_3_1));
        takesAStroke(started);
    }

    /** Opens the page the Intent names and draws a stroke on it. */
    public static void takesAStroke(Intent started) {
        WorkSheetDrawActivity page = Robolectric.buildActivity(WorkSheetDrawActivity.class, started).setup().get();
        WordSheetView draw = page.findViewById(R.id.draw);
        // The view is given an exact size here, and the page bitmap is checked only after this
        // layout.
        draw.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        draw.layout(0, 0, 400, 400);
        assertTrue("page on the canvas", draw.kidBitmap != null);

        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp. They form a single diagonal stroke from (10,10) to
        // (200,200), lifted at its end.
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 200, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 200, 0));
        assertTrue("stroke committed", draw.kidBitmapNeedDrawn);
    }
}
