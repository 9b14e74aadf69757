/*
 * Checks the robot shadow game: after the opening, a touch on the robot's screen wakes it and each
 * touch on iv_screen_obj shows a toy. Toys that don't match correctTag are refused with no star,
 * and the matching one sets objectMatched, earns one star and shows the play button.
 */
package com.evlelor.preschool.learning.games.games.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
public class ShadowGameActivityTest {

    /**
     * The robot is woken; each tap on its screen shows the next toy: a toy that does not fit the
     * shadow is refused, the one that fits earns a star and shows the play button.
     */
    @Test
    public void onlyTheToyOfTheShadowEarnsAStar() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), ShadowGameActivity.class);
        ShadowGameActivity game = Robolectric.buildActivity(ShadowGameActivity.class, tile).setup().get();
        Play.frames(game, 600);
        Play.touch(game.findViewById(R.id.iv_robo_screen));
        View screen = game.findViewById(R.id.iv_screen_obj);
        // The loop runs at most once per toy. fits is read from the toy at toyIndex before the
        // touch, and after a refusal 1100 passes before the next try.
        for (int i = 0; i < game.toyList.size(); i++) {
            boolean fits = ((ToyShadowModel) game.toyList.get(game.toyIndex)).getTag() == game.correctTag;
            Play.touch(screen);
            if (fits) {
                break;
            }
            assertFalse(game.objectMatched);
            assertEquals(0, game.starCount);
            Play.frames(game, 1100);
        }
        assertTrue(game.objectMatched);
        assertEquals(1, game.starCount);
        assertEquals(View.VISIBLE, game.findViewById(R.id.iv_play).getVisibility());
    }
}
