package com.evlelor.preschool.learning.games.storybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class StoryActivityTest {

    /**
     * A poster of the library opens its story on the first line; next (its buttons turned on by a
     * long press on the hand before) turns to the second line.
     */
    @Test
    public void nextTurnsThePage() {
        HomeTiles.setUp();
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveStoryClickEnabled(ApplicationProvider.getApplicationContext(), true);
        StoryBookActivity library = HomeTiles.start(StoryBookActivity.class, new Intent(ApplicationProvider.getApplicationContext(), StoryBookActivity.class));
        Intent started = HomeTiles.tapRow(library, library.binding.storyLibrary, 1, 0);
        StoryActivity story = HomeTiles.start(StoryActivity.class, started);
        String[] lines = story.getResources().getStringArray(R.array.storyid_def_2);
        TextView text = story.findViewById(R.id.storyLine);
        assertEquals(lines[0], text.getText().toString());

        Play.frames(story, 50);
        Play.touch(story.findViewById(R.id.nextBtn));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(lines[1], text.getText().toString());
    }

    /**
     * A parent records the story in their own voice: record, then next through the pages records
     * each; after the last page a card asks to play it, and yes plays the takes page after page.
     */
    @Test
    public void recordingTheStoryEndsWithACardThatPlaysIt() throws Exception {
        HomeTiles.setUp();
        Application app = ApplicationProvider.getApplicationContext();
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveStoryClickEnabled(app, true);
        // The account's own-voice choice: no screen of this app writes it (the account set-up
        // that would is absent); with the default voice the record button is hidden.
        app.getSharedPreferences("childaccount", Context.MODE_PRIVATE).edit().putBoolean("isdefaultvoice", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StoryBookActivity library = HomeTiles.start(StoryBookActivity.class, new Intent(app, StoryBookActivity.class));
        Intent started = HomeTiles.tapRow(library, library.binding.storyLibrary, 1, 0);
        StoryActivity story = HomeTiles.start(StoryActivity.class, started);
        String[] lines = story.getResources().getStringArray(R.array.storyid_def_2);
        // Record and play pulse for ever while they run, so the looper never goes idle: with the
        // choreographer paused, frames come only as time passes, one per 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Play.frames(story, 50);
        Play.tap(story.findViewById(R.id.recorder));
        for (int page = 0; page < lines.length; page++) {
            assertNull(ShadowDialog.getLatestDialog());
            // The page's line fades out and in before next works again.
            time(1100);
            Play.tap(story.findViewById(R.id.nextBtn));
        }
        time(100);

        Dialog done = ShadowDialog.getLatestDialog();
        Play.shown(done.findViewById(R.id.record_voice_txt));
        // Robolectric's recorder writes no sound: the takes of the five pages, as a device saves them.
        File takes = new File(story.getFilesDir(), started.getStringExtra("storyid"));
        for (int page = 0; page < lines.length; page++) {
            new File(takes, "record_" + page + ".mp3").createNewFile();
        }
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Play.tap(done.findViewById(R.id.record_yes_btn));
        assertFalse(done.isShowing());
        TextView text = story.findViewById(R.id.storyLine);
        assertEquals(lines[0], text.getText().toString());
        time(1700);
        assertEquals(lines[1], text.getText().toString());
    }

    /** Lets ms of time pass a frame at a time (the choreographer is paused: frames come as time passes). */
    private static void time(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}
