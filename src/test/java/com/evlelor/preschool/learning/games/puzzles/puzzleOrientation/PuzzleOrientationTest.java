package com.evlelor.preschool.learning.games.puzzles.puzzleOrientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PuzzleOrientationTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Turns the piece a quarter at a time until it stands upright (at most three turns). */
    private static void turnUpright(PuzzleOrientationActivity game, View piece, View button) {
        for (int turn = 0; turn < 3 && piece.getRotation() != 0f; turn++) {
            button.performClick();
            Play.frames(game, 400);
        }
    }

    /**
     * From the games menu's picture-shuffle tile: the picture splits into four turned pieces; while
     * one piece is still turned the picture stays split and the round stays, and turning the last
     * one upright solves it and brings the next picture.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void turningEveryPieceUprightSolvesThePicture() {
        Intent menu = new Intent(ApplicationProvider.getApplicationContext(), GamesActivity.class);
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class, menu).setup().get();
        Intent started = Play.openTile(games, (List<GameItem>) games.gameItems, PuzzleOrientationActivity.class);
        PuzzleOrientationActivity game = Robolectric.buildActivity(PuzzleOrientationActivity.class, started).setup().get();
        // drops in, shakes, splits and turns every piece away from upright
        Play.frames(game, 7000);
        View[] pieces = {game.binding.ivPcs1, game.binding.ivPcs2, game.binding.ivPcs3, game.binding.ivPcs4};
        View[] buttons = {game.binding.ivRotate1, game.binding.ivRotate2, game.binding.ivRotate3, game.binding.ivRotate4};
        for (View piece : pieces) {
            assertNotEquals(0f, piece.getRotation(), 0f);
        }
        for (int i = 0; i < 3; i++) {
            turnUpright(game, pieces[i], buttons[i]);
        }
        assertEquals(View.VISIBLE, pieces[3].getVisibility());
        assertEquals(3, game.getRound());
        turnUpright(game, pieces[3], buttons[3]);
        Play.frames(game, 2000);
        assertEquals(4, game.getRound());
    }
}
