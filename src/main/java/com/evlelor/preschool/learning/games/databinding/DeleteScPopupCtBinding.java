/*
 * Gives typed access to the five child views of the delete_sc_popup_ct layout plus its
 * ConstraintLayout root. inflate creates the layout and bind looks up each child by id, returning
 * a binding only when all five are found. Otherwise bind throws a NullPointerException naming the
 * first id it could not find.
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

public final class DeleteScPopupCtBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; it is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCam;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivGal;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final TextView tvGameover;

  /**
   * Reached only through bind, so every argument has already passed its null check.
   */
  private DeleteScPopupCtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCam,
      @NonNull ImageView ivCross, @NonNull ImageView ivGal, @NonNull ImageView ivTrash,
      @NonNull TextView tvGameover) {
    this.rootView = rootView;
    this.ivCam = ivCam;
    this.ivCross = ivCross;
    this.ivGal = ivGal;
    this.ivTrash = ivTrash;
    this.tvGameover = tvGameover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteScPopupCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteScPopupCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, and parent still
    // supplies matching layout params. addView then attaches the root when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.delete_sc_popup_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteScPopupCtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup so that a break leaves id pointing at the absent
    // view. For example, if iv_cam and iv_cross exist but iv_gal does not, the exception names
    // iv_gal, and iv_trash and tv_gameover are not checked.
    missingId: {
      id = R.id.iv_cam;
      ImageView ivCam = ViewBindings.findChildViewById(rootView, id);
      if (ivCam == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_gal;
      ImageView ivGal = ViewBindings.findChildViewById(rootView, id);
      if (ivGal == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.tv_gameover;
      TextView tvGameover = ViewBindings.findChildViewById(rootView, id);
      if (tvGameover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DeleteScPopupCtBinding((ConstraintLayout) rootView, ivCam, ivCross, ivGal, ivTrash,
          tvGameover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
