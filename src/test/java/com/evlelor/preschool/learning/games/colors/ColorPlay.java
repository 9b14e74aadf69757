package com.evlelor.preschool.learning.games.colors;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.R;

import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * Test driver for the colour games: taps a menu tile the way a child does, and lets a screen run
 * frame by frame.
 */
public final class ColorPlay {
    public static final int W = 640, H = 360;

    private ColorPlay() {
    }

    /** Taps the tile whose intent starts target and returns the intent the menu started. */
    public static Intent openTile(Activity menu, int recycler, List<GameItem> items, Class<?> target) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            Intent intent = items.get(i).getGameintent();
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) {
                position = i;
            }
        }
        if (position < 0) {
            throw new AssertionError("no tile for " + target.getName());
        }
        RecyclerView tiles = menu.findViewById(recycler);
        tiles.scrollToPosition(position);
        frames(menu, 100);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(40 * W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 40 * W, H);
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.gameBtnImg).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Lets ms of time pass in frames of 16 ms, laying out and drawing the window each time. */
    public static void frames(Activity activity, long ms) {
        frames(activity, ms, false);
    }

    /**
     * As frames, the window drawing at the time of each frame, which view animations step by: for
     * screens run with the choreographer paused.
     */
    public static void timedFrames(Activity activity, long ms) {
        frames(activity, ms, true);
    }

    private static void frames(Activity activity, long ms, boolean timed) {
        View root = activity.getWindow().getDecorView();
        for (long t = 0; t < ms; t += 16) {
            root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, W, H);
            Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
            if (timed && attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            // A fresh bitmap each frame: the legacy canvas appends a description of every draw to its bitmap.
            root.draw(new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Shown as the window draws and touches it: every view up to the root is visible, or keeps a
     * (filled-after) animation, which draws and takes touches while the view is marked hidden.
     */
    private static boolean shown(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE && p.getAnimation() == null) return false;
        }
        return v.isAttachedToWindow();
    }

    /** Fails unless a finger could reach v: shown, with a size, inside the 640x360 window. */
    public static int[] reachable(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int w = Math.round(v.getWidth() * v.getScaleX()), h = Math.round(v.getHeight() * v.getScaleY());
        if (!shown(v) || w <= 0 || h <= 0 || at[0] < 0 || at[1] < 0 || at[0] + w > W || at[1] + h > H) {
            throw new AssertionError("out of a child's reach: " + v + " at " + at[0] + "," + at[1] + " " + w + "x" + h + " shown " + shown(v));
        }
        return new int[]{at[0] + w / 2, at[1] + h / 2};
    }

    /** A finger taps the middle of v: the window hands the touch to whatever lies on top there. */
    public static void tap(View v) {
        tapAt(v, 0.5f, 0.5f);
    }

    /** A finger taps v at the given fractions of its width and height. */
    public static void tapAt(View v, float fx, float fy) {
        int[] p = reachable(v);
        p[0] += Math.round((fx - 0.5f) * v.getWidth() * v.getScaleX());
        p[1] += Math.round((fy - 0.5f) * v.getHeight() * v.getScaleY());
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger drags piece over target and lets go, as the window delivers it: the drag starts,
     * moves onto the middle of target, drops there and ends.
     */
    public static void drag(View piece, View target) {
        reachable(piece);
        if (!piece.isEnabled()) {
            throw new AssertionError("the piece does not take a finger yet");
        }
        int[] p = reachable(target);
        View root = target.getRootView();
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(piece).build());
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_LOCATION).setX(p[0]).setY(p[1]).setLocalState(piece).build());
        boolean taken = root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setX(p[0]).setY(p[1]).setLocalState(piece).build());
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).setResult(taken).setLocalState(piece).build());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
