package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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
public class AnimalPracticeTest {

    private static void drop(View train, View card) {
        train.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(card).build());
        train.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(card).build());
    }

    /** Practice train: a card of another animal stays behind; the asked animal's card is loaded as cargo. */
    @Test
    public void onlyTheAskedAnimalIsLoaded() {
        Intent tile = AnimalsMenu.open(AnimalPracticeActivity.class);
        AnimalPracticeActivity game = Robolectric.buildActivity(AnimalPracticeActivity.class, tile).setup().get();
        ColorPlay.frames(game, 5000);
        Object asked = game.findViewById(R.id.goods_one).getTag();
        View right = null, wrong = null;
        for (int id : new int[]{R.id.toplinear1, R.id.toplinear2, R.id.toplinear3, R.id.toplinear4}) {
            View card = game.findViewById(id);
            if (card.getTag().equals(asked)) right = card; else wrong = card;
        }
        assertNotNull(right);
        View train = game.findViewById(R.id.whole_train), cargo = game.findViewById(R.id.goods_two);

        drop(train, wrong);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(View.INVISIBLE, cargo.getVisibility());
        drop(train, right);
        assertEquals(View.VISIBLE, cargo.getVisibility());
        ColorPlay.frames(game, 100);
        assertNull(right.getParent());
    }
}
