/*
 * Binds the activity_scene_design_gallery layout by finding five child views by id under a
 * ConstraintLayout root: three ImageViews, a RecyclerView and a LinearLayout. Both inflate methods
 * funnel into bind. bind looks up the ids in order and constructs the binding only when every one
 * is present. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySceneDesignGalleryBinding implements ViewBinding {
  /**
   * This holds the view bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView galleryListView;

  @NonNull
  public final ImageView info;

  /**
   * premium is the only LinearLayout here. A view of another type under R.id.premium causes a
   * ClassCastException in bind rather than a missing-view error.
   */
  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView sdGallery;

  /**
   * The constructor is only called from bind once all five lookups are non-null, so it stores the
   * references without checking them.
   */
  private ActivitySceneDesignGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView galleryListView, @NonNull ImageView info,
      @NonNull LinearLayout premium, @NonNull ImageView sdGallery) {
    this.rootView = rootView;
    this.back = back;
    this.galleryListView = galleryListView;
    this.info = info;
    this.premium = premium;
    this.sdGallery = sdGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneDesignGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDesignGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for building layout parameters. Whether the root joins the
    // parent is decided by the explicit check below.
    View root = inflater.inflate(R.layout.activity_scene_design_gallery, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneDesignGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here, skipping the return and leaving id set for the error message
    // below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gallery_list_view;
      RecyclerView galleryListView = ViewBindings.findChildViewById(rootView, id);
      if (galleryListView == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.sd_gallery;
      ImageView sdGallery = ViewBindings.findChildViewById(rootView, id);
      if (sdGallery == null) {
        break missingId;
      }

      // This is reached after all five lookups succeed. A root that is not a ConstraintLayout then
      // fails at this cast.
      return new ActivitySceneDesignGalleryBinding((ConstraintLayout) rootView, back,
          galleryListView, info, premium, sdGallery);
    }
    // For example, if back and gallery_list_view are found but info is not, id holds R.id.info,
    // the lookups for premium and sd_gallery never run, and the message names info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
