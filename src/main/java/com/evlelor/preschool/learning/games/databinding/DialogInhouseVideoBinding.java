/*
 * Binds the dialog_inhouse_video layout, exposing two image views, a button, an inner
 * ConstraintLayout and an ExoPlayer PlayerView as typed fields. No field aliases the root:
 * dialogContainer comes from its own id lookup, so it is a separate view from getRoot's result.
 * Both inflate overloads end in bind, the one place where lookups happen. A missing id aborts
 * construction with a NullPointerException naming it.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evlelor.preschool.learning.games.R;

public final class DialogInhouseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final Button btnNow;

  /**
   * Found by id below the root rather than taken from it, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ImageView imageAd;

  /**
   * The lookup's result is cast to PlayerView when assigned in bind, so the layout element must be
   * of that type.
   */
  @NonNull
  public final PlayerView playerView;

  private DialogInhouseVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCross,
      @NonNull Button btnNow, @NonNull ConstraintLayout dialogContainer,
      @NonNull ImageView imageAd, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnNow = btnNow;
    this.dialogContainer = dialogContainer;
    this.imageAd = imageAd;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInhouseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInhouseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the returned view the layout root. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_inhouse_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInhouseVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btn_now;
      Button btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      // dialog_container is searched among the root's descendants; the root itself is cast only at
      // construction below.
      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.imageAd;
      ImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than as the missing-view
      // message.
      return new DialogInhouseVideoBinding((ConstraintLayout) rootView, btnCross, btnNow,
          dialogContainer, imageAd, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
