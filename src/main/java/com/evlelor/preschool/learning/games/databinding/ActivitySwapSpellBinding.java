/*
 * Holds typed references to the views of the activity_swap_spell layout, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds
 * R.layout.activity_swap_spell and hands its root to bind, or calls bind directly on a root it
 * already has. bind looks up each required descendant by ID in a fixed sequence. It fails with a
 * NullPointerException that names the first absent ID, so a constructed binding has every field
 * set. The instance keeps only these final references to the live views and holds no other state.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySwapSpellBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot(). bind casts it to ConstraintLayout only after
     * every child lookup succeeds, so a root of another type fails with ClassCastException at that
     * point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field below is final and set once by the private constructor. bind calls
     * that constructor only after all 33 lookups return non-null, so none of these fields is null
     * on a constructed binding.
     */
    @NonNull
    public final FrameLayout adViewTop;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backWave;

    @NonNull
    public final RelativeLayout balloonContainer;

    @NonNull
    public final ImageView frontWave;

    @NonNull
    public final ConstraintLayout gameLay;

    @NonNull
    public final ImageView handBtn;

    @NonNull
    public final ImageView ivBone;

    @NonNull
    public final ImageView ivDog1;

    @NonNull
    public final ImageView ivDog2;

    @NonNull
    public final ImageView ivDog3;

    @NonNull
    public final ImageView ivDog4;

    @NonNull
    public final ImageView ivDog5;

    @NonNull
    public final ImageView ivDog6;

    @NonNull
    public final ImageView ivDog7;

    @NonNull
    public final ImageView ivObj;

    @NonNull
    public final ImageView ivSmiley1;

    @NonNull
    public final ImageView ivSmiley2;

    @NonNull
    public final ImageView ivSmiley3;

    @NonNull
    public final ImageView ivSmiley4;

    @NonNull
    public final ImageView ivSmiley5;

    @NonNull
    public final ImageView leftLand;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout linearBrigde;

    @NonNull
    public final ConstraintLayout premiumView;

    @NonNull
    public final ImageView rightLand;

    @NonNull
    public final LinearLayout spellLayout;

    @NonNull
    public final ConstraintLayout splParentLayout;

    /**
     * Only the RecyclerView itself is bound here; no adapter or layout manager is attached, so the
     * caller must supply them before it can show items.
     */
    @NonNull
    public final RecyclerView swapRecyclerview;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    /**
     * Private, so instances come only from bind. The parameter order mirrors the field list and
     * the argument list in bind's constructor call. Many parameters share a type, such as the
     * seven dog ImageViews, so adding or reordering a view means changing all three in step, or
     * views get swapped without a compile error.
     */
    private ActivitySwapSpellBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewTop,
            @NonNull ImageView back, @NonNull ImageView backWave, @NonNull RelativeLayout balloonContainer,
            @NonNull ImageView frontWave, @NonNull ConstraintLayout gameLay, @NonNull ImageView handBtn,
            @NonNull ImageView ivBone, @NonNull ImageView ivDog1, @NonNull ImageView ivDog2,
            @NonNull ImageView ivDog3, @NonNull ImageView ivDog4, @NonNull ImageView ivDog5,
            @NonNull ImageView ivDog6, @NonNull ImageView ivDog7, @NonNull ImageView ivObj,
            @NonNull ImageView ivSmiley1, @NonNull ImageView ivSmiley2, @NonNull ImageView ivSmiley3,
            @NonNull ImageView ivSmiley4, @NonNull ImageView ivSmiley5, @NonNull ImageView leftLand,
            @NonNull LinearLayout linear, @NonNull LinearLayout linearBrigde,
            @NonNull ConstraintLayout premiumView, @NonNull ImageView rightLand,
            @NonNull LinearLayout spellLayout, @NonNull ConstraintLayout splParentLayout,
            @NonNull RecyclerView swapRecyclerview, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4) {
        this.rootView = rootView;
        this.adViewTop = adViewTop;
        this.back = back;
        this.backWave = backWave;
        this.balloonContainer = balloonContainer;
        this.frontWave = frontWave;
        this.gameLay = gameLay;
        this.handBtn = handBtn;
        this.ivBone = ivBone;
        this.ivDog1 = ivDog1;
        this.ivDog2 = ivDog2;
        this.ivDog3 = ivDog3;
        this.ivDog4 = ivDog4;
        this.ivDog5 = ivDog5;
        this.ivDog6 = ivDog6;
        this.ivDog7 = ivDog7;
        this.ivObj = ivObj;
        this.ivSmiley1 = ivSmiley1;
        this.ivSmiley2 = ivSmiley2;
        this.ivSmiley3 = ivSmiley3;
        this.ivSmiley4 = ivSmiley4;
        this.ivSmiley5 = ivSmiley5;
        this.leftLand = leftLand;
        this.linear = linear;
        this.linearBrigde = linearBrigde;
        this.premiumView = premiumView;
        this.rightLand = rightLand;
        this.spellLayout = spellLayout;
        this.splParentLayout = splParentLayout;
        this.swapRecyclerview = swapRecyclerview;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    /**
     * Returns the same view object bind received, already narrowed to ConstraintLayout, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. With no parent, the inflater applies none of
     * the layout's root layout_ attributes until the view is later added to a container.
     */
    @NonNull
    public static ActivitySwapSpellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only lends layout params to the inflated root, because the inflater
     * is never asked to attach.
     */
    @NonNull
    public static ActivitySwapSpellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root. With true, it
        // would return the parent, and bind would then search the wrong hierarchy.
        View root = inflater.inflate(R.layout.activity_swap_spell, parent, false);
        // A true attachToParent needs a non-null parent, since the view is added through
        // parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches the descendants of rootView, not rootView itself, so each ID
     * below must belong to a view inside this root.
     */
    @NonNull
    public static ActivitySwapSpellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break leaves this block, skips construction and falls through to the error path. A run
        // that finds every view returns from inside and never reaches it.
        missingId: {
            // Lookups stop at the first absent view. If iv_dog3 and tv2 were both missing, iv_dog1
            // and iv_dog2 succeed, id is R.id.iv_dog3 at the break, and only that name is
            // reported.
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

            id = R.id.back_wave;
            ImageView backWave = ViewBindings.findChildViewById(rootView, id);
            if (backWave == null) {
                break missingId;
            }

            id = R.id.balloonContainer;
            RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
            if (balloonContainer == null) {
                break missingId;
            }

            id = R.id.front_wave;
            ImageView frontWave = ViewBindings.findChildViewById(rootView, id);
            if (frontWave == null) {
                break missingId;
            }

            id = R.id.game_lay;
            ConstraintLayout gameLay = ViewBindings.findChildViewById(rootView, id);
            if (gameLay == null) {
                break missingId;
            }

            id = R.id.handBtn;
            ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
            if (handBtn == null) {
                break missingId;
            }

            id = R.id.iv_bone;
            ImageView ivBone = ViewBindings.findChildViewById(rootView, id);
            if (ivBone == null) {
                break missingId;
            }

            id = R.id.iv_dog1;
            ImageView ivDog1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDog1 == null) {
                break missingId;
            }

            id = R.id.iv_dog2;
            ImageView ivDog2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDog2 == null) {
                break missingId;
            }

            id = R.id.iv_dog3;
            ImageView ivDog3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDog3 == null) {
                break missingId;
            }

            id = R.id.iv_dog4;
            ImageView ivDog4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDog4 == null) {
                break missingId;
            }

            id = R.id.iv_dog5;
            ImageView ivDog5 = ViewBindings.findChildViewById(rootView, id);
            if (ivDog5 == null) {
                break missingId;
            }

            id = R.id.iv_dog6;
            ImageView ivDog6 = ViewBindings.findChildViewById(rootView, id);
            if (ivDog6 == null) {
                break missingId;
            }

            id = R.id.iv_dog7;
            ImageView ivDog7 = ViewBindings.findChildViewById(rootView, id);
            if (ivDog7 == null) {
                break missingId;
            }

            id = R.id.iv_obj;
            ImageView ivObj = ViewBindings.findChildViewById(rootView, id);
            if (ivObj == null) {
                break missingId;
            }

            id = R.id.iv_smiley1;
            ImageView ivSmiley1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSmiley1 == null) {
                break missingId;
            }

            id = R.id.iv_smiley2;
            ImageView ivSmiley2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSmiley2 == null) {
                break missingId;
            }

            id = R.id.iv_smiley3;
            ImageView ivSmiley3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSmiley3 == null) {
                break missingId;
            }

            id = R.id.iv_smiley4;
            ImageView ivSmiley4 = ViewBindings.findChildViewById(rootView, id);
            if (ivSmiley4 == null) {
                break missingId;
            }

            id = R.id.iv_smiley5;
            ImageView ivSmiley5 = ViewBindings.findChildViewById(rootView, id);
            if (ivSmiley5 == null) {
                break missingId;
            }

            id = R.id.left_land;
            ImageView leftLand = ViewBindings.findChildViewById(rootView, id);
            if (leftLand == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linear_brigde;
            LinearLayout linearBrigde = ViewBindings.findChildViewById(rootView, id);
            if (linearBrigde == null) {
                break missingId;
            }

            id = R.id.premium_view;
            ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
            if (premiumView == null) {
                break missingId;
            }

            id = R.id.right_land;
            ImageView rightLand = ViewBindings.findChildViewById(rootView, id);
            if (rightLand == null) {
                break missingId;
            }

            id = R.id.spell_layout;
            LinearLayout spellLayout = ViewBindings.findChildViewById(rootView, id);
            if (spellLayout == null) {
                break missingId;
            }

            id = R.id.spl_parent_layout;
            ConstraintLayout splParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (splParentLayout == null) {
                break missingId;
            }

            id = R.id.swap_recyclerview;
            RecyclerView swapRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (swapRecyclerview == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            // Reached only when all 33 lookups succeed; the cast here is the sole check on the
            // root's type.
            return new ActivitySwapSpellBinding((ConstraintLayout) rootView, adViewTop, back,
                    backWave, balloonContainer, frontWave, gameLay, handBtn, ivBone, ivDog1, ivDog2,
                    ivDog3, ivDog4, ivDog5, ivDog6, ivDog7, ivObj, ivSmiley1, ivSmiley2, ivSmiley3,
                    ivSmiley4, ivSmiley5, leftLand, linear, linearBrigde, premiumView, rightLand,
                    spellLayout, splParentLayout, swapRecyclerview, tv1, tv2, tv3, tv4);
        }
        // getResourceName turns the numeric id into its package:id/name string, so the message
        // shows a readable name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
