/*
 * Holds the view tree of the activity_missing_letter_spelling layout: a ConstraintLayout root and
 * twelve descendant views exposed as final fields. Callers either inflate the layout, which then
 * delegates to bind, or pass an existing tree straight to bind. bind looks up each required ID in
 * a fixed order and stops at the first one it cannot find, reporting it by resource name. Only a
 * tree that passes every lookup reaches the private constructor.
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

public final class ActivityMissingLetterSpellingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView ivObject;

  @NonNull
  public final ImageView ivObjectOver;

  @NonNull
  public final LottieAnimationView lottieCh;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout optionOverlay;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final LinearLayout spellLayout;

  @NonNull
  public final ConstraintLayout splParentLayout;

  /**
   * Private, so bind is the only way to build an instance. Its parameters follow field order, and
   * bind passes its locals in that same order.
   */
  private ActivityMissingLetterSpellingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView handBtn,
      @NonNull ImageView ivObject, @NonNull ImageView ivObjectOver,
      @NonNull LottieAnimationView lottieCh, @NonNull LinearLayout optionLayout,
      @NonNull LinearLayout optionOverlay, @NonNull ConstraintLayout premiumView,
      @NonNull LinearLayout spellLayout, @NonNull ConstraintLayout splParentLayout) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.handBtn = handBtn;
    this.ivObject = ivObject;
    this.ivObjectOver = ivObjectOver;
    this.lottieCh = lottieCh;
    this.optionLayout = optionLayout;
    this.optionOverlay = optionOverlay;
    this.premiumView = premiumView;
    this.spellLayout = spellLayout;
    this.splParentLayout = splParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissingLetterSpellingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes. The returned
    // root therefore carries no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissingLetterSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply to the root.
    // Adding the view afterwards only when asked keeps inflate and attach as separate steps, and
    // this needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_missing_letter_spelling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissingLetterSpellingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup, and id always holds the ID
    // of the lookup that broke out. The checks run in the order written, so when several views are
    // missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. It returns null when rootView is not a ViewGroup, so a plain View passed in fails
      // right here with adViewTop named as missing.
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

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.iv_object;
      ImageView ivObject = ViewBindings.findChildViewById(rootView, id);
      if (ivObject == null) {
        break missingId;
      }

      id = R.id.iv_object_over;
      ImageView ivObjectOver = ViewBindings.findChildViewById(rootView, id);
      if (ivObjectOver == null) {
        break missingId;
      }

      id = R.id.lottie_ch;
      // The result is assigned to a LottieAnimationView from the Lottie library. If the layout
      // holds a different view type under this ID, the assignment throws ClassCastException before
      // the null check is reached.
      LottieAnimationView lottieCh = ViewBindings.findChildViewById(rootView, id);
      if (lottieCh == null) {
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

      id = R.id.spell_layout;
      LinearLayout spellLayout = ViewBindings.findChildViewById(rootView, id);
      if (spellLayout == null) {
        break missingId;
      }

      id = R.id.spl_parent_layout;
      ConstraintLayout splParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (splParentLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Any other root type throws
      // ClassCastException even when all twelve lookups succeeded.
      return new ActivityMissingLetterSpellingBinding((ConstraintLayout) rootView, adViewTop, back,
          balloonContainer, handBtn, ivObject, ivObjectOver, lottieCh, optionLayout, optionOverlay,
          premiumView, spellLayout, splParentLayout);
    }
    // getResourceName returns the full package:type/entry form of the ID. For example, if
    // adViewTop and back are found but balloonContainer is not, the exception message ends with
    // the id/balloonContainer entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
