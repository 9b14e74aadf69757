package com.evlelor.preschool.learning.rescueanimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;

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

    /** The lost baby rides the truck to the wash house and goes in to be washed. */
    @Test
    public void theLostBabyIsTakenToTheWashHouse() {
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
        // After the intro the wash tools come up, the first one ready for a finger.
        ColorPlay.frames(journey, 3100);
        AnimalsMenu.seen(((ViewGroup) ((ViewGroup) journey.findViewById(R.id.tools)).getChildAt(0)).getChildAt(0));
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

    /**
     * The eating room, twice: the clean baby is put in the truck beside the wash house and rides to
     * be fed; after its meal it is put in the truck beside the food house and rides on to the
     * mothers.
     */
    @Test
    public void theTruckTakesTheBabyOnFromBothEatingRoomVisits() {
        AnimalMainActivity journey = journeyAt(EatingRoomFragment.newInstance(null, false));
        putInTheTruck(journey, R.drawable.a_washhouse);
        assertTrue(shown(journey) instanceof WashRoomFragment);
        drag(journey.findViewById(R.id.pickAnimal), journey.findViewById(R.id.animal));
        ColorPlay.frames(journey, 5500);
        View baby = journey.findViewById(R.id.animal);
        ViewGroup tray = journey.findViewById(R.id.tools);
        for (int i = 0; i < tray.getChildCount(); i++) {
            View item = ((ViewGroup) tray.getChildAt(i)).getChildAt(0);
            if (item.getTag().equals(baby.getTag())) AnimalsMenu.drag(item, baby);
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
