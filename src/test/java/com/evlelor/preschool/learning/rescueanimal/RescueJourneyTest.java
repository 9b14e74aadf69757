package com.evlelor.preschool.learning.rescueanimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.alphabets.LetterTracingTest;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.rescueanimal.core.Rescueutils;
import com.evlelor.preschool.learning.rescueanimal.fragment.CryAnimalFragment;
import com.evlelor.preschool.learning.rescueanimal.fragment.EatAnimalFragment;
import com.evlelor.preschool.learning.rescueanimal.fragment.EatingRoomFragment;
import com.evlelor.preschool.learning.rescueanimal.fragment.FindMomAnimalFragment;
import com.evlelor.preschool.learning.rescueanimal.fragment.WashAnimalFragment;
import com.evlelor.preschool.learning.rescueanimal.fragment.WashRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class RescueJourneyTest {

    private static void drag(View piece, View target) {
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(piece).build());
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(piece).build());
    }

    private static Fragment shown(AnimalMainActivity journey) {
        return journey.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static AnimalMainActivity journeyAt(Fragment step) {
        Intent tile = AnimalsMenu.open(AnimalMainActivity.class);
        AnimalMainActivity journey = Robolectric.buildActivity(AnimalMainActivity.class, tile).setup().get();
        Rescueutils.addFragment(step, journey);
        ColorPlay.frames(journey, 100);
        return journey;
    }

    /** Feeding: a toy is refused (the baby looks sad); its own food is eaten and the baby is happy. */
    @Test
    public void theBabyEatsOnlyItsOwnFood() {
        AnimalMainActivity journey = journeyAt(new EatAnimalFragment());
        ColorPlay.frames(journey, 5500);
        ImageView baby = journey.findViewById(R.id.animal);
        ViewGroup tray = journey.findViewById(R.id.tools);
        View food = null, toy = null;
        for (int i = 0; i < tray.getChildCount(); i++) {
            View item = ((ViewGroup) tray.getChildAt(i)).getChildAt(0);
            if (item.getTag().equals(baby.getTag())) food = item; else toy = item;
        }
        assertNotNull(food);

        drag(toy, baby);
        assertEquals(View.VISIBLE, toy.getVisibility());
        assertEquals(journey.getData().get(0).getAnimal_sad(), shadowOf(baby.getDrawable()).getCreatedFromResId());
        drag(food, baby);
        assertEquals(View.INVISIBLE, food.getVisibility());
        assertEquals(View.VISIBLE, journey.findViewById(R.id.happyLottie).getVisibility());
    }

    /** The child leaves the feeding screen before the food comes and returns: the food still comes. */
    @Test
    public void theFoodStillComesAfterLeavingAndReturning() {
        ActivityController<AnimalMainActivity> screen = Robolectric.buildActivity(AnimalMainActivity.class, AnimalsMenu.open(AnimalMainActivity.class)).setup();
        AnimalMainActivity journey = screen.get();
        Rescueutils.addFragment(new EatAnimalFragment(), journey);
        ColorPlay.frames(journey, 100);
        screen.pause().stop().restart().start().resume();
        ColorPlay.frames(journey, 5500);
        assertEquals(View.VISIBLE, journey.findViewById(R.id.tools).getVisibility());
    }

    /** In the eating room the baby, beside the given house, is put in the truck, which drives off. */
    private static void putInTheTruck(AnimalMainActivity journey, int house) {
        ViewGroup room = journey.findViewById(R.id.animal);
        ImageView shownHouse = AnimalsMenu.seen((ImageView) room.getChildAt(0));
        assertEquals(house, shadowOf(shownHouse.getDrawable()).getCreatedFromResId());
        AnimalsMenu.seen(journey.findViewById(R.id.tree));
        ViewGroup truck = journey.findViewById(R.id.pickAnimal);
        AnimalsMenu.drag(room.getChildAt(1), truck);
        AnimalsMenu.seen(truck.getChildAt(0));
        assertEquals(View.INVISIBLE, shownHouse.getVisibility());
        ColorPlay.frames(journey, 6000);
    }

    /** One finger stroke across the dirty baby at height row (0 top, 1 bottom), then the lift. */
    private static void scrub(AnimalMainActivity journey, View baby, float row, int moves) throws InterruptedException {
        float y = 1 + row * (baby.getHeight() - 2), step = (baby.getWidth() - 2) / (float) moves;
        LetterTracingTest.finger(baby, MotionEvent.ACTION_DOWN, 1, y);
        // The dried baby gives way to the happy one under the finger.
        for (int i = 1; i <= moves && baby.isShown(); i++) LetterTracingTest.finger(baby, MotionEvent.ACTION_MOVE, 1 + i * step, y);
        if (baby.isShown()) LetterTracingTest.finger(baby, MotionEvent.ACTION_UP, 1 + moves * step, y);
        // The lift measures the washed part of the baby on a background thread.
        while (ReflectionHelpers.<Boolean>getField(baby, "busy")) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ColorPlay.frames(journey, 50);
    }

    /**
     * From the tile: the lost baby rides the truck to the wash house; there it is scrubbed with
     * each tool the room lights in turn (the towel lifted too early keeps it) until it shines and
     * runs off; in the eating room the clean baby is put in the truck beside the wash house and
     * rides to be fed; after its meal it is put in the truck beside the food house and rides on to
     * the mothers.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBabyIsWashedAndTheTruckTakesItOnFromBothEatingRoomVisits() throws InterruptedException {
        Intent tile = AnimalsMenu.open(AnimalMainActivity.class);
        AnimalMainActivity journey = Robolectric.buildActivity(AnimalMainActivity.class, tile).setup().get();
        assertTrue(shown(journey) instanceof CryAnimalFragment);
        ColorPlay.frames(journey, 5500);
        drag(journey.findViewById(R.id.animal), journey.findViewById(R.id.pickAnimal));
        assertEquals(View.INVISIBLE, journey.findViewById(R.id.animal).getVisibility());
        ColorPlay.frames(journey, 6000);
        assertTrue(shown(journey) instanceof WashRoomFragment);
        drag(journey.findViewById(R.id.pickAnimal), journey.findViewById(R.id.animal));
        ColorPlay.frames(journey, 200);
        assertTrue(shown(journey) instanceof WashAnimalFragment);

        // After the intro the wash tools come up, the first one lit for a finger.
        ColorPlay.frames(journey, 3100);
        ViewGroup tools = journey.findViewById(R.id.tools);
        View baby = ((ViewGroup) journey.findViewById(R.id.animalContainer)).getChildAt(1);
        View layer = journey.findViewById(R.id.layer);
        for (int tool = 1; tool <= 5; tool++) {
            View lit = tools.getChildAt(tool - 1);
            assertTrue(lit.isEnabled());
            ColorPlay.tap(((ViewGroup) lit).getChildAt(0));
            if (tool == 4) {
                scrub(journey, baby, 0.5f, 10);
                assertEquals(4, WashAnimalFragment.selectedTool);
            }
            for (int row = 0; row < 30 && WashAnimalFragment.selectedTool == tool && layer.getVisibility() != View.VISIBLE; row++) {
                scrub(journey, baby, (row % 5) / 4f, 25);
            }
            if (tool < 5) assertFalse(lit.isEnabled());
        }
        // The clean baby, happy, shines.
        assertEquals(View.VISIBLE, journey.findViewById(R.id.happyLottie).getVisibility());
        AnimalsMenu.seen(((ViewGroup) journey.findViewById(R.id.layShine)).getChildAt(0));
        // The shine fades in four times and the baby runs off, the frames drawn at their time.
        ColorPlay.timedFrames(journey, 4000);

        assertTrue(shown(journey) instanceof EatingRoomFragment);
        putInTheTruck(journey, R.drawable.a_washhouse);
        assertTrue(shown(journey) instanceof WashRoomFragment);
        drag(journey.findViewById(R.id.pickAnimal), journey.findViewById(R.id.animal));
        ColorPlay.frames(journey, 5500);
        View eater = journey.findViewById(R.id.animal);
        ViewGroup tray = journey.findViewById(R.id.tools);
        for (int i = 0; i < tray.getChildCount(); i++) {
            View item = ((ViewGroup) tray.getChildAt(i)).getChildAt(0);
            if (item.getTag().equals(eater.getTag())) AnimalsMenu.drag(item, eater);
        }
        ColorPlay.frames(journey, 3500);
        assertTrue(shown(journey) instanceof EatingRoomFragment);
        putInTheTruck(journey, R.drawable.a_foodhouse);
        assertTrue(shown(journey) instanceof FindMomAnimalFragment);
    }

    /** Mother: the baby rides the jeep to three mothers; a stranger refuses it, its own mother takes it. */
    @Test
    public void theBabyFindsItsOwnMother() {
        AnimalMainActivity journey = journeyAt(new FindMomAnimalFragment());
        View baby = journey.findViewById(R.id.pickAnimal);
        drag(baby, journey.findViewById(R.id.animalContainer));
        assertEquals(View.INVISIBLE, baby.getVisibility());
        // The jeep's drive-off is never drawn here; it ends as on a device.
        Play.finish(journey.findViewById(R.id.jeep));
        ColorPlay.frames(journey, 100);

        View riding = journey.findViewById(R.id.animal);
        ViewGroup mothers = journey.findViewById(R.id.momAnimal);
        View mother = null, stranger = null;
        for (int i = 0; i < mothers.getChildCount(); i++) {
            View m = mothers.getChildAt(i);
            if (m.getTag().equals(riding.getTag())) mother = m; else stranger = m;
        }
        assertNotNull(mother);
        drag(riding, stranger);
        assertEquals(View.INVISIBLE, journey.findViewById(R.id.frontLay).getVisibility());
        drag(riding, mother);
        assertEquals(View.VISIBLE, journey.findViewById(R.id.frontLay).getVisibility());
        assertEquals(View.INVISIBLE, riding.getVisibility());
    }
}
