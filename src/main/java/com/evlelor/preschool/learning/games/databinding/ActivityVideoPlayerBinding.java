/*
 * Binds the activity_video_player layout, whose root is a LinearLayout. Its children include an
 * ExoPlayer PlayerView, a progress bar, an empty-state TextView, a FrameLayout and a horizontal
 * RecyclerView, plus a back image. inflate builds the tree and calls bind. bind resolves the six
 * ids in a fixed order and returns a binding only when every one is found, otherwise throwing with
 * the first missing id's name.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final FrameLayout list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView videoView;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView emptyMsg, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull FrameLayout list, @NonNull ProgressBar progressBar, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.emptyMsg = emptyMsg;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.list = list;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. Parent only
    // contributes layout params here, and is attached to below when attachToParent is true, in
    // which case it must not be null.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves this labelled block with id set to the lookup that failed. For example, a
    // layout without empty_msg stops at the second lookup and never searches for the rest.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_msg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.list;
      FrameLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The result is assigned to a PlayerView, so the view with this id must be a PlayerView or
      // subclass. A view of another class with the same id throws ClassCastException at this
      // assignment rather than returning null.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the arguments follow the constructor's
      // parameter order.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, back, emptyMsg,
          horizontalRecyclerView, list, progressBar, videoView);
    }
    // The message uses the full resource name of the id that broke out of the block, not its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
