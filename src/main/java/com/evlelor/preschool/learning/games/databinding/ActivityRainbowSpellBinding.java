/*
 * Gives typed, final access to twenty views of the activity_rainbow_spell layout, under a
 * ConstraintLayout root. The views include four option slots, each a RelativeLayout paired with a
 * TextView, two LottieAnimationView instances and several container layouts. inflate builds the
 * view tree and hands its root to bind. bind looks up every required descendant in a fixed order
 * and then either constructs the holder or throws, naming the first id it could not find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityRainbowSpellBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout cloudLay;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final LinearLayout linearTxtLay;

  @NonNull
  public final LottieAnimationView lottieMini;

  @NonNull
  public final LottieAnimationView lottieMiniShock;

  @NonNull
  public final TextView mainTxt;

  /**
   * The option slots are parallel fields, op1Cloud with op1Txt through op4Cloud with op4Txt, bound
   * from ids op1_cloud and op1_txt through op4_cloud and op4_txt. Code that treats the options as
   * a set must touch all four pairs.
   */
  @NonNull
  public final RelativeLayout op1Cloud;

  @NonNull
  public final TextView op1Txt;

  @NonNull
  public final RelativeLayout op2Cloud;

  @NonNull
  public final TextView op2Txt;

  @NonNull
  public final RelativeLayout op3Cloud;

  @NonNull
  public final TextView op3Txt;

  @NonNull
  public final RelativeLayout op4Cloud;

  @NonNull
  public final TextView op4Txt;

  @NonNull
  public final ConstraintLayout plain;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final ImageView thunder;

  @NonNull
  public final ConstraintLayout transitionLay;

  /**
   * Private, so instances come only from bind, which passes each view only after confirming it is
   * non-null.
   */
  private ActivityRainbowSpellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ConstraintLayout cloudLay,
      @NonNull ImageView hand, @NonNull LinearLayout linearTxtLay,
      @NonNull LottieAnimationView lottieMini, @NonNull LottieAnimationView lottieMiniShock,
      @NonNull TextView mainTxt, @NonNull RelativeLayout op1Cloud, @NonNull TextView op1Txt,
      @NonNull RelativeLayout op2Cloud, @NonNull TextView op2Txt, @NonNull RelativeLayout op3Cloud,
      @NonNull TextView op3Txt, @NonNull RelativeLayout op4Cloud, @NonNull TextView op4Txt,
      @NonNull ConstraintLayout plain, @NonNull ConstraintLayout premiumView,
      @NonNull ImageView thunder, @NonNull ConstraintLayout transitionLay) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.cloudLay = cloudLay;
    this.hand = hand;
    this.linearTxtLay = linearTxtLay;
    this.lottieMini = lottieMini;
    this.lottieMiniShock = lottieMiniShock;
    this.mainTxt = mainTxt;
    this.op1Cloud = op1Cloud;
    this.op1Txt = op1Txt;
    this.op2Cloud = op2Cloud;
    this.op2Txt = op2Txt;
    this.op3Cloud = op3Cloud;
    this.op3Txt = op3Txt;
    this.op4Cloud = op4Cloud;
    this.op4Txt = op4Txt;
    this.plain = plain;
    this.premiumView = premiumView;
    this.thunder = thunder;
    this.transitionLay = transitionLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRainbowSpellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so no parent layout params
    // apply and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRainbowSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, since attaching would make inflate return
    // the parent instead of the layout root. The manual addView below keeps bind receiving the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_rainbow_spell, parent, false);
    if (attachToParent) {
      // parent is dereferenced only in this branch, so a null parent works only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRainbowSpellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the exception, with id holding the
    // lookup that failed. For example, if plain is absent, the message names plain even when
    // premium_view, thunder and transitionLay are missing too. Views already found are then
    // discarded.
    missingId: {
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

      id = R.id.cloudLay;
      ConstraintLayout cloudLay = ViewBindings.findChildViewById(rootView, id);
      if (cloudLay == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.linearTxtLay;
      LinearLayout linearTxtLay = ViewBindings.findChildViewById(rootView, id);
      if (linearTxtLay == null) {
        break missingId;
      }

      id = R.id.lottieMini;
      LottieAnimationView lottieMini = ViewBindings.findChildViewById(rootView, id);
      if (lottieMini == null) {
        break missingId;
      }

      // View binding forms field names by dropping underscores and capitalising the following
      // letter. So lottieMini_Shock becomes lottieMiniShock, and premium_view becomes premiumView.
      id = R.id.lottieMini_Shock;
      LottieAnimationView lottieMiniShock = ViewBindings.findChildViewById(rootView, id);
      if (lottieMiniShock == null) {
        break missingId;
      }

      id = R.id.mainTxt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
        break missingId;
      }

      id = R.id.op1_cloud;
      RelativeLayout op1Cloud = ViewBindings.findChildViewById(rootView, id);
      if (op1Cloud == null) {
        break missingId;
      }

      id = R.id.op1_txt;
      TextView op1Txt = ViewBindings.findChildViewById(rootView, id);
      if (op1Txt == null) {
        break missingId;
      }

      id = R.id.op2_cloud;
      RelativeLayout op2Cloud = ViewBindings.findChildViewById(rootView, id);
      if (op2Cloud == null) {
        break missingId;
      }

      id = R.id.op2_txt;
      TextView op2Txt = ViewBindings.findChildViewById(rootView, id);
      if (op2Txt == null) {
        break missingId;
      }

      id = R.id.op3_cloud;
      RelativeLayout op3Cloud = ViewBindings.findChildViewById(rootView, id);
      if (op3Cloud == null) {
        break missingId;
      }

      id = R.id.op3_txt;
      TextView op3Txt = ViewBindings.findChildViewById(rootView, id);
      if (op3Txt == null) {
        break missingId;
      }

      id = R.id.op4_cloud;
      RelativeLayout op4Cloud = ViewBindings.findChildViewById(rootView, id);
      if (op4Cloud == null) {
        break missingId;
      }

      id = R.id.op4_txt;
      TextView op4Txt = ViewBindings.findChildViewById(rootView, id);
      if (op4Txt == null) {
        break missingId;
      }

      id = R.id.plain;
      ConstraintLayout plain = ViewBindings.findChildViewById(rootView, id);
      if (plain == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.thunder;
      ImageView thunder = ViewBindings.findChildViewById(rootView, id);
      if (thunder == null) {
        break missingId;
      }

      id = R.id.transitionLay;
      ConstraintLayout transitionLay = ViewBindings.findChildViewById(rootView, id);
      if (transitionLay == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityRainbowSpellBinding((ConstraintLayout) rootView, back, balloonContainer,
          cloudLay, hand, linearTxtLay, lottieMini, lottieMiniShock, mainTxt, op1Cloud, op1Txt,
          op2Cloud, op2Txt, op3Cloud, op3Txt, op4Cloud, op4Txt, plain, premiumView, thunder,
          transitionLay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in resources rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
