/*
 * Binds the music_story_container layout: an image and a title text view found by id, plus the
 * RelativeLayout root itself exposed again as parentTitle. Only the two lookups can fail, and each
 * one breaks out with its id for the error message.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class MusicStoryContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView musicImage;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final RelativeLayout parentTitle;

  private MusicStoryContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView musicImage, @NonNull TextView musicTitle,
      @NonNull RelativeLayout parentTitle) {
    this.rootView = rootView;
    this.musicImage = musicImage;
    this.musicTitle = musicTitle;
    this.parentTitle = parentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicStoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicStoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; with attachToParent true it is then added through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.music_story_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicStoryContainerBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and its resource name is reported.
    int id;
    missingId: {
      id = R.id.musicImage;
      ImageView musicImage = ViewBindings.findChildViewById(rootView, id);
      if (musicImage == null) {
        break missingId;
      }

      id = R.id.musicTitle;
      // If musicImage was found but this lookup returns null, id now holds R.id.musicTitle, so the
      // message names musicTitle.
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      // parentTitle is the root obtained by cast, not by lookup, so it cannot trigger the
      // missing-view error; it and getRoot() refer to the same view.
      RelativeLayout parentTitle = (RelativeLayout) rootView;

      return new MusicStoryContainerBinding((RelativeLayout) rootView, musicImage, musicTitle,
          parentTitle);
    }
    // This is reachable only from the two breaks above, so the reported name is either musicImage
    // or musicTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
