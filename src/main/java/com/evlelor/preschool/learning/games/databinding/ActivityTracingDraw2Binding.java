/*
 * Holds typed references to the views of the activity_tracing_draw2 layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind, or a caller calls bind on a
 * root it already has. bind looks up 20 descendants by ID in a fixed order and throws a
 * NullPointerException naming the first one not found. topL1 is the exception: it is taken from
 * the root itself rather than looked up, so it and getRoot() return the same object.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityTracingDraw2Binding implements ViewBinding {
    /**
     * Root passed to bind, narrowed to LinearLayout; topL1 refers to this same view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adViewTracing;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView bgToggler;

    @NonNull
    public final ImageView bt1;

    /**
     * This DrawerLayout is a descendant of the LinearLayout root, not the root itself, because
     * bind finds it with a child lookup.
     */
    @NonNull
    public final DrawerLayout drLayout;

    @NonNull
    public final LinearLayout drawer;

    @NonNull
    public final ImageView hintToggler;

    @NonNull
    public final RecyclerView horizontalRecyclerView;

    @NonNull
    public final FrameLayout horizontalRecyclerViewFrameview;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final LinearLayout leftTop;

    @NonNull
    public final RelativeLayout letterContainer;

    @NonNull
    public final ImageView mPaint;

    @NonNull
    public final Button next;

    @NonNull
    public final Button previous;

    @NonNull
    public final ImageView save;

    @NonNull
    public final ImageView sound;

    /**
     * Never looked up. bind assigns the root here, so any change made through topL1 changes the
     * root.
     */
    @NonNull
    public final LinearLayout topL1;

    @NonNull
    public final LinearLayout view;

    /**
     * Private, reached only through bind. Its parameter order must match bind's constructor call
     * argument for argument. Several parameters share a type, such as iv1 to iv3 or next and
     * previous, so a swap would compile silently and wire the wrong views.
     */
    private ActivityTracingDraw2Binding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adViewTracing, @NonNull ImageView back, @NonNull ImageView bgToggler,
            @NonNull ImageView bt1, @NonNull DrawerLayout drLayout, @NonNull LinearLayout drawer,
            @NonNull ImageView hintToggler, @NonNull RecyclerView horizontalRecyclerView,
            @NonNull FrameLayout horizontalRecyclerViewFrameview, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull LinearLayout leftTop,
            @NonNull RelativeLayout letterContainer, @NonNull ImageView mPaint, @NonNull Button next,
            @NonNull Button previous, @NonNull ImageView save, @NonNull ImageView sound,
            @NonNull LinearLayout topL1, @NonNull LinearLayout view) {
        this.rootView = rootView;
        this.adViewTracing = adViewTracing;
        this.back = back;
        this.bgToggler = bgToggler;
        this.bt1 = bt1;
        this.drLayout = drLayout;
        this.drawer = drawer;
        this.hintToggler = hintToggler;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.horizontalRecyclerViewFrameview = horizontalRecyclerViewFrameview;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.leftTop = leftTop;
        this.letterContainer = letterContainer;
        this.mPaint = mPaint;
        this.next = next;
        this.previous = previous;
        this.save = save;
        this.sound = sound;
        this.topL1 = topL1;
        this.view = view;
    }

    /**
     * Returns the exact view bind received, already typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root's layout_ attributes get no
     * parent to apply them.
     */
    @NonNull
    public static ActivityTracingDraw2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTracingDraw2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_tracing_draw2, parent, false);
        // A true attachToParent with a null parent fails at addView, so the flag needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches beneath rootView. If a view with one of these IDs is placed outside
     * this root, bind throws.
     */
    @NonNull
    public static ActivityTracingDraw2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Order decides only which name is reported. With both hintToggler and save absent,
            // the break happens at hintToggler, and only its name appears in the message.
            id = R.id.adViewTracing;
            FrameLayout adViewTracing = ViewBindings.findChildViewById(rootView, id);
            if (adViewTracing == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bgToggler;
            ImageView bgToggler = ViewBindings.findChildViewById(rootView, id);
            if (bgToggler == null) {
                break missingId;
            }

            id = R.id.bt1;
            ImageView bt1 = ViewBindings.findChildViewById(rootView, id);
            if (bt1 == null) {
                break missingId;
            }

            id = R.id.dr_layout;
            DrawerLayout drLayout = ViewBindings.findChildViewById(rootView, id);
            if (drLayout == null) {
                break missingId;
            }

            id = R.id.drawer;
            LinearLayout drawer = ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.hintToggler;
            ImageView hintToggler = ViewBindings.findChildViewById(rootView, id);
            if (hintToggler == null) {
                break missingId;
            }

            id = R.id.horizontal_recycler_view;
            RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerView == null) {
                break missingId;
            }

            id = R.id.horizontal_recycler_view_frameview;
            FrameLayout horizontalRecyclerViewFrameview = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerViewFrameview == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.leftTop;
            LinearLayout leftTop = ViewBindings.findChildViewById(rootView, id);
            if (leftTop == null) {
                break missingId;
            }

            id = R.id.letterContainer;
            RelativeLayout letterContainer = ViewBindings.findChildViewById(rootView, id);
            if (letterContainer == null) {
                break missingId;
            }

            id = R.id.mPaint;
            ImageView mPaint = ViewBindings.findChildViewById(rootView, id);
            if (mPaint == null) {
                break missingId;
            }

            id = R.id.next;
            Button next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.previous;
            Button previous = ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.save;
            ImageView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.sound;
            ImageView sound = ViewBindings.findChildViewById(rootView, id);
            if (sound == null) {
                break missingId;
            }

            // findChildViewById checks only descendants, so the root cannot be found by lookup and
            // is cast directly. A root that is not a LinearLayout throws ClassCastException here,
            // before the lookup of view runs.
            LinearLayout topL1 = (LinearLayout) rootView;

            id = R.id.view;
            LinearLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all 20 lookups succeed, so no field of the new binding is null.
            return new ActivityTracingDraw2Binding((LinearLayout) rootView, adViewTracing, back,
                    bgToggler, bt1, drLayout, drawer, hintToggler, horizontalRecyclerView,
                    horizontalRecyclerViewFrameview, iv1, iv2, iv3, leftTop, letterContainer, mPaint,
                    next, previous, save, sound, topL1, view);
        }
        // id still holds the failed lookup's ID; getResourceName renders it as a package:id/name
        // string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
