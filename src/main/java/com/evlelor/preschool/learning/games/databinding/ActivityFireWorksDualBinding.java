/*
 * Holds typed references to the views of the activity_fire_works_dual layout, so callers can use
 * them without their own findViewById calls. Both inflate methods end in bind, and a caller can
 * also pass an already inflated root straight to bind. bind looks up all twenty child views in a
 * fixed order and builds an instance only once every one is found, so every public field of a
 * returned binding is non-null. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityFireWorksDualBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, kept apart from the child fields and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hPayer;

  @NonNull
  public final ImageView imgP1;

  @NonNull
  public final ImageView imgP2;

  @NonNull
  public final LinearLayout lPlayer1;

  @NonNull
  public final LinearLayout lPlayer2;

  @NonNull
  public final ConstraintLayout leftHint;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final TextView maxP1;

  @NonNull
  public final TextView maxP2;

  @NonNull
  public final ImageView rays;

  @NonNull
  public final TextView restart;

  @NonNull
  public final ConstraintLayout rightHint;

  @NonNull
  public final RelativeLayout rocketContainer1;

  @NonNull
  public final RelativeLayout rocketContainer2;

  @NonNull
  public final TextView scoreP1;

  @NonNull
  public final TextView scoreP2;

  @NonNull
  public final ConstraintLayout topLayer;

  @NonNull
  public final TextView txtReady;

  @NonNull
  public final ImageView winnerIcon;

  @NonNull
  public final ConstraintLayout winnerPopUp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checks of its own.
   */
  private ActivityFireWorksDualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hPayer, @NonNull ImageView imgP1, @NonNull ImageView imgP2,
      @NonNull LinearLayout lPlayer1, @NonNull LinearLayout lPlayer2,
      @NonNull ConstraintLayout leftHint, @NonNull LinearLayout lock, @NonNull TextView maxP1,
      @NonNull TextView maxP2, @NonNull ImageView rays, @NonNull TextView restart,
      @NonNull ConstraintLayout rightHint, @NonNull RelativeLayout rocketContainer1,
      @NonNull RelativeLayout rocketContainer2, @NonNull TextView scoreP1, @NonNull TextView scoreP2,
      @NonNull ConstraintLayout topLayer, @NonNull TextView txtReady, @NonNull ImageView winnerIcon,
      @NonNull ConstraintLayout winnerPopUp) {
    this.rootView = rootView;
    this.hPayer = hPayer;
    this.imgP1 = imgP1;
    this.imgP2 = imgP2;
    this.lPlayer1 = lPlayer1;
    this.lPlayer2 = lPlayer2;
    this.leftHint = leftHint;
    this.lock = lock;
    this.maxP1 = maxP1;
    this.maxP2 = maxP2;
    this.rays = rays;
    this.restart = restart;
    this.rightHint = rightHint;
    this.rocketContainer1 = rocketContainer1;
    this.rocketContainer2 = rocketContainer2;
    this.scoreP1 = scoreP1;
    this.scoreP2 = scoreP2;
    this.topLayer = topLayer;
    this.txtReady = txtReady;
    this.winnerIcon = winnerIcon;
    this.winnerPopUp = winnerPopUp;
  }

  /**
   * Returns the root view given to bind, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater does not turn the layout_
   * attributes of the layout's root element into layout params.
   */
  @NonNull
  public static ActivityFireWorksDualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFireWorksDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so parent only supplies layout params; attaching is done
    // by hand below so that bind receives the layout's own root rather than the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_fire_works_dual, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException that names the first missing ID in lookup order. For
   * example, if rays is absent, the nine lookups before it succeed, the ten after it are skipped,
   * and the message ends in :id/rays.
   */
  @NonNull
  public static ActivityFireWorksDualBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path;
    // id is declared outside it so the failing ID is still known after the break.
    missingId: {
      id = R.id.h_payer;
      ImageView hPayer = ViewBindings.findChildViewById(rootView, id);
      if (hPayer == null) {
        break missingId;
      }

      id = R.id.img_p1;
      ImageView imgP1 = ViewBindings.findChildViewById(rootView, id);
      if (imgP1 == null) {
        break missingId;
      }

      id = R.id.img_p2;
      ImageView imgP2 = ViewBindings.findChildViewById(rootView, id);
      if (imgP2 == null) {
        break missingId;
      }

      id = R.id.l_player1;
      LinearLayout lPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (lPlayer1 == null) {
        break missingId;
      }

      id = R.id.l_player2;
      LinearLayout lPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (lPlayer2 == null) {
        break missingId;
      }

      id = R.id.left_hint;
      ConstraintLayout leftHint = ViewBindings.findChildViewById(rootView, id);
      if (leftHint == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.max_p1;
      TextView maxP1 = ViewBindings.findChildViewById(rootView, id);
      if (maxP1 == null) {
        break missingId;
      }

      id = R.id.max_p2;
      TextView maxP2 = ViewBindings.findChildViewById(rootView, id);
      if (maxP2 == null) {
        break missingId;
      }

      id = R.id.rays;
      ImageView rays = ViewBindings.findChildViewById(rootView, id);
      if (rays == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.right_hint;
      ConstraintLayout rightHint = ViewBindings.findChildViewById(rootView, id);
      if (rightHint == null) {
        break missingId;
      }

      id = R.id.rocketContainer1;
      RelativeLayout rocketContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (rocketContainer1 == null) {
        break missingId;
      }

      id = R.id.rocketContainer2;
      RelativeLayout rocketContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rocketContainer2 == null) {
        break missingId;
      }

      id = R.id.score_p1;
      TextView scoreP1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreP1 == null) {
        break missingId;
      }

      id = R.id.score_p2;
      TextView scoreP2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreP2 == null) {
        break missingId;
      }

      id = R.id.top_layer;
      ConstraintLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.txt_ready;
      TextView txtReady = ViewBindings.findChildViewById(rootView, id);
      if (txtReady == null) {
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

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityFireWorksDualBinding((ConstraintLayout) rootView, hPayer, imgP1, imgP2,
          lPlayer1, lPlayer2, leftHint, lock, maxP1, maxP2, rays, restart, rightHint,
          rocketContainer1, rocketContainer2, scoreP1, scoreP2, topLayer, txtReady, winnerIcon,
          winnerPopUp);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
