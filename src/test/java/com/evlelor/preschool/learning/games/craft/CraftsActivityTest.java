package com.evlelor.preschool.learning.games.craft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.games.Play;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class CraftsActivityTest {

    @Before
    public void setUp() {
        AppServer.start();
        HomeTiles.setUp();
        // Sound and music switched off in the app's settings: no player runs while the test waits.
        new SharedPreference("pref_name", "pref_key").saveSettingSound(ApplicationProvider.getApplicationContext(), false);
        new SharedPreference("pref_name", "pref_key").saveSettingMusic(ApplicationProvider.getApplicationContext(), false);
    }

    /**
     * The crafts tile loads the list from the server; the first tap on a craft downloads its step
     * pictures, the next opens its steps, and next walks through them. The fourth craft is locked.
     */
    @Test
    public void craftDownloadsThenOpensItsSteps() {
        CraftsActivity crafts = HomeTiles.start(CraftsActivity.class, HomeTiles.fromHome(CraftsActivity.class));
        RecyclerView list = crafts.findViewById(R.id.craftsRV);
        waitFor(() -> list.getAdapter().getItemCount() == 4 && crafts.menuImages != null && crafts.menuImages.size() == 4);

        HomeTiles.row(list, 0).performClick();
        assertNull(shadowOf(crafts).getNextStartedActivity());
        IStorageHelper storage = new IStorageHelper(crafts);
        waitFor(() -> storage.getTotalImages("craft1", true) != null && storage.getTotalImages("craft1", true).size() == 3);
        Intent steps = HomeTiles.tapRow(crafts, list, 0, 0);
        assertEquals(CraftStepActivity.class.getName(), steps.getComponent().getClassName());
        CraftStepActivity step = HomeTiles.start(CraftStepActivity.class, steps);
        TextView words = step.findViewById(R.id.tv_step_des);
        assertEquals("Fold the paper in half.", words.getText().toString());
        assertEquals(View.GONE, step.findViewById(R.id.btn_prev).getVisibility());
        com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu.touch(step.findViewById(R.id.btn_next));
        assertEquals("Draw half a heart on the fold.", words.getText().toString());
        assertTrue(((Step) step.steps.get(1)).getStepImg().endsWith("craft1/step_1.png"));
        // Back asks on the exit card, its question clear of yes and no; yes leaves the steps.
        Play.frames(step, 1100);
        Play.touch(step.findViewById(R.id.iv_back));
        Play.frames(step, 50);
        Play.touch(Play.card().findViewById(R.id.yes));
        assertTrue(step.isFinishing());

        // The fourth craft's card shows its lock and premium mark; a touch on the lock asks for the subscription.
        list.scrollToPosition(3);
        Play.frames(crafts, 100);
        View card = list.findViewHolderForAdapterPosition(3).itemView;
        Play.shown(card.findViewById(R.id.premium_image));
        Play.touch(card.findViewById(R.id.locker_image));
        Intent locked = shadowOf(crafts).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), locked.getComponent().getClassName());
    }

    /** jsonParse reads every craft with its steps and locks every craft from the fourth on. */
    @Test
    public void jsonParseLocksFromTheFourthCraft() {
        String item = "{\"menuImg\":\"\",\"stepCount\":1,\"craftNo\":%d,\"isHard\":false,\"isLock\":false,"
                + "\"steps\":[{\"stepImg\":\"\",\"stepTitle\":\"t%d\"}]}";
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= 5; i++) json.append(i > 1 ? "," : "").append(String.format(item, i, i));
        ArrayList<CraftMenu> menus = new CraftsActivity().jsonParse(json + "]");
        assertEquals(5, menus.size());
        for (int i = 0; i < 5; i++) assertEquals(i > 2, menus.get(i).isLock());
        assertEquals("t5", menus.get(4).getSteps().get(0).getStepTitle());
        // A bad item stops the list there: the crafts before it stay.
        assertEquals(2, new CraftsActivity().jsonParse(json.substring(0, json.indexOf(",{\"menuImg", json.indexOf(",{\"menuImg") + 1)) + ",{}]").size());
    }

    /** The steps' music, paused while the screen is away, plays again when the child comes back. */
    @Test
    public void stepMusicPlaysAgainAfterAPause() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        boolean music = MyConstant.MUSIC_SETTING;
        MyConstant.MUSIC_SETTING = MyConstant.MUSIC_ON;
        try {
            ArrayList<Step> steps = new ArrayList<>();
            steps.add(new Step("", "Fold the paper in half."));
            steps.add(new Step("", "Draw half a heart on the fold."));
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CraftStepActivity.class).putExtra("CraftSteps", steps);
            ActivityController<CraftStepActivity> controller = Robolectric.buildActivity(CraftStepActivity.class, intent).setup();
            CraftStepActivity step = controller.get();
            assertTrue(step.backgroundMusic.isPlaying());
            controller.pause().stop().restart().start().resume();
            assertTrue(step.backgroundMusic.isPlaying());
        } finally {
            MyConstant.MUSIC_SETTING = music;
        }
    }

    private static void waitFor(BooleanSupplier done) {
        int tries = 0;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", ++tries < 1000);
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            HomeTiles.idle();
        }
    }
}
