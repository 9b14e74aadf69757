/*
 * Robolectric tests for DinoActivity on a 640x360 dp landscape screen: one plays a whole dig from
 * scratching the soil to the dino book, the other checks that sound stays enabled across pause and
 * resume. Time passes through Play.frames, and the settle helper forces view animations to end
 * because nothing is drawn.
 */
package com.evlelor.preschool.learning.dinodigging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class DinoDiggingTest {

    /**
     * Runs before each test; MediaInfo takes the duration and then the preparation delay, here
     * 60000 ms and none.
     */
    @Before
    public void registerMedia() {
        // Long clips: the looping background music would otherwise restart every 100 ms of the run.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Ends a view animation that this headless run never draws, as a device would when its time
     * is up: a started one through the framework, one never started by its listener.
     */
    private static void settle(View view) {
        Animation animation = view.getAnimation();
        if (animation == null) {
            return;
        }
        // hasStarted is read before clearAnimation detaches the animation; only one that never
        // started gets onAnimationEnd called by hand, so a started one does not end twice.
        boolean started = animation.hasStarted();
        // Animation has no public getter for its listener, so the private mListener field is read
        // by reflection.
        Animation.AnimationListener listener = ReflectionHelpers.getField(animation, "mListener");
        view.clearAnimation();
        if (!started && listener != null) {
            listener.onAnimationEnd(animation);
        }
        // Runs the main-looper tasks now due, such as any the end callback posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Digging: the soil is scratched away, the stones are broken for eight bones, the bones build the dino and it enters the book. */
    @Test
    public void aDinoIsDugUpAndEntersTheBook() throws Exception {
        // The intent of the games menu's dino tile (the menu names the module's screen by class name).
        Intent tile = new Intent().setClassName(ApplicationProvider.getApplicationContext().getPackageName(),
                "com.evlelor.preschool.learning.dinodigging.DinoActivity");
        DinoActivity dino = Robolectric.buildActivity(DinoActivity.class, tile).setup().get();
        Play.frames(dino, 300);

        ScratchView soil = dino.soilLayer;
        float w = soil.getWidth(), h = soil.getHeight();
        // One stroke: down at 15% of width and height, then moves with x from 0.15 to 0.85 and y
        // from 0.15 to 0.75 in 0.05 steps, 15 by 13 = 195 moves; the loop bounds sit past the last
        // step so float drift drops no row.
        touch(soil, MotionEvent.ACTION_DOWN, w * 0.15f, h * 0.15f);
        for (float y = 0.15f; y < 0.78f; y += 0.05f) {
            for (float x = 0.15f; x < 0.86f; x += 0.05f) {
                touch(soil, MotionEvent.ACTION_MOVE, w * x, h * y);
            }
        }
        touch(soil, MotionEvent.ACTION_UP, w * 0.5f, h * 0.5f);
        // Submitting an empty task and blocking on its future waits until the soil's executor
        // reaches it; the following 300 ms must leave the soil removed from its parent.
        soil.asyncJob.executor.submit(() -> { }).get();
        Play.frames(dino, 300);
        assertNull(soil.getParent());

        // First pass: stones with boneIds -1 hold no bone; each is tapped until bonesLeft reaches
        // zero, and breaking them must not change revealedCount or finish the screen.
        for (int i = 0; i < 10; i++) {
            if (dino.boneIds[i] == -1) {
                int found = dino.revealedCount;
                while (dino.bonesLeft[i] > 0) {
                    Play.touch(dino.stones[i]);
                    assertFalse(dino.isFinishing());
                    Play.frames(dino, 500);
                }
                assertEquals(found, dino.revealedCount);
            }
        }
        // Second pass: each bone stone is tapped until broken, then the bone's and the ray's
        // animations are settled around 2100 ms of frames so each reveal completes before the next
        // stone.
        for (int i = 0; i < 10; i++) {
            if (dino.boneIds[i] != -1) {
                View bone = dino.stones[i].getChildAt(0);
                while (dino.bonesLeft[i] > 0) {
                    Play.touch(dino.stones[i]);
                    assertFalse(dino.isFinishing());
                    Play.frames(dino, 500);
                }
                settle(bone);
                Play.frames(dino, 2100);
                settle(dino.rayLayout);
                Play.frames(dino, 100);
            }
        }
        assertEquals(8, dino.revealedCount);
        assertEquals(View.VISIBLE, dino.nextButton.getVisibility());

        dino.nextButton.performClick();
        Play.frames(dino, 1500);
        settle(dino.secondPart);
        // body is the second child of secondPart, and bone i the second child of slot i of
        // bottomBar; each drag is a started event then a drop, both carrying the bone as local
        // state and sent straight to body.
        View body = dino.secondPart.getChildAt(1);
        for (int i = 0; i < 8; i++) {
            View bone = ((ViewGroup) dino.bottomBar.getChildAt(i)).getChildAt(1);
            body.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(bone).build());
            body.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(bone).build());
        }
        assertEquals(8, dino.collectedCount);

        // The second next click must save the dino under DINO_KEYS[dinoIndex] in the DINO_BOOK
        // preferences and show the book dialog with a non-empty list.
        dino.nextButton.performClick();
        Play.frames(dino, 300);
        boolean inBook = ApplicationProvider.getApplicationContext()
                .getSharedPreferences(DinoConstant.DINO_BOOK, Context.MODE_PRIVATE)
                .getBoolean(DinoConstant.DINO_KEYS[dino.dinoIndex], false);
        assertTrue(inBook);
        Dialog book = ShadowDialog.getLatestDialog();
        assertTrue(book.isShowing());
        assertTrue(((ViewGroup) book.findViewById(R.id.dino_recyclerview)).getChildCount() > 0);
    }

    /** A pause that does not stop the screen (a window over it) leaves its sounds on after the return. */
    @Test
    public void theSoundIsBackAfterAPause() {
        Intent tile = new Intent().setClassName(ApplicationProvider.getApplicationContext().getPackageName(),
                "com.evlelor.preschool.learning.dinodigging.DinoActivity");
        ActivityController<DinoActivity> screen = Robolectric.buildActivity(DinoActivity.class, tile).setup();
        // No stop() comes between the pause and the resume.
        screen.pause().resume();
        assertTrue(screen.get().soundEnabled);
    }
}
