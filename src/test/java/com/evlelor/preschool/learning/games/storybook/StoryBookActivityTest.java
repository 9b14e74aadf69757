package com.evlelor.preschool.learning.games.storybook;

import static org.junit.Assert.assertEquals;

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
    }
}
