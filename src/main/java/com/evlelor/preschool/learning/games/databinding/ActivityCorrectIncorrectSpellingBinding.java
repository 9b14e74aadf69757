/*
 * Binds the activity_correct_incorrect_spelling layout to eleven typed final fields, among them
 * the letter rows, the item image, the back and hand buttons and several container layouts. Both
 * inflate methods produce the view tree and hand it to bind. bind finds every child by id before
 * it calls the private constructor, so a binding exists only when all eleven views are present.
 * getRoot returns the top ConstraintLayout.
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

public final class ActivityCorrectIncorrectSpellingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout consMain;

  @NonNull
  public final LinearLayout fillLetters;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout letters;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final LinearLayout smileyLay;

  /**
   * Despite the name, wordImage is declared a ConstraintLayout, so treat it as a container, not an
   * ImageView.
   */
  @NonNull
  public final ConstraintLayout wordImage;

  /**
   * Arguments are positional and several share a type, such as the three ConstraintLayouts
   * consMain, premiumView and wordImage, so their order must match the call in bind.
   */
  private ActivityCorrectIncorrectSpellingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull ConstraintLayout consMain,
      @NonNull LinearLayout fillLetters, @NonNull ImageView handBtn, @NonNull ImageView itemImage,
      @NonNull ImageView ivBack, @NonNull LinearLayout letters, @NonNull LinearLayout mainLayout,
      @NonNull ConstraintLayout premiumView, @NonNull LinearLayout smileyLay,
      @NonNull ConstraintLayout wordImage) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.consMain = consMain;
    this.fillLetters = fillLetters;
    this.handBtn = handBtn;
    this.itemImage = itemImage;
    this.ivBack = ivBack;
    this.letters = letters;
    this.mainLayout = mainLayout;
    this.premiumView = premiumView;
    this.smileyLay = smileyLay;
    this.wordImage = wordImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectIncorrectSpellingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectIncorrectSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_correct_incorrect_spelling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectIncorrectSpellingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go alphabetically by field name. The first null breaks out with id naming that view,
    // and later views are not looked up.
    missingId: {
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      // Ids such as cons_main, item_image and iv_back are snake_case while the fields are
      // camelCase, so search the layout by the id string.
      id = R.id.cons_main;
      ConstraintLayout consMain = ViewBindings.findChildViewById(rootView, id);
      if (consMain == null) {
        break missingId;
      }

      id = R.id.fillLetters;
      LinearLayout fillLetters = ViewBindings.findChildViewById(rootView, id);
      if (fillLetters == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.letters;
      LinearLayout letters = ViewBindings.findChildViewById(rootView, id);
      if (letters == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.word_image;
      ConstraintLayout wordImage = ViewBindings.findChildViewById(rootView, id);
      if (wordImage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityCorrectIncorrectSpellingBinding((ConstraintLayout) rootView,
          balloonContainer, consMain, fillLetters, handBtn, itemImage, ivBack, letters, mainLayout,
          premiumView, smileyLay, wordImage);
    }
    // For a missing smiley_lay, getResourceName yields package:id/smiley_lay, which becomes the
    // end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
