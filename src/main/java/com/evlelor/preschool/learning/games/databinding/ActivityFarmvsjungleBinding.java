/*
 * Binds the views of the activity_farmvsjungle layout to typed fields so callers can use them
 * without looking them up by id each time. A caller either inflates the layout through one of the
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which finds
 * every required child by id in a fixed order and builds the object only when all of them exist.
 * Otherwise it throws and names the first missing view. After construction the fields never
 * change, and getRoot returns the view tree they belong to.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Each instance holds references into a single inflated view tree, so two instances made from two
 * inflations never share views.
 */
public final class ActivityFarmvsjungleBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout. It is kept private and exposed only
     * through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null because bind calls the constructor only after every
     * lookup has returned a view.
     */
    @NonNull
    public final ImageView bogi1;

    @NonNull
    public final ImageView bogi2;

    @NonNull
    public final ImageView btnBack;

    /**
     * These three ConstraintLayout fields are children found by id like the image views, and are
     * separate objects from rootView.
     */
    @NonNull
    public final ConstraintLayout cLayout;

    @NonNull
    public final ConstraintLayout cc1;

    @NonNull
    public final ConstraintLayout cc2;

    @NonNull
    public final ImageView conector2;

    @NonNull
    public final ImageView connector;

    @NonNull
    public final ImageView engine;

    @NonNull
    public final ImageView fence1;

    @NonNull
    public final ImageView fence2;

    @NonNull
    public final ImageView fence3;

    @NonNull
    public final ImageView fence4;

    @NonNull
    public final ImageView fence5;

    @NonNull
    public final ImageView fenceA1;

    @NonNull
    public final ImageView fenceA2;

    @NonNull
    public final ImageView fenceA3;

    @NonNull
    public final ImageView fenceA4;

    @NonNull
    public final ImageView fenceA5;

    @NonNull
    public final ImageView grass;

    @NonNull
    public final ImageView item1;

    @NonNull
    public final ImageView item2;

    /**
     * The only LinearLayout field. Its lookup in bind assigns the result to a LinearLayout
     * variable, so the declared type here and in bind must match the view type in the layout.
     */
    @NonNull
    public final LinearLayout lock;

    @NonNull
    public final ImageView smoke;

    @NonNull
    public final ImageView stone1;

    @NonNull
    public final ImageView stone2;

    @NonNull
    public final ImageView stone3;

    @NonNull
    public final ImageView stone4;

    @NonNull
    public final ImageView stone5;

    @NonNull
    public final ImageView stoneA1;

    @NonNull
    public final ImageView stoneA2;

    @NonNull
    public final ImageView stoneA3;

    @NonNull
    public final ImageView stoneA4;

    @NonNull
    public final ImageView stoneA5;

    @NonNull
    public final ImageView track;

    /**
     * The constructor is private, so instances come only from bind and always hold views from one
     * completed lookup pass.
     */
    private ActivityFarmvsjungleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bogi1,
            @NonNull ImageView bogi2, @NonNull ImageView btnBack, @NonNull ConstraintLayout cLayout,
            @NonNull ConstraintLayout cc1, @NonNull ConstraintLayout cc2, @NonNull ImageView conector2,
            @NonNull ImageView connector, @NonNull ImageView engine, @NonNull ImageView fence1,
            @NonNull ImageView fence2, @NonNull ImageView fence3, @NonNull ImageView fence4,
            @NonNull ImageView fence5, @NonNull ImageView fenceA1, @NonNull ImageView fenceA2,
            @NonNull ImageView fenceA3, @NonNull ImageView fenceA4, @NonNull ImageView fenceA5,
            @NonNull ImageView grass, @NonNull ImageView item1, @NonNull ImageView item2,
            @NonNull LinearLayout lock, @NonNull ImageView smoke, @NonNull ImageView stone1,
            @NonNull ImageView stone2, @NonNull ImageView stone3, @NonNull ImageView stone4,
            @NonNull ImageView stone5, @NonNull ImageView stoneA1, @NonNull ImageView stoneA2,
            @NonNull ImageView stoneA3, @NonNull ImageView stoneA4, @NonNull ImageView stoneA5,
            @NonNull ImageView track) {
        // The fields are copied straight from the arguments, which bind supplies in the same order
        // as this parameter list; swapping two arguments of the same type would bind the wrong
        // view without any error.
        this.rootView = rootView;
        this.bogi1 = bogi1;
        this.bogi2 = bogi2;
        this.btnBack = btnBack;
        this.cLayout = cLayout;
        this.cc1 = cc1;
        this.cc2 = cc2;
        this.conector2 = conector2;
        this.connector = connector;
        this.engine = engine;
        this.fence1 = fence1;
        this.fence2 = fence2;
        this.fence3 = fence3;
        this.fence4 = fence4;
        this.fence5 = fence5;
        this.fenceA1 = fenceA1;
        this.fenceA2 = fenceA2;
        this.fenceA3 = fenceA3;
        this.fenceA4 = fenceA4;
        this.fenceA5 = fenceA5;
        this.grass = grass;
        this.item1 = item1;
        this.item2 = item2;
        this.lock = lock;
        this.smoke = smoke;
        this.stone1 = stone1;
        this.stone2 = stone2;
        this.stone3 = stone3;
        this.stone4 = stone4;
        this.stone5 = stone5;
        this.stoneA1 = stoneA1;
        this.stoneA2 = stoneA2;
        this.stoneA3 = stoneA3;
        this.stoneA4 = stoneA4;
        this.stoneA5 = stoneA5;
        this.track = track;
    }

    /**
     * The same root view is returned on every call. Activities pass it to setContentView, and
     * fragments return it from onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters on the root element in
     * the layout file are not resolved against any container.
     */
    @NonNull
    public static ActivityFarmvsjungleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to build the root's layout parameters. The root
     * is added to parent only when attachToParent is true.
     */
    @NonNull
    public static ActivityFarmvsjungleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so that the returned root is the inflated
        // layout itself rather than the parent, which bind needs as its starting point.
        View root = inflater.inflate(R.layout.activity_farmvsjungle, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // directly. The root is added as the last child, after inflation has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root goes through the same checks as when a caller calls bind directly.
        return bind(root);
    }

    /**
     * Looks up each required view below rootView, one at a time, in field order. It stops at the
     * first id that is not found, so a layout missing several views reports only the earliest one
     * in this sequence.
     */
    @NonNull
    public static ActivityFarmvsjungleBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        // The labeled block gives the code two exits. The return at its end is reached only when
        // no lookup failed, and any break jumps past that return to the error code below the
        // block.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // failed. For example, if bogi1 is found but bogi2 is not, the break happens with id
            // equal to R.id.bogi2, and the error names bogi2.
            id = R.id.bogi1;
            // findChildViewById returns null when no view with the id exists under rootView, which
            // triggers the break. Its generic result is cast to the variable's type, so a view of
            // another type causes a ClassCastException here, not a break.
            ImageView bogi1 = ViewBindings.findChildViewById(rootView, id);
            if (bogi1 == null) {
                break missingId;
            }

            id = R.id.bogi2;
            ImageView bogi2 = ViewBindings.findChildViewById(rootView, id);
            if (bogi2 == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cLayout;
            ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
            if (cLayout == null) {
                break missingId;
            }

            id = R.id.cc1;
            ConstraintLayout cc1 = ViewBindings.findChildViewById(rootView, id);
            if (cc1 == null) {
                break missingId;
            }

            id = R.id.cc2;
            ConstraintLayout cc2 = ViewBindings.findChildViewById(rootView, id);
            if (cc2 == null) {
                break missingId;
            }

            id = R.id.conector2;
            ImageView conector2 = ViewBindings.findChildViewById(rootView, id);
            if (conector2 == null) {
                break missingId;
            }

            id = R.id.connector;
            ImageView connector = ViewBindings.findChildViewById(rootView, id);
            if (connector == null) {
                break missingId;
            }

            id = R.id.engine;
            ImageView engine = ViewBindings.findChildViewById(rootView, id);
            if (engine == null) {
                break missingId;
            }

            id = R.id.fence1;
            ImageView fence1 = ViewBindings.findChildViewById(rootView, id);
            if (fence1 == null) {
                break missingId;
            }

            id = R.id.fence2;
            ImageView fence2 = ViewBindings.findChildViewById(rootView, id);
            if (fence2 == null) {
                break missingId;
            }

            id = R.id.fence3;
            ImageView fence3 = ViewBindings.findChildViewById(rootView, id);
            if (fence3 == null) {
                break missingId;
            }

            id = R.id.fence4;
            ImageView fence4 = ViewBindings.findChildViewById(rootView, id);
            if (fence4 == null) {
                break missingId;
            }

            id = R.id.fence5;
            ImageView fence5 = ViewBindings.findChildViewById(rootView, id);
            if (fence5 == null) {
                break missingId;
            }

            id = R.id.fenceA1;
            ImageView fenceA1 = ViewBindings.findChildViewById(rootView, id);
            if (fenceA1 == null) {
                break missingId;
            }

            id = R.id.fenceA2;
            ImageView fenceA2 = ViewBindings.findChildViewById(rootView, id);
            if (fenceA2 == null) {
                break missingId;
            }

            id = R.id.fenceA3;
            ImageView fenceA3 = ViewBindings.findChildViewById(rootView, id);
            if (fenceA3 == null) {
                break missingId;
            }

            id = R.id.fenceA4;
            ImageView fenceA4 = ViewBindings.findChildViewById(rootView, id);
            if (fenceA4 == null) {
                break missingId;
            }

            id = R.id.fenceA5;
            ImageView fenceA5 = ViewBindings.findChildViewById(rootView, id);
            if (fenceA5 == null) {
                break missingId;
            }

            id = R.id.grass;
            ImageView grass = ViewBindings.findChildViewById(rootView, id);
            if (grass == null) {
                break missingId;
            }

            id = R.id.item1;
            ImageView item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            ImageView item2 = ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            // A view with this id that is not a LinearLayout fails the implicit cast with a
            // ClassCastException rather than the missing-view error.
            id = R.id.lock;
            LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.smoke;
            ImageView smoke = ViewBindings.findChildViewById(rootView, id);
            if (smoke == null) {
                break missingId;
            }

            id = R.id.stone1;
            ImageView stone1 = ViewBindings.findChildViewById(rootView, id);
            if (stone1 == null) {
                break missingId;
            }

            id = R.id.stone2;
            ImageView stone2 = ViewBindings.findChildViewById(rootView, id);
            if (stone2 == null) {
                break missingId;
            }

            id = R.id.stone3;
            ImageView stone3 = ViewBindings.findChildViewById(rootView, id);
            if (stone3 == null) {
                break missingId;
            }

            id = R.id.stone4;
            ImageView stone4 = ViewBindings.findChildViewById(rootView, id);
            if (stone4 == null) {
                break missingId;
            }

            id = R.id.stone5;
            ImageView stone5 = ViewBindings.findChildViewById(rootView, id);
            if (stone5 == null) {
                break missingId;
            }

            id = R.id.stoneA1;
            ImageView stoneA1 = ViewBindings.findChildViewById(rootView, id);
            if (stoneA1 == null) {
                break missingId;
            }

            id = R.id.stoneA2;
            ImageView stoneA2 = ViewBindings.findChildViewById(rootView, id);
            if (stoneA2 == null) {
                break missingId;
            }

            id = R.id.stoneA3;
            ImageView stoneA3 = ViewBindings.findChildViewById(rootView, id);
            if (stoneA3 == null) {
                break missingId;
            }

            id = R.id.stoneA4;
            ImageView stoneA4 = ViewBindings.findChildViewById(rootView, id);
            if (stoneA4 == null) {
                break missingId;
            }

            id = R.id.stoneA5;
            ImageView stoneA5 = ViewBindings.findChildViewById(rootView, id);
            if (stoneA5 == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the next statement means every one of the required
            // views was found.
            id = R.id.track;
            ImageView track = ViewBindings.findChildViewById(rootView, id);
            if (track == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all lookups succeed. A root of
            // another type therefore throws ClassCastException here, even though every child was
            // found.
            return new ActivityFarmvsjungleBinding((ConstraintLayout) rootView, bogi1, bogi2, btnBack,
                    cLayout, cc1, cc2, conector2, connector, engine, fence1, fence2, fence3, fence4,
                    fence5, fenceA1, fenceA2, fenceA3, fenceA4, fenceA5, grass, item1, item2, lock,
                    smoke, stone1, stone2, stone3, stone4, stone5, stoneA1, stoneA2, stoneA3, stoneA4,
                    stoneA5, track);
        }
        // getResourceName turns the integer id into its readable package:type/entry name, so the
        // message shows the layout id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view case is reported as a NullPointerException, so callers see a failure at
        // binding time rather than a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
