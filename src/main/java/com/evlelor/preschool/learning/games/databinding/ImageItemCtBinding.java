/*
 * Binds image_item_ct to a holder with a root FrameLayout, three ImageViews and a TextView.
 * inflate builds the tree, optionally adds it to a parent and delegates to bind. bind looks up
 * frame, img_name, lock and thumbnail in that order, treats the root itself as lItem, and throws
 * naming the first missing ID. The root is cast to FrameLayout, so a root of another type fails
 * with ClassCastException.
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

public final class ImageItemCtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final TextView imgName;

  /**
   * Same object as rootView and getRoot(), so layout changes made through either reference affect
   * the one root view.
   */
  @NonNull
  public final FrameLayout lItem;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView thumbnail;

  private ImageItemCtBinding(@NonNull FrameLayout rootView, @NonNull ImageView frame,
      @NonNull TextView imgName, @NonNull FrameLayout lItem, @NonNull ImageView lock,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.frame = frame;
    this.imgName = imgName;
    this.lItem = lItem;
    this.lock = lock;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. The inflater itself is always given
   * false, so the returned view is the layout root that bind casts.
   */
  @NonNull
  public static ImageItemCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemCtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which ID is reported. For example, if img_name and thumbnail are both
      // missing, the message names img_name, because frame passes and the block exits at the
      // second check.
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

      // Not a lookup, so it can never be the reported missing ID; it only needs the root to be a
      // FrameLayout.
      FrameLayout lItem = (FrameLayout) rootView;

      ImageView lock = ViewBindings.findChildViewById(rootView, R.id.lock);
      if (lock == null) {
        id = R.id.lock;
        break missingId;
      }

      ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        id = R.id.thumbnail;
        break missingId;
      }

      return new ImageItemCtBinding((FrameLayout) rootView, frame, imgName, lItem, lock, thumbnail);
    }
    // Looks up the resource name of the failing ID so the exception text identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
