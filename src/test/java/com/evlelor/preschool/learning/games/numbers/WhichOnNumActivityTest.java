/*
 * Checks the game where a number is asked and two boards show different numbers. The matching
 * board earns a star and records a play, while the other board and a repeat tap earn nothing. 1.5
 * seconds later answered is false again for the next question.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class WhichOnNumActivityTest {

    @Test
    public void spokenNumberBoardEarnsAStar_otherBoardIsRefused() {
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        Intent intent = NumbersMenu.open(WhichOnNumActivity.class);
        WhichOnNumActivity game = Robolectric.buildActivity(WhichOnNumActivity.class, intent).setup().get();
        assertNotEquals(game.boardNumber1, game.boardNumber2);
        // The right board is the one whose number equals askedNumber; the other board is the wrong
        // one.
        View right = game.askedNumber == game.boardNumber1 ? game.binding.board1 : game.binding.board2;
        View wrong = right == game.binding.board1 ? game.binding.board2 : game.binding.board1;

        ColorPlay.tap(wrong);
        assertEquals(0, game.starCount);

        ColorPlay.tap(right);
        assertEquals(1, game.starCount);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
        // A second tap on the answered question counts nothing.
        ColorPlay.tap(right);
        assertEquals(1, game.starCount);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(false, game.answered);
    }

    @Test
    public void sixthRightAnswerStartsANewRowOfStars() {
        WhichOnNumActivity game = Robolectric.buildActivity(WhichOnNumActivity.class, NumbersMenu.open(WhichOnNumActivity.class)).setup().get();
        // Each pass picks the board from the current askedNumber and waits 1.5 seconds for the
        // next question; six right answers leave starCount at 1, so the stars start over after the
        // fifth.
        for (int i = 0; i < 6; i++) {
            ColorPlay.tap(game.askedNumber == game.boardNumber1 ? game.binding.board1 : game.binding.board2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        assertEquals(1, game.starCount);
    }
}
