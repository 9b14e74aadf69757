/*
 * Starts GridActivity with the intent its home tile sends, through HomeTiles, for a child without
 * a subscription. The test reads the activity's adapter, binding and MyConstant.selectedBitmap
 * directly. It takes each started screen from the shadow activity's recorded intents.
 */
package com.evlelor.preschool.learning.games.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class GridActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /**
     * The coloring-book tile shows the free pages, with no lock on them; a finger on a page opens
     * the drawing screen with that page. For an unpaid child the animals tab shows its lock and asks
     * for the subscription.
     */
    @Test
    public void freePageOpensTheDrawingScreenAndALockedTabTheSubscription() {
        GridActivity book = HomeTiles.start(GridActivity.class, HomeTiles.fromHome(GridActivity.class));
        // The list must hold exactly the free pages; the same count is checked again after the
        // locked tab is touched.
        assertEquals(GridActivity.FREE_PAGES.length, book.adapter.getItemCount());
        Play.frames(book, 100);
        // The holder exists only once the frames above have laid out the list.
        View page = book.binding.recyclerview.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, page.findViewById(R.id.lock).getVisibility());
        assertNotNull(((ImageView) Play.shown(page.findViewById(R.id.imageViewInside))).getDrawable());
        Play.touch(page);
        Intent started = shadowOf(book).getNextStartedActivity();
        assertEquals(DrawActivityColoringBook.class.getName(), started.getComponent().getClassName());
        // The tap also leaves the picked page's bitmap in the static MyConstant.selectedBitmap.
        assertNotNull(MyConstant.selectedBitmap);

        Play.shown(book.binding.lockAnim);
        Play.touch(book.binding.animals);
        // The locked tab starts the subscription screen, and the count check that follows shows
        // the list still holds only the free pages.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        assertEquals(GridActivity.FREE_PAGES.length, book.adapter.getItemCount());
    }
}
