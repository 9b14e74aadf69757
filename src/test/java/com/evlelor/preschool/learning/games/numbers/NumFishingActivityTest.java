package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NumFishingActivityTest {
    private static final int[] FISH = {R.id.firstfish, R.id.secondfish, R.id.thirdfish, R.id.fourthfish,
            R.id.fifthfish, R.id.sixthfish, R.id.seventhfish, R.id.eightfish};

    @Test
    public void onlyTheFishWithTheAskedNumberIsCaught() {
        NumFishingActivity game = Robolectric.buildActivity(NumFishingActivity.class,
                NumbersMenu.open(NumFishingActivity.class)).setup().get();
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);
        View hook = game.findViewById(R.id.dropedframe);
        assertNotNull(hook.getTag());
        View right = null, wrong = null;
        for (int id : FISH) {
            View fish = game.findViewById(id);
            if (hook.getTag().toString().equals(fish.getTag())) {
                right = fish;
            } else {
                wrong = fish;
            }
        }

        game.actionDrop(hook, wrong, null);
        assertEquals(played, NumbersMenu.playCount(R.string.cat_creative_thinking));
        assertEquals(View.VISIBLE, wrong.getVisibility());

        game.actionDrop(hook, right, null);
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
        assertEquals(View.INVISIBLE, right.getVisibility());
    }
}
