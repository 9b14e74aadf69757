/*
 * Wraps an inflated s_d_gallery_item layout so callers get its LinearLayout root and its
 * gallery_img ImageView as fields. Both inflate overloads lead into bind, which finds the child
 * view, casts the root and builds the instance.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class SDGalleryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView galleryImg;

  /**
   * This is the same object as rootView, because bind casts the root itself for this field.
   */
  @NonNull
  public final LinearLayout galleryParent;

  private SDGalleryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView galleryImg,
      @NonNull LinearLayout galleryParent) {
    this.rootView = rootView;
    this.galleryImg = galleryImg;
    this.galleryParent = galleryParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SDGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SDGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while
    // attaching is done by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.s_d_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SDGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so breaking out of this block lets the throw below name
    // the missing view.
    missingId: {
      id = R.id.gallery_img;
      ImageView galleryImg = ViewBindings.findChildViewById(rootView, R.id.gallery_img);
      if (galleryImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, not with the
      // missing-view message.
      LinearLayout galleryParent = (LinearLayout) rootView;

      return new SDGalleryItemBinding((LinearLayout) rootView, galleryImg, galleryParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
