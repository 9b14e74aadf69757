/*
 * Checks the practice screen: the asked number's word is shown, a wrong button changes nothing,
 * and the right button raises the score, moves to a new number and adds a play.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class NumPracticeActivityTest {

    @Test
    public void rightNumberIsRecordedAndAdvances_wrongIsRefused() {
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        Intent intent = NumbersMenu.open(NumPracticeActivity.class);
        NumPracticeActivity game = Robolectric.buildActivity(NumPracticeActivity.class, intent).setup().get();
        int asked = game.currentNumber;
        // WORDS is indexed from zero, so number n shows WORDS[n - 1]; an asked 3 reads WORDS[2].
        assertEquals(game.getString(NumPracticeActivity.WORDS[asked - 1]), game.binding.tvTextNumber.getText().toString());

        // buttons[n - 1] is number n. When 1 is asked, button 1 (number 2) is the wrong one;
        // otherwise button 0 (number 1) is.
        ColorPlay.tap(game.buttons[asked == 1 ? 1 : 0]);
        assertEquals(asked, game.currentNumber);
        assertEquals(0, game.score);

        ColorPlay.tap(game.buttons[asked - 1]);
        assertEquals(1, game.score);
        assertNotEquals(asked, game.currentNumber);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
    }
}
