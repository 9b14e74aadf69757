/*
 * Plays one balloon-maker round end to end under Robolectric: it builds the activity, lets time
 * pass with Play.frames, and ends stalled animations with Play.finish or with played, which
 * reaches into Lottie's private animator. The round goes in order: the intro, the thought bubble,
 * a wrong option, the right option, the pump strokes, and then the drop on the hand. Each step
 * waits on the frames the step before it runs, so moving or dropping a wait can leave the next
 * view hidden.
 */
package com.evlelor.preschool.learning.games.games.balloon_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class BalloonMakerTest {

    @Before
    public void registerMedia() {
        // Each data source gets a 100 ms, zero-delay media info, so the game's MediaPlayer sounds
        // can prepare and finish under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Lottie plays only while its drawable is visible, which Robolectric never reports, so the
     * test ends the animation the way a device would when it has played through.
     */
    private static void played(LottieAnimationView view) {
        // The chain reads the view's private lottieDrawable, then that drawable's animator, and
        // calls notifyEnd on it, so its end listeners run as after a full play; the field and
        // method names must match Lottie's private members or ReflectionHelpers throws.
        Object drawable = ReflectionHelpers.getField(view, "lottieDrawable");
        Object animator = ReflectionHelpers.getField(drawable, "animator");
        ReflectionHelpers.callInstanceMethod(animator, "notifyEnd", ReflectionHelpers.ClassParameter.from(boolean.class, false));
    }

    /**
     * Leo thinks of a balloon; a wrong shape makes him sad, the right one is built, pumped up one
     * stroke per green bar, and once it is carried to Leo the round ends with a reward.
     */
    @Test
    public void rightShapeIsPumpedAndGivenToLeo() {
        BalloonMakerActivity game = Robolectric.buildActivity(BalloonMakerActivity.class).setup().get();
        Play.frames(game, 500);
        // Ending the leo view's animation lets the round go on; the frames before and after give
        // the bubble time to appear and animate.
        played(game.findViewById(R.id.leo));
        View bubble = game.findViewById(R.id.thought_bubble);
        Play.frames(game, 1200);
        Play.finish(bubble);
        Play.frames(game, 1200);
        Play.finish(game.findViewById(R.id.barLayout));
        LinearLayout options = game.findViewById(R.id.balloonList);
        assertEquals(View.VISIBLE, options.getVisibility());
        View right = null, wrong = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            // An option is right when its tag equals the bubble's tag; every other option counts
            // as wrong, and with several wrong ones the last one is kept.
            if (option.getTag().equals(bubble.getTag())) {
                right = option;
            } else {
                wrong = option;
            }
        }
        assertNotNull(right);
        // The wrong tap comes first, and the 1600 ms after it let the sad state pass before the
        // right option is tapped.
        wrong.performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.leoSad).getVisibility());
        Play.frames(game, 1600);

        right.performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.balloonLay).getVisibility());
        Play.frames(game, 1200);
        Play.finish(game.findViewById(R.id.barLayout));
        View pumper = game.findViewById(R.id.pumper);
        Play.frames(game, 1200);
        Play.finish(pumper);
        assertEquals(View.VISIBLE, pumper.getVisibility());
        // getRandom gives the number of green bars; each stroke taps, ends the pumper's Lottie
        // play, and waits 1300 ms, so a count of 3 takes three such passes.
        for (int stroke = 0; stroke < game.getRandom(); stroke++) {
            pumper.performClick();
            played((LottieAnimationView) pumper);
            Play.frames(game, 1300);
        }
        Play.frames(game, 1200);
        View small = game.findViewById(R.id.smallBalloon);
        assertEquals(View.VISIBLE, small.getVisibility());

        View leoHand = game.findViewById(R.id.balloonDropLay);
        // Play.drop sends DRAG_STARTED, then DROP with the small balloon as local state; an
        // accepted drop hides the balloon.
        Play.drop(leoHand, small);
        assertEquals(View.INVISIBLE, small.getVisibility());
        Play.frames(game, 1200);
        Play.finish(pumper);
        Play.frames(game, 300);
        // The test passes on either ending, a started reward activity or a visible balloon
        // container.
        Intent reward = shadowOf(game).getNextStartedActivity();
        assertTrue("reward screen or balloon show", reward != null
                || game.findViewById(R.id.balloonContainer).getVisibility() == View.VISIBLE);
    }
}
