package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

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
}
