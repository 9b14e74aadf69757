package com.evlelor.preschool.learning.dressup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DressUpAndPlanetsTest {
    private Context app;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        app = ApplicationProvider.getApplicationContext();
    }

    /** The My World menu names the module's screens by class name. */
    private Intent byName(String screen) {
        return new Intent().setClassName(app.getPackageName(), "com.evlelor.preschool.learning.dressup." + screen);
    }

    @Test
    public void aCapPutOnTheDollLeavesTheShelf() {
        DressUpActivity dressUp = Robolectric.buildActivity(DressUpActivity.class, byName("DressUpActivity")).setup().get();
        View cap = dressUp.findViewById(R.id.cap2);
        cap.performClick();
        assertEquals(View.INVISIBLE, cap.getVisibility());
        ImageView slot = dressUp.findViewById(R.id.caps);
        assertEquals(R.drawable.cl_cap2, shadowOf(slot.getDrawable()).getCreatedFromResId());

        dressUp.findViewById(R.id.cap3).performClick();
        assertEquals(View.VISIBLE, cap.getVisibility());
        assertEquals(R.drawable.cl_cap3, shadowOf(slot.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTappedPlanetOpensItsDetails() {
        LearnPlanetsActivity planets = Robolectric.buildActivity(LearnPlanetsActivity.class, byName("LearnPlanetsActivity")).setup().get();
        planets.findViewById(R.id.iv_earth).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent details = shadowOf(planets).getNextStartedActivity();
        assertEquals(PlanetDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("value"));

        // Created only: onResume starts a player that has no sound yet, which a phone answers with
        // an error callback and Robolectric's player cannot take.
        PlanetDetailsActivity earth = Robolectric.buildActivity(PlanetDetailsActivity.class, details).create().get();
        assertEquals(earth.getString(R.string.earth), ((TextView) earth.findViewById(R.id.tv_title)).getText().toString());
    }
}
