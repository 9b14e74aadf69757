package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.DragEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FishTrashGameTest {

    private static void drop(View target, View item) {
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(item).build());
    }

    /** Fishing: the catch fed to the wrong one comes back; given to the right one it earns a star. */
    @Test
    public void theCatchGoesOnlyWhereItBelongs() {
        Intent tile = AnimalsMenu.open(FishTrashGameActivity.class);
        FishTrashGameActivity game = Robolectric.buildActivity(FishTrashGameActivity.class, tile).setup().get();
        ColorPlay.frames(game, 7000);
        View item = game.pickItemImage;
        boolean trash = item.getTag().equals(game.trashImage.getTag());
        View right = trash ? game.trashImage : game.walrusImage;
        View wrong = trash ? game.walrusImage : game.trashImage;

        drop(wrong, item);
        assertEquals(View.VISIBLE, item.getVisibility());
        assertEquals(-1, game.score);
        drop(right, item);
        assertEquals(View.INVISIBLE, item.getVisibility());
        ColorPlay.frames(game, 1100);
        assertEquals(1, game.trashCount + game.walrusCount);
        assertEquals(1, game.totalScore);
    }
}
