package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.games.Play;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.Function;

/**
 * A category menu (back, the four age badges and the parent button in a row over the game tiles)
 * used by touch alone, through its 640x360 window.
 */
public final class CategoryMenu {
    private static final int[] BIG_BADGES = {R.drawable.badge_pu2, R.drawable.badge_g3, R.drawable.badge_p4, R.drawable.badge_b5};

    private CategoryMenu() {
    }

    /**
     * Each age badge, 5 down to 2, lights up and brings the first tile of its age on screen; each
     * tile, reached by swiping the row, starts the screen expected names; the parent button opens
     * the gate, closed unanswered it leaves the menu as it was; back leaves the menu.
     */
    public static void useByTouch(Activity menu, RecyclerView tiles, List<GameItem> items, Function<GameItem, String> expected) {
        Play.frames(menu, 1100);
        ViewGroup badges = menu.findViewById(R.id.ageGLay);
        for (int age = 5; age >= 2; age--) {
            ImageView badge = (ImageView) badges.getChildAt(age - 2);
            Play.touch(badge);
            Play.frames(menu, 100);
            assertEquals("badge " + age, BIG_BADGES[age - 2], shadowOf(badge.getDrawable()).getCreatedFromResId());
            int first = first(items, age) >= 0 ? first(items, age) : Math.max(0, first(items, age - 1));
            LinearLayoutManager row = (LinearLayoutManager) tiles.getLayoutManager();
            assertTrue("badge " + age + " shows tile " + first,
                    row.findFirstVisibleItemPosition() <= first && first <= row.findLastVisibleItemPosition());
        }
        touchEachTile(menu, tiles, items, expected);
        View parent = menu.findViewById(R.id.parent_control);
        Play.touch(parent);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue("parent gate", gate != null && gate.isShowing());
        Play.touch(gate.findViewById(R.id.close));
        Play.frames(menu, 1100);
        assertFalse(gate.isShowing());
        assertEquals(View.VISIBLE, parent.getVisibility());
        Play.touch(menu.findViewById(R.id.back));
        assertTrue("back leaves", menu.isFinishing());
    }

    /**
     * Each tile in turn, reached by swiping the row, shows its whole picture inside its card on
     * the screen, no other card over it, and its touch starts the screen expected names.
     */
    public static void touchEachTile(Activity menu, RecyclerView tiles, List<GameItem> items, Function<GameItem, String> expected) {
        for (int position = 0; position < items.size(); position++) {
            View card = swipeTo(menu, tiles, position), picture = Play.shown(card.findViewById(R.id.gameBtnImg));
            Rect seen = box(picture);
            assertTrue("tile " + position + ": picture " + seen + " outside its card " + box(card), box(card).contains(seen));
            for (int i = 0; i < tiles.getChildCount(); i++) {
                View other = tiles.getChildAt(i);
                assertTrue("tile " + position + " under " + box(other), other == card || !Rect.intersects(box(other), seen));
            }
            Play.touch(picture);
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertNotNull("tile " + position + " started nothing", started);
            assertEquals(expected.apply(items.get(position)), started.getComponent().getClassName());
            // The menu takes the next tile after its one-second guard.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
    }

    /** Where the view lies in its window. */
    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The finger swipes the row until the tile at position lies wholly on screen, and returns it. */
    public static View swipeTo(Activity menu, RecyclerView tiles, int position) {
        LinearLayoutManager row = (LinearLayoutManager) tiles.getLayoutManager();
        int[] at = new int[2];
        for (int swipe = 0; swipe < 60; swipe++) {
            Play.frames(menu, 50);
            if (row.findFirstCompletelyVisibleItemPosition() <= position && position <= row.findLastCompletelyVisibleItemPosition()
                    && tiles.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                return tiles.findViewHolderForAdapterPosition(position).itemView;
            }
            tiles.getLocationInWindow(at);
            float y = at[1] + tiles.getHeight() / 2f, from = at[0] + tiles.getWidth() / 2f;
            float by = position > row.findLastCompletelyVisibleItemPosition() ? -150 : 150;
            View window = tiles.getRootView();
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
            for (int step = 1; step <= 10; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * step, MotionEvent.ACTION_MOVE, from + by * step / 10, y, 0));
            }
            // The finger rests before it lifts, so the row stops where it was left.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, from + by, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, from + by, y, 0));
        }
        throw new AssertionError("tile " + position + " never came on screen");
    }

    private static int first(List<GameItem> items, int age) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAge() == age) {
                return i;
            }
        }
        return -1;
    }
}
