/*
 * Robolectric tests that play two animal-half games and the Animals menu's parent mode on a
 * 640x360 dp landscape screen. Each test builds its activity from the intent a menu tile yields
 * and lets time pass with AnimalsMenu.idle or Play.frames between steps. It then drags, taps or
 * clicks views and checks their tags, visibility, stored play counts, started activities or the
 * menu's game list. The tile helper at the end scrolls the menu so the parent-mode test can reach
 * a game's info button.
 */
package com.evlelor.preschool.learning.animalhalfmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin.HalfAnimalMatchingActivity;
import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.animals.AnimalsActivity;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.settings.ParentArea;
import com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class HalfMatchGamesTest {

    /**
     * Sends one ACTION_DOWN at (1, 1) with zero down and event times and no matching UP, so only
     * the view's down handling runs.
     */
    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }


    /** Half and half: a wrong right half empties the slots; the right ones complete the three animals, and a new three are dealt. */
    @Test
    public void theRightHalfCompletesTheAnimalAndAWrongOneIsRefused() {
        Intent tile = AnimalsMenu.open(AnimalHalfMatchActivity.class);
        AnimalHalfMatchActivity game = Robolectric.buildActivity(AnimalHalfMatchActivity.class, tile).setup().get();
        AnimalsMenu.idle(3500);
        View slotLeft = game.findViewById(R.id.dropedimgleft), slotRight = game.findViewById(R.id.dropedimgright);
        int[] lefts = {R.id.leftanimalone, R.id.leftanimaltwo, R.id.leftanimalthree};
        int[] rights = {R.id.rightanimalone, R.id.rightanimaltwo, R.id.rightanimalthree};
        touch(AnimalsMenu.seen(game.findViewById(R.id.parentlay)));
        // The play count is read before any match: after pair k it must equal this value plus k +
        // 1, so a start of 4 becomes 5, 6 and 7 over the three pairs.
        int played = NumbersMenu.playCount(com.evlelor.preschool.learning.games.R.string.cat_memory_match);
        for (int pair = 0; pair < 3; pair++) {
            // right ends as the right-side piece whose tag string equals the left piece's; wrong
            // ends as the last other right piece still shown, so hidden pieces are never picked.
            View left = game.findViewById(lefts[pair]), right = null, wrong = null;
            for (int id : rights) {
                View piece = game.findViewById(id);
                if (piece.getTag().toString().equals(left.getTag().toString())) right = piece;
                else if (piece.isShown()) wrong = piece;
            }
            assertNotNull(right);
            // Only the first pair tries a mismatch; the refused drop must leave both slots' tags
            // at "0", and 1800 ms pass before the same left half is dragged again.
            if (pair == 0) {
                AnimalsMenu.drag(left, slotLeft);
                AnimalsMenu.drag(wrong, slotRight);
                assertEquals("0", slotLeft.getTag().toString());
                assertEquals("0", slotRight.getTag().toString());
                AnimalsMenu.idle(1800);
            }
            AnimalsMenu.drag(left, slotLeft);
            AnimalsMenu.drag(right, slotRight);
            // A correct pair leaves the right slot tagged with the animal's tag.
            assertEquals(left.getTag().toString(), slotRight.getTag().toString());
            AnimalsMenu.idle(1600);
            // The happy monkey plays its frames.
            assertTrue(((AnimationDrawable) AnimalsMenu.seen((ImageView) game.findViewById(R.id.happymonkeyanimationimg)).getDrawable()).isRunning());
            AnimalsMenu.idle(2500);
            assertEquals(played + pair + 1, NumbersMenu.playCount(com.evlelor.preschool.learning.games.R.string.cat_memory_match));
        }
        // After the third pair, 3500 ms let a new set of three be dealt, and each of the six
        // pieces must then be shown again.
        AnimalsMenu.idle(3500);
        for (int id : lefts) AnimalsMenu.seen(game.findViewById(id));
        for (int id : rights) AnimalsMenu.seen(game.findViewById(id));
    }

    /** Half and half: a pause while the pieces come in leaves all six shown and draggable on return. */
    @Test
    public void aPauseWhileThePiecesComeInLeavesThemPlayable() {
        Intent tile = AnimalsMenu.open(AnimalHalfMatchActivity.class);
        // setup() runs create through resume and the pause follows at once, so the 3500 ms the
        // pieces take to come in pass while the screen is paused.
        ActivityController<AnimalHalfMatchActivity> screen = Robolectric.buildActivity(AnimalHalfMatchActivity.class, tile).setup();
        screen.pause();
        AnimalsMenu.idle(3500);
        screen.resume();
        for (int id : new int[]{R.id.leftanimalone, R.id.leftanimaltwo, R.id.leftanimalthree, R.id.rightanimalone, R.id.rightanimaltwo, R.id.rightanimalthree}) {
            assertTrue(AnimalsMenu.seen(screen.get().findViewById(id)).isEnabled());
        }
    }

    /** Feeding: halves scrolled past the shown one fill no room; each match fills the next room, then each animal's food goes to its room and the reward opens. */
    @Test
    public void theMatchingHalfPutsTheAnimalInItsRoomAndItsFoodFeedsIt() {
        Intent tile = AnimalsMenu.open(HalfAnimalMatchingActivity.class);
        HalfAnimalMatchingActivity game = Robolectric.buildActivity(HalfAnimalMatchingActivity.class, tile).setup().get();
        AnimalsMenu.idle(500);
        ImageView half = AnimalsMenu.seen(game.findViewById(R.id.halfAnimal));
        View incoming = game.findViewById(R.id.anotherScrolledHalf);
        ViewGroup rooms = game.findViewById(R.id.upperLay);
        for (int animal = 0; animal < 3; animal++) {
            // Room number animal is the first child of the animal-th child of upperLay; target is
            // the half on show, read before any press of next.
            View room = ((ViewGroup) rooms.getChildAt(animal)).getChildAt(0);
            Object target = half.getTag();
            boolean matched = false;
            // Up to 18 presses of next, 600 ms apart; after each, the half that scrolled in is
            // compared with target, and while they differ the room must stay INVISIBLE.
            for (int i = 0; i < 18 && !matched; i++) {
                AnimalsMenu.seen(game.findViewById(R.id.btn_next)).performClick();
                AnimalsMenu.idle(600);
                matched = target.equals(incoming.getTag());
                if (!matched) {
                    assertEquals(View.INVISIBLE, room.getVisibility());
                }
            }
            // 2600 ms let the matched animal move into its room, which must then be shown.
            AnimalsMenu.idle(2600);
            AnimalsMenu.seen(room);
        }
        // Feeding waits 1500 ms before the first plate tap and 3000 ms before each later one.
        for (int feed = 0; feed < 3; feed++) {
            AnimalsMenu.idle(feed == 0 ? 1500 : 3000);
            AnimalsMenu.seen(game.findViewById(R.id.plate)).performClick();
            View food = game.findViewById(R.id.food), home = null;
            // home is the first shown room whose tag equals the food's; if none matches it stays
            // null and the drag is given null.
            for (int i = 0; i < 3 && home == null; i++) {
                View room = ((ViewGroup) rooms.getChildAt(i)).getChildAt(0);
                if (room.isShown() && food.getTag().equals(room.getTag())) home = room;
            }
            AnimalsMenu.drag(food, home);
            // The food hides as soon as it is dropped; 1600 ms later the fed animal's room is
            // hidden too.
            assertEquals(View.INVISIBLE, food.getVisibility());
            AnimalsMenu.idle(1600);
            assertEquals(View.INVISIBLE, home.getVisibility());
        }
        // After the third feeding the next started activity is the reward; its class name doubles
        // as the assertion message, and either of two reward screens passes.
        String reward = shadowOf(game).getNextStartedActivity().getComponent().getClassName();
        assertTrue(reward, reward.endsWith("StickerBookActivity") || reward.endsWith("DiamonRewardActivity"));
    }

    /**
     * Parent mode on the Animals menu opened from home (parent button, gate, a tile's details, its
     * hide box, close): the rescue journey and the feeding game each leave the child's list and
     * come back.
     */
    @Test
    public void parentModeHidesAndShowsTheJourneyAndTheFeedingGame() {
        HomeTiles.setUp();
        // Sound and music off: Robolectric's player restarts a looping track without the clock moving.
        SharedPreference settings = new SharedPreference("pref_name", "pref_key");
        settings.saveSettingSound(ApplicationProvider.getApplicationContext(), false);
        settings.saveSettingMusic(ApplicationProvider.getApplicationContext(), false);
        // A fresh launch's home screen stores a games row for every game of the catalogue.
        MyConstant.is_first_time = true;
        Intent tile = HomeTiles.fromHome(AnimalsActivity.class);
        // is_first_time is true only while fromHome builds the home screen, and is cleared before
        // the menu is created.
        MyConstant.is_first_time = false;
        AnimalsActivity menu = Robolectric.buildActivity(AnimalsActivity.class, tile).setup().get();
        // Polls until dataBaseHelper reports rows for both the journey and the half-match names.
        ParentArea.waitFor("the games rows", () -> menu.dataBaseHelper.isGameExist(menu.getString(R.string.an_journey))
                && menu.dataBaseHelper.isGameExist(menu.getString(R.string.an_half_match)));
        // Each game is hidden and then shown again: toggleHidden must report the new hidden state,
        // and the game's class must be absent from gameItems exactly while hidden.
        for (Class<?> game : new Class<?>[]{AnimalMainActivity.class, HalfAnimalMatchingActivity.class}) {
            for (boolean hide : new boolean[]{true, false}) {
                // The info view comes through a supplier, so tile() scrolls to and finds the tile
                // afresh each time ParentArea asks for it.
                assertEquals(hide, ParentArea.toggleHidden(menu, menu.findViewById(R.id.parent_control), () -> tile(menu, game).findViewById(R.id.info)));
                boolean listed = false;
                // listed turns true if any item's intent targets the game's class, compared by
                // full class name.
                for (GameItem item : menu.gameItems) listed |= game.getName().equals(item.getGameintent().getComponent().getClassName());
                assertEquals(!hide, listed);
            }
        }
    }

    /** Scrolls the menu to the tile that starts game and returns it, laid out in the window. */
    private static View tile(AnimalsActivity menu, Class<?> game) {
        // Linear search from position 0 with no bound: if no item starts the game, gameItems.get
        // throws IndexOutOfBoundsException.
        int pos = 0;
        while (!game.getName().equals(menu.gameItems.get(pos).getGameintent().getComponent().getClassName())) pos++;
        menu.recyclerView.scrollToPosition(pos);
        // 100 ms of frames let the scroll lay out the row, so a view holder exists at pos when it
        // is looked up.
        Play.frames(menu, 100);
        return menu.recyclerView.findViewHolderForAdapterPosition(pos).itemView;
    }
}
