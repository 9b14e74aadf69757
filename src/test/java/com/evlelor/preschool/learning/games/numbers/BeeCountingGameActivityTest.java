package com.evlelor.preschool.learning.games.numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.numbers.beecounting.AntFragment;
import com.evlelor.preschool.learning.games.numbers.beecounting.BeeCountingGameActivity;
import com.evlelor.preschool.learning.games.numbers.beecounting.FishFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land-mdpi")
public class BeeCountingGameActivityTest {

    private static Fragment shown(BeeCountingGameActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void roundsTakeTurnsThroughTheCallbacks() {
        BeeCountingGameActivity host = Robolectric.buildActivity(BeeCountingGameActivity.class,
                NumbersMenu.open(BeeCountingGameActivity.class)).setup().get();
        Fragment first = shown(host);
        assertTrue(first instanceof AntFragment || first instanceof FishFragment);

        host.callBackMethod1(false);
        assertTrue(shown(host) instanceof FishFragment);
        host.callBackMethod(false);
        assertTrue(shown(host) instanceof AntFragment);
    }

    @Test
    public void antRound_choosingTheBiggerHillIsJudgedRight_andLocksTheChoice() {
        NumbersMenu.subscribe();
        BeeCountingGameActivity host = Robolectric.buildActivity(BeeCountingGameActivity.class,
                NumbersMenu.open(BeeCountingGameActivity.class)).setup().get();
        host.addAntFragment();
        AntFragment ants = (AntFragment) shown(host);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        boolean redHasMore = ants.leftCount > ants.rightCount;
        // The two choices light up one after the other, then take a finger.
        ColorPlay.frames(host, 3500);
        ColorPlay.tap(ants.tick1);
        assertEquals(redHasMore, ants.leftWon);
        assertFalse(ants.tick1.isEnabled());
        assertFalse(ants.tick2.isEnabled());
    }
}
