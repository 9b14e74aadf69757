/*
 * Binds the activity_shape_rocket layout: it keeps final, typed references to its root and to 29
 * child views, among them a Lottie animation view. inflate creates the tree and forwards its root
 * to bind. bind resolves each child ID in turn and builds the object through the private
 * constructor only if every one is present. On the first absent ID it throws a
 * NullPointerException carrying that ID's resource name instead of returning a partial binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and all fields are
 * fixed for its lifetime.
 */
public final class ActivityShapeRocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView c1;

  @NonNull
  public final ImageView c2;

  @NonNull
  public final ImageView c3;

  /**
   * Typed as the Lottie view class, so the view with ID celebration_lottie must be a
   * LottieAnimationView; the snake_case ID maps to this camelCase field.
   */
  @NonNull
  public final LottieAnimationView celebrationLottie;

  @NonNull
  public final ImageView d1;

  @NonNull
  public final ImageView d2;

  @NonNull
  public final ImageView d3;

  @NonNull
  public final ImageView flash1;

  @NonNull
  public final ImageView flash2;

  @NonNull
  public final ImageView flash3;

  @NonNull
  public final FrameLayout fram1;

  @NonNull
  public final FrameLayout fram2;

  @NonNull
  public final FrameLayout fram3;

  @NonNull
  public final Button handBtn;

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
  public final LinearLayout premium;

  @NonNull
  public final ConstraintLayout rockC1;

  @NonNull
  public final ConstraintLayout rockC2;

  @NonNull
  public final ConstraintLayout rockC3;

  /**
   * Parameters follow the field order exactly; bind passes every found child in that order after
   * confirming none is null.
   */
  private ActivityShapeRocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView b1, @NonNull ImageView b2,
      @NonNull ImageView b3, @NonNull ImageView back, @NonNull ImageView c1, @NonNull ImageView c2,
      @NonNull ImageView c3, @NonNull LottieAnimationView celebrationLottie, @NonNull ImageView d1,
      @NonNull ImageView d2, @NonNull ImageView d3, @NonNull ImageView flash1,
      @NonNull ImageView flash2, @NonNull ImageView flash3, @NonNull FrameLayout fram1,
      @NonNull FrameLayout fram2, @NonNull FrameLayout fram3, @NonNull Button handBtn,
      @NonNull ImageView objB1, @NonNull ImageView objB2, @NonNull ImageView objB3,
      @NonNull ImageView objS1, @NonNull ImageView objS2, @NonNull ImageView objS3,
      @NonNull LinearLayout premium, @NonNull ConstraintLayout rockC1,
      @NonNull ConstraintLayout rockC2, @NonNull ConstraintLayout rockC3) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.back = back;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.celebrationLottie = celebrationLottie;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.flash1 = flash1;
    this.flash2 = flash2;
    this.flash3 = flash3;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.handBtn = handBtn;
    this.objB1 = objB1;
    this.objB2 = objB2;
    this.objB3 = objB3;
    this.objS1 = objS1;
    this.objS2 = objS2;
    this.objS3 = objS3;
    this.premium = premium;
    this.rockC1 = rockC1;
    this.rockC2 = rockC2;
    this.rockC3 = rockC3;
  }

  /**
   * Overrides ViewBinding.getRoot with the more specific ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no parent-derived layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityShapeRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShapeRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the inflater only uses
    // parent for layout parameters; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_shape_rocket, parent, false);
    // Calling addView requires a non-null parent, so the nullable parent is only optional when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an existing tree whose root must be a ConstraintLayout containing every required ID
   * somewhere below it.
   */
  @NonNull
  public static ActivityShapeRocketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit to the error path: any break skips the rest of the
    // lookups and lands just after the return.
    missingId: {
      id = R.id.adViewTop;
      // The lookup returns null when the ID is absent beneath the root; a view of another class
      // under this ID fails the implicit cast to FrameLayout rather than being reported as
      // missing.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.b1;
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      // The ID name uses an underscore while the field does not; a failure here is reported under
      // celebration_lottie.
      id = R.id.celebration_lottie;
      LottieAnimationView celebrationLottie = ViewBindings.findChildViewById(rootView, id);
      if (celebrationLottie == null) {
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

      id = R.id.flash1;
      ImageView flash1 = ViewBindings.findChildViewById(rootView, id);
      if (flash1 == null) {
        break missingId;
      }

      id = R.id.flash2;
      ImageView flash2 = ViewBindings.findChildViewById(rootView, id);
      if (flash2 == null) {
        break missingId;
      }

      id = R.id.flash3;
      ImageView flash3 = ViewBindings.findChildViewById(rootView, id);
      if (flash3 == null) {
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

      // IDs are checked in alphabetical order, and id is overwritten before each lookup. Trace: if
      // premium is the first view missing, id holds R.id.premium at the break, so the message
      // names premium, and rockC1 to rockC3 are never searched.
      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rockC1;
      ConstraintLayout rockC1 = ViewBindings.findChildViewById(rootView, id);
      if (rockC1 == null) {
        break missingId;
      }

      id = R.id.rockC2;
      ConstraintLayout rockC2 = ViewBindings.findChildViewById(rootView, id);
      if (rockC2 == null) {
        break missingId;
      }

      id = R.id.rockC3;
      ConstraintLayout rockC3 = ViewBindings.findChildViewById(rootView, id);
      if (rockC3 == null) {
        break missingId;
      }

      // Runs only after all 29 children were found; the root is cast to ConstraintLayout here,
      // which throws a ClassCastException for any other root type.
      return new ActivityShapeRocketBinding((ConstraintLayout) rootView, adViewTop, b1, b2, b3,
          back, c1, c2, c3, celebrationLottie, d1, d2, d3, flash1, flash2, flash3, fram1, fram2,
          fram3, handBtn, objB1, objB2, objB3, objS1, objS2, objS3, premium, rockC1, rockC2,
          rockC3);
    }
    // id still holds the value from the failed step, and getResourceName converts it into a
    // readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
