package com.evlelor.preschool.learning.games.workout;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class YogaActivityTest {

    @Test
    public void aPoseCardOpensThatPoseAndNextWalksOnThroughTheList() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MyConstant.YOGA_TYPE = 1;
        // The Intent YogaListAdapter sends for the third card.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), YogaActivity.class);
        card.putExtra("position", 2);
        YogaActivity yoga = Robolectric.buildActivity(YogaActivity.class, card).setup().get();
        Pose third = (Pose) yoga.poses.get(2);
        assertEquals(third.getPose_name(), yoga.poseNameText.getText().toString());

        yoga.findViewById(R.id.next).performClick();
        assertEquals(3, yoga.poseIndex);
        assertEquals(((Pose) yoga.poses.get(3)).getPose_name(), yoga.poseNameText.getText().toString());

        // After the last pose the list starts again.
        yoga.poseIndex = yoga.poses.size() - 1;
        yoga.findViewById(R.id.next).performClick();
        assertEquals(0, yoga.poseIndex);
    }
}
