/*
 * Wraps the inflated custom_player_controller layout in one object that holds its RelativeLayout
 * root and typed references to thirteen child views found by ID. Both inflate methods end in bind,
 * and a view inflated elsewhere can be passed straight to bind. bind looks the children up in a
 * fixed order and builds the object only when every lookup succeeds, so no instance with a null
 * field comes out of it. The first absent ID stops the process with an exception naming that ID.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.evlelor.preschool.learning.games.R;

public final class CustomPlayerControllerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the passed view, so that
   * view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exoClose;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoLock;

  @NonNull
  public final ImageButton exoNextVid;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * A RelativeLayout found among the root's descendants by ID, kept apart from the root field.
   */
  @NonNull
  public final RelativeLayout exoPlayerController;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrevVid;

  /**
   * Seek bar type from the ExoPlayer UI library; bind requires the view under exo_progress to be
   * this class.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoReplay;

  @NonNull
  public final ImageView exoZoom;

  @NonNull
  public final LinearLayout videoProgress;

  private CustomPlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoClose, @NonNull TextView exoDuration, @NonNull ImageView exoLock,
      @NonNull ImageButton exoNextVid, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull RelativeLayout exoPlayerController,
      @NonNull TextView exoPosition, @NonNull ImageButton exoPrevVid,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoReplay, @NonNull ImageView exoZoom,
      @NonNull LinearLayout videoProgress) {
    this.rootView = rootView;
    this.exoClose = exoClose;
    this.exoDuration = exoDuration;
    this.exoLock = exoLock;
    this.exoNextVid = exoNextVid;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlayerController = exoPlayerController;
    this.exoPosition = exoPosition;
    this.exoPrevVid = exoPrevVid;
    this.exoProgress = exoProgress;
    this.exoReplay = exoReplay;
    this.exoZoom = exoZoom;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root tag have no container to apply to,
   * and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static CustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent;
    // attachment, when asked for, is done by hand on the next lines, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.custom_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControllerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; control
    // reaches the return only when all thirteen lookups succeed.
    missingId: {
      id = R.id.exo_close;
      ImageView exoClose = ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_lock;
      ImageView exoLock = ViewBindings.findChildViewById(rootView, id);
      if (exoLock == null) {
        break missingId;
      }

      id = R.id.exo_next_vid;
      ImageButton exoNextVid = ViewBindings.findChildViewById(rootView, id);
      if (exoNextVid == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_player_controller;
      RelativeLayout exoPlayerController = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerController == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev_vid;
      ImageButton exoPrevVid = ViewBindings.findChildViewById(rootView, id);
      if (exoPrevVid == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_replay;
      ImageView exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.exo_zoom;
      ImageView exoZoom = ViewBindings.findChildViewById(rootView, id);
      if (exoZoom == null) {
        break missingId;
      }

      id = R.id.video_progress;
      LinearLayout videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a RelativeLayout, even if
      // every child was found.
      return new CustomPlayerControllerBinding((RelativeLayout) rootView, exoClose, exoDuration,
          exoLock, exoNextVid, exoPause, exoPlay, exoPlayerController, exoPosition, exoPrevVid,
          exoProgress, exoReplay, exoZoom, videoProgress);
    }
    // getResourceName yields the full name in the form package:id/entry, so the message points to
    // one exact child; with several absent, the lookup order decides which is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
