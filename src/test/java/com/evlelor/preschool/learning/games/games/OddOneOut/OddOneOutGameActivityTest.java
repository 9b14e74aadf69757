/*
 * Plays level 1 of the odd-one-out grid. It finds the cell drawn from diff_1 and one other cell,
 * then taps while unsubscribed to see the lock stay and the hearts stay full. It then saves a
 * subscription and pauses and resumes the screen so the lock goes. After that, a wrong cell blanks
 * the third heart, and the odd cell shows the result dialog and saves level 2.
 */
package com.evlelor.preschool.learning.games.games.OddOneOut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class OddOneOutGameActivityTest {

    /**
     * Level 1: the lock covers the grid until subscribed; then a picture like the others costs a
     * heart, the odd one finishes the level and opens level 2.
     */
    @Test
    public void aWrongPictureCostsAHeartTheOddOneFinishesTheLevel() {
        // Every media source is given a 100 ms length with no preparation delay, so the screen's
        // sounds can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The static GRIDGAMELEVEL picks level 1 before the screen reads it in onCreate.
        MyConstant.GRIDGAMELEVEL = 1;
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), OddOneOutGameActivity.class);
        ActivityController<OddOneOutGameActivity> screen = Robolectric.buildActivity(OddOneOutGameActivity.class, tile).setup();
        OddOneOutGameActivity game = screen.get();
        Play.frames(game, 200);
        RecyclerView grid = game.findViewById(R.id.img_rv);
        assertEquals(9, grid.getAdapter().getItemCount());

        ImageView odd = null;
        ImageView same = null;
        // Only laid-out children are read. With several ordinary cells, same keeps the last one.
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.iv_game_img);
            if (shadowOf(cell.getDrawable()).getCreatedFromResId() == R.drawable.diff_1) {
                odd = cell;
            } else {
                same = cell;
            }
        }
        Play.touch(same);
        // While locked, the tap costs nothing: the lock shows and the third heart is still full.
        assertEquals(View.VISIBLE, game.findViewById(R.id.lock).getVisibility());
        ViewGroup hearts = game.findViewById(R.id.life_layout);
        assertEquals(R.drawable.heart_fill, shadowOf(((ImageView) hearts.getChildAt(2)).getDrawable()).getCreatedFromResId());

        // The test's own purchase: back on the screen, the lock is gone.
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(game, true);
        // Pausing and resuming makes the screen read the saved subscription again, which removes
        // the lock.
        screen.pause().resume();
        Play.frames(game, 50);
        Play.touch(same);
        // Hearts are lost from the end. The first wrong tap blanks index 2 and leaves index 1
        // full.
        assertEquals(R.drawable.heart_blank, shadowOf(((ImageView) hearts.getChildAt(2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.heart_fill, shadowOf(((ImageView) hearts.getChildAt(1)).getDrawable()).getCreatedFromResId());

        Play.touch(odd);
        assertTrue(OddOneOutGameActivity.resultDialog.isShowing());
        // Finishing level 1 saves 2 as the level reached.
        assertEquals(2, new SharedPreference("pref_name", "pref_key").getOddGameLevel(game));
    }
}
