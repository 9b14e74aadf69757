/*
 * Gives typed access to the views of the activity_month_songs layout. Both inflate overloads end
 * in bind, which looks up eight ids below the root in a fixed order, wraps the included game_lay
 * view in MonthSongGameBinding and passes everything to the private constructor. The first missing
 * id aborts binding with an exception that names it.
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

public final class ActivityMonthSongsBinding implements ViewBinding {
  /**
   * Layout root for getRoot; bind also stores it as the public parent field, so the two are the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout gameFrame;

  /**
   * Nested binding over the view found at R.id.game_lay; that view's inner views are reached
   * through it.
   */
  @NonNull
  public final MonthSongGameBinding gameLay;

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

  private ActivityMonthSongsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout gameFrame,
      @NonNull MonthSongGameBinding gameLay, @NonNull ImageView ivGameButton,
      @NonNull ConstraintLayout parent, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout videoLay, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.gameFrame = gameFrame;
    this.gameLay = gameLay;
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
  public static ActivityMonthSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false and adds the view itself: with true, inflate would return the parent
    // and bind would search the wrong tree. Passing parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_month_songs, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthSongsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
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

      id = R.id.game_lay;
      View gameLay = ViewBindings.findChildViewById(rootView, id);
      if (gameLay == null) {
        break missingId;
      }
      // Bound immediately, so a failure inside MonthSongGameBinding.bind surfaces before
      // iv_gameButton and the later ids are checked.
      MonthSongGameBinding binding_gameLay = MonthSongGameBinding.bind(gameLay);

      id = R.id.iv_gameButton;
      ImageView ivGameButton = ViewBindings.findChildViewById(rootView, id);
      if (ivGameButton == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById never returns the root itself. A root
      // of another type throws ClassCastException here rather than the missing-id message.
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

      return new ActivityMonthSongsBinding((ConstraintLayout) rootView, back, fragmentContainer,
          gameFrame, binding_gameLay, ivGameButton, parent, progressBar, videoLay, videoView);
    }
    // Only the first absent id is named. For example, when progressBar and video_view are both
    // missing, the message ends in "<package>:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
