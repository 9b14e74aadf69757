package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;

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
}
