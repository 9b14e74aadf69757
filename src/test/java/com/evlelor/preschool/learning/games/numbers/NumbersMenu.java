package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.evlelor.preschool.learning.games.InAppBilling.BillingConstants;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.games.Play;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/**
 * Opens the Numbers menu, taps the tile whose intent names the target screen and returns the
 * Intent the menu started.
 */
public final class NumbersMenu {
    private NumbersMenu() {
    }

    public static void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Video tiles open their game only when the video is on the device, so this puts the files
     * where the menu looks for them.
     */
    public static void putVideos() throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        File dir = context.getDir("Videos", Context.MODE_PRIVATE);
        for (String name : MyConstant.filename) {
            new File(dir, name).createNewFile();
        }
    }

    public static Intent open(Class<?> target) {
        registerMedia();
        NumbersActivity menu = Robolectric.buildActivity(NumbersActivity.class).setup().get();
        for (int pos = 0; pos < menu.gameItems.size(); pos++) {
            Intent intent = menu.gameItems.get(pos).getGameintent();
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) {
                RecyclerView list = menu.recyclerView;
                RecyclerView.ViewHolder holder = menu.adapter.createViewHolder(list, menu.adapter.getItemViewType(pos));
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                menu.adapter.onBindViewHolder(holder, pos);
                holder.itemView.findViewById(R.id.gameBtnImg).performClick();
                Intent started = shadowOf(menu).getNextStartedActivity();
                assertNotNull("tile opened nothing: " + target.getSimpleName(), started);
                return started;
            }
        }
        throw new AssertionError("no tile for " + target.getName());
    }

    /** The test's own purchase: the billing stand-in records a yearly subscription on the paywall. */
    public static void subscribe() {
        Activity paywall = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        BillingClient.testMarkPurchased(paywall, BillingClient.ProductType.SUBS, BillingConstants.ITEM_SKU_SUB_YEARLY);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Plays recorded for the selected profile in the report row of the given category.
     */
    public static int playCount(int categoryRes) {
        Context context = ApplicationProvider.getApplicationContext();
        int profile = new SharedPreference("pref_name", "pref_key").getSelectedProfile(context);
        String category = context.getString(categoryRes);
        try (Cursor cursor = DataBaseHelper.getInstance(context).getAllDataReport(profile)) {
            while (cursor.moveToNext()) {
                if (category.equals(cursor.getString(1))) {
                    return cursor.getInt(2);
                }
            }
        }
        return 0;
    }

    /**
     * Asserts a child can reach the view: it is shown, has a size and lies inside the 640x360 window.
     */
    public static void onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("out of reach: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= Play.W && at[1] + view.getHeight() <= Play.H);
    }

    /** A tap on a view the child can reach. */
    public static void tap(View view) {
        onScreen(view);
        view.performClick();
    }

    /** A finger put down on a view the child can reach. */
    public static void touch(View view) {
        onScreen(view);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Picks the piece up with a finger and drops it on the target. */
    public static void drag(View piece, View target) {
        touch(piece);
        onScreen(target);
        Play.drop(target, piece);
    }
}
