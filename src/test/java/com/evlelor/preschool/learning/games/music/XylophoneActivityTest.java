/*
 * Robolectric tests of the xylophone, opened from the music menu by tapping its item and waiting
 * 50 frames. Bars are dropped onto note outlines with synthetic drop events whose local state is
 * the bar view, and the test reads matchedCount and view visibility. Filling all eight outlines
 * makes the game switch from the drag layout to a tappable keyboard after a delay.
 */
package com.evlelor.preschool.learning.games.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class XylophoneActivityTest {

    /**
     * Package-visible so other tests in this package can reuse the same opening steps.
     */
    static XylophoneActivity openFromMenu() {
        HomeTiles.setUp();
        MusicActivity menu = HomeTiles.start(MusicActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MusicActivity.class));
        Intent started = HomeTiles.tap(menu, menu.binding.animalsPageRecyclerview, menu.gameItems, XylophoneActivity.class, R.id.gameBtnImg);
        XylophoneActivity game = HomeTiles.start(XylophoneActivity.class, started);
        Play.frames(game, 50);
        return game;
    }

    /** A bar the child can see let go over an outline on the screen. */
    private static void drop(View bar, ImageView outline) {
        // The bar must be visible before the drop, so the drop only uses bars the child could see.
        Play.shown(bar);
        Play.shown(outline).dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(bar).build());
    }

    /**
     * Finds the bar among the eight whose tag equals the given number, compared as an Integer;
     * fails if no bar carries it.
     */
    private static View bar(XylophoneActivity game, int number) {
        View[] bars = {game.optionLayout1, game.optionLayout2, game.optionLayout3, game.optionLayout4,
                game.optionLayout5, game.optionLayout6, game.optionLayout7, game.optionLayout8};
        for (View bar : bars) {
            if (bar.getTag().equals(number)) {
                return bar;
            }
        }
        throw new AssertionError("no bar " + number);
    }

    /** The music menu opens the xylophone; a bar dropped on another note's outline comes back, on its own it fills in. */
    @Test
    public void barFillsItsOwnOutline() {
        XylophoneActivity game = openFromMenu();

        // Bar 7 does not belong on the Do1 outline, so the drop is refused: the count stays 0 and
        // both views stay visible.
        View re = bar(game, 7);
        drop(re, game.shadowDo1);
        assertEquals(0, game.matchedCount);
        assertEquals(View.VISIBLE, re.getVisibility());
        assertEquals(View.VISIBLE, game.shadowDo1.getVisibility());

        // Bar 8 matches Do1: the bar hides, the count rises to 1 and the filled Do1 image shows.
        View low = bar(game, 8);
        drop(low, game.shadowDo1);
        assertEquals(1, game.matchedCount);
        assertEquals(View.INVISIBLE, low.getVisibility());
        assertEquals(View.VISIBLE, game.revealDo1.getVisibility());
    }

    /** All eight bars in place open the free-play keyboard, whose keys then answer a finger. */
    @Test
    public void fullScaleOpensTheKeyboard() {
        XylophoneActivity game = openFromMenu();
        // Ordered so index number - 1 pairs each bar with its outline: bar 1 with Do2, bar 8 with
        // Do1.
        ImageView[] outlines = {game.shadowDo2, game.shadowSi, game.shadowLa, game.shadowSo,
                game.shadowFa, game.shadowMi, game.shadowRe, game.shadowDo1};
        for (int number = 1; number <= 8; number++) {
            drop(bar(game, number), outlines[number - 1]);
        }
        assertEquals(8, game.matchedCount);
        // One second on the main looper lets the delayed switch to the keyboard run after the
        // eighth match.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, game.tapLayout.getVisibility());
        assertEquals(View.INVISIBLE, game.dragLayout.getVisibility());
        assertTrue(game.touchLayout.isEnabled());
        Play.frames(game, 50);
        Rect key = new Rect();
        Play.shown(game.keyMi).getGlobalVisibleRect(key);
        // The touch goes to the decor view at keyMi's center, so the keyboard's own hit-testing
        // has to pick the key.
        game.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, key.exactCenterX(), key.exactCenterY(), 0));
        assertEquals(R.drawable.x_gradient3, shadowOf(game.keyMi.getBackground()).getCreatedFromResId());
    }
}
