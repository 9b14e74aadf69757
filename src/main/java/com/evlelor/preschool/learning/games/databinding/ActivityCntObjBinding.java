/*
 * Binds the activity_cnt_obj layout to six typed fields: a custom Board view, two ImageViews, a
 * LottieAnimationView, a nested ConstraintLayout and the TextView txtLevel. inflate creates the
 * view tree and defers to bind. bind resolves each child by id in order and builds the object only
 * when all six are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.puzzles.cntObjt.Board;

public final class ActivityCntObjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Board comes from the puzzles package. The layout must place that class under R.id.board, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Board board;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LottieAnimationView lottieHint;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final TextView txtLevel;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private ActivityCntObjBinding(@NonNull ConstraintLayout rootView, @NonNull Board board,
      @NonNull ImageView btnBack, @NonNull ImageView btnMenu,
      @NonNull LottieAnimationView lottieHint, @NonNull ConstraintLayout premiumView,
      @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.board = board;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.lottieHint = lottieHint;
    this.premiumView = premiumView;
    this.txtLevel = txtLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCntObjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true while parent is null, parent.addView throws. Callers must pass a
   * parent whenever they ask to attach.
   */
  @NonNull
  public static ActivityCntObjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cnt_obj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCntObjBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in id.
    int id;
    // Example: a tree with board and btnBack but no btnMenu breaks out with id equal to
    // R.id.btnMenu, and the message names that id; later ids are never checked.
    missingId: {
      id = R.id.board;
      Board board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.lottie_hint;
      LottieAnimationView lottieHint = ViewBindings.findChildViewById(rootView, id);
      if (lottieHint == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityCntObjBinding((ConstraintLayout) rootView, board, btnBack, btnMenu,
          lottieHint, premiumView, txtLevel);
    }
    // Turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
