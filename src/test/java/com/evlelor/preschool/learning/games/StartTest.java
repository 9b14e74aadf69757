package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.alphabets.AlphabetsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void launcherLeadsToHomeScreenWhoseTileStartsItsScreen() {
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertNotNull(launch);
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = main.findViewById(R.id.recyclerview);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 4000);
        assertTrue(tiles.getAdapter().getItemCount() > 30);

        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gameBtnImg).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AlphabetsActivity.class.getName(), started.getComponent().getClassName());
    }
}
