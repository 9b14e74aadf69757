/*
 * Builds the ordered list of main-menu entries once for a single shared instance, each entry
 * pairing a drawable with an explicit Intent for the activity it opens. getInstance stores the
 * given Context in a static field before constructing, because the constructor's loadListItems
 * reads that field to build every Intent. Later calls only overwrite the field and return the
 * cached list. deleteInstance drops the cache, so the next getInstance rebuilds the list with the
 * context passed at that time.
 */
package com.evlelor.preschool.learning.games;

import android.content.Context;
import android.content.Intent;

import com.evlelor.preschool.learning.games.alphabets.AlphabetsActivity;
import com.evlelor.preschool.learning.games.animals.AnimalsActivity;
import com.evlelor.preschool.learning.games.calendar.CalendarActivity;
import com.evlelor.preschool.learning.games.coloringbook.GridActivity;
import com.evlelor.preschool.learning.games.colors.ColorsActivity;
import com.evlelor.preschool.learning.games.craft.CraftsActivity;
import com.evlelor.preschool.learning.games.environment.EnvironmentsActivity;
import com.evlelor.preschool.learning.games.find_difference.DiffImagesActivity;
import com.evlelor.preschool.learning.games.foods.FruitsActivity;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.jigsaw_puzzle.JigsawImagesActivity;
import com.evlelor.preschool.learning.games.math.MathGamesActivity;
import com.evlelor.preschool.learning.games.maze.MazeGalleryActivity;
import com.evlelor.preschool.learning.games.music.MusicActivity;
import com.evlelor.preschool.learning.games.numbers.NumbersActivity;
import com.evlelor.preschool.learning.games.pixelart.PixelArtActivity;
import com.evlelor.preschool.learning.games.preschool_store.StoreActivity;
import com.evlelor.preschool.learning.games.puzzles.PuzzlesActivity;
import com.evlelor.preschool.learning.games.scene_design.SceneDesignGalleryActivity;
import com.evlelor.preschool.learning.games.shapes.ShapesActivity;
import com.evlelor.preschool.learning.games.spelling.WordGamesActivity;
import com.evlelor.preschool.learning.games.storybook.StoryBookActivity;
import com.evlelor.preschool.learning.games.vehicles.VehiclesActivity;
import com.evlelor.preschool.learning.games.videos.VideoActivity;
import com.evlelor.preschool.learning.games.workout.GridYogaActivity;
import com.evlelor.preschool.learning.games.worksheets.WorkSheetsActivity;

import java.util.ArrayList;

public class MenuListSingleton {
    /**
     * Public, and returned unchanged by getList, so a caller that adds, removes or reorders
     * entries changes the list that every other user of the singleton sees.
     */
    public ArrayList<MenuItem> list = new ArrayList<MenuItem>();
    private static MenuListSingleton menuListSingleton;
    /**
     * Read only by loadListItems during construction; replacing it later does not touch the
     * Intents already built.
     */
    private static Context context;
    private MenuListSingleton(){loadListItems();}

    public static void deleteInstance() {
        menuListSingleton = null;
    }

    /**
     * The context must be assigned before the null check because the constructor depends on it; if
     * two calls pass contexts A and then B, the list is built from A and the field ends up holding
     * B.
     */
    public static MenuListSingleton getInstance(Context mcontext) {
        context=mcontext;
        if (menuListSingleton == null) {
            menuListSingleton = new MenuListSingleton();
        }
        return menuListSingleton;
    }

    /**
     * Adds 27 entries in a fixed order, so the list index follows the order of the add calls, not
     * the drawable suffix: index 0 uses menu_6, index 11 uses menu_1 and index 24 uses menu_3.
     */
    private void loadListItems(){
        list.add(new MenuItem(R.drawable.menu_6, new Intent(context, StoryBookActivity.class)));
        list.add(new MenuItem(R.drawable.menu_7, new Intent(context, GridYogaActivity.class)));
        list.add(new MenuItem(R.drawable.menu_8, new Intent(context, DiffImagesActivity.class)));
        list.add(new MenuItem(R.drawable.menu_9, new Intent(context, VideoActivity.class)));
        list.add(new MenuItem(R.drawable.menu_10, new Intent(context, JigsawImagesActivity.class)));
        list.add(new MenuItem(R.drawable.menu_20, new Intent(context, ShapesActivity.class)));
        list.add(new MenuItem(R.drawable.menu_21, new Intent(context, ColorsActivity.class)));
        list.add(new MenuItem(R.drawable.menu_19, new Intent(context, AnimalsActivity.class)));
        list.add(new MenuItem(R.drawable.menu_22, new Intent(context, NumbersActivity.class)));
        list.add(new MenuItem(R.drawable.menu_23, new Intent(context, AlphabetsActivity.class)));
        // DuelGamesActivity has no import, so it resolves from this same package.
        list.add(new MenuItem(R.drawable.menu_2, new Intent(context,DuelGamesActivity.class)));
        list.add(new MenuItem(R.drawable.menu_1, new Intent(context, StoreActivity.class)));
        list.add(new MenuItem(R.drawable.menu_25, new Intent(context, WorkSheetsActivity.class)));
        list.add(new MenuItem(R.drawable.menu_11, new Intent(context, PixelArtActivity.class)));
        list.add(new MenuItem(R.drawable.menu_12, new Intent(context, PuzzlesActivity.class)));
        list.add(new MenuItem(R.drawable.menu_13, new Intent(context, VehiclesActivity.class)));
        list.add(new MenuItem(R.drawable.menu_14, new Intent(context, MusicActivity.class)));
        list.add(new MenuItem(R.drawable.menu_15, new Intent(context, EnvironmentsActivity.class)));
        list.add(new MenuItem(R.drawable.menu_16, new Intent(context, CalendarActivity.class)));
        list.add(new MenuItem(R.drawable.menu_17, new Intent(context, GridActivity.class)));
        list.add(new MenuItem(R.drawable.menu_18, new Intent(context, FruitsActivity.class)));
        list.add(new MenuItem(R.drawable.menu_24, new Intent(context,WordGamesActivity.class)));
        list.add(new MenuItem(R.drawable.menu_26, new Intent(context,MathGamesActivity.class)));
        list.add(new MenuItem(R.drawable.menu_27, new Intent(context, CraftsActivity.class)));
        list.add(new MenuItem(R.drawable.menu_3, new Intent(context, GamesActivity.class)));
        list.add(new MenuItem(R.drawable.menu_4, new Intent(context, SceneDesignGalleryActivity.class)));
        list.add(new MenuItem(R.drawable.menu_5, new Intent(context, MazeGalleryActivity.class)));
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MenuItem> getList() {
        return list;
    }

}
