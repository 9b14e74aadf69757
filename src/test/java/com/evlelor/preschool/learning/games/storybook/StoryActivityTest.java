package com.evlelor.preschool.learning.games.storybook;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowLooper;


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
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(lines[1], text.getText().toString());
    }
}
