package com.evlelor.preschool.learning.games.alphabets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetTracing2Activity;
import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetsTracingActivity;
import com.evlelor.preschool.learning.games.numbers.connectdots.ScaledPoints;
import com.evlelor.preschool.learning.games.tracing.DrawingPicture_Tracing;
import com.evlelor.preschool.learning.games.tracing.LetterCanvas;
import com.evlelor.preschool.learning.games.tracing.TracingDraw2Activity;
import com.evlelor.preschool.learning.games.tracing.TracingDrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class LetterTracingTest {

    /**
     * Frames come only as the test moves the clock: the hint hand loops along its stroke for ever.
     * Long clips, so the screens' looping music doesn't restart every 100 ms through the frames.
     */
    @Before
    public void setUp() {
        longClips();
        ShadowChoreographer.setPaused(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * The tracing list opens capital A; a stroke away from the next dot is refused, tracing every
     * stroke to its end shows Next, B traced shows Previous, and Save stores the picture.
     */
    @Test
    public void aLetterIsTracedToItsEndThenPagedAndSaved() {
        ListAlphabetTracing2Activity list = AlphabetsMenu.open(R.string.alpha_tracing, ListAlphabetTracing2Activity.class);
        list.findViewById(R.id.small).performClick();
        assertArrayEquals(MyConstant.lowercaseTracing_bitmap, MyConstant.selected_bitmapIds);
        list.findViewById(R.id.caps).performClick();
        TracingDraw2Activity screen = Robolectric.buildActivity(TracingDraw2Activity.class, tapLetter(list, 0)).setup().get();
        AlphabetsMenu.frames(screen, 100);
        LetterCanvas canvas = screen.letterCanvas;
        ScaledPoints first = (ScaledPoints) canvas.getImage().get(0);
        finger(canvas, MotionEvent.ACTION_DOWN, first.getX(), first.getY());
        finger(canvas, MotionEvent.ACTION_MOVE, canvas.getWidth() - 1, 1);
        assertEquals(0, canvas.sequenceIndex);
        finger(canvas, MotionEvent.ACTION_UP, 1, 1);

        trace(screen, canvas);
        View next = screen.findViewById(R.id.next), previous = screen.findViewById(R.id.previous);
        assertEquals(View.INVISIBLE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
        tap(screen, next);
        assertEquals(1, MyConstant.selectedImageFromBitmap);
        trace(screen, screen.letterCanvas);
        tap(screen, previous);
        assertEquals(0, MyConstant.selectedImageFromBitmap);

        tap(screen, screen.findViewById(R.id.save));
        tap(screen, Play.card().findViewById(R.id.yes));
        assertNotEquals(0, shadowOf(screen.getContentResolver()).getInsertStatements().size());
    }

    /**
     * The writing list opens the tapped letter on the drawing screen: a size picked in the brush
     * drawer, a stroke drawn, the page saved, and Next / Previous move between letters.
     */
    @Test
    public void aLetterIsWrittenSavedAndPaged() {
        ListAlphabetsTracingActivity list = AlphabetsMenu.open(R.string.alpha_writing, ListAlphabetsTracingActivity.class);
        TracingDrawActivity screen = Robolectric.buildActivity(TracingDrawActivity.class, tapLetter(list, 2)).setup().get();
        AlphabetsMenu.frames(screen, 100);
        tap(screen, screen.findViewById(R.id.pen));
        tap(screen, screen.findViewById(R.id.ivBrushSize3));
        assertEquals(80, MyConstant.BRUSH_SIZE);
        assertEquals(View.GONE, screen.findViewById(R.id.dr_layout_brush).getVisibility());

        DrawingPicture_Tracing page = TracingDrawActivity.getDrawingView();
        finger(page, MotionEvent.ACTION_DOWN, 40, 40);
        finger(page, MotionEvent.ACTION_MOVE, 120, 100);
        finger(page, MotionEvent.ACTION_UP, 120, 100);
        assertTrue("stroke committed", page.kidBitmapNeedDrawn);
        tap(screen, screen.findViewById(R.id.save));
        tap(screen, Play.card().findViewById(R.id.yes));
        assertNotEquals(0, shadowOf(screen.getContentResolver()).getInsertStatements().size());

        tap(screen, screen.findViewById(R.id.next));
        assertEquals(3, MyConstant.selectedImageFromBitmap);
        tap(screen, screen.findViewById(R.id.previous));
        assertEquals(2, MyConstant.selectedImageFromBitmap);
    }

    /**
     * Back on the writing screen asks first: the screen stays open under the exit card, "no"
     * keeps it, and "yes" closes it.
     */
    @Test
    public void backOnTheWritingScreenAsksBeforeLeaving() {
        ListAlphabetsTracingActivity list = AlphabetsMenu.open(R.string.alpha_writing, ListAlphabetsTracingActivity.class);
        TracingDrawActivity screen = Robolectric.buildActivity(TracingDrawActivity.class, tapLetter(list, 0)).setup().get();
        AlphabetsMenu.frames(screen, 100);
        screen.onBackPressed();
        AlphabetsMenu.frames(screen, 100);
        tap(screen, Play.card().findViewById(R.id.no));
        assertFalse(screen.isFinishing());
        tap(screen, screen.findViewById(R.id.back));
        tap(screen, Play.card().findViewById(R.id.yes));
        assertTrue(screen.isFinishing());
    }

    private static Intent tapLetter(ListAlphabetsTracingActivity list, int position) {
        RecyclerView letters = list.findViewById(R.id.horizontal_recycler_view);
        assertEquals(26, letters.getAdapter().getItemCount());
        letters.measure(0, 0);
        letters.layout(0, 0, 100000, 720);
        letters.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Traces every stroke of the letter on the canvas dot by dot, then touches it once more. */
    public static void trace(Activity screen, LetterCanvas canvas) {
        for (int part = 0; part < 5 && !canvas.letterFinished; part++) {
            List<ScaledPoints> dots = canvas.getImage();
            for (int i = 0; i < dots.size(); i++) {
                finger(canvas, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, dots.get(i).getX(), dots.get(i).getY());
                AlphabetsMenu.frames(screen, 16);
            }
            finger(canvas, MotionEvent.ACTION_UP, dots.get(dots.size() - 1).getX(), dots.get(dots.size() - 1).getY());
            AlphabetsMenu.frames(screen, 16);
        }
        assertTrue("letter traced", canvas.letterFinished);
        finger(canvas, MotionEvent.ACTION_DOWN, 1, 1);
    }

    public static void longClips() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** A finger at (x, y) of the view, through the window, where a child can reach it. */
    public static void finger(View view, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        onScreen(view, at[0] + x, at[1] + y);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps a view a child can see and reach, then lets a second pass before the next tap. */
    public static void tap(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        onScreen(view, at[0] + view.getWidth() - 1, at[1] + view.getHeight() - 1);
        onScreen(view, at[0], at[1]);
        view.performClick();
        AlphabetsMenu.frames(screen, 1100);
    }

    private static void onScreen(View view, float x, float y) {
        assertTrue(view + " shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " on the screen", x >= 0 && y >= 0 && x < 640 && y < 360);
    }
}
