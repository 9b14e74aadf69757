/*
 * Binds the activity_diamon_reward layout, exposing fifteen of its descendants (layouts, images, a
 * Lottie animation view and text views) as public final fields. Callers obtain an instance through
 * one of the inflate overloads, which create the view tree and pass its root to bind, or by
 * calling bind directly on a tree they inflated themselves. bind checks the required ids one by
 * one and either returns a fully populated binding or throws, so no field of a returned instance
 * is null. The class holds no other state.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityDiamonRewardBinding implements ViewBinding {
  /**
   * The layout's root, typed as ConstraintLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boxlay;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ConstraintLayout btnCollect;

  @NonNull
  public final ImageView emptyBox;

  @NonNull
  public final ImageView ivBoxDiamond;

  @NonNull
  public final ImageView ivBoxLid;

  @NonNull
  public final ImageView ivDiamondMove;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivOpenBoxLid;

  @NonNull
  public final ImageView ivSpark;

  @NonNull
  public final LottieAnimationView lotBox;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTotalDiamond;

  /**
   * Reached only from bind, after each of the fifteen views has been found, so the non-null
   * annotations hold for every argument.
   */
  private ActivityDiamonRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxlay, @NonNull ConstraintLayout btnClose,
      @NonNull ConstraintLayout btnCollect, @NonNull ImageView emptyBox,
      @NonNull ImageView ivBoxDiamond, @NonNull ImageView ivBoxLid,
      @NonNull ImageView ivDiamondMove, @NonNull ImageView ivHand,
      @NonNull ImageView ivOpenBoxLid, @NonNull ImageView ivSpark,
      @NonNull LottieAnimationView lotBox, @NonNull TextView tvClose, @NonNull TextView tvCollect,
      @NonNull TextView tvCount, @NonNull TextView tvTotalDiamond) {
    this.rootView = rootView;
    this.boxlay = boxlay;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.emptyBox = emptyBox;
    this.ivBoxDiamond = ivBoxDiamond;
    this.ivBoxLid = ivBoxLid;
    this.ivDiamondMove = ivDiamondMove;
    this.ivHand = ivHand;
    this.ivOpenBoxLid = ivOpenBoxLid;
    this.ivSpark = ivSpark;
    this.lotBox = lotBox;
    this.tvClose = tvClose;
    this.tvCollect = tvCollect;
    this.tvCount = tvCount;
    this.tvTotalDiamond = tvTotalDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout and returns the same object bind was
    // given.
    return rootView;
  }

  @NonNull
  public static ActivityDiamonRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false avoids the addView call in the overload
    // below, which could not run on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamonRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; with a non-null parent the
    // inflater still derives layout params from it, and the root is added manually afterwards.
    View root = inflater.inflate(R.layout.activity_diamon_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDiamonRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.boxlay;
      // Ids are resolved in declaration order, so when several views are missing only the first
      // one, starting with boxlay, appears in the exception.
      ConstraintLayout boxlay = ViewBindings.findChildViewById(rootView, id);
      if (boxlay == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ConstraintLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.empty_box;
      ImageView emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.iv_box_diamond;
      ImageView ivBoxDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxDiamond == null) {
        break missingId;
      }

      id = R.id.iv_box_lid;
      ImageView ivBoxLid = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxLid == null) {
        break missingId;
      }

      id = R.id.iv_diamond_move;
      ImageView ivDiamondMove = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondMove == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_open_box_lid;
      ImageView ivOpenBoxLid = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBoxLid == null) {
        break missingId;
      }

      id = R.id.iv_spark;
      ImageView ivSpark = ViewBindings.findChildViewById(rootView, id);
      if (ivSpark == null) {
        break missingId;
      }

      id = R.id.lot_box;
      LottieAnimationView lotBox = ViewBindings.findChildViewById(rootView, id);
      if (lotBox == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_total_diamond;
      TextView tvTotalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiamond == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a tree bound from another
      // root type fails here with ClassCastException.
      return new ActivityDiamonRewardBinding((ConstraintLayout) rootView, boxlay, btnClose,
          btnCollect, emptyBox, ivBoxDiamond, ivBoxLid, ivDiamondMove, ivHand, ivOpenBoxLid,
          ivSpark, lotBox, tvClose, tvCollect, tvCount, tvTotalDiamond);
    }
    // id is the last value assigned before the break, so for a layout lacking only tv_count the
    // message ends with the name of R.id.tv_count.
    String resourceName = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
