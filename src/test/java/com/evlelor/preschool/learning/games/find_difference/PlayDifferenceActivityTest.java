package com.evlelor.preschool.learning.games.find_difference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PlayDifferenceActivityTest {

    /**
     * A picture opened the way the picture list opens it (its five differences in the Intent): a tap
     * on a difference scores once, a tap beside all of them costs a point, the fifth found ends the round.
     */
    @Test
    public void differencesFoundEndTheRound() {
        HomeTiles.setUp();
        ArrayList<DifferencePoints> points = new ArrayList<>();
        for (int i = 0; i < 5; i++) points.add(new DifferencePoints(i + 1, 100 + 150 * i, 300, 20, 30));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlayDifferenceActivity.class);
        intent.putExtra("image_id", 0);
        intent.putExtra("points", points);
        PlayDifferenceActivity game = HomeTiles.start(PlayDifferenceActivity.class, intent);

        game.CheckCorrectPoint(10, 10, 100, 300);
        game.CheckCorrectPoint(10, 10, 105, 310);
        assertEquals(1, MyPlayConstant.score);
        assertTrue(MyPlayConstant.correct1);

        game.CheckCorrectPoint(10, 10, 900, 900);
        assertEquals(0, game.gameScore);

        for (int i = 1; i < 5; i++) game.CheckCorrectPoint(10, 10, 100 + 150 * i, 300);
        assertEquals(5, MyPlayConstant.score);
        assertEquals(0, game.correctCount);
    }
}
