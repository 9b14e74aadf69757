/*
 * Wraps the custom_sticker_cp layout in one object with its RelativeLayout root, five ImageButtons
 * and two ImageViews. It uses the same child IDs as the sticker binding plus sticker_image_sh, so
 * this layout must contain all seven for bind to succeed. inflate creates the views and calls
 * bind, which looks up each child in order and builds the object only when all are found, else
 * throws naming the first missing ID.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class CustomStickerCpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final ImageButton drop;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton scale;

  @NonNull
  public final ImageView stickerImage;

  /**
   * Second image, found by sticker_image_sh; it is required like the others, so its absence makes
   * bind fail.
   */
  @NonNull
  public final ImageView stickerImageSh;

  /**
   * Private; bind calls it only after all seven lookups return views.
   */
  private CustomStickerCpBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton del,
      @NonNull ImageButton drop, @NonNull ImageButton flip, @NonNull ImageButton rotate,
      @NonNull ImageButton scale, @NonNull ImageView stickerImage,
      @NonNull ImageView stickerImageSh) {
    this.rootView = rootView;
    this.del = del;
    this.drop = drop;
    this.flip = flip;
    this.rotate = rotate;
    this.scale = scale;
    this.stickerImage = stickerImage;
    this.stickerImageSh = stickerImageSh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStickerCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStickerCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is false; the manual addView below
    // attaches when asked, so bind still receives the root.
    View root = inflater.inflate(R.layout.custom_sticker_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStickerCpBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to that view's ID.
    missingId: {
      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.drop;
      ImageButton drop = ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.scale;
      ImageButton scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.sticker_image;
      ImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      id = R.id.sticker_image_sh;
      ImageView stickerImageSh = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageSh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a RelativeLayout.
      return new CustomStickerCpBinding((RelativeLayout) rootView, del, drop, flip, rotate, scale,
          stickerImage, stickerImageSh);
    }
    // The name has the form package:id/entry; with more than one absent child, the earlier lookup
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
