/*
 * Checks several puzzle games, each opened by PuzzlesMenu.open with its menu title, mostly by
 * setting their state and calling their methods directly. It covers pixel puzzle completion, the
 * sequence host's fragment order and the duck drop, the memory game's rounds, and the
 * count-objects board's path rules. It also covers the shopping list and the shop. Only the duck
 * and shopping-list tests, which go through layout, set the 640 by 360 landscape qualifier.
 */
package com.evlelor.preschool.learning.games.puzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.pixelart.Grid;
import com.evlelor.preschool.learning.games.puzzles.cntObjt.CntObjActivity;
import com.evlelor.preschool.learning.games.puzzles.cntObjt.Cordonnee;
import com.evlelor.preschool.learning.games.puzzles.memorygame.MemoryGame;
import com.evlelor.preschool.learning.games.puzzles.sequence.CompleteSequenceActivity;
import com.evlelor.preschool.learning.games.puzzles.sequence.DogFragment;
import com.evlelor.preschool.learning.games.puzzles.sequence.DuckFragment;
import com.evlelor.preschool.learning.games.puzzles.sequence.LionFragment;
import com.evlelor.preschool.learning.games.puzzles.shopping.ElephantShoppingActivity;
import com.evlelor.preschool.learning.games.puzzles.shopping.Item;
import com.evlelor.preschool.learning.games.puzzles.shopping.ShoppingCartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NewPuzzlesTest {

    @Before
    public void setUp() {
        PuzzlesMenu.registerMedia();
    }

    @Test
    public void pixelPuzzleIsDoneOnlyWhenTheRightHalfHoldsTheRightColours() {
        PixelPuzzleActivity game = PuzzlesMenu.open(R.string.pu_ditto, PixelPuzzleActivity.class);
        ArrayList<Grid> picture = PixelPuzzleActivity.getPicture(0);
        for (Grid g : picture) {
            // Only cells in columns 5 and up are drawn, each with the colour after the right one,
            // wrapping 9 to 0, so every drawn colour is wrong and checkGrid must leave the puzzle
            // unfinished.
            if (g.getColumn() >= 5) game.pixelGrid.drawnGrids.add(new Grid(g.getRow(), g.getColumn(), (g.getColor() + 1) % 10));
        }
        game.checkGrid();
        assertFalse(game.done);
        assertEquals(View.INVISIBLE, game.binding.lNext.getVisibility());

        game.pixelGrid.drawnGrids.clear();
        // The whole picture in its own colours is what completes the puzzle.
        game.pixelGrid.drawnGrids.addAll(picture);
        game.checkGrid();
        assertTrue(game.done);
        assertEquals(View.VISIBLE, game.binding.lNext.getVisibility());
        game.binding.next.performClick();
        assertEquals(1, game.pictureIndex);
        assertFalse(game.done);
    }

    @Test
    public void sequenceHostShowsTheDogFirstAndMovesOnThroughTheCallbacks() {
        CompleteSequenceActivity host = PuzzlesMenu.open(R.string.pu_sequence, CompleteSequenceActivity.class);
        assertTrue(current(host) instanceof DogFragment);
        assertTrue(host.getMyData().size() >= 9);
        host.callBackMethod3();
        // Idling the main looper runs the fragment change the callback queued, so findFragmentById
        // sees the new fragment: callBackMethod3 leads from the dog to the lion, and
        // callBackMethod from the lion to the duck.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(host) instanceof LionFragment);
        host.callBackMethod();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(host) instanceof DuckFragment);
    }

    /** Sequence, duck: the right picture dropped on the question mark stays there and cannot be dragged in again. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void duckSequenceKeepsTheRightPictureInItsPlace() {
        CompleteSequenceActivity host = PuzzlesMenu.open(R.string.pu_sequence, CompleteSequenceActivity.class);
        host.callBackMethod3();
        shadowOf(Looper.getMainLooper()).idle();
        host.callBackMethod();
        shadowOf(Looper.getMainLooper()).idle();
        DuckFragment duck = (DuckFragment) current(host);
        PuzzlesMenu.frames(host, 4500);
        ImageView[] slots = {duck.slot1, duck.slot2, duck.slot3, duck.slot4, duck.slot5, duck.slot6, duck.slot7};
        ImageView right = null;
        for (ImageView option : new ImageView[]{duck.option1, duck.option2, duck.option3, duck.option4, duck.option5}) {
            // An option tagged 0 is wrong; a non-zero tag n names the slot it fills, slots[n - 1],
            // so tag 3 goes to slot3. The last option with a non-zero tag is the one used.
            if (!option.getTag().equals(0)) right = option;
        }
        PuzzlesMenu.drag(right, slots[(Integer) right.getTag() - 1]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, duck.correctTotal);
        assertEquals(View.INVISIBLE, right.getVisibility());
    }

    /**
     * The fragment currently shown in the host's fragmentContainer.
     */
    private static Fragment current(CompleteSequenceActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void memoryGameMarksTheRememberedItemAndRefusesAnother() {
        MemoryGame game = PuzzlesMenu.open(R.string.pu_memory_game, MemoryGame.class);
        // A click before the curtain comes up counts nothing; after two seconds the curtain is up
        // and the asked item is the one to find.
        game.onItemClick(game.answer);
        assertEquals(0, game.found);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, game.binding.curtain.getVisibility());
        int asked = game.answer;
        // The next object around, modulo 12, is never the asked one: with 11 asked it is object 0.
        // It costs a point and finds nothing.
        game.objects[(asked + 1) % 12].performClick();
        assertEquals(0, game.found);
        assertEquals(-1, game.score);
        game.objects[asked].performClick();
        assertEquals(1, game.found);
        assertEquals(View.VISIBLE, game.marks[asked].getVisibility());
        // The first round is done, so ROUNDS minus one more rounds each wait four seconds for the
        // next question and answer it with onItemClick; two more seconds then show the completion
        // layout.
        for (int i = 1; i < MemoryGame.ROUNDS; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            game.onItemClick(game.answer);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, game.binding.completeLay.getVisibility());
    }

    @Test
    public void countObjectsTakesOnlyNeighbourCellsAndEndsWhenEveryObjectIsCounted() {
        CntObjActivity game = PuzzlesMenu.open(R.string.puz_cnt_object, CntObjActivity.class);
        // The board is built as 3 by 3, then its objects are replaced with exactly two, so the
        // test knows where they lie.
        game.binding.board.newBoard(3, 3, 2);
        game.binding.board.objects.clear();
        game.binding.board.objects.add(new Cordonnee(0, 0));
        game.binding.board.objects.add(new Cordonnee(0, 2));
        assertTrue(game.binding.board.touchCell(new Cordonnee(0, 0)));
        // Cell (2,2) is not next to (0,0), so it is refused; (0,1) is next to it, and the path
        // must still reach the second object at (0,2) before done is set.
        assertFalse(game.binding.board.touchCell(new Cordonnee(2, 2)));
        assertTrue(game.binding.board.touchCell(new Cordonnee(0, 1)));
        assertFalse(game.done);
        assertTrue(game.binding.board.touchCell(new Cordonnee(0, 2)));
        assertTrue(game.done);
        // Two seconds after done, level 2 begins with done cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, game.level);
        assertFalse(game.done);
    }

    @Test
    public void countObjectsPathGoingBackIsCutThere() {
        CntObjActivity game = PuzzlesMenu.open(R.string.puz_cnt_object, CntObjActivity.class);
        game.binding.board.newBoard(3, 3, 1);
        game.binding.board.touchCell(new Cordonnee(1, 0));
        game.binding.board.touchCell(new Cordonnee(1, 1));
        game.binding.board.touchCell(new Cordonnee(1, 2));
        // Touching (1,0), which is already on the path, cuts the path back to that cell, leaving
        // one of the three cells.
        game.binding.board.touchCell(new Cordonnee(1, 0));
        assertEquals(1, game.binding.board.cellPath.size());
        // The menu button empties the path.
        game.binding.btnMenu.performClick();
        assertTrue(game.binding.board.cellPath.isEmpty());
    }

    /** Shopping list: Eli brings the cart, the list fills in, and the arrow takes the list to the shop. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void shoppingListGoesToTheShopByTheArrow() {
        ShoppingCartActivity list = PuzzlesMenu.open(R.string.pu_eli_shopping, ShoppingCartActivity.class);
        // These frames let the cart scene from the comment above play out before the arrow is
        // tapped.
        PuzzlesMenu.frames(list, 9500);
        com.evlelor.preschool.learning.games.colors.ColorPlay.tap(list.findViewById(R.id.arrow));
        assertEquals(ElephantShoppingActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopTakesTheListedItemsAndRefusesOthers() {
        ArrayList<Item> list = new ArrayList<>();
        // A list of items built from the first four TOYS, numbered 0 to 3, is passed to the shop
        // as the list_item extra; the shop is built directly rather than through the menu.
        for (int i = 0; i < 4; i++) list.add(new Item(ElephantShoppingActivity.TOYS[i], i));
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ElephantShoppingActivity.class);
        intent.putExtra("list_item", list);
        ElephantShoppingActivity shop = Robolectric.buildActivity(ElephantShoppingActivity.class, intent).setup().get();
        int wrong = -1;
        for (int i = 0; i < 16; i++) {
            // A shelf item tagged 4 or more is not on the list; wrong keeps the last such index
            // among the 16, and the test relies on at least one existing.
            if (shop.shelfItems.get(i).getTag() >= 4) wrong = i;
        }
        shop.shelfViews[wrong].performClick();
        assertEquals(-1, shop.score);
        assertTrue(shop.found.isEmpty());
        for (int i = 0; i < 16; i++) {
            // Tapping every shelf item tagged below 4 finds all four listed items, and finding all
            // four completes the shop.
            if (shop.shelfItems.get(i).getTag() < 4) shop.shelfViews[i].performClick();
        }
        assertEquals(4, shop.found.size());
        assertEquals(View.VISIBLE, shop.binding.completeLay.getVisibility());
    }
}
