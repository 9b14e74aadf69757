/*
 * Checks the collecting game: objLay holds the objects, each tagged with an Integer id, and wanted
 * holds the ids on the list. Clicking an object that is not listed does nothing. Clicking a listed
 * one hides it and shows its list entry at full alpha, and collecting the whole list raises rounds
 * and resets collected.
 */
package com.evlelor.preschool.learning.games.games.objectcollect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ObjectCollectionActivityTest {

    @Test
    public void listedObjectsAreCollectedOthersRefusedFiveEndTheRound() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The games menu's "collect objects" tile starts the screen with a plain Intent to the class.
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), ObjectCollectionActivity.class);
        ObjectCollectionActivity game = Robolectric.buildActivity(ObjectCollectionActivity.class, tile).setup().get();

        // stranger ends as the last child whose tag is not in wanted; if every child were wanted
        // it would stay null and the click would throw.
        View stranger = null;
        for (int i = 0; i < game.objLay.getChildCount(); i++) {
            if (!game.wanted.contains((Integer) game.objLay.getChildAt(i).getTag())) {
                stranger = game.objLay.getChildAt(i);
            }
        }
        stranger.performClick();
        assertEquals(0, game.collected);
        assertEquals(View.VISIBLE, stranger.getVisibility());

        // Every child tagged with the first wanted id is clicked, and each must hide while list
        // entry 0 is at alpha 1.
        int first = game.wanted.get(0);
        for (int i = 0; i < game.objLay.getChildCount(); i++) {
            View object = game.objLay.getChildAt(i);
            if (object.getTag().equals(first)) {
                object.performClick();
                assertEquals(View.INVISIBLE, object.getVisibility());
                assertEquals(1f, game.objListLay.getChildAt(0).getAlpha(), 0f);
            }
        }
        assertEquals(1, game.collected);

        // The remaining LIST_SIZE − 1 ids are clicked once each on their first matching child. The
        // last of them completes the list, so rounds becomes 1 and collected goes back to 0.
        for (int w = 1; w < ObjectCollectionActivity.LIST_SIZE; w++) {
            int id = game.wanted.get(w);
            for (int i = 0; i < game.objLay.getChildCount(); i++) {
                if (game.objLay.getChildAt(i).getTag().equals(id)) {
                    game.objLay.getChildAt(i).performClick();
                    break;
                }
            }
        }
        assertEquals(1, game.rounds);
        assertEquals(0, game.collected);
    }
}
