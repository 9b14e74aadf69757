/*
 * Exposes the eight required views of the activity_community_helper layout, among them a ViewPager
 * and two FrameLayouts, as typed fields on one object whose root is a ConstraintLayout. Either
 * inflate method inflates the layout and passes the root to bind. bind locates each view by id in
 * declaration order and builds the binding through the private constructor. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evlelor.preschool.learning.games.R;

public final class ActivityCommunityHelperBinding implements ViewBinding {
    /**
     * Returned by getRoot; held as a ConstraintLayout because bind casts the given root to that
     * type before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewTop;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final ImageView btnRight;

    @NonNull
    public final ImageView ivBookBg;

    @NonNull
    public final ImageView ivSpiral;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final FrameLayout rlTop;

    private ActivityCommunityHelperBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView btnLeft,
            @NonNull ImageView btnRight, @NonNull ImageView ivBookBg, @NonNull ImageView ivSpiral,
            @NonNull ViewPager pager, @NonNull FrameLayout rlTop) {
        this.rootView = rootView;
        this.adViewTop = adViewTop;
        this.back = back;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.ivBookBg = ivBookBg;
        this.ivSpiral = ivSpiral;
        this.pager = pager;
        this.rlTop = rlTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and attachToParent false, so the
     * root comes back detached from any view group.
     */
    @NonNull
    public static ActivityCommunityHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the root take layout params from
        // parent. The root is added only by the explicit addView below, so it is never added twice
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_community_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityHelperBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // Lookup starts with adViewTop and follows field order through rlTop. Each id is
            // stored before its lookup so the throw below can name it.
            id = R.id.adViewTop;
            FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
            if (adViewTop == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.iv_book_bg;
            ImageView ivBookBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBookBg == null) {
                break missingId;
            }

            id = R.id.iv_spiral;
            ImageView ivSpiral = ViewBindings.findChildViewById(rootView, id);
            if (ivSpiral == null) {
                break missingId;
            }

            id = R.id.pager;
            // pager must be an androidx.viewpager ViewPager; a view of another class under this id
            // fails the assignment with ClassCastException.
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.rlTop;
            FrameLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of another type fails with
            // ClassCastException after all eight lookups succeed.
            return new ActivityCommunityHelperBinding((ConstraintLayout) rootView, adViewTop, back,
                    btnLeft, btnRight, ivBookBg, ivSpiral, pager, rlTop);
        }
        // Example: with btnRight absent, the block exits with id equal to R.id.btnRight and the
        // message ends in id/btnRight. This happens even if later views such as pager are also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
