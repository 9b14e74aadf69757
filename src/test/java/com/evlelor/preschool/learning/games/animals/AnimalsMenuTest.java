/*
 * Opens the Animals menu and hands it to CategoryMenu.useByTouch. Each tile is keyed by the class
 * name its intent starts.
 */
package com.evlelor.preschool.learning.games.animals;

import com.evlelor.preschool.learning.games.CategoryMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AnimalsMenuTest {

    /** Badges, every tile reached by swiping, the parent gate and back, all by touch. */
    @Test
    public void theMenuIsUsedByTouch() {
        // Every MediaPlayer is reported as 100 ms long with no preparation delay, so the menu's
        // sounds have a length to play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AnimalsActivity menu = Robolectric.buildActivity(AnimalsActivity.class).setup().get();
        CategoryMenu.useByTouch(menu, menu.recyclerView, menu.gameItems, item -> item.getGameintent().getComponent().getClassName());
    }
}
