/*
 * Binds the list_items layout: bind finds the clothes image view by id, reuses the root
 * LinearLayout itself as l1, then wraps them in a holder. Only clothes can be missing, and that
 * produces a NullPointerException carrying its resource name.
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

public final class ListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clothes;

  @NonNull
  public final LinearLayout l1;

  private ListItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView clothes,
      @NonNull LinearLayout l1) {
    this.rootView = rootView;
    this.clothes = clothes;
    this.l1 = l1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added with addView only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsBinding bind(@NonNull View rootView) {
    int id = R.id.clothes;
    ImageView clothes = ViewBindings.findChildViewById(rootView, id);
    if (clothes == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root layout itself is also exposed as l1.
    LinearLayout l1 = (LinearLayout) rootView;

    // l1 and getRoot() return the same object, taken by cast rather than by lookup, so l1 is never
    // reported missing. A root that is not a LinearLayout fails with ClassCastException.
    return new ListItemsBinding((LinearLayout) rootView, clothes, l1);
  }
}
