/*
 * Binds the brush teeth screen, whose ConstraintLayout root holds a back button, a fragment
 * container, a game frame, two ImageViews, a progress bar and a video area with an ExoPlayer
 * PlayerView. inflate turns the layout into views and passes the root to bind. bind checks each
 * child in turn and builds the binding only when every one is present. The root is exposed twice,
 * through getRoot and through the parent field, which refer to the same object.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityBrushTeethBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout gameFrame;

  @NonNull
  public final ImageView ivEli;

  @NonNull
  public final ImageView ivGameButton;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout videoLay;

  @NonNull
  public final PlayerView videoView;

  /**
   * Three parameters are ConstraintLayouts and three are ImageViews, so arguments of the same type
   * could be swapped without a compile error. bind passes them in field order.
   */
  private ActivityBrushTeethBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout gameFrame,
      @NonNull ImageView ivEli, @NonNull ImageView ivGameButton, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout videoLay,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.gameFrame = gameFrame;
    this.ivEli = ivEli;
    this.ivGameButton = ivGameButton;
    this.parent = parent;
    this.progressBar = progressBar;
    this.videoLay = videoLay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrushTeethBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; attachToParent is false, so the null parent is never used to
    // add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrushTeethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params fit it. Adding the root is left to the
    // next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_brush_teeth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrushTeethBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to that view's ID.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.game_frame;
      ConstraintLayout gameFrame = ViewBindings.findChildViewById(rootView, id);
      if (gameFrame == null) {
        break missingId;
      }

      id = R.id.iv_eli;
      ImageView ivEli = ViewBindings.findChildViewById(rootView, id);
      if (ivEli == null) {
        break missingId;
      }

      id = R.id.iv_gameButton;
      ImageView ivGameButton = ViewBindings.findChildViewById(rootView, id);
      if (ivGameButton == null) {
        break missingId;
      }

      // The parent view is the root itself, so it is taken by cast rather than searched for.
      // findChildViewById looks only below the root and would not return it.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoLay;
      FrameLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityBrushTeethBinding((ConstraintLayout) rootView, back, fragmentContainer,
          gameFrame, ivEli, ivGameButton, parent, progressBar, videoLay, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
