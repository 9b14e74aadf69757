/*
 * Gives typed access to the fourteen required views of the activity_single_duck layout. Both
 * inflate overloads build the tree from that layout and feed its root to bind. bind looks up each
 * view by id in declaration order, stops at the first one it cannot find, and throws a
 * NullPointerException carrying that id's resource name. Only when every lookup succeeds does bind
 * call the private constructor, so the public final fields are never null on a live instance.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySingleDuckBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aimStand;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView duck1;

  @NonNull
  public final ImageView duck2;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView ivWood;

  @NonNull
  public final ConstraintLayout layoutDuck1;

  @NonNull
  public final ConstraintLayout layoutDuck2;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ImageView wave1;

  @NonNull
  public final ImageView wave2;

  /**
   * Reachable only from bind, which has already confirmed that every argument is non-null.
   */
  private ActivitySingleDuckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aimStand, @NonNull ImageView back, @NonNull ImageView duck1,
      @NonNull ImageView duck2, @NonNull ImageView ivBall, @NonNull ImageView ivWood,
      @NonNull ConstraintLayout layoutDuck1, @NonNull ConstraintLayout layoutDuck2,
      @NonNull ConstraintLayout premiumView, @NonNull TextView tvCount, @NonNull TextView tvStart,
      @NonNull TextView txt, @NonNull ImageView wave1, @NonNull ImageView wave2) {
    this.rootView = rootView;
    this.aimStand = aimStand;
    this.back = back;
    this.duck1 = duck1;
    this.duck2 = duck2;
    this.ivBall = ivBall;
    this.ivWood = ivWood;
    this.layoutDuck1 = layoutDuck1;
    this.layoutDuck2 = layoutDuck2;
    this.premiumView = premiumView;
    this.tvCount = tvCount;
    this.tvStart = tvStart;
    this.txt = txt;
    this.wave1 = wave1;
    this.wave2 = wave2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, inflate would
    // return the parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_single_duck, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDuckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so on a break id identifies exactly the failed view. For example,
    // a layout lacking iv_ball leaves id at R.id.iv_ball after aim_stand, back, duck1 and duck2
    // were found, and the later ids are never searched.
    missingId: {
      id = R.id.aim_stand;
      ImageView aimStand = ViewBindings.findChildViewById(rootView, id);
      if (aimStand == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.duck1;
      ImageView duck1 = ViewBindings.findChildViewById(rootView, id);
      if (duck1 == null) {
        break missingId;
      }

      id = R.id.duck2;
      ImageView duck2 = ViewBindings.findChildViewById(rootView, id);
      if (duck2 == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      ImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.iv_wood;
      ImageView ivWood = ViewBindings.findChildViewById(rootView, id);
      if (ivWood == null) {
        break missingId;
      }

      id = R.id.layout_duck1;
      ConstraintLayout layoutDuck1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuck1 == null) {
        break missingId;
      }

      id = R.id.layout_duck2;
      ConstraintLayout layoutDuck2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuck2 == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.wave1;
      ImageView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      id = R.id.wave2;
      ImageView wave2 = ViewBindings.findChildViewById(rootView, id);
      if (wave2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivitySingleDuckBinding((ConstraintLayout) rootView, aimStand, back, duck1,
          duck2, ivBall, ivWood, layoutDuck1, layoutDuck2, premiumView, tvCount, tvStart, txt, wave1,
          wave2);
    }
    // Converts the failing id into its resource name, so the exception text names the view rather
    // than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
