package com.evlelor.preschool.learning.games.alphabets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.settings.ParentArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AlphabetsParentModeTest {

    /**
     * Parent mode (parent button, gate, the bubble tile's details, its hide box, close, back): the
     * bubble game leaves the child's list, and the details of its grey tile bring it back.
     */
    @Test
    public void parentModeHidesTheBubbleGameAndShowsItAgain() {
        AlphabetsMenu.registerMedia();
        AlphabetsActivity menu = Robolectric.buildActivity(AlphabetsActivity.class).setup().get();
        String bubble = menu.getString(R.string.alpha_bubble);
        // The home screen puts every game of the catalogue in the games table.
        DataBaseHelper.getInstance(menu).insertDataGame(bubble, false, false, false, false);
        int all = menu.items.size();
        for (int step = 0; step < 2; step++) {
            assertEquals(step == 0, ParentArea.toggleHidden(menu, menu.parentControlButton, () -> info(menu, bubble)));
            assertEquals(step == 0 ? all - 1 : all, menu.items.size());
        }
    }

    /** The info button of the named game's tile, scrolled into view. */
    private static View info(AlphabetsActivity menu, String name) {
        int position = 0;
        while (!name.equals(menu.items.get(position).getName())) {
            position++;
        }
        RecyclerView tiles = menu.findViewById(R.id.alphabetsPageRecyclerview);
        tiles.scrollToPosition(position);
        Play.frames(menu, 100);
        return tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.info);
    }
}
