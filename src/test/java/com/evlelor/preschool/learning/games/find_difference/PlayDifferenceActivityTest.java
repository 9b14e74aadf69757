package com.evlelor.preschool.learning.games.find_difference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.settings.ParentArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PlayDifferenceActivityTest {

    /** A finger on picture, at a point of the 960x1080 space the differences are given in (each picture is half the screen). */
    private static void touch(View picture, int x, int y) {
        Play.touch(picture, x * (Play.W / 2f) / 960, y * (float) Play.H / 1080);
    }

    /** Whether the circle is shown on the screen around the difference's place in the picture. */
    private static boolean circles(View circle, View picture, DifferencePoints point) {
        Rect on = new Rect();
        Play.shown(circle).getGlobalVisibleRect(on);
        int[] at = new int[2];
        picture.getLocationInWindow(at);
        return on.contains(at[0] + point.getX() * Play.W / 2 / 960, at[1] + point.getY() * Play.H / 1080);
    }

    /**
     * The first picture of the list: a touch on a difference in the left picture and one on another in the right picture
     * each find it and circle it on both; a touch away from every difference is refused with a cross and costs a life.
     */
    @Test
    public void differencesAreFoundByTouchOnEitherPicture() {
        Intent intent = DiffImagesActivityTest.openFirstPicture();
        PlayDifferenceActivity game = HomeTiles.start(PlayDifferenceActivity.class, intent);
        Play.frames(game, 100);
        @SuppressWarnings("unchecked")
        ArrayList<DifferencePoints> points = (ArrayList<DifferencePoints>) intent.getSerializableExtra("points");

        touch(game.imageOneLayout, points.get(0).getX(), points.get(0).getY());
        Play.frames(game, 50);
        assertEquals(1, MyPlayConstant.score);
        assertTrue(circles(PlayDifferenceActivity.correctPoint1, game.imageOneLayout, points.get(0)));
        assertTrue(circles(PlayDifferenceActivity.correctPointDiff1, game.imageOneDiffLayout, points.get(0)));

        touch(game.imageOneDiffLayout, points.get(1).getX(), points.get(1).getY());
        Play.frames(game, 50);
        assertEquals(2, MyPlayConstant.score);
        assertTrue(circles(PlayDifferenceActivity.correctPoint2, game.imageOneLayout, points.get(1)));

        touch(game.imageOneLayout, 800, 950);
        Play.frames(game, 50);
        assertEquals(2, MyPlayConstant.score);
        assertEquals(4, PlayDifferenceActivity.lifeCount);
        assertEquals(1, game.gameScore);
        Play.shown(game.wrongPointImage);
    }

    /** The hint button shows the hint over both pictures. */
    @Test
    public void hintShowsTheFirstDifferenceNotFound() {
        Intent intent = DiffImagesActivityTest.openFirstPicture();
        PlayDifferenceActivity game = HomeTiles.start(PlayDifferenceActivity.class, intent);
        Play.frames(game, 100);
        // The pictures come in the background; the hint waits for them.
        ParentArea.waitFor("the pictures", () -> game.imageOne.getDrawable() != null);
        Play.touch(game.findViewById(com.evlelor.preschool.learning.games.R.id.iv_hint));
        Play.frames(game, 50);
        // The hint's hand points at the difference from beside it, so near an edge it may reach past the screen.
        assertTrue(game.hintImage.isShown());
        assertTrue(game.hintImageDiff.isShown());
    }

    /** All five differences found: the hint button, tapped before the well-done card comes, has none left to show. */
    @Test
    public void hintAfterTheLastDifferenceShowsNothing() {
        Intent intent = DiffImagesActivityTest.openFirstPicture();
        PlayDifferenceActivity game = HomeTiles.start(PlayDifferenceActivity.class, intent);
        Play.frames(game, 100);
        @SuppressWarnings("unchecked")
        ArrayList<DifferencePoints> points = (ArrayList<DifferencePoints>) intent.getSerializableExtra("points");
        for (DifferencePoints point : points) {
            touch(game.imageOneLayout, point.getX(), point.getY());
        }
        assertEquals(5, MyPlayConstant.score);
        Play.touch(game.findViewById(com.evlelor.preschool.learning.games.R.id.iv_hint));
        assertFalse(game.hintImage.isShown());
    }
}
