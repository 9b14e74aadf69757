package com.evlelor.preschool.learning.games.spelling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Opens the word games menu, waits for its list loader and taps a game tile the way a child
 * does, so each game test starts from the Intent the menu itself sends.
 */
public final class WordsMenu {

    private WordsMenu() {
    }

    public static void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Builds the menu and lets its background loader fill and show the list. */
    public static WordGamesActivity menu() {
        WordGamesActivity menu = Robolectric.buildActivity(WordGamesActivity.class).setup().get();
        for (int i = 0; i < 500 && menu.gameSubMenuAdapter == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("list shown", menu.gameSubMenuAdapter);
        return menu;
    }

    /** Taps the tile named by the string resource and returns the Intent the menu started. */
    public static Intent tap(WordGamesActivity menu, int nameRes) {
        String name = menu.getString(nameRes);
        int position = -1;
        for (int i = 0; i < menu.gameItems.size(); i++) {
            if (name.equals(menu.gameItems.get(i).getName())) {
                position = i;
            }
        }
        RecyclerView tiles = menu.fruitsPageRecyclerview;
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

    /** Taps the tile and builds the screen it starts, through its full start. */
    public static <T extends Activity> T open(int nameRes, Class<T> expected) {
        return start(nameRes, expected).get();
    }

    /** As open, keeping the screen's controller to pause and resume it. */
    public static <T extends Activity> ActivityController<T> start(int nameRes, Class<T> expected) {
        Intent started = tap(menu(), nameRes);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(expected, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
