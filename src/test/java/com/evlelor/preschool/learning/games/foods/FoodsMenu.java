/*
 * Opens the foods menu in Robolectric, finds a game tile by its shown name, clicks that tile's
 * button and captures the Intent the menu started. open then checks the target class and launches
 * that activity with the same Intent, so extras set by the menu reach the game. Tests call
 * registerMedia first, so that media players get a length.
 */
package com.evlelor.preschool.learning.games.foods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Opens the foods menu and taps a game tile, so each game test starts from the Intent the menu
 * itself sends.
 */
public final class FoodsMenu {

    private FoodsMenu() {
    }

    /**
     * Every data source reports a 60000 ms duration and no preparation delay, so players the games
     * create can prepare and play under Robolectric.
     */
    public static void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    public static Intent tap(int nameRes) {
        FruitsActivity menu = Robolectric.buildActivity(FruitsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String name = menu.getString(nameRes);
        // position stays -1 when no item has the name, so no holder is found and the assertion
        // below fails with the tile's name; when several items share a name, the last one wins.
        int position = -1;
        for (int i = 0; i < menu.gameItems.size(); i++) {
            if (name.equals(menu.gameItems.get(i).getName())) {
                position = i;
            }
        }
        RecyclerView tiles = menu.findViewById(R.id.fruitsPageRecyclerview);
        tiles.scrollToPosition(position);
        // Measure and layout are called directly so the RecyclerView binds the scrolled-to
        // position; the wide bounds let more tiles be laid out at once.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 100000, 720);
        RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(position);
        assertNotNull("tile " + name, holder);
        holder.itemView.findViewById(R.id.gameBtnImg).performClick();
        // This is null when the click started nothing, which the next assertion reports.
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
}
