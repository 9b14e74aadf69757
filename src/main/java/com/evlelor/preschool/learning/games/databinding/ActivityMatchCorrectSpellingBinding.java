/*
 * Holds typed references to the root ConstraintLayout of the activity_match_correct_spelling
 * layout and to seven named child views in it. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by id, then either builds the binding
 * or throws an exception naming the first id it could not find. Callers use getRoot for the whole
 * tree and the public final fields for the children; bind sets a field only after that view's
 * lookup has succeeded.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityMatchCorrectSpellingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBoard;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LottieAnimationView lottiePen;

  @NonNull
  public final ConstraintLayout pLay;

  @NonNull
  public final ConstraintLayout premiumView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the arguments are positional, so their order must match the call in bind.
   */
  private ActivityMatchCorrectSpellingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView iv, @NonNull ImageView ivBoard,
      @NonNull LinearLayout lock, @NonNull LottieAnimationView lottiePen,
      @NonNull ConstraintLayout pLay, @NonNull ConstraintLayout premiumView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.iv = iv;
    this.ivBoard = ivBoard;
    this.lock = lock;
    this.lottiePen = lottiePen;
    this.pLay = pLay;
    this.premiumView = premiumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchCorrectSpellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchCorrectSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns this layout's own
    // root rather than the parent; the root is then attached by hand below, and with
    // attachToParent true but a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_match_correct_spelling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchCorrectSpellingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in the outer variable before the lookup, so when a lookup returns
    // null the break leaves id holding exactly the missing view's id for the message below; the
    // checks run top to bottom and stop at the first missing view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_board;
      ImageView ivBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lottie_pen;
      LottieAnimationView lottiePen = ViewBindings.findChildViewById(rootView, id);
      if (lottiePen == null) {
        break missingId;
      }

      id = R.id.p_lay;
      ConstraintLayout pLay = ViewBindings.findChildViewById(rootView, id);
      if (pLay == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ActivityMatchCorrectSpellingBinding((ConstraintLayout) rootView, btnBack, iv,
          ivBoard, lock, lottiePen, pLay, premiumView);
    }
    // getResourceName gives a name of the form package:id/entry, so if lottie_pen were absent the
    // message would end in :id/lottie_pen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
