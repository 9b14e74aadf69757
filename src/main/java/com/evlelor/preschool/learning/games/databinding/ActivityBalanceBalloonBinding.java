/*
 * Holds typed, non-null references to the views of the activity_balance_balloon layout, built in
 * one pass so that callers read fields instead of looking views up one by one. The inflate methods
 * inflate that layout and pass its root to bind, and bind can also be called directly on a root
 * that was inflated elsewhere. bind resolves each required id in a fixed order and calls the
 * private constructor only if all of them succeed. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id it could not find.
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
 * The fields are final and filled once by the private constructor, which only bind calls after a
 * successful lookup of every id, so no field of an instance is ever null.
 */
public final class ActivityBalanceBalloonBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the other views are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is one child view, typed to match the layout; if the layout declares
   * a different class under the same id, bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView animOne;

  @NonNull
  public final ImageView animTwo;

  @NonNull
  public final LinearLayout balloonBar;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView balloonEight;

  @NonNull
  public final ImageView balloonFive;

  @NonNull
  public final ImageView balloonFour;

  @NonNull
  public final ImageView balloonNine;

  @NonNull
  public final ImageView balloonOne;

  @NonNull
  public final ImageView balloonSeven;

  @NonNull
  public final ImageView balloonSix;

  @NonNull
  public final ImageView balloonTen;

  @NonNull
  public final ImageView balloonThree;

  @NonNull
  public final ImageView balloonTwo;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bucketOne;

  @NonNull
  public final ImageView bucketOneTrans;

  @NonNull
  public final ConstraintLayout bucketTwo;

  @NonNull
  public final ImageView bucketTwoTrans;

  @NonNull
  public final ImageView eqShareBack;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final RelativeLayout partOneBg;

  @NonNull
  public final ConstraintLayout partTwoBg;

  @NonNull
  public final ConstraintLayout upperContainer;

  /**
   * Arguments must arrive in the same alphabetical order as the fields, because several
   * consecutive parameters are ImageViews and a swap would compile yet wire the wrong views.
   */
  private ActivityBalanceBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull ImageView animOne, @NonNull ImageView animTwo,
      @NonNull LinearLayout balloonBar, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView balloonEight, @NonNull ImageView balloonFive,
      @NonNull ImageView balloonFour, @NonNull ImageView balloonNine, @NonNull ImageView balloonOne,
      @NonNull ImageView balloonSeven, @NonNull ImageView balloonSix, @NonNull ImageView balloonTen,
      @NonNull ImageView balloonThree, @NonNull ImageView balloonTwo,
      @NonNull RelativeLayout bottomContainer, @NonNull ConstraintLayout bucketOne,
      @NonNull ImageView bucketOneTrans, @NonNull ConstraintLayout bucketTwo,
      @NonNull ImageView bucketTwoTrans, @NonNull ImageView eqShareBack, @NonNull ImageView hint,
      @NonNull LinearLayout lock, @NonNull RelativeLayout partOneBg,
      @NonNull ConstraintLayout partTwoBg, @NonNull ConstraintLayout upperContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animOne = animOne;
    this.animTwo = animTwo;
    this.balloonBar = balloonBar;
    this.balloonContainer = balloonContainer;
    this.balloonEight = balloonEight;
    this.balloonFive = balloonFive;
    this.balloonFour = balloonFour;
    this.balloonNine = balloonNine;
    this.balloonOne = balloonOne;
    this.balloonSeven = balloonSeven;
    this.balloonSix = balloonSix;
    this.balloonTen = balloonTen;
    this.balloonThree = balloonThree;
    this.balloonTwo = balloonTwo;
    this.bottomContainer = bottomContainer;
    this.bucketOne = bucketOne;
    this.bucketOneTrans = bucketOneTrans;
    this.bucketTwo = bucketTwo;
    this.bucketTwoTrans = bucketTwoTrans;
    this.eqShareBack = eqShareBack;
    this.hint = hint;
    this.lock = lock;
    this.partOneBg = partOneBg;
    this.partTwoBg = partTwoBg;
    this.upperContainer = upperContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params; the caller is
    // responsible for adding getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false the inflater returns the layout's own root, which bind
    // needs; a non-null parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.activity_balance_balloon, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The same bind path serves both inflate variants and direct callers, so the error behaviour
    // is identical for each.
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBalloonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past this labeled block with id set to the lookup that failed, which is how
    // the error path below knows which view to name.
    missingId: {
      id = R.id.ad_container;
      // A null result means no view with this id exists under rootView, and the walk stops here
      // without checking later ids.
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.anim_one;
      ImageView animOne = ViewBindings.findChildViewById(rootView, id);
      if (animOne == null) {
        break missingId;
      }

      id = R.id.anim_two;
      ImageView animTwo = ViewBindings.findChildViewById(rootView, id);
      if (animTwo == null) {
        break missingId;
      }

      id = R.id.balloon_bar;
      LinearLayout balloonBar = ViewBindings.findChildViewById(rootView, id);
      if (balloonBar == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike its neighbours, so the lookup must use
      // R.id.balloonContainer exactly as written.
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      // Order is alphabetical by field name, not numeric, so balloon_eight is checked before
      // balloon_five; a layout missing both reports balloon_eight.
      id = R.id.balloon_eight;
      ImageView balloonEight = ViewBindings.findChildViewById(rootView, id);
      if (balloonEight == null) {
        break missingId;
      }

      id = R.id.balloon_five;
      ImageView balloonFive = ViewBindings.findChildViewById(rootView, id);
      if (balloonFive == null) {
        break missingId;
      }

      id = R.id.balloon_four;
      ImageView balloonFour = ViewBindings.findChildViewById(rootView, id);
      if (balloonFour == null) {
        break missingId;
      }

      id = R.id.balloon_nine;
      ImageView balloonNine = ViewBindings.findChildViewById(rootView, id);
      if (balloonNine == null) {
        break missingId;
      }

      id = R.id.balloon_one;
      ImageView balloonOne = ViewBindings.findChildViewById(rootView, id);
      if (balloonOne == null) {
        break missingId;
      }

      id = R.id.balloon_seven;
      ImageView balloonSeven = ViewBindings.findChildViewById(rootView, id);
      if (balloonSeven == null) {
        break missingId;
      }

      id = R.id.balloon_six;
      ImageView balloonSix = ViewBindings.findChildViewById(rootView, id);
      if (balloonSix == null) {
        break missingId;
      }

      id = R.id.balloon_ten;
      ImageView balloonTen = ViewBindings.findChildViewById(rootView, id);
      if (balloonTen == null) {
        break missingId;
      }

      id = R.id.balloon_three;
      ImageView balloonThree = ViewBindings.findChildViewById(rootView, id);
      if (balloonThree == null) {
        break missingId;
      }

      id = R.id.balloon_two;
      ImageView balloonTwo = ViewBindings.findChildViewById(rootView, id);
      if (balloonTwo == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bucket_one;
      ConstraintLayout bucketOne = ViewBindings.findChildViewById(rootView, id);
      if (bucketOne == null) {
        break missingId;
      }

      id = R.id.bucket_one_trans;
      ImageView bucketOneTrans = ViewBindings.findChildViewById(rootView, id);
      if (bucketOneTrans == null) {
        break missingId;
      }

      id = R.id.bucket_two;
      ConstraintLayout bucketTwo = ViewBindings.findChildViewById(rootView, id);
      if (bucketTwo == null) {
        break missingId;
      }

      id = R.id.bucket_two_trans;
      ImageView bucketTwoTrans = ViewBindings.findChildViewById(rootView, id);
      if (bucketTwoTrans == null) {
        break missingId;
      }

      id = R.id.eq_share_back;
      ImageView eqShareBack = ViewBindings.findChildViewById(rootView, id);
      if (eqShareBack == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.part_one_bg;
      RelativeLayout partOneBg = ViewBindings.findChildViewById(rootView, id);
      if (partOneBg == null) {
        break missingId;
      }

      id = R.id.part_two_bg;
      ConstraintLayout partTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (partTwoBg == null) {
        break missingId;
      }

      id = R.id.upper_container;
      ConstraintLayout upperContainer = ViewBindings.findChildViewById(rootView, id);
      if (upperContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes every id check and then throws a ClassCastException.
      return new ActivityBalanceBalloonBinding((ConstraintLayout) rootView, adContainer, animOne,
          animTwo, balloonBar, balloonContainer, balloonEight, balloonFive, balloonFour, balloonNine,
          balloonOne, balloonSeven, balloonSix, balloonTen, balloonThree, balloonTwo,
          bottomContainer, bucketOne, bucketOneTrans, bucketTwo, bucketTwoTrans, eqShareBack, hint,
          lock, partOneBg, partTwoBg, upperContainer);
    }
    // The numeric id in id is turned into its full resource name, so the message says which entry
    // in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so no caller ever receives a binding with
    // unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
