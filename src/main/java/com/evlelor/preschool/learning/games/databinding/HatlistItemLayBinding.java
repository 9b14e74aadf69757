/*
 * Wraps the hatlist_item_lay layout so callers can reach its two child views through final fields
 * instead of looking them up each time. Both inflate overloads build the view tree and hand it to
 * bind. bind finds each child by ID, casts the root to ConstraintLayout and returns the holder, or
 * throws if a child is missing. bind can also be called on a view that was inflated elsewhere.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class HatlistItemLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hatBgLay;

  @NonNull
  public final ImageView ivObj;

  private HatlistItemLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hatBgLay, @NonNull ImageView ivObj) {
    this.rootView = rootView;
    this.hatBgLay = hatBgLay;
    this.ivObj = ivObj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HatlistItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the new root is passed to
   * parent.addView after inflation.
   */
  @NonNull
  public static HatlistItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand. With true it would return the
    // parent, not the layout root that bind needs to cast.
    View root = inflater.inflate(R.layout.hatlist_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HatlistItemLayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first missing ID breaks out of this block past the return.
    // If both views are absent, only hat_bg_lay is reported.
    missingId: {
      ConstraintLayout hatBgLay = ViewBindings.findChildViewById(rootView, R.id.hat_bg_lay);
      if (hatBgLay == null) {
        id = R.id.hat_bg_lay;
        break missingId;
      }

      ImageView ivObj = ViewBindings.findChildViewById(rootView, R.id.iv_obj);
      if (ivObj == null) {
        id = R.id.iv_obj;
        break missingId;
      }

      return new HatlistItemLayBinding((ConstraintLayout) rootView, hatBgLay, ivObj);
    }
    // Converts the numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
