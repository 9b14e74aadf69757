/*
 * Binds the activity_magic_hat layout to ten typed view fields. inflate builds the tree and passes
 * its root to bind. bind looks up each id in a fixed order and throws NullPointerException naming
 * the first missing one; otherwise it constructs the binding. Besides ImageViews, the layout must
 * provide a framework GridLayout, a nested ConstraintLayout and a LinearLayout under the ids bound
 * here.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityMagicHatBinding implements ViewBinding {
    /**
     * Private, returned only by getRoot(), and typed by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView curtain1;

    @NonNull
    public final ImageView curtain2;

    @NonNull
    public final ImageView gameEasy;

    @NonNull
    public final ImageView gameHard;

    /**
     * This is android.widget.GridLayout, not the AndroidX class. The layout must use the framework
     * class, or a subclass, for grid_board, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final GridLayout gridBoard;

    @NonNull
    public final ConstraintLayout layLevel;

    /**
     * lock is a LinearLayout, not an ImageView, so it can hold several child views. The layout's
     * lock id must match that class.
     */
    @NonNull
    public final LinearLayout lock;

    @NonNull
    public final ImageView topCurtain;

    @NonNull
    public final ImageView wand;

    /**
     * The constructor is private, so arguments always arrive non-null from bind. Their order
     * matches bind's final argument list.
     */
    private ActivityMagicHatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ImageView curtain1, @NonNull ImageView curtain2, @NonNull ImageView gameEasy,
            @NonNull ImageView gameHard, @NonNull GridLayout gridBoard,
            @NonNull ConstraintLayout layLevel, @NonNull LinearLayout lock,
            @NonNull ImageView topCurtain, @NonNull ImageView wand) {
        this.rootView = rootView;
        this.back = back;
        this.curtain1 = curtain1;
        this.curtain2 = curtain2;
        this.gameEasy = gameEasy;
        this.gameHard = gameHard;
        this.gridBoard = gridBoard;
        this.layLevel = layLevel;
        this.lock = lock;
        this.topCurtain = topCurtain;
        this.wand = wand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMagicHatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMagicHatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This passes false so that the layout's own root reaches bind. parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_magic_hat, parent, false);
        // parent must be non-null here. The root is added before bind runs, so a failed lookup
        // leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMagicHatBinding bind(@NonNull View rootView) {
        // After a break, id holds the id that could not be found.
        int id;
        // Each failed lookup breaks out of this block, skipping the remaining lookups and the
        // return.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.curtain1;
            ImageView curtain1 = ViewBindings.findChildViewById(rootView, id);
            if (curtain1 == null) {
                break missingId;
            }

            id = R.id.curtain2;
            ImageView curtain2 = ViewBindings.findChildViewById(rootView, id);
            if (curtain2 == null) {
                break missingId;
            }

            id = R.id.game_easy;
            ImageView gameEasy = ViewBindings.findChildViewById(rootView, id);
            if (gameEasy == null) {
                break missingId;
            }

            id = R.id.game_hard;
            ImageView gameHard = ViewBindings.findChildViewById(rootView, id);
            if (gameHard == null) {
                break missingId;
            }

            id = R.id.grid_board;
            // The GridLayout type is checked by the assignment, so a matching id on another view
            // class throws ClassCastException rather than returning null.
            GridLayout gridBoard = ViewBindings.findChildViewById(rootView, id);
            if (gridBoard == null) {
                break missingId;
            }

            id = R.id.lay_level;
            ConstraintLayout layLevel = ViewBindings.findChildViewById(rootView, id);
            if (layLevel == null) {
                break missingId;
            }

            id = R.id.lock;
            LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.topCurtain;
            ImageView topCurtain = ViewBindings.findChildViewById(rootView, id);
            if (topCurtain == null) {
                break missingId;
            }

            id = R.id.wand;
            ImageView wand = ViewBindings.findChildViewById(rootView, id);
            if (wand == null) {
                break missingId;
            }

            // This is reached only when all ten lookups returned views. The cast requires a
            // ConstraintLayout root.
            return new ActivityMagicHatBinding((ConstraintLayout) rootView, back, curtain1,
                    curtain2, gameEasy, gameHard, gridBoard, layLevel, lock, topCurtain, wand);
        }
        // For example, if wand is the only missing view, all nine earlier lookups succeed, id
        // equals R.id.wand, and the message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
