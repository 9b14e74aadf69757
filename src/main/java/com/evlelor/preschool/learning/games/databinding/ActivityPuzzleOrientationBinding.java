/*
 * Gives typed, final references to the 18 child views of the activity_puzzle_orientation layout.
 * Both inflate overloads inflate that layout and hand the result to bind, which callers can also
 * use on an existing tree. bind returns an instance only if every id resolves under a
 * ConstraintLayout root. Otherwise it throws an exception that names the first absent id.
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

public final class ActivityPuzzleOrientationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView dividerHorizontal;

  @NonNull
  public final ImageView dividerVertical;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPcs1;

  @NonNull
  public final ImageView ivPcs2;

  @NonNull
  public final ImageView ivPcs3;

  @NonNull
  public final ImageView ivPcs4;

  @NonNull
  public final ImageView ivRotate1;

  @NonNull
  public final ImageView ivRotate2;

  @NonNull
  public final ImageView ivRotate3;

  @NonNull
  public final ImageView ivRotate4;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final ConstraintLayout mainLay1;

  /**
   * Private, so every instance passes through bind's lookups first. The constructor itself only
   * stores the references.
   */
  private ActivityPuzzleOrientationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView border,
      @NonNull ImageView dividerHorizontal, @NonNull ImageView dividerVertical,
      @NonNull ImageView handBtn, @NonNull ImageView ivBack, @NonNull ImageView ivPcs1,
      @NonNull ImageView ivPcs2, @NonNull ImageView ivPcs3, @NonNull ImageView ivPcs4,
      @NonNull ImageView ivRotate1, @NonNull ImageView ivRotate2, @NonNull ImageView ivRotate3,
      @NonNull ImageView ivRotate4, @NonNull LinearLayout lock, @NonNull ImageView mainImage,
      @NonNull ConstraintLayout mainLay, @NonNull ConstraintLayout mainLay1) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.border = border;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.handBtn = handBtn;
    this.ivBack = ivBack;
    this.ivPcs1 = ivPcs1;
    this.ivPcs2 = ivPcs2;
    this.ivPcs3 = ivPcs3;
    this.ivPcs4 = ivPcs4;
    this.ivRotate1 = ivRotate1;
    this.ivRotate2 = ivRotate2;
    this.ivRotate3 = ivRotate3;
    this.ivRotate4 = ivRotate4;
    this.lock = lock;
    this.mainImage = mainImage;
    this.mainLay = mainLay;
    this.mainLay1 = mainLay1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout because of bind's cast.
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. Attaching happens below, only when
    // requested, and the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_puzzle_orientation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before binding, so a missing id leaves the view already added to parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first one missing. If both ivRotate2 and lock
   * are absent, the error names ivRotate2, because it is checked earlier.
   */
  @NonNull
  public static ActivityPuzzleOrientationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return below and falls through to the throw, with id holding the id of the
    // lookup that failed.
    missingId: {
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.dividerHorizontal;
      ImageView dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      ImageView dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPcs1;
      ImageView ivPcs1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPcs1 == null) {
        break missingId;
      }

      id = R.id.ivPcs2;
      ImageView ivPcs2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPcs2 == null) {
        break missingId;
      }

      id = R.id.ivPcs3;
      ImageView ivPcs3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPcs3 == null) {
        break missingId;
      }

      id = R.id.ivPcs4;
      ImageView ivPcs4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPcs4 == null) {
        break missingId;
      }

      id = R.id.ivRotate1;
      ImageView ivRotate1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate1 == null) {
        break missingId;
      }

      id = R.id.ivRotate2;
      ImageView ivRotate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate2 == null) {
        break missingId;
      }

      id = R.id.ivRotate3;
      ImageView ivRotate3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate3 == null) {
        break missingId;
      }

      id = R.id.ivRotate4;
      ImageView ivRotate4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate4 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.mainLay;
      ConstraintLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.mainLay1;
      ConstraintLayout mainLay1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLay1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all 18 lookups succeed. A root of any other
      // type fails here with ClassCastException.
      return new ActivityPuzzleOrientationBinding((ConstraintLayout) rootView, balloonContainer,
          border, dividerHorizontal, dividerVertical, handBtn, ivBack, ivPcs1, ivPcs2, ivPcs3,
          ivPcs4, ivRotate1, ivRotate2, ivRotate3, ivRotate4, lock, mainImage, mainLay, mainLay1);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
