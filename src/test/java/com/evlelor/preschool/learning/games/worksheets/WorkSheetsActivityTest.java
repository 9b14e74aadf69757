package com.evlelor.preschool.learning.games.worksheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WorkSheetsActivityTest {

    @Test
    public void aPageOpensFromTheListAndTakesAStroke() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        WorkSheetsActivity sheets = Robolectric.buildActivity(WorkSheetsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The five bundled pages of the youngest tab.
        assertEquals(5, sheets.adapter.getItemCount());
        RecyclerView pages = sheets.recyclerView;
        pages.measure(0, 0);
        pages.layout(0, 0, 100000, 720);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        Intent started = shadowOf(sheets).getNextStartedActivity();
        assertEquals(WorkSheetDrawActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(String.valueOf(R.drawable.ws_3_1), started.getStringExtra(WorkSheetDrawActivity.PAGE));

        WorkSheetDrawActivity page = Robolectric.buildActivity(WorkSheetDrawActivity.class, started).setup().get();
        WordSheetView draw = page.findViewById(R.id.draw);
        draw.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        draw.layout(0, 0, 400, 400);
        assertTrue("page on the canvas", draw.kidBitmap != null);

        long t = SystemClock.uptimeMillis();
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 200, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 200, 0));
        assertTrue("stroke committed", draw.kidBitmapNeedDrawn);
    }
}
