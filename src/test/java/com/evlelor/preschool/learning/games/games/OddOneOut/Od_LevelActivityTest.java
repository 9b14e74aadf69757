/*
 * Saves 3 as the odd-one-out level reached, opens the level list and taps two items. Level 4 is
 * refused and leaves GRIDGAMELEVEL and the list as they were; level 3 is taken, set as
 * GRIDGAMELEVEL and closes the list.
 */
package com.evlelor.preschool.learning.games.games.OddOneOut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Od_LevelActivityTest {

    @Test
    public void onlyLevelsReachedOpenAndTheChosenOneIsPlayedNext() {
        new SharedPreference("pref_name", "pref_key").saveOddGameLevel(RuntimeEnvironment.getApplication(), 3);
        // GRIDGAMELEVEL is static state shared across screens. Setting it to 1 makes any change
        // come from the taps.
        MyConstant.GRIDGAMELEVEL = 1;
        Od_LevelActivity list = Robolectric.buildActivity(Od_LevelActivity.class).setup().get();
        RecyclerView levels = list.levels;
        // A 1000 by 4000 layout gives the list room to bind the holders at positions 2 and 3,
        // which would otherwise be null.
        levels.measure(0, 0);
        levels.layout(0, 0, 1000, 4000);
        assertEquals(Od_LevelActivity.LEVELS, levels.getAdapter().getItemCount());

        // Level 4 is not reached yet: the tap is refused.
        levels.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(1, MyConstant.GRIDGAMELEVEL);
        assertFalse(list.isFinishing());

        // Adapter position 2 is level 3, the highest level reached.
        levels.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(3, MyConstant.GRIDGAMELEVEL);
        assertTrue(list.isFinishing());
    }
}
