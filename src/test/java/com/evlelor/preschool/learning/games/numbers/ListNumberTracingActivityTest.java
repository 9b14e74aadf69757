/*
 * Covers the two number lists that lead into drawing screens. The writing list shows 21 numbers
 * and opens TracingDrawActivity; the tracing list shows 10 and opens TracingDraw2Activity. Each
 * test builds a list, taps an item and takes the Intent the list started. It then builds the
 * drawing screen from that Intent and steers with Previous and Next, checking the selection index
 * kept in MyConstant. The Choreographer is paused before every test, so frames advance only
 * through the helpers' frame calls.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.LetterTracingTest;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.tracing.DataFile;
import com.evlelor.preschool.learning.games.tracing.TracingDraw2Activity;
import com.evlelor.preschool.learning.games.tracing.TracingDrawActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class ListNumberTracingActivityTest {

    /** Frames come only as the test moves the clock: the drawing screens animate for ever. */
    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Gives the list 100 ms of frames so the RecyclerView has bound a holder at the given
     * position, then taps that item's image. It returns the activity the list started, or null if
     * it started none.
     */
    private static Intent tapNumber(Activity list, RecyclerView recyclerView, int position) {
        ColorPlay.frames(list, 100);
        ColorPlay.tap(recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView));
        // The click waits behind any redraw already asked for, as on a phone, until the next frame.
        ColorPlay.frames(list, 16);
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * The writing list opens the tapped number; Previous from the first number wraps to the last,
     * which stays behind the paywall lock, and Next comes back to the first.
     */
    @Test
    public void writingListOpensTheDrawingScreenOnTheTappedNumber() {
        ListNumberTracingActivity list = Robolectric.buildActivity(ListNumberTracingActivity.class,
                NumbersMenu.open(ListNumberTracingActivity.class)).setup().get();
        LetterTracingTest.longClips();
        // assertSame rather than assertEquals: the list must point the selection at the numbers
        // bitmap array itself.
        assertSame(MyConstant.numbers_bitmap, MyConstant.selected_bitmapIds);
        assertEquals(21, list.binding.horizontalRecyclerView.getAdapter().getItemCount());

        Intent draw = tapNumber(list, list.binding.horizontalRecyclerView, 0);
        assertEquals(TracingDrawActivity.class.getName(), draw.getComponent().getClassName());
        TracingDrawActivity screen = Robolectric.buildActivity(TracingDrawActivity.class, draw).setup().get();
        AlphabetsMenu.frames(screen, 100);
        LetterTracingTest.tap(screen, screen.findViewById(R.id.previous));
        // From the first number, Previous wraps to index 20, the last of the 21.
        assertEquals(20, MyConstant.selectedImageFromBitmap);
        LetterTracingTest.tap(screen, screen.findViewById(R.id.lock));
        // Tapping the lock on that last number starts SubscriptionActivity.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        LetterTracingTest.tap(screen, screen.findViewById(R.id.next));
        assertEquals(0, MyConstant.selectedImageFromBitmap);
        // Next from 20 wraps back to 0, where no lock is showing.
        assertEquals(View.GONE, screen.findViewById(R.id.lock).getVisibility());
    }

    /**
     * The tracing list opens the tapped number on its own strokes; traced to its end, Previous goes
     * back a number.
     */
    @Test
    public void tracingListOpensTheTracingScreenWithWhiteNumbers() throws Exception {
        ListNumberTracing2Activity list = Robolectric.buildActivity(ListNumberTracing2Activity.class,
                NumbersMenu.open(ListNumberTracing2Activity.class)).setup().get();
        LetterTracingTest.longClips();
        assertSame(MyConstant.whiteNumber_Bitmap, MyConstant.selected_WhitebitmapIds);
        assertEquals(10, list.binding.horizontalRecyclerView.getAdapter().getItemCount());

        // Position 1 is the second item, so the stroke data checked below is entry 1 of the
        // "Numbers" array in the asset JSON.
        Intent draw = tapNumber(list, list.binding.horizontalRecyclerView, 1);
        assertEquals(TracingDraw2Activity.class.getName(), draw.getComponent().getClassName());
        TracingDraw2Activity screen = Robolectric.buildActivity(TracingDraw2Activity.class, draw).setup().get();
        AlphabetsMenu.frames(screen, 100);
        JSONArray two = new JSONObject(DataFile.readJSONFromAsset(screen)).getJSONArray("Numbers").getJSONArray(1);
        // The canvas must hold as many image parts as the first inner array of that entry has
        // elements.
        assertEquals(two.getJSONArray(0).length(), screen.letterCanvas.getImage().size());
        LetterTracingTest.trace(screen, screen.letterCanvas);
        // After the number has been traced to its end, Previous moves the selection from 1 to 0.
        LetterTracingTest.tap(screen, screen.findViewById(R.id.previous));
        assertEquals(0, MyConstant.selectedImageFromBitmap);

        // The list's own back button is clicked directly, and the list must then be finishing.
        list.binding.back.performClick();
        assertEquals(true, list.isFinishing());
    }
}
