package com.evlelor.preschool.learning.games.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MusicalPinataActivityTest {

    /**
     * The music menu opens the pinata; once the first note has been shown, tapping it counts and
     * tapping another note is refused (the girl misses, the streak drops). An unpaid child's first
     * note brings the lock over the game, so the test buys first.
     */
    @Test
    public void shownNoteCountsOtherNoteIsRefused() {
        HomeTiles.setUp();
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(ApplicationProvider.getApplicationContext(), true);
        MusicActivity menu = HomeTiles.start(MusicActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MusicActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.animalsPageRecyclerview, menu.gameItems, MusicalPinataActivity.class, R.id.gameBtnImg);
        MusicalPinataActivity game = HomeTiles.start(MusicalPinataActivity.class, started);
        ImageView[] notes = {game.firstNote, game.secondNote, game.thirdNote, game.fourthNote, game.fifthNote};

        // The balloons pop in, then the one-note sequence of round 1 is shown.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(1, game.noteSequence.size());
        assertTrue(game.isInputEnabled);
        int shown = (Integer) game.noteSequence.get(0);

        Play.frames(game, 16);
        Play.touch(notes[(shown + 1) % 5]);
        assertEquals(0, game.totalCorrect);
        assertEquals(-1, game.streak);
        assertEquals(R.drawable.girl_wrong_ans, shadowOf(game.girl.getDrawable()).getCreatedFromResId());

        // The sequence is shown again; then the right note counts and round 2 follows.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(game.isInputEnabled);
        Play.touch(notes[shown]);
        assertEquals(1, game.totalCorrect);
        assertEquals(0, game.streak);
        assertFalse(game.isInputEnabled);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, game.noteSequence.size());
    }
}
