/*
 * Drives the farm game's drop handling directly, without the window. A FarmGameActivity is built
 * and its picture is matched by tag against three shadows. Drop events that carry the picture as
 * local state are then sent straight to a wrong shadow and after that to the right one. A refused
 * drop must show the picture again, and an accepted one must keep it hidden and leave the shadow
 * fully opaque.
 */
package com.evlelor.preschool.learning.games.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.DragEvent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.FarmGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MyDragListenerTest {
    /**
     * Only the action, local state and result are set and x and y keep their defaults, since the
     * event goes straight to the target view.
     */
    private static DragEvent drag(int action, View dragged, boolean result) {
        return DragEventBuilder.newBuilder().setAction(action).setLocalState(dragged).setResult(result).build();
    }

    @Test
    public void farmPictureDroppedOnItsShadowLandsThroughTheGame() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        FarmGameActivity farm = Robolectric.buildActivity(FarmGameActivity.class).setup().get();
        View picture = farm.findViewById(R.id.picture);
        View right = null, wrong = null;
        for (int id : new int[]{R.id.shadow_1, R.id.shadow_2, R.id.shadow_3}) {
            View shadow = farm.findViewById(id);
            if (shadow.getTag().equals(picture.getTag())) right = shadow; else wrong = shadow;
        }
        assertNotNull(right);

        // The drag started on the picture, which the game hides while it is carried.
        picture.setVisibility(View.INVISIBLE);
        // A true return means the shadow handled the drop, even though it refused it.
        assertTrue(wrong.dispatchDragEvent(drag(DragEvent.ACTION_DROP, picture, false)));
        assertEquals(View.VISIBLE, picture.getVisibility());

        assertTrue(right.dispatchDragEvent(drag(DragEvent.ACTION_DROP, picture, true)));
        assertEquals(View.INVISIBLE, picture.getVisibility());
        // A delta of zero demands an alpha of exactly 1.
        assertEquals(1f, right.getAlpha(), 0f);
    }
}
