package com.evlelor.preschool.learning.games.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PianoActivityTest {

    /** The music menu opens the piano; a finger on the third key lights that key (and plays its note). */
    @Test
    public void touchedKeyLightsUp() {
        HomeTiles.setUp();
        MusicActivity menu = HomeTiles.start(MusicActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MusicActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.animalsPageRecyclerview, menu.gameItems, PianoActivity.class, R.id.gameBtnImg);
        PianoActivity piano = HomeTiles.start(PianoActivity.class, started);

        float x = piano.keyMi.getX() + piano.keyMi.getWidth() / 2f;
        float y = piano.keyMi.getY() + piano.keyMi.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        piano.tilesLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals(R.drawable.p_gradient3, shadowOf(piano.keyMi.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.piano1, shadowOf(piano.keyDo1.getBackground()).getCreatedFromResId());
    }
}
