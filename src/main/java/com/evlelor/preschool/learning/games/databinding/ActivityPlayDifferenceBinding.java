/*
 * Gives typed, final references to the 32 child views of the activity_play_difference layout, so
 * callers can use them without their own id lookups. Both inflate overloads inflate that layout
 * and pass the new tree to bind, and callers can also pass an existing view to bind directly. bind
 * returns an instance only when every listed id resolves under the root. Otherwise it throws an
 * exception that names the first id it could not find. The root view must be a ConstraintLayout,
 * and each instance stays tied to the one view tree it was bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityPlayDifferenceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view handed to bind, not a copy
   * or a lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footerLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageOneDiff;

  @NonNull
  public final LinearLayout imageOneDiffLay;

  @NonNull
  public final LinearLayout imageOneLay;

  /**
   * This is the first of five numbered views. bind requires all of img_correct_point1 through
   * img_correct_point5, so removing any one from the layout makes binding fail.
   */
  @NonNull
  public final ImageView imgCorrectPoint1;

  @NonNull
  public final ImageView imgCorrectPoint2;

  @NonNull
  public final ImageView imgCorrectPoint3;

  @NonNull
  public final ImageView imgCorrectPoint4;

  @NonNull
  public final ImageView imgCorrectPoint5;

  /**
   * These are the five Diff counterparts of the numbered correct-point views, and bind requires
   * each of them too, so the layout has to keep all ten.
   */
  @NonNull
  public final ImageView imgCorrectPointDiff1;

  @NonNull
  public final ImageView imgCorrectPointDiff2;

  @NonNull
  public final ImageView imgCorrectPointDiff3;

  @NonNull
  public final ImageView imgCorrectPointDiff4;

  @NonNull
  public final ImageView imgCorrectPointDiff5;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final ImageView imgHintDiff;

  @NonNull
  public final LinearLayout imgLay;

  @NonNull
  public final LinearLayout imgLayBack;

  @NonNull
  public final ImageView imgWrongPoint;

  @NonNull
  public final ImageView imgWrongPointDiff;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHint;

  /**
   * bind requires all five life-count views. A layout declaring fewer than five fails at the
   * iv_life_count id that is absent.
   */
  @NonNull
  public final ImageView ivLifeCount1;

  @NonNull
  public final ImageView ivLifeCount2;

  @NonNull
  public final ImageView ivLifeCount3;

  @NonNull
  public final ImageView ivLifeCount4;

  @NonNull
  public final ImageView ivLifeCount5;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView progressScore;

  @NonNull
  public final TextView tvHintCount;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor does no checks of its own and only stores its arguments.
   */
  private ActivityPlayDifferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout footerLay, @NonNull LinearLayout headerLay, @NonNull ImageView imageOne,
      @NonNull ImageView imageOneDiff, @NonNull LinearLayout imageOneDiffLay,
      @NonNull LinearLayout imageOneLay, @NonNull ImageView imgCorrectPoint1,
      @NonNull ImageView imgCorrectPoint2, @NonNull ImageView imgCorrectPoint3,
      @NonNull ImageView imgCorrectPoint4, @NonNull ImageView imgCorrectPoint5,
      @NonNull ImageView imgCorrectPointDiff1, @NonNull ImageView imgCorrectPointDiff2,
      @NonNull ImageView imgCorrectPointDiff3, @NonNull ImageView imgCorrectPointDiff4,
      @NonNull ImageView imgCorrectPointDiff5, @NonNull ImageView imgHint,
      @NonNull ImageView imgHintDiff, @NonNull LinearLayout imgLay,
      @NonNull LinearLayout imgLayBack, @NonNull ImageView imgWrongPoint,
      @NonNull ImageView imgWrongPointDiff, @NonNull ImageView ivBack, @NonNull ImageView ivHint,
      @NonNull ImageView ivLifeCount1, @NonNull ImageView ivLifeCount2,
      @NonNull ImageView ivLifeCount3, @NonNull ImageView ivLifeCount4,
      @NonNull ImageView ivLifeCount5, @NonNull LinearLayout lock,
      @NonNull ImageView progressScore, @NonNull TextView tvHintCount) {
    this.rootView = rootView;
    this.footerLay = footerLay;
    this.headerLay = headerLay;
    this.imageOne = imageOne;
    this.imageOneDiff = imageOneDiff;
    this.imageOneDiffLay = imageOneDiffLay;
    this.imageOneLay = imageOneLay;
    this.imgCorrectPoint1 = imgCorrectPoint1;
    this.imgCorrectPoint2 = imgCorrectPoint2;
    this.imgCorrectPoint3 = imgCorrectPoint3;
    this.imgCorrectPoint4 = imgCorrectPoint4;
    this.imgCorrectPoint5 = imgCorrectPoint5;
    this.imgCorrectPointDiff1 = imgCorrectPointDiff1;
    this.imgCorrectPointDiff2 = imgCorrectPointDiff2;
    this.imgCorrectPointDiff3 = imgCorrectPointDiff3;
    this.imgCorrectPointDiff4 = imgCorrectPointDiff4;
    this.imgCorrectPointDiff5 = imgCorrectPointDiff5;
    this.imgHint = imgHint;
    this.imgHintDiff = imgHintDiff;
    this.imgLay = imgLay;
    this.imgLayBack = imgLayBack;
    this.imgWrongPoint = imgWrongPoint;
    this.imgWrongPointDiff = imgWrongPointDiff;
    this.ivBack = ivBack;
    this.ivHint = ivHint;
    this.ivLifeCount1 = ivLifeCount1;
    this.ivLifeCount2 = ivLifeCount2;
    this.ivLifeCount3 = ivLifeCount3;
    this.ivLifeCount4 = ivLifeCount4;
    this.ivLifeCount5 = ivLifeCount5;
    this.lock = lock;
    this.progressScore = progressScore;
    this.tvHintCount = tvHintCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, after bind's cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPlayDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent to resolve its
    // layout params against and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and any attaching is done by hand
    // below. Passing the parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_play_difference, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The view is already attached at this point. If bind then throws for a missing id, the parent
    // keeps the half-used tree.
    return bind(root);
  }

  /**
   * Looks each id up beneath rootView, in the fixed order of the fields, and stops at the first
   * one that is absent. For example, if iv_hint is missing but every earlier id is found, the
   * search stops there, and later ids such as iv_life_count1 are never looked up.
   */
  @NonNull
  public static ActivityPlayDifferenceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves this block and skips the return, so control reaches the throw with id
    // still set to the id that failed.
    missingId: {
      id = R.id.footer_lay;
      LinearLayout footerLay = ViewBindings.findChildViewById(rootView, id);
      if (footerLay == null) {
        break missingId;
      }

      id = R.id.header_lay;
      LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_one_diff;
      ImageView imageOneDiff = ViewBindings.findChildViewById(rootView, id);
      if (imageOneDiff == null) {
        break missingId;
      }

      id = R.id.image_one_diff_lay;
      LinearLayout imageOneDiffLay = ViewBindings.findChildViewById(rootView, id);
      if (imageOneDiffLay == null) {
        break missingId;
      }

      id = R.id.image_one_lay;
      LinearLayout imageOneLay = ViewBindings.findChildViewById(rootView, id);
      if (imageOneLay == null) {
        break missingId;
      }

      id = R.id.img_correct_point1;
      ImageView imgCorrectPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPoint1 == null) {
        break missingId;
      }

      id = R.id.img_correct_point2;
      ImageView imgCorrectPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPoint2 == null) {
        break missingId;
      }

      id = R.id.img_correct_point3;
      ImageView imgCorrectPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPoint3 == null) {
        break missingId;
      }

      id = R.id.img_correct_point4;
      ImageView imgCorrectPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPoint4 == null) {
        break missingId;
      }

      id = R.id.img_correct_point5;
      ImageView imgCorrectPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPoint5 == null) {
        break missingId;
      }

      id = R.id.img_correct_point_diff1;
      ImageView imgCorrectPointDiff1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPointDiff1 == null) {
        break missingId;
      }

      id = R.id.img_correct_point_diff2;
      ImageView imgCorrectPointDiff2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPointDiff2 == null) {
        break missingId;
      }

      id = R.id.img_correct_point_diff3;
      ImageView imgCorrectPointDiff3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPointDiff3 == null) {
        break missingId;
      }

      id = R.id.img_correct_point_diff4;
      ImageView imgCorrectPointDiff4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPointDiff4 == null) {
        break missingId;
      }

      id = R.id.img_correct_point_diff5;
      ImageView imgCorrectPointDiff5 = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectPointDiff5 == null) {
        break missingId;
      }

      id = R.id.img_hint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.img_hint_diff;
      ImageView imgHintDiff = ViewBindings.findChildViewById(rootView, id);
      if (imgHintDiff == null) {
        break missingId;
      }

      id = R.id.img_lay;
      LinearLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.img_lay_back;
      LinearLayout imgLayBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLayBack == null) {
        break missingId;
      }

      id = R.id.img_wrong_point;
      ImageView imgWrongPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgWrongPoint == null) {
        break missingId;
      }

      id = R.id.img_wrong_point_diff;
      ImageView imgWrongPointDiff = ViewBindings.findChildViewById(rootView, id);
      if (imgWrongPointDiff == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_life_count1;
      ImageView ivLifeCount1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCount1 == null) {
        break missingId;
      }

      id = R.id.iv_life_count2;
      ImageView ivLifeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCount2 == null) {
        break missingId;
      }

      id = R.id.iv_life_count3;
      ImageView ivLifeCount3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCount3 == null) {
        break missingId;
      }

      id = R.id.iv_life_count4;
      ImageView ivLifeCount4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCount4 == null) {
        break missingId;
      }

      id = R.id.iv_life_count5;
      ImageView ivLifeCount5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCount5 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.progress_score;
      ImageView progressScore = ViewBindings.findChildViewById(rootView, id);
      if (progressScore == null) {
        break missingId;
      }

      id = R.id.tv_hint_count;
      TextView tvHintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCount == null) {
        break missingId;
      }

      // This line runs only after all 32 lookups succeed. If rootView is not a ConstraintLayout,
      // the cast throws ClassCastException here instead of the missing-view error.
      return new ActivityPlayDifferenceBinding((ConstraintLayout) rootView, footerLay, headerLay,
          imageOne, imageOneDiff, imageOneDiffLay, imageOneLay, imgCorrectPoint1,
          imgCorrectPoint2, imgCorrectPoint3, imgCorrectPoint4, imgCorrectPoint5,
          imgCorrectPointDiff1, imgCorrectPointDiff2, imgCorrectPointDiff3, imgCorrectPointDiff4,
          imgCorrectPointDiff5, imgHint, imgHintDiff, imgLay, imgLayBack, imgWrongPoint,
          imgWrongPointDiff, ivBack, ivHint, ivLifeCount1, ivLifeCount2, ivLifeCount3, ivLifeCount4,
          ivLifeCount5, lock, progressScore, tvHintCount);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name. Callers
    // cannot tell it from other null failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
