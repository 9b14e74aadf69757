package com.evlelor.preschool.learning.games.colors;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.R;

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
        View root = activity.getWindow().getDecorView();
        for (long t = 0; t < ms; t += 16) {
            root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, W, H);
            // A fresh bitmap each frame: the legacy canvas appends a description of every draw to its bitmap.
            root.draw(new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
