package com.evlelor.preschool.learning.games.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.math.ConnectTheDots.MathCountTheDotsActivity;
import com.evlelor.preschool.learning.games.math.MathIceCreamMatch.MathIceCreamMatchActivity;
import com.evlelor.preschool.learning.games.math.MathLab.LabAdditionActivity;
import com.evlelor.preschool.learning.games.math.MathLab.LabSubActivity;
import com.evlelor.preschool.learning.games.math.MathPiggyBank.PiggyBankActivity;
import com.evlelor.preschool.learning.games.math.MathSubmarine.SubmarineActivity;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * Every maths tile opens its screen, which starts through its whole set-up; the games are played
 * from there as a child does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MathSmokeTest {
    @Before public void setUp() { MathMenu.registerMedia(); }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Ice cream: the stick goes only on the cone with as many bars; three sticks end the round. */
    @Test public void iceCream() {
        MathIceCreamMatchActivity game = MathMenu.open(R.string.math_iceream, MathIceCreamMatchActivity.class);
        idle(18000);
        View[] cones = {game.option1Cone, game.option2Cone, game.option3Cone};
        for (View cone : cones) {
            if (!cone.getTag().equals(game.mainCone.getTag())) {
                NumbersMenu.drag(game.mainCone, cone);
                break;
            }
        }
        assertEquals(-1, game.score);
        assertTrue(game.mainCone.isShown());
        for (int stick = 0; stick < 3; stick++) {
            for (View cone : cones) {
                if (cone.getTag().equals(game.mainCone.getTag())) {
                    NumbersMenu.drag(game.mainCone, cone);
                    break;
                }
            }
            idle(2100);
            AlphabetsMenu.played(game.elephantView);
        }
        assertEquals(2, game.score);
        assertEquals(1, game.roundIndex);
    }

    /** Piggy bank: a wrong coin is crossed out; the sum's coin goes in the bank and the next sum comes. */
    @Test public void piggy() {
        PiggyBankActivity game = MathMenu.open(R.string.math_pigybank, PiggyBankActivity.class);
        idle(4000);
        ViewGroup right = null, wrong = null;
        for (ViewGroup choice : new ViewGroup[]{game.choice1Layout, game.choice2Layout, game.choice3Layout}) {
            if ((Integer) choice.getTag() == game.answer) right = choice; else wrong = choice;
        }
        NumbersMenu.tap(wrong);
        assertTrue(wrong.getChildAt(2).isShown());
        assertEquals(0, game.score);
        NumbersMenu.tap(right);
        assertEquals(1, game.score);
        idle(7100);
        assertEquals(1, game.roundCount);
    }

    /** Train: a wrong cloud stays in the sky; the cloud with the answer fills the last wagon. */
    @Test public void train() {
        Activity game = MathMenu.open(R.string.math_train, com.evlelor.preschool.learning.games.math.MathTrain.TrainActivity.class);
        ColorPlay.frames(game, 8000);
        TextView answer = game.findViewById(R.id.answer);
        View[] clouds = {game.findViewById(R.id.cloudT1), game.findViewById(R.id.cloudT2), game.findViewById(R.id.cloudT3)};
        drop(clouds, answer, false);
        assertEquals("?", answer.getText().toString());
        drop(clouds, answer, true);
        assertEquals(String.valueOf(answer.getTag()), answer.getText().toString());
    }

    /** Drags the shown piece whose tag is (or is not) the target's onto the target. */
    private static void drop(View[] pieces, View target, boolean matching) {
        for (View piece : pieces) {
            if (piece.isShown() && piece.getTag().equals(target.getTag()) == matching) {
                NumbersMenu.drag(piece, target);
                return;
            }
        }
        throw new AssertionError("no piece for " + target);
    }

    /** Lab: a wrong flask goes back to the shelf; the answer's flask fills the sum and the next sum comes. */
    @Test public void labAdd() {
        LabAdditionActivity game = MathMenu.open(R.string.math_lab_add, LabAdditionActivity.class);
        idle(6500);
        View[] choices = {game.choiceLay1, game.choiceLay2, game.choiceLay3, game.choiceLay4};
        drop(choices, game.answerLay, false);
        assertEquals(0, game.score);
        assertEquals("?", game.digit3.getText().toString());
        drop(choices, game.answerLay, true);
        assertEquals(1, game.score);
        assertEquals(String.valueOf(game.answer), game.digit3.getText().toString());
        idle(9000);
        assertEquals("?", game.digit3.getText().toString());
        assertEquals(1, game.correctCount);
    }

    @Test public void labSub() {
        LabSubActivity game = MathMenu.open(R.string.math_lab_sub, LabSubActivity.class);
        idle(6500);
        View[] choices = {game.slot4, game.slot5, game.slot6, game.slot7};
        drop(choices, game.slot3, false);
        assertEquals(0, game.score);
        drop(choices, game.slot3, true);
        assertEquals(1, game.score);
        assertEquals(String.valueOf(game.answer), game.digit3.getText().toString());
        idle(9000);
        assertEquals("?", game.digit3.getText().toString());
        assertEquals(1, game.stage);
    }

    /** Submarine: the three bubbles pop, a wrong number is refused, the answer fills the "?" and the next sum comes. */
    @Test public void submarine() {
        SubmarineActivity game = MathMenu.open(R.string.math_submarine, SubmarineActivity.class);
        idle(3500);
        for (View bubble : new View[]{game.bubble1, game.bubble2, game.bubble3}) {
            NumbersMenu.tap(bubble);
        }
        View right = null, wrong = null;
        for (View choice : new View[]{game.choice1Layout, game.choice2Layout, game.choice3Layout}) {
            if (choice.getTag().equals(game.answerText.getTag())) right = choice; else wrong = choice;
        }
        NumbersMenu.drag(wrong, game.answerText);
        assertEquals("?", game.answerText.getText().toString());
        assertTrue(wrong.isShown());
        NumbersMenu.drag(right, game.answerText);
        assertEquals(1, game.score);
        assertEquals(String.valueOf(game.expectedAnswer), game.answerText.getText().toString());
        idle(15100);
        assertEquals(1, game.correctCount);
        assertEquals("?", game.answerText.getText().toString());
    }

    // Back while a round's last step is still pending: nothing of the game goes on after leaving.
    /** Lab: back right after a set's fifth sum brings no sticker book, diamonds or balloons. */
    @Test public void labAddBackAfterSet() {
        LabAdditionActivity game = MathMenu.open(R.string.math_lab_add, LabAdditionActivity.class);
        View[] choices = {game.choiceLay1, game.choiceLay2, game.choiceLay3, game.choiceLay4};
        for (int sum = 0; sum < 5; sum++) {
            idle(sum == 0 ? 6500 : 15000);
            drop(choices, game.answerLay, true);
        }
        game.onBackPressed();
        idle(9000);
        assertNoReward(game, game.balloonContainer);
    }

    @Test public void labSubBackAfterSet() {
        LabSubActivity game = MathMenu.open(R.string.math_lab_sub, LabSubActivity.class);
        View[] choices = {game.slot4, game.slot5, game.slot6, game.slot7};
        for (int sum = 0; sum < 5; sum++) {
            idle(sum == 0 ? 6500 : 15000);
            drop(choices, game.slot3, true);
        }
        game.onBackPressed();
        idle(9000);
        assertNoReward(game, game.balloonContainer);
    }

    /** Piggy bank: back right after a right coin; no next sum (nor a session's second save) comes. */
    @Test public void piggyBackAfterAnswer() {
        PiggyBankActivity game = MathMenu.open(R.string.math_pigybank, PiggyBankActivity.class);
        idle(4000);
        for (ViewGroup choice : new ViewGroup[]{game.choice1Layout, game.choice2Layout, game.choice3Layout}) {
            if ((Integer) choice.getTag() == game.answer) NumbersMenu.tap(choice);
        }
        game.onBackPressed();
        idle(7100);
        assertEquals(0, game.roundCount);
    }

    /** Submarine: back while Leo swims in after a right number; no next sum or reward follows. */
    @Test public void submarineBackAfterAnswer() {
        SubmarineActivity game = MathMenu.open(R.string.math_submarine, SubmarineActivity.class);
        idle(3500);
        for (View bubble : new View[]{game.bubble1, game.bubble2, game.bubble3}) {
            NumbersMenu.tap(bubble);
        }
        View[] choices = {game.choice1Layout, game.choice2Layout, game.choice3Layout};
        drop(choices, game.answerText, true);
        game.onBackPressed();
        idle(15100);
        assertEquals(0, game.correctCount);
    }

    /** No reward screen was started and the balloons are not flying. */
    private static void assertNoReward(Activity game, View balloons) {
        for (Intent next; (next = shadowOf(game).getNextStartedActivity()) != null; ) {
            String name = next.getComponent().getClassName();
            assertNotEquals(StickerBookActivity.class.getName(), name);
            assertNotEquals(DiamonRewardActivity.class.getName(), name);
        }
        assertNotEquals(View.VISIBLE, balloons.getVisibility());
    }

    @Test public void wakaMole() { MathMenu.open(R.string.math_wakamole_add, com.evlelor.preschool.learning.games.math.MathWakaMole.MathWakaMoleEasyActivity.class); }

    /**
     * Count the dots: the cannon refuses a ball with another number and shoots the bubble's count;
     * after the second bubble the fruit are counted for the score.
     */
    @Test public void dots() {
        // Animations advance with the clock, so the ends of views that land together come in one frame.
        ShadowChoreographer.setPaused(true);
        MathCountTheDotsActivity game = MathMenu.open(R.string.math_count_the_dots_add, MathCountTheDotsActivity.class);
        MathMenu.frames(game, 8500);
        View[] balls = {game.text1, game.text2, game.text3, game.text4};
        drop(balls, game.cannonLeftTagLayout, false);
        assertFalse(game.cannon1TextView.isShown());
        drop(balls, game.cannonLeftTagLayout, true);
        assertTrue(game.cannon1TextView.isShown());
        MathMenu.frames(game, 13500);
        assertEquals(1, game.side);
        drop(balls, game.cannonLeftTagLayout, true);
        MathMenu.frames(game, 15000);
        ViewGroup counts = (ViewGroup) game.option2Layout.getChildAt(0);
        for (int i = 0; i < counts.getChildCount(); i++) {
            if (counts.getChildAt(i).getTag().equals(game.answer)) NumbersMenu.tap(counts.getChildAt(i));
        }
        assertEquals(1, game.score);
    }
}
