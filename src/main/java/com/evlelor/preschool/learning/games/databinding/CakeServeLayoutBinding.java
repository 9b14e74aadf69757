/*
 * Wraps the cake_serve_layout view tree so callers reach its ten child views, three of them Lottie
 * animation views, through typed final fields instead of repeated lookups. Callers either inflate
 * the layout with one of the two inflate methods or pass an already inflated tree to bind. Both
 * paths end in bind, which resolves every ID and is the only caller of the private constructor.
 * The root must be a ConstraintLayout, because bind casts it, and every listed child must exist,
 * or bind throws before any binding is returned.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class CakeServeLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivShadowSmall;

  @NonNull
  public final LottieAnimationView lottieBunny;

  @NonNull
  public final LottieAnimationView lottieBurst;

  /**
   * Typed as a plain ImageView, so LottieAnimationView methods cannot be called on this field
   * without a cast.
   */
  @NonNull
  public final ImageView lottieCake;

  @NonNull
  public final LottieAnimationView lottieLion;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ConstraintLayout replayLay;

  private CakeServeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView close, @NonNull View guideline,
      @NonNull ImageView ivShadowSmall, @NonNull LottieAnimationView lottieBunny,
      @NonNull LottieAnimationView lottieBurst, @NonNull ImageView lottieCake,
      @NonNull LottieAnimationView lottieLion, @NonNull ImageView replay,
      @NonNull ConstraintLayout replayLay) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.close = close;
    this.guideline = guideline;
    this.ivShadowSmall = ivShadowSmall;
    this.lottieBunny = lottieBunny;
    this.lottieBurst = lottieBurst;
    this.lottieCake = lottieCake;
    this.lottieLion = lottieLion;
    this.replay = replay;
    this.replayLay = replayLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CakeServeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and the returned tree stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CakeServeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while the parent can still supply layout params; attaching is then done by hand.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cake_serve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent, so a
   * returned binding has every field non-null.
   */
  @NonNull
  public static CakeServeLayoutBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // A break skips the constructor and falls through to the error path with id still holding the
    // failed lookup; for example, if lottie_burst is missing, the six earlier lookups succeed and
    // id is left at R.id.lottie_burst.
    missingId: {
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_shadow_small;
      ImageView ivShadowSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowSmall == null) {
        break missingId;
      }

      id = R.id.lottie_bunny;
      LottieAnimationView lottieBunny = ViewBindings.findChildViewById(rootView, id);
      if (lottieBunny == null) {
        break missingId;
      }

      id = R.id.lottie_burst;
      LottieAnimationView lottieBurst = ViewBindings.findChildViewById(rootView, id);
      if (lottieBurst == null) {
        break missingId;
      }

      id = R.id.lottie_cake;
      ImageView lottieCake = ViewBindings.findChildViewById(rootView, id);
      if (lottieCake == null) {
        break missingId;
      }

      id = R.id.lottie_lion;
      LottieAnimationView lottieLion = ViewBindings.findChildViewById(rootView, id);
      if (lottieLion == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.replay_lay;
      ConstraintLayout replayLay = ViewBindings.findChildViewById(rootView, id);
      if (replayLay == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new CakeServeLayoutBinding((ConstraintLayout) rootView, balloonContainer, close,
          guideline, ivShadowSmall, lottieBunny, lottieBurst, lottieCake, lottieLion, replay,
          replayLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
