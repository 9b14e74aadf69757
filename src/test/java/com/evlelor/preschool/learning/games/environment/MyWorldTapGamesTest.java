package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.environment.monkeyGame.MonkeyTrashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The My World games played by tapping. */
@RunWith(RobolectricTestRunner.class)
public class MyWorldTapGamesTest {

    @Test
    public void theEggOpensOnTheFourthTapAndTheNextEggFollows() {
        EggCrackGame game = MyWorldMenu.open(R.string.mw_surprise_egg, EggCrackGame.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int round = game.round;
        for (int i = 0; i < 3; i++) game.crack1View.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(game.crack1View.isEnabled());

        game.crack1View.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(game.crack1View.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(round + 1, game.round);
    }

    @Test
    public void aWrongHelperCostsAPointAndTheAskedOneWinsTheRound() {
        FindmeActivity game = MyWorldMenu.open(R.string.mw_find_me, FindmeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        int wrong = 0;
        for (int id : new int[]{R.id.character1, R.id.character2, R.id.character3}) {
            if (game.rounds == 1) break;
            View character = game.findViewById(id);
            character.performClick();
            if (game.rounds == 0) {
                wrong++;
                assertFalse(character.isEnabled());
            }
        }
        assertEquals(1, game.rounds);
        assertEquals(1 - wrong, game.score);
    }

    @Test
    public void theCleanUpTileOpensTheMonkeyGame() {
        MyWorldMenu.open(R.string.mw_clean_up, MonkeyTrashActivity.class);
    }
}
