/*
 * Binds the activity_animal_quiz layout, whose root is a LinearLayout, to 10 typed fields: one
 * FrameLayout, four ImageViews, three LinearLayouts, one RelativeLayout and one TextView. inflate
 * builds the view tree and passes it to bind. bind finds each id in a fixed order and either
 * returns a complete binding or throws for the first missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityAnimalQuizBinding implements ViewBinding {
    /**
     * Unlike the two practice bindings, the root here is a LinearLayout. getRoot returns that
     * type, and bind's cast needs the layout's top element to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adViewTop;

    @NonNull
    public final ImageView btnHome;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final LinearLayout imageViewLL1;

    @NonNull
    public final LinearLayout imageViewLL2;

    @NonNull
    public final LinearLayout imageViewLL3;

    @NonNull
    public final RelativeLayout llTop;

    @NonNull
    public final TextView tvName;

    /**
     * Private: bind calls this only once all 10 lookups have returned views, so every field is
     * non-null.
     */
    private ActivityAnimalQuizBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewTop,
            @NonNull ImageView btnHome, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull LinearLayout imageViewLL1,
            @NonNull LinearLayout imageViewLL2, @NonNull LinearLayout imageViewLL3,
            @NonNull RelativeLayout llTop, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.adViewTop = adViewTop;
        this.btnHome = btnHome;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageViewLL1 = imageViewLL1;
        this.imageViewLL2 = imageViewLL2;
        this.imageViewLL3 = imageViewLL3;
        this.llTop = llTop;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root bind was given, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityAnimalQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnimalQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed as attachToRoot so that inflate returns the layout root itself. parent,
        // when present, only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_animal_quiz, parent, false);
        if (attachToParent) {
            // attachToParent set with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnimalQuizBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the first missing view can be reported.
        int id;
        // A failed lookup breaks to the throw, so the earliest missing id wins. With imageView2
        // and tvName both absent, imageView2 is reported, being fourth in the order while tvName
        // is tenth.
        missingId: {
            id = R.id.adViewTop;
            FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
            if (adViewTop == null) {
                break missingId;
            }

            id = R.id.btnHome;
            ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageViewLL1;
            LinearLayout imageViewLL1 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLL1 == null) {
                break missingId;
            }

            id = R.id.imageViewLL2;
            LinearLayout imageViewLL2 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLL2 == null) {
                break missingId;
            }

            id = R.id.imageViewLL3;
            LinearLayout imageViewLL3 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLL3 == null) {
                break missingId;
            }

            id = R.id.llTop;
            RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout, or ClassCastException follows even
            // though every child was found.
            return new ActivityAnimalQuizBinding((LinearLayout) rootView, adViewTop, btnHome,
                    imageView1, imageView2, imageView3, imageViewLL1, imageViewLL2, imageViewLL3,
                    llTop, tvName);
        }
        // Reports the id that failed, e.g. "Missing required view with ID:
        // com.evlelor.preschool.learning.games:id/tvName".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means no caller ever holds a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
