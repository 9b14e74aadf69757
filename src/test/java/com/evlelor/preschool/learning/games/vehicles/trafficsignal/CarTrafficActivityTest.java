package com.evlelor.preschool.learning.games.vehicles.trafficsignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.rewardgames.RewardGamesActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class CarTrafficActivityTest {

    /**
     * An older child's reward opens the traffic game; braking when the light turns counts a good
     * stop, the light turns green again and the car drives on.
     */
    @Test
    public void brakingAtTheLightCounts() {
        CarTrafficActivity game = driveToTheLight();
        int stops = game.correctStops;
        Play.touch(game.stopButton);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(stops + 1, game.correctStops);
        assertEquals(0f, game.policeCar.getTranslationX(), 0f);
        // The traffic policeman walks in (1.5 s) and waves the car on; the light turns green (1 s).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AlphabetsMenu.played(Play.shown(game.lottieAnimationView));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(game.signalYellowOnly);
        Play.touch(game.playButton);
        assertTrue(game.isPlaying);
    }

    /** Driving on through the red light brings the police car and locks the controls; no stop is counted. */
    @Test
    public void runningTheRedBringsThePolice() {
        CarTrafficActivity game = driveToTheLight();
        int stops = game.correctStops;
        // Red follows the yellow light; the brake window of red then closes.
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        assertEquals(stops, game.correctStops);
        // The police car drives in from the side.
        assertTrue(game.policeCar.getTranslationX() < 0);
        Play.shown(game.policeCar);
        assertFalse(game.playButton.isClickable());
    }

    /**
     * When the minute of driving is up the end card shows the coins collected; play again closes
     * it and the same car drives in for a new round.
     */
    @Test
    public void theEndCardPlaysAgain() {
        CarTrafficActivity game = driveToTheLight();
        // A good stop at the light; once it is green again the car drives on for the minute.
        Play.touch(game.stopButton);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AlphabetsMenu.played(Play.shown(game.lottieAnimationView));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Play.touch(game.playButton);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Play.frames(game, 50);
        Play.shown(game.end_pop_up);
        assertEquals(game.coinScore + "", game.collectedCoinText.getText().toString());
        Play.touch(game.findViewById(R.id.iv_end));
        assertEquals(View.GONE, game.end_pop_up.getVisibility());
        assertEquals("0", game.coinText.getText().toString());
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        Play.shown(game.carView);
        Play.touch(game.playButton);
        assertTrue(game.isPlaying);
    }

    /**
     * A child who never steers off waits at the light until it turns red; the game goes on as for
     * any car at the red light: the police car comes.
     */
    @Test
    public void waitingAtTheLightWithoutSteering() {
        CarTrafficActivity game = chooseACar();
        // Yellow comes 13.5 s after the count, red follows, then its brake window closes.
        ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
        assertTrue(game.signalRed);
        assertTrue(game.policeCar.getTranslationX() < 0);
        Play.shown(game.policeCar);
    }

    /**
     * A child with 40 coins or more runs the red and pays the fine; after OK the police car waits
     * at its place off screen again, not in the top-left corner over the coin bag.
     */
    @Test
    public void afterTheFineThePoliceCarWaitsOffScreen() {
        CarTrafficActivity game = chooseACar();
        Play.touch(game.playButton);
        // The coins reach the car as it drives, 10 each.
        ColorPlay.timedFrames(game, 4000);
        assertTrue(game.coinScore >= 40);
        // Yellow, red, the brake window closes, the police car comes, the fine counts down.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Play.touch(game.okButton);
        assertEquals(View.GONE, game.fine_pop_up.getVisibility());
        assertEquals(game.policeCar.getLeft(), game.policeCar.getX(), 0f);
        assertEquals(game.policeCar.getTop(), game.policeCar.getY(), 0f);
    }

    /** Opens the game from an older child's reward screen, picks a car, starts driving and waits for the yellow light. */
    private static CarTrafficActivity driveToTheLight() {
        CarTrafficActivity game = chooseACar();
        Play.touch(game.playButton);
        // The light turns yellow a while after the count.
        for (int i = 0; i < 300 && !game.signalYellowOnly; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(game.isPlaying);

        assertTrue(game.signalYellowOnly);
        return game;
    }

    /** Opens the game from an older child's reward screen, picks a car and waits for the count; the child steers off next. */
    private static CarTrafficActivity chooseACar() {
        HomeTiles.setUp();
        // Music setting off: Robolectric's player restarts a looping track without the clock moving,
        // so the engine loop would never let the looper idle.
        MyConstant.MUSIC_SETTING = false;
        Context context = ApplicationProvider.getApplicationContext();
        DataBaseHelper.getInstance(context).insertDataUser("Sam", 4, 0);
        Cursor users = DataBaseHelper.getInstance(context).getAllDataUser();
        users.moveToLast();
        new SharedPreference("pref_name", "pref_key").saveSelectedProfile(context, users.getInt(0));
        users.close();
        Intent started = RewardGamesActivityTest.playReward(4);
        assertEquals(CarTrafficActivity.class.getName(), started.getComponent().getClassName());

        CarTrafficActivity game = HomeTiles.start(CarTrafficActivity.class, started);
        assertEquals(View.GONE, game.lock.getVisibility());
        Play.shown(game.car_select_popup);
        Play.touch(game.carRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cars));
        assertEquals(View.GONE, game.car_select_popup.getVisibility());

        // The car drives in and the 3-2-1 count runs.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        Play.shown(game.carView);
        return game;
    }
}
