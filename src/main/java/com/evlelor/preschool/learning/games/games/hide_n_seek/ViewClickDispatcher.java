/*
 * Routes a view click to one of many screen handlers through a single listener class. A caller
 * builds it with the screen object and an integer selector, and onClick switches on that selector,
 * casts the stored target to the type that case expects and forwards the view. Only the caller
 * keeps each selector paired with the right target type, since the constructor accepts any Object.
 * A mismatched pair compiles and fails only when the view is clicked. Both fields are final, so
 * one instance always calls the same handler.
 */
package com.evlelor.preschool.learning.games.games.hide_n_seek;

import android.view.View;

import com.inmobi.media.i9;
import com.inmobi.media.t4;
import com.inmobi.media.u7;
import com.evlelor.preschool.learning.games.games.monkeychew.MonkeyChewActivity;
import com.evlelor.preschool.learning.games.games.sinkandfloat.SinkAndFloatActivity;
import com.evlelor.preschool.learning.games.games.wackamole.WakaMoleSingleActivity;
import com.evlelor.preschool.learning.games.jigsaw_puzzle.JigsawImagesActivity;
import com.evlelor.preschool.learning.games.maze.MazeGalleryActivity;
import com.evlelor.preschool.learning.games.music.FluteActivity;
import com.evlelor.preschool.learning.games.pixelart.PixelArtActivity;
import com.evlelor.preschool.learning.games.preschool_store.StoreActivity;
import com.evlelor.preschool.learning.games.puzzles.LostObjectPeekaboo;
import com.evlelor.preschool.learning.games.puzzles.SortingGamePuzzle;
import com.evlelor.preschool.learning.games.puzzles.WindowPuzzleActivity;
import com.evlelor.preschool.learning.games.puzzles.sortingcolorobject.SortingColorObjectActivity;
import com.evlelor.preschool.learning.games.scene_design.SceneDesignGalleryActivity;
import com.evlelor.preschool.learning.games.shapes.DuckGoActivity;
import com.evlelor.preschool.learning.games.shapes.HalfPatternMatchingActivity;
import com.evlelor.preschool.learning.games.shapes.ShapeChickenActivity;
import com.evlelor.preschool.learning.games.shapes.ShapeQuizActivity;
import com.evlelor.preschool.learning.games.shapes.ShapeRocketActivity;
import com.evlelor.preschool.learning.games.shapes.matchch.MatchingDesignationActivity;
import com.evlelor.preschool.learning.games.spelling.RainbowSpell.RainbowSpellActivity;
import com.evlelor.preschool.learning.games.spelling.spelling_match.SpellMatchActivity;
import com.evlelor.preschool.learning.games.storybook.StoryBookActivity;
import com.evlelor.preschool.learning.games.workout.GridYogaActivity;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Picks the case in onClick; any value without its own case, negatives and values above 28
     * included, reaches the default branch.
     */
    public final int selector;

    /**
     * Declared as Object so one class can serve every case, which moves the type check to the cast
     * made at click time.
     */
    public final Object target;

    /**
     * Stores both values with no validation; a null or wrongly typed target is only noticed when
     * onClick runs.
     */
    public ViewClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Does nothing before or after the forwarded call, so the chosen handler's effect is the whole
     * effect of the click.
     */
    @Override
    public final void onClick(View view) {
        // Selectors 0 to 28 each map to one handler (5, 8 and 25 are gone: no screen creates them and
        // their handlers stand nowhere). Renumbering a case breaks every caller that
        // already passes the old value, so a new screen needs a new number.
        switch (selector) {
            // Each case casts target first; if the object is not of the named type the cast throws
            // ClassCastException and no handler runs, and for an instance-method case like this
            // one a null target throws NullPointerException.
            case 0:
                ((SceneFragmentSnow2) target).onClick(view);
                break;
            case 1:
                // Some cases call a static method on the screen class and pass the cast target as
                // an argument instead of calling an instance method; the cast still decides which
                // class's method runs.
                MonkeyChewActivity.handleViewClick((MonkeyChewActivity) target, view);
                break;
            case 2:
                ((SinkAndFloatActivity) target).onClick(view);
                break;
            case 3:
                ((WakaMoleSingleActivity) target).openSubscription(view);
                break;
            case 4:
                JigsawImagesActivity.handleViewClick((JigsawImagesActivity) target, view);
                break;
            case 6:
                MazeGalleryActivity.handleViewClick((MazeGalleryActivity) target, view);
                break;
            case 7:
                ((FluteActivity) target).openSubscription(view);
                break;
            case 9:
                PixelArtActivity.handleViewClick((PixelArtActivity) target, view);
                break;
            case 10:
                ((StoreActivity) target).onClick(view);
                break;
            case 11:
                ((LostObjectPeekaboo) target).onPremiumClick(view);
                break;
            case 12:
                ((SortingGamePuzzle) target).openSubscription(view);
                break;
            case 13:
                ((WindowPuzzleActivity) target).openSubscriptionScreen(view);
                break;
            case 14:
                ((SortingColorObjectActivity) target).onPremiumClicked(view);
                break;
            case 15:
                SceneDesignGalleryActivity.handleViewClick((SceneDesignGalleryActivity) target, view);
                break;
            case 16:
                DuckGoActivity.handlePremiumClick((DuckGoActivity) target, view);
                break;
            case 17:
                ((HalfPatternMatchingActivity) target).onPremiumClicked(view);
                break;
            case 18:
                ((ShapeChickenActivity) target).onPremiumClicked(view);
                break;
            case 19:
                ShapeQuizActivity.onPremiumClick((ShapeQuizActivity) target, view);
                break;
            case 20:
                ((ShapeRocketActivity) target).openSubscription(view);
                break;
            case 21:
                ((MatchingDesignationActivity) target).runBackClick(view);
                break;
            case 22:
                ((RainbowSpellActivity) target).onBackClicked(view);
                break;
            case 23:
                ((SpellMatchActivity) target).clickBack(view);
                break;
            case 24:
                StoryBookActivity.handleViewClick((StoryBookActivity) target, view);
                break;
            case 26:
                GridYogaActivity.startSubscriptionFromView((GridYogaActivity) target, view);
                break;
            case 27:
                // Cases 27 and 28 follow the same pattern, passing the cast target to a static
                // method named a on that class.
                i9.a((i9) target, view);
                break;
            case 28:
                t4.a((t4) target, view);
                break;
            // Every selector with no case of its own lands here, including 5, 8 and 25. The target
            // must then be a u7 or the cast throws.
            default:
                u7.a((u7) target, view);
                break;
        }
    }
}
