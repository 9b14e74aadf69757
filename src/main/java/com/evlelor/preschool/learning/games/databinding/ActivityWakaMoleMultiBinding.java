/*
 * Gives typed access to the views of the activity_waka_mole_multi layout, so callers reach them
 * without repeated lookups. Instances come only from bind, either called directly on an existing
 * view tree or reached through an inflate overload, which inflates the layout and passes its root
 * to bind. bind looks up 24 required child views in a fixed order. The first one it cannot find
 * stops the search and raises a NullPointerException naming that id; otherwise every field is set
 * once in the constructor and never reassigned. getRoot returns the same root view that bind
 * received.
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

import com.evlelor.preschool.learning.games.R;

public final class ActivityWakaMoleMultiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * hamP1r11 through hamP2r32 are twelve ImageViews, six under hamP1 ids and six under hamP2 ids,
   * and they are the first lookups in bind; like every field here, each is non-null once the
   * constructor has run.
   */
  @NonNull
  public final ImageView hamP1r11;

  @NonNull
  public final ImageView hamP1r12;

  @NonNull
  public final ImageView hamP1r21;

  @NonNull
  public final ImageView hamP1r22;

  @NonNull
  public final ImageView hamP1r31;

  @NonNull
  public final ImageView hamP1r32;

  @NonNull
  public final ImageView hamP2r11;

  @NonNull
  public final ImageView hamP2r12;

  @NonNull
  public final ImageView hamP2r21;

  @NonNull
  public final ImageView hamP2r22;

  @NonNull
  public final ImageView hamP2r31;

  @NonNull
  public final ImageView hamP2r32;

  @NonNull
  public final ConstraintLayout leftWamHint;

  @NonNull
  public final TextView playerText1;

  @NonNull
  public final TextView playerText2;

  @NonNull
  public final ImageView rays2;

  @NonNull
  public final TextView restartGame;

  @NonNull
  public final ConstraintLayout rightWamHint;

  @NonNull
  public final ConstraintLayout topLayer;

  @NonNull
  public final ImageView wamPlayer1;

  @NonNull
  public final ImageView wamPlayer2;

  @NonNull
  public final TextView wamReady;

  @NonNull
  public final ImageView winnerIcon;

  @NonNull
  public final ConstraintLayout winnerPopUp;

  /**
   * Private, so the only caller is bind, which has already rejected every null argument; the
   * parameters follow the same order as bind's lookups.
   */
  private ActivityWakaMoleMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hamP1r11, @NonNull ImageView hamP1r12, @NonNull ImageView hamP1r21,
      @NonNull ImageView hamP1r22, @NonNull ImageView hamP1r31, @NonNull ImageView hamP1r32,
      @NonNull ImageView hamP2r11, @NonNull ImageView hamP2r12, @NonNull ImageView hamP2r21,
      @NonNull ImageView hamP2r22, @NonNull ImageView hamP2r31, @NonNull ImageView hamP2r32,
      @NonNull ConstraintLayout leftWamHint, @NonNull TextView playerText1,
      @NonNull TextView playerText2, @NonNull ImageView rays2, @NonNull TextView restartGame,
      @NonNull ConstraintLayout rightWamHint, @NonNull ConstraintLayout topLayer,
      @NonNull ImageView wamPlayer1, @NonNull ImageView wamPlayer2, @NonNull TextView wamReady,
      @NonNull ImageView winnerIcon, @NonNull ConstraintLayout winnerPopUp) {
    this.rootView = rootView;
    this.hamP1r11 = hamP1r11;
    this.hamP1r12 = hamP1r12;
    this.hamP1r21 = hamP1r21;
    this.hamP1r22 = hamP1r22;
    this.hamP1r31 = hamP1r31;
    this.hamP1r32 = hamP1r32;
    this.hamP2r11 = hamP2r11;
    this.hamP2r12 = hamP2r12;
    this.hamP2r21 = hamP2r21;
    this.hamP2r22 = hamP2r22;
    this.hamP2r31 = hamP2r31;
    this.hamP2r32 = hamP2r32;
    this.leftWamHint = leftWamHint;
    this.playerText1 = playerText1;
    this.playerText2 = playerText2;
    this.rays2 = rays2;
    this.restartGame = restartGame;
    this.rightWamHint = rightWamHint;
    this.topLayer = topLayer;
    this.wamPlayer1 = wamPlayer1;
    this.wamPlayer2 = wamPlayer2;
    this.wamReady = wamReady;
    this.winnerIcon = winnerIcon;
    this.winnerPopUp = winnerPopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakaMoleMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must place getRoot in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakaMoleMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params and returns the inflated root rather than parent; that keeps bind working on
    // the layout's own root, with attaching done separately below.
    View root = inflater.inflate(R.layout.activity_waka_mole_multi, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, because addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakaMoleMultiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this labeled block with id still holding the lookup that failed, so control
    // drops to the error path below; only a run with no break reaches the return.
    missingId: {
      id = R.id.ham_p1r1_1;
      // findChildViewById searches beneath rootView and gives null when nothing there carries this
      // id, which is what triggers the break.
      ImageView hamP1r11 = ViewBindings.findChildViewById(rootView, id);
      if (hamP1r11 == null) {
        break missingId;
      }

      id = R.id.ham_p1r1_2;
      ImageView hamP1r12 = ViewBindings.findChildViewById(rootView, id);
      if (hamP1r12 == null) {
        break missingId;
      }

      id = R.id.ham_p1r2_1;
      ImageView hamP1r21 = ViewBindings.findChildViewById(rootView, id);
      if (hamP1r21 == null) {
        break missingId;
      }

      id = R.id.ham_p1r2_2;
      ImageView hamP1r22 = ViewBindings.findChildViewById(rootView, id);
      if (hamP1r22 == null) {
        break missingId;
      }

      id = R.id.ham_p1r3_1;
      ImageView hamP1r31 = ViewBindings.findChildViewById(rootView, id);
      if (hamP1r31 == null) {
        break missingId;
      }

      id = R.id.ham_p1r3_2;
      ImageView hamP1r32 = ViewBindings.findChildViewById(rootView, id);
      if (hamP1r32 == null) {
        break missingId;
      }

      id = R.id.ham_p2r1_1;
      ImageView hamP2r11 = ViewBindings.findChildViewById(rootView, id);
      if (hamP2r11 == null) {
        break missingId;
      }

      id = R.id.ham_p2r1_2;
      ImageView hamP2r12 = ViewBindings.findChildViewById(rootView, id);
      if (hamP2r12 == null) {
        break missingId;
      }

      id = R.id.ham_p2r2_1;
      ImageView hamP2r21 = ViewBindings.findChildViewById(rootView, id);
      if (hamP2r21 == null) {
        break missingId;
      }

      id = R.id.ham_p2r2_2;
      ImageView hamP2r22 = ViewBindings.findChildViewById(rootView, id);
      if (hamP2r22 == null) {
        break missingId;
      }

      id = R.id.ham_p2r3_1;
      ImageView hamP2r31 = ViewBindings.findChildViewById(rootView, id);
      if (hamP2r31 == null) {
        break missingId;
      }

      id = R.id.ham_p2r3_2;
      ImageView hamP2r32 = ViewBindings.findChildViewById(rootView, id);
      if (hamP2r32 == null) {
        break missingId;
      }

      // The fixed order decides which id gets reported: if both ham_p2r3_2 and left_wam_hint were
      // absent, the check on ham_p2r3_2 breaks first, so the message names it alone.
      id = R.id.left_wam_hint;
      ConstraintLayout leftWamHint = ViewBindings.findChildViewById(rootView, id);
      if (leftWamHint == null) {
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

      id = R.id.right_wam_hint;
      ConstraintLayout rightWamHint = ViewBindings.findChildViewById(rootView, id);
      if (rightWamHint == null) {
        break missingId;
      }

      id = R.id.top_layer;
      ConstraintLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.wam_player_1;
      ImageView wamPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (wamPlayer1 == null) {
        break missingId;
      }

      id = R.id.wam_player_2;
      ImageView wamPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (wamPlayer2 == null) {
        break missingId;
      }

      id = R.id.wam_ready;
      TextView wamReady = ViewBindings.findChildViewById(rootView, id);
      if (wamReady == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root passes every lookup
      // yet fails here with a ClassCastException instead of the missing-view message.
      return new ActivityWakaMoleMultiBinding((ConstraintLayout) rootView, hamP1r11, hamP1r12,
          hamP1r21, hamP1r22, hamP1r31, hamP1r32, hamP2r11, hamP2r12, hamP2r21, hamP2r22, hamP2r31,
          hamP2r32, leftWamHint, playerText1, playerText2, rays2, restartGame, rightWamHint,
          topLayer, wamPlayer1, wamPlayer2, wamReady, winnerIcon, winnerPopUp);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example ending in id/winner_pop_up when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without any one of the required views is caught at bind time,
    // before a field could ever be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
