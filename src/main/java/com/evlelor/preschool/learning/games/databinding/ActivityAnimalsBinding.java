/*
 * Binds the activity_animals layout, rooted in a FrameLayout, to five fields, one of them a
 * RecyclerView. inflate builds the tree, and bind resolves the five ids in order. bind returns a
 * full binding or throws for the first id not found.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityAnimalsBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to FrameLayout, so the layout's top element must be a
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout ageGLay;

    @NonNull
    public final RecyclerView animalsPageRecyclerview;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout bgList;

    @NonNull
    public final ImageView parentControl;

    /**
     * Only bind calls this, and only after all five lookups returned views, so none of the fields
     * is null.
     */
    private ActivityAnimalsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ageGLay,
            @NonNull RecyclerView animalsPageRecyclerview, @NonNull ImageView back,
            @NonNull LinearLayout bgList, @NonNull ImageView parentControl) {
        this.rootView = rootView;
        this.ageGLay = ageGLay;
        this.animalsPageRecyclerview = animalsPageRecyclerview;
        this.back = back;
        this.bgList = bgList;
        this.parentControl = parentControl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnimalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than parent. A
        // given parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_animals, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnimalsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the first missing view can be reported.
        int id;
        // The first null breaks to the throw. If back and parent_control were both missing, back
        // would be reported, as third of five.
        missingId: {
            id = R.id.ageGLay;
            LinearLayout ageGLay = ViewBindings.findChildViewById(rootView, id);
            if (ageGLay == null) {
                break missingId;
            }

            id = R.id.animalsPageRecyclerview;
            RecyclerView animalsPageRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (animalsPageRecyclerview == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bg_list;
            LinearLayout bgList = ViewBindings.findChildViewById(rootView, id);
            if (bgList == null) {
                break missingId;
            }

            id = R.id.parent_control;
            ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
            if (parentControl == null) {
                break missingId;
            }

            // The FrameLayout cast fails with ClassCastException if rootView is some other type,
            // even with all five children found.
            return new ActivityAnimalsBinding((FrameLayout) rootView, ageGLay,
                    animalsPageRecyclerview, back, bgList, parentControl);
        }
        // id still holds the failed lookup, e.g. a missing bg_list is reported as
        // "com.evlelor.preschool.learning.games:id/bg_list".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a binding with all five views or this exception, never a partial
        // result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
