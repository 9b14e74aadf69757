/*
 * Checks the wise owl game from its menu tile. Without a subscription, the tile leads to the
 * subscription screen. With one, the game refuses a wrong picture, accepts the right one, and
 * takes no answer until a second has passed.
 */
package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;

import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class WhichOneActivityTest {

    @Test
    public void withoutSubscriptionTheOwlTileOpensTheSubscriptionScreen() {
        Intent started = MyWorldMenu.tap(R.string.mw_wise_owl);
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
        // The subscription screen is told which category sent it, through the Game_Name extra.
        assertEquals("MyWorld", started.getStringExtra("Game_Name"));
    }

    @Test
    public void aWrongPictureIsRefusedAndTheRightOneFillsASmile() {
        // The test's own purchase: the owl game is for subscribers.
        new SharedPreference("name_is_subscribed", "key_is_subscribed")
                .saveIsSubscribed(RuntimeEnvironment.getApplication(), true);
        // The subscription is saved before the menu opens, so the tile opens the game itself and
        // its lock panel is gone.
        WhichOneActivity owl = MyWorldMenu.open(R.string.mw_wise_owl, WhichOneActivity.class);
        assertEquals(View.GONE, owl.binding.lock.getVisibility());
        // rightIsFirst tells which of img1 and img2 holds the right picture.
        View right = owl.rightIsFirst ? owl.binding.img1 : owl.binding.img2;
        View wrong = owl.rightIsFirst ? owl.binding.img2 : owl.binding.img1;

        ColorPlay.tap(wrong);
        // A wrong tap keeps the same question and adds one mistake.
        assertEquals(0, owl.question);
        assertEquals(1, owl.mistakes);

        ColorPlay.tap(right);
        assertEquals(1, owl.question);
        assertEquals(R.drawable.wo_smile_on, shadowOf(owl.binding.sml1.getDrawable()).getCreatedFromResId());
        // Straight after a right answer, choose refuses another answer and returns false; after a
        // second passes on the main looper it accepts the right one, and question reaches 2.
        assertFalse(owl.choose(owl.rightIsFirst));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(owl.choose(owl.rightIsFirst));
        assertEquals(2, owl.question);
    }
}
