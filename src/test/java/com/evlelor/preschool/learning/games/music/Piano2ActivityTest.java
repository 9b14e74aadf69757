package com.evlelor.preschool.learning.games.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class Piano2ActivityTest {

    /** Opens the musical piano from the music menu, sound and music off, and lets it start. */
    private static Piano2Activity openFromMusicMenu() {
        HomeTiles.setUp();
        // Frames only as the test moves the clock: the hint blink restarts itself for ever, and a
        // running choreographer moves the clock itself for every frame.
        ShadowChoreographer.setPaused(true);
        // Sound and music switched off in the app's settings: no player runs while the test waits.
        new SharedPreference("pref_name", "pref_key").saveSettingSound(ApplicationProvider.getApplicationContext(), false);
        new SharedPreference("pref_name", "pref_key").saveSettingMusic(ApplicationProvider.getApplicationContext(), false);
        MusicActivity menu = HomeTiles.start(MusicActivity.class, HomeTiles.fromHome(MusicActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.animalsPageRecyclerview, menu.gameItems, Piano2Activity.class, R.id.gameBtnImg);
        Piano2Activity piano = HomeTiles.start(Piano2Activity.class, started);
        Play.frames(piano, 600);
        return piano;
    }

    /**
     * The musical piano from the music menu: the song dialog's close leaves free play (no hint),
     * its next starts the song with a hint on its first key. A wrong key is refused (a point off,
     * the hint stays); the song's keys played to the end save the score and bring the dialog back.
     */
    @Test
    public void theSongIsPlayedAlongKeyByKey() {
        Piano2Activity piano = openFromMusicMenu();

        Play.tap(piano.changeSongButton);
        Play.frames(piano, 100);
        Dialog songs = ShadowDialog.getLatestDialog();
        Play.tap(songs.findViewById(R.id.close));
        assertFalse(songs.isShowing());
        Play.frames(piano, 600);
        assertEquals(View.INVISIBLE, piano.hintDo1.getVisibility());

        Play.tap(piano.changeSongButton);
        Play.frames(piano, 100);
        songs = ShadowDialog.getLatestDialog();
        Play.tap(songs.findViewById(R.id.next));
        Play.frames(piano, 600);
        Play.shown(piano.hintDo1);

        ImageView[] keys = {piano.keyDo1, piano.keyRe, piano.keyMi, piano.keyFa, piano.keySo, piano.keyLa, piano.keySi, piano.keyDo2};
        Play.tap(piano.keyRe);
        assertEquals(-1, piano.correctCount);
        assertEquals(0, piano.totalCount);
        int notes = 0;
        for (String note : MyConstant.tempMusicArray) {
            for (ImageView key : keys) {
                if (key.getTag().equals(note)) {
                    assertEquals(notes, piano.totalCount);
                    Play.tap(key);
                    notes++;
                }
            }
            Play.frames(piano, 32);
        }
        assertEquals(25, notes);
        assertEquals(0, piano.totalCount);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(songs, again);
        assertTrue(again.isShowing());
    }

    /** Once the song dialog is closed for free play, a key that is not the song's first note still plays freely. */
    @Test
    public void freePlayTakesAnyKey() {
        Piano2Activity piano = openFromMusicMenu();
        Play.tap(piano.changeSongButton);
        Play.frames(piano, 100);
        Play.tap(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        Play.frames(piano, 600);

        ImageView key = piano.keyDo1.getTag().equals(MyConstant.tempMusicArray[0]) ? piano.keyRe : piano.keyDo1;
        Play.tap(key);
        assertEquals(0, piano.correctCount);
        assertEquals(View.INVISIBLE, piano.hintDo1.getVisibility());
    }
}
