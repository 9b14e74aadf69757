/*
 * Inflates the activity_hot_air_balloons layout, looks up its 25 child views by id and hands them
 * out as typed public fields on one immutable object. Both inflate overloads end in bind, and bind
 * is the only place the lookups happen. The private constructor only stores what bind found. A
 * caller either gets a binding with every view reference set or an exception naming the first id
 * that could not be found. getRoot returns the layout's top ConstraintLayout, for setContentView
 * or for adding to a parent.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;

/**
 * View binding for R.layout.activity_hot_air_balloons, in the form of its sibling bindings: every
 * field is non-null, because bind builds an instance only after each child view was found.
 */
public final class ActivityHotAirBalloonsBinding implements ViewBinding {
    /**
     * The view bind was given, kept as a ConstraintLayout; getRoot is the only way to reach it,
     * and it is the view to pass to setContentView, not any child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LottieAnimationView balloon;

    @NonNull
    public final RelativeLayout balloonContainer;

    @NonNull
    public final ImageView balloonPosDn;

    @NonNull
    public final ImageView balloonPosUp;

    /**
     * box1 to box13 are thirteen TextViews. They are declared, passed and looked up in the text
     * order of their names, so box10 to box13 come between box1 and box2.
     */
    @NonNull
    public final TextView box1;

    @NonNull
    public final TextView box10;

    @NonNull
    public final TextView box11;

    @NonNull
    public final TextView box12;

    @NonNull
    public final TextView box13;

    @NonNull
    public final TextView box2;

    @NonNull
    public final TextView box3;

    @NonNull
    public final TextView box4;

    @NonNull
    public final TextView box5;

    @NonNull
    public final TextView box6;

    @NonNull
    public final TextView box7;

    @NonNull
    public final TextView box8;

    @NonNull
    public final TextView box9;

    @NonNull
    public final LinearLayout checkBar;

    @NonNull
    public final ConstraintLayout consSec;

    @NonNull
    public final ImageView floatLetterDn;

    @NonNull
    public final ImageView floatLetterUp;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final MyParallaxView myParallaxView;

    @NonNull
    public final View screenView;

    /**
     * Only bind calls this, after every lookup has succeeded. Arguments must follow the field
     * order above. Thirteen neighbouring parameters share the TextView type, so a swapped pair
     * would still compile and leave one field pointing at another box.
     */
    private ActivityHotAirBalloonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull LottieAnimationView balloon, @NonNull RelativeLayout balloonContainer, @NonNull ImageView balloonPosDn, @NonNull ImageView balloonPosUp, @NonNull TextView box1, @NonNull TextView box10, @NonNull TextView box11, @NonNull TextView box12, @NonNull TextView box13, @NonNull TextView box2, @NonNull TextView box3, @NonNull TextView box4, @NonNull TextView box5, @NonNull TextView box6, @NonNull TextView box7, @NonNull TextView box8, @NonNull TextView box9, @NonNull LinearLayout checkBar, @NonNull ConstraintLayout consSec, @NonNull ImageView floatLetterDn, @NonNull ImageView floatLetterUp, @NonNull ImageView lock, @NonNull MyParallaxView myParallaxView, @NonNull View screenView) {
        this.rootView = rootView;
        this.back = back;
        this.balloon = balloon;
        this.balloonContainer = balloonContainer;
        this.balloonPosDn = balloonPosDn;
        this.balloonPosUp = balloonPosUp;
        this.box1 = box1;
        this.box10 = box10;
        this.box11 = box11;
        this.box12 = box12;
        this.box13 = box13;
        this.box2 = box2;
        this.box3 = box3;
        this.box4 = box4;
        this.box5 = box5;
        this.box6 = box6;
        this.box7 = box7;
        this.box8 = box8;
        this.box9 = box9;
        this.checkBar = checkBar;
        this.consSec = consSec;
        this.floatLetterDn = floatLetterDn;
        this.floatLetterUp = floatLetterUp;
        this.lock = lock;
        this.myParallaxView = myParallaxView;
        this.screenView = screenView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotAirBalloonsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout parameters from the XML have no
        // parent to be resolved against; use the three-argument form when the view goes into a
        // known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotAirBalloonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is wanted, so that inflate returns the
        // layout's own root. With true, inflate would return parent instead, and bind would search
        // and cast the wrong view. The parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_hot_air_balloons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotAirBalloonsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first missing
        // view.
        int id;
        // The labelled block is left in one of two ways. Either the return at its end runs because
        // all 25 views were found, or a failed lookup breaks out and control falls through to the
        // exception below with id still set.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.balloon;
            LottieAnimationView balloon = ViewBindings.findChildViewById(rootView, id);
            if (balloon == null) {
                break missingId;
            }

            id = R.id.balloonContainer;
            RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
            if (balloonContainer == null) {
                break missingId;
            }

            id = R.id.balloonPosDn;
            ImageView balloonPosDn = ViewBindings.findChildViewById(rootView, id);
            if (balloonPosDn == null) {
                break missingId;
            }

            id = R.id.balloonPosUp;
            ImageView balloonPosUp = ViewBindings.findChildViewById(rootView, id);
            if (balloonPosUp == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are absent only the earliest is
            // reported. For example, if box10 and box2 are both gone, the message names box10,
            // because its check comes first.
            id = R.id.box1;
            TextView box1 = ViewBindings.findChildViewById(rootView, id);
            if (box1 == null) {
                break missingId;
            }

            id = R.id.box10;
            TextView box10 = ViewBindings.findChildViewById(rootView, id);
            if (box10 == null) {
                break missingId;
            }

            id = R.id.box11;
            TextView box11 = ViewBindings.findChildViewById(rootView, id);
            if (box11 == null) {
                break missingId;
            }

            id = R.id.box12;
            TextView box12 = ViewBindings.findChildViewById(rootView, id);
            if (box12 == null) {
                break missingId;
            }

            id = R.id.box13;
            TextView box13 = ViewBindings.findChildViewById(rootView, id);
            if (box13 == null) {
                break missingId;
            }

            id = R.id.box2;
            TextView box2 = ViewBindings.findChildViewById(rootView, id);
            if (box2 == null) {
                break missingId;
            }

            id = R.id.box3;
            TextView box3 = ViewBindings.findChildViewById(rootView, id);
            if (box3 == null) {
                break missingId;
            }

            id = R.id.box4;
            TextView box4 = ViewBindings.findChildViewById(rootView, id);
            if (box4 == null) {
                break missingId;
            }

            id = R.id.box5;
            TextView box5 = ViewBindings.findChildViewById(rootView, id);
            if (box5 == null) {
                break missingId;
            }

            id = R.id.box6;
            TextView box6 = ViewBindings.findChildViewById(rootView, id);
            if (box6 == null) {
                break missingId;
            }

            id = R.id.box7;
            TextView box7 = ViewBindings.findChildViewById(rootView, id);
            if (box7 == null) {
                break missingId;
            }

            id = R.id.box8;
            TextView box8 = ViewBindings.findChildViewById(rootView, id);
            if (box8 == null) {
                break missingId;
            }

            id = R.id.box9;
            TextView box9 = ViewBindings.findChildViewById(rootView, id);
            if (box9 == null) {
                break missingId;
            }

            id = R.id.checkBar;
            LinearLayout checkBar = ViewBindings.findChildViewById(rootView, id);
            if (checkBar == null) {
                break missingId;
            }

            id = R.id.consSec;
            ConstraintLayout consSec = ViewBindings.findChildViewById(rootView, id);
            if (consSec == null) {
                break missingId;
            }

            id = R.id.floatLetterDn;
            ImageView floatLetterDn = ViewBindings.findChildViewById(rootView, id);
            if (floatLetterDn == null) {
                break missingId;
            }

            id = R.id.floatLetterUp;
            ImageView floatLetterUp = ViewBindings.findChildViewById(rootView, id);
            if (floatLetterUp == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.myParallaxView;
            MyParallaxView myParallaxView = ViewBindings.findChildViewById(rootView, id);
            if (myParallaxView == null) {
                break missingId;
            }

            id = R.id.screenView;
            View screenView = ViewBindings.findChildViewById(rootView, id);
            if (screenView == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of any other class gives a
            // ClassCastException here, and only after all 25 lookups have passed.
            return new ActivityHotAirBalloonsBinding((ConstraintLayout) rootView, back, balloon, balloonContainer, balloonPosDn, balloonPosUp, box1, box10, box11, box12, box13, box2, box3, box4, box5, box6, box7, box8, box9, checkBar, consSec, floatLetterDn, floatLetterUp, lock, myParallaxView, screenView);
        }
        // getResourceName turns the int id into its full name of package, type and entry, in the
        // form package:id/box10, so the message names the view the layout lacks rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
