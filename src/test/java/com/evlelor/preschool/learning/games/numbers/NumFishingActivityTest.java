/*
 * Checks the number fishing game. After 6.5 seconds of frames, the hook's tag holds the asked
 * number and seven of the eight fish are shown. A fish with another tag dragged to the hook stays
 * in place and adds no play. The matching fish disappears and adds one play, and three seconds
 * later the hook asks a different number.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Unlike the other classes here this one sets no sdk, so Robolectric runs it at its default API
 * level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class NumFishingActivityTest {
    /**
     * The eight fish views; right and wrong are chosen only among those shown, by tag.
     */
    private static final int[] FISH = {R.id.firstfish, R.id.secondfish, R.id.thirdfish, R.id.fourthfish,
            R.id.fifthfish, R.id.sixthfish, R.id.seventhfish, R.id.eightfish};

    @Test
    public void onlyTheFishWithTheAskedNumberIsCaughtThenTheNextNumberIsAsked() {
        NumFishingActivity game = Robolectric.buildActivity(NumFishingActivity.class,
                NumbersMenu.open(NumFishingActivity.class)).setup().get();
        Play.frames(game, 6500);
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        View hook = game.findViewById(R.id.dropedframe);
        String asked = hook.getTag().toString();
        View right = null, wrong = null;
        int shown = 0;
        for (int id : FISH) {
            View fish = game.findViewById(id);
            if (fish.isShown()) {
                shown++;
                // wrong ends as the last shown fish whose tag differs from the asked number.
                if (asked.equals(fish.getTag())) right = fish; else wrong = fish;
            }
        }
        // Seven fish swim in each round; the eighth number is left out.
        assertEquals(7, shown);
        assertNotNull(right);
        NumbersMenu.touch(game.findViewById(R.id.parentlay));

        NumbersMenu.drag(wrong, hook);
        assertEquals(played, NumbersMenu.playCount(R.string.cat_creative_thinking));
        assertTrue(wrong.isShown());
        Play.frames(game, 1100);

        NumbersMenu.drag(right, hook);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
        assertFalse(right.isShown());
        Play.frames(game, 3000);
        // Compared as strings, because the asked number was read with toString from the hook's
        // tag.
        assertNotEquals(asked, hook.getTag().toString());
    }
}
