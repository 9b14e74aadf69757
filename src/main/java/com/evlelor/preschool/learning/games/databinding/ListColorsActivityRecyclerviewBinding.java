/*
 * Binds the list_colors_activity_recyclerview layout, a FrameLayout root holding one ImageView, to
 * a typed field. Both inflate overloads end in bind. bind checks that the image view exists, casts
 * the root, and throws a NullPointerException with the resource name when the view is absent.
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

public final class ListColorsActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgincolors;

  private ListColorsActivityRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgincolors) {
    this.rootView = rootView;
    this.imgincolors = imgincolors;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListColorsActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given container layout params nor attached, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListColorsActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the attach below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_colors_activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListColorsActivityRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // With a single lookup, any missing-view error from this method names imgincolors.
      id = R.id.imgincolors;
      ImageView imgincolors = ViewBindings.findChildViewById(rootView, id);
      if (imgincolors == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout with another root type throws
      // ClassCastException here instead of the missing-view error.
      return new ListColorsActivityRecyclerviewBinding((FrameLayout) rootView, imgincolors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
