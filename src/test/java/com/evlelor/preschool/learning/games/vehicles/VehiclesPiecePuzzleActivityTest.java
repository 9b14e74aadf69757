package com.evlelor.preschool.learning.games.vehicles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class VehiclesPiecePuzzleActivityTest {

    /**
     * The vehicles menu opens the piece puzzle; once the vehicle has broken into four hidden
     * pieces, a piece dropped on another quarter is refused and on its own quarter it is placed.
     */
    @Test
    public void pieceFitsOnlyItsOwnQuarter() {
        HomeTiles.setUp();
        VehiclesActivity menu = HomeTiles.start(VehiclesActivity.class, new Intent(ApplicationProvider.getApplicationContext(), VehiclesActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.vehiclesPageRecyclerview, menu.gameItems, VehiclesPiecePuzzleActivity.class, R.id.gameBtnImg);
        VehiclesPiecePuzzleActivity game = HomeTiles.start(VehiclesPiecePuzzleActivity.class, started);

        // The vehicle drives in (3 s), breaks a second later and its pieces fly off (2 s more).
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        FrameLayout first = null;
        for (VehiclesPiecePuzzleActivity.IvModel slot : game.shuffledSlots) {
            if ("1".equals(slot.getFml().getTag())) {
                first = slot.getFml();
            }
        }
        View quarter1 = game.findViewById(R.id.iv_1);
        View quarter2 = game.findViewById(R.id.iv_2);

        quarter2.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(first).build());
        assertEquals(0, game.piecesPlaced);
        assertEquals(-1, game.score);
        assertEquals(View.VISIBLE, first.getVisibility());

        quarter1.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(first).build());
        assertEquals(1, game.piecesPlaced);
        assertEquals(1, game.correctDrops);
        assertEquals(View.INVISIBLE, first.getVisibility());
    }
}
