/*
 * Drives the shapes menu the way a child does and hands each game test the Intent the menu itself
 * sends. tap builds ShapesActivity, finds the tile whose label matches a string resource, forces
 * the list to lay out so that tile gets a view holder, clicks its button and takes the started
 * Intent. start and open build the target activity from that Intent. unlocked and buyThroughLock
 * add a purchase through the paywall the game's lock opens. drag replays a finger press followed
 * by a drag-and-drop sequence. Nearly every step idles the main looper so that posted work has run
 * before anything is asserted.
 */
package com.evlelor.preschool.learning.games.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.evlelor.preschool.learning.games.InAppBilling.BillingConstants;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.puzzles.PuzzlesMenu;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.Function;

/**
 * Opens the shapes menu and taps a game tile, so each game test starts from the Intent the menu
 * itself sends.
 */
public final class ShapesMenu {

    /**
     * Only static helpers, so no instances are made.
     */
    private ShapesMenu() {
    }

    public static void registerMedia() {
        // Every data source now reports a 100 ms duration with no preparation delay, so any sound
        // a game sets is accepted by the shadow player instead of being rejected as unknown.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    public static Intent tap(int nameRes) {
        ShapesActivity menu = Robolectric.buildActivity(ShapesActivity.class).setup().get();
        // Runs the work posted during setup so gameItems and the list are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        String name = menu.getString(nameRes);
        int position = -1;
        // If more than one item has the name, the last one wins. If none has it, position stays
        // -1.
        for (int i = 0; i < menu.gameItems.size(); i++) {
            if (name.equals(menu.gameItems.get(i).getName())) {
                position = i;
            }
        }
        RecyclerView tiles = menu.findViewById(R.id.shapesPageRecyclerview);
        tiles.scrollToPosition(position);
        // Measures unconstrained and then lays out in a 100000 px wide, 720 px tall box, so the
        // scrolled-to tile is bound and findViewHolderForAdapterPosition can return it.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 100000, 720);
        RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(position);
        assertNotNull("tile " + name, holder);
        holder.itemView.findViewById(R.id.gameBtnImg).performClick();
        // getNextStartedActivity removes the Intent from the shadow's queue, so a second tap sees
        // only what that tap started. A null here means the click started nothing.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertNotNull("started by " + name, started);
        return started;
    }

    public static <T extends Activity> T open(int nameRes, Class<T> expected) {
        // Drops the controller, for tests that never pause or resume the screen.
        return start(nameRes, expected).get();
    }

    public static <T extends Activity> ActivityController<T> start(int nameRes, Class<T> expected) {
        Intent started = tap(nameRes);
        // The tile must start exactly the expected class. A tile that opens a different screen
        // fails here, before that screen is built.
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // setup takes the activity through create, start and resume using the menu's own Intent
        // and its extras. The idle after it lets work posted during those steps run.
        ActivityController<T> screen = Robolectric.buildActivity(expected, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** An unpaid child taps the lock that covers the game, and the paywall it opens is bought (the test's own purchase). */
    public static void buyThroughLock(Activity game, View lock) {
        ColorPlay.tap(lock);
        Intent paywall = shadowOf(game).getNextStartedActivity();
        // The tap on the lock must open the subscription screen and nothing else.
        assertEquals(SubscriptionActivity.class.getName(), paywall.getComponent().getClassName());
        SubscriptionActivity pay = Robolectric.buildActivity(SubscriptionActivity.class, paywall).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Marks the yearly subscription as bought. The idle after it runs whatever the purchase
        // posted to the main looper.
        BillingClient.testMarkPurchased(pay, BillingClient.ProductType.SUBS, BillingConstants.ITEM_SKU_SUB_YEARLY);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the game from its tile as an unpaid child, buys it through the lock that covers it, and lets it run ms. */
    public static <T extends Activity> T unlocked(int nameRes, Class<T> expected, Function<T, View> lock, long ms) {
        ActivityController<T> screen = start(nameRes, expected);
        // Runs the game for 100 ms before the lock is looked up and tapped.
        PuzzlesMenu.frames(screen.get(), 100);
        buyThroughLock(screen.get(), lock.apply(screen.get()));
        // Takes the game out of the foreground and back, as happens on return from the paywall, so
        // its resume work runs after the purchase.
        screen.pause().resume();
        PuzzlesMenu.frames(screen.get(), ms);
        return screen.get();
    }

    /** A finger presses the piece where it shows and lets it go where the target shows, through the window. */
    public static void drag(View piece, View target) {
        // reachable gives the x and y points used below for the press and the drop. Both are read
        // before the enabled check.
        int[] from = ColorPlay.reachable(piece), to = ColorPlay.reachable(target);
        assertTrue("the piece does not take a finger yet", piece.isEnabled());
        View root = piece.getRootView();
        long t = SystemClock.uptimeMillis();
        // The press goes through the root at the piece's point, so the piece's own touch handling
        // can start its drag. No system drag runs here, so the started, location, drop and ended
        // events are then dispatched by hand, in that order.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(piece).build());
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_LOCATION).setX(to[0]).setY(to[1]).setLocalState(piece).build());
        // taken is true when some view accepted the drop. It becomes the result of the ended
        // event, as the system would report it.
        boolean taken = root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setX(to[0]).setY(to[1]).setLocalState(piece).build());
        root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).setResult(taken).setLocalState(piece).build());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
