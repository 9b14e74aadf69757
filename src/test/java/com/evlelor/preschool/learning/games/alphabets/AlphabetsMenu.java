package com.evlelor.preschool.learning.games.alphabets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Opens the alphabet menu and taps a game tile the way a child does, so each game test starts
 * from the Intent the menu itself sends.
 */
public final class AlphabetsMenu {

    private AlphabetsMenu() {
    }

    public static void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Taps the tile named by the string resource and returns the Intent the menu started.
     */
    public static Intent tap(int nameRes) {
        AlphabetsActivity menu = Robolectric.buildActivity(AlphabetsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String name = menu.getString(nameRes);
        int position = -1;
        for (int i = 0; i < menu.items.size(); i++) {
            if (name.equals(menu.items.get(i).getName())) {
                position = i;
            }
        }
        RecyclerView tiles = menu.findViewById(R.id.alphabetsPageRecyclerview);
        tiles.scrollToPosition(position);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 100000, 720);
        RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(position);
        assertNotNull("tile " + name, holder);
        holder.itemView.findViewById(R.id.gameBtnImg).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertNotNull("started by " + name, started);
        return started;
    }

    /**
     * Taps the tile and builds the screen it starts, through its full start.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(int nameRes, Class<T> expected) {
        Intent started = tap(nameRes);
        org.junit.Assert.assertEquals(expected.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Lets ms pass one frame at a time, laying out and drawing the window so view animations run.
     */
    public static void frames(Activity activity, long ms) {
        View root = activity.getWindow().getDecorView();
        for (long t = 0; t < ms; t += 16) {
            root.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 640, 360);
            // A fresh bitmap each frame: the legacy canvas appends a description of every draw to its bitmap.
            root.draw(new Canvas(Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Fails unless a child's finger can reach the view: shown, with a size, inside the 640x360
     * window that frames lays out.
     */
    public static void reachable(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("reachable " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= 640 && at[1] + view.getHeight() <= 360);
    }

    /**
     * A child's tap through the window: the screen is laid out at 640x360, and a finger goes down
     * and up on the middle of the view where it lies, so a view that is covered, hidden or off the
     * screen is missed.
     */
    public static void touch(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 640, 360);
        reachable(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * Ends the view animation on the view as a device does when its time is up.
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
     * Ends a Lottie clip as a device does once it has played (Robolectric never shows it).
     */
    public static void played(View lottie) {
        Object animator = ReflectionHelpers.getField(ReflectionHelpers.getField(lottie, "lottieDrawable"), "animator");
        ReflectionHelpers.callInstanceMethod(animator, "notifyEnd", ReflectionHelpers.ClassParameter.from(boolean.class, false));
    }

    /**
     * A drag as the framework delivers it to a drop target: the drag starts, then the view drops.
     */
    public static void drop(View target, View dragged) {
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(dragged).build());
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(dragged).build());
    }
}
