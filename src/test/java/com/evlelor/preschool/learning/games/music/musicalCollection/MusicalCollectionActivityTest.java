/*
 * A Robolectric test that reaches the musical collection game through the music menu's tile list
 * and waits for the first bubble to appear. It then finds which of the five instrument slots
 * carries the same tag as that bubble. Tapping the bubble must hide it and lower that slot's
 * "x"-prefixed count by one. Animation frames are paused before the wait, and the game's float
 * timer is cancelled once a bubble exists.
 */
package com.evlelor.preschool.learning.games.music.musicalCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.music.MusicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MusicalCollectionActivityTest {

    /** The music menu opens the collection; a tapped bubble's instrument takes one off its slot's count. */
    @Test
    public void tappedBubbleCountsForItsInstrument() throws InterruptedException {
        HomeTiles.setUp();
        MusicActivity menu = HomeTiles.start(MusicActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MusicActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.animalsPageRecyclerview, menu.gameItems, MusicalCollectionActivity.class, R.id.gameBtnImg);
        MusicalCollectionActivity game = HomeTiles.start(MusicalCollectionActivity.class, started);
        ViewGroup bubbles = game.findViewById(R.id.obj_lay);

        // Bubbles rise on a two-second timer of their own; with the animation frames held, the
        // first one waits at the bottom where it appears.
        ShadowChoreographer.setPaused(true);
        // Polls up to 100 times, 50 ms apart (about five seconds), running queued main-looper work
        // on each pass, and stops as soon as the bubble layout has a child.
        for (int i = 0; i < 100 && bubbles.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View bubble = bubbles.getChildAt(0);
        assertNotNull("no bubble rose", bubble);
        game.floatTimer.cancel();

        // The bubble's tag is an Integer instrument id, and the slot ImageViews hold the same kind
        // of tag, so equals compares them directly.
        int instrument = (Integer) bubble.getTag();
        int[] slots = {R.id.obj1, R.id.obj2, R.id.obj3, R.id.obj4, R.id.obj5};
        int[] counts = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5};
        TextView count = null;
        // Keeps the last matching slot; count stays null if no slot matches, and the assertion
        // below reports that case.
        for (int i = 0; i < slots.length; i++) {
            if (((ImageView) game.findViewById(slots[i])).getTag().equals(instrument)) {
                count = game.findViewById(counts[i]);
            }
        }
        assertNotNull(count);
        // Count text reads like "x3": substring(1) drops the leading character, so before is 3 and
        // the expected text after the tap is "x2".
        int before = Integer.parseInt(count.getText().toString().substring(1));

        Play.frames(game, 16);
        Play.touch(bubble);
        // Lets 300 ms of main-looper work run so the tap's effects land before the asserts.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, bubble.getVisibility());
        assertEquals("x" + (before - 1), count.getText().toString());
    }
}
