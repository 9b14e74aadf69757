package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.numbers.beecounting.AntFragment;
import com.evlelor.preschool.learning.games.numbers.beecounting.BeeCountingGameActivity;
import com.evlelor.preschool.learning.games.numbers.beecounting.FishFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class BeeCountingGameActivityTest {

    private static Fragment shown(BeeCountingGameActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static BeeCountingGameActivity open() {
        return Robolectric.buildActivity(BeeCountingGameActivity.class,
                NumbersMenu.open(BeeCountingGameActivity.class)).setup().get();
    }

    @Test
    public void roundsTakeTurnsThroughTheCallbacks() {
        BeeCountingGameActivity host = open();
        Fragment first = shown(host);
        assertTrue(first instanceof AntFragment || first instanceof FishFragment);

        host.showFishRound(false);
        assertTrue(shown(host) instanceof FishFragment);
        host.showAntRound(false);
        assertTrue(shown(host) instanceof AntFragment);
    }

    @Test
    public void antRound_choosingTheBiggerHillIsJudgedRight_andLocksTheChoice() {
        NumbersMenu.subscribe();
        BeeCountingGameActivity host = open();
        host.addAntFragment();
        AntFragment ants = (AntFragment) shown(host);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        boolean redHasMore = ants.leftCount > ants.rightCount;
        // The two choices light up one after the other, then take a finger.
        ColorPlay.frames(host, 3500);
        ColorPlay.tap(ants.tick1);
        assertEquals(redHasMore, ants.leftWon);
        assertFalse(ants.tick1.isEnabled());
        assertFalse(ants.tick2.isEnabled());
    }

    /**
     * The fullest deals (seeded: 13 ants on the left, then 15 on the right) show every ant; each is
     * dragged to its hill, the boards count 8 red and 9 black, and the tick on black scores +1.
     */
    @Test
    public void antRound_theFullestDealsShowEveryAnt_andTheRightTickScores() {
        NumbersMenu.subscribe();
        BeeCountingGameActivity host = open();
        for (long seed : new long[]{2228, 290}) {
            AntFragment ants = new AntFragment();
            ants.random.setSeed(seed);
            ants.setCallBackInterface(host);
            host.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, ants).commitNow();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            ColorPlay.frames(host, 3500);
            ColorPlay.tap(ants.leftCount > ants.rightCount ? ants.tick1 : ants.tick2);
            ColorPlay.frames(host, 2000);
            dragEach(ants.leftAntLayout, ants.rightAntLayout, 5, ants.antHill1, ants.antHill2);
            assertEquals("8", ants.redTv.getText().toString());
            assertEquals("9", ants.blackTv.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            assertEquals(1, ants.score);
            assertTrue(shown(host) != ants);
        }
    }

    /**
     * A fish round counted wrong (the colour with fewer fish ticked, every fish dropped in its boat)
     * ends with the replay card: replay deals a new round; after a second wrong round, close leaves.
     */
    @Test
    public void aWrongCountBringsTheReplayCard() {
        NumbersMenu.subscribe();
        BeeCountingGameActivity host = open();
        host.addFishFragment();
        FishFragment fish = (FishFragment) shown(host);
        Dialog card = countWrong(host, fish);
        Play.touch(card.findViewById(R.id.replay));
        assertFalse(card.isShowing());
        Fragment next = shown(host);
        assertTrue(next != fish && (next instanceof AntFragment || next instanceof FishFragment));

        host.addFishFragment();
        card = countWrong(host, (FishFragment) shown(host));
        Play.touch(card.findViewById(R.id.noreplay));
        assertTrue(host.isFinishing());
    }

    /**
     * Fish rounds dealt the most a school gets, 13 fish on the left, then 15 on the right (9 green,
     * 8 orange): every fish lies in its school and goes to its boat, the boards count them all, and
     * the tick on green, which has more, scores +1 and deals the next round.
     */
    @Test
    public void fullSchools_everyFishCounted_andTheBiggerColourScores() {
        NumbersMenu.subscribe();
        BeeCountingGameActivity host = open();
        boolean[] leftFull = {true};
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                // The deal's draws: both totals at their top, the left shares at their top or bottom.
                boolean full = leftFull[0];
                if (f instanceof FishFragment) ReflectionHelpers.setField(f, "random", new Random() {
                    int draws;

                    @Override
                    public int nextInt(int bound) {
                        return draws++ < 2 || full ? bound - 1 : 0;
                    }
                });
            }
        }, false);
        for (boolean full : new boolean[]{true, false}) {
            leftFull[0] = full;
            host.addFishFragment();
            FishFragment fish = (FishFragment) shown(host);
            ColorPlay.frames(host, 4000);
            ColorPlay.tap(fish.tick1View);
            ColorPlay.frames(host, 1500);
            int[] pieces = dragEach(fish.leftFishLayout, fish.rightFishLayout, 3, fish.boat1Layout, fish.boat2Layout);
            assertEquals(full ? 13 : 15, pieces[full ? 0 : 1]);
            assertEquals("9", fish.leftTextView.getText().toString());
            assertEquals("8", fish.rightTextView.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            assertEquals(1, fish.score);
            assertNotSame(fish, shown(host));
        }
    }

    /** A child who leaves the fish round for a moment as it starts finds the ticks ready on return. */
    @Test
    public void fishRound_aBriefLeaveAtTheStartStillReadiesTheTicks() {
        NumbersMenu.subscribe();
        ActivityController<BeeCountingGameActivity> game = Robolectric.buildActivity(BeeCountingGameActivity.class,
                NumbersMenu.open(BeeCountingGameActivity.class)).setup();
        game.get().addFishFragment();
        FishFragment fish = (FishFragment) shown(game.get());
        game.pause().stop().start().resume();
        ColorPlay.frames(game.get(), 4000);
        assertTrue(fish.tick1View.isEnabled());
    }

    /** A child who leaves the ant round during its opening narration finds the ticks ready on return. */
    @Test
    public void antRound_aBriefLeaveAtTheStartStillReadiesTheTicks() {
        NumbersMenu.subscribe();
        ActivityController<BeeCountingGameActivity> game = Robolectric.buildActivity(BeeCountingGameActivity.class,
                NumbersMenu.open(BeeCountingGameActivity.class)).setup();
        game.get().addAntFragment();
        AntFragment ants = (AntFragment) shown(game.get());
        game.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        game.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        ColorPlay.frames(game.get(), 3500);
        assertTrue(ants.tick1.isEnabled());
    }

    private static Dialog countWrong(BeeCountingGameActivity host, FishFragment fish) {
        ColorPlay.frames(host, 4000);
        ColorPlay.tap(fish.greenTotal > fish.orangeTotal ? fish.tick2View : fish.tick1View);
        ColorPlay.frames(host, 1500);
        dragEach(fish.leftFishLayout, fish.rightFishLayout, 3, fish.boat1Layout, fish.boat2Layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals(-1, fish.score);
        for (int button : new int[]{R.id.replay, R.id.noreplay}) {
            assertNotNull(((ImageView) Play.shown(card.findViewById(button))).getDrawable());
        }
        return card;
    }

    /**
     * Drags each shown piece of both schools by touch: a piece tagged first to its place one, any
     * other to place two. Returns how many pieces each school showed.
     */
    private static int[] dragEach(ViewGroup left, ViewGroup right, Object first, View one, View two) {
        ViewGroup[] schools = {left, right};
        int[] pieces = new int[2];
        for (int s = 0; s < 2; s++) {
            for (int i = 0; i < schools[s].getChildCount(); i++) {
                View piece = schools[s].getChildAt(i);
                if (piece.getVisibility() == View.VISIBLE) {
                    pieces[s]++;
                    ColorPlay.drag(piece, piece.getTag().equals(first) ? one : two);
                }
            }
        }
        return pieces;
    }
}
