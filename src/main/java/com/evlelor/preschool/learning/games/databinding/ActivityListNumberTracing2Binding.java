/*
 * Binds the activity_list_number_tracing2 layout: a ConstraintLayout root with two ImageViews, a
 * RecyclerView and a LinearLayout below it. inflate creates the tree and calls bind, which
 * resolves the four ids in order. bind returns a binding only if every id is found, and otherwise
 * throws for the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityListNumberTracing2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView gallery;

    @NonNull
    public final RecyclerView horizontalRecyclerView;

    @NonNull
    public final LinearLayout premium;

    private ActivityListNumberTracing2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull ImageView gallery,
            @NonNull RecyclerView horizontalRecyclerView, @NonNull LinearLayout premium) {
        this.rootView = rootView;
        this.back = back;
        this.gallery = gallery;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.premium = premium;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListNumberTracing2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and with default layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListNumberTracing2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true, the addView below does the
        // attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_list_number_tracing2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListNumberTracing2Binding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Order matters for the error only. If back and premium were both missing, the break
            // happens at back, the first lookup, and only back is named.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.gallery;
            ImageView gallery = ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            id = R.id.horizontal_recycler_view;
            // The generic lookup casts to RecyclerView on assignment, so a view of another class
            // under this id throws ClassCastException instead of breaking out.
            RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerView == null) {
                break missingId;
            }

            id = R.id.premium;
            LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            // Reached only with all four views found; rootView must be a ConstraintLayout for this
            // cast to succeed.
            return new ActivityListNumberTracing2Binding((ConstraintLayout) rootView, back, gallery,
                    horizontalRecyclerView, premium);
        }
        // The message names the id held at the moment of the break, which is the first one not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
