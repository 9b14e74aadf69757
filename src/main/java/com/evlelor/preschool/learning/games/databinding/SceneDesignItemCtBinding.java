/*
 * Wraps an inflated scene_design_item_ct layout so callers get its LinearLayout root and its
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

public final class SceneDesignItemCtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView galleryImg;

  /**
   * This is the same object as rootView, because bind casts the root itself for this field.
   */
  @NonNull
  public final LinearLayout galleryParent;

  private SceneDesignItemCtBinding(@NonNull LinearLayout rootView, @NonNull ImageView galleryImg,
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
  public static SceneDesignItemCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneDesignItemCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // happens by hand below. For that reason attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_design_item_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDesignItemCtBinding bind(@NonNull View rootView) {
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

      return new SceneDesignItemCtBinding((LinearLayout) rootView, galleryImg, galleryParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
