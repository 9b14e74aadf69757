/*
 * Robolectric test that opens the piano from the music menu and presses a key with a raw touch.
 * The touch is sent to the window's decor view at the key's on-screen center, so the event is
 * routed to the key by ordinary view hit-testing. The test checks which drawable each key's
 * background came from, then touches an instrument choice.
 */
package com.evlelor.preschool.learning.games.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PianoActivityTest {

    /**
     * The music menu opens the piano; a finger on the third key lights that key (and plays its
     * note). A locked instrument stays unchosen until bought.
     */
    @Test
    public void touchedKeyLightsUp() {
        HomeTiles.setUp();
        MusicActivity menu = HomeTiles.start(MusicActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MusicActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.animalsPageRecyclerview, menu.gameItems, PianoActivity.class, R.id.gameBtnImg);
        PianoActivity piano = HomeTiles.start(PianoActivity.class, started);

        Play.frames(piano, 50);
        Rect key = new Rect();
        Play.shown(piano.keyMi).getGlobalVisibleRect(key);
        long now = SystemClock.uptimeMillis();
        piano.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, key.exactCenterX(), key.exactCenterY(), 0));
        // The touched key switches to its gradient background while Do1 keeps its plain one.
        assertEquals(R.drawable.p_gradient3, shadowOf(piano.keyMi.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.piano1, shadowOf(piano.keyDo1.getBackground()).getCreatedFromResId());

        Play.touch(piano.findViewById(R.id.type3));
        // After the touch, type3 must still be scaled to 0.7 on X, within 0.01.
        assertEquals(0.7f, piano.findViewById(R.id.type3).getScaleX(), 0.01f);
    }
}
