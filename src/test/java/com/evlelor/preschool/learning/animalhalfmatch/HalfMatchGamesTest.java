package com.evlelor.preschool.learning.animalhalfmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin.HalfAnimalMatchingActivity;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class HalfMatchGamesTest {

    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static void drop(View slot, View piece) {
        touch(piece);
        slot.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(piece).build());
    }

    /** Half and half: a wrong right half empties the slots; the right one completes the animal and scores. */
    @Test
    public void theRightHalfCompletesTheAnimalAndAWrongOneIsRefused() {
        Intent tile = AnimalsMenu.open(AnimalHalfMatchActivity.class);
        AnimalHalfMatchActivity game = Robolectric.buildActivity(AnimalHalfMatchActivity.class, tile).setup().get();
        ColorPlay.frames(game, 3500);
        View left = game.findViewById(R.id.leftanimalone);
        View slotLeft = game.findViewById(R.id.dropedimgleft), slotRight = game.findViewById(R.id.dropedimgright);
        View right = null, wrong = null;
        for (int id : new int[]{R.id.rightanimalone, R.id.rightanimaltwo, R.id.rightanimalthree}) {
            View piece = game.findViewById(id);
            if (piece.getTag().toString().equals(left.getTag().toString())) right = piece; else wrong = piece;
        }
        assertNotNull(right);
        touch(game.findViewById(R.id.parentlay));

        drop(slotLeft, left);
        assertEquals(left.getTag().toString(), slotLeft.getTag().toString());
        drop(slotRight, wrong);
        assertEquals("0", slotLeft.getTag().toString());
        assertEquals("0", slotRight.getTag().toString());
        ColorPlay.frames(game, 1800);

        int played = NumbersMenu.playCount(com.evlelor.preschool.learning.games.R.string.cat_memory_match);
        drop(slotLeft, left);
        drop(slotRight, right);
        assertEquals(left.getTag().toString(), slotRight.getTag().toString());
        ColorPlay.frames(game, 500);
        assertEquals(played + 1, NumbersMenu.playCount(com.evlelor.preschool.learning.games.R.string.cat_memory_match));
    }

    /** Feeding: scrolling halves past the shown one fills no room until the matching half comes. */
    @Test
    public void theMatchingHalfPutsTheAnimalInItsRoom() {
        Intent tile = AnimalsMenu.open(HalfAnimalMatchingActivity.class);
        HalfAnimalMatchingActivity game = Robolectric.buildActivity(HalfAnimalMatchingActivity.class, tile).setup().get();
        ColorPlay.frames(game, 500);
        ImageView half = game.findViewById(R.id.halfAnimal);
        View incoming = game.findViewById(R.id.anotherScrolledHalf);
        View room = ((ViewGroup) ((ViewGroup) game.findViewById(R.id.upperLay)).getChildAt(0)).getChildAt(0);
        Object target = half.getTag();
        boolean matched = false;
        for (int i = 0; i < 18 && !matched; i++) {
            game.findViewById(R.id.btn_next).performClick();
            ColorPlay.frames(game, 700);
            matched = target.equals(incoming.getTag());
            if (!matched) {
                assertEquals(View.INVISIBLE, room.getVisibility());
            }
        }
        ColorPlay.frames(game, 1800);
        assertEquals(View.VISIBLE, room.getVisibility());
        assertNotEquals(target, half.getTag());
    }
}
