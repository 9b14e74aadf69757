/*
 * Wraps the views of the activity_color_treat layout in one object so callers reach each view
 * through a typed public final field instead of looking it up by id. Either inflate method builds
 * the view tree and hands its root to bind. bind looks up all sixteen child views in a fixed order
 * and passes them, with the root, to the private constructor. bind can also be called directly on
 * any already built tree whose root is a ConstraintLayout and that holds views with these ids.
 * Nothing is kept beyond the final fields, which are set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityColorTreatBinding implements ViewBinding {
    /**
     * The view bind received, kept private and reached only through getRoot; the constructor's
     * parameter type means it is always a ConstraintLayout here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView dragItem;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout lock;

    @NonNull
    public final FrameLayout monster1;

    @NonNull
    public final ImageView monster1Body;

    @NonNull
    public final ImageView monster1Face;

    @NonNull
    public final FrameLayout monster2;

    @NonNull
    public final ImageView monster2Body;

    @NonNull
    public final ImageView monster2Face;

    @NonNull
    public final FrameLayout monster3;

    @NonNull
    public final ImageView monster3Body;

    @NonNull
    public final ImageView monster3Face;

    @NonNull
    public final ImageView shadow1;

    @NonNull
    public final ImageView shadow2;

    @NonNull
    public final ImageView shadow3;

    /**
     * Private, so the only way to get an instance is through bind, which passes a non-null view
     * for every parameter; the values are stored as given, with no checks of their own.
     */
    private ActivityColorTreatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ImageView dragItem, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout lock, @NonNull FrameLayout monster1,
            @NonNull ImageView monster1Body, @NonNull ImageView monster1Face,
            @NonNull FrameLayout monster2, @NonNull ImageView monster2Body,
            @NonNull ImageView monster2Face, @NonNull FrameLayout monster3,
            @NonNull ImageView monster3Body, @NonNull ImageView monster3Face,
            @NonNull ImageView shadow1, @NonNull ImageView shadow2, @NonNull ImageView shadow3) {
        this.rootView = rootView;
        this.back = back;
        this.dragItem = dragItem;
        this.linearLayout = linearLayout;
        this.lock = lock;
        this.monster1 = monster1;
        this.monster1Body = monster1Body;
        this.monster1Face = monster1Face;
        this.monster2 = monster2;
        this.monster2Body = monster2Body;
        this.monster2Face = monster2Face;
        this.monster3 = monster3;
        this.monster3Body = monster3Body;
        this.monster3Face = monster3Face;
        this.shadow1 = shadow1;
        this.shadow2 = shadow2;
        this.shadow3 = shadow3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching, so the returned root
     * has no parent and the caller must add it to a window or view group to show it.
     */
    @NonNull
    public static ActivityColorTreatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds the root to parent, then binds. If a required view is
     * missing, bind throws after inflation, and when attachToParent is true the root has already
     * been added to parent by then.
     */
    @NonNull
    public static ActivityColorTreatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from parent without adding it, so the root keeps the sizes declared in the layout;
        // adding happens on the next line under the caller's control.
        View root = inflater.inflate(R.layout.activity_color_treat, parent, false);
        // parent is @Nullable, but attachToParent true with a null parent throws a
        // NullPointerException at addView, so only pass true together with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required id with ViewBindings.findChildViewById and returns a binding only
     * when every one is found; otherwise it throws a NullPointerException naming the first missing
     * id. The lookup result is assigned to a typed local, so a view with the right id but a
     * different class fails with ClassCastException at that assignment.
     */
    @NonNull
    public static ActivityColorTreatBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found. Lookups follow field order, so when several views are missing only
            // the earliest in this sequence is reported.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.drag_item;
            ImageView dragItem = ViewBindings.findChildViewById(rootView, id);
            if (dragItem == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lock;
            LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.monster1;
            FrameLayout monster1 = ViewBindings.findChildViewById(rootView, id);
            if (monster1 == null) {
                break missingId;
            }

            id = R.id.monster1_body;
            ImageView monster1Body = ViewBindings.findChildViewById(rootView, id);
            if (monster1Body == null) {
                break missingId;
            }

            id = R.id.monster1_face;
            ImageView monster1Face = ViewBindings.findChildViewById(rootView, id);
            if (monster1Face == null) {
                break missingId;
            }

            id = R.id.monster2;
            FrameLayout monster2 = ViewBindings.findChildViewById(rootView, id);
            if (monster2 == null) {
                break missingId;
            }

            id = R.id.monster2_body;
            ImageView monster2Body = ViewBindings.findChildViewById(rootView, id);
            if (monster2Body == null) {
                break missingId;
            }

            id = R.id.monster2_face;
            ImageView monster2Face = ViewBindings.findChildViewById(rootView, id);
            if (monster2Face == null) {
                break missingId;
            }

            id = R.id.monster3;
            FrameLayout monster3 = ViewBindings.findChildViewById(rootView, id);
            if (monster3 == null) {
                break missingId;
            }

            id = R.id.monster3_body;
            ImageView monster3Body = ViewBindings.findChildViewById(rootView, id);
            if (monster3Body == null) {
                break missingId;
            }

            id = R.id.monster3_face;
            ImageView monster3Face = ViewBindings.findChildViewById(rootView, id);
            if (monster3Face == null) {
                break missingId;
            }

            id = R.id.shadow1;
            ImageView shadow1 = ViewBindings.findChildViewById(rootView, id);
            if (shadow1 == null) {
                break missingId;
            }

            id = R.id.shadow2;
            ImageView shadow2 = ViewBindings.findChildViewById(rootView, id);
            if (shadow2 == null) {
                break missingId;
            }

            id = R.id.shadow3;
            ImageView shadow3 = ViewBindings.findChildViewById(rootView, id);
            if (shadow3 == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws ClassCastException if the tree's root is
            // another type, even when all sixteen children were found.
            return new ActivityColorTreatBinding((ConstraintLayout) rootView, back, dragItem,
                    linearLayout, lock, monster1, monster1Body, monster1Face, monster2, monster2Body,
                    monster2Face, monster3, monster3Body, monster3Face, shadow1, shadow2, shadow3);
        }
        // Worked case: back is found but drag_item is not, so the block is left with id equal to
        // R.id.drag_item. getResourceName turns that into a name of the form package:id/drag_item,
        // and the message becomes Missing required view with ID: package:id/drag_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
