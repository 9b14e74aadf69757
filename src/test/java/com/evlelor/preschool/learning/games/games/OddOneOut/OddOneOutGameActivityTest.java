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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class OddOneOutGameActivityTest {

    /**
     * Level 1: a picture like the others costs a heart, the odd one finishes the level and opens
     * level 2.
     */
    @Test
    public void aWrongPictureCostsAHeartTheOddOneFinishesTheLevel() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MyConstant.GRIDGAMELEVEL = 1;
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), OddOneOutGameActivity.class);
        OddOneOutGameActivity game = Robolectric.buildActivity(OddOneOutGameActivity.class, tile).setup().get();
        Play.frames(game, 200);
        RecyclerView grid = game.findViewById(R.id.img_rv);
        assertEquals(9, grid.getAdapter().getItemCount());

        ImageView odd = null;
        ImageView same = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.iv_game_img);
            if (shadowOf(cell.getDrawable()).getCreatedFromResId() == R.drawable.diff_1) {
                odd = cell;
            } else {
                same = cell;
            }
        }
        same.performClick();
        ViewGroup hearts = game.findViewById(R.id.life_layout);
        assertEquals(R.drawable.heart_blank, shadowOf(((ImageView) hearts.getChildAt(2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.heart_fill, shadowOf(((ImageView) hearts.getChildAt(1)).getDrawable()).getCreatedFromResId());

        odd.performClick();
        assertTrue(OddOneOutGameActivity.resultDialog.isShowing());
        assertEquals(2, new SharedPreference("pref_name", "pref_key").getOddGameLevel(game));
    }
}
