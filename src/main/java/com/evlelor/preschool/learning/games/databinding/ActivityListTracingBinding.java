/*
 * Exposes seven views of the activity_list_tracing layout as typed fields over a ConstraintLayout
 * root: five ImageViews, a RecyclerView and a LinearLayout. inflate creates the view tree and
 * passes its root to bind. bind checks the ids in declaration order and breaks out at the first
 * one it cannot find. It then throws with that id's resource name, and it builds the binding only
 * when every view is found.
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

public final class ActivityListTracingBinding implements ViewBinding {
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
     * Only bind calls this, after every lookup has returned a non-null view, so the fields never
     * hold null.
     */
    private ActivityListTracingBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityListTracingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root is returned without layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListTracingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so attaching happens only in the branch below.
        View root = inflater.inflate(R.layout.activity_list_tracing, parent, false);
        // A true flag with a null parent fails here with a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListTracingBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookups stop at the first miss. For example, with horizontal_recycler_view
            // absent, back, caps and gallery are found, the fourth lookup breaks out, and the
            // error names horizontal_recycler_view.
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

            // All seven lookups succeeded here; a root that is not a ConstraintLayout throws
            // ClassCastException at this cast.
            return new ActivityListTracingBinding((ConstraintLayout) rootView, back, caps, gallery,
                    horizontalRecyclerView, lock, premium, small);
        }
        // id still refers to the lookup that failed, so getResourceName reports that view and no
        // other.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
