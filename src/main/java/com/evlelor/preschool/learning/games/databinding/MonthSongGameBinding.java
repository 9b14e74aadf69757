/*
 * Binds the month_song_game layout, which holds twelve month image views and one Lottie animation
 * view under a ConstraintLayout root. bind looks up the thirteen ids one after another inside the
 * labelled block, recording each id before its lookup so a failed lookup can break out with that
 * id still set. The checks run in alphabetical order of name, not calendar order, and lottie_ch
 * comes last. The holder is built only once all thirteen lookups succeed, and getRoot then returns
 * the root that was passed to bind.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class MonthSongGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApril;

  @NonNull
  public final ImageView ivAugust;

  @NonNull
  public final ImageView ivDecember;

  @NonNull
  public final ImageView ivFebruary;

  @NonNull
  public final ImageView ivJanuary;

  @NonNull
  public final ImageView ivJuly;

  @NonNull
  public final ImageView ivJune;

  @NonNull
  public final ImageView ivMarch;

  @NonNull
  public final ImageView ivMay;

  @NonNull
  public final ImageView ivNovember;

  @NonNull
  public final ImageView ivOctober;

  @NonNull
  public final ImageView ivSeptember;

  /**
   * This is an animation view from the Lottie library; the holder only references it and starts no
   * playback itself.
   */
  @NonNull
  public final LottieAnimationView lottieCh;

  private MonthSongGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivApril,
      @NonNull ImageView ivAugust, @NonNull ImageView ivDecember, @NonNull ImageView ivFebruary,
      @NonNull ImageView ivJanuary, @NonNull ImageView ivJuly, @NonNull ImageView ivJune,
      @NonNull ImageView ivMarch, @NonNull ImageView ivMay, @NonNull ImageView ivNovember,
      @NonNull ImageView ivOctober, @NonNull ImageView ivSeptember,
      @NonNull LottieAnimationView lottieCh) {
    this.rootView = rootView;
    this.ivApril = ivApril;
    this.ivAugust = ivAugust;
    this.ivDecember = ivDecember;
    this.ivFebruary = ivFebruary;
    this.ivJanuary = ivJanuary;
    this.ivJuly = ivJuly;
    this.ivJune = ivJune;
    this.ivMarch = ivMarch;
    this.ivMay = ivMay;
    this.ivNovember = ivNovember;
    this.ivOctober = ivOctober;
    this.ivSeptember = ivSeptember;
    this.lottieCh = lottieCh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthSongGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthSongGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. With
    // attachToParent true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.month_song_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthSongGameBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and its resource name is reported.
    int id;
    missingId: {
      // Lookups search the root's descendants by id, and the first one to come back null decides
      // the error. For example, with iv_january and iv_december both missing, iv_december is
      // reported because it is checked at an earlier step.
      id = R.id.iv_april;
      ImageView ivApril = ViewBindings.findChildViewById(rootView, id);
      if (ivApril == null) {
        break missingId;
      }

      id = R.id.iv_august;
      ImageView ivAugust = ViewBindings.findChildViewById(rootView, id);
      if (ivAugust == null) {
        break missingId;
      }

      id = R.id.iv_december;
      ImageView ivDecember = ViewBindings.findChildViewById(rootView, id);
      if (ivDecember == null) {
        break missingId;
      }

      id = R.id.iv_february;
      ImageView ivFebruary = ViewBindings.findChildViewById(rootView, id);
      if (ivFebruary == null) {
        break missingId;
      }

      id = R.id.iv_january;
      ImageView ivJanuary = ViewBindings.findChildViewById(rootView, id);
      if (ivJanuary == null) {
        break missingId;
      }

      id = R.id.iv_july;
      ImageView ivJuly = ViewBindings.findChildViewById(rootView, id);
      if (ivJuly == null) {
        break missingId;
      }

      id = R.id.iv_june;
      ImageView ivJune = ViewBindings.findChildViewById(rootView, id);
      if (ivJune == null) {
        break missingId;
      }

      id = R.id.iv_march;
      ImageView ivMarch = ViewBindings.findChildViewById(rootView, id);
      if (ivMarch == null) {
        break missingId;
      }

      id = R.id.iv_may;
      ImageView ivMay = ViewBindings.findChildViewById(rootView, id);
      if (ivMay == null) {
        break missingId;
      }

      id = R.id.iv_november;
      ImageView ivNovember = ViewBindings.findChildViewById(rootView, id);
      if (ivNovember == null) {
        break missingId;
      }

      id = R.id.iv_october;
      ImageView ivOctober = ViewBindings.findChildViewById(rootView, id);
      if (ivOctober == null) {
        break missingId;
      }

      id = R.id.iv_september;
      ImageView ivSeptember = ViewBindings.findChildViewById(rootView, id);
      if (ivSeptember == null) {
        break missingId;
      }

      // The Lottie view is checked last: if it alone is missing, all twelve month lookups have
      // already succeeded and id holds R.id.lottie_ch when the block is left.
      id = R.id.lottie_ch;
      LottieAnimationView lottieCh = ViewBindings.findChildViewById(rootView, id);
      if (lottieCh == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list, which is alphabetical like
      // the lookups. Swapping two ImageView arguments would still compile but would bind the wrong
      // month.
      return new MonthSongGameBinding((ConstraintLayout) rootView, ivApril, ivAugust, ivDecember,
          ivFebruary, ivJanuary, ivJuly, ivJune, ivMarch, ivMay, ivNovember, ivOctober, ivSeptember,
          lottieCh);
    }
    // This is reached only through a break, so the message names the single id that failed, not
    // every id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
