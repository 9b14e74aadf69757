/*
 * Checks the sink-and-float game. Taps on the rv_obj list drop objects into the con_objs tank only
 * once the subscription flag is saved. Only one object falls at a time, clear empties the tank,
 * and back starts GamesActivity.
 */
package com.evlelor.preschool.learning.games.games.sinkandfloat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class SinkAndFloatActivityTest {

    /**
     * Touches the item view bound at position; the list must already be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static void tapItem(RecyclerView list, int position) {
        Play.touch(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * The lock covers the game until subscribed; then one object falls at a time, and the clear
     * and back buttons (the shared ViewClickDispatcher) empty the tank and return to the games menu.
     */
    @Test
    public void oneDropAtATimeClearEmptiesTheTankBackReturnsToTheMenu() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), SinkAndFloatActivity.class);
        ActivityController<SinkAndFloatActivity> screen = Robolectric.buildActivity(SinkAndFloatActivity.class, tile).setup();
        SinkAndFloatActivity game = screen.get();
        Play.frames(game, 50);
        RecyclerView list = game.findViewById(R.id.rv_obj);
        ViewGroup tank = game.findViewById(R.id.con_objs);
        // Before the subscription flag is set, a tap adds nothing to the tank.
        tapItem(list, 0);
        assertEquals(0, tank.getChildCount());

        // The test's own purchase: back on the screen, the lock is gone.
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(game, true);
        // Pausing and resuming brings the screen back after the flag is saved, and the lock is
        // then gone.
        screen.pause().resume();
        Play.frames(game, 50);

        // Two taps with no time between add one object, because the second is refused while the
        // first falls. After 3000 another tap adds a second object, and the tank keeps both.
        tapItem(list, 0);
        tapItem(list, 1);
        assertEquals(1, tank.getChildCount());
        Play.frames(game, 3000);
        tapItem(list, 1);
        assertEquals(2, tank.getChildCount());
        Play.frames(game, 3000);

        // Clear removes every object from the tank; back, after 400, starts GamesActivity.
        Play.touch(game.findViewById(R.id.btn_clear));
        assertEquals(0, tank.getChildCount());

        Play.touch(game.findViewById(R.id.back));
        Play.frames(game, 400);
        assertEquals(GamesActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
