/*
 * Binds a grid cell layout whose FrameLayout root also serves as the imageView field. It also
 * holds a download button, an inner image, a lock image, a progress bar and its text. inflate
 * hands the root to bind, which looks up five children in order and throws naming the first one
 * that is absent. bind never searches for imageView; it takes it from the root, so it is always
 * the same object as getRoot().
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class GridLayoutViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView downloadButton;

  /**
   * Holds the same object as rootView, so any change made through this field changes the root
   * view.
   */
  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final ImageView imageViewInside;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  private GridLayoutViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView downloadButton,
      @NonNull FrameLayout imageView, @NonNull ImageView imageViewInside, @NonNull ImageView lock,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.imageViewInside = imageViewInside;
    this.lock = lock;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLayoutViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.downloadButton;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here: findChildViewById searches only the root's
      // descendants, so the root is taken directly by casting. A root that is not a FrameLayout
      // throws ClassCastException before imageViewInside is searched.
      FrameLayout imageView = (FrameLayout) rootView;

      // The previous step did not change id, so a failure here reports imageViewInside rather than
      // the root.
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

      // Example: if downloadButton, imageViewInside and lock are found but progress_bar is not, id
      // is R.id.progress_bar at the break, and progress_text is never looked up.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // rootView and imageView are passed as two arguments, but they are one view cast twice.
      return new GridLayoutViewBinding((FrameLayout) rootView, downloadButton, imageView,
          imageViewInside, lock, progressBar, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
