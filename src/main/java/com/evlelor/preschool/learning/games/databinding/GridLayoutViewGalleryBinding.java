/*
 * Binds a gallery grid cell with a FrameLayout root, an inner ImageView and a lock ImageView, and
 * also exposes the root itself as imageView. bind casts the root first, then requires
 * imageViewInside and lock in that order, and throws with the first absent id's name. Unlike the
 * grid cell above, it binds no button or progress views.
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

import com.evlelor.preschool.learning.games.R;

public final class GridLayoutViewGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final ImageView imageViewInside;

  @NonNull
  public final ImageView lock;

  private GridLayoutViewGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageView, @NonNull ImageView imageViewInside, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewInside = imageViewInside;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLayoutViewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLayoutViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_layout_view_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLayoutViewGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This runs before id is assigned, so a root that is not a FrameLayout throws
      // ClassCastException before any lookup. Each later break follows an assignment, so the error
      // path never sees id unset.
      FrameLayout imageView = (FrameLayout) rootView;

      id = R.id.imageViewInside;
      ImageView imageViewInside = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInside == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // Both lookups succeeded, and imageView and rootView are the same FrameLayout.
      return new GridLayoutViewGalleryBinding((FrameLayout) rootView, imageView, imageViewInside,
          lock);
    }
    // Example: if imageViewInside is found and lock is absent, id holds R.id.lock, so the message
    // names lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
