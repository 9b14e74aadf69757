package app.listeners;

import android.view.View;

import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.MoreAppActivity;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphabetCollectionActivity;
import com.evlelor.preschool.learning.games.alphabets.cursivetracing.CursiveTracingActivity;
import com.evlelor.preschool.learning.games.alphabets.hotairballoon.HotAirBalloonsActivity;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_SceneDesignerActivity;
import com.evlelor.preschool.learning.games.coloringbook.GridActivity;
import com.evlelor.preschool.learning.games.colors.ColPracticeActivity;
import com.evlelor.preschool.learning.games.colors.ColQuizActivity;
import com.evlelor.preschool.learning.games.colors.ColorFrogActivity;
import com.evlelor.preschool.learning.games.colors.SeaAnimalColorActivity;
import com.evlelor.preschool.learning.games.colors.learncolor.LearnColorSCardActivity;
import com.evlelor.preschool.learning.games.craft.CraftStepActivity;
import com.evlelor.preschool.learning.games.environment.BodyParts1Activity;
import com.evlelor.preschool.learning.games.environment.EggCrackGame;
import com.evlelor.preschool.learning.games.environment.FindmeActivity;
import com.evlelor.preschool.learning.games.environment.MakePairActivity2;
import com.evlelor.preschool.learning.games.find_difference.DiffImagesActivity;
import com.evlelor.preschool.learning.games.foods.FoodsShoppingActivity;
import com.evlelor.preschool.learning.games.foods.FruitPlayActivity;
import com.evlelor.preschool.learning.games.games.arrowNballoon.ArrowBalloonActivity;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentBeach;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentFarm;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentIcy;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentPark;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentRoom1;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentRoom2;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentRoom3;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentSnow1;
import com.evlelor.preschool.learning.games.puzzles.puzzleOrientation.PuzzleOrientationActivity;

/**
 * One click listener shared by many screens. The target is held as Object and cast per opcode, so
 * the target and opcode given at construction must match. A mismatched pair fails with
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int opcode;
    /**
     * This strong reference keeps the activity or fragment reachable for as long as a view holds
     * this listener.
     */
    public final Object target;

    public ViewClickListener(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Opcodes 0 to 28 each name one target class. Any other value, including a negative one,
        // reaches the default branch and is cast to SceneFragmentSnow1.
        switch (opcode) {
            case 0:
                PuzzleOrientationActivity.openSubscription((PuzzleOrientationActivity)target, view);
                return;

            // Cases 1, 13 and 22 onward call the target's own onClick instead of a static helper.
            // That method receives the clicked view exactly as this listener got it.
            case 1:
                ((DiamonRewardActivity)target).onClick(view);
                return;

            case 2:
                MoreAppActivity.handleBackClick((MoreAppActivity)target, view);
                return;

            case 3:
                AlphabetCollectionActivity.handleViewClick((AlphabetCollectionActivity)target, view);
                return;

            case 4:
                CursiveTracingActivity.handleProgressClick((CursiveTracingActivity)target, view);
                return;

            case 5:
                HotAirBalloonsActivity.runLockClick((HotAirBalloonsActivity)target, view);
                return;

            case 6:
                CT_SceneDesignerActivity.refreshSnapshot((CT_SceneDesignerActivity)target, view);
                return;

            case 7:
                GridActivity.handleViewClick((GridActivity)target, view);
                return;

            case 8:
                ColPracticeActivity.handlePremiumClick((ColPracticeActivity)target, view);
                return;

            case 9:
                ColQuizActivity.openSubscription((ColQuizActivity)target, view);
                return;

            case 10:
                ColorFrogActivity.openSubscription((ColorFrogActivity)target, view);
                return;

            case 11:
                SeaAnimalColorActivity.handlePremiumClick((SeaAnimalColorActivity)target, view);
                return;

            case 12:
                LearnColorSCardActivity.handleViewClick((LearnColorSCardActivity)target, view);
                return;

            case 13:
                ((CraftStepActivity)target).onClick(view);
                return;

            case 14:
                BodyParts1Activity.handleViewClick((BodyParts1Activity)target, view);
                return;

            case 15:
                EggCrackGame.premiumClick((EggCrackGame)target, view);
                return;

            case 16:
                FindmeActivity.openSubscription((FindmeActivity)target, view);
                return;

            case 17:
                MakePairActivity2.handleViewClick((MakePairActivity2)target, view);
                return;

            case 18:
                DiffImagesActivity.openSubscription((DiffImagesActivity)target, view);
                return;

            case 19:
                FoodsShoppingActivity.handleViewClick((FoodsShoppingActivity)target, view);
                return;

            case 20:
                FruitPlayActivity.onPremiumClick((FruitPlayActivity)target, view);
                return;

            case 21:
                ArrowBalloonActivity.handleSubscribeClick((ArrowBalloonActivity)target, view);
                return;

            case 22:
                ((SceneFragmentBeach)target).onClick(view);
                return;

            case 23:
                ((SceneFragmentFarm)target).onClick(view);
                return;

            case 24:
                ((SceneFragmentIcy)target).onClick(view);
                return;

            case 25:
                ((SceneFragmentPark)target).onClick(view);
                return;

            case 26:
                ((SceneFragmentRoom1)target).onClick(view);
                return;

            case 27:
                ((SceneFragmentRoom2)target).onClick(view);
                return;

            case 28:
                ((SceneFragmentRoom3)target).onClick(view);
                return;

            // A new target needs a new numbered case above this branch. An unlisted opcode would
            // otherwise cast its target to SceneFragmentSnow1.
            default:
                ((SceneFragmentSnow1)target).onClick(view);

        }
    }
}
