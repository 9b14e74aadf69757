/*
 * Each test opens a fresh second phonics game, clears the leaf round for A in setUp, and replays
 * the earlier rounds before checking its own. A round hands on to the next only after a delay, so
 * the main looper is idled for 2100 ms after every finished round. MyConstant.SCORE counts
 * finished letters, so it reads 2, 3 and 4 after B, C and D. After the cookie round the rounds
 * cycle back to leaves for E.
 */
package com.evlelor.preschool.learning.games.alphabets.phonic2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The phonics rounds after the leaves: balloons for the second letter, the egg for the third and
 * the cookie for the fourth, each scoring its letter and handing on to the next round.
 */
@RunWith(RobolectricTestRunner.class)
public class PhonicRoundsTest {

    /**
     * Opened anew before each test, so no fragment state carries over between tests.
     */
    private AlphabetPhonic2Activity game;

    @Before
    public void setUp() {
        AlphabetsMenu.registerMedia();
        game = AlphabetsMenu.open(R.string.alpha_phonics2, AlphabetPhonic2Activity.class);
        LeafFragment leaf = (LeafFragment) current();
        // Touching all four leaves finishes A; pass(2100) then lets the delayed change to the
        // balloon round run.
        for (View v : new View[]{leaf.binding.fram1, leaf.binding.fram2, leaf.binding.fram3, leaf.binding.fram4}) {
            v.performClick();
        }
        pass(2100);
    }

    @Test
    public void balloonRoundPopsEachBalloonOnceAndScoresB() {
        BallonFragment balloons = (BallonFragment) current();
        assertEquals("B", balloons.binding.alpha1.getText().toString());
        balloons.binding.ballon1.performClick();
        // A second click on the same balloon is not counted, so clickCount stays at 1.
        balloons.binding.ballon1.performClick();
        assertEquals(1, balloons.clickCount);
        // The letter above the balloons hides at the first pop.
        assertEquals(View.INVISIBLE, balloons.binding.alpha1.getVisibility());
        popBalloons();
        assertEquals(2, MyConstant.SCORE);
        assertEquals("C", ((EggFragment) current()).binding.alpha1.getText().toString());
    }

    @Test
    public void eggRoundCracksTwiceThenOpensOnC() {
        popBalloons();
        EggFragment egg = (EggFragment) current();
        // The first tap shows the first crack, and the third opens the egg to show its object; a
        // fourth tap leaves clickCount at 3.
        egg.binding.egg.performClick();
        assertEquals(View.VISIBLE, egg.binding.crack1.getVisibility());
        egg.binding.egg.performClick();
        egg.binding.egg.performClick();
        egg.binding.egg.performClick();
        assertEquals(3, egg.clickCount);
        assertEquals(View.VISIBLE, egg.binding.object.getVisibility());
        pass(2100);
        assertEquals(3, MyConstant.SCORE);
        // CookieFragment exposes its views as fields, not through a binding.
        assertEquals("D", ((CookieFragment) current()).alpha1Text.getText().toString());
    }

    @Test
    public void cookieRoundEatsALetterPerBiteAndScoresD() {
        popBalloons();
        EggFragment egg = (EggFragment) current();
        for (int i = 0; i < 3; i++) {
            egg.binding.egg.performClick();
        }
        pass(2100);
        CookieFragment cookie = (CookieFragment) current();
        cookie.cookieImage.performClick();
        // Each bite is followed by 700 ms so its change of letters settles before the next bite or
        // check.
        pass(700);
        assertEquals(1, cookie.clickCount);
        assertEquals(View.INVISIBLE, cookie.alpha1Text.getVisibility());
        // One bite hides the first letter and shows the second, and four bites in all eat the
        // cookie.
        assertEquals(View.VISIBLE, cookie.alpha2Text.getVisibility());
        for (int i = 0; i < 3; i++) {
            cookie.cookieImage.performClick();
            pass(700);
        }
        assertEquals(View.INVISIBLE, cookie.cookieImage.getVisibility());
        pass(2100);
        assertEquals(4, MyConstant.SCORE);
        assertEquals("E", ((LeafFragment) current()).binding.alpha1.getText().toString());
    }

    /**
     * Expects the balloon round to be current, and leaves the egg round current once its 2100 ms
     * have passed.
     */
    private void popBalloons() {
        BallonFragment balloons = (BallonFragment) current();
        for (View v : new View[]{balloons.binding.ballon1, balloons.binding.ballon2, balloons.binding.ballon3, balloons.binding.ballon4}) {
            v.performClick();
        }
        pass(2100);
    }

    private androidx.fragment.app.Fragment current() {
        return game.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Moves the main looper's clock ahead by ms, running every task that falls due in that time.
     */
    private static void pass(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
