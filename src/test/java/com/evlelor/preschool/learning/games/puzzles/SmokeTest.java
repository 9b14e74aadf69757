/*
 * Robolectric tests that each pass a puzzle tile's label resource and the activity class expected
 * behind it to PuzzlesMenu.open, one test per puzzle screen. PuzzlesMenu.registerMedia runs before
 * each test. One longer test drives the rope-way screen through pause, stop, two idle seconds,
 * restart and resume, then runs frames and checks that its hint hand is visible.
 */
package com.evlelor.preschool.learning.games.puzzles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evlelor.preschool.learning.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Every puzzle tile opens its screen, which starts through its whole set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    /**
     * Runs before every test. sortColor sets its own media info provider after this, so that
     * provider applies in that one test only.
     */
    @Before public void setUp() { PuzzlesMenu.registerMedia(); }
    @Test public void pieces() { PuzzlesMenu.open(R.string.pu_pieces, com.evlelor.preschool.learning.games.puzzles.animalpieces.AnimalPiecesActivity.class); }
    @Test public void oddOne() { PuzzlesMenu.open(R.string.pu_odd_one, OddOneOutActivity.class); }
    @Test public void sortIt() { PuzzlesMenu.open(R.string.pu_sort_it, SortingGamePuzzle.class); }
    @Test public void peekaboo() { PuzzlesMenu.open(R.string.pu_peek_a_boo, LostObjectPeekaboo.class); }
    @Test public void window() { PuzzlesMenu.open(R.string.pu_recall, WindowPuzzleActivity.class); }
    @Test public void rat() { PuzzlesMenu.open(R.string.pu_rat_vs_rat, RatvsRatActivity.class); }
    @Test public void sudoku() { PuzzlesMenu.open(R.string.pu_sudoku, KidSudokuActivity.class); }
    @Test public void opposite() { PuzzlesMenu.open(R.string.pu_opposite, com.evlelor.preschool.learning.games.puzzles.opositematch.AntoMatchActivity.class); }
    @Test public void memoryMatch() { PuzzlesMenu.open(R.string.pu_find_pair, MemoryMatchActivity.class); }
    @Test public void ropeWay() { PuzzlesMenu.open(R.string.pu_rope_way, RopeWayActivity.class); }
    @Test public void ropeWayRoundGoesOnAfterABriefLeave() {
        // Builds the screen from the Intent that PuzzlesMenu.tap gives for the rope-way label. The
        // controller is kept so the lifecycle can be driven one step at a time.
        ActivityController<RopeWayActivity> screen = Robolectric.buildActivity(RopeWayActivity.class, PuzzlesMenu.tap(R.string.pu_rope_way)).setup();
        PuzzlesMenu.frames(screen.get(), 1000);
        // The home button before the trolley comes, and back to the game a little later.
        screen.pause().stop();
        // Two seconds of main-looper time pass while the screen is stopped, so any delayed posts
        // due in that window run here, before resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.restart().resume();
        // The assertion below relies on the round reaching the point where the hint hand shows
        // within the span given to frames here.
        PuzzlesMenu.frames(screen.get(), 14000);
        // The empty trolley is back and the hand shows the child what to drag.
        assertEquals(View.VISIBLE, screen.get().hintsHand.getVisibility());
    }
    @Test public void whichNot() { PuzzlesMenu.open(R.string.pu_odd_one2, WhichDoesNotBelongActivity.class); }
    @Test public void shelves() { PuzzlesMenu.open(R.string.pu_odd_one_out_sort, WhichDoesNotBelongsShelvesActivity.class); }
    @Test public void shopping() { PuzzlesMenu.open(R.string.pu_eli_shopping, com.evlelor.preschool.learning.games.puzzles.shopping.ShoppingCartActivity.class); }
    @Test public void seqMatch() { PuzzlesMenu.open(R.string.puz_seq_match, com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch.SequenceMatchPuzActivity.class); }
    @Test public void sortColor() {
        // The cart sound loops: a player that ends at once would restart for ever while the looper idles.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        PuzzlesMenu.open(R.string.sort_color, com.evlelor.preschool.learning.games.puzzles.sortingcolorobject.SortingColorObjectActivity.class); }
    @Test public void santa() { PuzzlesMenu.open(R.string.pu_my_santa, MySantaActivity.class); }
    @Test public void floating() { PuzzlesMenu.open(R.string.float_color, com.evlelor.preschool.learning.games.puzzles.floatinggame.FloatingGameActivity.class); }
}
