package com.evlelor.preschool.learning.games.storybook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.robolectric.shadows.ShadowLooper;

import android.content.Intent;

import com.evlelor.preschool.learning.games.HomeTiles;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class StoryBookActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The stories tile lists the 24 stories; a poster opens its story, pictures shared over its lines. */
    @Test
    public void posterOpensTheStory() {
        StoryBookActivity library = HomeTiles.start(StoryBookActivity.class, HomeTiles.fromHome(StoryBookActivity.class));
        assertEquals(24, library.adapter.getItemCount());
        Intent started = HomeTiles.tapRow(library, library.binding.storyLibrary, 1, 0);
        assertEquals(StoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("storyid2", started.getStringExtra("storyid"));
        // Story 2: 11 lines over 3 pictures.
        assertEquals(Arrays.asList(2, 6), started.getIntegerArrayListExtra("seqlist"));

        // From story 11 on the card shows the premium lock, which asks for the subscription.
        library.binding.storyLibrary.scrollToPosition(10);
        Play.frames(library, 100);
        Play.touch(library.binding.storyLibrary.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.premium_image));
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(library).getNextStartedActivity().getComponent().getClassName());
    }

    /** A story's lock fetches its pages and read-aloud lines from the app's server, then opens. */
    @Test
    public void lockFetchesTheStoryFromTheServer() throws InterruptedException {
        standin.server.AppServer.start();
        StoryBookActivity library = HomeTiles.start(StoryBookActivity.class, HomeTiles.fromHome(StoryBookActivity.class));
        View lock = HomeTiles.row(library.binding.storyLibrary, 0).findViewById(R.id.locker_image);
        assertEquals(View.VISIBLE, lock.getVisibility());

        Play.frames(library, 100);
        Play.touch(lock);
        for (int i = 0; i < 250 && lock.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, lock.getVisibility());
        // Story 1 is told one way: 2 pictures and 7 lines.
        assertEquals(2, library.getDir("imageStoryNo_1", Context.MODE_PRIVATE).listFiles().length);
        assertEquals(7, library.getDir("audioStoryNo_1", Context.MODE_PRIVATE).listFiles().length);
    }
}
