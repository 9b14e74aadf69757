/*
 * Wraps the inflated activity_ant_smasher_dual layout and gives typed, non-null references to
 * twenty of its descendant views plus the root. Callers either use an inflate method, which builds
 * the view tree and passes it on, or call bind on a tree they already hold. Every path ends in
 * bind, which looks up each ID once and either returns a fully populated instance or throws. After
 * construction the object holds only final references, so the lookups are never repeated and the
 * view tree stays owned by whoever holds the root.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the view fields have
 * no getters and are read directly.
 */
public final class ActivityAntSmasherDualBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView antSmasherReady;

  @NonNull
  public final RelativeLayout canvasParentOne;

  @NonNull
  public final RelativeLayout canvasParentTwo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout cpuDialog;

  @NonNull
  public final ConstraintLayout leftAsHint;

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
  public final ConstraintLayout rightAsHint;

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
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null before this runs.
   */
  private ActivityAntSmasherDualBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView antSmasherReady, @NonNull RelativeLayout canvasParentOne,
      @NonNull RelativeLayout canvasParentTwo, @NonNull ImageView close,
      @NonNull ConstraintLayout cpuDialog, @NonNull ConstraintLayout leftAsHint,
      @NonNull FrameLayout opponent, @NonNull ImageView player, @NonNull ImageView player1,
      @NonNull ImageView player2, @NonNull TextView playerText1, @NonNull TextView playerText2,
      @NonNull ImageView rays2, @NonNull TextView restartGame,
      @NonNull ConstraintLayout rightAsHint, @NonNull FrameLayout robo,
      @NonNull ImageView timeCounter, @NonNull ConstraintLayout topLayer,
      @NonNull ImageView winnerIcon, @NonNull ConstraintLayout winnerPopUp) {
    this.rootView = rootView;
    this.antSmasherReady = antSmasherReady;
    this.canvasParentOne = canvasParentOne;
    this.canvasParentTwo = canvasParentTwo;
    this.close = close;
    this.cpuDialog = cpuDialog;
    this.leftAsHint = leftAsHint;
    this.opponent = opponent;
    this.player = player;
    this.player1 = player1;
    this.player2 = player2;
    this.playerText1 = playerText1;
    this.playerText2 = playerText2;
    this.rays2 = rays2;
    this.restartGame = restartGame;
    this.rightAsHint = rightAsHint;
    this.robo = robo;
    this.timeCounter = timeCounter;
    this.topLayer = topLayer;
    this.winnerIcon = winnerIcon;
    this.winnerPopUp = winnerPopUp;
  }

  /**
   * Returns the same root view that was passed to bind, so an activity can hand it straight to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityAntSmasherDualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntSmasherDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params
    // for the root, but the inflater returns the layout's own root rather than the parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_ant_smasher_dual, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root inflated elsewhere; the root must be a ConstraintLayout and contain every listed
   * ID, or this throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityAntSmasherDualBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported: if both close and robo are
      // absent, the search stops at close and the message names it.
      id = R.id.ant_smasher_ready;
      TextView antSmasherReady = ViewBindings.findChildViewById(rootView, id);
      if (antSmasherReady == null) {
        break missingId;
      }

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

      id = R.id.left_as_hint;
      ConstraintLayout leftAsHint = ViewBindings.findChildViewById(rootView, id);
      if (leftAsHint == null) {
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

      id = R.id.right_as_hint;
      ConstraintLayout rightAsHint = ViewBindings.findChildViewById(rootView, id);
      if (rightAsHint == null) {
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

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root passed in is some other view type.
      return new ActivityAntSmasherDualBinding((ConstraintLayout) rootView, antSmasherReady,
          canvasParentOne, canvasParentTwo, close, cpuDialog, leftAsHint, opponent, player, player1,
          player2, playerText1, playerText2, rays2, restartGame, rightAsHint, robo, timeCounter,
          topLayer, winnerIcon, winnerPopUp);
    }
    // Converts the numeric ID left by the break into its resource name, so the exception message
    // reads like a layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
