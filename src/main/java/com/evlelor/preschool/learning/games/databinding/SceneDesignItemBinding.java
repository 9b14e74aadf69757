/*
 * Wraps an inflated scene_design_item layout, exposing its ConstraintLayout root and four child
 * views. The children are an ImageView, the RelativeLayout holding it, a TextView and a lock
 * ImageView. Both inflate overloads end in bind, which looks up each child and stops at the first
 * one that is missing, throwing with that id's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class SceneDesignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryImg;

  @NonNull
  public final RelativeLayout galleryImgParent;

  @NonNull
  public final TextView galleryItemText;

  /**
   * This is the same object as rootView, because bind casts the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout galleryParent;

  @NonNull
  public final ImageView lockImage;

  private SceneDesignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView galleryImg, @NonNull RelativeLayout galleryImgParent,
      @NonNull TextView galleryItemText, @NonNull ConstraintLayout galleryParent,
      @NonNull ImageView lockImage) {
    this.rootView = rootView;
    this.galleryImg = galleryImg;
    this.galleryImgParent = galleryImgParent;
    this.galleryItemText = galleryItemText;
    this.galleryParent = galleryParent;
    this.lockImage = lockImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneDesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout params from it. Attaching is then
   * done by hand, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SceneDesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_design_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneDesignItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so breaking out of this block lets the throw below name
    // the missing view. The order is gallery_img, gallery_img_parent, gallery_item_text, then
    // lockImage.
    missingId: {
      id = R.id.gallery_img;
      ImageView galleryImg = ViewBindings.findChildViewById(rootView, R.id.gallery_img);
      if (galleryImg == null) {
        break missingId;
      }

      id = R.id.gallery_img_parent;
      RelativeLayout galleryImgParent = ViewBindings.findChildViewById(rootView, R.id.gallery_img_parent);
      if (galleryImgParent == null) {
        break missingId;
      }

      id = R.id.gallery_item_text;
      TextView galleryItemText = ViewBindings.findChildViewById(rootView, R.id.gallery_item_text);
      if (galleryItemText == null) {
        break missingId;
      }

      // The root is cast between the text lookup and the lockImage lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when lockImage is also missing.
      ConstraintLayout galleryParent = (ConstraintLayout) rootView;

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, R.id.lockImage);
      if (lockImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as galleryParent.
      return new SceneDesignItemBinding((ConstraintLayout) rootView, galleryImg, galleryImgParent,
          galleryItemText, galleryParent, lockImage);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
