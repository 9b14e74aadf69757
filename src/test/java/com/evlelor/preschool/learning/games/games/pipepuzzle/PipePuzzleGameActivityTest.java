package com.evlelor.preschool.learning.games.games.pipepuzzle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPrefUtil;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PipePuzzleGameActivityTest {

    /**
     * Level 1 of pipepuzzle.json runs straight from the tap (cell 10) to the end (cell 14); the
     * level leaves its first pipe (cell 11) for the child to lay.
     */
    @Test
    public void aWrongPipeLeavesTheLevelTheRightOneLetsTheWaterRun() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), PipePuzzleGameActivity.class);
        PipePuzzleGameActivity game = Robolectric.buildActivity(PipePuzzleGameActivity.class, tile).setup().get();
        SharedPrefUtil prefs = new SharedPrefUtil(game);
        ViewGroup grid = game.findViewById(R.id.pipe_grid);
        assertEquals(20, grid.getChildCount());

        Play.drop(grid.getChildAt(11), game.findViewById(R.id.pipe_s_ro));
        Play.frames(game, 1000);
        assertEquals(0, prefs.getPipeLevel());

        Play.drop(grid.getChildAt(11), game.findViewById(R.id.pipe_s));
        Play.frames(game, 1000);
        // The water runs (the tap's animation); Lottie plays only while its drawable is visible,
        // which Robolectric never reports, so the animation is ended as a device ends it.
        Object drawable = ReflectionHelpers.getField(game.findViewById(R.id.ivTapLottie), "lottieDrawable");
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(drawable, "animator"), "notifyEnd",
                ReflectionHelpers.ClassParameter.from(boolean.class, false));
        // The level is done: the next one is saved.
        assertEquals(1, prefs.getPipeLevel());
    }
}
