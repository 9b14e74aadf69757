/*
 * Wraps the activity_line_match layout, whose LinearLayout root must contain one required
 * descendant with id p_lay. inflate builds the view tree and passes the root to bind. bind looks
 * up p_lay and either builds the binding or throws an exception that names the missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityLineMatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout pLay;

    private ActivityLineMatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pLay) {
        this.rootView = rootView;
        this.pLay = pLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLineMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLineMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with parent used only for layout params. When
        // attachToParent is true, parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.activity_line_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLineMatchBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.p_lay;
            // ViewBindings.findChildViewById searches below rootView, so an id set only on the
            // root itself does not count as found.
            LinearLayout pLay = ViewBindings.findChildViewById(rootView, id);
            if (pLay == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so calling bind on a view of another class throws
            // ClassCastException here.
            return new ActivityLineMatchBinding((LinearLayout) rootView, pLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
