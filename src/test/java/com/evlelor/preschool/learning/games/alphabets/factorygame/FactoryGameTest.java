package com.evlelor.preschool.learning.games.alphabets.factorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FactoryGameTest {

    @Before
    public void setUp() {
        // Clips as long as a minute: the game's looping music never comes round during the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Items on the belt go into the box of their first letter: the other box refuses one, its own
     * box takes it and counts down.
     */
    @Test
    public void anItemFillsTheBoxOfItsLetterOnly() {
        FactoryGameActivity game = AlphabetsMenu.open(R.string.alpha_factory_game, FactoryGameActivity.class);
        AlphabetsMenu.frames(game, 1200);
        ViewGroup belt = game.findViewById(R.id.fruitLay);
        AlphabetsMenu.finish(belt);
        ViewGroup box1 = game.findViewById(R.id.boxFrameObj1);
        ViewGroup box2 = game.findViewById(R.id.boxFrameObj2);
        View item = null;
        for (int i = 0; i < belt.getChildCount(); i++) {
            if (box1.getTag().equals(belt.getChildAt(i).getTag(R.integer.tag1))) {
                item = belt.getChildAt(i);
            }
        }
        assertNotNull(item);
        TextView count = (TextView) box1.getChildAt(4);
        int left = Integer.parseInt(count.getText().toString().substring(1));

        AlphabetsMenu.drop(box2, item);
        assertEquals(View.VISIBLE, item.getVisibility());
        assertEquals(0, game.score);

        AlphabetsMenu.drop(box1, item);
        assertEquals(View.INVISIBLE, item.getVisibility());
        assertEquals(1, game.score);
        assertEquals("X" + (left - 1), count.getText().toString());
    }
}
