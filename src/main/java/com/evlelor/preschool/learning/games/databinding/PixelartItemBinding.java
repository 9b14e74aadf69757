/*
 * Binds the pixelart_item layout, whose root is a FrameLayout, to typed fields for its two
 * linear-layout children and its lock image. inflate builds the view tree and defers to bind,
 * which looks up each child by id in declaration order and constructs the binding only once all
 * three are found. A missing child stops the lookups at that point and raises a
 * NullPointerException naming its resource id.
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

public final class PixelartItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clicker;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LinearLayout parent;

  private PixelartItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clicker,
      @NonNull ImageView lock, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.clicker = clicker;
    this.lock = lock;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PixelartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PixelartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off lets the parent supply layout params to the
    // root, while the add itself waits for the check below.
    View root = inflater.inflate(R.layout.pixelart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PixelartItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for the error: if both lock and parent are absent, the message names
    // lock, because that lookup comes first and ends the block.
    missingId: {
      id = R.id.clicker;
      LinearLayout clicker = ViewBindings.findChildViewById(rootView, id);
      if (clicker == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // FrameLayout.
      return new PixelartItemBinding((FrameLayout) rootView, clicker, lock, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
