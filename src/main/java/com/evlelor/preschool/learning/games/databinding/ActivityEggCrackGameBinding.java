/*
 * Turns the activity_egg_crack_game layout into a typed holder of its views, so callers reach each
 * child through a field instead of repeated id lookups. Either inflate overload builds the view
 * tree and passes its root to bind, which is the only place instances are created; the private
 * constructor just stores what bind found. bind resolves every required child in a fixed order and
 * fails fast with a NullPointerException naming the first id it cannot find, so a returned binding
 * always has all twenty-eight child fields set. The object holds no other state, and getRoot hands
 * back the same root that was bound.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Immutable after construction: every field is final and assigned once, and there is no public
 * constructor, so instances come only from bind.
 */
public final class ActivityEggCrackGameBinding implements ViewBinding {
    /**
     * The layout's own top view. It is kept private and exposed through getRoot to satisfy the
     * ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below refers to a descendant of rootView and is never null, because bind
     * refuses to construct the object when any lookup fails.
     */
    @NonNull
    public final FrameLayout adViewTop;

    @NonNull
    public final TextView alpha1;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView crack1;

    @NonNull
    public final ImageView crack2;

    @NonNull
    public final ConstraintLayout crackLayout;

    @NonNull
    public final ImageView egg;

    @NonNull
    public final ConstraintLayout eggAnimationLayout;

    @NonNull
    public final ConstraintLayout eggLayout;

    @NonNull
    public final ImageView eggoutline;

    @NonNull
    public final ImageView hintHand;

    /**
     * The field names drop the underscore in their ids: img1 is bound to R.id.img_1, img10 to
     * R.id.img_10, and likewise through img9.
     */
    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img10;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final ImageView img6;

    @NonNull
    public final ImageView img7;

    @NonNull
    public final ImageView img8;

    @NonNull
    public final ImageView img9;

    @NonNull
    public final ConstraintLayout itemLayout1;

    @NonNull
    public final ConstraintLayout itemLayout2;

    @NonNull
    public final ImageView listOneImage;

    @NonNull
    public final ImageView listTwoImage;

    @NonNull
    public final ImageView object;

    @NonNull
    public final ImageView p1;

    @NonNull
    public final LinearLayout premium;

    /**
     * Stores the views bind already located and does no lookups or checks of its own, so the
     * non-null promise of the fields rests entirely on bind.
     */
    private ActivityEggCrackGameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewTop,
            @NonNull TextView alpha1, @NonNull ImageView backBtn, @NonNull ImageView crack1,
            @NonNull ImageView crack2, @NonNull ConstraintLayout crackLayout, @NonNull ImageView egg,
            @NonNull ConstraintLayout eggAnimationLayout, @NonNull ConstraintLayout eggLayout,
            @NonNull ImageView eggoutline, @NonNull ImageView hintHand, @NonNull ImageView img1,
            @NonNull ImageView img10, @NonNull ImageView img2, @NonNull ImageView img3,
            @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
            @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
            @NonNull ConstraintLayout itemLayout1, @NonNull ConstraintLayout itemLayout2,
            @NonNull ImageView listOneImage, @NonNull ImageView listTwoImage, @NonNull ImageView object,
            @NonNull ImageView p1, @NonNull LinearLayout premium) {
        this.rootView = rootView;
        this.adViewTop = adViewTop;
        this.alpha1 = alpha1;
        this.backBtn = backBtn;
        this.crack1 = crack1;
        this.crack2 = crack2;
        this.crackLayout = crackLayout;
        this.egg = egg;
        this.eggAnimationLayout = eggAnimationLayout;
        this.eggLayout = eggLayout;
        this.eggoutline = eggoutline;
        this.hintHand = hintHand;
        this.img1 = img1;
        this.img10 = img10;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.img8 = img8;
        this.img9 = img9;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.listOneImage = listOneImage;
        this.listTwoImage = listTwoImage;
        this.object = object;
        this.p1 = p1;
        this.premium = premium;
    }

    /**
     * Returns the same ConstraintLayout instance that was given to bind, not a fresh inflation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a container and is not attached
     * anywhere, so the caller must place it.
     */
    @NonNull
    public static ActivityEggCrackGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false and attaches separately, so the root handed to bind
     * is the layout's own top view rather than the parent. A given parent still supplies layout
     * params during inflation.
     */
    @NonNull
    public static ActivityEggCrackGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_egg_crack_game, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly; a null parent here ends in a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any view but expects the layout's top-level ConstraintLayout. A root of another type
     * can pass every lookup and still fail with a ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityEggCrackGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step stores the id before searching, so a break leaves id holding exactly the view
        // that was missing. The lookup order therefore decides which id is reported when several
        // are absent.
        missingId: {
            id = R.id.adViewTop;
            // findChildViewById searches beneath rootView and returns null rather than throwing
            // when nothing matches, which is what the null checks and breaks depend on.
            FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
            if (adViewTop == null) {
                break missingId;
            }

            id = R.id.alpha1;
            TextView alpha1 = ViewBindings.findChildViewById(rootView, id);
            if (alpha1 == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.crack1;
            ImageView crack1 = ViewBindings.findChildViewById(rootView, id);
            if (crack1 == null) {
                break missingId;
            }

            id = R.id.crack2;
            ImageView crack2 = ViewBindings.findChildViewById(rootView, id);
            if (crack2 == null) {
                break missingId;
            }

            id = R.id.crackLayout;
            ConstraintLayout crackLayout = ViewBindings.findChildViewById(rootView, id);
            if (crackLayout == null) {
                break missingId;
            }

            id = R.id.egg;
            ImageView egg = ViewBindings.findChildViewById(rootView, id);
            if (egg == null) {
                break missingId;
            }

            id = R.id.eggAnimationLayout;
            ConstraintLayout eggAnimationLayout = ViewBindings.findChildViewById(rootView, id);
            if (eggAnimationLayout == null) {
                break missingId;
            }

            id = R.id.eggLayout;
            ConstraintLayout eggLayout = ViewBindings.findChildViewById(rootView, id);
            if (eggLayout == null) {
                break missingId;
            }

            id = R.id.eggoutline;
            ImageView eggoutline = ViewBindings.findChildViewById(rootView, id);
            if (eggoutline == null) {
                break missingId;
            }

            id = R.id.hintHand;
            ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
            if (hintHand == null) {
                break missingId;
            }

            id = R.id.img_1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            // img_10 is checked right after img_1, not after img_9; this only changes which id is
            // named when more than one view is missing.
            id = R.id.img_10;
            ImageView img10 = ViewBindings.findChildViewById(rootView, id);
            if (img10 == null) {
                break missingId;
            }

            id = R.id.img_2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img_3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img_4;
            ImageView img4 = ViewBindings.findChildViewById(rootView, id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img_5;
            ImageView img5 = ViewBindings.findChildViewById(rootView, id);
            if (img5 == null) {
                break missingId;
            }

            id = R.id.img_6;
            ImageView img6 = ViewBindings.findChildViewById(rootView, id);
            if (img6 == null) {
                break missingId;
            }

            id = R.id.img_7;
            ImageView img7 = ViewBindings.findChildViewById(rootView, id);
            if (img7 == null) {
                break missingId;
            }

            id = R.id.img_8;
            ImageView img8 = ViewBindings.findChildViewById(rootView, id);
            if (img8 == null) {
                break missingId;
            }

            id = R.id.img_9;
            ImageView img9 = ViewBindings.findChildViewById(rootView, id);
            if (img9 == null) {
                break missingId;
            }

            id = R.id.itemLayout1;
            ConstraintLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout1 == null) {
                break missingId;
            }

            id = R.id.itemLayout2;
            ConstraintLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout2 == null) {
                break missingId;
            }

            id = R.id.listOneImage;
            ImageView listOneImage = ViewBindings.findChildViewById(rootView, id);
            if (listOneImage == null) {
                break missingId;
            }

            id = R.id.listTwoImage;
            ImageView listTwoImage = ViewBindings.findChildViewById(rootView, id);
            if (listTwoImage == null) {
                break missingId;
            }

            id = R.id.object;
            ImageView object = ViewBindings.findChildViewById(rootView, id);
            if (object == null) {
                break missingId;
            }

            id = R.id.p1;
            ImageView p1 = ViewBindings.findChildViewById(rootView, id);
            if (p1 == null) {
                break missingId;
            }

            id = R.id.premium;
            LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups succeeded. The cast assumes the inflated
            // layout's root is a ConstraintLayout.
            return new ActivityEggCrackGameBinding((ConstraintLayout) rootView, adViewTop, alpha1,
                    backBtn, crack1, crack2, crackLayout, egg, eggAnimationLayout, eggLayout,
                    eggoutline, hintHand, img1, img10, img2, img3, img4, img5, img6, img7, img8,
                    img9, itemLayout1, itemLayout2, listOneImage, listTwoImage, object, p1, premium);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // the form package:type/entry, so a missing alpha1 yields a message ending in id/alpha1.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a layout and binding that disagree fail at bind time instead
        // of later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
