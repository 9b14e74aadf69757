/*
 * Checks the monster shadow game. A hat is tapped in the rvHats list and shown on ivObjHat only
 * when its position equals correctHat. Five right hats end a round, and with the light switched
 * off no hat scores.
 */
package com.evlelor.preschool.learning.games.games.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MonsterShadowActivityTest {

    /** Taps hat number position in the hat list, as the child does. */
    private static void tapHat(MonsterShadowActivity game, int position) {
        // The list is measured and laid out at 40 * Play.W by Play.H, so the position wanted has a
        // bound view holder; without a layout, findViewHolderForAdapterPosition returns null.
        RecyclerView hats = game.binding.rvHats;
        hats.measure(View.MeasureSpec.makeMeasureSpec(40 * Play.W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Play.H, View.MeasureSpec.EXACTLY));
        hats.layout(0, 0, 40 * Play.W, Play.H);
        hats.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_obj).performClick();
    }

    @Test
    public void theHatOfTheShadowScoresAWrongHatIsRefusedFiveEndTheRound() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The games menu's "shadow fun" tile starts the screen with a plain Intent to the class.
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), MonsterShadowActivity.class);
        MonsterShadowActivity game = Robolectric.buildActivity(MonsterShadowActivity.class, tile).setup().get();
        Play.frames(game, 100);

        // (correctHat + 1) % hatList.size() differs from correctHat whenever there are two or more
        // hats; correctHat 4 of 5 hats gives 0.
        int wrong = (game.correctHat + 1) % game.hatList.size();
        tapHat(game, wrong);
        assertNull(game.binding.ivObjHat.getDrawable());
        assertEquals(0, game.starCount);

        // Each right tap shows the hat on the monster. After 1600, hatMatched is false again for
        // the next shadow, and the fifth star sets rounds to 1 and starCount back to 0.
        for (int star = 1; star <= 5; star++) {
            tapHat(game, game.correctHat);
            assertNotNull(game.binding.ivObjHat.getDrawable());
            Play.frames(game, 1600);
            assertFalse(game.hatMatched);
        }
        assertEquals(1, game.rounds);
        assertEquals(0, game.starCount);
    }

    @Test
    public void inTheDarkNoHatIsTaken() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MonsterShadowActivity game = Robolectric.buildActivity(MonsterShadowActivity.class).setup().get();
        Play.frames(game, 100);
        // With the light off, ivDark is shown and even the correct hat leaves starCount at 0.
        game.binding.ivLightSwitch.performClick();
        assertEquals(View.VISIBLE, game.binding.ivDark.getVisibility());
        tapHat(game, game.correctHat);
        assertEquals(0, game.starCount);
    }
}
