/*
 * Holds typed references to the twelve views of the activity_learn_color_scard layout and to its
 * ConstraintLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass the root to bind, and bind is the only path that builds an
 * instance. bind looks up each required id in a fixed order. It either constructs the object with
 * every view found or throws for the first id it cannot find. Once built, the references never
 * change.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;

public final class ActivityLearnColorScardBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot; it is the same View
     * object that was given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and non-null once the constructor has run, because bind
     * passes only views it has actually found.
     */
    @NonNull
    public final FrameLayout adViewTop;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout boardLay;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView colorDrop;

    @NonNull
    public final ImageView ivColObj;

    @NonNull
    public final ImageView ivColSplash;

    @NonNull
    public final ConstraintLayout lottieLay;

    @NonNull
    public final LottieAnimationView lvBiniBike;

    @NonNull
    public final LottieAnimationView lvBiniBikeIdeal;

    @NonNull
    public final LinearLayout premiumView;

    @NonNull
    public final MyParallaxView prlxBg;

    /**
     * Private so that bind is the only way to get an instance; it stores the views as given,
     * without checking them again.
     */
    private ActivityLearnColorScardBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewTop, @NonNull ImageView back,
            @NonNull ConstraintLayout boardLay, @NonNull ImageView btnNext,
            @NonNull ImageView colorDrop, @NonNull ImageView ivColObj,
            @NonNull ImageView ivColSplash, @NonNull ConstraintLayout lottieLay,
            @NonNull LottieAnimationView lvBiniBike, @NonNull LottieAnimationView lvBiniBikeIdeal,
            @NonNull LinearLayout premiumView, @NonNull MyParallaxView prlxBg) {
        this.rootView = rootView;
        this.adViewTop = adViewTop;
        this.back = back;
        this.boardLay = boardLay;
        this.btnNext = btnNext;
        this.colorDrop = colorDrop;
        this.ivColObj = ivColObj;
        this.ivColSplash = ivColSplash;
        this.lottieLay = lottieLay;
        this.lvBiniBike = lvBiniBike;
        this.lvBiniBikeIdeal = lvBiniBikeIdeal;
        this.premiumView = premiumView;
        this.prlxBg = prlxBg;
    }

    /**
     * Returns the root typed as ConstraintLayout, the type bind cast it to; this is the view to
     * display or attach.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the layout is inflated without a parent and the
     * returned root stays detached.
     */
    @NonNull
    public static ActivityLearnColorScardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearnColorScardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent is still passed so LayoutInflater
        // can build the root's layout params from it.
        View root = inflater.inflate(R.layout.activity_learn_color_scard, parent, false);
        // Attaching is done by hand after inflation, so when attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that is already inflated, such as one from inflate. rootView must be
     * a ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static ActivityLearnColorScardBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. Each found view is cast
            // to its declared field type on assignment, so an id that belongs to a different
            // widget class throws ClassCastException instead of breaking out.
            id = R.id.adViewTop;
            FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
            if (adViewTop == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.board_lay;
            ConstraintLayout boardLay = ViewBindings.findChildViewById(rootView, id);
            if (boardLay == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.colorDrop;
            ImageView colorDrop = ViewBindings.findChildViewById(rootView, id);
            if (colorDrop == null) {
                break missingId;
            }

            id = R.id.iv_col_obj;
            ImageView ivColObj = ViewBindings.findChildViewById(rootView, id);
            if (ivColObj == null) {
                break missingId;
            }

            id = R.id.iv_col_splash;
            ImageView ivColSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivColSplash == null) {
                break missingId;
            }

            id = R.id.lottieLay;
            ConstraintLayout lottieLay = ViewBindings.findChildViewById(rootView, id);
            if (lottieLay == null) {
                break missingId;
            }

            id = R.id.lv_bini_bike;
            LottieAnimationView lvBiniBike = ViewBindings.findChildViewById(rootView, id);
            if (lvBiniBike == null) {
                break missingId;
            }

            id = R.id.lv_bini_bike_ideal;
            LottieAnimationView lvBiniBikeIdeal = ViewBindings.findChildViewById(rootView, id);
            if (lvBiniBikeIdeal == null) {
                break missingId;
            }

            id = R.id.premium_view;
            LinearLayout premiumView = ViewBindings.findChildViewById(rootView, id);
            if (premiumView == null) {
                break missingId;
            }

            id = R.id.prlx_bg;
            MyParallaxView prlxBg = ViewBindings.findChildViewById(rootView, id);
            if (prlxBg == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. For example, if board_lay were
            // missing, control would break out after three lookups with id holding R.id.board_lay,
            // and this line would not run.
            return new ActivityLearnColorScardBinding((ConstraintLayout) rootView, adViewTop, back,
                    boardLay, btnNext, colorDrop, ivColObj, ivColSplash, lottieLay, lvBiniBike,
                    lvBiniBikeIdeal, premiumView, prlxBg);
        }
        // id still holds the last id tried, so getResourceName returns the name of the first
        // missing view in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one missing view is reported per call, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
