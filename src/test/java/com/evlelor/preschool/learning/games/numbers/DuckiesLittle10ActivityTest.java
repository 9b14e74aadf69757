package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.numbers.duckies10.DuckiesLittle10Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DuckiesLittle10ActivityTest {

    @Test
    public void videoOpensWithItsControlsAndTheChildLockHidesThem() throws Exception {
        NumbersMenu.putVideos();
        Intent intent = NumbersMenu.open(DuckiesLittle10Activity.class);
        assertEquals("TenLittlDucks.mp4", intent.getStringExtra("file_key"));
        DuckiesLittle10Activity video = Robolectric.buildActivity(DuckiesLittle10Activity.class, intent).setup().get();
        assertEquals(View.VISIBLE, video.controllerLayout.getVisibility());

        video.lockButton.performLongClick();
        assertEquals(View.INVISIBLE, video.controllerLayout.getVisibility());
        video.lockButton.performLongClick();
        assertEquals(View.VISIBLE, video.controllerLayout.getVisibility());

        video.findViewById(R.id.exo_close).performClick();
        assertTrue(video.isFinishing());
    }
}
