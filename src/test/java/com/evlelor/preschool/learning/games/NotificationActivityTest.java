package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /** A push whose link no app on the phone can open: tapping Open closes the screen. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void openOnALinkNoAppCanOpenClosesTheScreen() {
        // As on a phone, starting an activity that nothing can handle fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), NotificationActivity.class)
                .putExtra("message", "New games").putExtra("link", "www.example.com").putExtra("IsServer", true);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, push).setup().get();
        Play.frames(screen, 16);
        // The screen's column: the message, then Open, then OK.
        LinearLayout column = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        Play.tap(column.getChildAt(1));
        assertTrue(screen.isFinishing());
    }
}
