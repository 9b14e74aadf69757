/*
 * Tests the ten-little-ducks video activity end to end without playing the video: it calls the two
 * game-setup handlers by reflection at each stopping point. In the first game the ducks are tapped
 * in order, and expectedNumber advances from 1. In the second, numbers are asked in randomNumbers
 * order, and sequenceIndex advances only when the tapped bucket matches. Between the games and at
 * the end, it checks that each game frame hides, that long presses on the lock button hide and
 * show the controls, and that close finishes the activity.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.numbers.duckies10.DuckiesLittle10Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class DuckiesLittle10ActivityTest {

    /** The video reaches one of its marks (51 s or 161 s), where its player message stops it for a game. */
    private static void videoReaches(DuckiesLittle10Activity video, String gameSetup) {
        // Each handler is called as (int, Object) with 0 and null, the same arguments at both
        // marks.
        ReflectionHelpers.callInstanceMethod(video, gameSetup, ClassParameter.from(int.class, 0), ClassParameter.from(Object.class, null));
        Play.frames(video, 100);
    }

    @Test
    public void videoStopsForTheTenDucksInOrderThenForTheBuckets() throws Exception {
        NumbersMenu.putVideos();
        Intent intent = NumbersMenu.open(DuckiesLittle10Activity.class);
        assertEquals("TenLittlDucks.mp4", intent.getStringExtra("file_key"));
        DuckiesLittle10Activity video = Robolectric.buildActivity(DuckiesLittle10Activity.class, intent).setup().get();
        Play.frames(video, 100);
        assertEquals(View.VISIBLE, video.controllerLayout.getVisibility());

        videoReaches(video, "runFirstGameSetup");
        Play.shown(video.handImage);
        View[] ducks = {video.slotOne, video.slotTwo, video.slotThree, video.slotFour, video.slotFive,
                video.slotSix, video.slotSeven, video.slotEight, video.slotNine, video.slotTen};
        // Touching the second duck first leaves expectedNumber at 1, so a duck touched out of
        // order does not count.
        Play.touch(ducks[1]);
        assertEquals(1, video.expectedNumber);
        for (int duck = 0; duck < ducks.length; duck++) {
            Play.touch(ducks[duck]);
            // After duck k (0-based) is touched the expected number is k + 2, so it reads 11 after
            // the tenth duck.
            assertEquals(duck + 2, video.expectedNumber);
        }
        Play.frames(video, 2600);
        assertEquals(View.INVISIBLE, video.gameFrame.getVisibility());
        assertEquals(View.VISIBLE, video.controllerLayout.getVisibility());

        videoReaches(video, "runSecondGameSetup");
        // The buckets slide in together; their one animation ends once.
        Play.finish(video.bucketLayout.getChildAt(0));
        for (int bucket = 1; bucket < 10; bucket++) {
            // Only the first bucket's animation is finished; the other nine buckets just have
            // theirs cleared.
            video.bucketLayout.getChildAt(bucket).clearAnimation();
        }
        for (int round = 0; round < video.targetCount; round++) {
            // The number shows, the mascot slides up and back down, then the buckets listen.
            Play.frames(video, 2200);
            // Finished twice: once for the slide up and once for the slide back down.
            Play.finish(video.lottieView);
            Play.finish(video.lottieView);
            Play.shown(video.numberImage);
            // randomNumbers holds 0-based values, so asked is the 1-based number and its bucket is
            // child asked - 1; for example, a stored 4 asks for 5 at bucket index 4.
            int asked = (int) video.randomNumbers.get(round) + 1;
            if (round == 0) {
                // In the first round, child asked % 10 is always a wrong bucket: for asked 10 it
                // is child 0, otherwise the bucket after the right one, and sequenceIndex must
                // stay 0.
                Play.touch(video.bucketLayout.getChildAt(asked % 10));
                assertEquals(0, video.sequenceIndex);
            }
            Play.touch(video.bucketLayout.getChildAt(asked - 1));
            assertEquals(round + 1, video.sequenceIndex);
        }
        Play.frames(video, 2600);
        assertEquals(View.INVISIBLE, video.gameFrame2.getVisibility());

        // Each long press on the lock toggles the controls: the first hides them and the second
        // brings them back.
        Play.shown(video.lockButton).performLongClick();
        assertEquals(View.INVISIBLE, video.controllerLayout.getVisibility());
        video.lockButton.performLongClick();
        assertEquals(View.VISIBLE, video.controllerLayout.getVisibility());

        Play.touch(video.closeButton);
        assertTrue(video.isFinishing());
    }
}
