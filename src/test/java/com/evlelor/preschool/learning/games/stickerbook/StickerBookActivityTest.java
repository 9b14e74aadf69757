/*
 * Robolectric tests of the sticker book reached after a finished game. Each sets MyConstant.intent
 * to the vehicles game before starting StickerBookActivity. It lets the main looper run for 5 s
 * and touches the left_upper card, then calls saveTheChanges. The first test starts a second
 * instance and loads its savedStickers. This shows the chosen sticker was written to storage, not
 * just held in memory. The second test first writes a book holding every sticker under the
 * selected profile. It then checks that saving a repeat leaves each category's list at full size.
 */
package com.evlelor.preschool.learning.games.stickerbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.vehicles.VehiclesGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class StickerBookActivityTest {

    /**
     * A finished game opens the sticker book with three unearned stickers to choose from; the chosen
     * card's sticker, once revealed, is kept in the book under its category.
     */
    @Test
    public void chosenStickerIsKept() {
        HomeTiles.setUp();
        // As a finished game does: the game to come back to, then the sticker book.
        MyConstant.intent = new Intent(ApplicationProvider.getApplicationContext(), VehiclesGameActivity.class);
        Intent reward = new Intent(ApplicationProvider.getApplicationContext(), StickerBookActivity.class);
        StickerBookActivity book = HomeTiles.start(StickerBookActivity.class, reward);
        // Before a card is chosen the activity holds three candidate stickers.
        assertEquals(3, book.pickedStickers.size());

        // Runs the main looper's delayed work for 5 s so the cards are in place before the touch.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Play.frames(book, 50);
        Play.touch(book.findViewById(R.id.left_upper));
        // After the choice only the chosen sticker is left in the list.
        assertEquals(1, book.pickedStickers.size());
        String sticker = book.pickedStickers.get(0);
        book.saveTheChanges();

        // A fresh activity has no in-memory picks, so whatever it finds must come from the saved
        // data.
        StickerBookActivity again = HomeTiles.start(StickerBookActivity.class, reward);
        again.getSavedStickers();
        SavedStickers saved = again.savedStickers;
        // The sticker may belong to any of the six categories. Lists that are null are skipped,
        // since a category with nothing saved may have no list.
        assertTrue(sticker, Arrays.asList(saved.getAnimals(), saved.getFoods(), saved.getMonsters(), saved.getToys(),
                saved.getVehicals(), saved.getSpecials()).stream().anyMatch(list -> list != null && list.contains(sticker)));
    }

    /**
     * The book already holds every sticker (its pool was not updated after the saves), so the chosen
     * card repeats one it has; every other sticker of that page stays in the book.
     */
    @Test
    public void aStickerTheBookHoldsKeepsTheRestOfItsPage() {
        HomeTiles.setUp();
        SavedStickers full = new SavedStickers();
        // Copies each array into an ArrayList because Arrays.asList returns a fixed-size list.
        full.setAnimals(new ArrayList<>(Arrays.asList(TotalStickers.animals)));
        full.setFoods(new ArrayList<>(Arrays.asList(TotalStickers.foods)));
        full.setMonsters(new ArrayList<>(Arrays.asList(TotalStickers.monsters)));
        full.setToys(new ArrayList<>(Arrays.asList(TotalStickers.toys)));
        full.setVehicals(new ArrayList<>(Arrays.asList(TotalStickers.vehicals)));
        full.setSpecials(new ArrayList<>(Arrays.asList(TotalStickers.specials)));
        StickerJson.setFileType(0);
        // Serialises the full book with Gson and saves it under the profile currently selected in
        // the preference store.
        StickerJson.saveData(ApplicationProvider.getApplicationContext(), new Gson().toJson(full),
                new SharedPreference("pref_name", "pref_key").getSelectedProfile(ApplicationProvider.getApplicationContext()));
        MyConstant.intent = new Intent(ApplicationProvider.getApplicationContext(), VehiclesGameActivity.class);
        StickerBookActivity book = HomeTiles.start(StickerBookActivity.class, new Intent(ApplicationProvider.getApplicationContext(), StickerBookActivity.class));

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Play.frames(book, 50);
        Play.touch(book.findViewById(R.id.left_upper));
        book.saveTheChanges();

        book.getSavedStickers();
        SavedStickers saved = book.savedStickers;
        // Every list must still hold 21 entries. No null check here, so a missing category fails
        // with an exception rather than a false result.
        assertTrue(Arrays.asList(saved.getAnimals(), saved.getFoods(), saved.getMonsters(), saved.getToys(),
                saved.getVehicals(), saved.getSpecials()).stream().allMatch(list -> list.size() == 21));
    }
}
