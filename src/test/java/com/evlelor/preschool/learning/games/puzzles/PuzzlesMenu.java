package com.evlelor.preschool.learning.games.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Opens the puzzles menu and taps a game tile, so each game test starts from the Intent the menu
 * itself sends.
 */
public final class PuzzlesMenu {

    private PuzzlesMenu() {
    }

    public static void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    public static Intent tap(int nameRes) {
        PuzzlesActivity menu = Robolectric.buildActivity(PuzzlesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String name = menu.getString(nameRes);
        int position = -1;
        for (int i = 0; i < menu.gameItems.size(); i++) {
            if (name.equals(menu.gameItems.get(i).getName())) {
                position = i;
            }
        }
        RecyclerView tiles = menu.findViewById(R.id.puzzlesPageRecyclerview);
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

    public static <T extends Activity> T open(int nameRes, Class<T> expected) {
        Intent started = tap(nameRes);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Lets ms of time pass in 16 ms frames, laying out and drawing the window at the screen's size
     * (a fresh bitmap each frame) at the current time, so view animations run as on a device.
     */
    public static void frames(Activity activity, long ms) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        View root = activity.getWindow().getDecorView();
        for (long t = 0; t < ms; t += 16) {
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
            // The time a device draws at: view animations started since the last frame begin now.
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(new Canvas(Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * What a child's finger needs: the view is shown, has a size and lies on the screen.
     */
    public static <V extends View> V reach(V view) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("off the screen: " + view, at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= dm.widthPixels && at[1] + view.getHeight() <= dm.heightPixels);
        return view;
    }

    /** A finger put down on the middle of the view, as a drag starts (a disabled view takes no touch). */
    public static void press(View view) {
        assertTrue("disabled: " + view, view.isEnabled());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, reach(view).getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    /** A tap by a child on a view it can reach (a disabled view takes no tap). */
    public static void click(View view) {
        assertTrue("disabled: " + view, reach(view).isEnabled());
        view.performClick();
    }

    /**
     * A drag as the framework delivers it to the drop target it ends on: started, dropped, ended
     * (handled), with the dragged view as local state.
     */
    public static void drop(View target, View dragged) {
        reach(target);
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(dragged).build());
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(dragged).build());
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).setLocalState(dragged).setResult(true).build());
    }

    /** A finger picks the view up and lets it go on the target. */
    public static void drag(View dragged, View target) {
        press(dragged);
        drop(target, dragged);
    }

    /** The game's reward: the sticker book or the diamonds open in its place, or balloons fly here. */
    public static void rewarded(Activity game, int balloons) {
        Intent next = shadowOf(game).getNextStartedActivity();
        if (next == null) {
            assertEquals(View.VISIBLE, game.findViewById(balloons).getVisibility());
        } else {
            String screen = next.getComponent().getClassName();
            assertTrue(screen, screen.equals(StickerBookActivity.class.getName()) || screen.equals(DiamonRewardActivity.class.getName()));
            assertTrue(game.isFinishing());
        }
    }

    /** The game's end dialog is up. */
    public static void dialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
