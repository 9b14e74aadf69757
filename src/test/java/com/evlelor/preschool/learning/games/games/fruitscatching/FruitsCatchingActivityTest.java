/*
 * Drives the fruit-catching game's MonkeyTrashView by hand. Fruit is placed right on the basket
 * and the view is stepped frame by frame, and the activity's score and caught count show that only
 * fruit with the wanted tag counts.
 */
package com.evlelor.preschool.learning.games.games.fruitscatching;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FruitsCatchingActivityTest {

    /** Drops one fruit of the given kind straight into the monkey's basket and runs two frames. */
    @SuppressWarnings("unchecked")
    private static void dropInBasket(FruitsCatchingActivity game, int tag) {
        MonkeyTrashView view = game.findViewById(R.id.gameView);
        view.update();
        // The fruit is built after one update and placed at the centre of trashRect, so it sits
        // inside the basket the next frames test against; a 4×4 bitmap is enough for it to be
        // drawn.
        Banana fruit = new Banana(view.trashRect.centerX(), view.trashRect.centerY(), 0, 0,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), tag);
        view.fruits.add(fruit);
        view.update();
        view.update();
        // Idling the main looper runs whatever the catch posted before the test reads the score.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyTheWantedFruitCountsInTheBasket() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), FruitsCatchingActivity.class);
        FruitsCatchingActivity game = Robolectric.buildActivity(FruitsCatchingActivity.class, tile).setup().get();
        // The wanted fruit flies to the progress bar, then the monkey starts.
        Play.frames(game, 600);
        Play.finish(game.findViewById(R.id.overFruit));

        // For any targetTag from 0 to 8, (targetTag + 1) % 9 is a different tag; for example, 3
        // gives 4 and 8 wraps to 0.
        dropInBasket(game, (game.targetTag + 1) % 9);
        assertEquals(0, game.score);

        dropInBasket(game, game.targetTag);
        assertEquals(1, game.score);
        assertEquals(1, game.caughtCount);
    }
}
