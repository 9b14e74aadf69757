/*
 * Gives typed access to the seventeen required views of the activity_pipe_puzzle_game layout.
 * These include two grids, a Lottie animation view and two nested ConstraintLayout containers.
 * inflate creates the tree and hands its root to bind. bind resolves each ID in turn and stops at
 * the first one not found, throwing a NullPointerException that names it. The holder is built only
 * after every lookup succeeds, and afterwards it just returns the same references.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

@SuppressWarnings("all")
public final class ActivityPipePuzzleGameBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is kept separate from pipeABg and
   * premiumView, which are ConstraintLayouts nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridBg;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView hint2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTap;

  /**
   * Typed as the animation view from the com.airbnb.lottie library; bind assigns the lookup result
   * to this type, so the layout element under ivTapLottie must be that class.
   */
  @NonNull
  public final LottieAnimationView ivTapLottie;

  /**
   * Declared as TextView here, while the same lvl_tv ID is an EditText in the activity_pipe_puzzle
   * layout; each holder is typed by its own layout.
   */
  @NonNull
  public final TextView lvlTv;

  @NonNull
  public final ImageView pipeA;

  /**
   * Nested container found by ID like any other child; it is not the root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout pipeABg;

  @NonNull
  public final ImageView pipeABr;

  @NonNull
  public final ImageView pipeATl;

  @NonNull
  public final ImageView pipeATr;

  /**
   * Two separate GridLayouts, pipe_grid and pipe_grid2, are both required; neither lookup falls
   * back to the other.
   */
  @NonNull
  public final GridLayout pipeGrid;

  @NonNull
  public final GridLayout pipeGrid2;

  @NonNull
  public final ImageView pipeS;

  @NonNull
  public final ImageView pipeSRo;

  @NonNull
  public final ConstraintLayout premiumView;

  private ActivityPipePuzzleGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gridBg, @NonNull ImageView hint, @NonNull ImageView hint2,
      @NonNull ImageView ivBack, @NonNull ImageView ivTap,
      @NonNull LottieAnimationView ivTapLottie, @NonNull TextView lvlTv, @NonNull ImageView pipeA,
      @NonNull ConstraintLayout pipeABg, @NonNull ImageView pipeABr, @NonNull ImageView pipeATl,
      @NonNull ImageView pipeATr, @NonNull GridLayout pipeGrid, @NonNull GridLayout pipeGrid2,
      @NonNull ImageView pipeS, @NonNull ImageView pipeSRo,
      @NonNull ConstraintLayout premiumView) {
    this.rootView = rootView;
    this.gridBg = gridBg;
    this.hint = hint;
    this.hint2 = hint2;
    this.ivBack = ivBack;
    this.ivTap = ivTap;
    this.ivTapLottie = ivTapLottie;
    this.lvlTv = lvlTv;
    this.pipeA = pipeA;
    this.pipeABg = pipeABg;
    this.pipeABr = pipeABr;
    this.pipeATl = pipeATl;
    this.pipeATr = pipeATr;
    this.pipeGrid = pipeGrid;
    this.pipeGrid2 = pipeGrid2;
    this.pipeS = pipeS;
    this.pipeSRo = pipeSRo;
    this.premiumView = premiumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipePuzzleGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent layout params; adding getRoot() to the screen is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipePuzzleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater. parent only
    // supplies layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pipe_puzzle_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipePuzzleGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, break leaves this block with id set to the ID that failed, and control
    // falls through to the error report after it.
    missingId: {
      id = R.id.grid_bg;
      ImageView gridBg = ViewBindings.findChildViewById(rootView, id);
      if (gridBg == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint2;
      ImageView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tap;
      ImageView ivTap = ViewBindings.findChildViewById(rootView, id);
      if (ivTap == null) {
        break missingId;
      }

      // Unlike most IDs here, ivTapLottie is camel-case, so a rename in the layout must match it
      // exactly.
      id = R.id.ivTapLottie;
      LottieAnimationView ivTapLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivTapLottie == null) {
        break missingId;
      }

      id = R.id.lvl_tv;
      TextView lvlTv = ViewBindings.findChildViewById(rootView, id);
      if (lvlTv == null) {
        break missingId;
      }

      id = R.id.pipe_a;
      ImageView pipeA = ViewBindings.findChildViewById(rootView, id);
      if (pipeA == null) {
        break missingId;
      }

      id = R.id.pipe_a_bg;
      ConstraintLayout pipeABg = ViewBindings.findChildViewById(rootView, id);
      if (pipeABg == null) {
        break missingId;
      }

      id = R.id.pipe_a_br;
      ImageView pipeABr = ViewBindings.findChildViewById(rootView, id);
      if (pipeABr == null) {
        break missingId;
      }

      id = R.id.pipe_a_tl;
      ImageView pipeATl = ViewBindings.findChildViewById(rootView, id);
      if (pipeATl == null) {
        break missingId;
      }

      id = R.id.pipe_a_tr;
      ImageView pipeATr = ViewBindings.findChildViewById(rootView, id);
      if (pipeATr == null) {
        break missingId;
      }

      id = R.id.pipe_grid;
      GridLayout pipeGrid = ViewBindings.findChildViewById(rootView, id);
      if (pipeGrid == null) {
        break missingId;
      }

      id = R.id.pipe_grid2;
      GridLayout pipeGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (pipeGrid2 == null) {
        break missingId;
      }

      id = R.id.pipe_s;
      ImageView pipeS = ViewBindings.findChildViewById(rootView, id);
      if (pipeS == null) {
        break missingId;
      }

      id = R.id.pipe_s_ro;
      ImageView pipeSRo = ViewBindings.findChildViewById(rootView, id);
      if (pipeSRo == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups are non-null; the root is cast to
      // ConstraintLayout, so a different top-level element type in the layout throws
      // ClassCastException here.
      return new ActivityPipePuzzleGameBinding((ConstraintLayout) rootView, gridBg, hint, hint2,
          ivBack, ivTap, ivTapLottie, lvlTv, pipeA, pipeABg, pipeABr, pipeATl, pipeATr, pipeGrid,
          pipeGrid2, pipeS, pipeSRo, premiumView);
    }
    // Converts the failing numeric ID into its resource name so the message says which view the
    // layout lacks, e.g. the name for pipe_s_ro if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
