/*
 * For each menu screen, the tests build the screen and search its window depth-first for the
 * RecyclerView whose adapter is a MyGameSubMenuAdapter. They then pass that row, the adapter's
 * list field and a function naming each item's target class to CategoryMenu.touchEachTile. Each
 * test does this for one screen through walk, after setUp has prepared the media player and the
 * numbers menu state.
 */
package com.evlelor.preschool.learning.games;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.alphabets.AlphabetsActivity;
import com.evlelor.preschool.learning.games.calendar.CalendarActivity;
import com.evlelor.preschool.learning.games.colors.ColorsActivity;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.math.MathGamesActivity;
import com.evlelor.preschool.learning.games.music.MusicActivity;
import com.evlelor.preschool.learning.games.numbers.NumbersActivity;
import com.evlelor.preschool.learning.games.numbers.NumbersMenu;
import com.evlelor.preschool.learning.games.puzzles.PuzzlesActivity;
import com.evlelor.preschool.learning.games.shapes.ShapesActivity;
import com.evlelor.preschool.learning.games.vehicles.VehiclesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/**
 * The menus whose tests tap a single tile: a child swipes to every tile, sees its whole picture in
 * its card and opens its game (a subscribed child, with the videos on the device).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MenuCardsTest {

    /**
     * Runs before each test, so every menu starts with the media info provider registered and
     * NumbersMenu's subscribe and putVideos already applied.
     */
    @Before
    public void setUp() throws IOException {
        // Registers the 100 ms media info provider used by the shadow media player.
        HomeTiles.setUp();
        NumbersMenu.subscribe();
        NumbersMenu.putVideos();
    }

    @Test
    public void puzzles() {
        walk(PuzzlesActivity.class);
    }

    @Test
    public void vehicles() {
        walk(VehiclesActivity.class);
    }

    @Test
    public void music() {
        walk(MusicActivity.class);
    }

    @Test
    public void calendar() {
        walk(CalendarActivity.class);
    }

    @Test
    public void shapes() {
        walk(ShapesActivity.class);
    }

    @Test
    public void games() {
        walk(GamesActivity.class);
    }

    @Test
    public void duel() {
        walk(DuelGamesActivity.class);
    }

    @Test
    public void alphabets() {
        walk(AlphabetsActivity.class);
    }

    @Test
    public void numbers() {
        walk(NumbersActivity.class);
    }

    @Test
    public void colors() {
        walk(ColorsActivity.class);
    }

    @Test
    public void maths() {
        walk(MathGamesActivity.class);
    }

    private static void walk(Class<? extends Activity> screen) {
        // setup takes the screen through create, start and resume, so its views exist before the
        // row is searched.
        Activity menu = Robolectric.buildActivity(screen).setup().get();
        // Searches from the decor view so the row is found wherever the layout puts it.
        RecyclerView tiles = row(menu.getWindow().getDecorView());
        // The items are read by reflection from the adapter's field named list. The lambda names
        // each tile's target by the class of its Intent's component, so an item without an Intent
        // or a component throws here.
        CategoryMenu.touchEachTile(menu, tiles, ReflectionHelpers.getField(tiles.getAdapter(), "list"),
                item -> item.getGameintent().getComponent().getClassName());
    }

    /** The row of game tiles. */
    private static RecyclerView row(View view) {
        // Only a RecyclerView with this adapter type matches, so any other RecyclerView in the
        // window is passed over.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MyGameSubMenuAdapter) {
            return (RecyclerView) view;
        }
        // The ViewGroup check in the loop condition makes leaf views skip the loop and return
        // null; the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = row(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // When no row matches, walk receives null and fails as soon as it reads the adapter.
        return null;
    }
}
