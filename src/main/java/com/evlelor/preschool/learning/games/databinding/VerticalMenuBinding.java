/*
 * Wraps vertical_menu so its LinearLayout root and two required ImageViews are reachable as
 * fields. bind checks imageview and then imageviewTick, throwing for the first one that is absent.
 * inflate just produces the tree and calls bind.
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

public final class VerticalMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageviewTick;

  private VerticalMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView imageviewTick) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.imageviewTick = imageviewTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. Attaching is done by addView when
    // requested.
    View root = inflater.inflate(R.layout.vertical_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalMenuBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageviewTick;
      ImageView imageviewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTick == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VerticalMenuBinding((LinearLayout) rootView, imageview, imageviewTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
