/*
 * Binds a layout with twenty numbered image buttons, four Lottie animation views and assorted
 * containers and images to typed fields. inflate builds the tree from R.layout.activity_col_quiz,
 * adds it to a parent if asked, then hands the root to bind. bind resolves each required id in
 * turn, casts the root to LinearLayout and passes everything to the private constructor. Any id
 * that cannot be found stops the work with a NullPointerException whose message carries that id's
 * resource name, so an instance always has all thirty-three child fields set. Apart from the
 * optional addView, none of this changes view state.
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

/**
 * Field declarations follow the string order of the view names, so button10 to button19 sit
 * between button1 and button2. The numeric suffix, not the declaration position, tells the buttons
 * apart.
 */
public final class ActivityColQuizBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed LinearLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button10;

  @NonNull
  public final ImageView button11;

  @NonNull
  public final ImageView button12;

  @NonNull
  public final ImageView button13;

  @NonNull
  public final ImageView button14;

  @NonNull
  public final ImageView button15;

  @NonNull
  public final ImageView button16;

  @NonNull
  public final ImageView button17;

  @NonNull
  public final ImageView button18;

  @NonNull
  public final ImageView button19;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button20;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final ImageView button5;

  @NonNull
  public final ImageView button6;

  @NonNull
  public final ImageView button7;

  @NonNull
  public final ImageView button8;

  @NonNull
  public final ImageView button9;

  @NonNull
  public final ConstraintLayout cakeView;

  /**
   * Typed as plain View, so a caller needing a more specific class must cast it.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivCakeTopLayer;

  @NonNull
  public final ImageView ivShadowBig;

  @NonNull
  public final ImageView ivShadowSmall;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as LottieAnimationView from the Lottie library, so animation calls on these four fields
   * need no cast.
   */
  @NonNull
  public final LottieAnimationView lottieBunny;

  @NonNull
  public final LottieAnimationView lottieBurst;

  @NonNull
  public final LottieAnimationView lottieCake;

  @NonNull
  public final LottieAnimationView lottieLion;

  /**
   * Private so that every instance passes through the null checks in bind; the constructor only
   * stores its thirty-four arguments, and the parameter order must match the call in bind exactly.
   */
  private ActivityColQuizBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewTop,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView button1, @NonNull ImageView button10, @NonNull ImageView button11,
      @NonNull ImageView button12, @NonNull ImageView button13, @NonNull ImageView button14,
      @NonNull ImageView button15, @NonNull ImageView button16, @NonNull ImageView button17,
      @NonNull ImageView button18, @NonNull ImageView button19, @NonNull ImageView button2,
      @NonNull ImageView button20, @NonNull ImageView button3, @NonNull ImageView button4,
      @NonNull ImageView button5, @NonNull ImageView button6, @NonNull ImageView button7,
      @NonNull ImageView button8, @NonNull ImageView button9, @NonNull ConstraintLayout cakeView,
      @NonNull View guideline, @NonNull ImageView ivCakeTopLayer, @NonNull ImageView ivShadowBig,
      @NonNull ImageView ivShadowSmall, @NonNull LinearLayout llTop,
      @NonNull LottieAnimationView lottieBunny, @NonNull LottieAnimationView lottieBurst,
      @NonNull LottieAnimationView lottieCake, @NonNull LottieAnimationView lottieLion) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.button1 = button1;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button2 = button2;
    this.button20 = button20;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.cakeView = cakeView;
    this.guideline = guideline;
    this.ivCakeTopLayer = ivCakeTopLayer;
    this.ivShadowBig = ivShadowBig;
    this.ivShadowSmall = ivShadowSmall;
    this.llTop = llTop;
    this.lottieBunny = lottieBunny;
    this.lottieBurst = lottieBurst;
    this.lottieCake = lottieCake;
    this.lottieLion = lottieLion;
  }

  /**
   * Returns the LinearLayout root held since construction; the same object is returned on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root then has no container layout
   * params until the caller places it.
   */
  @NonNull
  public static ActivityColQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root itself rather than the parent; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_col_quiz, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView on null throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required id resolves beneath rootView; otherwise it throws
   * and nothing is constructed.
   */
  @NonNull
  public static ActivityColQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id already set to
    // the failing id, so the message always names the first id that was missing.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById looks among rootView's children and their descendants, not at rootView
      // itself; a rootView that is not a ViewGroup makes this first lookup fail and the message
      // names adViewTop.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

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

      id = R.id.button1;
      ImageView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button10;
      ImageView button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      ImageView button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      ImageView button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button13;
      ImageView button13 = ViewBindings.findChildViewById(rootView, id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.button14;
      ImageView button14 = ViewBindings.findChildViewById(rootView, id);
      if (button14 == null) {
        break missingId;
      }

      id = R.id.button15;
      ImageView button15 = ViewBindings.findChildViewById(rootView, id);
      if (button15 == null) {
        break missingId;
      }

      id = R.id.button16;
      ImageView button16 = ViewBindings.findChildViewById(rootView, id);
      if (button16 == null) {
        break missingId;
      }

      id = R.id.button17;
      ImageView button17 = ViewBindings.findChildViewById(rootView, id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.button18;
      ImageView button18 = ViewBindings.findChildViewById(rootView, id);
      if (button18 == null) {
        break missingId;
      }

      id = R.id.button19;
      ImageView button19 = ViewBindings.findChildViewById(rootView, id);
      if (button19 == null) {
        break missingId;
      }

      // Checked after button19 because of the string order above. If button2 and button15 were
      // both absent, the lookup would stop at button15 first, and the message would name button15
      // rather than button2.
      id = R.id.button2;
      ImageView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button20;
      ImageView button20 = ViewBindings.findChildViewById(rootView, id);
      if (button20 == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ImageView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      ImageView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      ImageView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      ImageView button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      ImageView button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      ImageView button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.cake_view;
      ConstraintLayout cakeView = ViewBindings.findChildViewById(rootView, id);
      if (cakeView == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_cake_top_layer;
      ImageView ivCakeTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivCakeTopLayer == null) {
        break missingId;
      }

      id = R.id.iv_shadow_big;
      ImageView ivShadowBig = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowBig == null) {
        break missingId;
      }

      id = R.id.iv_shadow_small;
      ImageView ivShadowSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowSmall == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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
      LottieAnimationView lottieCake = ViewBindings.findChildViewById(rootView, id);
      if (lottieCake == null) {
        break missingId;
      }

      id = R.id.lottie_lion;
      LottieAnimationView lottieLion = ViewBindings.findChildViewById(rootView, id);
      if (lottieLion == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout's root element to be a LinearLayout,
      // otherwise it throws ClassCastException instead of the NullPointerException below.
      return new ActivityColQuizBinding((LinearLayout) rootView, adViewTop, back, balloonContainer,
          button1, button10, button11, button12, button13, button14, button15, button16, button17,
          button18, button19, button2, button20, button3, button4, button5, button6, button7,
          button8, button9, cakeView, guideline, ivCakeTopLayer, ivShadowBig, ivShadowSmall, llTop,
          lottieBunny, lottieBurst, lottieCake, lottieLion);
    }
    // Reached only via a break. getResourceName yields the package:type/entry form, so a missing
    // lottie_lion gives a message ending in id/lottie_lion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
