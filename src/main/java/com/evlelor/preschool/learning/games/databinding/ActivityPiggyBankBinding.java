/*
 * Connects the views of the activity_piggy_bank layout to typed public fields, so activity code
 * can use them without calling findViewById itself. Either inflate method builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each required child by ID in
 * a fixed order. If every lookup succeeds, bind hands all of them to the private constructor;
 * otherwise it throws and names the first ID it could not find. The resulting object only holds
 * final references to the root and its children and does no further work after construction.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * An instance exists only when every required child view was found, so each public field is
 * non-null for the whole life of the object and never points at a different view later.
 */
public final class ActivityPiggyBankBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same view that was passed to bind, typed
     * as ConstraintLayout by the cast performed there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewTop;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout balloonContainer;

    /**
     * The seven containers c1 to c7 are looked up and assigned in numeric order. Each field is
     * bound to the resource ID with the matching name.
     */
    @NonNull
    public final ConstraintLayout c1;

    @NonNull
    public final ConstraintLayout c2;

    @NonNull
    public final ConstraintLayout c3;

    @NonNull
    public final ConstraintLayout c4;

    @NonNull
    public final ConstraintLayout c5;

    @NonNull
    public final ConstraintLayout c6;

    @NonNull
    public final ConstraintLayout c7;

    @NonNull
    public final ImageView choiceBar;

    @NonNull
    public final ConstraintLayout choiceBarlay;

    /**
     * The coin1 to coin6 and digit1 to digit6 fields form two groups of six views with numbered
     * IDs. Code that works on them by index has to stay within 1 to 6, because no seventh view is
     * bound in either group.
     */
    @NonNull
    public final ImageView coin1;

    @NonNull
    public final ImageView coin2;

    @NonNull
    public final ImageView coin3;

    @NonNull
    public final ImageView coin4;

    @NonNull
    public final ImageView coin5;

    @NonNull
    public final ImageView coin6;

    @NonNull
    public final ConstraintLayout completeLay;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView digit1;

    @NonNull
    public final TextView digit2;

    @NonNull
    public final TextView digit3;

    @NonNull
    public final TextView digit4;

    @NonNull
    public final TextView digit5;

    @NonNull
    public final TextView digit6;

    @NonNull
    public final ImageView equal;

    @NonNull
    public final ConstraintLayout equationLay;

    @NonNull
    public final ImageView handBtn;

    /**
     * These three fields use LottieAnimationView from the Lottie library. The layout must declare
     * that exact class (or a subclass) under each ID, or the typed assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lottieElephant;

    @NonNull
    public final LottieAnimationView lottieHippo;

    @NonNull
    public final LottieAnimationView lottieLion;

    @NonNull
    public final ImageView mark;

    @NonNull
    public final ImageView mark1;

    @NonNull
    public final ImageView mark2;

    @NonNull
    public final TextView operation;

    @NonNull
    public final ImageView pig;

    @NonNull
    public final ConstraintLayout pigLay;

    @NonNull
    public final ConstraintLayout vanishLay;

    /**
     * Only bind calls this constructor, and only after every lookup returned a non-null view. That
     * is why no null checks are repeated here.
     */
    private ActivityPiggyBankBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewTop,
            @NonNull ImageView back, @NonNull RelativeLayout balloonContainer, @NonNull ConstraintLayout c1,
            @NonNull ConstraintLayout c2, @NonNull ConstraintLayout c3, @NonNull ConstraintLayout c4,
            @NonNull ConstraintLayout c5, @NonNull ConstraintLayout c6, @NonNull ConstraintLayout c7,
            @NonNull ImageView choiceBar, @NonNull ConstraintLayout choiceBarlay, @NonNull ImageView coin1,
            @NonNull ImageView coin2, @NonNull ImageView coin3, @NonNull ImageView coin4, @NonNull ImageView coin5,
            @NonNull ImageView coin6, @NonNull ConstraintLayout completeLay,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView digit1, @NonNull TextView digit2,
            @NonNull TextView digit3, @NonNull TextView digit4, @NonNull TextView digit5, @NonNull TextView digit6,
            @NonNull ImageView equal, @NonNull ConstraintLayout equationLay, @NonNull ImageView handBtn,
            @NonNull LottieAnimationView lottieElephant, @NonNull LottieAnimationView lottieHippo,
            @NonNull LottieAnimationView lottieLion, @NonNull ImageView mark, @NonNull ImageView mark1,
            @NonNull ImageView mark2, @NonNull TextView operation, @NonNull ImageView pig,
            @NonNull ConstraintLayout pigLay, @NonNull ConstraintLayout vanishLay) {
        // These are plain one-to-one assignments with no dependencies between them, so their order
        // does not matter.
        this.rootView = rootView;
        this.adViewTop = adViewTop;
        this.back = back;
        this.balloonContainer = balloonContainer;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.c6 = c6;
        this.c7 = c7;
        this.choiceBar = choiceBar;
        this.choiceBarlay = choiceBarlay;
        this.coin1 = coin1;
        this.coin2 = coin2;
        this.coin3 = coin3;
        this.coin4 = coin4;
        this.coin5 = coin5;
        this.coin6 = coin6;
        this.completeLay = completeLay;
        this.constraintLayout2 = constraintLayout2;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.equal = equal;
        this.equationLay = equationLay;
        this.handBtn = handBtn;
        this.lottieElephant = lottieElephant;
        this.lottieHippo = lottieHippo;
        this.lottieLion = lottieLion;
        this.mark = mark;
        this.mark1 = mark1;
        this.mark2 = mark2;
        this.operation = operation;
        this.pig = pig;
        this.pigLay = pigLay;
        this.vanishLay = vanishLay;
    }

    /**
     * Returns the top view of the inflated layout. Callers that want this layout as a screen's
     * content use this view, not any of the child fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The inflater returns the root unattached, and without a
     * parent it does not build layout params for the root element.
     */
    @NonNull
    public static ActivityPiggyBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If it is true with a null parent, the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static ActivityPiggyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when attachToParent is true. The parent is still
        // passed so the inflater can build layout params for the root from its attributes. The
        // actual attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_piggy_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView call. If a required view is missing, the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Works on a view tree that has already been inflated. ViewBindings.findChildViewById searches
     * only the descendants of rootView, so a match on rootView itself is not counted. Any layout
     * that contains every ID below with compatible view classes will bind.
     */
    @NonNull
    public static ActivityPiggyBankBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // The labelled block gives a single exit for every failed lookup. The success path returns
        // from inside the block, so the lines after it run only when some view was missing.
        missingId: {
            // The order of the lookups decides which ID appears in the error. For example, if both
            // back and pig are absent, the break happens at back, id still holds R.id.back, and
            // the message names back, not pig.
            id = R.id.adViewTop;
            // The result type is inferred from the variable, so a view of an unrelated class under
            // this ID causes a ClassCastException here instead of the missing-view error.
            FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
            if (adViewTop == null) {
                break missingId;
            }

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

            id = R.id.c1;
            ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
            if (c1 == null) {
                break missingId;
            }

            id = R.id.c2;
            ConstraintLayout c2 = ViewBindings.findChildViewById(rootView, id);
            if (c2 == null) {
                break missingId;
            }

            id = R.id.c3;
            ConstraintLayout c3 = ViewBindings.findChildViewById(rootView, id);
            if (c3 == null) {
                break missingId;
            }

            id = R.id.c4;
            ConstraintLayout c4 = ViewBindings.findChildViewById(rootView, id);
            if (c4 == null) {
                break missingId;
            }

            id = R.id.c5;
            ConstraintLayout c5 = ViewBindings.findChildViewById(rootView, id);
            if (c5 == null) {
                break missingId;
            }

            id = R.id.c6;
            ConstraintLayout c6 = ViewBindings.findChildViewById(rootView, id);
            if (c6 == null) {
                break missingId;
            }

            id = R.id.c7;
            ConstraintLayout c7 = ViewBindings.findChildViewById(rootView, id);
            if (c7 == null) {
                break missingId;
            }

            // Resource IDs that contain underscores map to camelCase fields: choice_bar becomes
            // choiceBar and choice_barlay becomes choiceBarlay. Renaming an ID in the layout
            // therefore changes both the R constant used here and the field name.
            id = R.id.choice_bar;
            ImageView choiceBar = ViewBindings.findChildViewById(rootView, id);
            if (choiceBar == null) {
                break missingId;
            }

            id = R.id.choice_barlay;
            ConstraintLayout choiceBarlay = ViewBindings.findChildViewById(rootView, id);
            if (choiceBarlay == null) {
                break missingId;
            }

            id = R.id.coin1;
            ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
            if (coin1 == null) {
                break missingId;
            }

            id = R.id.coin2;
            ImageView coin2 = ViewBindings.findChildViewById(rootView, id);
            if (coin2 == null) {
                break missingId;
            }

            id = R.id.coin3;
            ImageView coin3 = ViewBindings.findChildViewById(rootView, id);
            if (coin3 == null) {
                break missingId;
            }

            id = R.id.coin4;
            ImageView coin4 = ViewBindings.findChildViewById(rootView, id);
            if (coin4 == null) {
                break missingId;
            }

            id = R.id.coin5;
            ImageView coin5 = ViewBindings.findChildViewById(rootView, id);
            if (coin5 == null) {
                break missingId;
            }

            id = R.id.coin6;
            ImageView coin6 = ViewBindings.findChildViewById(rootView, id);
            if (coin6 == null) {
                break missingId;
            }

            // The same mapping applies here: complete_lay becomes completeLay. Later IDs such as
            // equation_lay, pig_lay and vanish_lay follow the same rule.
            id = R.id.complete_lay;
            ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
            if (completeLay == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.digit1;
            TextView digit1 = ViewBindings.findChildViewById(rootView, id);
            if (digit1 == null) {
                break missingId;
            }

            id = R.id.digit2;
            TextView digit2 = ViewBindings.findChildViewById(rootView, id);
            if (digit2 == null) {
                break missingId;
            }

            id = R.id.digit3;
            TextView digit3 = ViewBindings.findChildViewById(rootView, id);
            if (digit3 == null) {
                break missingId;
            }

            id = R.id.digit4;
            TextView digit4 = ViewBindings.findChildViewById(rootView, id);
            if (digit4 == null) {
                break missingId;
            }

            id = R.id.digit5;
            TextView digit5 = ViewBindings.findChildViewById(rootView, id);
            if (digit5 == null) {
                break missingId;
            }

            id = R.id.digit6;
            TextView digit6 = ViewBindings.findChildViewById(rootView, id);
            if (digit6 == null) {
                break missingId;
            }

            id = R.id.equal;
            ImageView equal = ViewBindings.findChildViewById(rootView, id);
            if (equal == null) {
                break missingId;
            }

            id = R.id.equation_lay;
            ConstraintLayout equationLay = ViewBindings.findChildViewById(rootView, id);
            if (equationLay == null) {
                break missingId;
            }

            id = R.id.handBtn;
            ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
            if (handBtn == null) {
                break missingId;
            }

            // Like every other lookup, each of the three animation views is required. Removing one
            // from the layout makes bind fail, even if the screen code never uses that view.
            id = R.id.lottie_elephant;
            LottieAnimationView lottieElephant = ViewBindings.findChildViewById(rootView, id);
            if (lottieElephant == null) {
                break missingId;
            }

            id = R.id.lottie_hippo;
            LottieAnimationView lottieHippo = ViewBindings.findChildViewById(rootView, id);
            if (lottieHippo == null) {
                break missingId;
            }

            id = R.id.lottie_lion;
            LottieAnimationView lottieLion = ViewBindings.findChildViewById(rootView, id);
            if (lottieLion == null) {
                break missingId;
            }

            id = R.id.mark;
            ImageView mark = ViewBindings.findChildViewById(rootView, id);
            if (mark == null) {
                break missingId;
            }

            id = R.id.mark1;
            ImageView mark1 = ViewBindings.findChildViewById(rootView, id);
            if (mark1 == null) {
                break missingId;
            }

            id = R.id.mark2;
            ImageView mark2 = ViewBindings.findChildViewById(rootView, id);
            if (mark2 == null) {
                break missingId;
            }

            id = R.id.operation;
            TextView operation = ViewBindings.findChildViewById(rootView, id);
            if (operation == null) {
                break missingId;
            }

            id = R.id.pig;
            ImageView pig = ViewBindings.findChildViewById(rootView, id);
            if (pig == null) {
                break missingId;
            }

            id = R.id.pig_lay;
            ConstraintLayout pigLay = ViewBindings.findChildViewById(rootView, id);
            if (pigLay == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the end of it means every required child was
            // found, so no break can occur after this point.
            id = R.id.vanish_lay;
            ConstraintLayout vanishLay = ViewBindings.findChildViewById(rootView, id);
            if (vanishLay == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups have succeeded. If the
            // layout's root element is a different class, this throws a ClassCastException instead
            // of the missing-view error.
            return new ActivityPiggyBankBinding((ConstraintLayout) rootView, adViewTop, back, balloonContainer, c1,
                    c2, c3, c4, c5, c6, c7, choiceBar, choiceBarlay, coin1, coin2, coin3, coin4, coin5, coin6,
                    completeLay, constraintLayout2, digit1, digit2, digit3, digit4, digit5, digit6, equal, equationLay,
                    handBtn, lottieElephant, lottieHippo, lottieLion, mark, mark1, mark2, operation, pig, pigLay,
                    vanishLay);
        }
        // Only reached through a break, so id holds the first missing ID. getResourceName turns
        // the integer into its readable package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries that readable
        // name. Callers that catch exceptions from bind must catch this type, and the same type
        // also arises when attachToParent is true with no parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
