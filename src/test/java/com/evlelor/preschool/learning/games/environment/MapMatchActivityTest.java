package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.environment.MapMatching.MapMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class MapMatchActivityTest {

    @Test
    public void aPictureDroppedOnAnotherContinentGoesBackAndOnItsOwnStays() {
        MapMatchActivity game = MyWorldMenu.open(R.string.mw_map_matching, MapMatchActivity.class);
        ImageView item = game.binding.item1;
        ImageView[] continents = {game.binding.ivAfrica, game.binding.ivAntarctica, game.binding.ivAsia, game.binding.ivEurope,
                game.binding.ivNorthAmerica, game.binding.ivOcenia, game.binding.ivSouthAmerica};
        int home = Integer.parseInt(item.getTag().toString());
        ImageView own = continents[home - 1];
        ImageView other = continents[home % continents.length];

        item.setVisibility(View.INVISIBLE);
        assertTrue(other.dispatchDragEvent(drop(item)));
        assertEquals(View.VISIBLE, item.getVisibility());
        assertEquals(0, game.placed);
        assertEquals(1, game.mistakes);

        assertTrue(own.dispatchDragEvent(drop(item)));
        assertEquals(View.INVISIBLE, item.getVisibility());
        assertEquals(1, game.placed);
    }

    private static DragEvent drop(View dragged) {
        return DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(dragged).setResult(true).build();
    }
}
