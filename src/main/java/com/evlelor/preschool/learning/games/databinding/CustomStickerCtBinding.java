/*
 * Wraps the custom_sticker_ct layout in one object holding its RelativeLayout root, five
 * ImageButtons and one ImageView. The required child IDs match those of the plain sticker binding,
 * but the layout inflated is custom_sticker_ct. inflate creates the views and calls bind, which
 * looks up each child by ID and builds the object only when all six are present, otherwise
 * throwing with the first missing ID.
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

public final class CustomStickerCtBinding implements ViewBinding {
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
   * Private; only bind builds an instance, after every lookup has returned a view.
   */
  private CustomStickerCtBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton del,
      @NonNull ImageButton drop, @NonNull ImageButton flip, @NonNull ImageButton rotate,
      @NonNull ImageButton scale, @NonNull ImageView stickerImage) {
    this.rootView = rootView;
    this.del = del;
    this.drop = drop;
    this.flip = flip;
    this.rotate = rotate;
    this.scale = scale;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStickerCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStickerCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the inflater returns the layout root; the addView below attaches
    // it when requested.
    View root = inflater.inflate(R.layout.custom_sticker_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStickerCtBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out with id still set to the failing ID, so the constructor is
    // skipped.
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

      // Throws ClassCastException when the passed view is not a RelativeLayout.
      return new CustomStickerCtBinding((RelativeLayout) rootView, del, drop, flip, rotate, scale,
          stickerImage);
    }
    // The name, in the form package:id/entry, tells which of the six children is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
