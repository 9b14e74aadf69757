package com.evlelor.preschool.learning.games.shapes;

import static com.evlelor.preschool.learning.games.puzzles.PuzzlesMenu.click;
import static com.evlelor.preschool.learning.games.puzzles.PuzzlesMenu.frames;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.puzzles.PuzzlesMenu;
import com.evlelor.preschool.learning.games.shapes.CommunityShadowMatch.CommunityShadowMatch;
import com.evlelor.preschool.learning.games.shapes.shapetracing.DrawPoints;
import com.evlelor.preschool.learning.games.shapes.shapetracing.DrawingView;
import com.evlelor.preschool.learning.games.shapes.shapetracing.HazelnutWinActivity;
import com.evlelor.preschool.learning.games.shapes.shapetracing.ShapeTracingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.function.IntSupplier;

/**
 * Shape games played from their tile to their end, each once with a mistake refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ShapeGamesTest {

    @Before
    public void setUp() {
        ShapesMenu.registerMedia();
    }

    /** Drops each of the three shapes on the animal of its colour; the first drop of all goes wrong once. */
    private static void matchColours(View[] shapes, View[] animals, Runnable refused) {
        for (View shape : shapes) {
            View right = null, wrong = null;
            for (View animal : animals) {
                if (animal.getTag().equals(shape.getTag())) right = animal; else wrong = animal;
            }
            if (refused != null) {
                ShapesMenu.drag(shape, wrong);
                assertEquals(View.VISIBLE, shape.getVisibility());
                refused.run();
                refused = null;
            }
            ShapesMenu.drag(shape, right);
        }
    }

    /** Every round's shapes go onto their own colour, the first drop of all once onto another, until the game-over card shows. */
    private static void playToTheEnd(Activity game, View[] shapes, View[] targets, int rounds, IntSupplier score) {
        for (int round = 1; round <= rounds; round++) {
            matchColours(shapes, targets, round > 1 ? null : () -> assertEquals(-1, score.getAsInt()));
        }
        frames(game, 2600);
        PuzzlesMenu.dialogShown();
    }

    /** The car's lock covers it for an unpaid child and opens the paywall; a subscriber meets no lock and fills both cars. */
    @Test
    public void carsAreLockedUntilBoughtThenTakeEachShapeInTheirColour() {
        ShapeCarActivity game = ShapesMenu.open(R.string.sh_bus, ShapeCarActivity.class);
        frames(game, 100);
        ShapesMenu.buyThroughLock(game, game.lockLayout);
        game = ShapesMenu.open(R.string.sh_bus, ShapeCarActivity.class);
        frames(game, 5200);
        assertEquals(View.GONE, game.lockLayout.getVisibility());
        ShapeCarActivity car = game;
        playToTheEnd(game, new View[]{game.dropZone1, game.dropZone2}, new View[]{game.car1Layout, game.car2Layout}, 12, () -> car.score);
    }

    @Test
    public void crocodilesComeAfterTheLockAndTakeEachShapeInTheirColour() {
        ShapeCrocodileActivity game = ShapesMenu.unlocked(R.string.sh_alligator, ShapeCrocodileActivity.class, g -> g.lockView, 4600);
        playToTheEnd(game, new View[]{game.frame1, game.frame2, game.frame3}, new View[]{game.cro1Container, game.cro2Container, game.cro3Container}, 9, () -> game.score);
    }

    @Test
    public void robotsComeAfterTheLockAndTakeEachShapeInTheirColour() {
        ShapeRobotActivity game = ShapesMenu.unlocked(R.string.sh_robot, ShapeRobotActivity.class, g -> g.lockLayout, 6200);
        playToTheEnd(game, new View[]{game.dropFrame1, game.dropFrame2, game.dropFrame3}, new View[]{game.robotLayout1, game.robotLayout2, game.robotLayout3}, 11, () -> game.score);
    }

    @Test
    public void rocketsTakeEachShapeInTheirColourAndFly() {
        ShapeRocketActivity game = ShapesMenu.open(R.string.sh_rocket, ShapeRocketActivity.class);
        frames(game, 6200);
        playToTheEnd(game, new View[]{game.optionFrame1, game.optionFrame2, game.optionFrame3}, new View[]{game.rocket1, game.rocket2, game.rocket3}, game.shapeModels.size(), () -> game.score);
    }

    @Test
    public void chicksHatchAndTakeEachShapeInTheirColourUntilNineAreDrawn() {
        ShapeChickenActivity game = ShapesMenu.open(R.string.sh_chick, ShapeChickenActivity.class);
        frames(game, 4600);
        for (View egg : new View[]{game.eggFull1, game.eggFull2, game.eggFull3}) click(egg);
        frames(game, 700);
        View[] shapes = {game.frame1, game.frame2, game.frame3};
        for (int shape = 1; shape <= 9; shape++) {
            matchColours(shapes, game.chickenLayouts, shape > 1 ? null : () -> assertEquals(-1, game.score));
        }
        assertEquals(26, game.score);
        PuzzlesMenu.dialogShown();
    }

    @Test
    public void fishComeAndTakeEachShapeInTheirColourUntilSixAreDrawn() {
        ShapeFishActivity game = ShapesMenu.open(R.string.sh_fish, ShapeFishActivity.class);
        frames(game, 10500);
        View[] shapes = {game.frame1, game.frame2, game.frame3};
        for (int shape = 1; shape <= 6; shape++) {
            matchColours(shapes, game.fishLayouts, shape > 1 ? null : () -> assertEquals(-1, game.roundScore));
        }
        PuzzlesMenu.dialogShown();
    }

    @Test
    public void shadowPicturesGoOnlyUnderTheirOwnPictureForFiveRounds() {
        CommunityShadowMatch game = ShapesMenu.open(R.string.sh_community_shadow_match, CommunityShadowMatch.class);
        View[] places = {game.shadow1Layout, game.shadow2Layout, game.shadow3Layout, game.shadow4Layout};
        for (int round = 1; round <= 5; round++) {
            frames(game, round == 1 ? 7200 : 12400);
            // A picture dropped on another's place stays where it was (an already sorted row ends here).
            int[] before = game.imageTagIds.clone();
            PuzzlesMenu.drag((View) game.imageViews.get(0), places[(before[0] + 1) % 4]);
            assertArrayEquals(before, game.imageTagIds);
            assertEquals(View.INVISIBLE, game.dragHandImage.getVisibility());
            for (int moves = 0; moves < 3; moves++) {
                for (int place = 0; place < 4; place++) {
                    if (game.imageTagIds[place] != place) {
                        PuzzlesMenu.drag((View) game.imageViews.get(place), places[game.imageTagIds[place]]);
                        break;
                    }
                }
            }
            assertArrayEquals(new int[]{0, 1, 2, 3}, game.imageTagIds);
        }
        frames(game, 2100);
        PuzzlesMenu.rewarded(game, R.id.balloonContainer);
    }

    /** Drops a piece on a slot not its own (refused), then each slot's own piece on it, wait ms passing before each. */
    private static void fillSlots(Activity game, View[] pieces, View[] slots, long wait, IntSupplier score) {
        for (View piece : pieces) {
            if (!piece.getTag().equals(slots[0].getTag())) {
                ShapesMenu.drag(piece, slots[0]);
                assertEquals(-1, score.getAsInt());
                break;
            }
        }
        for (View slot : slots) {
            frames(game, wait);
            for (View piece : pieces) {
                if (piece.getTag().equals(slot.getTag())) ShapesMenu.drag(piece, slot);
            }
        }
    }

    /** Duck go: the shape dropped on its own outline takes the duck a step over the water, six bring the bunny, six more the reward; another outline refuses it and costs a point. */
    @Test
    public void duckAndBunnyCrossTheWaterOneShapeAtATime() {
        Intent tile = ShapesMenu.tap(R.string.sh_matching);
        assertEquals(DuckGoActivity.class.getName(), tile.getComponent().getClassName());
        ShadowChoreographer.setPaused(true); // the shape's bubbles would run the clock on by 5 s in every idle()
        DuckGoActivity game = Robolectric.buildActivity(DuckGoActivity.class, tile).setup().get();
        View shape = game.findViewById(R.id.drag_shape);
        for (int drop = 1; drop <= 12; drop++) {
            frames(game, drop == 1 ? 2100 : drop == 7 ? 7100 : 3600);
            View right = null, wrong = null;
            for (int id : new int[]{R.id.shape_1_bg, R.id.shape_2_bg, R.id.shape_3_bg}) {
                View slot = game.findViewById(id);
                if ("1".equals(slot.getTag())) right = slot; else wrong = slot;
            }
            if (drop == 1) {
                ShapesMenu.drag(shape, wrong);
                assertEquals(-1, game.score);
                frames(game, 100); // the refused shape is back under the finger on the next frame
            }
            if (drop == 7) ColorPlay.reachable(game.findViewById(R.id.iv_left_bunny));
            ShapesMenu.drag(shape, right);
            assertEquals(drop - 1, game.score);
        }
        frames(game, 5100);
        PuzzlesMenu.rewarded(game, R.id.balloonContainer);
    }

    /** Half patterns: a half on another picture is refused; each picture's own half makes it whole and the round ends. */
    @Test
    public void halvesGoOnlyOnTheirOwnPicture() {
        HalfPatternMatchingActivity game = ShapesMenu.open(R.string.sh_pattern, HalfPatternMatchingActivity.class);
        frames(game, 7000);
        fillSlots(game, new View[]{game.optionLayout1, game.optionLayout2, game.optionLayout3, game.optionLayout4},
                new View[]{game.slot1Layout, game.slot2Layout, game.slot3Layout}, 800, () -> game.score);
        assertEquals(2, game.score);
        ColorPlay.reachable(game.slot3RealLayout);
    }

    /** Shape quiz: a wrong shape costs a point, the named one brings the first wagon with the shape on it. */
    @Test
    public void quizTrainTakesANewWagonForTheNamedShape() {
        ShapeQuizActivity game = ShapesMenu.open(R.string.sh_quiz, ShapeQuizActivity.class);
        frames(game, 2000);
        View right = null, wrong = null;
        for (int id : new int[]{R.id.imageView1, R.id.imageView2, R.id.imageView3}) {
            View shape = game.findViewById(id);
            if (game.correctText.equals(shape.getTag())) right = shape; else wrong = shape;
        }
        ColorPlay.tap(wrong);
        assertEquals(-1, game.score);
        ColorPlay.tap(right);
        assertEquals(0, game.score);
        frames(game, 2700);
        ColorPlay.reachable(game.bogie1);
    }

    /** Ship: locked until bought; a gem the pattern lacks is refused, the five of the first ship fill the second. */
    @Test
    public void shipTakesTheGemsOfThePatternAfterTheLock() {
        ShipBuildingActivity game = ShapesMenu.unlocked(R.string.sh_build_ship, ShipBuildingActivity.class, g -> g.lockLayout, 7600);
        fillSlots(game, new View[]{game.option1, game.option2, game.option3, game.option4, game.option5, game.option6, game.option7, game.option8},
                new View[]{game.ship2Obj1, game.ship2Obj2, game.ship2Obj3, game.ship2Obj4, game.ship2Obj5}, 1600, () -> game.score);
        assertEquals(5, game.placedGems);
        assertNotNull(((android.widget.ImageView) game.ship2Obj5).getDrawable());
    }

    /** A finger on the screen at (x, y) of the view: the event goes to the window, as a touch does. */
    private static void finger(View view, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0));
    }

    /** Waits for the next shape's dots, then draws a line through the first n of them (all for n < 0). */
    private static void trace(ShapeTracingActivity game, DrawingView canvas, int n) {
        for (int i = 0; i < 500 && !(canvas.isShown() && canvas.ready && !canvas.drawPoints.isEmpty()); i++) frames(game, 32);
        List<?> points = canvas.drawPoints.subList(0, n < 0 ? canvas.drawPoints.size() : n);
        DrawPoints first = (DrawPoints) points.get(0);
        finger(PuzzlesMenu.reach(canvas), MotionEvent.ACTION_DOWN, first.centerX, first.centerY);
        for (Object o : points) {
            DrawPoints p = (DrawPoints) o;
            assertTrue(p.centerX >= 0 && p.centerX <= canvas.getWidth() && p.centerY >= 0 && p.centerY <= canvas.getHeight());
            finger(canvas, MotionEvent.ACTION_MOVE, p.centerX, p.centerY);
        }
        finger(canvas, MotionEvent.ACTION_UP, first.centerX, first.centerY);
        frames(game, 1700);
    }

    /** A finger picks the gem up in the bar (its touch starts the drag) and lets it go on the slot. */
    private static void dragGem(View gem, View slot) {
        finger(PuzzlesMenu.reach(gem), MotionEvent.ACTION_DOWN, gem.getWidth() / 2f, gem.getHeight() / 2f);
        PuzzlesMenu.drop(slot, gem);
    }

    // The shapes are 800 px paths (PathMeasure needs the native graphics): an xhdpi screen holds them.
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tracedShapesFillTheGemBarThenTheBoxTakesTheirGemsAndAStarWins() {
        ShapeTracingActivity game = ShapesMenu.open(R.string.sh_shape_tracing, ShapeTracingActivity.class);
        DrawingView canvas = game.findViewById(R.id.drawingCanvas);
        View bar = game.findViewById(R.id.barLayout);
        ViewGroup gems = (ViewGroup) ((ViewGroup) bar).getChildAt(0);
        ViewGroup box = game.findViewById(R.id.boxGemsContainer);
        trace(game, canvas, 10);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        for (int shape = 0; shape < 3; shape++) {
            trace(game, canvas, -1);
            assertNotNull(PuzzlesMenu.reach(gems.getChildAt(shape)).getTag());
        }
        frames(game, 1500);
        View gem = gems.getChildAt(0), wrong = box.getChildAt(box.getChildAt(0).getTag().equals(gem.getTag()) ? 1 : 0);
        dragGem(gem, wrong);
        assertEquals(View.VISIBLE, gem.getVisibility());
        assertNotNull(((ImageView) wrong).getColorFilter());
        for (int g = 0; g < 3; g++) {
            for (int slot = 0; slot < 3; slot++) {
                if (box.getChildAt(slot).getTag().equals(gems.getChildAt(g).getTag())) dragGem(gems.getChildAt(g), box.getChildAt(slot));
            }
        }
        for (int slot = 0; slot < 3; slot++) assertNull(((ImageView) box.getChildAt(slot)).getColorFilter());
        frames(game, 2000);
        trace(game, canvas, -1);
        frames(game, 1200);
        assertEquals(HazelnutWinActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
