/*
 * Plays the newer shape games under Robolectric at landscape mdpi, opening each one from its menu
 * tile through ShapesMenu and driving it with ColorPlay taps and frame advances. Each test first
 * makes a wrong move and checks that it is refused, then makes the right moves and checks the
 * game's public counters (asked, left, score, rounds, found, eggs) and the visibility of its
 * views. ShapesMenu.registerMedia runs before every test. The grid and egg games set
 * MyConstant.MaxGameLock and are opened through ShapesMenu.unlocked together with their lock view.
 */
package com.evlelor.preschool.learning.games.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.shapes.GridShapeColor.GridShapeColorActivity;
import com.evlelor.preschool.learning.games.shapes.eggpattern.EggPatternMatchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class NewShapesGamesTest {

    @Before
    public void setUp() {
        ShapesMenu.registerMedia();
    }

    @Test
    public void learnNamesTheTappedShape() {
        ShapeLearnActivity game = ShapesMenu.open(R.string.sh_learn, ShapeLearnActivity.class);
        // Advances 100 ms of frames so the game is laid out before the first tap.
        ColorPlay.frames(game, 100);
        ColorPlay.tap(game.binding.ivStar);
        assertEquals("Star", game.binding.shapeName.getText().toString());
        ColorPlay.tap(game.binding.ivSemiCircle);
        assertEquals("Semicircle", game.binding.shapeName.getText().toString());
    }

    @Test
    public void learnCubeTileShowsAndNamesACubeNotTheSquare() {
        ShapeLearnActivity game = ShapesMenu.open(R.string.sh_learn, ShapeLearnActivity.class);
        ColorPlay.frames(game, 100);
        ColorPlay.tap(game.binding.ivCube);
        assertEquals("Cube", game.binding.shapeName.getText().toString());
        // The cube tile's picture must not be built from the square's drawable resource.
        assertNotEquals(R.drawable.shape_square, shadowOf(game.binding.ivCube.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void practiceTakesEveryCopyOfTheNamedShapeAndRefusesOthers() {
        ShapePracticeActivity game = ShapesMenu.open(R.string.sh_practice, ShapePracticeActivity.class);
        ColorPlay.frames(game, 100);
        // Taps the first button whose tag differs from the asked shape: the tap is refused, so
        // that button stays visible.
        for (ImageView b : game.buttons) {
            if ((int) b.getTag() != game.asked) {
                ColorPlay.tap(b);
                assertEquals(View.VISIBLE, b.getVisibility());
                break;
            }
        }
        // asked is copied before the taps, so every matching button is tapped even if the game
        // moves on once the last copy is taken.
        int asked = game.asked;
        for (ImageView b : game.buttons) {
            if ((int) b.getTag() == asked) ColorPlay.tap(b);
        }
        assertEquals(0, game.left);
        // Taking every copy leaves left at 0, and 2 s later a new round has set left above 0
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(game.left > 0);
    }

    @Test
    public void wordsTakeTheShapesNameOnly() {
        ShapeWordsActivity game = ShapesMenu.open(R.string.sh_word, ShapeWordsActivity.class);
        TextView right = null, wrong = null;
        for (TextView w : game.words) {
            // The word tagged with the asked shape is the right one, and any other word, the last
            // one met, is the wrong one.
            if ((int) w.getTag() == game.asked) right = w; else wrong = w;
        }
        wrong.performClick();
        assertEquals(-1, game.score);
        right.performClick();
        // The right word's text is the entry of NAMES at the asked index.
        assertEquals(ShapeLearnActivity.NAMES[game.asked], right.getText().toString());
        assertEquals(1, game.rounds);
    }

    @Test
    public void gridTakesTheCellOfTheCardsShapeAndColour() {
        MyConstant.MaxGameLock = true;
        GridShapeColorActivity game = ShapesMenu.unlocked(R.string.sh_grid, GridShapeColorActivity.class, g -> g.binding.lock, 0);
        for (int t = 0; t < GridShapeColorActivity.TARGETS; t++) {
            int target = game.target();
            ImageView right = null, wrong = null;
            for (int i = 0; i < game.binding.mygrid.getChildCount(); i++) {
                ImageView cell = (ImageView) game.binding.mygrid.getChildAt(i);
                // Only fully opaque cells are taken as the wrong cell, so a cell that is no longer
                // opaque is never the one tapped.
                if ((int) cell.getTag() == target) right = cell; else if (cell.getAlpha() == 1f) wrong = cell;
            }
            ColorPlay.tap(wrong);
            // A wrong tap leaves found unchanged, and the right cell raises it by one, for each of
            // the TARGETS rounds.
            assertEquals(t, game.found);
            ColorPlay.tap(right);
            assertEquals(t + 1, game.found);
        }
        // One second after the last target is found, the completion layout must be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, game.binding.completeLay.getVisibility());
    }

    @Test
    public void eggClosesOnlyWithTheHalfOfTheSamePattern() {
        MyConstant.MaxGameLock = true;
        EggPatternMatchActivity game = ShapesMenu.unlocked(R.string.sh_egg_pattern, EggPatternMatchActivity.class, g -> g.binding.lock, 0);
        for (ImageView op : game.options) {
            // Taps one option whose pattern is not the egg's: eggs stays 0.
            if ((int) op.getTag() != game.pattern) {
                ColorPlay.tap(op);
                break;
            }
        }
        assertEquals(0, game.eggs);
        for (ImageView op : game.options) {
            if ((int) op.getTag() == game.pattern) ColorPlay.tap(op);
        }
        // The matching half closes the egg: the whole egg shows and one progress mark is added.
        assertEquals(1, game.eggs);
        assertEquals(View.VISIBLE, game.binding.wholeEgg.getVisibility());
        assertEquals(1, game.binding.progressLay.getChildCount());
    }
}
