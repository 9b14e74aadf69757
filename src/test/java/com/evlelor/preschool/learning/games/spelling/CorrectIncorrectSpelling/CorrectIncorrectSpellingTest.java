/*
 * Plays the spelling game where one letter of the shown word is wrong, on a fixed small landscape
 * screen. The misspelt tile is found as the one whose text differs from its tag. The right option
 * is the one carrying that same tag. Options are dragged onto the tile through the local drag
 * helper. One test checks that a wrong option is refused and the right one accepted. The other
 * mends three words under a fixed random seed and checks that the following round starts fresh.
 */
package com.evlelor.preschool.learning.games.spelling.CorrectIncorrectSpelling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.spelling.WordsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Random;

/**
 * A 640x360 dp landscape screen at mdpi, so one dp is one pixel and the layout is the same on
 * every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class CorrectIncorrectSpellingTest {

    @Before
    public void setUp() {
        WordsMenu.registerMedia();
    }

    /**
     * One letter of the word under the picture is wrong: of the five options rising below, another
     * wrong one is refused, the right one mends the word, lights a smiley and brings the next word.
     */
    @Test
    public void theRightLetterMendsTheWordAndTheNextWordComes() {
        CorrectIncorrectSpellingActivity game = WordsMenu.open(R.string.word_correctincorrect, CorrectIncorrectSpellingActivity.class);
        AlphabetsMenu.frames(game, 9000);
        TextView misspelt = null;
        for (int i = 0; i < game.fillLetters.getChildCount(); i++) {
            TextView tile = (TextView) game.fillLetters.getChildAt(i);
            // The tag holds the letter the tile should show, compared ignoring case. The last tile
            // that differs is kept.
            if (!tile.getText().toString().equalsIgnoreCase(tile.getTag().toString())) {
                misspelt = tile;
            }
        }
        assertNotNull(misspelt);
        TextView right = null;
        TextView wrong = null;
        // Only the first five children are read. Any option whose tag is not the misspelt tile's
        // tag counts as wrong, and the last such option is kept.
        for (int i = 0; i < 5; i++) {
            TextView option = (TextView) game.optionsLayout.getChildAt(i);
            if (option.getTag().equals(misspelt.getTag())) {
                right = option;
            } else {
                wrong = option;
            }
        }
        String shown = misspelt.getText().toString();

        drag(wrong, misspelt);
        // A refused option stays visible and the misspelt letter is unchanged.
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(shown, misspelt.getText().toString());

        drag(right, misspelt);
        // The accepted option is hidden, and the tile now shows the option's text.
        assertEquals(View.INVISIBLE, right.getVisibility());
        assertEquals(right.getText().toString(), misspelt.getText().toString());
        AlphabetsMenu.frames(game, 7000);
        // After one mended word, stage and wordIndex both move from 0 to 1, and the first smiley
        // shows smiley_1.
        assertEquals(1, game.stage);
        assertEquals(1, game.wordIndex);
        assertEquals(R.drawable.smiley_1, shadowOf(((ImageView) game.smileyLayout.getChildAt(0)).getDrawable()).getCreatedFromResId());
        // The first letter tile of the next word is checked with reachable once that word is
        // shown.
        AlphabetsMenu.reachable(game.fillLetters.getChildAt(0));
    }

    /** Three words mended fly the rocket; the round after it starts with all smileys blank again. */
    @Test
    public void theRoundAfterTheRocketStartsWithBlankSmileys() {
        CorrectIncorrectSpellingActivity game = WordsMenu.open(R.string.word_correctincorrect, CorrectIncorrectSpellingActivity.class);
        // Seeded so that the reward after the third word is the rocket, not a reward screen.
        ((Random) ReflectionHelpers.getStaticField(GameHelpers.class, "RANDOM")).setSeed(1);
        for (int word = 0; word < 3; word++) {
            AlphabetsMenu.frames(game, 9000);
            TextView misspelt = null;
            for (int i = 0; i < game.fillLetters.getChildCount(); i++) {
                TextView tile = (TextView) game.fillLetters.getChildAt(i);
                // Each of the three words is assumed to have a misspelt tile. If one has none,
                // misspelt is null and the tag lookup below throws.
                if (!tile.getText().toString().equalsIgnoreCase(tile.getTag().toString())) misspelt = tile;
            }
            for (int i = 0; i < 5; i++) {
                // Only the option whose tag matches is dragged, so each word is mended on the
                // first try.
                if (game.optionsLayout.getChildAt(i).getTag().equals(misspelt.getTag())) drag(game.optionsLayout.getChildAt(i), misspelt);
            }
            AlphabetsMenu.frames(game, 7000);
        }
        AlphabetsMenu.frames(game, 3000);
        // The activity is still running after the third word, and stage has gone back to 0.
        assertFalse(game.isFinishing());
        assertEquals(0, game.stage);
        for (int i = 0; i < 3; i++) {
            // All three smileys are back to the blank smiley_0.
            assertEquals(R.drawable.smiley_0, shadowOf(((ImageView) game.smileyLayout.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
    }

    /** The child touches the option, which starts its drag, and lets it go on the tile. */
    private static void drag(View option, View tile) {
        // Both views must be reachable before the press. The press is dispatched to the option
        // itself, so (1, 1) is in its own coordinates.
        AlphabetsMenu.reachable(option);
        AlphabetsMenu.reachable(tile);
        long now = SystemClock.uptimeMillis();
        option.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AlphabetsMenu.drop(tile, option);
    }
}
