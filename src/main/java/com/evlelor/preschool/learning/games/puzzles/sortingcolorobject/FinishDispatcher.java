/*
 * Lets one object serve two callback roles, chosen by how it is used. As a balloon-animation end
 * listener, it passes the stored target to the static onBalloonAnimationEnd of one of six
 * activities, picked by type. As an OkHttp EventListener.Factory, it returns EventListener.a
 * applied to the target and the call.
 */
package com.evlelor.preschool.learning.games.puzzles.sortingcolorobject;

import com.example.balloonview.BalloonAnimation;
import com.evlelor.preschool.learning.games.games.balloon_maker.BalloonMakerActivity;
import com.evlelor.preschool.learning.games.shapes.matchch.MatchingDesignationActivity;
import com.evlelor.preschool.learning.games.spelling.RainbowSpell.RainbowSpellActivity;
import com.evlelor.preschool.learning.games.spelling.spelling_match.SpellMatchActivity;
import com.evlelor.preschool.learning.games.spelling.whatsEnding.WhatsEndingActivity;

import okhttp3.Call;
import okhttp3.EventListener;

public final class FinishDispatcher implements BalloonAnimation.OnAnimationEndListener, EventListener.Factory {
    public final int type;
    public final Object target;

    public FinishDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public EventListener create(Call call) {
        // This path needs target to be an EventListener, or the cast throws ClassCastException.
        return EventListener.a((EventListener) this.target, call);
    }

    // Dispatches the balloon animation end to the activity selected by type
    public void onFinish() {
        // Types 0 to 4 pick a specific activity, and any other value, including negatives, falls
        // to BalloonMakerActivity; target must be an instance of the chosen class or the cast
        // throws.
        switch (this.type) {
            case 0:
                SortingColorObjectActivity.onBalloonAnimationEnd((SortingColorObjectActivity) this.target);
                return;
            case 1:
                MatchingDesignationActivity.onBalloonAnimationEnd((MatchingDesignationActivity) this.target);
                return;
            case 2:
                RainbowSpellActivity.onBalloonAnimationEnd((RainbowSpellActivity) this.target);
                return;
            case 3:
                SpellMatchActivity.onBalloonAnimationEnd((SpellMatchActivity) this.target);
                return;
            case 4:
                WhatsEndingActivity.onBalloonAnimationEnd((WhatsEndingActivity) this.target);
                return;
            default:
                BalloonMakerActivity.onBalloonAnimationEnd((BalloonMakerActivity) this.target);
                return;
        }
    }
}
