/*
 * Wraps the view tree of the activity_whats_ending layout in one object whose final fields point
 * to its back button, balloon container, hand button, top and bottom rows, eight option containers
 * and three overlay layouts. The inflate overloads build the tree from the layout resource and
 * pass its root to bind, which looks up every required child by id. If any one of them is absent,
 * bind throws before an object exists. Once built, the object only hands out the same references,
 * and getRoot gives back the tree's top view.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Each instance belongs to exactly one inflated or bound view tree. Its fields never change after
 * construction, so binding a fresh tree needs a fresh instance from inflate or bind.
 */
public final class ActivityWhatsEndingBinding implements ViewBinding {
  /**
   * This is the top view of the bound tree and is what getRoot returns. bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final LinearLayout bottom1stLl;

  /**
   * This field is bound to the id bottom_1st_ll, while bottom1stLl is bound to bottom1st_ll and
   * bottom1stLl2 to bottom1st_ll_. All three ids are distinct, so the numeric suffix is the only
   * thing telling the fields apart, and renaming one id in the layout changes which field it
   * fills.
   */
  @NonNull
  public final LinearLayout bottom1stLl1;

  @NonNull
  public final LinearLayout bottom1stLl2;

  @NonNull
  public final LinearLayout bottom2ndLl;

  /**
   * As with the first-row trio, this field is bound to bottom_2nd_ll, bottom2ndLl to bottom2nd_ll
   * and bottom2ndLl2 to bottom2nd_ll_.
   */
  @NonNull
  public final LinearLayout bottom2ndLl1;

  @NonNull
  public final LinearLayout bottom2ndLl2;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ConstraintLayout disableView;

  @NonNull
  public final ConstraintLayout fullView;

  @NonNull
  public final ImageView handBtn;

  /**
   * option1Ll through option8Ll map one to one onto the ids option1_ll through option8_ll. The
   * layout must contain all eight, or bind fails.
   */
  @NonNull
  public final LinearLayout option1Ll;

  @NonNull
  public final LinearLayout option2Ll;

  @NonNull
  public final LinearLayout option3Ll;

  @NonNull
  public final LinearLayout option4Ll;

  @NonNull
  public final LinearLayout option5Ll;

  @NonNull
  public final LinearLayout option6Ll;

  @NonNull
  public final LinearLayout option7Ll;

  @NonNull
  public final LinearLayout option8Ll;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final LinearLayout top1stLl;

  @NonNull
  public final LinearLayout top2ndLl;

  @NonNull
  public final ConstraintLayout topConslay;

  @NonNull
  public final LinearLayout topLl;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has returned a non-null view. That is what lets each field carry the
   * NonNull annotation.
   */
  private ActivityWhatsEndingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull LinearLayout bottom1stLl,
      @NonNull LinearLayout bottom1stLl1, @NonNull LinearLayout bottom1stLl2,
      @NonNull LinearLayout bottom2ndLl, @NonNull LinearLayout bottom2ndLl1,
      @NonNull LinearLayout bottom2ndLl2, @NonNull LinearLayout bottomLl,
      @NonNull ConstraintLayout disableView, @NonNull ConstraintLayout fullView,
      @NonNull ImageView handBtn, @NonNull LinearLayout option1Ll, @NonNull LinearLayout option2Ll,
      @NonNull LinearLayout option3Ll, @NonNull LinearLayout option4Ll,
      @NonNull LinearLayout option5Ll, @NonNull LinearLayout option6Ll,
      @NonNull LinearLayout option7Ll, @NonNull LinearLayout option8Ll,
      @NonNull ConstraintLayout premiumView, @NonNull LinearLayout top1stLl,
      @NonNull LinearLayout top2ndLl, @NonNull ConstraintLayout topConslay,
      @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bottom1stLl = bottom1stLl;
    this.bottom1stLl1 = bottom1stLl1;
    this.bottom1stLl2 = bottom1stLl2;
    this.bottom2ndLl = bottom2ndLl;
    this.bottom2ndLl1 = bottom2ndLl1;
    this.bottom2ndLl2 = bottom2ndLl2;
    this.bottomLl = bottomLl;
    this.disableView = disableView;
    this.fullView = fullView;
    this.handBtn = handBtn;
    this.option1Ll = option1Ll;
    this.option2Ll = option2Ll;
    this.option3Ll = option3Ll;
    this.option4Ll = option4Ll;
    this.option5Ll = option5Ll;
    this.option6Ll = option6Ll;
    this.option7Ll = option7Ll;
    this.option8Ll = option8Ll;
    this.premiumView = premiumView;
    this.top1stLl = top1stLl;
    this.top2ndLl = top2ndLl;
    this.topConslay = topConslay;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsEndingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build layout params from.
    // Hosts that want those attributes honored should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and attaching is done by the explicit addView below, so
    // bind sees the same root either way. If attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_whats_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsEndingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below. Each lookup
    // first stores its id in id, so after a break id holds the one that failed. For example, if
    // option3_ll is missing, the lookups for back through option2_ll succeed, id is left as
    // R.id.option3_ll, and the search stops there without checking the later ids.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView rather than rootView itself, so a
      // view that needs a field must sit inside the root.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.bottom1st_ll;
      LinearLayout bottom1stLl = ViewBindings.findChildViewById(rootView, id);
      if (bottom1stLl == null) {
        break missingId;
      }

      // bottom_1st_ll is a separate id from bottom1st_ll, looked up just above. Both must be
      // present.
      id = R.id.bottom_1st_ll;
      LinearLayout bottom1stLl1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1stLl1 == null) {
        break missingId;
      }

      id = R.id.bottom1st_ll_;
      LinearLayout bottom1stLl2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1stLl2 == null) {
        break missingId;
      }

      id = R.id.bottom2nd_ll;
      LinearLayout bottom2ndLl = ViewBindings.findChildViewById(rootView, id);
      if (bottom2ndLl == null) {
        break missingId;
      }

      id = R.id.bottom_2nd_ll;
      LinearLayout bottom2ndLl1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2ndLl1 == null) {
        break missingId;
      }

      id = R.id.bottom2nd_ll_;
      LinearLayout bottom2ndLl2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2ndLl2 == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.disable_view;
      ConstraintLayout disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.fullView;
      ConstraintLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.option1_ll;
      LinearLayout option1Ll = ViewBindings.findChildViewById(rootView, id);
      if (option1Ll == null) {
        break missingId;
      }

      id = R.id.option2_ll;
      LinearLayout option2Ll = ViewBindings.findChildViewById(rootView, id);
      if (option2Ll == null) {
        break missingId;
      }

      id = R.id.option3_ll;
      LinearLayout option3Ll = ViewBindings.findChildViewById(rootView, id);
      if (option3Ll == null) {
        break missingId;
      }

      id = R.id.option4_ll;
      LinearLayout option4Ll = ViewBindings.findChildViewById(rootView, id);
      if (option4Ll == null) {
        break missingId;
      }

      id = R.id.option5_ll;
      LinearLayout option5Ll = ViewBindings.findChildViewById(rootView, id);
      if (option5Ll == null) {
        break missingId;
      }

      id = R.id.option6_ll;
      LinearLayout option6Ll = ViewBindings.findChildViewById(rootView, id);
      if (option6Ll == null) {
        break missingId;
      }

      id = R.id.option7_ll;
      LinearLayout option7Ll = ViewBindings.findChildViewById(rootView, id);
      if (option7Ll == null) {
        break missingId;
      }

      id = R.id.option8_ll;
      LinearLayout option8Ll = ViewBindings.findChildViewById(rootView, id);
      if (option8Ll == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.top_1st_ll;
      LinearLayout top1stLl = ViewBindings.findChildViewById(rootView, id);
      if (top1stLl == null) {
        break missingId;
      }

      id = R.id.top2nd_ll;
      LinearLayout top2ndLl = ViewBindings.findChildViewById(rootView, id);
      if (top2ndLl == null) {
        break missingId;
      }

      id = R.id.top_conslay;
      ConstraintLayout topConslay = ViewBindings.findChildViewById(rootView, id);
      if (topConslay == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than the NullPointerException below if the view
      // passed in is not a ConstraintLayout. The constructor arguments must follow the
      // constructor's parameter order, because many of them share the type LinearLayout and a swap
      // would still compile.
      return new ActivityWhatsEndingBinding((ConstraintLayout) rootView, back, balloonContainer,
          bottom1stLl, bottom1stLl1, bottom1stLl2, bottom2ndLl, bottom2ndLl1, bottom2ndLl2,
          bottomLl, disableView, fullView, handBtn, option1Ll, option2Ll, option3Ll, option4Ll,
          option5Ll, option6Ll, option7Ll, option8Ll, premiumView, top1stLl, top2ndLl,
          topConslay, topLl);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the missing view, such as id/option3_ll,
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
