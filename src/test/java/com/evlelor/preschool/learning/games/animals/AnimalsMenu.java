package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Opens the Animals menu, taps the tile whose intent names the target screen and returns the
 * Intent the menu started.
 */
public final class AnimalsMenu {
    private AnimalsMenu() {
    }

    public static Intent open(String targetClassName) {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AnimalsActivity menu = Robolectric.buildActivity(AnimalsActivity.class).setup().get();
        for (int pos = 0; pos < menu.gameItems.size(); pos++) {
            Intent intent = menu.gameItems.get(pos).getGameintent();
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(targetClassName)) {
                RecyclerView list = menu.recyclerView;
                RecyclerView.ViewHolder holder = menu.adapter.createViewHolder(list, menu.adapter.getItemViewType(pos));
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                menu.adapter.onBindViewHolder(holder, pos);
                holder.itemView.findViewById(R.id.gameBtnImg).performClick();
                Intent started = shadowOf(menu).getNextStartedActivity();
                assertNotNull("tile opened nothing: " + targetClassName, started);
                return started;
            }
        }
        throw new AssertionError("no tile for " + targetClassName);
    }

    public static Intent open(Class<?> target) {
        return open(target.getName());
    }

    /**
     * Checks that a child can see and reach the view (shown, with a picture, a size and inside
     * the screen, 640x360dp in these tests) and returns it.
     */
    public static <V extends View> V seen(V view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no picture", view.getBackground() != null || (view instanceof ImageView
                ? ((ImageView) view).getDrawable() != null : view instanceof TextView || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0));
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels);
        return view;
    }

    /** A child's finger takes the piece (seen) and drops it on the target (seen). */
    public static void drag(View piece, View target) {
        seen(piece).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        seen(target).dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(piece).build());
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(piece).build());
    }

    /**
     * Lets ms of time pass. Nothing is drawn: a software draw here passes a drawing time of 0,
     * which stalls the view animations that start late or repeat.
     */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
