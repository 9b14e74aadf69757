/*
 * Holds typed references to the views of the activity_hideand_seek layout, so callers read fields
 * instead of searching by id. Either inflate method builds the view tree from that layout and
 * hands its root to bind. bind looks up each required view under the root and passes them all to
 * the private constructor. Every field is final and set once. A layout lacking any listed id makes
 * bind throw rather than return a partial binding, and a root that is not a ConstraintLayout fails
 * the final cast.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.evlelor.preschool.learning.games.R;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot, while
 * the public fields expose each child view directly.
 */
public final class ActivityHideandSeekBinding implements ViewBinding {
    /**
     * Top view of the layout, kept private and exposed only through getRoot; bind casts the view
     * it received into this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.adView, the first lookup in bind, so a layout missing it reports this id even
     * when other views are absent too.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final FrameLayout adViewTop;

    @NonNull
    public final ImageView animal1;

    @NonNull
    public final ImageView animal2;

    @NonNull
    public final ImageView animal3;

    /**
     * A nested ConstraintLayout found by id like any other child; it is a different object from
     * the root held in rootView.
     */
    @NonNull
    public final ConstraintLayout animalChoosePop;

    @NonNull
    public final ConstraintLayout animalFoundPop;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView btnChoseAnimal;

    @NonNull
    public final ImageView btnContinue;

    /**
     * First of eight closeEye image views (closeEye1, 11, 12, 13, 2, 21, 22, 23); bind looks them
     * up in that order, so the first absent one is the id named in the error.
     */
    @NonNull
    public final ImageView closeEye1;

    @NonNull
    public final ImageView closeEye11;

    @NonNull
    public final ImageView closeEye12;

    @NonNull
    public final ImageView closeEye13;

    @NonNull
    public final ImageView closeEye2;

    @NonNull
    public final ImageView closeEye21;

    @NonNull
    public final ImageView closeEye22;

    @NonNull
    public final ImageView closeEye23;

    @NonNull
    public final ImageView foundAnimal;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView tapHand;

    @NonNull
    public final TextView tvFoundTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null; each argument is stored into the field of the same name.
     */
    private ActivityHideandSeekBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull FrameLayout adViewTop, @NonNull ImageView animal1, @NonNull ImageView animal2,
            @NonNull ImageView animal3, @NonNull ConstraintLayout animalChoosePop,
            @NonNull ConstraintLayout animalFoundPop, @NonNull ImageView back,
            @NonNull ImageView btnChoseAnimal, @NonNull ImageView btnContinue,
            @NonNull ImageView closeEye1, @NonNull ImageView closeEye11,
            @NonNull ImageView closeEye12, @NonNull ImageView closeEye13,
            @NonNull ImageView closeEye2, @NonNull ImageView closeEye21,
            @NonNull ImageView closeEye22, @NonNull ImageView closeEye23,
            @NonNull ImageView foundAnimal, @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView tapHand, @NonNull TextView tvFoundTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adView = adView;
        this.adViewTop = adViewTop;
        this.animal1 = animal1;
        this.animal2 = animal2;
        this.animal3 = animal3;
        this.animalChoosePop = animalChoosePop;
        this.animalFoundPop = animalFoundPop;
        this.back = back;
        this.btnChoseAnimal = btnChoseAnimal;
        this.btnContinue = btnContinue;
        this.closeEye1 = closeEye1;
        this.closeEye11 = closeEye11;
        this.closeEye12 = closeEye12;
        this.closeEye13 = closeEye13;
        this.closeEye2 = closeEye2;
        this.closeEye21 = closeEye21;
        this.closeEye22 = closeEye22;
        this.closeEye23 = closeEye23;
        this.foundAnimal = foundAnimal;
        this.fragmentContainer = fragmentContainer;
        this.tapHand = tapHand;
        this.tvFoundTitle = tvFoundTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHideandSeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHideandSeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching and adds the root by hand below; the
        // parent is still given so the inflater can build layout params for the root.
        View root = inflater.inflate(R.layout.activity_hideand_seek, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing an id may already sit inside parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityHideandSeekBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its id for the error message.
        int id;
        // Each step sets id before searching, so after a break id holds the first missing view's
        // id; reaching the return means all 23 lookups succeeded.
        missingId: {
            id = R.id.adView;
            // findChildViewById is generic and returns the type of the variable it is assigned to;
            // a view of another class under this id would throw ClassCastException at the
            // assignment instead of breaking out.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adViewTop;
            FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
            if (adViewTop == null) {
                break missingId;
            }

            id = R.id.animal1;
            ImageView animal1 = ViewBindings.findChildViewById(rootView, id);
            if (animal1 == null) {
                break missingId;
            }

            id = R.id.animal2;
            ImageView animal2 = ViewBindings.findChildViewById(rootView, id);
            if (animal2 == null) {
                break missingId;
            }

            id = R.id.animal3;
            ImageView animal3 = ViewBindings.findChildViewById(rootView, id);
            if (animal3 == null) {
                break missingId;
            }

            id = R.id.animal_choose_pop;
            ConstraintLayout animalChoosePop = ViewBindings.findChildViewById(rootView, id);
            if (animalChoosePop == null) {
                break missingId;
            }

            id = R.id.animal_found_pop;
            ConstraintLayout animalFoundPop = ViewBindings.findChildViewById(rootView, id);
            if (animalFoundPop == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_chose_animal;
            ImageView btnChoseAnimal = ViewBindings.findChildViewById(rootView, id);
            if (btnChoseAnimal == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            ImageView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.close_eye1;
            ImageView closeEye1 = ViewBindings.findChildViewById(rootView, id);
            if (closeEye1 == null) {
                break missingId;
            }

            id = R.id.close_eye11;
            ImageView closeEye11 = ViewBindings.findChildViewById(rootView, id);
            if (closeEye11 == null) {
                break missingId;
            }

            id = R.id.close_eye12;
            ImageView closeEye12 = ViewBindings.findChildViewById(rootView, id);
            if (closeEye12 == null) {
                break missingId;
            }

            id = R.id.close_eye13;
            ImageView closeEye13 = ViewBindings.findChildViewById(rootView, id);
            if (closeEye13 == null) {
                break missingId;
            }

            id = R.id.close_eye2;
            ImageView closeEye2 = ViewBindings.findChildViewById(rootView, id);
            if (closeEye2 == null) {
                break missingId;
            }

            id = R.id.close_eye21;
            ImageView closeEye21 = ViewBindings.findChildViewById(rootView, id);
            if (closeEye21 == null) {
                break missingId;
            }

            id = R.id.close_eye22;
            ImageView closeEye22 = ViewBindings.findChildViewById(rootView, id);
            if (closeEye22 == null) {
                break missingId;
            }

            id = R.id.close_eye23;
            ImageView closeEye23 = ViewBindings.findChildViewById(rootView, id);
            if (closeEye23 == null) {
                break missingId;
            }

            id = R.id.found_animal;
            ImageView foundAnimal = ViewBindings.findChildViewById(rootView, id);
            if (foundAnimal == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.tap_hand;
            ImageView tapHand = ViewBindings.findChildViewById(rootView, id);
            if (tapHand == null) {
                break missingId;
            }

            id = R.id.tv_found_title;
            TextView tvFoundTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFoundTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException only once all ids resolved.
            return new ActivityHideandSeekBinding((ConstraintLayout) rootView, adView, adViewTop,
                    animal1, animal2, animal3, animalChoosePop, animalFoundPop, back, btnChoseAnimal,
                    btnContinue, closeEye1, closeEye11, closeEye12, closeEye13, closeEye2,
                    closeEye21, closeEye22, closeEye23, foundAnimal, fragmentContainer, tapHand,
                    tvFoundTitle, tvTitle);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form, so a missing
        // tv_title yields a name ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object exists when this throws, so a caller never receives one with some
        // views unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
