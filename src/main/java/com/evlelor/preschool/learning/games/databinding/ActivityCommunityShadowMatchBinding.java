/*
 * Collects the twenty-three required views of the activity_community_shadow_match layout into one
 * object under a ConstraintLayout root. They include four helperI images, four shadowI images,
 * four numbered shadow layouts, several ConstraintLayout sections and a RelativeLayout. inflate
 * builds the tree and passes the root to bind, which looks up each view by id in field order. Only
 * when all twenty-three are present does bind call the private constructor, which stores them as
 * public final fields. A missing view stops the lookup at once and raises a NullPointerException
 * carrying that view's resource name.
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

public final class ActivityCommunityShadowMatchBinding implements ViewBinding {
    /**
     * The view given to bind, stored after a cast to ConstraintLayout and reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout balloonContainer;

    @NonNull
    public final ConstraintLayout completeLay;

    @NonNull
    public final ImageView dragHand;

    /**
     * helperI1 to helperI4 and shadowI1 to shadowI4 are eight separate fields. This class holds no
     * mapping that pairs a helper image with a shadow image, so any pairing has to come from code
     * that uses the binding.
     */
    @NonNull
    public final ImageView helperI1;

    @NonNull
    public final ImageView helperI2;

    @NonNull
    public final ImageView helperI3;

    @NonNull
    public final ImageView helperI4;

    @NonNull
    public final LinearLayout lock;

    @NonNull
    public final ConstraintLayout middleLay;

    @NonNull
    public final ImageView plane;

    @NonNull
    public final ConstraintLayout shadow1Lay;

    @NonNull
    public final ConstraintLayout shadow2Lay;

    @NonNull
    public final ConstraintLayout shadow3Lay;

    @NonNull
    public final ConstraintLayout shadow4Lay;

    @NonNull
    public final ImageView shadowI1;

    @NonNull
    public final ImageView shadowI2;

    @NonNull
    public final ImageView shadowI3;

    @NonNull
    public final ImageView shadowI4;

    @NonNull
    public final ConstraintLayout shadowLay;

    @NonNull
    public final ImageView sun;

    @NonNull
    public final ConstraintLayout sunLay;

    @NonNull
    public final ConstraintLayout topLay;

    /**
     * Takes twenty-four views: the root first, then the children in the same order bind finds
     * them. Many parameters share a type, so swapping two of them would still compile but store
     * the wrong view in a field; keep the argument order in step with the field list.
     */
    private ActivityCommunityShadowMatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull RelativeLayout balloonContainer,
            @NonNull ConstraintLayout completeLay, @NonNull ImageView dragHand,
            @NonNull ImageView helperI1, @NonNull ImageView helperI2, @NonNull ImageView helperI3,
            @NonNull ImageView helperI4, @NonNull LinearLayout lock,
            @NonNull ConstraintLayout middleLay, @NonNull ImageView plane,
            @NonNull ConstraintLayout shadow1Lay, @NonNull ConstraintLayout shadow2Lay,
            @NonNull ConstraintLayout shadow3Lay, @NonNull ConstraintLayout shadow4Lay,
            @NonNull ImageView shadowI1, @NonNull ImageView shadowI2, @NonNull ImageView shadowI3,
            @NonNull ImageView shadowI4, @NonNull ConstraintLayout shadowLay,
            @NonNull ImageView sun, @NonNull ConstraintLayout sunLay,
            @NonNull ConstraintLayout topLay) {
        this.rootView = rootView;
        this.back = back;
        this.balloonContainer = balloonContainer;
        this.completeLay = completeLay;
        this.dragHand = dragHand;
        this.helperI1 = helperI1;
        this.helperI2 = helperI2;
        this.helperI3 = helperI3;
        this.helperI4 = helperI4;
        this.lock = lock;
        this.middleLay = middleLay;
        this.plane = plane;
        this.shadow1Lay = shadow1Lay;
        this.shadow2Lay = shadow2Lay;
        this.shadow3Lay = shadow3Lay;
        this.shadow4Lay = shadow4Lay;
        this.shadowI1 = shadowI1;
        this.shadowI2 = shadowI2;
        this.shadowI3 = shadowI3;
        this.shadowI4 = shadowI4;
        this.shadowLay = shadowLay;
        this.sun = sun;
        this.sunLay = sunLay;
        this.topLay = topLay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root exactly as stored, not a copy.
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so no parent layout params are
     * applied and the root is left unattached.
     */
    @NonNull
    public static ActivityCommunityShadowMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityShadowMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so LayoutInflater can derive the root's layout params;
        // attachToRoot false keeps the actual adding to the explicit step below.
        View root = inflater.inflate(R.layout.activity_community_shadow_match, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all twenty-three ids in turn. Each lookup result goes into a typed local, so a
     * wrong view class under a known id fails with ClassCastException. A missing id breaks out of
     * the labelled block to the throw at the end.
     */
    @NonNull
    public static ActivityCommunityShadowMatchBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // The first lookup is back and the last is top_lay. When several views are missing,
            // the one reported is whichever comes first in this sequence.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.balloonContainer;
            // balloonContainer is the only RelativeLayout here, so the view under this id must be
            // a RelativeLayout.
            RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
            if (balloonContainer == null) {
                break missingId;
            }

            id = R.id.complete_lay;
            // completeLay and the other section fields are typed ConstraintLayout, so the views
            // under those ids must be ConstraintLayouts.
            ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
            if (completeLay == null) {
                break missingId;
            }

            id = R.id.drag_hand;
            ImageView dragHand = ViewBindings.findChildViewById(rootView, id);
            if (dragHand == null) {
                break missingId;
            }

            id = R.id.helperI1;
            ImageView helperI1 = ViewBindings.findChildViewById(rootView, id);
            if (helperI1 == null) {
                break missingId;
            }

            id = R.id.helperI2;
            ImageView helperI2 = ViewBindings.findChildViewById(rootView, id);
            if (helperI2 == null) {
                break missingId;
            }

            id = R.id.helperI3;
            ImageView helperI3 = ViewBindings.findChildViewById(rootView, id);
            if (helperI3 == null) {
                break missingId;
            }

            id = R.id.helperI4;
            ImageView helperI4 = ViewBindings.findChildViewById(rootView, id);
            if (helperI4 == null) {
                break missingId;
            }

            id = R.id.lock;
            LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.middle_lay;
            ConstraintLayout middleLay = ViewBindings.findChildViewById(rootView, id);
            if (middleLay == null) {
                break missingId;
            }

            id = R.id.plane;
            ImageView plane = ViewBindings.findChildViewById(rootView, id);
            if (plane == null) {
                break missingId;
            }

            id = R.id.shadow1_lay;
            ConstraintLayout shadow1Lay = ViewBindings.findChildViewById(rootView, id);
            if (shadow1Lay == null) {
                break missingId;
            }

            id = R.id.shadow2_lay;
            ConstraintLayout shadow2Lay = ViewBindings.findChildViewById(rootView, id);
            if (shadow2Lay == null) {
                break missingId;
            }

            id = R.id.shadow3_lay;
            ConstraintLayout shadow3Lay = ViewBindings.findChildViewById(rootView, id);
            if (shadow3Lay == null) {
                break missingId;
            }

            id = R.id.shadow4_lay;
            ConstraintLayout shadow4Lay = ViewBindings.findChildViewById(rootView, id);
            if (shadow4Lay == null) {
                break missingId;
            }

            id = R.id.shadowI1;
            ImageView shadowI1 = ViewBindings.findChildViewById(rootView, id);
            if (shadowI1 == null) {
                break missingId;
            }

            id = R.id.shadowI2;
            ImageView shadowI2 = ViewBindings.findChildViewById(rootView, id);
            if (shadowI2 == null) {
                break missingId;
            }

            id = R.id.shadowI3;
            ImageView shadowI3 = ViewBindings.findChildViewById(rootView, id);
            if (shadowI3 == null) {
                break missingId;
            }

            id = R.id.shadowI4;
            ImageView shadowI4 = ViewBindings.findChildViewById(rootView, id);
            if (shadowI4 == null) {
                break missingId;
            }

            id = R.id.shadow_lay;
            ConstraintLayout shadowLay = ViewBindings.findChildViewById(rootView, id);
            if (shadowLay == null) {
                break missingId;
            }

            id = R.id.sun;
            ImageView sun = ViewBindings.findChildViewById(rootView, id);
            if (sun == null) {
                break missingId;
            }

            id = R.id.sun_lay;
            ConstraintLayout sunLay = ViewBindings.findChildViewById(rootView, id);
            if (sunLay == null) {
                break missingId;
            }

            id = R.id.top_lay;
            ConstraintLayout topLay = ViewBindings.findChildViewById(rootView, id);
            if (topLay == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child lookup succeeds, so a
            // wrong root type is reported after, not instead of, a missing-view check.
            return new ActivityCommunityShadowMatchBinding((ConstraintLayout) rootView, back,
                    balloonContainer, completeLay, dragHand, helperI1, helperI2, helperI3, helperI4,
                    lock, middleLay, plane, shadow1Lay, shadow2Lay, shadow3Lay, shadow4Lay,
                    shadowI1, shadowI2, shadowI3, shadowI4, shadowLay, sun, sunLay, topLay);
        }
        // Worked case: if every view through plane is found but shadow1_lay is missing, id equals
        // R.id.shadow1_lay and the exception message ends with id/shadow1_lay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
