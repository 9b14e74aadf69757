package com.evlelor.preschool.learning.games.jigsaw_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class JigsawPuzzleActivityTest {

    /**
     * On a fresh install the jigsaw tile fetches its pictures from the server. A picture opened
     * from the gallery is cut into the chosen number of pieces. A piece dropped far from its place
     * stays loose; dropped near it, it snaps in and is fixed; the last piece in place ends the
     * puzzle (the picture shows, the pieces go, the finish card opens); on the card next picks
     * another picture and play starts it.
     */
    @Test
    public void aPieceDroppedNearItsPlaceSnapsIn() {
        AppServer.start();
        HomeTiles.setUp();
        // Sound and music switched off in the app's settings: no player runs while the test waits.
        new SharedPreference("pref_name", "pref_key").saveSettingSound(ApplicationProvider.getApplicationContext(), false);
        new SharedPreference("pref_name", "pref_key").saveSettingMusic(ApplicationProvider.getApplicationContext(), false);
        JigsawImagesActivity gallery = HomeTiles.start(JigsawImagesActivity.class, HomeTiles.fromHome(JigsawImagesActivity.class));
        for (int tries = 0; gallery.pictures.size() < 2; tries++) {
            assertTrue("timed out", tries < 1000);
            LockSupport.parkNanos(20_000_000L);
            HomeTiles.idle();
        }
        Play.frames(gallery, 100);
        Play.tap(gallery.binding.flPs9);
        Play.frames(gallery, 100);
        Play.tap(gallery.binding.recyclerview.findViewHolderForAdapterPosition(0).itemView);
        JigsawPuzzleActivity puzzle = HomeTiles.start(JigsawPuzzleActivity.class, shadowOf(gallery).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MyConstant.PUZZLE_PIECES, puzzle.pieces.size());

        ArrayList<PuzzlePiece> pieces = new ArrayList<>();
        for (Object piece : puzzle.pieces) pieces.add((PuzzlePiece) piece);
        PuzzlePiece first = pieces.get(0);
        drag(first, 1, 0);
        assertTrue(first.canMove);
        assertEquals(1, ((RelativeLayout.LayoutParams) first.getLayoutParams()).leftMargin);

        for (PuzzlePiece piece : pieces) {
            drag(piece, piece.xCoord + 2, piece.yCoord + 2);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
            assertEquals(piece.xCoord, params.leftMargin);
            assertEquals(piece.yCoord, params.topMargin);
            assertFalse(piece.canMove);
        }
        assertEquals(View.VISIBLE, puzzle.overlayView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, puzzle.overlayView.getVisibility());
        assertEquals(0, puzzle.puzzleLayout.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog done = ShadowDialog.getLatestDialog();
        Play.shown(done.findViewById(R.id.close));
        Play.shown(done.findViewById(R.id.next_img));

        // Next moves the card on to another picture; play starts a new round on it.
        String shown = JigsawPuzzleActivity.getImageName(puzzle);
        Play.touch(done.findViewById(R.id.next));
        String chosen = JigsawPuzzleActivity.getImageName(puzzle);
        assertNotEquals(shown, chosen);
        Play.touch(done.findViewById(R.id.play));
        assertFalse(done.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(chosen, JigsawPuzzleActivity.getImageName(puzzle));
        assertEquals(MyConstant.PUZZLE_PIECES, puzzle.puzzleLayout.getChildCount());
        assertEquals(View.VISIBLE, puzzle.overlayView.getVisibility());
    }

    /** Drags the piece by its top-left corner so that its margins become (left, top), and lets go. */
    private static void drag(PuzzlePiece piece, int left, int top) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        long now = SystemClock.uptimeMillis();
        piece.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, params.leftMargin, params.topMargin, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, left, top, 0));
        piece.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, left, top, 0));
    }
}
