/*
 * Checks the numbers quiz, opened from the Intent that NumbersMenu.open gets by tapping its menu
 * tile, by tapping a wrong picture and then a right one and reading score, sessionCorrect and
 * roundCount from the activity.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class NumQuizActivityTest {

    /**
     * Returns the first of the three pictures whose tag equals correctTag when right is true, or
     * differs from it when right is false; the AssertionError fails the test if no picture fits.
     */
    private static ImageView choice(NumQuizActivity quiz, boolean right) {
        for (ImageView view : new ImageView[]{quiz.findViewById(com.evlelor.preschool.learning.games.R.id.imageView1),
                quiz.findViewById(com.evlelor.preschool.learning.games.R.id.imageView2),
                quiz.findViewById(com.evlelor.preschool.learning.games.R.id.imageView3)}) {
            if (view.getTag().equals(quiz.correctTag) == right) {
                return view;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void rightNumberScores_wrongNumberCostsAPoint() {
        NumQuizActivity quiz = Robolectric.buildActivity(NumQuizActivity.class,
                NumbersMenu.open(NumQuizActivity.class)).setup().get();
        ColorPlay.tap(choice(quiz, false));
        // A wrong tap costs one point, so the right tap that follows brings the score from -1 back
        // to 0.
        assertEquals(-1, quiz.score);
        ColorPlay.tap(choice(quiz, true));
        assertEquals(0, quiz.score);
        assertEquals(1, quiz.sessionCorrect);
        // The right answer brings the next question.
        assertEquals(1, quiz.roundCount);
    }
}
