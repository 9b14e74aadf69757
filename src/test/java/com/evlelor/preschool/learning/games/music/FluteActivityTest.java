package com.evlelor.preschool.learning.games.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class FluteActivityTest {

    private static FluteActivity openFromMenu() {
        HomeTiles.setUp();
        MusicActivity menu = HomeTiles.start(MusicActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MusicActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.animalsPageRecyclerview, menu.gameItems, FluteActivity.class, R.id.gameBtnImg);
        return HomeTiles.start(FluteActivity.class, started);
    }

    /** A finger on the green bar lights that bar and its flute hole; lifting it lights nothing. */
    @Test
    public void touchedBarLightsItsHole() {
        FluteActivity flute = openFromMenu();
        Play.frames(flute, 50);
        // The flute hit-tests the touch against each bar's on-screen rectangle.
        Rect bar = new Rect();
        flute.soButton.getGlobalVisibleRect(bar);
        float x = bar.exactCenterX();
        float y = bar.exactCenterY();
        long now = SystemClock.uptimeMillis();
        flute.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals(R.drawable.flute_green_gradient, shadowOf(flute.soButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.flute_btn_blue, shadowOf(flute.do1Button.getDrawable()).getCreatedFromResId());

        flute.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(R.drawable.flute_btn_green, shadowOf(flute.soButton.getDrawable()).getCreatedFromResId());
    }

    /** The premium button opens the subscription screen (nothing is bought, so it stays a lock). */
    @Test
    public void premiumOpensSubscription() {
        // The remote-config flag the app reads at start, at its default: the premium button shows.
        MyConstant.MaxGameLock = true;
        FluteActivity flute = openFromMenu();
        Play.frames(flute, 50);
        Play.touch(flute.premiumLayout);
        Intent started = shadowOf(flute).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Music_Flute", started.getStringExtra("Game_Name"));
    }
}
