/*
 * Helpers for the maths game tests. tap builds the maths menu, finds the tile whose name matches a
 * string resource, forces the list to lay that tile out and clicks its button, returning the
 * Intent the menu started; open checks that Intent's target and builds the game from it.
 * registerMedia must run before a game plays sound. frames advances the main looper in 16 ms
 * steps, re-pointing each running view animation's callbacks to a main-looper handler at every
 * step.
 */
package com.evlelor.preschool.learning.games.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Opens the maths menu and taps a game tile, so each game test starts from the Intent the menu
 * itself sends.
 */
public final class MathMenu {

    private MathMenu() {
    }

    public static void registerMedia() {
        // Gives every media source a 100 ms duration with no preparation delay, so the shadow
        // players the games create can load any sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    public static Intent tap(int nameRes) {
        MathGamesActivity menu = Robolectric.buildActivity(MathGamesActivity.class).setup().get();
        // Runs whatever set-up posted to the main looper before the tile names are read.
        shadowOf(Looper.getMainLooper()).idle();
        String name = menu.getString(nameRes);
        // Stays -1 when no tile matches; with duplicate names the last match wins.
        int position = -1;
        for (int i = 0; i < menu.gameItems.size(); i++) {
            if (name.equals(menu.gameItems.get(i).getName())) {
                position = i;
            }
        }
        RecyclerView tiles = menu.findViewById(R.id.fruitsPageRecyclerview);
        tiles.scrollToPosition(position);
        // Measures and lays out by hand in a box large enough that the scrolled-to tile gets a
        // bound holder without waiting for a real frame.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 100000, 720);
        RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(position);
        assertNotNull("tile " + name, holder);
        // The click goes to the tile's button view, not the item root.
        holder.itemView.findViewById(R.id.gameBtnImg).performClick();
        // getNextStartedActivity removes the Intent it returns, so a second call would not see it
        // again.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertNotNull("started by " + name, started);
        return started;
    }

    public static <T extends Activity> T open(int nameRes, Class<T> expected) {
        Intent started = tap(nameRes);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume before the game is returned.
        T activity = Robolectric.buildActivity(expected, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Lets ms pass frame by frame. As on a device, the end of a view animation reaches its listener
     * through the window's handler after the frame, so views that land together all count.
     */
    public static void frames(Activity activity, long ms) {
        // setListenerHandler makes an Animation post its start and end callbacks through this
        // handler instead of calling them inside the frame.
        Handler window = new Handler(Looper.getMainLooper());
        // One step per 60 Hz frame; ms = 8500 gives ceil(8500 / 16) = 532 steps, that is 8512 ms
        // in all.
        for (long t = 0; t < ms; t += 16) {
            // Walked again at each step, because an animation started during the last step has no
            // handler set yet.
            afterFrame(activity.getWindow().getDecorView(), window);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Depth-first over the view tree, starting from the decor view.
     */
    private static void afterFrame(View view, Handler window) {
        if (view.getAnimation() != null) {
            view.getAnimation().setListenerHandler(window);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                afterFrame(((ViewGroup) view).getChildAt(i), window);
            }
        }
    }
}
