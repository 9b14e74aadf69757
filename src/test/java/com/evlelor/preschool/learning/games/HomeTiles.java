package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.settings.ParentArea;

import com.evlelor.preschool.learning.games.games.Play;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

/**
 * Test driver for the home-screen tiles: opens a tile the way a child does and taps entries of
 * the screen it opens.
 */
public final class HomeTiles {
    private HomeTiles() {
    }

    public static void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Starts the home screen, taps the tile that opens target and returns the Intent it started. */
    @SuppressWarnings("unchecked")
    public static Intent fromHome(Class<? extends Activity> target) {
        // The home screen reads its YouTube link from the server.
        standin.server.AppServer.start();
        boolean firstTime = SharedPreference.getSettingFirstTime(ApplicationProvider.getApplicationContext());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        idle();
        if (firstTime) {
            passFirstTimeDialog(home);
        }
        Intent started = tap(home, home.recyclerView, (List<GameItem>) home.gameItems, target, R.id.gameBtnImg);
        assertEquals(target.getName(), started.getComponent().getClassName());
        // What home starts on its own after the touch (the day's reward) is not followed.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        // The tile's screen covers home, which pauses and stops its music as on a device (the
        // stand-in player doubles a looping track's pending ends at each loop while it plays).
        controller.pause();
        return started;
    }

    /**
     * A fresh install's home shows the first-time dialog: a grown-up touches next, and the
     * system's permission request it brings is answered. The screens opened afterwards are
     * checked for their own dialogs only.
     */
    public static void passFirstTimeDialog(Activity home) {
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull("the first-time dialog", first);
        // One frame, for tests whose frames come only as the clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ParentArea.tap(first.findViewById(R.id.dialogbtn_next));
        assertFalse(first.isShowing());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        ShadowDialog.reset();
    }

    /** Builds the screen the Intent names, as the system does. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Taps the view viewId of the row of tiles whose item starts target, and returns the Intent
     * the screen started.
     */
    public static Intent tap(Activity screen, RecyclerView tiles, List<GameItem> items, Class<?> target, int viewId) {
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
        return tapRow(screen, tiles, position, viewId);
    }

    /** Taps the view viewId (or the whole row when 0) of row position and returns the started Intent. */
    public static Intent tapRow(Activity screen, RecyclerView tiles, int position, int viewId) {
        View row = row(tiles, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    /**
     * Scrolls the list to row position and a finger touches its lock (lockId), which must show its
     * picture; returns the name of the screen that the touch started.
     */
    public static String touchLock(Activity screen, RecyclerView tiles, int position, int lockId) {
        tiles.scrollToPosition(position);
        Play.frames(screen, 100);
        ImageView lock = tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(lockId);
        assertNotNull("the lock's picture", lock.getDrawable());
        Play.touch(lock);
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lays the rows out wide enough for all and returns the row at position. */
    public static View row(RecyclerView tiles, int position) {
        tiles.measure(View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 40000, 40000);
        RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
