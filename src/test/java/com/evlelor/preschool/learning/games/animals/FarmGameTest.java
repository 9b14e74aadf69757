package com.evlelor.preschool.learning.games.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FarmGameTest {

    /** Animal sounds: after the house plays its animal, a wrong pick is refused and the right one scores and moves on to the shadows. */
    @Test
    public void theAnimalHeardInTheHouseIsPicked() {
        Intent tile = AnimalsMenu.open(FarmGameActivity.class);
        FarmGameActivity farm = Robolectric.buildActivity(FarmGameActivity.class, tile).setup().get();
        ColorPlay.frames(farm, 6000);
        farm.findViewById(R.id.farm_house).performClick();
        Object heard = farm.findViewById(R.id.picture).getTag();
        View right = null, wrong = null;
        for (int id : new int[]{R.id.option1, R.id.option2, R.id.option3}) {
            View option = farm.findViewById(id);
            if (option.getTag().equals(heard)) right = option; else wrong = option;
        }
        assertNotNull(right);
        int played = NumbersMenu.playCount(R.string.cat_creative_thinking);

        wrong.performClick();
        assertEquals(played, NumbersMenu.playCount(R.string.cat_creative_thinking));
        right.performClick();
        assertEquals(played + 1, NumbersMenu.playCount(R.string.cat_creative_thinking));
        ColorPlay.frames(farm, 1100);
        assertEquals(View.VISIBLE, farm.findViewById(R.id.shadow_container).getVisibility());
    }
}
