/*
 * Robolectric tests for four math games and for equality of EquationModel. Each game test opens
 * its activity through MathMenu.open with a title string and the activity class, then reads the
 * game's fields (num1, num2, answer, question, score) and clicks option views whose integer tag
 * holds the number they show. Media are registered in setUp before any game is opened. Delayed
 * steps after an answer only run when a test advances the main looper.
 */
package com.evlelor.preschool.learning.games.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.math.FootballMath.FootballMathActivity;
import com.evlelor.preschool.learning.games.math.MathWakaMole.EquationModel;
import com.evlelor.preschool.learning.games.math.Math_QSet.Math_QSetAddActivity;
import com.evlelor.preschool.learning.games.math.Math_QSet.Math_QSetSubActivity;
import com.evlelor.preschool.learning.games.math.parallaxmath.ParallaxMathActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewMathGamesTest {

    @Before
    public void setUp() {
        MathMenu.registerMedia();
    }

    /**
     * Returns the first option whose tag equals answer when right is true, or differs from it when
     * right is false, and fails the test if no option fits. The subtraction test passes
     * Math_QSetSubActivity here, so that class is a subtype of Math_QSetAddActivity.
     */
    private static TextView option(Math_QSetAddActivity game, boolean right) {
        for (TextView option : game.options) {
            if (((int) option.getTag() == game.answer) == right) return option;
        }
        throw new AssertionError();
    }

    @Test
    public void additionSetTakesTheSumAndRefusesAnotherNumber() {
        Math_QSetAddActivity game = MathMenu.open(R.string.math_add_set, Math_QSetAddActivity.class);
        assertEquals(game.num1 + game.num2, game.answer);
        // A wrong pick leaves the question count at 0 and lowers score from 0 to -1.
        option(game, false).performClick();
        assertEquals(0, game.question);
        assertEquals(-1, game.score);
        option(game, true).performClick();
        assertEquals(1, game.question);
        // One second on the main looper lets the delayed step after a right answer run, so
        // answered is false again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(game.answered);
    }

    @Test
    public void subtractionSetAsksADifferenceThatIsNeverNegative() {
        Math_QSetSubActivity game = MathMenu.open(R.string.math_sub_set, Math_QSetSubActivity.class);
        // QUESTIONS right answers in a row, each followed by a one-second wait, fill one set;
        // every difference must be at least 1.
        for (int i = 0; i < Math_QSetAddActivity.QUESTIONS; i++) {
            assertEquals(game.num1 - game.num2, game.answer);
            assertTrue(game.answer >= 1);
            option(game, true).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // A full set is saved and the count starts again.
        assertEquals(0, game.question);
    }

    @Test
    public void footballScoresAGoalForTheRightBallAndWinsAfterThree() {
        FootballMathActivity game = MathMenu.open(R.string.math_football, FootballMathActivity.class);
        // Finds the index of a wrong option among the three so one miss can be checked first.
        int wrong = -1, right = -1;
        for (int i = 0; i < 3; i++) {
            if ((int) game.options[i].getTag() == game.answer) right = i; else wrong = i;
        }
        game.onOptionClick(wrong);
        assertEquals(0, game.goalCount);
        // The right index is found again before each click instead of reusing the first question's
        // index.
        for (int g = 0; g < FootballMathActivity.GOALS; g++) {
            for (int i = 0; i < 3; i++) {
                if ((int) game.options[i].getTag() == game.answer) right = i;
            }
            game.onOptionClick(right);
            // The wait after each goal but the last lets the next question appear; after the last
            // goal the confetti is checked at once, and two more seconds reset goalCount to 0.
            if (g < FootballMathActivity.GOALS - 1) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        }
        assertEquals(View.VISIBLE, game.binding.confetti.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, game.goalCount);
    }

    @Test
    public void bridgeOpensOnlyForTheRightPieceAndTheCarCrossesThen() {
        ParallaxMathActivity game = MathMenu.open(R.string.math_parralax, ParallaxMathActivity.class);
        game.drive();
        assertEquals(0, game.crossed);
        // Clicks only the first wrong piece, which must leave the bridge open.
        for (int i = 0; i < 3; i++) {
            if ((int) game.pieces[i].getTag() != game.answer) {
                game.pieces[i].performClick();
                break;
            }
        }
        assertFalse(game.bridged);
        // Clicks each piece whose tag equals the answer, which closes the bridge and shows the go
        // button.
        for (int i = 0; i < 3; i++) {
            if ((int) game.pieces[i].getTag() == game.answer) game.pieces[i].performClick();
        }
        assertTrue(game.bridged);
        assertEquals(View.VISIBLE, game.binding.btnGo.getVisibility());
        game.binding.btnGo.performClick();
        assertEquals(1, game.crossed);
    }

    @Test
    public void equationsAreEqualByOperandsOperatorAndResult() {
        // Equality takes in the first five constructor values only: the seven-argument form with
        // extra "3+4" and 7 equals the short form, but 4+3 differs from 3+4, so operand order
        // counts.
        assertEquals(new EquationModel(3, "+", 4, "=", 7), new EquationModel(3, "+", 4, "=", 7, "3+4", 7));
        assertFalse(new EquationModel(3, "+", 4, "=", 7).equals(new EquationModel(4, "+", 3, "=", 7)));
    }
}
