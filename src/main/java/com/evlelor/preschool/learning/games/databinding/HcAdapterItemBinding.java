/*
 * Binds hc_adapter_item to a holder made of a root FrameLayout and three ImageView children found
 * by ID. inflate creates the tree, attaches it if asked and passes it to bind. bind checks the
 * children in a fixed order and either returns the holder or throws, naming the first ID it could
 * not find. The imageView field is never looked up: it is the root itself, so imageView and
 * getRoot() return the same object.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class HcAdapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView halfLockedImg;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final ImageView imageViewInside;

  @NonNull
  public final ImageView lock;

  private HcAdapterItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView halfLockedImg,
      @NonNull FrameLayout imageView, @NonNull ImageView imageViewInside, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.halfLockedImg = halfLockedImg;
    this.imageView = imageView;
    this.imageViewInside = imageViewInside;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HcAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater still receives false, so the returned view is the layout root, not the parent.
   */
  @NonNull
  public static HcAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hc_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // halfLockedImg is checked first, so it is the one reported when several IDs are absent at
      // once.
      ImageView halfLockedImg = ViewBindings.findChildViewById(rootView, R.id.halfLockedImg);
      if (halfLockedImg == null) {
        id = R.id.halfLockedImg;
        break missingId;
      }

      // This cast throws ClassCastException when the given root is not a FrameLayout, before the
      // remaining lookups run.
      FrameLayout imageView = (FrameLayout) rootView;

      ImageView imageViewInside = ViewBindings.findChildViewById(rootView, R.id.imageViewInside);
      if (imageViewInside == null) {
        id = R.id.imageViewInside;
        break missingId;
      }

      ImageView lock = ViewBindings.findChildViewById(rootView, R.id.lock);
      if (lock == null) {
        id = R.id.lock;
        break missingId;
      }

      return new HcAdapterItemBinding((FrameLayout) rootView, halfLockedImg, imageView,
          imageViewInside, lock);
    }
    // id always holds the failing ID here, since every path that reaches this line assigned it
    // just before its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
