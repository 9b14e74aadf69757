/*
 * Gives typed access to the five required views of the activity_colors layout, whose root is a
 * FrameLayout and which includes a RecyclerView. inflate builds the tree and calls bind. bind
 * finds each view by id in a fixed order, then hands them with the root to the private
 * constructor. It throws if any view is missing or if the root is not a FrameLayout.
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

public final class ActivityColorsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout ageGLay;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout bgList;

    @NonNull
    public final RecyclerView colorspagerecyclerview;

    @NonNull
    public final ImageView parentControl;

    private ActivityColorsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ageGLay,
            @NonNull ImageView back, @NonNull LinearLayout bgList,
            @NonNull RecyclerView colorspagerecyclerview, @NonNull ImageView parentControl) {
        this.rootView = rootView;
        this.ageGLay = ageGLay;
        this.back = back;
        this.bgList = bgList;
        this.colorspagerecyclerview = colorspagerecyclerview;
        this.parentControl = parentControl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If a parent is given, it only supplies layout params for the root here. The root is
        // added to parent on the next line only when attachToParent is true, and that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_colors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColorsBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // Checks run in the order ageGLay, back, bg_list, colorspagerecyclerview,
            // parent_control. If ageGLay and parent_control were both missing, only ageGLay would
            // be reported.
            id = R.id.ageGLay;
            LinearLayout ageGLay = ViewBindings.findChildViewById(rootView, id);
            if (ageGLay == null) {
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

            id = R.id.colorspagerecyclerview;
            // Assigning the found view to a RecyclerView local throws ClassCastException if the
            // view with this id is of another class.
            RecyclerView colorspagerecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (colorspagerecyclerview == null) {
                break missingId;
            }

            id = R.id.parent_control;
            ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
            if (parentControl == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout, so a tree with a different root type fails here
            // even after all five views were found.
            return new ActivityColorsBinding((FrameLayout) rootView, ageGLay, back, bgList,
                    colorspagerecyclerview, parentControl);
        }
        // id still holds the id that caused the break, and getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
