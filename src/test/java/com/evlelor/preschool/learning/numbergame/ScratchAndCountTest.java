package com.evlelor.preschool.learning.numbergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScratchAndCountTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void aWrongCountIsRefusedAndTheRightOneEarnsASmiley() {
        // The numbers menu names the module's screen by class name.
        Intent intent = new Intent().setClassName(ApplicationProvider.getApplicationContext().getPackageName(),
                "com.evlelor.preschool.learning.numbergame.Scratch_n_CountActivity");
        Scratch_n_CountActivity game = Robolectric.buildActivity(Scratch_n_CountActivity.class, intent).setup().get();
        Object count = game.findViewById(R.id.dots).getTag();
        assertNotNull(count);
        ViewGroup right = null, wrong = null;
        for (int id : new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}) {
            ViewGroup option = game.findViewById(id);
            if (count.equals(option.getTag())) right = option; else wrong = option;
        }

        wrong.performClick();
        assertEquals(View.VISIBLE, wrong.getChildAt(2).getVisibility());
        ImageView firstSmiley = (ImageView) ((ViewGroup) game.findViewById(R.id.smiley_container)).getChildAt(0);
        assertEquals(com.evlelor.preschool.learning.games.R.drawable.smiley_0, shadowOf(firstSmiley.getDrawable()).getCreatedFromResId());

        right.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(com.evlelor.preschool.learning.games.R.drawable.smiley_1, shadowOf(firstSmiley.getDrawable()).getCreatedFromResId());
    }
}
