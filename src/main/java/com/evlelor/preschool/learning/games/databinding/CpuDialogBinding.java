/*
 * Builds a typed holder for the views of the cpu_dialog layout, so callers reach each child
 * through a final field instead of repeated ID lookups. Either inflate overload creates the view
 * tree and hands its root to bind, or a caller passes an existing root straight to bind. bind
 * looks up every required child in a fixed order and stops at the first one that is absent. The
 * result exposes the root through getRoot and holds no other state.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class CpuDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout canvasParentOne;

  @NonNull
  public final RelativeLayout canvasParentTwo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout cpuDialog;

  @NonNull
  public final FrameLayout opponent;

  @NonNull
  public final ImageView player;

  @NonNull
  public final ImageView player1;

  @NonNull
  public final ImageView player2;

  @NonNull
  public final TextView playerText1;

  @NonNull
  public final TextView playerText2;

  @NonNull
  public final ImageView rays2;

  @NonNull
  public final TextView restartGame;

  @NonNull
  public final FrameLayout robo;

  @NonNull
  public final ImageView timeCounter;

  @NonNull
  public final ConstraintLayout topLayer;

  @NonNull
  public final ImageView winnerIcon;

  @NonNull
  public final ConstraintLayout winnerPopUp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CpuDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout canvasParentOne, @NonNull RelativeLayout canvasParentTwo,
      @NonNull ImageView close, @NonNull ConstraintLayout cpuDialog,
      @NonNull FrameLayout opponent, @NonNull ImageView player, @NonNull ImageView player1,
      @NonNull ImageView player2, @NonNull TextView playerText1, @NonNull TextView playerText2,
      @NonNull ImageView rays2, @NonNull TextView restartGame, @NonNull FrameLayout robo,
      @NonNull ImageView timeCounter, @NonNull ConstraintLayout topLayer,
      @NonNull ImageView winnerIcon, @NonNull ConstraintLayout winnerPopUp) {
    this.rootView = rootView;
    this.canvasParentOne = canvasParentOne;
    this.canvasParentTwo = canvasParentTwo;
    this.close = close;
    this.cpuDialog = cpuDialog;
    this.opponent = opponent;
    this.player = player;
    this.player1 = player1;
    this.player2 = player2;
    this.playerText1 = playerText1;
    this.playerText2 = playerText2;
    this.rays2 = rays2;
    this.restartGame = restartGame;
    this.robo = robo;
    this.timeCounter = timeCounter;
    this.topLayer = topLayer;
    this.winnerIcon = winnerIcon;
    this.winnerPopUp = winnerPopUp;
  }

  /**
   * Returns the root layout that callers attach to a window or parent, typically the content of a
   * dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so layout parameters from a
   * parent are not applied to the root.
   */
  @NonNull
  public static CpuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static CpuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so its layout parameters are applied, but attaches by hand below so
    // that the root view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.cpu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; it must be a ConstraintLayout, or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static CpuDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block to the error path, so the return
    // below runs only when all seventeen children were found.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing; views are checked in this order, so only the first missing one is reported.
      id = R.id.canvas_parent_one;
      RelativeLayout canvasParentOne = ViewBindings.findChildViewById(rootView, id);
      if (canvasParentOne == null) {
        break missingId;
      }

      id = R.id.canvas_parent_two;
      RelativeLayout canvasParentTwo = ViewBindings.findChildViewById(rootView, id);
      if (canvasParentTwo == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cpu_dialog;
      ConstraintLayout cpuDialog = ViewBindings.findChildViewById(rootView, id);
      if (cpuDialog == null) {
        break missingId;
      }

      id = R.id.opponent;
      FrameLayout opponent = ViewBindings.findChildViewById(rootView, id);
      if (opponent == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_1;
      ImageView player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player_2;
      ImageView player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player_text_1;
      TextView playerText1 = ViewBindings.findChildViewById(rootView, id);
      if (playerText1 == null) {
        break missingId;
      }

      id = R.id.player_text_2;
      TextView playerText2 = ViewBindings.findChildViewById(rootView, id);
      if (playerText2 == null) {
        break missingId;
      }

      id = R.id.rays_2;
      ImageView rays2 = ViewBindings.findChildViewById(rootView, id);
      if (rays2 == null) {
        break missingId;
      }

      id = R.id.restart_game;
      TextView restartGame = ViewBindings.findChildViewById(rootView, id);
      if (restartGame == null) {
        break missingId;
      }

      id = R.id.robo;
      FrameLayout robo = ViewBindings.findChildViewById(rootView, id);
      if (robo == null) {
        break missingId;
      }

      id = R.id.time_counter;
      ImageView timeCounter = ViewBindings.findChildViewById(rootView, id);
      if (timeCounter == null) {
        break missingId;
      }

      id = R.id.top_layer;
      ConstraintLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.winner_icon;
      ImageView winnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (winnerIcon == null) {
        break missingId;
      }

      id = R.id.winner_pop_up;
      ConstraintLayout winnerPopUp = ViewBindings.findChildViewById(rootView, id);
      if (winnerPopUp == null) {
        break missingId;
      }

      // The root is not among the looked-up views; it is the view passed in, cast to the layout's
      // root type.
      return new CpuDialogBinding((ConstraintLayout) rootView, canvasParentOne, canvasParentTwo,
          close, cpuDialog, opponent, player, player1, player2, playerText1, playerText2, rays2,
          restartGame, robo, timeCounter, topLayer, winnerIcon, winnerPopUp);
    }
    // Turns the failing ID into its resource name for the message; for example, if player_1 is
    // absent, id still holds R.id.player_1 and the message ends with the package name followed by
    // ":id/player_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
