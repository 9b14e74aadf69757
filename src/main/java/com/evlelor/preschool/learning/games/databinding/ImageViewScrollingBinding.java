/*
 * Binds image_view_scrolling to a holder made of a FrameLayout root and two ImageViews,
 * current_image and next_image. inflate creates the view tree, attaches it when asked and calls
 * bind. bind looks up current_image and then next_image, casts the root to FrameLayout, and either
 * returns the holder or throws naming the first missing ID.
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

public final class ImageViewScrollingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final ImageView nextImage;

  private ImageViewScrollingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView currentImage, @NonNull ImageView nextImage) {
    this.rootView = rootView;
    this.currentImage = currentImage;
    this.nextImage = nextImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_view_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewScrollingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // current_image is checked before next_image, so when both are missing the exception names
      // current_image.
      ImageView currentImage = ViewBindings.findChildViewById(rootView, R.id.current_image);
      if (currentImage == null) {
        id = R.id.current_image;
        break missingId;
      }

      ImageView nextImage = ViewBindings.findChildViewById(rootView, R.id.next_image);
      if (nextImage == null) {
        id = R.id.next_image;
        break missingId;
      }

      // The root cast happens only after both children were found, so a wrongly typed root is
      // detected last.
      return new ImageViewScrollingBinding((FrameLayout) rootView, currentImage, nextImage);
    }
    // Converts the failed ID into its resource name to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
