/*
 * Binds the activity_list_number_tracing layout, a ConstraintLayout root holding two ImageViews, a
 * RecyclerView and a LinearLayout. Either inflate overload inflates the layout and hands the root
 * to bind. bind resolves the four required ids one after another and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException that names the first missing
 * id.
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

public final class ActivityListNumberTracingBinding implements ViewBinding {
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

    private ActivityListNumberTracingBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityListNumberTracingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so no view group receives the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListNumberTracingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching; a non-null parent only lets the inflater derive
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_list_number_tracing, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListNumberTracingBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Each step overwrites id before looking it up. If gallery were missing, id would hold
            // R.id.gallery when the break leaves the block.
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
            RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerView == null) {
                break missingId;
            }

            id = R.id.premium;
            LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            // All four views were found. The cast to ConstraintLayout throws ClassCastException if
            // the root has another type.
            return new ActivityListNumberTracingBinding((ConstraintLayout) rootView, back, gallery,
                    horizontalRecyclerView, premium);
        }
        // Turns the failing id back into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
