package com.evlelor.preschool.learning.games.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.R;

import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * Test driver for the games of this part: opens a menu tile the way a child does and lets a screen
 * run, drawing it every frame so view animations and canvas games advance.
 */
public final class Play {
    public static final int W = 640, H = 360;

    private Play() {
    }

    /**
     * Taps the tile of the given menu whose intent starts target, and returns the intent the menu
     * started.
     */
    public static Intent openTile(Activity menu, List<GameItem> items, Class<?> target) {
        tile(menu, items, target, 40 * W).findViewById(R.id.gameBtnImg).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Scrolls the menu to the tile whose intent starts target and returns it, the row laid out
     * width wide.
     */
    public static View tile(Activity menu, List<GameItem> items, Class<?> target, int width) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            Intent intent = items.get(i).getGameintent();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) {
                position = i;
            }
        }
        if (position < 0) {
            throw new AssertionError("no tile for " + target.getName());
        }
        RecyclerView tiles = menu.findViewById(R.id.recyclerview);
        tiles.scrollToPosition(position);
        frames(menu, 100);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, width, H);
        return tiles.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks that a child can see and reach the view, as laid out in its window: it is shown, has a
     * size and lies inside the 640x360 screen. Returns the view.
     */
    public static View shown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0 || at[0] < 0 || at[1] < 0
                || at[0] + view.getWidth() > W || at[1] + view.getHeight() > H) {
            throw new AssertionError("not on screen: " + view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
        }
        return view;
    }

    /**
     * The save/delete card last shown: its picture, message, yes and no on screen, the message
     * clear of yes and no so the whole question can be read. Returns the card.
     */
    public static Dialog card() {
        Dialog card = ShadowDialog.getLatestDialog();
        shown(card.findViewById(R.id.picture));
        Rect msg = place(card.findViewById(R.id.msg));
        for (int button : new int[]{R.id.yes, R.id.no}) {
            if (Rect.intersects(msg, place(card.findViewById(button)))) {
                throw new AssertionError("the card's message runs under " + card.findViewById(button));
            }
        }
        return card;
    }

    /** Where the view lies in its window; it must be on screen (see shown). */
    private static Rect place(View view) {
        int[] at = new int[2];
        shown(view).getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps the view as a child does: it must be on screen (see shown). */
    public static void tap(View view) {
        shown(view).performClick();
    }

    /**
     * A finger tapping the view where it lies on the screen (it must be on screen, see shown): the
     * window hands the touch to whatever is on top there.
     */
    public static void touch(View view) {
        Rect seen = new Rect();
        shown(view).getGlobalVisibleRect(seen);
        finger(view, seen.exactCenterX(), seen.exactCenterY());
    }

    /** A finger tapping the view at x, y from its top left corner (it must be on screen, see shown). */
    public static void touch(View view, float x, float y) {
        int[] at = new int[2];
        shown(view).getLocationInWindow(at);
        finger(view, at[0] + x, at[1] + y);
    }

    private static void finger(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A drag as the framework delivers it to a drop target: the drag starts (so the target takes
     * part), then the dragged view is dropped on it.
     */
    public static void drop(View target, View dragged) {
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(dragged).build());
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(dragged).build());
    }

    /**
     * Ends the view animation still running on the view, as a device does when its time is up;
     * under Robolectric some animations never reach their end while the view is being drawn.
     */
    public static void finish(View view) {
        Animation animation = view.getAnimation();
        if (animation != null) {
            Animation.AnimationListener listener = ReflectionHelpers.getField(animation, "mListener");
            view.clearAnimation();
            if (listener != null) {
                listener.onAnimationEnd(animation);
            }
        }
    }

    /**
     * Lets ms of time pass in steps of one frame, laying out and drawing the whole window each time.
     */
    public static void frames(Activity activity, long ms) {
        View root = activity.getWindow().getDecorView();
        for (long t = 0; t < ms; t += 16) {
            root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, W, H);
            // A fresh bitmap each frame: the legacy canvas appends a description of every draw to its bitmap.
            root.draw(new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
