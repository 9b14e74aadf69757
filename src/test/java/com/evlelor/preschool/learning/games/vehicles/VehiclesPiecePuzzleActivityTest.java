package com.evlelor.preschool.learning.games.vehicles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class VehiclesPiecePuzzleActivityTest {

    /**
     * The vehicles menu opens the piece puzzle; once the vehicle has broken into four hidden
     * pieces, the bush over the first piece is tapped away; that piece dropped on another quarter
     * is refused and on its own quarter it is placed.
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
        int[] frames = {R.id.fram1, R.id.fram2, R.id.fram3, R.id.fram4, R.id.fram5, R.id.fram6, R.id.fram7, R.id.fram8};
        int[] bushes = {R.id.bush1, R.id.bush2, R.id.bush3, R.id.bush4, R.id.bush5, R.id.bush6, R.id.bush7, R.id.bush8};
        Play.frames(game, 16);
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] == first.getId()) {
                View bush = game.findViewById(bushes[i]);
                Play.touch(bush);
                assertEquals(View.INVISIBLE, bush.getVisibility());
            }
        }
        View quarter1 = game.findViewById(R.id.iv_1);
        View quarter2 = game.findViewById(R.id.iv_2);

        Play.drop(Play.shown(quarter2), Play.shown(first));
        assertEquals(0, game.piecesPlaced);
        assertEquals(-1, game.score);
        assertEquals(View.VISIBLE, first.getVisibility());

        Play.drop(Play.shown(quarter1), first);
        assertEquals(1, game.piecesPlaced);
        assertEquals(1, game.correctDrops);
        assertEquals(View.INVISIBLE, first.getVisibility());
    }

    /**
     * The child leaves while the vehicle shakes before breaking apart and comes back: its pieces
     * are out and a bush can be tapped away.
     */
    @Test
    public void leavingDuringTheShakeKeepsTheRoundGoing() {
        HomeTiles.setUp();
        VehiclesActivity menu = HomeTiles.start(VehiclesActivity.class, new Intent(ApplicationProvider.getApplicationContext(), VehiclesActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.vehiclesPageRecyclerview, menu.gameItems, VehiclesPiecePuzzleActivity.class, R.id.gameBtnImg);
        ActivityController<VehiclesPiecePuzzleActivity> screen = Robolectric.buildActivity(VehiclesPiecePuzzleActivity.class, started).setup();
        VehiclesPiecePuzzleActivity game = screen.get();
        // Once the vehicle is in it shakes for 2 s before its pieces fly off.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        screen.pause().stop();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        screen.restart().start().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Play.frames(game, 16);
        int[] frames = {R.id.fram1, R.id.fram2, R.id.fram3, R.id.fram4, R.id.fram5, R.id.fram6, R.id.fram7, R.id.fram8};
        int[] bushes = {R.id.bush1, R.id.bush2, R.id.bush3, R.id.bush4, R.id.bush5, R.id.bush6, R.id.bush7, R.id.bush8};
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] == game.shuffledSlots.get(0).getFml().getId()) {
                View bush = game.findViewById(bushes[i]);
                Play.touch(bush);
                assertEquals(View.INVISIBLE, bush.getVisibility());
            }
        }
    }
}
