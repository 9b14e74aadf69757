/*
 * Plays the clean-up game by hand, without its view, by building bananas whose state listener
 * forwards to the activity's onMiss and onCaught. Each banana is stepped with update and tested
 * against a fixed bin rectangle, and the main looper is idled so the activity's posted UI work
 * runs. The test checks one catch, then that LIVES misses leave zero lives and show the train
 * card. Last, it checks that the join button restores the lives and clears the catch count.
 */
package com.evlelor.preschool.learning.games.environment.monkeyGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;
import com.evlelor.preschool.learning.games.environment.MyWorldMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MonkeyTrashActivityTest {

    @Test
    public void aBananaInTheBinCountsAndThreeMissesEndTheRound() {
        MonkeyTrashActivity game = MyWorldMenu.open(R.string.mw_clean_up, MonkeyTrashActivity.class);
        // The bin spans x 0 to 200 and y 500 to 600; the caught banana starts at x 100, inside
        // that span, and the missed ones at x 400, right of its 200 edge.
        RectF bin = new RectF(0, 500, 200, 600);

        Banana caught = falling(game, 100, 480);
        caught.update();
        caught.checkCollision(bin);
        // Idling runs whatever the game posted to the main looper, so the count label shows the
        // new total before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(caught.active);
        assertEquals(1, game.caught);
        assertEquals("1", game.binding.count.getText().toString());

        // Each missed banana starts at y 580, just above the bottom of 600 set in falling; the
        // second update is expected to carry it past that bottom and report one miss.
        for (int i = 0; i < MonkeyTrashActivity.LIVES; i++) {
            Banana missed = falling(game, 400, 580);
            missed.update();
            missed.checkCollision(bin);
            missed.update();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, game.lives);
        assertEquals(View.VISIBLE, game.binding.trainLay.getVisibility());

        AnimalsMenu.seen(game.binding.join).performClick();
        assertEquals(MonkeyTrashActivity.LIVES, game.lives);
        assertEquals(0, game.caught);
        assertTrue(game.binding.trainLay.getVisibility() != View.VISIBLE);
    }

    /** A banana as the view throws it, reporting to the view's listener as the view sets it. */
    private static Banana falling(MonkeyTrashActivity game, float x, float y) {
        // A 4x4 bitmap is enough for a banana that is never drawn; the bottom of 600 matches the
        // bin's lower edge.
        Banana banana = new Banana(x, y, 40, 20, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        banana.setBottom(600);
        banana.onStateListener = new Banana.OnStateListener() {
            @Override
            public void onMiss() {
                game.onMiss();
            }

            @Override
            public void onCaught() {
                game.onCaught();
            }
        };
        return banana;
    }
}
