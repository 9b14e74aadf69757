package com.evlelor.preschool.learning.games.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class YogaActivityTest {

    /** Yoga: a pose card opens the pose; Start counts ready, set, go, then the pose timer runs down, and after the rest next goes on to the following pose. */
    @Test
    public void aPoseIsHeldThenRestedAndNextGoesOn() {
        HomeTiles.setUp();
        // The background music loops: a long clip keeps it from restarting every few frames.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        GridYogaActivity grid = HomeTiles.start(GridYogaActivity.class, HomeTiles.fromHome(GridYogaActivity.class));
        AnimalsMenu.idle(50);
        AnimalsMenu.seen(grid.findViewById(R.id.easy));
        AnimalsMenu.seen(grid.recyclerView.getChildAt(2)).performClick();
        Intent card = shadowOf(grid).getNextStartedActivity();
        YogaActivity yoga = HomeTiles.start(YogaActivity.class, card);
        assertEquals(((Pose) yoga.poses.get(2)).getPose_name(), yoga.poseNameText.getText().toString());
        AnimalsMenu.idle(50);

        AnimalsMenu.seen(yoga.startButton).performClick();
        View screen = yoga.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 640, 360);
        assertEquals(yoga.getString(R.string.ready), AnimalsMenu.seen(yoga.readyText).getText().toString());
        // Each running frame moves the clock on here, so the words, then the pose timer, pass within a short wait.
        AnimalsMenu.idle(100);
        assertTrue(yoga.yogaRunning);
        AnimalsMenu.seen(yoga.progressText);
        AnimalsMenu.seen(yoga.doneButton);
        AnimalsMenu.idle(35000);
        assertEquals("0", yoga.progressText.getText().toString());
        AnimalsMenu.seen(yoga.replayButton);
        AnimalsMenu.seen(yoga.nextButton).performClick();
        assertEquals(3, yoga.poseIndex);
        assertEquals(((Pose) yoga.poses.get(3)).getPose_name(), yoga.poseNameText.getText().toString());
        AnimalsMenu.idle(50);
        AnimalsMenu.seen(yoga.startButton);
    }

    /** Yoga: the child leaves a pose for a moment and comes back; Start still counts ready, set, go and runs the pose timer. */
    @Test
    public void afterAShortLeaveStartRunsThePose() {
        HomeTiles.setUp();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        GridYogaActivity grid = HomeTiles.start(GridYogaActivity.class, HomeTiles.fromHome(GridYogaActivity.class));
        AnimalsMenu.idle(50);
        AnimalsMenu.seen(grid.recyclerView.getChildAt(2)).performClick();
        ActivityController<YogaActivity> screen = Robolectric.buildActivity(YogaActivity.class, shadowOf(grid).getNextStartedActivity()).setup();
        AnimalsMenu.idle(50);
        screen.pause().stop();
        screen.restart().start().resume();
        YogaActivity yoga = screen.get();

        AnimalsMenu.seen(yoga.startButton).performClick();
        View window = yoga.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 640, 360);
        AnimalsMenu.idle(100);
        assertTrue(yoga.yogaRunning);
    }
}
