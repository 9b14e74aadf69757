package app.listeners;

import android.view.View;

import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.MoreAppActivity;
import com.evlelor.preschool.learning.games.alphabets.cursivetracing.CursiveTracingActivity;
import com.evlelor.preschool.learning.games.alphabets.hotairballoon.HotAirBalloonsActivity;
import com.evlelor.preschool.learning.games.craft.CraftStepActivity;
import com.evlelor.preschool.learning.games.environment.EggCrackGame;
import com.evlelor.preschool.learning.games.find_difference.DiffImagesActivity;
import com.evlelor.preschool.learning.games.foods.FruitPlayActivity;
import com.evlelor.preschool.learning.games.games.arrowNballoon.ArrowBalloonActivity;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentBeach;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentFarm;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentIcy;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentPark;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentRoom1;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentRoom2;
import com.evlelor.preschool.learning.games.games.hide_n_seek.SceneFragmentSnow1;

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
        // Each opcode below names one target class. Any other value, including a negative one,
        // reaches the default branch and is cast to SceneFragmentSnow1. (Opcodes whose target
        // members exist nowhere and that no screen creates are left out.)
        switch (opcode) {
            // Cases 1, 5, 13, 18, 20 and 22 onward call a method of the target itself instead of a
            // static helper. That method receives the clicked view exactly as this listener got it.
            case 1:
                ((DiamonRewardActivity)target).onClick(view);
                return;

            case 2:
                MoreAppActivity.handleBackClick((MoreAppActivity)target, view);
                return;

            case 4:
                CursiveTracingActivity.handleProgressClick((CursiveTracingActivity)target, view);
                return;

            case 5:
                ((HotAirBalloonsActivity)target).runLockClick(view);
                return;

            case 13:
                ((CraftStepActivity)target).onClick(view);
                return;

            case 15:
                EggCrackGame.premiumClick((EggCrackGame)target, view);
                return;

            case 18:
                ((DiffImagesActivity)target).openSubscription(view);
                return;

            case 20:
                ((FruitPlayActivity)target).onPremiumClick(view);
                return;

            case 21:
                ((ArrowBalloonActivity)target).openSubscription(view);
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

            // A new target needs a new numbered case above this branch. An unlisted opcode would
            // otherwise cast its target to SceneFragmentSnow1.
            default:
                ((SceneFragmentSnow1)target).onClick(view);

        }
    }
}
