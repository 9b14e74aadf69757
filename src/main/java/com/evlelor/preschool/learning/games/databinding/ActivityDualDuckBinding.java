/*
 * Holds typed references to the views of the activity_dual_duck layout so callers can use them
 * without repeated lookups. Control runs from either inflate overload, through bind, which finds
 * each required child by its id, and ends in the private constructor, which stores every reference
 * once. Lookups run in a fixed order and stop at the first id with no matching view, so a binding
 * is only ever built when all twenty-six children are present. After that, all fields are final
 * and never change.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Each instance belongs to one inflated or bound view tree. It keeps no state besides the
 * references passed to the constructor.
 */
public final class ActivityDualDuckBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. The root is cast to ConstraintLayout in bind, so a
     * tree whose root is another type never gets this far.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are final and were checked for null in bind before construction, so
     * callers can use them without null checks. Their declared type limits which methods can be
     * called without a cast.
     */
    @NonNull
    public final ImageView aimStand1;

    @NonNull
    public final ImageView aimStand2;

    /**
     * Declared only as View, so bind accepts any view type under this id, unlike the typed fields
     * around it.
     */
    @NonNull
    public final View disableLay;

    @NonNull
    public final ImageView duck1;

    @NonNull
    public final ImageView duck2;

    @NonNull
    public final ImageView ivBall1;

    @NonNull
    public final ImageView ivBall2;

    @NonNull
    public final ImageView ivWood;

    @NonNull
    public final ConstraintLayout layoutDuck1;

    @NonNull
    public final ConstraintLayout layoutDuck2;

    @NonNull
    public final ConstraintLayout leftWamHint;

    /**
     * The one child typed as LinearLayout. If the layout changes this view's class, the assignment
     * in bind fails with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LinearLayout middle;

    @NonNull
    public final ConstraintLayout premiumView;

    @NonNull
    public final ImageView rays2;

    @NonNull
    public final TextView restartGame;

    @NonNull
    public final ConstraintLayout rightWamHint;

    @NonNull
    public final ConstraintLayout topLayer;

    @NonNull
    public final TextView tvCount1;

    @NonNull
    public final TextView tvCount2;

    @NonNull
    public final ImageView wamPlayer1;

    @NonNull
    public final ImageView wamPlayer2;

    @NonNull
    public final TextView wamReady;

    @NonNull
    public final ImageView  wave1;

    @NonNull
    public final ImageView  wave2;

    @NonNull
    public final ImageView winnerIcon;

    @NonNull
    public final ConstraintLayout winnerPopUp;

    /**
     * Private, so bind is the only way to create an instance. The argument order must match the
     * field order used in bind's call, because several adjacent parameters share a type and a swap
     * would still compile.
     */
    private ActivityDualDuckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aimStand1,
                                    @NonNull ImageView aimStand2, @NonNull View disableLay, @NonNull ImageView duck1, @NonNull ImageView duck2,
                                    @NonNull ImageView ivBall1, @NonNull ImageView ivBall2, @NonNull ImageView ivWood,
                                    @NonNull ConstraintLayout layoutDuck1, @NonNull ConstraintLayout layoutDuck2,
                                    @NonNull ConstraintLayout leftWamHint, @NonNull LinearLayout middle,
                                    @NonNull ConstraintLayout premiumView, @NonNull ImageView rays2, @NonNull TextView restartGame,
                                    @NonNull ConstraintLayout rightWamHint, @NonNull ConstraintLayout topLayer,
                                    @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull ImageView wamPlayer1,
                                    @NonNull ImageView wamPlayer2, @NonNull TextView wamReady, @NonNull ImageView  wave1,
                                    @NonNull ImageView  wave2, @NonNull ImageView winnerIcon, @NonNull ConstraintLayout winnerPopUp) {
        // Plain assignments with no copying. The binding and the view tree share the same view
        // objects.
        this.rootView = rootView;
        this.aimStand1 = aimStand1;
        this.aimStand2 = aimStand2;
        this.disableLay = disableLay;
        this.duck1 = duck1;
        this.duck2 = duck2;
        this.ivBall1 = ivBall1;
        this.ivBall2 = ivBall2;
        this.ivWood = ivWood;
        this.layoutDuck1 = layoutDuck1;
        this.layoutDuck2 = layoutDuck2;
        this.leftWamHint = leftWamHint;
        this.middle = middle;
        this.premiumView = premiumView;
        this.rays2 = rays2;
        this.restartGame = restartGame;
        this.rightWamHint = rightWamHint;
        this.topLayer = topLayer;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.wamPlayer1 = wamPlayer1;
        this.wamPlayer2 = wamPlayer2;
        this.wamReady = wamReady;
        this.wave1 = wave1;
        this.wave2 = wave2;
        this.winnerIcon = winnerIcon;
        this.winnerPopUp = winnerPopUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout params are then not resolved
     * against any container.
     */
    @NonNull
    public static ActivityDualDuckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDualDuckBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here lets the inflater build layout params from it. Passing false leaves
        // attaching to the next step, so both paths go through the same bind call.
        View root = inflater.inflate(R.layout.activity_dual_duck, parent, false);
        // Attachment happens only when asked. With false, the caller must add the root to a
        // container itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation only creates views. bind still checks that every required id is present and
        // throws if one is not.
        return bind(root);
    }

    /**
     * Works on any view tree, including one already attached to a window. It performs a fresh
     * lookup for each id on every call, so the cost grows with the size of the tree.
     */
    @NonNull
    public static ActivityDualDuckBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        // The labelled block turns each failed lookup into a jump to the shared error path, with
        // no nested if statements. Normal completion leaves the block only through the return
        // statement.
        missingId: {
            // The id is set before each lookup so that, on failure, it still holds the id that was
            // not found.
            id = R.id.aim_stand1;
            // findChildViewById returns a generic type inferred from the assignment. A view of the
            // wrong class under this id throws ClassCastException here rather than returning null.
            ImageView aimStand1 = ViewBindings.findChildViewById(rootView, id);
            if (aimStand1 == null) {
                break missingId;
            }

            id = R.id.aim_stand2;
            ImageView aimStand2 = ViewBindings.findChildViewById(rootView, id);
            if (aimStand2 == null) {
                break missingId;
            }

            id = R.id.disable_lay;
            // Any View satisfies this check, so only absence can fail it.
            View disableLay = ViewBindings.findChildViewById(rootView, id);
            if (disableLay == null) {
                break missingId;
            }

            id = R.id.duck1;
            ImageView duck1 = ViewBindings.findChildViewById(rootView, id);
            if (duck1 == null) {
                break missingId;
            }

            id = R.id.duck2;
            ImageView duck2 = ViewBindings.findChildViewById(rootView, id);
            if (duck2 == null) {
                break missingId;
            }

            id = R.id.iv_ball1;
            ImageView ivBall1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBall1 == null) {
                break missingId;
            }

            id = R.id.iv_ball2;
            ImageView ivBall2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBall2 == null) {
                break missingId;
            }

            id = R.id.iv_wood;
            ImageView ivWood = ViewBindings.findChildViewById(rootView, id);
            if (ivWood == null) {
                break missingId;
            }

            id = R.id.layout_duck1;
            ConstraintLayout layoutDuck1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDuck1 == null) {
                break missingId;
            }

            id = R.id.layout_duck2;
            ConstraintLayout layoutDuck2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDuck2 == null) {
                break missingId;
            }

            id = R.id.left_wam_hint;
            ConstraintLayout leftWamHint = ViewBindings.findChildViewById(rootView, id);
            if (leftWamHint == null) {
                break missingId;
            }

            id = R.id.middle;
            // The same null rule applies. A view that exists but has another class fails at the
            // assignment before this check is reached.
            LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.premium_view;
            ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
            if (premiumView == null) {
                break missingId;
            }

            id = R.id.rays_2;
            ImageView rays2 = ViewBindings.findChildViewById(rootView, id);
            if (rays2 == null) {
                break missingId;
            }

            id = R.id.restart_game;
            TextView restartGame = ViewBindings.findChildViewById(rootView, id);
            if (restartGame == null) {
                break missingId;
            }

            id = R.id.right_wam_hint;
            ConstraintLayout rightWamHint = ViewBindings.findChildViewById(rootView, id);
            if (rightWamHint == null) {
                break missingId;
            }

            id = R.id.top_layer;
            ConstraintLayout topLayer = ViewBindings.findChildViewById(rootView, id);
            if (topLayer == null) {
                break missingId;
            }

            id = R.id.tv_count1;
            TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount1 == null) {
                break missingId;
            }

            id = R.id.tv_count2;
            TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount2 == null) {
                break missingId;
            }

            id = R.id.wam_player_1;
            ImageView wamPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (wamPlayer1 == null) {
                break missingId;
            }

            id = R.id.wam_player_2;
            ImageView wamPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (wamPlayer2 == null) {
                break missingId;
            }

            id = R.id.wam_ready;
            TextView wamReady = ViewBindings.findChildViewById(rootView, id);
            if (wamReady == null) {
                break missingId;
            }

            id = R.id.wave1;
            ImageView  wave1 = ViewBindings.findChildViewById(rootView, id);
            if (wave1 == null) {
                break missingId;
            }

            id = R.id.wave2;
            ImageView  wave2 = ViewBindings.findChildViewById(rootView, id);
            if (wave2 == null) {
                break missingId;
            }

            id = R.id.winner_icon;
            ImageView winnerIcon = ViewBindings.findChildViewById(rootView, id);
            if (winnerIcon == null) {
                break missingId;
            }

            id = R.id.winner_pop_up;
            ConstraintLayout winnerPopUp = ViewBindings.findChildViewById(rootView, id);
            if (winnerPopUp == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The cast requires the root itself to be a
            // ConstraintLayout; a root of any other type throws ClassCastException even when all
            // children were found.
            return new ActivityDualDuckBinding((ConstraintLayout) rootView, aimStand1, aimStand2,
                    disableLay, duck1, duck2, ivBall1, ivBall2, ivWood, layoutDuck1, layoutDuck2,
                    leftWamHint, middle, premiumView, rays2, restartGame, rightWamHint, topLayer,
                    tvCount1, tvCount2, wamPlayer1, wamPlayer2, wamReady, wave1, wave2, winnerIcon,
                    winnerPopUp);
        }
        // Reached only by a break. For example, if duck1 is found but duck2 is not, id equals
        // R.id.duck2, and getResourceName yields its full name in package:id/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
