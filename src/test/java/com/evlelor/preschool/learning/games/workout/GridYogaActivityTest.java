/*
 * One Robolectric test opens the yoga grid from home and checks that the easy list holds 21 poses.
 * It then taps hard, which sets MyConstant.YOGA_TYPE to 2 and leaves 16 cards. Last, it taps the
 * card at index 2 and checks that this starts YogaActivity with that index as its position extra.
 */
package com.evlelor.preschool.learning.games.workout;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridYogaActivityTest {

    @Test
    public void theYogaTileListsEasyPosesHardSwapsTheListAndACardOpensItsPose() {
        HomeTiles.setUp();
        GridYogaActivity grid = HomeTiles.start(GridYogaActivity.class, HomeTiles.fromHome(GridYogaActivity.class));
        assertEquals(21, grid.poseList.size());

        grid.hardButton.performClick();
        assertEquals(2, MyConstant.YOGA_TYPE);
        assertEquals(16, grid.recyclerView.getAdapter().getItemCount());

        Intent pose = HomeTiles.tapRow(grid, grid.recyclerView, 2, 0);
        assertEquals(YogaActivity.class.getName(), pose.getComponent().getClassName());
        assertEquals(2, pose.getIntExtra("position", -1));
    }
}
