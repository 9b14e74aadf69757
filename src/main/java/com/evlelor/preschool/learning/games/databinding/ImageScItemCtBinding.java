/*
 * Binds image_sc_item_ct to a holder made of a FrameLayout root, three ImageViews and one
 * TextView. Both inflate overloads create the view tree and pass it to bind. bind searches for
 * delete, frame, img_name and thumbnail under the root in that order, uses the root itself as
 * lItem, and builds the holder only when all of them are found. Otherwise it throws with the name
 * of the first absent ID.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ImageScItemCtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final TextView imgName;

  /**
   * Refers to the root view, not a child, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout lItem;

  @NonNull
  public final ImageView thumbnail;

  private ImageScItemCtBinding(@NonNull FrameLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView frame, @NonNull TextView imgName, @NonNull FrameLayout lItem,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.delete = delete;
    this.frame = frame;
    this.imgName = imgName;
    this.lItem = lItem;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageScItemCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageScItemCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_sc_item_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageScItemCtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // delete is searched first; if it and any later ID are both missing, only delete appears in
      // the message.
      ImageView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        id = R.id.delete;
        break missingId;
      }

      ImageView frame = ViewBindings.findChildViewById(rootView, R.id.frame);
      if (frame == null) {
        id = R.id.frame;
        break missingId;
      }

      TextView imgName = ViewBindings.findChildViewById(rootView, R.id.img_name);
      if (imgName == null) {
        id = R.id.img_name;
        break missingId;
      }

      // Casting the root here throws ClassCastException for a non-FrameLayout root, even though
      // the earlier three lookups already succeeded.
      FrameLayout lItem = (FrameLayout) rootView;

      ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        id = R.id.thumbnail;
        break missingId;
      }

      return new ImageScItemCtBinding((FrameLayout) rootView, delete, frame, imgName, lItem,
          thumbnail);
    }
    // id is definitely assigned on reaching this line, because only a break, each preceded by an
    // assignment, leaves the block without returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
