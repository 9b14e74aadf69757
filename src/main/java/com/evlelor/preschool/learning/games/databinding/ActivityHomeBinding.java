/*
 * Gives typed access to the views of the activity_home layout: inflate builds the tree and passes
 * its root to bind, which resolves each child by id and hands the results to the private
 * constructor. Unlike the other fields, main is not searched for; it is the root itself cast to
 * ConstraintLayout, so main and getRoot return the same object. Any missing id makes bind throw
 * instead of returning a binding.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * A ConstraintLayout found by id under the root, and so distinct from main, which is the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView buy;

    @NonNull
    public final ImageView easyParenting;

    @NonNull
    public final ImageView imageView21;

    /**
     * Same object as rootView, set from the cast root in bind rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Only the RecyclerView reference is held here; this class sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView moreAppsRecyclerView;

    @NonNull
    public final TextView moreapps;

    @NonNull
    public final ImageView sun;

    /**
     * Private and called only from bind, which passes the same view as both rootView and main.
     */
    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ConstraintLayout background, @NonNull ImageView bg, @NonNull ImageView buy,
            @NonNull ImageView easyParenting, @NonNull ImageView imageView21,
            @NonNull ConstraintLayout main, @NonNull RecyclerView moreAppsRecyclerView,
            @NonNull TextView moreapps, @NonNull ImageView sun) {
        this.rootView = rootView;
        this.back = back;
        this.background = background;
        this.bg = bg;
        this.buy = buy;
        this.easyParenting = easyParenting;
        this.imageView21 = imageView21;
        this.main = main;
        this.moreAppsRecyclerView = moreAppsRecyclerView;
        this.moreapps = moreapps;
        this.sun = sun;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added below with addView, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its id for the error message.
        int id;
        // id always names the lookup in progress; nine lookups run in field order, with main taken
        // from the root between imageView21 and moreAppsRecyclerView.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.background;
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.buy;
            ImageView buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.easy_parenting;
            ImageView easyParenting = ViewBindings.findChildViewById(rootView, id);
            if (easyParenting == null) {
                break missingId;
            }

            id = R.id.imageView21;
            ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
            if (imageView21 == null) {
                break missingId;
            }

            // The root is cast here, before the last three lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even if moreAppsRecyclerView, moreapps or
            // sun are also missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.moreAppsRecyclerView;
            RecyclerView moreAppsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (moreAppsRecyclerView == null) {
                break missingId;
            }

            id = R.id.moreapps;
            TextView moreapps = ViewBindings.findChildViewById(rootView, id);
            if (moreapps == null) {
                break missingId;
            }

            id = R.id.sun;
            ImageView sun = ViewBindings.findChildViewById(rootView, id);
            if (sun == null) {
                break missingId;
            }

            return new ActivityHomeBinding((ConstraintLayout) rootView, back, background, bg, buy,
                    easyParenting, imageView21, main, moreAppsRecyclerView, moreapps, sun);
        }
        // Reached only by a break; for example a layout without sun gives a message ending in
        // id/sun, and no binding is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
