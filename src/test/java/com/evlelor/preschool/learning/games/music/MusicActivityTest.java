/*
 * Robolectric test, on a 640x360 landscape mdpi screen, that the music menu reached from the home
 * screen's tile holds as many items as the six game classes listed. Tapping the flute item's
 * button must start FluteActivity.
 */
package com.evlelor.preschool.learning.games.music;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.music.musicalCollection.MusicalCollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MusicActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The home screen's music tile opens the music menu, whose tiles start the six music games. */
    @Test
    public void musicTileListsTheMusicGames() {
        MusicActivity menu = HomeTiles.start(MusicActivity.class, HomeTiles.fromHome(MusicActivity.class));
        Class<?>[] games = {PianoActivity.class, Piano2Activity.class, XylophoneActivity.class, FluteActivity.class,
                MusicalPinataActivity.class, MusicalCollectionActivity.class};
        // Only the count is compared; the order of the six classes is not checked.
        assertEquals(games.length, menu.gameItems.size());
        Intent started = HomeTiles.tap(menu, menu.binding.animalsPageRecyclerview, menu.gameItems, FluteActivity.class,
                com.evlelor.preschool.learning.games.R.id.gameBtnImg);
        assertEquals(FluteActivity.class.getName(), started.getComponent().getClassName());
    }
}
