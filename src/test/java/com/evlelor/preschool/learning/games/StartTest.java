/*
 * Drives the app as a child first meets it: the launcher Intent reaches the splash, the splash
 * hands off to the home screen, and the home screen's first tile opens the alphabet menu. Further
 * tests use ParentArea helpers to build the home screen and tap its dialogs: the profile chooser
 * and rate dialog with two saved children, the first-time questions on a fresh install, and the
 * YouTube button's short and long press. Static flags in MyConstant carry over between tests, so
 * the setup clears the reward flag before each test and the teardown sets is_first_time back to
 * true after it.
 */
package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.alphabets.AlphabetsActivity;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.settings.ParentArea;

import org.junit.After;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Each media clip reports a 100 ms length and no preparation delay, so sounds end within a
     * short idle of the main looper.
     */
    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // A launch is a fresh process: no game has been left yet, which on home's later passes
        // would open the day's reward.
        MyConstant.showNewApp = false;
    }

    /**
     * is_first_time is a static, so a test that clears it would change how home behaves in the
     * tests after it; setting it back to true makes each test a new launch.
     */
    @After
    public void freshProcess() {
        MyConstant.is_first_time = true;
    }

    @Test
    public void launcherLeadsToHomeScreenWhoseTileStartsItsScreen() {
        // The home screen reads its YouTube link from the server.
        AppServer.start();
        // Resolving the launcher Intent from the package manager checks that the manifest's entry
        // point is the splash screen, rather than building the splash by hand.
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertNotNull(launch);
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        ImageView logo = splash.findViewById(R.id.logo);
        assertNotNull(logo.getDrawable());
        Play.shown(logo);
        // Three seconds of main-looper time let the splash's timed hand-off run; without it no
        // Intent has been started and home would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Runs the tasks home posted during setup before its tiles are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = main.findViewById(R.id.recyclerview);
        // A RecyclerView creates no view holders until it is measured and laid out; the 1080x4000
        // bounds make the first tiles exist, so position 0 has a holder.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 4000);
        assertTrue(tiles.getAdapter().getItemCount() > 30);

        // Tapping the image of the first tile, rather than the whole item, goes through the same
        // listener a child's finger reaches.
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gameBtnImg).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AlphabetsActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Two children saved, first-time questions answered, three launches before: the chooser, then the rate dialog. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void withTwoChildrenTheChooserOpensAtLaunchAndTheRateDialogFollows() {
        ParentArea.setUp();
        Context app = ApplicationProvider.getApplicationContext();
        // Only two profiles are saved, which the chooser must reflect by hiding its third slot.
        DataBaseHelper.getInstance(app).insertDataUser("Mia", 3, 0);
        DataBaseHelper.getInstance(app).insertDataUser("Leo", 4, 1);
        SharedPreference prefs = new SharedPreference("pref_name", "pref_key");
        // Turning off the first-time flag keeps the first-time questions from opening in place of
        // the chooser; the stored 3 stands for the earlier launches.
        prefs.saveSettingFirstTime(app, false);
        prefs.save(app, 3);

        MainActivity home = ParentArea.home();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertFalse(chooser.findViewById(R.id.profile3).isShown());
        ParentArea.tap(chooser.findViewById(R.id.profile2));
        // Tapping the second slot must save profile number 2 as the selected one.
        assertEquals(2, prefs.getSelectedProfile(home));
        Dialog rate = ShadowDialog.getLatestDialog();
        // A different Dialog object proves the rate dialog opened after the chooser, rather than
        // the chooser still being the latest.
        assertNotSame(chooser, rate);
        ParentArea.tap(rate.findViewById(R.id.never));
        assertFalse(rate.isShowing());
        // "Never" both closes the dialog and saves the preference that stops it from being offered
        // again.
        assertFalse(prefs.getshowRateDialog(home));
    }

    /** A fresh install: home asks its first-time questions once; British English is chosen and next passes them. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void firstTimeDialogIsPassedOnHomeAndNotAskedAgain() {
        ParentArea.setUp();
        MainActivity home = ParentArea.home();
        Dialog first = ShadowDialog.getLatestDialog();
        // The permissions part of the first-time dialog must stay hidden.
        assertFalse(first.findViewById(R.id.permissions_layout).isShown());
        ParentArea.shown(first.findViewById(R.id.link1));
        ParentArea.tap(first.findViewById(R.id.ch_usa));
        // The two language boxes act as a pair: checking UK must uncheck USA.
        ParentArea.tap(first.findViewById(R.id.ch_uk));
        assertFalse(((CheckBox) first.findViewById(R.id.ch_usa)).isChecked());
        HomeTiles.passFirstTimeDialog(home);
        assertFalse(SharedPreference.getSettingFirstTime(home));
        // A false USA language flag is how the saved British English choice shows.
        assertFalse(new SharedPreference("pref_name", "pref_key").getStatsLanguageUsa(home));

        // A second home screen, with the first-time flag now saved as false, must open no dialog.
        ParentArea.home();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void youtubeButtonOpensAWebAddressOnLongPress() {
        ParentArea.setUp();
        // Built without an Intent, since only the home screen's buttons are under test here.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View youtube = home.findViewById(R.id.youtube);
        // A short tap only shows the long_press hint toast and must start nothing.
        ParentArea.tap(youtube);
        assertEquals(home.getString(R.string.long_press), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The button opens the channel or the link the server serves, at random: each must be a
        // web address, and the served link comes up.
        ParentArea.waitFor("the served link", () -> AppServer.YOUTUBE_LINK.equals(MyConstant.youtubeLink));
        boolean served = false;
        // Twenty long presses: every started Intent must carry an https address, and served
        // becomes true once any press opens the served link.
        for (int i = 0; i < 20; i++) {
            ParentArea.shown(youtube).performLongClick();
            android.net.Uri link = shadowOf(home).getNextStartedActivity().getData();
            assertEquals("https", link.getScheme());
            served |= AppServer.YOUTUBE_LINK.equals(link.toString());
        }
        assertTrue(served);
    }
}
