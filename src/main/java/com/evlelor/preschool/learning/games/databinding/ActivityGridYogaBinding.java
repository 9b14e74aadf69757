/*
 * Inflates the activity_grid_yoga layout and exposes its root ConstraintLayout plus six children
 * as final fields: two ImageViews, two TextViews, one LinearLayout and one RecyclerView. The
 * inflate overloads funnel into bind. bind builds the instance only after every id has been found,
 * and otherwise throws a NullPointerException naming the first view it could not find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityGridYogaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView easy;

  @NonNull
  public final TextView hard;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Called only from bind, after all six child lookups succeeded, so none of the fields is null.
   */
  private ActivityGridYogaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView easy, @NonNull TextView hard, @NonNull ImageView info,
      @NonNull LinearLayout premium, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.back = back;
    this.easy = easy;
    this.hard = hard;
    this.info = info;
    this.premium = premium;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridYogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so root, not parent,
    // is the view that bind receives.
    View root = inflater.inflate(R.layout.activity_grid_yoga, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridYogaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was missing. If easy
      // and hard exist but info does not, the thrown message names info.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.easy;
      // The generic result is cast to TextView on assignment; a view with id easy of another type
      // throws ClassCastException here.
      TextView easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.hard;
      TextView hard = ViewBindings.findChildViewById(rootView, id);
      if (hard == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast fails with ClassCastException for any other
      // root type.
      return new ActivityGridYogaBinding((ConstraintLayout) rootView, back, easy, hard, info,
          premium, recyclerview);
    }
    // Reached only through a break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
