package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.DragEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FarmvsjungleTest {

    private static void drop(View slot, View animal) {
        slot.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(animal).build());
    }

    /** Farm or jungle: a farm animal is refused by the stones and settles behind a fence (a wild one the other way round). */
    @Test
    public void eachAnimalSettlesOnlyInItsOwnHome() {
        Intent tile = AnimalsMenu.open(FarmvsjungleActivity.class);
        FarmvsjungleActivity game = Robolectric.buildActivity(FarmvsjungleActivity.class, tile).setup().get();
        ColorPlay.frames(game, 6000);
        View animal = game.findViewById(R.id.item1);
        View fence = game.findViewById(R.id.fenceA1), stone = game.findViewById(R.id.stoneA1);
        boolean farm = animal.getTag().equals(fence.getTag());
        View home = farm ? fence : stone, away = farm ? stone : fence;

        drop(away, animal);
        assertEquals(View.VISIBLE, animal.getVisibility());
        assertEquals(-1, game.score);
        drop(home, animal);
        assertEquals(View.INVISIBLE, animal.getVisibility());
        assertEquals(1, game.sessionScore);
        assertFalse(home.isEnabled());
    }
}
