/*
 * Wraps the activity_egg_pattern_match layout in an object whose sixteen public fields point at
 * its named child views. Callers get one through inflate, which builds the view tree and hands the
 * root to bind, or by calling bind directly on an existing tree. bind looks up each child in a
 * fixed order, stops at the first one it cannot find and throws a NullPointerException naming that
 * id, so every binding that is returned has all its fields set. Nothing changes after
 * construction.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Instances exist only through bind. The private constructor and final fields tie each binding to
 * one view tree for its whole lifetime.
 */
public final class ActivityEggPatternMatchBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; every other field lies beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout balloonContainer;

    @NonNull
    public final ImageView eggBottom;

    @NonNull
    public final ImageView eggTop;

    @NonNull
    public final ImageView hen;

    @NonNull
    public final ImageView hint;

    @NonNull
    public final LinearLayout lock;

    @NonNull
    public final ImageView nest;

    /**
     * op1 to op4 map one to one onto R.id.op1 through R.id.op4 and are checked in that order.
     */
    @NonNull
    public final ImageView op1;

    @NonNull
    public final ImageView op2;

    @NonNull
    public final ImageView op3;

    @NonNull
    public final ImageView op4;

    @NonNull
    public final ConstraintLayout opLay;

    @NonNull
    public final LinearLayout progressLay;

    @NonNull
    public final ImageView wholeEgg;

    @NonNull
    public final ImageView wholeEggDrop;

    /**
     * Only assigns fields; all null checking has already been done in bind.
     */
    private ActivityEggPatternMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout balloonContainer, @NonNull ImageView eggBottom,
            @NonNull ImageView eggTop, @NonNull ImageView hen, @NonNull ImageView hint,
            @NonNull LinearLayout lock, @NonNull ImageView nest, @NonNull ImageView op1,
            @NonNull ImageView op2, @NonNull ImageView op3, @NonNull ImageView op4,
            @NonNull ConstraintLayout opLay, @NonNull LinearLayout progressLay,
            @NonNull ImageView wholeEgg, @NonNull ImageView wholeEggDrop) {
        this.rootView = rootView;
        this.back = back;
        this.balloonContainer = balloonContainer;
        this.eggBottom = eggBottom;
        this.eggTop = eggTop;
        this.hen = hen;
        this.hint = hint;
        this.lock = lock;
        this.nest = nest;
        this.op1 = op1;
        this.op2 = op2;
        this.op3 = op3;
        this.op4 = op4;
        this.opLay = opLay;
        this.progressLay = progressLay;
        this.wholeEgg = wholeEgg;
        this.wholeEggDrop = wholeEggDrop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
     * attached.
     */
    @NonNull
    public static ActivityEggPatternMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEggPatternMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself. Attaching, if
        // requested, happens separately just below.
        View root = inflater.inflate(R.layout.activity_egg_pattern_match, parent, false);
        // A true attachToParent with a null parent throws at addView, before bind is ever reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first absent child. If back is present but balloonContainer is not, id ends as
     * R.id.balloonContainer and no later views are looked up.
     */
    @NonNull
    public static ActivityEggPatternMatchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.balloonContainer;
            RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
            if (balloonContainer == null) {
                break missingId;
            }

            id = R.id.eggBottom;
            ImageView eggBottom = ViewBindings.findChildViewById(rootView, id);
            if (eggBottom == null) {
                break missingId;
            }

            id = R.id.eggTop;
            ImageView eggTop = ViewBindings.findChildViewById(rootView, id);
            if (eggTop == null) {
                break missingId;
            }

            id = R.id.hen;
            ImageView hen = ViewBindings.findChildViewById(rootView, id);
            if (hen == null) {
                break missingId;
            }

            id = R.id.hint;
            ImageView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.lock;
            LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.nest;
            ImageView nest = ViewBindings.findChildViewById(rootView, id);
            if (nest == null) {
                break missingId;
            }

            id = R.id.op1;
            ImageView op1 = ViewBindings.findChildViewById(rootView, id);
            if (op1 == null) {
                break missingId;
            }

            id = R.id.op2;
            ImageView op2 = ViewBindings.findChildViewById(rootView, id);
            if (op2 == null) {
                break missingId;
            }

            id = R.id.op3;
            ImageView op3 = ViewBindings.findChildViewById(rootView, id);
            if (op3 == null) {
                break missingId;
            }

            id = R.id.op4;
            ImageView op4 = ViewBindings.findChildViewById(rootView, id);
            if (op4 == null) {
                break missingId;
            }

            id = R.id.opLay;
            ConstraintLayout opLay = ViewBindings.findChildViewById(rootView, id);
            if (opLay == null) {
                break missingId;
            }

            id = R.id.progressLay;
            LinearLayout progressLay = ViewBindings.findChildViewById(rootView, id);
            if (progressLay == null) {
                break missingId;
            }

            id = R.id.wholeEgg;
            ImageView wholeEgg = ViewBindings.findChildViewById(rootView, id);
            if (wholeEgg == null) {
                break missingId;
            }

            // wholeEggDrop is the last check, and passing it is the only way to reach the return.
            id = R.id.wholeEggDrop;
            ImageView wholeEggDrop = ViewBindings.findChildViewById(rootView, id);
            if (wholeEggDrop == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is unchecked. A root of another type raises a
            // ClassCastException instead of the missing-view error.
            return new ActivityEggPatternMatchBinding((ConstraintLayout) rootView, back,
                    balloonContainer, eggBottom, eggTop, hen, hint, lock, nest, op1, op2, op3, op4,
                    opLay, progressLay, wholeEgg, wholeEggDrop);
        }
        // Reached only through a break, with id naming the missing view. getResourceName supplies
        // the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
