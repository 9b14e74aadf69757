package com.evlelor.preschool.learning.games.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.shapes.GridShapeColor.GridShapeColorActivity;
import com.evlelor.preschool.learning.games.shapes.eggpattern.EggPatternMatchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewShapesGamesTest {

    @Before
    public void setUp() {
        ShapesMenu.registerMedia();
    }

    @Test
    public void learnNamesTheTappedShape() {
        ShapeLearnActivity game = ShapesMenu.open(R.string.sh_learn, ShapeLearnActivity.class);
        game.binding.ivStar.performClick();
        assertEquals("Star", game.binding.shapeName.getText().toString());
    }

    @Test
    public void practiceTakesEveryCopyOfTheNamedShapeAndRefusesOthers() {
        ShapePracticeActivity game = ShapesMenu.open(R.string.sh_practice, ShapePracticeActivity.class);
        for (ImageView b : game.buttons) {
            if ((int) b.getTag() != game.asked) {
                b.performClick();
                assertEquals(View.VISIBLE, b.getVisibility());
                break;
            }
        }
        int asked = game.asked;
        for (ImageView b : game.buttons) {
            if ((int) b.getTag() == asked) b.performClick();
        }
        assertEquals(0, game.left);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(game.left > 0);
    }

    @Test
    public void wordsTakeTheShapesNameOnly() {
        ShapeWordsActivity game = ShapesMenu.open(R.string.sh_word, ShapeWordsActivity.class);
        TextView right = null, wrong = null;
        for (TextView w : game.words) {
            if ((int) w.getTag() == game.asked) right = w; else wrong = w;
        }
        wrong.performClick();
        assertEquals(-1, game.score);
        right.performClick();
        assertEquals(ShapeLearnActivity.NAMES[game.asked], right.getText().toString());
        assertEquals(1, game.rounds);
    }

    @Test
    public void gridTakesTheCellOfTheCardsShapeAndColour() {
        GridShapeColorActivity game = ShapesMenu.open(R.string.sh_grid, GridShapeColorActivity.class);
        for (int t = 0; t < GridShapeColorActivity.TARGETS; t++) {
            int target = game.target();
            ImageView right = null, wrong = null;
            for (int i = 0; i < game.binding.mygrid.getChildCount(); i++) {
                ImageView cell = (ImageView) game.binding.mygrid.getChildAt(i);
                if ((int) cell.getTag() == target) right = cell; else if (cell.getAlpha() == 1f) wrong = cell;
            }
            wrong.performClick();
            assertEquals(t, game.found);
            right.performClick();
            assertEquals(t + 1, game.found);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, game.binding.completeLay.getVisibility());
    }

    @Test
    public void eggClosesOnlyWithTheHalfOfTheSamePattern() {
        EggPatternMatchActivity game = ShapesMenu.open(R.string.sh_egg_pattern, EggPatternMatchActivity.class);
        for (ImageView op : game.options) {
            if ((int) op.getTag() != game.pattern) {
                op.performClick();
                break;
            }
        }
        assertEquals(0, game.eggs);
        for (ImageView op : game.options) {
            if ((int) op.getTag() == game.pattern) op.performClick();
        }
        assertEquals(1, game.eggs);
        assertEquals(View.VISIBLE, game.binding.wholeEgg.getVisibility());
        assertEquals(1, game.binding.progressLay.getChildCount());
    }
}
