package com.evlelor.preschool.learning.games.alphabets.hotairballoon;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HotAirBalloonsTest {

    @Before
    public void setUp() {
        // Clips as long as a minute: the game's looping music never comes round during the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * A tap on the sky moves the balloon to the lower lane; a letter cloud passing in the upper
     * lane is then missed, and the same letter in the lower lane is caught and ticked on the board.
     */
    @Test
    public void theBalloonCatchesTheNextLetterInItsOwnLaneOnly() {
        HotAirBalloonsActivity game = AlphabetsMenu.open(R.string.alpha_letter_zap, HotAirBalloonsActivity.class);
        View balloon = game.findViewById(R.id.balloon);
        float x = balloon.getX() + balloon.getWidth() / 4f;
        game.findViewById(R.id.screenView).performClick();
        assertEquals(game.findViewById(R.id.balloonPosDn).getTop(), (int) balloon.getY());

        FrameLayout upper = cloud(game, 'A');
        game.handleLetterUpClick(upper, x, upper);
        assertEquals(View.VISIBLE, upper.getVisibility());
        assertEquals(0, game.correctCount);

        FrameLayout lower = cloud(game, 'A');
        game.handleLetterDnClick(lower, x, lower);
        assertEquals(View.INVISIBLE, lower.getVisibility());
        assertEquals(1, game.correctCount);
        assertEquals(1, game.score);
    }

    private static FrameLayout cloud(HotAirBalloonsActivity game, char letter) {
        FrameLayout cloud = new FrameLayout(game);
        cloud.setTag(letter);
        return cloud;
    }
}
