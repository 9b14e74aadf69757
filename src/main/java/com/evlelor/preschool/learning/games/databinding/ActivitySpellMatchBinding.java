/*
 * Binds the activity_spell_match layout. Both inflate overloads build the view tree and pass it to
 * bind, which looks up eleven child IDs in order. It constructs the binding only when all are
 * present and otherwise throws with the first missing ID's resource name. The root is a
 * ConstraintLayout, and the children include a GridLayout, a TextView and a Lottie animation view
 * alongside layouts and images.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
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

/**
 * Fields are final and set once. Because the constructor is private and called only from bind,
 * every field is non-null.
 */
public final class ActivitySpellMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-cased from the layout IDs, so disableView comes from disable_view and
   * tvOp from tv_op; search the layout by the underscored name.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout disableView;

  @NonNull
  public final GridLayout gridlayout1;

  @NonNull
  public final ImageView handBtn1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieCh;

  @NonNull
  public final ConstraintLayout objectLay;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final LinearLayout smileyLay;

  @NonNull
  public final TextView tvOp;

  private ActivitySpellMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull ConstraintLayout constraint1,
      @NonNull ConstraintLayout disableView, @NonNull GridLayout gridlayout1,
      @NonNull ImageView handBtn1, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView lottieCh, @NonNull ConstraintLayout objectLay,
      @NonNull ConstraintLayout premiumView, @NonNull LinearLayout smileyLay,
      @NonNull TextView tvOp) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.constraint1 = constraint1;
    this.disableView = disableView;
    this.gridlayout1 = gridlayout1;
    this.handBtn1 = handBtn1;
    this.ivBack = ivBack;
    this.lottieCh = lottieCh;
    this.objectLay = objectLay;
    this.premiumView = premiumView;
    this.smileyLay = smileyLay;
    this.tvOp = tvOp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only supplies layout parameters, and
    // a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_spell_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellMatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup so that a break leaves it naming the ID that failed.
    missingId: {
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      // The resource ID is disable_view, not disableView. For example, if balloonContainer and
      // constraint1 are found but this view is absent, the exception message ends with
      // id/disable_view.
      id = R.id.disable_view;
      ConstraintLayout disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.gridlayout1;
      GridLayout gridlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (gridlayout1 == null) {
        break missingId;
      }

      id = R.id.handBtn1;
      ImageView handBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (handBtn1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lottie_ch;
      // LottieAnimationView comes from the Lottie library. A view with this ID but another class
      // fails the typed assignment with ClassCastException rather than breaking out.
      LottieAnimationView lottieCh = ViewBindings.findChildViewById(rootView, id);
      if (lottieCh == null) {
        break missingId;
      }

      id = R.id.object_lay;
      ConstraintLayout objectLay = ViewBindings.findChildViewById(rootView, id);
      if (objectLay == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.smiley_lay;
      LinearLayout smileyLay = ViewBindings.findChildViewById(rootView, id);
      if (smileyLay == null) {
        break missingId;
      }

      id = R.id.tv_op;
      TextView tvOp = ViewBindings.findChildViewById(rootView, id);
      if (tvOp == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySpellMatchBinding((ConstraintLayout) rootView, balloonContainer,
          constraint1, disableView, gridlayout1, handBtn1, ivBack, lottieCh, objectLay, premiumView,
          smileyLay, tvOp);
    }
    // getResourceName resolves the integer ID to its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
