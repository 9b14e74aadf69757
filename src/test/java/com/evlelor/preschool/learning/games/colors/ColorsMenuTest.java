/*
 * Checks, at a 640x360 landscape screen, that each of the sixteen listed game classes opens from
 * the colours menu. For each class a fresh ColorsActivity is built, ColorPlay.openTile finds the
 * tile whose intent names that class, clicks its button and returns the intent the menu started,
 * and the test compares that intent's component with the class.
 */
package com.evlelor.preschool.learning.games.colors;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.colorbynumber.ColorByNumberActivity;
import com.evlelor.preschool.learning.games.colors.colorfunballon.ColorFunIceBalloonActivity;
import com.evlelor.preschool.learning.games.colors.halfcoloring.HCAGallery;
import com.evlelor.preschool.learning.games.colors.icecream.IceCream;
import com.evlelor.preschool.learning.games.colors.learncolor.LearnColorSCardActivity;
import com.evlelor.preschool.learning.games.colors.rubicsCube.RubicsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ColorsMenuTest {

    @Before
    public void registerMedia() {
        // Gives every data source a 100 ms length and no preparation delay, so any player the menu
        // or its games set up finds its media registered.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Every game of the colours menu (the home screen's colours tile) opens from its tile. */
    @Test
    public void everyTileOpensItsGame() {
        Intent menu = new Intent(ApplicationProvider.getApplicationContext(), ColorsActivity.class);
        // The order of this list does not matter: each pass of the loop builds its own menu and
        // checks only its own tile.
        Class<?>[] games = {ColLearnActivity.class, ColFlashCardsActivity.class, ColorFrogActivity.class,
                ColQuizActivity.class, SeaAnimalColorActivity.class, ColPracticeActivity.class, ColMagicHatActivity.class,
                ColorTreatActivity.class, CupCakeGameActivity.class, ObjectColorMatchingActivity.class, IceCream.class,
                HCAGallery.class, RubicsActivity.class, ColorByNumberActivity.class, ColorFunIceBalloonActivity.class,
                LearnColorSCardActivity.class};
        for (Class<?> game : games) {
            // A new menu for each game keeps the started-activity queue to this one click, so the
            // intent read back is the one this tile started.
            ColorsActivity colors = Robolectric.buildActivity(ColorsActivity.class, menu).setup().get();
            // openTile throws an AssertionError when no item in gameItems carries an intent for
            // this class, so a game missing from the menu fails here.
            Intent started = ColorPlay.openTile(colors, R.id.colorspagerecyclerview, colors.gameItems, game);
            assertEquals(game.getName(), started.getComponent().getClassName());
        }
    }
}
