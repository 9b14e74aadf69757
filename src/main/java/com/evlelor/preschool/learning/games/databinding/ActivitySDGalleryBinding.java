/*
 * Binds the activity_s_d_gallery layout by finding seven child views by id under a
 * ConstraintLayout root: four ImageViews, a ConstraintLayout, a RecyclerView and a TextView. Both
 * inflate methods end in bind. bind checks the ids in order and builds the binding only when all
 * seven are present, so every field is non-null. If any id is absent, it throws a
 * NullPointerException naming the first missing one.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySDGalleryBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryImgOne;

  @NonNull
  public final ConstraintLayout galleryImgParent;

  @NonNull
  public final RecyclerView galleryView;

  @NonNull
  public final ImageView sdBackBtn;

  @NonNull
  public final ImageView sdDeleteBtn;

  @NonNull
  public final ImageView sdShareBtn;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The constructor is reachable only from bind, which has already rejected any null argument, so
   * the constructor just stores the references.
   */
  private ActivitySDGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView galleryImgOne, @NonNull ConstraintLayout galleryImgParent,
      @NonNull RecyclerView galleryView, @NonNull ImageView sdBackBtn,
      @NonNull ImageView sdDeleteBtn, @NonNull ImageView sdShareBtn, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.galleryImgOne = galleryImgOne;
    this.galleryImgParent = galleryImgParent;
    this.galleryView = galleryView;
    this.sdBackBtn = sdBackBtn;
    this.sdDeleteBtn = sdDeleteBtn;
    this.sdShareBtn = sdShareBtn;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySDGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySDGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent for layout
    // parameters, while the attach decision is made separately below.
    View root = inflater.inflate(R.layout.activity_s_d_gallery, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySDGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // left at the lookup that failed.
    missingId: {
      id = R.id.gallery_img_one;
      // The result of findChildViewById is cast to the declared local type, so a view of another
      // type under this id throws ClassCastException rather than breaking out.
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

      id = R.id.sd_back_btn;
      ImageView sdBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdBackBtn == null) {
        break missingId;
      }

      id = R.id.sd_delete_btn;
      ImageView sdDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdDeleteBtn == null) {
        break missingId;
      }

      id = R.id.sd_share_btn;
      ImageView sdShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdShareBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here after all seven children were found.
      return new ActivitySDGalleryBinding((ConstraintLayout) rootView, galleryImgOne,
          galleryImgParent, galleryView, sdBackBtn, sdDeleteBtn, sdShareBtn, tvEmpty);
    }
    // For example, if gallery_img_one and gallery_img_parent are found but gallery_view is not, id
    // holds R.id.gallery_view and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
