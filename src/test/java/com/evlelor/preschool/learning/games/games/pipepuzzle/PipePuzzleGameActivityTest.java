package com.evlelor.preschool.learning.games.games.pipepuzzle;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPrefUtil;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PipePuzzleGameActivityTest {

    /**
     * Level 1 of pipepuzzle.json runs straight from the tap (cell 10) to the end (cell 14); the
     * level leaves its first pipe (cell 11) for the child to lay. Every other piece of the palette
     * laid there leaves the line broken; the straight pipe joins it and the water runs.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void everyPieceIsLaidInTheGapAndOnlyTheStraightOneJoinsTheLevel() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        PipePuzzleGameActivity game = Robolectric.buildActivity(PipePuzzleGameActivity.class,
                Play.openTile(games, (List<GameItem>) games.gameItems, PipePuzzleGameActivity.class)).setup().get();
        SharedPrefUtil prefs = new SharedPrefUtil(game);
        ViewGroup grid = game.findViewById(R.id.pipe_grid);
        assertEquals(20, grid.getChildCount());
        Play.frames(game, 100);

        for (int piece : new int[]{R.id.pipe_a, R.id.pipe_a_tl, R.id.pipe_a_tr, R.id.pipe_a_br, R.id.pipe_s_ro, R.id.pipe_s}) {
            Play.drop(Play.shown(grid.getChildAt(11)), Play.shown(game.findViewById(piece)));
            Play.frames(game, 1000);
            if (piece != R.id.pipe_s) {
                assertEquals(0, prefs.getPipeLevel());
            }
        }
        // The water runs (the tap's animation); Lottie plays only while its drawable is visible,
        // which Robolectric never reports, so the animation is ended as a device ends it.
        Object drawable = ReflectionHelpers.getField(game.findViewById(R.id.ivTapLottie), "lottieDrawable");
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(drawable, "animator"), "notifyEnd",
                ReflectionHelpers.ClassParameter.from(boolean.class, false));
        // The level is done: the next one is saved.
        assertEquals(1, prefs.getPipeLevel());
    }
}
