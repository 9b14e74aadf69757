/*
 * Checks the greater-than/less-than fish game on a subscribed account. The first test confirms
 * that a round's fish become tappable once the main looper runs, even if the screen was paused and
 * resumed as it opened. The second counts the tappable fish and checks that, of the three number
 * labels, only the one equal to the count is accepted. Both tests find the current pattern's fish
 * as the ids in FISH whose views have a click listener, so they work whatever pattern is drawn.
 */
package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class GreaterThanLessThanActivityTest {
    /**
     * Every fish view id the layout holds. The tests never assume which of them belong to the
     * pattern in play, only that a pattern's fish have click listeners.
     */
    private static final int[] FISH = {R.id.f41, R.id.f42, R.id.f43, R.id.f44, R.id.f51, R.id.f52, R.id.f53, R.id.f54,
            R.id.f55, R.id.f61, R.id.f62, R.id.f63, R.id.f64, R.id.f65, R.id.f66, R.id.f71,
            R.id.f72, R.id.f73, R.id.f74, R.id.f75, R.id.f76, R.id.f77, R.id.f81, R.id.f82,
            R.id.f83, R.id.f84, R.id.f85, R.id.f86, R.id.f87, R.id.f88, R.id.f91, R.id.f92,
            R.id.f93, R.id.f94, R.id.f95, R.id.f96, R.id.f97, R.id.f98, R.id.f99, R.id.f101,
            R.id.f102, R.id.f103, R.id.f104, R.id.f105, R.id.f106, R.id.f107, R.id.f108, R.id.f109,
            R.id.f110, R.id.f11_1, R.id.f11_2, R.id.f11_3, R.id.f11_4, R.id.f11_5, R.id.f11_6, R.id.f11_7,
            R.id.f11_8, R.id.f11_9, R.id.f11_10, R.id.f11_11, R.id.f12_1, R.id.f12_2, R.id.f12_3, R.id.f12_4,
            R.id.f12_5, R.id.f12_6, R.id.f12_7, R.id.f12_8, R.id.f12_9, R.id.f12_10, R.id.f12_11, R.id.f12_12,
            R.id.f13_1, R.id.f13_2, R.id.f13_3, R.id.f13_4, R.id.f13_5, R.id.f13_6, R.id.f13_7, R.id.f13_8,
            R.id.f13_9, R.id.f13_10, R.id.f13_11, R.id.f13_12, R.id.f13_13, R.id.f14_1, R.id.f14_2, R.id.f14_3,
            R.id.f14_4, R.id.f14_5, R.id.f14_6, R.id.f14_7, R.id.f14_8, R.id.f14_9, R.id.f14_10, R.id.f14_11,
            R.id.f14_12, R.id.f14_13, R.id.f14_14, R.id.f15_1, R.id.f15_2, R.id.f15_3, R.id.f15_4, R.id.f15_5,
            R.id.f15_6, R.id.f15_7, R.id.f15_8, R.id.f15_9, R.id.f15_10, R.id.f15_11, R.id.f15_12, R.id.f15_13,
            R.id.f15_14, R.id.f15_15, R.id.f16_1, R.id.f16_2, R.id.f16_3, R.id.f16_4, R.id.f16_5, R.id.f16_6,
            R.id.f16_7, R.id.f16_8, R.id.f16_9, R.id.f16_10, R.id.f16_11, R.id.f16_12, R.id.f16_13, R.id.f16_14,
            R.id.f16_15, R.id.f16_16};

    @Test
    public void aRoundPausedBeforeItsFishSwimInGoesOnAfterResume() {
        NumbersMenu.subscribe();
        ActivityController<GreaterThanLessThanActivity> screen = Robolectric.buildActivity(
                GreaterThanLessThanActivity.class, NumbersMenu.open(GreaterThanLessThanActivity.class)).setup();
        // A full pause, stop, restart, start and resume cycle straight after setup, before the
        // looper has run the entrance, is the case under test. The round's delayed steps must
        // still run afterwards.
        screen.pause().stop().restart().start().resume();
        // Ten seconds of looper time covers the swim-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int tappable = 0;
        for (int id : FISH) {
            if (screen.get().findViewById(id).hasOnClickListeners()) {
                tappable++;
            }
        }
        // At least four rather than an exact number, since the test does not fix which pattern is
        // drawn.
        assertTrue(tappable >= 4);
    }

    @Test
    public void countedFishOfferTheirNumber_theRightOneIsTaken_aWrongOneRefused() {
        NumbersMenu.subscribe();
        GreaterThanLessThanActivity game = Robolectric.buildActivity(GreaterThanLessThanActivity.class,
                NumbersMenu.open(GreaterThanLessThanActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Only the fish of the pattern in play answer taps.
        List<View> fish = new ArrayList<>();
        for (int id : FISH) {
            View view = game.findViewById(id);
            if (view.hasOnClickListeners()) {
                fish.add(view);
            }
        }
        assertTrue(fish.size() >= 4);
        // Each listening fish is tapped once, as a child counting them would.
        for (View one : fish) {
            ColorPlay.tap(one);
        }
        // The three number labels pop up one after another.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView right = null, wrong = null;
        for (int id : new int[]{R.id.option1, R.id.option2, R.id.option3}) {
            TextView option = game.findViewById(id);
            assertEquals(View.VISIBLE, option.getVisibility());
            // The right label is the one whose text equals the number of listening fish, so six
            // listening fish make "6" right. Of the other two labels, wrong ends as the later one
            // in the loop.
            if (option.getText().toString().equals(String.valueOf(fish.size()))) {
                right = option;
            } else {
                wrong = option;
            }
        }

        // A wrong tap must leave the right label clickable, so the round is not used up by a
        // mistake.
        ColorPlay.tap(wrong);
        assertTrue(right.isClickable());
        ColorPlay.tap(right);
        // Once taken, the right label stops being clickable at once and is made invisible after a
        // further second.
        assertFalse(right.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, right.getVisibility());
    }
}
