/*
 * Gives typed, non-null references to the views of the activity_arrow_balloon layout, so callers
 * can use fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the inflate methods, which pass the new root to bind, or hands an already inflated root
 * straight to bind. bind looks up each required child id in turn and builds the binding through
 * the private constructor only when all of them are found. The first id that cannot be found ends
 * the walk and is reported as a NullPointerException that names that resource. The object holds no
 * other state and exposes the layout root through getRoot.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Instances never change after creation: every field is final and assigned once, and the private
 * constructor is reached only from bind, so a binding exists only when every view below was found.
 */
public final class ActivityArrowBalloonBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and returned through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below points at one child view that bind found under the id shown beside its
   * lookup, for example ab_close for abClose.
   */
  @NonNull
  public final ImageView abClose;

  @NonNull
  public final ConstraintLayout abCpuDialog;

  @NonNull
  public final FrameLayout abOpponent;

  @NonNull
  public final ImageView abPlayer;

  @NonNull
  public final FrameLayout abRobo;

  @NonNull
  public final TextView animText;

  @NonNull
  public final ImageView arrbPlayer1;

  @NonNull
  public final ImageView arrbPlayer2;

  @NonNull
  public final ImageView battery1;

  @NonNull
  public final ImageView battery2;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView pl1Bow1;

  @NonNull
  public final ImageView pl1Bow2;

  @NonNull
  public final ImageView pl1Bow3;

  @NonNull
  public final ImageView pl2Bow1;

  @NonNull
  public final ImageView pl2Bow2;

  @NonNull
  public final ImageView pl2Bow3;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView rainbowOne;

  @NonNull
  public final ImageView rainbowTwo;

  @NonNull
  public final ImageView rays2;

  @NonNull
  public final TextView restartGame;

  @NonNull
  public final ImageView rightHandOne;

  @NonNull
  public final ImageView rightHandThree;

  @NonNull
  public final ImageView rightHandTwo;

  @NonNull
  public final ConstraintLayout topLayer;

  @NonNull
  public final ImageView winnerIcon;

  @NonNull
  public final ConstraintLayout winnerPopUp;

  /**
   * Parameters are positional and many share a type, so swapping two ImageView arguments here or
   * in bind still compiles but binds the wrong views; the order follows the field order, which is
   * alphabetical by field name.
   */
  private ActivityArrowBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView abClose, @NonNull ConstraintLayout abCpuDialog,
      @NonNull FrameLayout abOpponent, @NonNull ImageView abPlayer, @NonNull FrameLayout abRobo,
      @NonNull TextView animText, @NonNull ImageView arrbPlayer1, @NonNull ImageView arrbPlayer2,
      @NonNull ImageView battery1, @NonNull ImageView battery2, @NonNull RelativeLayout container,
      @NonNull ImageView pl1Bow1, @NonNull ImageView pl1Bow2, @NonNull ImageView pl1Bow3,
      @NonNull ImageView pl2Bow1, @NonNull ImageView pl2Bow2, @NonNull ImageView pl2Bow3,
      @NonNull LinearLayout premium, @NonNull ImageView rainbowOne, @NonNull ImageView rainbowTwo,
      @NonNull ImageView rays2, @NonNull TextView restartGame, @NonNull ImageView rightHandOne,
      @NonNull ImageView rightHandThree, @NonNull ImageView rightHandTwo,
      @NonNull ConstraintLayout topLayer, @NonNull ImageView winnerIcon,
      @NonNull ConstraintLayout winnerPopUp) {
    this.rootView = rootView;
    this.abClose = abClose;
    this.abCpuDialog = abCpuDialog;
    this.abOpponent = abOpponent;
    this.abPlayer = abPlayer;
    this.abRobo = abRobo;
    this.animText = animText;
    this.arrbPlayer1 = arrbPlayer1;
    this.arrbPlayer2 = arrbPlayer2;
    this.battery1 = battery1;
    this.battery2 = battery2;
    this.container = container;
    this.pl1Bow1 = pl1Bow1;
    this.pl1Bow2 = pl1Bow2;
    this.pl1Bow3 = pl1Bow3;
    this.pl2Bow1 = pl2Bow1;
    this.pl2Bow2 = pl2Bow2;
    this.pl2Bow3 = pl2Bow3;
    this.premium = premium;
    this.rainbowOne = rainbowOne;
    this.rainbowTwo = rainbowTwo;
    this.rays2 = rays2;
    this.restartGame = restartGame;
    this.rightHandOne = rightHandOne;
    this.rightHandThree = rightHandThree;
    this.rightHandTwo = rightHandTwo;
    this.topLayer = topLayer;
    this.winnerIcon = winnerIcon;
    this.winnerPopUp = winnerPopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrowBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrowBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that the inflater returns the layout root itself
    // rather than the parent, while a non-null parent still supplies the root's layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_arrow_balloon, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs against the root whether or not it was attached, so both inflate variants share
    // the same lookups and failure rules.
    return bind(root);
  }

  @NonNull
  public static ActivityArrowBalloonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block with id still holding the id just looked up, so
    // control falls through to the error path below; only a full run reaches the return.
    missingId: {
      id = R.id.ab_close;
      // The result type is inferred from the local variable, so a view of another class under this
      // id throws a ClassCastException here instead of returning null.
      ImageView abClose = ViewBindings.findChildViewById(rootView, id);
      if (abClose == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so when several views are missing only the first
      // in that order is reported; for example, if ab_close is found but ab_cpu_dialog is not, id
      // holds R.id.ab_cpu_dialog when the block is left.
      id = R.id.ab_cpu_dialog;
      ConstraintLayout abCpuDialog = ViewBindings.findChildViewById(rootView, id);
      if (abCpuDialog == null) {
        break missingId;
      }

      id = R.id.ab_opponent;
      FrameLayout abOpponent = ViewBindings.findChildViewById(rootView, id);
      if (abOpponent == null) {
        break missingId;
      }

      id = R.id.ab_player;
      ImageView abPlayer = ViewBindings.findChildViewById(rootView, id);
      if (abPlayer == null) {
        break missingId;
      }

      id = R.id.ab_robo;
      FrameLayout abRobo = ViewBindings.findChildViewById(rootView, id);
      if (abRobo == null) {
        break missingId;
      }

      id = R.id.anim_text;
      TextView animText = ViewBindings.findChildViewById(rootView, id);
      if (animText == null) {
        break missingId;
      }

      id = R.id.arrb_player_1;
      ImageView arrbPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (arrbPlayer1 == null) {
        break missingId;
      }

      id = R.id.arrb_player_2;
      ImageView arrbPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (arrbPlayer2 == null) {
        break missingId;
      }

      id = R.id.battery_1;
      ImageView battery1 = ViewBindings.findChildViewById(rootView, id);
      if (battery1 == null) {
        break missingId;
      }

      id = R.id.battery_2;
      ImageView battery2 = ViewBindings.findChildViewById(rootView, id);
      if (battery2 == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pl1_bow1;
      ImageView pl1Bow1 = ViewBindings.findChildViewById(rootView, id);
      if (pl1Bow1 == null) {
        break missingId;
      }

      id = R.id.pl1_bow2;
      ImageView pl1Bow2 = ViewBindings.findChildViewById(rootView, id);
      if (pl1Bow2 == null) {
        break missingId;
      }

      id = R.id.pl1_bow3;
      ImageView pl1Bow3 = ViewBindings.findChildViewById(rootView, id);
      if (pl1Bow3 == null) {
        break missingId;
      }

      id = R.id.pl2_bow1;
      ImageView pl2Bow1 = ViewBindings.findChildViewById(rootView, id);
      if (pl2Bow1 == null) {
        break missingId;
      }

      id = R.id.pl2_bow2;
      ImageView pl2Bow2 = ViewBindings.findChildViewById(rootView, id);
      if (pl2Bow2 == null) {
        break missingId;
      }

      id = R.id.pl2_bow3;
      ImageView pl2Bow3 = ViewBindings.findChildViewById(rootView, id);
      if (pl2Bow3 == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rainbow_one;
      ImageView rainbowOne = ViewBindings.findChildViewById(rootView, id);
      if (rainbowOne == null) {
        break missingId;
      }

      id = R.id.rainbow_two;
      ImageView rainbowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rainbowTwo == null) {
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

      id = R.id.right_hand_one;
      ImageView rightHandOne = ViewBindings.findChildViewById(rootView, id);
      if (rightHandOne == null) {
        break missingId;
      }

      id = R.id.right_hand_three;
      ImageView rightHandThree = ViewBindings.findChildViewById(rootView, id);
      if (rightHandThree == null) {
        break missingId;
      }

      id = R.id.right_hand_two;
      ImageView rightHandTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightHandTwo == null) {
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

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another type passes all the lookups and then throws a ClassCastException here.
      return new ActivityArrowBalloonBinding((ConstraintLayout) rootView, abClose, abCpuDialog,
          abOpponent, abPlayer, abRobo, animText, arrbPlayer1, arrbPlayer2, battery1, battery2,
          container, pl1Bow1, pl1Bow2, pl1Bow3, pl2Bow1, pl2Bow2, pl2Bow3, premium, rainbowOne,
          rainbowTwo, rays2, restartGame, rightHandOne, rightHandThree, rightHandTwo, topLayer,
          winnerIcon, winnerPopUp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view counts as a broken layout: no partial binding is ever returned, and callers
    // see the failure when bind runs rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
