package com.evlelor.preschool.learning.games.alphabets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetTracing2Activity;
import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetsTracingActivity;
import com.evlelor.preschool.learning.games.tracing.LetterCanvas;
import com.evlelor.preschool.learning.games.tracing.TracingDraw2Activity;
import com.evlelor.preschool.learning.games.tracing.TracingDrawActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetterTracingTest {

    private static final int SIZE = 600;

    @Before
    public void setUp() {
        AlphabetsMenu.registerMedia();
    }

    @Test
    public void tracingListOpensTheLetterAndItsCanvasFollowsAStroke() throws Exception {
        ListAlphabetTracing2Activity list = AlphabetsMenu.open(R.string.alpha_tracing, ListAlphabetTracing2Activity.class);
        list.findViewById(R.id.small).performClick();
        assertArrayEquals(MyConstant.lowercaseTracing_bitmap, MyConstant.selected_bitmapIds);
        list.findViewById(R.id.caps).performClick();
        assertEquals("CapsLetter", MyConstant.current_list_key);

        Intent draw = tapLetter(list, 0);
        assertEquals(TracingDraw2Activity.class.getName(), draw.getComponent().getClassName());
        TracingDraw2Activity screen = Robolectric.buildActivity(TracingDraw2Activity.class, draw).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LetterCanvas canvas = screen.letterCanvas;
        assertNotNull(canvas);
        canvas.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        canvas.layout(0, 0, SIZE, SIZE);
        redraw(canvas);

        // Letter A, first stroke: from its top down to the bottom left.
        JSONArray stroke = new JSONObject(readPoints(screen)).getJSONArray("CapsLetter").getJSONArray(0).getJSONArray(0);
        touch(canvas, MotionEvent.ACTION_DOWN, stroke.getJSONObject(0));
        redraw(canvas);
        // A move far from the next dot is not taken.
        touch(canvas, MotionEvent.ACTION_MOVE, SIZE - 1, 1);
        assertEquals(0, canvas.sequenceIndex);
        for (int i = 1; i < stroke.length(); i++) {
            touch(canvas, MotionEvent.ACTION_MOVE, stroke.getJSONObject(i));
            assertEquals(i, canvas.sequenceIndex);
            redraw(canvas);
        }
    }

    @Test
    public void writingListOpensTheDrawingScreenForTheTappedLetter() {
        ListAlphabetsTracingActivity list = AlphabetsMenu.open(R.string.alpha_writing, ListAlphabetsTracingActivity.class);
        assertEquals(MyConstant.TRACING_LIST_ALPHABETS, MyConstant.TRACING_LIST);
        Intent draw = tapLetter(list, 2);
        assertEquals(TracingDrawActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals(2, MyConstant.selectedImageFromBitmap);
        TracingDrawActivity screen = Robolectric.buildActivity(TracingDrawActivity.class, draw).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(TracingDrawActivity.getDrawingView());
    }

    private static Intent tapLetter(ListAlphabetsTracingActivity list, int position) {
        RecyclerView letters = list.findViewById(R.id.horizontal_recycler_view);
        assertEquals(26, letters.getAdapter().getItemCount());
        letters.measure(0, 0);
        letters.layout(0, 0, 100000, 720);
        letters.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static String readPoints(TracingDraw2Activity screen) {
        return com.evlelor.preschool.learning.games.tracing.DataFile.readJSONFromAsset(screen);
    }

    private static void redraw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)));
    }

    private static void touch(View view, int action, JSONObject point) throws Exception {
        touch(view, action, (float) point.getDouble("posX") * SIZE, (float) point.getDouble("posY") * SIZE);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
