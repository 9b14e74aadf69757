/*
 * Binds the activity_craft_step layout to nine typed final fields: the back, previous and next
 * image views, the step image, two step text views, the FrameLayout adViewTop and two
 * ConstraintLayout sections. The inflate methods build the tree and pass it to bind, which looks
 * up each child by id and calls the private constructor only when all are found. getRoot returns
 * the top ConstraintLayout.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityCraftStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ConstraintLayout bottomDecLay;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ConstraintLayout gameLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStepImg;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepDes;

  /**
   * Stores the references unchecked because bind has already rejected nulls. The positional order
   * must match the call in bind, since several arguments share a type.
   */
  private ActivityCraftStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ConstraintLayout bottomDecLay,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrev, @NonNull ConstraintLayout gameLay,
      @NonNull ImageView ivBack, @NonNull ImageView ivStepImg, @NonNull TextView tvStep,
      @NonNull TextView tvStepDes) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.bottomDecLay = bottomDecLay;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.gameLay = gameLay;
    this.ivBack = ivBack;
    this.ivStepImg = ivStepImg;
    this.tvStep = tvStep;
    this.tvStepDes = tvStepDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCraftStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCraftStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater derive the parent's layout
    // parameters. The view is attached at most once, by addView below, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_craft_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCraftStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Views are checked alphabetically by field name, starting with adViewTop. The first null
    // breaks out with id holding that view's id and skips the remaining lookups.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      // The id bottom_dec_lay maps to the field bottomDecLay; the ids with underscores differ from
      // their field names.
      id = R.id.bottom_dec_lay;
      ConstraintLayout bottomDecLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomDecLay == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.game_lay;
      ConstraintLayout gameLay = ViewBindings.findChildViewById(rootView, id);
      if (gameLay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_step_img;
      ImageView ivStepImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStepImg == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_des;
      TextView tvStepDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDes == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new ActivityCraftStepBinding((ConstraintLayout) rootView, adViewTop, bottomDecLay,
          btnNext, btnPrev, gameLay, ivBack, ivStepImg, tvStep, tvStepDes);
    }
    // If tv_step_des is missing, the message ends in id/tv_step_des, since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
