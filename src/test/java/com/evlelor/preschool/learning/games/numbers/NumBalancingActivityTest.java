/*
 * Exercises the cookie-balancing game, where cookies are dragged from a packet into a blue box and
 * a red box and a star is won when the boxes balance. The easy test fills one box lopsidedly and
 * then moves cookies across. The hard test seeds GameHelpers' static generator so its two rounds
 * draw known targets. A third test pauses the screen while a round comes in. Every test subscribes
 * first and opens the game through the menu helper.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class NumBalancingActivityTest {

    @Test
    public void onlyEqualBoxesWinAStar() {
        NumbersMenu.subscribe();
        NumBalancingActivity game = Robolectric.buildActivity(NumBalancingActivity.class,
                NumbersMenu.open(NumBalancingActivity.class)).setup().get();
        ColorPlay.tap(game.findViewById(R.id.game_easy));
        ColorPlay.frames(game, 4500);
        int total = game.targetTotal;
        // An easy round draws a total of 2 or 4 cookies.
        assertTrue(total == 2 || total == 4);
        View blueBox = game.findViewById(R.id.box1Layout);
        View redBox = game.findViewById(R.id.box2Layout);

        // Every cookie into one box: the boxes are not balanced, so the fuller box gives one back.
        for (int i = 0; i < total; i++) {
            ColorPlay.drag(game.findViewById(game.packetIds[i]), blueBox);
        }
        assertEquals(0, game.starCount);
        // After all cookies go into blue, the count there is total minus one: 3 for a total of 4,
        // 1 for a total of 2.
        assertEquals(total - 1, game.box1Count);

        // Moving cookies across until both boxes hold the same number wins the star.
        for (int i = 0; i < total && game.starCount == 0; i++) {
            ColorPlay.drag(game.findViewById(game.box1Ids[i]), redBox);
        }
        assertEquals(1, game.starCount);
        assertEquals(game.box1Count, game.box2Count);
    }

    @Test
    public void aHardRoundIsWonOnlyWithAnEmptyPacket_eachWinLightsItsStar() {
        NumbersMenu.subscribe();
        NumBalancingActivity game = Robolectric.buildActivity(NumBalancingActivity.class,
                NumbersMenu.open(NumBalancingActivity.class)).setup().get();
        // Drawn targets: 8 cookies (even) in the first round, 10 (odd) in the second.
        ((Random) ReflectionHelpers.getStaticField(GameHelpers.class, "RANDOM")).setSeed(61);
        ColorPlay.tap(game.findViewById(R.id.game_hard));
        ColorPlay.frames(game, 4500);
        assertEquals(8, game.evenTarget);
        // Alternating 8 cookies puts indices 0, 2, 4 and 6 in blue and 1, 3, 5 and 7 in red: four
        // each with the packet empty, giving one star.
        split(game, 0, 8);
        assertEquals(1, game.starCount);
        // The first star slot must now show the s_star drawable.
        assertEquals(R.drawable.s_star, shadowOf(game.starSlot1.getDrawable()).getCreatedFromResId());

        // 9000 ms of frames carries the game into its second round.
        ColorPlay.frames(game, 9000);
        assertEquals(10, game.oddTarget);
        // Four and four is the first round's target, not this one's: two cookies are still in the packet.
        split(game, 0, 8);
        assertEquals(1, game.starCount);
        // Cookies 8 and 9 go one to each box, making five and five with the packet empty, which
        // wins the second star.
        split(game, 8, 10);
        assertEquals(2, game.starCount);
    }

    @Test
    public void aRoundPausedDuringItsEntranceCanBePlayedAfterResume() {
        NumbersMenu.subscribe();
        ActivityController<NumBalancingActivity> screen = Robolectric.buildActivity(NumBalancingActivity.class,
                NumbersMenu.open(NumBalancingActivity.class)).setup();
        NumBalancingActivity game = screen.get();
        ColorPlay.tap(game.findViewById(R.id.game_easy));
        // The pause comes right after the level tap, before the 4500 ms entrance has run.
        screen.pause().stop().restart().start().resume();
        ColorPlay.frames(game, 4500);
        ColorPlay.drag(game.findViewById(game.packetIds[0]), game.findViewById(R.id.box1Layout));
        assertEquals(1, game.box1Count);
    }

    /** Drags the packet cookies from..to-1 into the two boxes by turns, blue first. */
    private static void split(NumBalancingActivity game, int from, int to) {
        // Even indices go blue and odd ones red, so an even run of cookies splits equally.
        for (int i = from; i < to; i++) {
            ColorPlay.drag(game.findViewById(game.packetIds[i]),
                    game.findViewById(i % 2 == 0 ? R.id.box1Layout : R.id.box2Layout));
        }
    }
}
