/*
 * Binds the activity_s_d_gallery_ct layout by finding three child views by id under a
 * ConstraintLayout root: an ImageView, a ConstraintLayout and a RecyclerView. It uses the same
 * three ids as the first three lookups in ActivitySDGalleryBinding, but the inflate methods read a
 * different layout. bind returns a binding only when all three are found, otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySDGalleryCtBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryImgOne;

  @NonNull
  public final ConstraintLayout galleryImgParent;

  @NonNull
  public final RecyclerView galleryView;

  /**
   * The constructor is private, so instances come only from bind after its null checks.
   */
  private ActivitySDGalleryCtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView galleryImgOne, @NonNull ConstraintLayout galleryImgParent,
      @NonNull RecyclerView galleryView) {
    this.rootView = rootView;
    this.galleryImgOne = galleryImgOne;
    this.galleryImgParent = galleryImgParent;
    this.galleryView = galleryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySDGalleryCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySDGalleryCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout parameters, but attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_s_d_gallery_ct, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySDGalleryCtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.gallery_img_one;
      ImageView galleryImgOne = ViewBindings.findChildViewById(rootView, id);
      if (galleryImgOne == null) {
        break missingId;
      }

      id = R.id.gallery_img_parent;
      ConstraintLayout galleryImgParent = ViewBindings.findChildViewById(rootView, id);
      if (galleryImgParent == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      RecyclerView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which is checked only after all three children
      // are found.
      return new ActivitySDGalleryCtBinding((ConstraintLayout) rootView, galleryImgOne,
          galleryImgParent, galleryView);
    }
    // For example, a layout lacking gallery_view leaves id at R.id.gallery_view, and
    // getResourceName expands that id into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
