package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evlelor.preschool.learning.games.GameItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentsMenuTest {

    @Test
    public void everyTileOfTheMenuNamesADeclaredScreen() {
        EnvironmentsActivity menu = MyWorldMenu.open();
        assertTrue(menu.gameItems.size() >= 16);
        for (GameItem item : menu.gameItems) {
            Intent intent = item.getGameintent();
            // The dress-up and planets tiles name the dressup module's screens by class name.
            assertNotNull(item.getName() + " " + intent.getComponent(),
                    menu.getPackageManager().resolveActivity(intent, 0));
        }
    }
}
