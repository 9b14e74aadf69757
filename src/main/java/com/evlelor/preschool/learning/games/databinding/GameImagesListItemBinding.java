/*
 * Binds a list-item layout with a LinearLayout root holding a FrameLayout and an ImageView.
 * inflate creates the view tree and hands the root to bind. bind requires img_frame and then
 * iv_game_img, and throws on the first one it cannot find. When attachToParent is false, the
 * caller rather than this class decides when the root joins the parent.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class GameImagesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView ivGameImg;

  private GameImagesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imgFrame, @NonNull ImageView ivGameImg) {
    this.rootView = rootView;
    this.imgFrame = imgFrame;
    this.ivGameImg = ivGameImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameImagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameImagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_images_list_item, parent, false);
    // When true, parent must be non-null, and addView places the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameImagesListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives one shared exit for both failed lookups, so the error reporting
    // below is written once.
    missingId: {
      id = R.id.img_frame;
      FrameLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.iv_game_img;
      ImageView ivGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImg == null) {
        break missingId;
      }

      // Both children are non-null here. The root is cast to LinearLayout, so binding a view of
      // another type throws ClassCastException.
      return new GameImagesListItemBinding((LinearLayout) rootView, imgFrame, ivGameImg);
    }
    // Example: if img_frame is found but iv_game_img is not, id still holds R.id.iv_game_img here,
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
