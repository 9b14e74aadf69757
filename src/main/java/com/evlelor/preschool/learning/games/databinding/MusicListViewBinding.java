/*
 * Binds the music_list_view layout, which holds a close image, a RelativeLayout container and a
 * RecyclerView under a RelativeLayout root. bind finds them by id in that order and builds the
 * holder only when all three exist; otherwise it throws, naming the first missing id. The holder
 * only exposes the views; setting the RecyclerView's adapter or the close button's listener is
 * left to callers.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class MusicListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * This view is looked up by id among the root's descendants, unlike the root itself, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final RecyclerView musicLibrary;

  private MusicListViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogClose,
      @NonNull RelativeLayout listContainer, @NonNull RecyclerView musicLibrary) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.listContainer = listContainer;
    this.musicLibrary = musicLibrary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; addView follows only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.music_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicListViewBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and its resource name is reported.
    int id;
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.listContainer;
      // findChildViewById is generic, so this assignment casts the result. A view with this id
      // that is not a RelativeLayout throws ClassCastException here rather than yielding null.
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.musicLibrary;
      RecyclerView musicLibrary = ViewBindings.findChildViewById(rootView, id);
      if (musicLibrary == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed, and the root must itself be a
      // RelativeLayout.
      return new MusicListViewBinding((RelativeLayout) rootView, dialogClose, listContainer,
          musicLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
