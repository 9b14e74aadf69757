/*
 * Plays each puzzle game the way a child would, inside a landscape 640×360 dp Robolectric window.
 * Each game is started from the Intent that its menu tile sends, through PuzzlesMenu.open or tap.
 * Time advances through PuzzlesMenu.frames, so view animations and posted work run between
 * touches, clicks and drags. Most tests make one wrong move first and check that it is refused:
 * the score drops or holds, and the item stays put. They then play the correct moves round after
 * round, assert the game's counter fields, and finish by checking for balloons, a started reward
 * screen or an end dialog. Two tests pause and stop the activity in the middle of a game, then
 * restart and resume it.
 */
package com.evlelor.preschool.learning.games.puzzles;

import static com.evlelor.preschool.learning.games.puzzles.PuzzlesMenu.click;
import static com.evlelor.preschool.learning.games.puzzles.PuzzlesMenu.drag;
import static com.evlelor.preschool.learning.games.puzzles.PuzzlesMenu.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsMenu;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch.SequenceMatchPuzActivity;
import com.evlelor.preschool.learning.games.puzzles.animalpieces.AnimalPiecesActivity;
import com.evlelor.preschool.learning.games.puzzles.sortingcolorobject.SortingColorObjectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Puzzle games played from their tile to their end, each once with a mistake refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class PuzzleGamesTest {

    /**
     * Runs before every test, so each game starts with the same media setup.
     */
    @Before
    public void setUp() {
        // The shadow MediaPlayer reports every clip as 100 ms long with no preparation delay, so
        // the games' sounds finish quickly under the test clock.
        PuzzlesMenu.registerMedia();
    }

    @Test
    public void animalPiecesGoOnlyToTheirPlaceInFiveScratchedPictures() throws InterruptedException {
        // Besides starting the game, open asserts that the pieces tile really launches
        // AnimalPiecesActivity.
        AnimalPiecesActivity game = PuzzlesMenu.open(R.string.pu_pieces, AnimalPiecesActivity.class);
        // The two arrays pair by index: pieces[i] belongs on places[i], and the correct-drop loop
        // below relies on that pairing.
        int[] pieces = {R.id.iv_piece_frame1, R.id.iv_piece_frame2, R.id.iv_piece_frame3, R.id.iv_piece_frame4};
        int[] places = {R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4};
        // Five pictures in a row; after each one, smileyProgress must equal the number of pictures
        // finished.
        for (int picture = 1; picture <= 5; picture++) {
            frames(game, 300);
            ViewGroup card = game.findViewById(R.id.scratch_main);
            // The cover is the last child of scratch_main, which is drawn on top. reach asserts it
            // is shown, has a size and lies on the screen before any touch is sent.
            View cover = PuzzlesMenu.reach(card.getChildAt(card.getChildCount() - 1));
            long t = SystemClock.uptimeMillis();
            // The touch coordinates are relative to the cover itself, so (1,1) is just inside its
            // top-left corner. Every event reuses the same time t.
            cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            // A single stroke passes through the centre of every cell of a 10×10 grid. For
            // example, cell 23 is column 3 and row 2, so x is 3.5/10 of the width and y is 2.5/10
            // of the height.
            for (int cell = 0; cell < 100; cell++) {
                cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE,
                        (cell % 10 + .5f) * cover.getWidth() / 10, (cell / 10 + .5f) * cover.getHeight() / 10, 0));
            }
            // Lifting the finger ends the stroke. The check on the scratched area then runs off
            // the main thread, as the next comment says.
            cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
            // The card counts the scratched cells on a worker thread.
            for (int i = 0; i < 200 && game.findViewById(R.id.piecegamebg).getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            frames(game, 500);
            // Only on the first picture, piece 2 is dropped on place 1. The expected result is a
            // score of -1 and no piece counted as placed.
            if (picture == 1) {
                drag(game.findViewById(pieces[1]), game.findViewById(places[0]));
                assertEquals(-1, game.score);
                assertEquals(0, game.placedPieces);
            }
            for (int i = 0; i < 4; i++) {
                // Each correct drop is followed by 200 ms of frames, after which the piece must be
                // hidden.
                drag(game.findViewById(pieces[i]), game.findViewById(places[i]));
                frames(game, 200);
                assertEquals(View.INVISIBLE, game.findViewById(pieces[i]).getVisibility());
            }
            // All four pieces must be counted before the 1000 ms wait that lets the smiley
            // advance.
            assertEquals(4, game.placedPieces);
            frames(game, 1000);
            assertEquals(picture, game.smileyProgress);
        }
        // A 2100 ms wait after the fifth picture gives the game time to hand out its reward.
        frames(game, 2100);
        PuzzlesMenu.rewarded(game, R.id.balloonContainer);
    }

    @Test
    public void oddOneOutUfoTakesOnlyTheOddItemUntilFourEyesOpen() {
        // The UFO game runs four rounds; eyesOpened counts the finished rounds.
        OddOneOutActivity game = PuzzlesMenu.open(R.string.pu_odd_one, OddOneOutActivity.class);
        for (int round = 1; round <= 4; round++) {
            frames(game, 1700);
            // The odd item is the one whose tag is the same object as the tag of pictures.get(1).
            // The comparison uses ==, so it tests identity, not equals. same ends up as the last
            // item that does not match.
            ImageView odd = null, same = null;
            for (ImageView item : game.itemViews) {
                if (item.getTag() == game.pictures.get(1).getTag()) odd = item; else same = item;
            }
            // The wrong click is made in the first round only. It must set the score to -1, and
            // the 800 ms wait lets the game react before the right click.
            if (round == 1) {
                click(same);
                assertEquals(-1, game.score);
                frames(game, 800);
            }
            click(odd);
            // 9200 ms covers the animation that follows a correct pick, up to the next round's
            // items.
            frames(game, 9200);
            // eyesOpened is checked only for rounds 1 to 3. After the fourth round the test
            // instead expects correctCount back at 0 and a reward.
            if (round < 4) assertEquals(round, game.eyesOpened);
        }
        assertEquals(0, game.correctCount);
        PuzzlesMenu.rewarded(game, R.id.balloonContainer);
    }

    @Test
    public void sortingBalloonsPopThenGoEachToTheirSizeForFiveRounds() {
        // Five rounds of balloons. roundCount is read after each round.
        SortingGamePuzzle game = PuzzlesMenu.open(R.string.pu_sort_it, SortingGamePuzzle.class);
        for (int round = 1; round <= 5; round++) {
            // 2900 ms lets the balloons come in before the first press.
            frames(game, 2900);
            for (ConstraintLayout balloon : game.balloonFrames) {
                // A press on a balloon pops it: 200 ms later, the third child of that balloon must
                // be hidden.
                PuzzlesMenu.press(balloon);
                frames(game, 200);
                assertEquals(View.INVISIBLE, balloon.getChildAt(2).getVisibility());
            }
            // Every balloon popped: the next touch picks them up instead.
            PuzzlesMenu.press(game.balloonFrames.get(0));
            // The loop walks a copy of the list, so any change the game makes to balloonFrames
            // during a drop cannot upset the iteration.
            for (ConstraintLayout balloon : new ArrayList<>(game.balloonFrames)) {
                ConstraintLayout right = null, wrong = null;
                for (ConstraintLayout box : game.containerFrames) {
                    // Boxes match balloons by tag text. The last box that does not match becomes
                    // the wrong target.
                    if (box.getTag().toString().equals(balloon.getTag().toString())) right = box; else wrong = box;
                }
                // The wrong drop is made only while the score is still 0 in round 1, so it happens
                // at most once, before the score first moves. The balloon must stay visible and
                // the wrong box must stay empty.
                if (round == 1 && game.score == 0) {
                    drag(balloon, wrong);
                    assertEquals(View.VISIBLE, balloon.getVisibility());
                    assertEquals(View.INVISIBLE, wrong.getChildAt(2).getVisibility());
                    frames(game, 900);
                }
                // A right drop hides the balloon and shows the third child of its box.
                drag(balloon, right);
                assertEquals(View.INVISIBLE, balloon.getVisibility());
                assertEquals(View.VISIBLE, right.getChildAt(2).getVisibility());
            }
            frames(game, 900);
            // With round % 5, rounds 1 to 4 expect roundCount to equal the round number, and round
            // 5 expects it to be back at 0.
            assertEquals(round % 5, game.roundCount);
        }
        frames(game, 1300);
        PuzzlesMenu.rewarded(game, R.id.balloonContainer);
    }

    @Test
    public void sortingBalloonsComeBackAfterALeaveButASortedOneStaysInItsBox() {
        // The ActivityController is kept here, rather than using open, so the test can drive the
        // activity's lifecycle directly.
        ActivityController<SortingGamePuzzle> screen = Robolectric.buildActivity(SortingGamePuzzle.class, PuzzlesMenu.tap(R.string.pu_sort_it)).setup();
        SortingGamePuzzle game = screen.get();
        // The home button as the balloons come in, and back to the game a little later.
        frames(game, 1200);
        // Pause and stop act like the home button. Two seconds of looper time then pass while the
        // game is in the background, before restart and resume bring it back.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.restart().resume();
        // The same 2900 ms entry wait as the five-round test, counted from the return.
        frames(game, 2900);
        for (ConstraintLayout balloon : game.balloonFrames) {
            PuzzlesMenu.press(balloon);
            frames(game, 200);
        }
        // With every balloon popped, this extra press picks them up so they can be dragged.
        PuzzlesMenu.press(game.balloonFrames.get(0));
        // Only the first balloon is sorted: it is dragged to the box whose tag text matches its
        // own.
        ConstraintLayout sorted = game.balloonFrames.get(0);
        for (ConstraintLayout box : game.containerFrames) {
            if (box.getTag().toString().equals(sorted.getTag().toString())) drag(sorted, box);
        }
        assertEquals(View.INVISIBLE, sorted.getVisibility());
        // A second leave once the child has sorted one: it stays in its box.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.restart().resume();
        frames(game, 2900);
        // After the second leave and a full entry wait, the sorted balloon must still be hidden
        // and the score must still be 1.
        assertEquals(View.INVISIBLE, sorted.getVisibility());
        assertEquals(1, game.score);
    }

    @Test
    public void windowsHideFourCopiesAndAMissSendsABirdAway() {
        // Three rounds of windows. gameOverCount counts the rounds won.
        WindowPuzzleActivity game = PuzzlesMenu.open(R.string.pu_recall, WindowPuzzleActivity.class);
        // 2700 ms passes before the first round is checked.
        frames(game, 2700);
        for (int round = 1; round <= 3; round++) {
            // The test polls in 32 ms frames, for at most 1000 frames (32 s), until the first
            // window front is enabled and taps are accepted.
            for (int i = 0; i < 1000 && !game.findViewById(R.id.windowFront1).isEnabled(); i++) frames(game, 32);
            ArrayList<View> hits = new ArrayList<>(), misses = new ArrayList<>();
            // Twelve window fronts. A front whose parent is tagged "1" hides a copy and counts as
            // a hit; every other front is a miss.
            for (int id : new int[]{R.id.windowFront1, R.id.windowFront2, R.id.windowFront3, R.id.windowFront4, R.id.windowFront5,
                    R.id.windowFront6, R.id.windowFront7, R.id.windowFront8, R.id.windowFront9, R.id.windowFront10, R.id.windowFront11, R.id.windowFront12}) {
                View front = game.findViewById(id);
                (((View) front.getParent()).getTag().equals("1") ? hits : misses).add(front);
            }
            // Exactly four of the twelve windows must hide a copy in every round.
            assertEquals(4, hits.size());
            if (round == 1) {
                // One miss in the first round must give a netScore of -1 without counting a
                // correct pick. The 2200 ms wait lets the bird's departure play out.
                click(misses.get(0));
                assertEquals(-1, game.netScore);
                assertEquals(0, game.correctCount);
                frames(game, 2200);
            }
            // Tapping all four hits ends the round, so gameOverCount must equal the round number
            // straight away.
            for (View hit : hits) click(hit);
            assertEquals(round, game.gameOverCount);
            frames(game, 3100);
        }
        PuzzlesMenu.rewarded(game, R.id.balloonContainer);
    }

    @Test
    public void ratsTakeFruitInTheFridgeAndToysInTheBoxUntilFiveStarsWin() {
        // The same objectImage view is reused for every item; only its tag changes.
        RatvsRatActivity game = PuzzlesMenu.open(R.string.pu_rat_vs_rat, RatvsRatActivity.class);
        frames(game, 2200);
        ImageView item = game.objectImage;
        // The item goes to the wrong place on purpose: a tag-2 item to the box and any other item
        // to the fridge. The correct loop does the reverse.
        drag(item, item.getTag().equals(2) ? game.boxFrame : game.freezeFrame);
        assertEquals(-1, game.score);
        assertEquals(View.VISIBLE, item.getVisibility());
        // The loop runs until either side has five stars. Each correct drag must add exactly one
        // star to the two counts combined.
        while (game.houseStarCount < 5 && game.roadStarCount < 5) {
            int stars = game.houseStarCount + game.roadStarCount;
            drag(item, item.getTag().equals(2) ? game.freezeFrame : game.boxFrame);
            assertEquals(stars + 1, game.houseStarCount + game.roadStarCount);
            // 4800 ms lets the next item arrive before the next drag.
            frames(game, 4800);
        }
        PuzzlesMenu.dialogShown();
    }

    @Test
    public void santaCollectsFiveToysByTheirShadowsAndGivesEachKidItsWish() throws InterruptedException {
        MySantaActivity game = PuzzlesMenu.open(R.string.pu_my_santa, MySantaActivity.class);
        // The intro runs on a timer thread.
        for (int i = 0; i < 100 && game.layer.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            frames(game, 16);
        }
        // Three shadows. Exactly one of them is expected to carry the current toy's tag.
        ImageView[] shadows = {game.shadow1, game.shadow2, game.shadow3};
        for (int toy = 1; toy <= 5; toy++) {
            // The lever and then the gift wrapper must be tapped, with 2000 ms and 300 ms waits,
            // before a toy can be dragged.
            click(game.lever);
            frames(game, 2000);
            click(game.giftWrapper);
            frames(game, 300);
            for (ImageView shadow : shadows) {
                // For the first toy only, the toy is dropped on every shadow whose tag differs.
                // That can be up to two drops, and each one must leave the toy visible and the
                // score at 0.
                if (toy == 1 && !shadow.getTag().equals(game.toy.getTag())) {
                    drag(game.toy, shadow);
                    assertEquals(View.VISIBLE, game.toy.getVisibility());
                    assertEquals(0, game.score);
                }
            }
            for (ImageView shadow : shadows) {
                if (shadow.getTag().equals(game.toy.getTag())) drag(game.toy, shadow);
            }
            // The score counts matched toys, so after the fifth toy it must be 5.
            assertEquals(toy, game.score);
            frames(game, 2700);
        }
        // The wait is bounded at 200 polls, each a 50 ms real sleep and 48 ms of frames. It
        // continues until the distributor shows and the layer has gone.
        for (int i = 0; i < 200 && (game.toyDistributor.getVisibility() != View.VISIBLE || game.layer.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(50);
            frames(game, 48);
        }
        for (int kid = 0; kid < 5; kid++) {
            View wish = null, other = null;
            for (int i = 0; i < game.santaLayout.getChildCount(); i++) {
                View toy = game.santaLayout.getChildAt(i);
                // wish is the child of santaLayout whose tag equals the kid's tag. other is the
                // last visible child with a different tag.
                if (toy.getTag().equals(game.kid.getTag())) wish = toy; else if (toy.getVisibility() == View.VISIBLE) other = toy;
            }
            // For the first kid only, the wrong toy is offered. It must stay visible, and the
            // score must be 4, one below the five earned for the toys.
            if (kid == 0) {
                drag(other, game.kid);
                assertEquals(View.VISIBLE, other.getVisibility());
                assertEquals(4, game.score);
            }
            drag(wish, game.kid);
            // The wished toy disappears when it is given. The 3600 ms wait brings on the next kid.
            assertEquals(View.INVISIBLE, wish.getVisibility());
            frames(game, 3600);
        }
        // After the fifth kid, 800 ms passes before the end dialog must be up.
        frames(game, 800);
        PuzzlesMenu.dialogShown();
    }

    @Test
    public void sudokuCellsTakeOnlyTheirPictureAndAFullBoardBringsANewOne() {
        // The board is a 16-cell mainGrid filled from a 16-tile dragGrid.
        KidSudokuActivity game = PuzzlesMenu.open(R.string.pu_sudoku, KidSudokuActivity.class);
        frames(game, 2000);
        // The first tile in the dragGrid is used for the wrong move.
        ImageView tile = (ImageView) game.dragGrid.getChildAt(0);
        // The test tries cells whose tag differs from the tile's, stopping as soon as netScore
        // moves off 0, so only one wrong drop counts.
        for (int i = 0; i < 16 && game.netScore == 0; i++) {
            View cell = game.mainGrid.getChildAt(i);
            if (!cell.getTag().equals(tile.getTag())) drag(tile, cell);
        }
        assertEquals(-1, game.netScore);
        assertEquals(View.VISIBLE, tile.getVisibility());
        // Tiles are placed in dragGrid order. The inner loop stops once the tile is hidden, so a
        // tile is dropped only once even if more than one cell carries its tag.
        for (int placed = 0; placed < 16; placed++) {
            tile = (ImageView) game.dragGrid.getChildAt(placed);
            for (int i = 0; i < 16 && tile.getVisibility() == View.VISIBLE; i++) {
                View cell = game.mainGrid.getChildAt(i);
                if (cell.getTag().equals(tile.getTag())) drag(tile, cell);
            }
            assertEquals(View.INVISIBLE, tile.getVisibility());
            frames(game, 600);
        }
        // A full board gives roundProgress 16. 3100 ms later it must be reset to 0 with 16 new
        // cells, and after 1700 ms more the dragGrid must hold 16 tiles again.
        assertEquals(16, game.roundProgress);
        frames(game, 3100);
        assertEquals(0, game.roundProgress);
        assertEquals(16, game.mainGrid.getChildCount());
        frames(game, 1700);
        assertEquals(16, game.dragGrid.getChildCount());
    }

    @Test
    public void whichDoesNotBelongOptionsStillComeAfterTheChildLeavesAndReturns() {
        // The activity is built from the menu's own Intent and kept as a controller, so the test
        // can pause it while the options are still being set up.
        ActivityController<WhichDoesNotBelongActivity> screen = Robolectric.buildActivity(WhichDoesNotBelongActivity.class, PuzzlesMenu.tap(R.string.pu_odd_one2)).setup();
        WhichDoesNotBelongActivity game = screen.get();
        frames(game, 1000);
        // The home button in the middle of the set-up, and back to the game a little later.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.restart().resume();
        // 8000 ms after the return, the fourth option must be visible and must still accept taps.
        frames(game, 8000);
        assertEquals(View.VISIBLE, game.option4.getVisibility());
        assertTrue(game.option4.isClickable());
    }

    @Test
    public void memoryMatchClearsFiveBoardsPairByPair() {
        // Five boards of 12 cards, that is six pairs. completedRounds counts the cleared boards.
        MemoryMatchActivity game = PuzzlesMenu.open(R.string.pu_find_pair, MemoryMatchActivity.class);
        for (int board = 1; board <= 5; board++) {
            frames(game, 600);
            if (board == 1) {
                // The search starts at index 1 and stops at the first card whose tag differs from
                // card 0's, giving a pair that does not match.
                View first = game.grid.getChildAt(0), other = null;
                for (int i = 1; other == null; i++) {
                    if (!game.grid.getChildAt(i).getTag().equals(first.getTag())) other = game.grid.getChildAt(i);
                }
                click(first);
                click(other);
                // After a 1000 ms wait, the mismatch must set the score to -1 and leave the first
                // card on the board.
                frames(game, 1000);
                assertEquals(-1, game.score);
                assertEquals(View.VISIBLE, first.getVisibility());
            }
            // Six pairs clear the 12 cards. Cards that are already hidden are skipped when the
            // next pair is looked for.
            for (int pair = 0; pair < 6; pair++) {
                View first = null, second = null;
                for (int i = 0; i < 12; i++) {
                    View card = game.grid.getChildAt(i);
                    if (card.getVisibility() != View.VISIBLE) continue;
                    // first is the first visible card, and second is the first later visible card
                    // that carries the same tag.
                    if (first == null) first = card; else if (second == null && card.getTag().equals(first.getTag())) second = card;
                }
                click(first);
                click(second);
                frames(game, 700);
            }
            // After six pairs and their 700 ms waits, completedRounds must equal the board number.
            assertEquals(board, game.completedRounds);
        }
        PuzzlesMenu.dialogShown();
    }

    /** A finger sweeps the sand off the tray through the window, row by row, and lifts. */
    private static void scratch(View tray) {
        // The events go to the root view, so each coordinate is offset by the tray's position in
        // the window.
        int[] at = new int[2];
        tray.getLocationInWindow(at);
        View window = tray.getRootView();
        long t = SystemClock.uptimeMillis();
        // The stroke starts 1 px inside the tray's top-left corner.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        // The stroke covers the same 10×10 grid of cell centres as the animal cover, shifted to
        // window coordinates.
        for (int cell = 0; cell < 100; cell++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE,
                    at[0] + (cell % 10 + .5f) * tray.getWidth() / 10, at[1] + (cell / 10 + .5f) * tray.getHeight() / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
    }

    @Test
    public void shelvesTakeTheOddOneFromEachScratchedTrayToItsShelfAndRefuseAnother() {
        // The shelves are for subscribers: their lock covers the game for an unpaid child.
        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(RuntimeEnvironment.getApplication(), true);
        // The subscription flag is saved before the game opens, so no lock covers the game.
        WhichDoesNotBelongsShelvesActivity game = PuzzlesMenu.open(R.string.pu_odd_one_out_sort, WhichDoesNotBelongsShelvesActivity.class);
        frames(game, 2500);
        // Six trays. matchCount counts the odd items shelved.
        for (int tray = 1; tray <= 6; tray++) {
            scratch(game.trayLayout);
            frames(game, 700);
            ImageView odd = null, same = null;
            for (ImageView option : new ImageView[]{game.itemView1, game.itemView2, game.itemView3, game.itemView4}) {
                // correctTag marks the odd item. same is the last option that does not match it.
                if (option.getTag().equals(game.correctTag)) odd = option; else same = option;
            }
            if (tray == 1) {
                // On the first tray only, tapping a non-odd option must set the score to -1.
                ColorPlay.tap(same);
                assertEquals(-1, game.score);
            }
            ColorPlay.tap(odd);
            // The other options leave the tray as the curtain opens on the shelves.
            frames(game, 1600);
            // 1600 ms after the odd item is picked, the other options must be hidden.
            assertEquals(View.INVISIBLE, same.getVisibility());
            ImageView slot = null;
            // slot is the last shelf view that is enabled, shown and carries the odd item's tag.
            for (int id : game.shelveIds) {
                ImageView s = game.findViewById(id);
                if (s.isEnabled() && s.isShown() && s.getTag().equals(odd.getTag())) slot = s;
            }
            // A finger on the odd one starts its drag onto the free slot beside its row's example.
            ColorPlay.tap(odd);
            ColorPlay.drag(odd, slot);
            // Each shelved item raises matchCount, so it must equal the tray number.
            assertEquals(tray, game.matchCount);
            frames(game, 2100);
        }
        // A 4000 ms wait after the sixth tray, then the reward is checked.
        frames(game, 4000);
        PuzzlesMenu.rewarded(game, R.id.balloonContainer);
    }

    @Test
    public void peekabooBearSaysHelloToAFingerOnceTheChoicesCome() {
        LostObjectPeekaboo game = PuzzlesMenu.open(R.string.pu_peek_a_boo, LostObjectPeekaboo.class);
        // 1500 ms in, the board is still being set.
        frames(game, 1500);
        // While the board is set the bear takes no notice.
        ColorPlay.tap(game.animalTap);
        // The drawable's resource id, read from its shadow, shows which bear picture is displayed.
        // A tap at this stage must leave the normal bear.
        assertEquals(R.drawable.missing_obj_bear_normal, shadowOf(game.bearImage.getDrawable()).getCreatedFromResId());
        frames(game, 4500);
        ColorPlay.tap(game.animalTap);
        // 4500 ms later, the choices are shown and a tap must switch the bear to its hello
        // picture.
        assertEquals(R.drawable.missing_obj_bear_hello, shadowOf(game.bearImage.getDrawable()).getCreatedFromResId());
    }

    /**
     * Each grid child is itself a group, and the picture that carries the tag is that group's
     * first child.
     */
    private static ImageView cell(ViewGroup grid, int position) {
        return (ImageView) ((ViewGroup) grid.getChildAt(position)).getChildAt(0);
    }

    @Test
    public void sequenceMatchCopiesTheTopRowAndAStrayPieceGoesToTheBin() {
        SequenceMatchPuzActivity game = PuzzlesMenu.open(R.string.puz_seq_match, SequenceMatchPuzActivity.class);
        frames(game, 200);
        // The start button begins the first of three rounds; score counts the rounds solved.
        click(game.startButton);
        for (int round = 1; round <= 3; round++) {
            frames(game, 1200);
            // stray is the smallest grid position not in correctPositions. For example, with {0,
            // 1, 3} it is 2.
            int stray = 0;
            while (game.correctPositions.contains(stray)) stray++;
            // In the first round only, the first piece is put on the stray position, so the first
            // check fails.
            if (round == 1) drag(cell(game.objectLayout, 0), cell(game.bottomGrid, stray));
            // For each target position, every piece whose tag equals the top row's picture at that
            // position is dragged onto it.
            for (Object position : game.correctPositions) {
                Object wanted = cell(game.topGrid, (Integer) position).getTag();
                for (int i = 0; i < game.objectLayout.getChildCount(); i++) {
                    if (cell(game.objectLayout, i).getTag().equals(wanted)) drag(cell(game.objectLayout, i), cell(game.bottomGrid, (Integer) position));
                }
            }
            frames(game, 1600);
            // The check button is pressed, and 5500 ms is allowed for the result to show.
            click(game.checkButton);
            frames(game, 5500);
            // With the stray piece on the board, the first round's score must still be 0. The
            // stray piece goes to the bin and the row is checked again.
            if (round == 1) {
                assertEquals(0, game.score);
                drag(cell(game.bottomGrid, stray), game.dustbinView);
                frames(game, 1600);
                click(game.checkButton);
                frames(game, 5000);
            }
            // Once only the copied row is on the board, the score must equal the round number.
            assertEquals(round, game.score);
            frames(game, 2100);
        }
        PuzzlesMenu.rewarded(game, R.id.balloonContainer);
    }

    @Test
    public void colourObjectsGoOnlyToTheirColourAndKindForThreeRacks() {
        // The cart sound loops: a clip that ends at once would restart for ever.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The game opens with the long-clip media provider set above.
        SortingColorObjectActivity game = PuzzlesMenu.open(R.string.sort_color, SortingColorObjectActivity.class);
        // Nine places per rack. Each one takes a single object with the same tag.
        int[] placeIds = {R.id.place1, R.id.place2, R.id.place3, R.id.place4, R.id.place5, R.id.place6, R.id.place7, R.id.place8, R.id.place9};
        // The same objimg view shows each new object in turn.
        ImageView object = game.findViewById(R.id.objimg);
        for (int rack = 1; rack <= 3; rack++) {
            // 6600 ms lets the rack and the first object arrive.
            frames(game, 6600);
            for (int placed = 1; placed <= 9; placed++) {
                ImageView right = null, wrong = null;
                for (int id : placeIds) {
                    ImageView place = game.findViewById(id);
                    // right is the place whose tag equals the object's tag. wrong is the last
                    // place that is still empty (no drawable) and has another tag.
                    if (place.getTag().equals(object.getTag())) right = place; else if (place.getDrawable() == null) wrong = place;
                }
                // The first object of the first rack is dropped wrong. matchedCount must stay at 0
                // and the wrong place must stay empty.
                if (rack == 1 && placed == 1) {
                    drag(object, wrong);
                    assertEquals(0, game.matchedCount);
                    assertNull(wrong.getDrawable());
                }
                drag(object, right);
                // matchedCount counts the objects placed on this rack, so it must equal placed.
                assertEquals(placed, game.matchedCount);
                frames(game, 3300);
            }
            // smileyIndex counts finished racks. The 5000 ms wait leads into the elephant
            // animation between racks.
            assertEquals(rack, game.smileyIndex);
            frames(game, 5000);
            AlphabetsMenu.played(game.findViewById(R.id.lottie_elephant));
        }
        // After the third rack, the game's reward is checked.
        PuzzlesMenu.rewarded(game, R.id.balloonContainer);
    }
}
