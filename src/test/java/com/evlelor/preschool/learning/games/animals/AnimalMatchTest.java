package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.DragEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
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
public class AnimalMatchTest {

    private static void drop(View target, View animal) {
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(animal).build());
    }

    /** Train match: an animal dropped on another's silhouette comes back; on its own it boards and scores. */
    @Test
    public void anAnimalBoardsOnlyOnItsOwnSilhouette() {
        Intent tile = AnimalsMenu.open(AnimalMatchActivity.class);
        AnimalMatchActivity game = Robolectric.buildActivity(AnimalMatchActivity.class, tile).setup().get();
        ColorPlay.frames(game, 4000);
        View animal = game.findViewById(R.id.animal1);
        View right = null, wrong = null;
        for (int id : new int[]{R.id.drop_anim1, R.id.drop_anim2, R.id.drop_anim3}) {
            View target = game.findViewById(id);
            if (target.getTag().equals(animal.getTag())) right = target; else wrong = target;
        }
        assertNotNull(right);

        animal.setVisibility(View.INVISIBLE);
        drop(wrong, animal);
        assertEquals(View.VISIBLE, animal.getVisibility());
        drop(right, animal);
        assertEquals(View.INVISIBLE, animal.getVisibility());

        int played = NumbersMenu.playCount(R.string.cat_memory_match);
        game.onBackPressed();
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_memory_match));
    }
}
