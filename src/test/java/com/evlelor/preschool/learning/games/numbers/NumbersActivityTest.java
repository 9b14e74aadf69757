/*
 * Checks the Numbers menu on the default screen: the tile list it builds, that a game flagged
 * hidden for the selected profile drops out of a menu built afterwards, and that the back button
 * finishes it. Each test first calls NumbersMenu.registerMedia, which gives every Robolectric
 * media player a 100 ms duration.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NumbersActivityTest {

    @Test
    public void menuListsEveryGameWithTheMoreAppsTileLast() {
        NumbersMenu.registerMedia();
        NumbersActivity menu = Robolectric.buildActivity(NumbersActivity.class).setup().get();
        assertEquals(30, menu.gameItems.size());
        // The last tile must be the one named "a"; the age loop below stops one short of it, so
        // that tile is left out of the ordering check.
        assertEquals("a", menu.gameItems.get(menu.gameItems.size() - 1).getName());
        // Tiles are sorted by age, youngest first.
        for (int i = 1; i < menu.gameItems.size() - 1; i++) {
            assertTrue(menu.gameItems.get(i - 1).getAge() <= menu.gameItems.get(i).getAge());
        }
    }

    @Test
    public void aGameHiddenInParentModeLeavesTheList() {
        NumbersMenu.registerMedia();
        NumbersActivity menu = Robolectric.buildActivity(NumbersActivity.class).setup().get();
        int before = menu.gameItems.size();
        String bingo = menu.getString(R.string.num_bingo);
        // The home screen lists every game in the games table; parent mode then flags it hidden.
        menu.dataBaseHelper.insertDataGame(bingo, false, false, false, false);
        menu.dataBaseHelper.updateDataGame(bingo, menu.selectedProfile, true);
        try {
            // Only a menu built after the flag change is checked for the shorter list.
            NumbersActivity again = Robolectric.buildActivity(NumbersActivity.class).setup().get();
            assertEquals(before - 1, again.gameItems.size());
            for (int i = 0; i < again.gameItems.size(); i++) {
                assertFalse(bingo.equals(again.gameItems.get(i).getName()));
            }
        } finally {
            menu.dataBaseHelper.updateDataGame(bingo, menu.selectedProfile, false);
        }
    }

    @Test
    public void backClosesTheMenu() {
        NumbersMenu.registerMedia();
        NumbersActivity menu = Robolectric.buildActivity(NumbersActivity.class).setup().get();
        menu.backButton.performClick();
        assertTrue(menu.isFinishing());
    }
}
