/*
 * Checks the space-swipe game from its menu entry. The test finds the launch Intent among the
 * numbers menu's game items, starts the activity with it, then places a star and an asteroid on
 * the rocket and runs one update for each. The star must add to the activity's stars count and
 * stop being alive. The asteroid must add a hit, leave stars unchanged and leave the static
 * SpaceView.scrollSpeed at zero.
 */
package com.evlelor.preschool.learning.games.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evlelor.preschool.learning.games.numbers.NumbersActivity;
import com.evlelor.preschool.learning.games.puzzles.spaceswipe.SpaceItems;
import com.evlelor.preschool.learning.games.puzzles.spaceswipe.SpaceSwipeActivity;
import com.evlelor.preschool.learning.games.puzzles.spaceswipe.SpaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpaceSwipeTest {

    @Before
    public void setUp() {
        PuzzlesMenu.registerMedia();
    }

    @Test
    public void numbersMenuNamesSpaceSwipeAndAStarCountsWhileAnAsteroidStopsTheRocket() {
        NumbersActivity menu = Robolectric.buildActivity(NumbersActivity.class).setup().get();
        Intent intent = null;
        // Every item is scanned without stopping at a match, so if several items point at
        // SpaceSwipeActivity the last one is used. Items whose Intent has no component are
        // skipped.
        for (int i = 0; i < menu.gameItems.size(); i++) {
            Intent candidate = menu.gameItems.get(i).getGameintent();
            if (candidate.getComponent() != null && candidate.getComponent().getClassName().equals(SpaceSwipeActivity.class.getName())) {
                intent = candidate;
            }
        }
        assertNotNull(intent);
        SpaceSwipeActivity game = Robolectric.buildActivity(SpaceSwipeActivity.class, intent).setup().get();
        SpaceView view = game.spaceView;
        view.spawnCounter = 0;
        // Let the rocket rise to its place.
        for (int i = 0; i < 400 && !view.spaceShip.isReady; i++) view.spaceShip.update();
        // The star is placed at the rocket rect's left and top with a 10x10 size, so it sits on
        // the rocket for the next update. The last argument is false here and true for the rock
        // below.
        SpaceItems star = new SpaceItems(view.spaceShip.rect.left, view.spaceShip.rect.top, 10, 10, new android.graphics.Bitmap[]{view.starBitmap}, false);
        view.items.add(star);
        view.update();
        // Idling the main looper runs any work that update posted to it, before the activity's
        // counters are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, game.stars);
        assertFalse(star.isAlive);

        SpaceItems rock = new SpaceItems(view.spaceShip.rect.left, view.spaceShip.rect.top, 10, 10, new android.graphics.Bitmap[]{view.asteroidBitmap}, true);
        view.items.add(rock);
        view.update();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, game.hits);
        assertEquals(1, game.stars);
        // scrollSpeed is static on SpaceView, so the value checked here is shared by every
        // SpaceView in the process, not held by this view alone.
        assertEquals(0f, SpaceView.scrollSpeed, 0f);
    }
}
