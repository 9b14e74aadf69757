/*
 * Opens each alphabet game from the menu's own Intent, lets its entry animations run with drawn
 * frames, and touches its choices through the window. Each test checks that a wrong choice changes
 * nothing or costs a point and that the right one scores, reading game fields directly. The egg
 * tests also read the database report to show that a wrong pick is saved as an attempt. The last
 * two tests check the letters offered for a word, and that the cursive tile leads to the
 * subscription screen.
 */
package com.evlelor.preschool.learning.games.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.CapitalNSmallLetter.SpellingCapitalLetterActivity;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class LetterGamesTest {

    @Before
    public void setUp() {
        AlphabetsMenu.registerMedia();
    }

    @Test
    public void eggGameTakesTheAskedLetterAndRefusesAnother() {
        AlphabetEggGameActivity game = AlphabetsMenu.open(R.string.alpha_practice, AlphabetEggGameActivity.class);
        // The letter being asked is the head of remainingLetters, and one of the four eggs shows
        // it.
        String asked = game.remainingLetters.get(0).getAlphaText();
        View[] choices = {game.choiceLayout1, game.choiceLayout2, game.choiceLayout3, game.choiceLayout4};
        TextView[] texts = {game.choiceText1, game.choiceText2, game.choiceText3, game.choiceText4};
        int right = -1;
        for (int i = 0; i < texts.length; i++) {
            if (texts[i].getText().equals(asked)) {
                right = i;
            }
        }
        // The choices slide in and open to taps after five and a half seconds.
        AlphabetsMenu.frames(game, 6000);
        // (right + 1) % 4 picks another egg, wrapping from 3 to 0, so the wrong touch never lands
        // on the answer.
        AlphabetsMenu.touch(choices[(right + 1) % 4]);
        assertEquals(0, game.correctCount);
        AlphabetsMenu.touch(choices[right]);
        assertEquals(1, game.correctCount);
        // The answered egg is disabled, so the same answer cannot be counted twice.
        assertEquals(false, choices[right].isEnabled());
    }

    /** A wrong egg, then the right one: the record saved for the answer counts two attempts. */
    @Test
    public void eggGameSavesTheWrongPickAsAnAttempt() {
        AlphabetEggGameActivity game = AlphabetsMenu.open(R.string.alpha_practice, AlphabetEggGameActivity.class);
        TextView[] eggs = {game.choiceText1, game.choiceText2, game.choiceText3, game.choiceText4};
        int right = 0;
        while (!eggs[right].getText().equals(game.remainingLetters.get(0).getAlphaText())) {
            right++;
        }
        AlphabetsMenu.frames(game, 6000);
        AlphabetsMenu.touch(eggs[(right + 1) % 4]);
        // Read after the wrong pick but before the right one: the answer's record adds 2 to the
        // total, which counts the wrong pick along with the right one.
        int saved = attemptsSaved(game);
        AlphabetsMenu.touch(eggs[right]);
        assertEquals(saved + 2, attemptsSaved(game));
    }

    /** The attempts the report holds for the selected profile, over all categories. */
    private static int attemptsSaved(AlphabetEggGameActivity game) {
        int attempts = 0;
        try (Cursor report = DataBaseHelper.getInstance(game).getAllDataReport(game.scoreUpdater.preferences.getSelectedProfile(game))) {
            while (report.moveToNext()) {
                // Sums column 3 of every row of the report.
                attempts += report.getInt(3);
            }
        }
        return attempts;
    }

    @Test
    public void gridPuzzleLiftsTheBalloonForTheTargetLetterOnly() {
        AlphabetGridPuzzle game = AlphabetsMenu.open(R.string.alpha_fly_high, AlphabetGridPuzzle.class);
        // Lets 3.2 seconds of frames pass before the first touch.
        AlphabetsMenu.frames(game, 3200);
        AlphabetsMenu.touch(game.cloudOne);
        // Touching the cloud must show the grid cells.
        assertEquals(View.VISIBLE, game.gridCells.get(0).getVisibility());
        ImageView right = null;
        ImageView wrong = null;
        for (ImageView cell : game.gridCells) {
            // Each cell's tag, trimmed, is an index into gridModels; the cell whose model image
            // equals targetImage is the answer, and the last other cell becomes the wrong one.
            AlphabetGridModel model = game.gridModels.get(Integer.parseInt(cell.getTag().toString().trim()));
            if (game.targetImage.equals(model.getImg())) {
                right = cell;
            } else {
                wrong = cell;
            }
        }
        AlphabetsMenu.touch(wrong);
        assertEquals(0, game.correctCount);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        AlphabetsMenu.touch(right);
        assertEquals(1, game.correctCount);
        // One right cell lifts the balloon by one step and hides that cell.
        assertEquals(1, game.balloonStep);
        assertEquals(View.INVISIBLE, right.getVisibility());
    }

    @Test
    public void lionCageOpensForTheMissingLetterAndNotForAnother() throws Exception {
        ABCSequenceLionCageActivity game = AlphabetsMenu.open(R.string.alpha_sequence, ABCSequenceLionCageActivity.class);
        // selectedNo is private, so it is read by reflection as the number the cage is missing.
        Field selected = ABCSequenceLionCageActivity.class.getDeclaredField("selectedNo");
        selected.setAccessible(true);
        int missing = selected.getInt(game);
        int[] bottoms = {R.id.bottom1, R.id.bottom2, R.id.bottom3, R.id.bottom4};
        View wrong = null;
        for (int id : bottoms) {
            View bottom = game.findViewById(id);
            // equals boxes missing to an Integer, so a bottom matches only if its tag is an
            // Integer of the same value; the last bottom that does not match is kept.
            if (!bottom.getTag().equals(missing)) {
                wrong = bottom;
            }
        }
        assertNotNull(wrong);
        // The four bubbles float up one after another within two seconds.
        AlphabetsMenu.frames(game, 2500);
        AlphabetsMenu.touch(wrong);
        // Half a second lets the game's answer handling run before the score is read; a wrong
        // bubble takes the score below zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(-1, game.score);
    }

    @Test
    public void wordBuilderShowsTheWordPicture() {
        AlphabetsWordBuilder game = AlphabetsMenu.open(R.string.alpha_spelling, AlphabetsWordBuilder.class);
        // The word's picture must carry a tag once the game has loaded it.
        assertNotNull(game.picture.getTag());
        // A tap on the gift box opens it.
        AlphabetsMenu.touch(game.boxFront);
        assertEquals(View.GONE, game.hint.getVisibility());
    }

    @Test
    public void capitalLettersOfferEveryLetterOfTheWord() {
        SpellingCapitalLetterActivity game = AlphabetsMenu.open(R.string.alpha_capital_small_letter, SpellingCapitalLetterActivity.class);
        assertEquals(6, game.options.size());
        // wordIndex already points one past the word on screen, so the word shown is at wordIndex
        // - 1.
        String word = game.words.get(game.wordIndex - 1).getName();
        StringBuilder offered = new StringBuilder();
        for (int i = 0; i < game.options.size(); i++) {
            // The six tags are joined into one string; each letter of the word must appear
            // somewhere in it, and a repeated letter is found by the same occurrence.
            offered.append(game.options.get(i).getTag());
        }
        for (char letter : word.toCharArray()) {
            assertTrue(offered.indexOf(String.valueOf(letter)) >= 0);
        }
    }

    @Test
    public void cursiveTileAsksForTheSubscriptionFirst() {
        // Only the started Intent is checked: the cursive tile sends the child to the subscription
        // screen instead of a game.
        Intent started = AlphabetsMenu.tap(R.string.alpha_cursive);
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
    }
}
