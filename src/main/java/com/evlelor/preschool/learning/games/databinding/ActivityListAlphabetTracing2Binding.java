/*
 * Gives typed access to seven views of the activity_list_alphabet_tracing2 layout, all under a
 * ConstraintLayout root: five ImageViews, a RecyclerView and a LinearLayout. inflate produces the
 * view tree and delegates to bind. bind finds each view by id in declaration order and constructs
 * the binding only when all seven exist. A missing id ends the search at once and shows up as a
 * NullPointerException that names that id.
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

public final class ActivityListAlphabetTracing2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView caps;

    @NonNull
    public final ImageView gallery;

    @NonNull
    public final RecyclerView horizontalRecyclerView;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final LinearLayout premium;

    @NonNull
    public final ImageView small;

    /**
     * Reached only through bind, so every argument is a view already found in the tree under
     * rootView.
     */
    private ActivityListAlphabetTracing2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull ImageView caps, @NonNull ImageView gallery,
            @NonNull RecyclerView horizontalRecyclerView, @NonNull ImageView lock,
            @NonNull LinearLayout premium, @NonNull ImageView small) {
        this.rootView = rootView;
        this.back = back;
        this.caps = caps;
        this.gallery = gallery;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.lock = lock;
        this.premium = premium;
        this.small = small;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListAlphabetTracing2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root has no parent until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListAlphabetTracing2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false, so the inflater never attaches the root itself. A
        // non-null parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_list_alphabet_tracing2, parent, false);
        // Manual attachment needs a non-null parent; passing null together with true throws a
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListAlphabetTracing2Binding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // For example, if caps and lock were both absent, the search would stop at caps, the
            // second lookup, and the exception would name caps only; lock would never be checked.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.caps;
            ImageView caps = ViewBindings.findChildViewById(rootView, id);
            if (caps == null) {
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

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.premium;
            LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.small;
            ImageView small = ViewBindings.findChildViewById(rootView, id);
            if (small == null) {
                break missingId;
            }

            // All seven lookups succeeded; the cast needs rootView to be a ConstraintLayout,
            // otherwise it throws ClassCastException.
            return new ActivityListAlphabetTracing2Binding((ConstraintLayout) rootView, back, caps,
                    gallery, horizontalRecyclerView, lock, premium, small);
        }
        // id is left at the failing lookup, so the message carries that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
