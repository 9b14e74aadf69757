package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NumQuizActivityTest {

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
        choice(quiz, false).performClick();
        assertEquals(-1, quiz.score);
        choice(quiz, true).performClick();
        assertEquals(0, quiz.score);
        assertEquals(1, quiz.sessionCorrect);
        // The chosen answer disables the choices until the next question.
        assertEquals(false, choice(quiz, true).isEnabled());
    }
}
