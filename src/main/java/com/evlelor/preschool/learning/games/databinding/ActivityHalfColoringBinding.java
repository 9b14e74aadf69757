/*
 * Inflates the activity_half_coloring layout and exposes its root ConstraintLayout and six
 * descendants as final fields. These are a RecyclerView, a RelativeLayout, three ImageViews and a
 * nested ConstraintLayout. inflate hands the new tree to bind, which checks each id in turn and
 * constructs the binding only when all six are present. Otherwise it throws a NullPointerException
 * that names the missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityHalfColoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hcColorPaletteRecycler;

  @NonNull
  public final RelativeLayout hcContainer;

  @NonNull
  public final ImageView hcaBack;

  @NonNull
  public final ImageView hcaCapture;

  @NonNull
  public final ImageView hcaDelete;

  @NonNull
  public final ConstraintLayout leftBar;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ActivityHalfColoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hcColorPaletteRecycler, @NonNull RelativeLayout hcContainer,
      @NonNull ImageView hcaBack, @NonNull ImageView hcaCapture, @NonNull ImageView hcaDelete,
      @NonNull ConstraintLayout leftBar) {
    this.rootView = rootView;
    this.hcColorPaletteRecycler = hcColorPaletteRecycler;
    this.hcContainer = hcContainer;
    this.hcaBack = hcaBack;
    this.hcaCapture = hcaCapture;
    this.hcaDelete = hcaDelete;
    this.leftBar = leftBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, unchanged for the life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityHalfColoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfColoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; if it were true the
    // returned view would be parent. Passing parent still lets the root's layout attributes be
    // resolved against it.
    View root = inflater.inflate(R.layout.activity_half_coloring, parent, false);
    // Only valid with a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfColoringBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: only the first absent
      // one in this sequence, starting with hc_color_palette_recycler, reaches the message.
      id = R.id.hc_color_palette_recycler;
      RecyclerView hcColorPaletteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hcColorPaletteRecycler == null) {
        break missingId;
      }

      id = R.id.hc_container;
      // The assignment casts to RelativeLayout, so a view with id hc_container of another type
      // throws ClassCastException rather than breaking out.
      RelativeLayout hcContainer = ViewBindings.findChildViewById(rootView, id);
      if (hcContainer == null) {
        break missingId;
      }

      id = R.id.hca_back;
      ImageView hcaBack = ViewBindings.findChildViewById(rootView, id);
      if (hcaBack == null) {
        break missingId;
      }

      id = R.id.hca_capture;
      ImageView hcaCapture = ViewBindings.findChildViewById(rootView, id);
      if (hcaCapture == null) {
        break missingId;
      }

      id = R.id.hca_delete;
      ImageView hcaDelete = ViewBindings.findChildViewById(rootView, id);
      if (hcaDelete == null) {
        break missingId;
      }

      id = R.id.left_bar;
      ConstraintLayout leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded. The root itself must be a ConstraintLayout or
      // this cast throws.
      return new ActivityHalfColoringBinding((ConstraintLayout) rootView, hcColorPaletteRecycler,
          hcContainer, hcaBack, hcaCapture, hcaDelete, leftBar);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in id/hca_back if
    // that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole; no partial binding is returned for the views that were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
