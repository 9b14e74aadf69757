/*
 * Gives typed access to the sixteen child views of the activity_choose_right_spell layout through
 * final fields, plus the ConstraintLayout root. Both inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind looks up each child by its R.id in a fixed
 * order and calls the private constructor only after every lookup returns a view. If any lookup
 * fails, bind throws a NullPointerException that names the first missing id, so no half-filled
 * object can exist. The root must be a ConstraintLayout, or the cast in bind fails.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;

public final class ActivityChooseRightSpellBinding implements ViewBinding {
  /**
   * Holds the root that bind received. It is private and read only through getRoot, which returns
   * it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView hintHand1;

  @NonNull
  public final ImageView ivObject;

  @NonNull
  public final ImageView ivPearl;

  @NonNull
  public final ImageView ivShell;

  @NonNull
  public final ImageView ivShellSink;

  /**
   * Bound from R.id.lottie_ch as a LottieAnimationView, while lottieChIv below is a plain
   * ImageView. If the layout declares a different class under either id, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieCh;

  @NonNull
  public final ImageView lottieChIv;

  @NonNull
  public final LottieAnimationView lottieTreasure;

  /**
   * A custom view class from the animals package, found and cast the same way as the platform
   * widgets. The layout must declare this class or a subclass under R.id.myParallaxView.
   */
  @NonNull
  public final MyParallaxView myParallaxView;

  @NonNull
  public final ConstraintLayout objShellLay;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout optionOverlay;

  @NonNull
  public final ConstraintLayout premiumView;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches it only after all
   * sixteen lookups succeed.
   */
  private ActivityChooseRightSpellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView hintHand1,
      @NonNull ImageView ivObject, @NonNull ImageView ivPearl, @NonNull ImageView ivShell,
      @NonNull ImageView ivShellSink, @NonNull LottieAnimationView lottieCh,
      @NonNull ImageView lottieChIv, @NonNull LottieAnimationView lottieTreasure,
      @NonNull MyParallaxView myParallaxView, @NonNull ConstraintLayout objShellLay,
      @NonNull LinearLayout optionLayout, @NonNull LinearLayout optionOverlay,
      @NonNull ConstraintLayout premiumView) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.hintHand1 = hintHand1;
    this.ivObject = ivObject;
    this.ivPearl = ivPearl;
    this.ivShell = ivShell;
    this.ivShellSink = ivShellSink;
    this.lottieCh = lottieCh;
    this.lottieChIv = lottieChIv;
    this.lottieTreasure = lottieTreasure;
    this.myParallaxView = myParallaxView;
    this.objShellLay = objShellLay;
    this.optionLayout = optionLayout;
    this.optionOverlay = optionOverlay;
    this.premiumView = premiumView;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout parameters on the root element are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityChooseRightSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityChooseRightSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view yet. Adding it afterwards gives the same tree as attaching
    // during inflation, but this way returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_choose_right_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees a freshly inflated tree, so a failure here means the layout resource itself lacks
    // a required id or root type.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding children with these ids,
   * whether it was inflated here or elsewhere.
   */
  @NonNull
  public static ActivityChooseRightSpellBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in id.
    int id;
    // Reaching the return at the end of this block means every lookup passed; each break skips
    // straight to the error path after it.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      // Lookups run in declaration order. If both back and hintHand1 are absent, only back is
      // reported, because id holds R.id.back when the break happens.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.hintHand1;
      ImageView hintHand1 = ViewBindings.findChildViewById(rootView, id);
      if (hintHand1 == null) {
        break missingId;
      }

      id = R.id.iv_object;
      ImageView ivObject = ViewBindings.findChildViewById(rootView, id);
      if (ivObject == null) {
        break missingId;
      }

      id = R.id.iv_pearl;
      ImageView ivPearl = ViewBindings.findChildViewById(rootView, id);
      if (ivPearl == null) {
        break missingId;
      }

      id = R.id.iv_shell;
      ImageView ivShell = ViewBindings.findChildViewById(rootView, id);
      if (ivShell == null) {
        break missingId;
      }

      id = R.id.iv_shell_sink;
      ImageView ivShellSink = ViewBindings.findChildViewById(rootView, id);
      if (ivShellSink == null) {
        break missingId;
      }

      id = R.id.lottie_ch;
      LottieAnimationView lottieCh = ViewBindings.findChildViewById(rootView, id);
      if (lottieCh == null) {
        break missingId;
      }

      id = R.id.lottie_ch_iv;
      ImageView lottieChIv = ViewBindings.findChildViewById(rootView, id);
      if (lottieChIv == null) {
        break missingId;
      }

      id = R.id.lottie_treasure;
      LottieAnimationView lottieTreasure = ViewBindings.findChildViewById(rootView, id);
      if (lottieTreasure == null) {
        break missingId;
      }

      id = R.id.myParallaxView;
      MyParallaxView myParallaxView = ViewBindings.findChildViewById(rootView, id);
      if (myParallaxView == null) {
        break missingId;
      }

      id = R.id.obj_shell_lay;
      ConstraintLayout objShellLay = ViewBindings.findChildViewById(rootView, id);
      if (objShellLay == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.option_overlay;
      LinearLayout optionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (optionOverlay == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type fails with ClassCastException
      // after every child lookup has already passed.
      return new ActivityChooseRightSpellBinding((ConstraintLayout) rootView, adViewTop, back,
          balloonContainer, hintHand1, ivObject, ivPearl, ivShell, ivShellSink, lottieCh, lottieChIv,
          lottieTreasure, myParallaxView, objShellLay, optionLayout, optionOverlay, premiumView);
    }
    // getResourceName gives the full package:type/entry form, ending in id/ and the entry name. It
    // throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of a binding; nothing is returned on the failure
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
