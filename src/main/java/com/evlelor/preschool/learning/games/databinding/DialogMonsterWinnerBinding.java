/*
 * Binds the dialog_monster_winner layout: a FrameLayout root, reused as bgDialog, holding a rays
 * image, a Lottie animation view and a replay image. bind performs three id lookups and returns
 * the binding only when all succeed. Otherwise it throws with the missing id's resource name.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class DialogMonsterWinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout bgDialog;

  @NonNull
  public final ImageView imgRays;

  @NonNull
  public final LottieAnimationView imgWinner;

  @NonNull
  public final ImageView replay;

  private DialogMonsterWinnerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bgDialog, @NonNull ImageView imgRays,
      @NonNull LottieAnimationView imgWinner, @NonNull ImageView replay) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.imgRays = imgRays;
    this.imgWinner = imgWinner;
    this.replay = replay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonsterWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonsterWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_monster_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonsterWinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before any id is assigned, so a non-FrameLayout root throws
      // ClassCastException here. The block breaks only after an id assignment, so id is set
      // whenever the throw below runs.
      FrameLayout bgDialog = (FrameLayout) rootView;

      id = R.id.img_rays;
      ImageView imgRays = ViewBindings.findChildViewById(rootView, id);
      if (imgRays == null) {
        break missingId;
      }

      id = R.id.img_winner;
      // The found view is cast to LottieAnimationView on assignment, so an element of another type
      // fails here rather than yielding null.
      LottieAnimationView imgWinner = ViewBindings.findChildViewById(rootView, id);
      if (imgWinner == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      return new DialogMonsterWinnerBinding((FrameLayout) rootView, bgDialog, imgRays, imgWinner,
          replay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
