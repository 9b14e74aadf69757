package com.evlelor.preschool.learning.games.games.antracinggame;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class AntRacingTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * After the intro and the countdown, a tap on the red half moves the red ant one step and
     * leaves the black ant where it is (the lock covers the race until subscribed).
     */
    @Test
    public void aTapMovesOnlyThatSidesAnt() {
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(RuntimeEnvironment.getApplication(), true);
        AntRacingGameActivity game = Robolectric.buildActivity(AntRacingGameActivity.class).setup().get();
        Play.frames(game, 18000);
        Play.touch(game.findViewById(R.id.redAntLayout));
        Play.frames(game, 1500);
        assertEquals("1", ((TextView) game.findViewById(R.id.tvRedScore)).getText().toString());
        assertEquals("0", ((TextView) game.findViewById(R.id.tvBlackScore)).getText().toString());
    }

    /** Red taps its way to 20 and wins; after replay, the next race counts red's taps from 1. */
    @Test
    public void theRaceAfterAReplayCanBeWon() {
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(RuntimeEnvironment.getApplication(), true);
        AntRacingGameActivity game = Robolectric.buildActivity(AntRacingGameActivity.class).setup().get();
        Play.frames(game, 18000);
        View red = game.findViewById(R.id.redAntLayout), replay = game.findViewById(R.id.replay);
        for (int turn = 0; turn < 400 && !replay.isShown(); turn++) {
            if (red.isEnabled()) {
                Play.touch(red);
            }
            Play.frames(game, 250);
        }
        Play.touch(replay);
        Play.frames(game, 18000);
        Play.touch(red);
        Play.frames(game, 1500);
        assertEquals("1", ((TextView) game.findViewById(R.id.tvRedScore)).getText().toString());
    }
}
