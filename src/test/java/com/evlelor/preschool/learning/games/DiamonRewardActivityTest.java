/*
 * Robolectric tests of what follows a won alphabet practice game, and of the diamond reward box
 * opened from a routine. winAlphabetPractice plays a full round by tapping the button whose text
 * matches each letter's string resource. The first test wins up to 40 rounds until it has seen
 * both outcomes. When nothing is started, the balloons are checked; otherwise the reward screen is
 * opened and its collected count is added to the stored diamonds. The second test starts the
 * reward with the ROUTINE extra and checks that closing it starts nothing and leaves the count as
 * it was.
 */
package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.balloonview.BalloonAnimation;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsPracticeActivity;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DiamonRewardActivityTest {
    /**
     * The practice screen's four answer buttons; for each letter the loop searches them for the
     * one showing that letter.
     */
    private static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};

    @Before
    public void registerMedia() {
        // Gives every data source a 100 ms duration and no preparation delay, so the screens'
        // sounds can be prepared and played by the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void forgetReturnIntent() {
        // MyConstant.intent is static and survives a test; the routine test sets it, so it is
        // cleared to keep it out of the next test.
        MyConstant.intent = null;
    }

    /** Cracks the 26 eggs of the alphabet practice, A to Z, by tapping the right letter each time. */
    private AlphabetsPracticeActivity winAlphabetPractice(Intent intent) {
        AlphabetsPracticeActivity game = Robolectric.buildActivity(AlphabetsPracticeActivity.class, intent).setup().get();
        for (char letter = 'a'; letter <= 'z'; letter++) {
            // The wanted text comes from the string resource named letter plus "Cap", for example
            // "aCap" for 'a'. If no button shows it, nothing is clicked for that letter and the
            // loop goes on to the next one.
            String wanted = game.getString(game.getResources().getIdentifier(letter + "Cap", "string", game.getPackageName()));
            for (int id : BUTTONS) {
                TextView button = game.findViewById(id);
                if (button.getText().toString().equals(wanted)) {
                    button.performClick();
                    break;
                }
            }
        }
        return game;
    }

    @Test
    public void wonGameOpensTheDiamondRewardOrTheBalloons() {
        Intent gameIntent = new Intent(RuntimeEnvironment.getApplication(), AlphabetsPracticeActivity.class);
        SharedPreference prefs = new SharedPreference("pref_name", "pref_key");
        boolean sawReward = false, sawBalloons = false;
        // Which outcome follows a win is not fixed, so up to 40 wins are played and the loop stops
        // as soon as both have been seen; the two asserts after the loop fail if either never
        // appeared.
        for (int played = 0; played < 40 && !(sawReward && sawBalloons); played++) {
            AlphabetsPracticeActivity game = winAlphabetPractice(gameIntent);
            Intent next = shadowOf(game).getNextStartedActivity();
            // No started activity is taken as the balloon outcome, shown in the game's own
            // container.
            if (next == null) {
                ViewGroup container = game.findViewById(R.id.balloonContainer);
                BalloonAnimation balloons = (BalloonAnimation) container.getChildAt(0);
                assertEquals(View.VISIBLE, container.getVisibility());
                assertFalse(balloons.isItReady());
                // Fifteen seconds of main-looper time let the balloon animation run to its end,
                // after which the balloons report ready and the container is gone.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
                assertTrue(balloons.isItReady());
                assertEquals(View.GONE, container.getVisibility());
                sawBalloons = true;
            } else if (next.getComponent().getClassName().equals(DiamonRewardActivity.class.getName())) {
                assertTrue(game.isFinishing());
                DiamonRewardActivity reward = Robolectric.buildActivity(DiamonRewardActivity.class, next).setup().get();
                Play.frames(reward, 100);
                int before = prefs.getDiamodCount(reward);
                assertEquals(View.INVISIBLE, reward.findViewById(R.id.btn_collect).getVisibility());
                Play.touch(reward.findViewById(R.id.boxlay));
                Play.frames(reward, 100);
                Play.shown(reward.findViewById(R.id.iv_open_box_lid));
                // The count shown in the opened box must lie between 1 and 3; for example, with 5
                // diamonds before and 2 won, the stored count must be 7 after collect.
                int won = Integer.parseInt(((TextView) Play.shown(reward.findViewById(R.id.tv_count))).getText().toString());
                assertTrue(won >= 1 && won <= 3);
                Play.touch(reward.findViewById(R.id.btn_collect));
                assertEquals(before + won, prefs.getDiamodCount(reward));
                assertTrue(reward.isFinishing());
                // Collecting finishes the reward screen and starts the practice game again.
                assertEquals(AlphabetsPracticeActivity.class.getName(),
                        shadowOf(reward).getNextStartedActivity().getComponent().getClassName());
                sawReward = true;
            }
        }
        assertTrue(sawReward);
        assertTrue(sawBalloons);
    }

    @Test
    public void routineRewardBoxOpensAndClosesBackToTheRoutineWithoutCollecting() {
        // This is set before the reward starts, yet the test expects that closing the box starts
        // no activity at all.
        MyConstant.intent = new Intent(RuntimeEnvironment.getApplication(), AlphabetsPracticeActivity.class);
        Intent fromRoutine = new Intent(RuntimeEnvironment.getApplication(), DiamonRewardActivity.class)
                .putExtra("ACTIVITY_VALUE", "ROUTINE");
        DiamonRewardActivity reward = Robolectric.buildActivity(DiamonRewardActivity.class, fromRoutine).setup().get();
        Play.frames(reward, 100);
        int before = new SharedPreference("pref_name", "pref_key").getDiamodCount(reward);
        Play.touch(reward.findViewById(R.id.boxlay));
        // Collect becomes visible once the box is touched, but close is touched instead, so the
        // stored count must stay unchanged.
        Play.shown(reward.findViewById(R.id.btn_collect));
        Play.touch(reward.findViewById(R.id.btn_close));
        assertTrue(reward.isFinishing());
        assertNull(shadowOf(reward).getNextStartedActivity());
        assertEquals(before, new SharedPreference("pref_name", "pref_key").getDiamodCount(reward));
    }
}
