/*
 * Pages through two picture books from the My World menu and checks that the page buttons move one
 * step and stop at the first and last page. The body-parts book is checked through its index field
 * and its turn method, and the community-helpers book through its ViewPager position.
 */
package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;

import com.evlelor.preschool.learning.games.animals.AnimalsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MyWorldBooksTest {

    @Test
    public void bodyPartsTurnPagesAndStopAtEitherEnd() {
        BodyParts1Activity book = MyWorldMenu.open(R.string.mw_body_parts, BodyParts1Activity.class);
        assertEquals(R.drawable.bp_head, shadowOf(book.binding.bodyParts.getDrawable()).getCreatedFromResId());

        // Previous on the first page leaves index at 0 rather than going below it.
        AnimalsMenu.seen(book.binding.previous).performClick();
        assertEquals(0, book.index);
        AnimalsMenu.seen(book.binding.next).performClick();
        assertEquals(1, book.index);
        assertEquals(R.drawable.bp_eyes_name, shadowOf(book.binding.name.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, book.binding.hintHandBodyParts.getVisibility());

        // Jumping straight to the last page: turn(1) must report false because there is no further
        // page, and turn(-1) true because it can step back.
        book.index = BodyParts1Activity.PARTS.length - 1;
        assertFalse(book.turn(1));
        assertTrue(book.turn(-1));
    }

    @Test
    public void communityHelpersTurnPagesAndStopAtEitherEnd() {
        CommunityHelperActivity book = MyWorldMenu.open(R.string.mw_our_helper, CommunityHelperActivity.class);
        TextView name = book.binding.pager.getChildAt(0).findViewById(R.id.tvName);
        assertEquals(book.getString(R.string.firefighter), name.getText().toString());

        AnimalsMenu.seen(book.binding.btnLeft).performClick();
        assertEquals(0, book.binding.pager.getCurrentItem());
        AnimalsMenu.seen(book.binding.btnRight).performClick();
        assertEquals(1, book.binding.pager.getCurrentItem());

        // Next on the last helper must keep the pager on that helper, like the body-parts book at
        // its end.
        int last = book.helpers.size() - 1;
        book.binding.pager.setCurrentItem(last, false);
        book.binding.btnRight.performClick();
        assertEquals(last, book.binding.pager.getCurrentItem());
    }
}
