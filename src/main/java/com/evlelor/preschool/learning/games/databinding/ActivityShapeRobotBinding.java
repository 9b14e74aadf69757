/*
 * Holds typed references to the views of the activity_shape_robot layout, so callers can reach
 * each child without their own ID lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by resource ID in a fixed order and hands
 * the results to the private constructor. If a child is absent, bind stops at the first gap and
 * throws a NullPointerException naming that ID, so a returned instance has every field set.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Instances come only from bind because the constructor is private. Every field is assigned once
 * and never reassigned, so the references stay tied to the tree they were found in, and a freshly
 * inflated tree needs a new binding.
 */
public final class ActivityShapeRobotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bulb1;

  @NonNull
  public final ImageView bulb2;

  @NonNull
  public final ImageView bulb3;

  @NonNull
  public final ImageView c1;

  @NonNull
  public final ImageView c2;

  @NonNull
  public final ImageView c3;

  @NonNull
  public final ImageView d1;

  @NonNull
  public final ImageView d2;

  @NonNull
  public final ImageView d3;

  /**
   * bind asks the lookup for a FrameLayout here, so a view with this ID must be a FrameLayout or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout fram1;

  @NonNull
  public final FrameLayout fram2;

  @NonNull
  public final FrameLayout fram3;

  @NonNull
  public final Button handBtn;

  @NonNull
  public final ImageView lamp1;

  @NonNull
  public final ImageView lamp2;

  @NonNull
  public final ImageView lamp3;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView objB1;

  @NonNull
  public final ImageView objB2;

  @NonNull
  public final ImageView objB3;

  @NonNull
  public final ImageView objS1;

  @NonNull
  public final ImageView objS2;

  @NonNull
  public final ImageView objS3;

  @NonNull
  public final ConstraintLayout robotC1;

  @NonNull
  public final ConstraintLayout robotC2;

  @NonNull
  public final ConstraintLayout robotC3;

  /**
   * Takes the root plus all 30 children in field order; bind is its only caller and passes only
   * views it has checked for null.
   */
  private ActivityShapeRobotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView b1,
      @NonNull ImageView b2, @NonNull ImageView b3, @NonNull ImageView back,
      @NonNull ImageView bulb1, @NonNull ImageView bulb2, @NonNull ImageView bulb3,
      @NonNull ImageView c1, @NonNull ImageView c2, @NonNull ImageView c3, @NonNull ImageView d1,
      @NonNull ImageView d2, @NonNull ImageView d3, @NonNull FrameLayout fram1,
      @NonNull FrameLayout fram2, @NonNull FrameLayout fram3, @NonNull Button handBtn,
      @NonNull ImageView lamp1, @NonNull ImageView lamp2, @NonNull ImageView lamp3,
      @NonNull LinearLayout lock, @NonNull ImageView objB1, @NonNull ImageView objB2,
      @NonNull ImageView objB3, @NonNull ImageView objS1, @NonNull ImageView objS2,
      @NonNull ImageView objS3, @NonNull ConstraintLayout robotC1,
      @NonNull ConstraintLayout robotC2, @NonNull ConstraintLayout robotC3) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.back = back;
    this.bulb1 = bulb1;
    this.bulb2 = bulb2;
    this.bulb3 = bulb3;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.handBtn = handBtn;
    this.lamp1 = lamp1;
    this.lamp2 = lamp2;
    this.lamp3 = lamp3;
    this.lock = lock;
    this.objB1 = objB1;
    this.objB2 = objB2;
    this.objB3 = objB3;
    this.objS1 = objS1;
    this.objS2 = objS2;
    this.objS3 = objS3;
    this.robotC1 = robotC1;
    this.robotC2 = robotC2;
    this.robotC3 = robotC3;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type rather than plain View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must place the
   * returned root into a hierarchy itself.
   */
  @NonNull
  public static ActivityShapeRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShapeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets LayoutInflater build layout parameters from the
    // parent's type; the actual attaching is done explicitly by addView below.
    View root = inflater.inflate(R.layout.activity_shape_robot, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as the root is a
   * ConstraintLayout and each required ID exists below it.
   */
  @NonNull
  public static ActivityShapeRobotBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup leaves the block with one break, skipping the remaining lookups and the
    // constructor call and falling through to the error path.
    missingId: {
      id = R.id.b1;
      // findChildViewById searches below the root and returns null when no view matches; the
      // generic result is cast to ImageView on assignment, so a match of another class throws here
      // instead of counting as missing.
      ImageView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      ImageView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      ImageView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      // Only the first absent view is reported. Trace: if b1, b2 and b3 are found but back is not,
      // id still equals R.id.back at the break, so the message names back even when later views
      // are missing too.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bulb1;
      ImageView bulb1 = ViewBindings.findChildViewById(rootView, id);
      if (bulb1 == null) {
        break missingId;
      }

      id = R.id.bulb2;
      ImageView bulb2 = ViewBindings.findChildViewById(rootView, id);
      if (bulb2 == null) {
        break missingId;
      }

      id = R.id.bulb3;
      ImageView bulb3 = ViewBindings.findChildViewById(rootView, id);
      if (bulb3 == null) {
        break missingId;
      }

      id = R.id.c1;
      ImageView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      ImageView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      ImageView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.d1;
      ImageView d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      ImageView d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      ImageView d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.fram1;
      FrameLayout fram1 = ViewBindings.findChildViewById(rootView, id);
      if (fram1 == null) {
        break missingId;
      }

      id = R.id.fram2;
      FrameLayout fram2 = ViewBindings.findChildViewById(rootView, id);
      if (fram2 == null) {
        break missingId;
      }

      id = R.id.fram3;
      FrameLayout fram3 = ViewBindings.findChildViewById(rootView, id);
      if (fram3 == null) {
        break missingId;
      }

      id = R.id.handBtn;
      Button handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.lamp1;
      ImageView lamp1 = ViewBindings.findChildViewById(rootView, id);
      if (lamp1 == null) {
        break missingId;
      }

      id = R.id.lamp2;
      ImageView lamp2 = ViewBindings.findChildViewById(rootView, id);
      if (lamp2 == null) {
        break missingId;
      }

      id = R.id.lamp3;
      ImageView lamp3 = ViewBindings.findChildViewById(rootView, id);
      if (lamp3 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.objB1;
      ImageView objB1 = ViewBindings.findChildViewById(rootView, id);
      if (objB1 == null) {
        break missingId;
      }

      id = R.id.objB2;
      ImageView objB2 = ViewBindings.findChildViewById(rootView, id);
      if (objB2 == null) {
        break missingId;
      }

      id = R.id.objB3;
      ImageView objB3 = ViewBindings.findChildViewById(rootView, id);
      if (objB3 == null) {
        break missingId;
      }

      id = R.id.objS1;
      ImageView objS1 = ViewBindings.findChildViewById(rootView, id);
      if (objS1 == null) {
        break missingId;
      }

      id = R.id.objS2;
      ImageView objS2 = ViewBindings.findChildViewById(rootView, id);
      if (objS2 == null) {
        break missingId;
      }

      id = R.id.objS3;
      ImageView objS3 = ViewBindings.findChildViewById(rootView, id);
      if (objS3 == null) {
        break missingId;
      }

      id = R.id.robotC1;
      ConstraintLayout robotC1 = ViewBindings.findChildViewById(rootView, id);
      if (robotC1 == null) {
        break missingId;
      }

      id = R.id.robotC2;
      ConstraintLayout robotC2 = ViewBindings.findChildViewById(rootView, id);
      if (robotC2 == null) {
        break missingId;
      }

      id = R.id.robotC3;
      ConstraintLayout robotC3 = ViewBindings.findChildViewById(rootView, id);
      if (robotC3 == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityShapeRobotBinding((ConstraintLayout) rootView, b1, b2, b3, back, bulb1,
          bulb2, bulb3, c1, c2, c3, d1, d2, d3, fram1, fram2, fram3, handBtn, lamp1, lamp2, lamp3,
          lock, objB1, objB2, objB3, objS1, objS2, objS3, robotC1, robotC2, robotC3);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
