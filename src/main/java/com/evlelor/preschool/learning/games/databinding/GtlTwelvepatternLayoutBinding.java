/*
 * Wraps one inflated gtl_twelvepattern_layout tree, holding its twelve ImageView children and its
 * ConstraintLayout root as final fields. inflate creates the tree and calls bind, which resolves
 * each child by ID and passes all of them to the private constructor. bind also works on a tree
 * inflated elsewhere, and the fields are fixed once set.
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

public final class GtlTwelvepatternLayoutBinding implements ViewBinding {
  /**
   * This is the same instance as pattern12, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds R.id.f12_1. Each field's digits after the leading 12 give the ID suffix, so f1211 holds
   * f12_11.
   */
  @NonNull
  public final ImageView f121;

  @NonNull
  public final ImageView f1210;

  @NonNull
  public final ImageView f1211;

  @NonNull
  public final ImageView f1212;

  @NonNull
  public final ImageView f122;

  @NonNull
  public final ImageView f123;

  @NonNull
  public final ImageView f124;

  @NonNull
  public final ImageView f125;

  @NonNull
  public final ImageView f126;

  @NonNull
  public final ImageView f127;

  @NonNull
  public final ImageView f128;

  @NonNull
  public final ImageView f129;

  @NonNull
  public final ConstraintLayout pattern12;

  /**
   * The views are matched by argument position only, and all are ImageView, so a reordered call in
   * bind compiles but binds the wrong views.
   */
  private GtlTwelvepatternLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView f121,
      @NonNull ImageView f1210, @NonNull ImageView f1211, @NonNull ImageView f1212,
      @NonNull ImageView f122, @NonNull ImageView f123, @NonNull ImageView f124,
      @NonNull ImageView f125, @NonNull ImageView f126, @NonNull ImageView f127,
      @NonNull ImageView f128, @NonNull ImageView f129, @NonNull ConstraintLayout pattern12) {
    this.rootView = rootView;
    this.f121 = f121;
    this.f1210 = f1210;
    this.f1211 = f1211;
    this.f1212 = f1212;
    this.f122 = f122;
    this.f123 = f123;
    this.f124 = f124;
    this.f125 = f125;
    this.f126 = f126;
    this.f127 = f127;
    this.f128 = f128;
    this.f129 = f129;
    this.pattern12 = pattern12;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned tree is detached and its root gets no container-based
   * LayoutParams.
   */
  @NonNull
  public static GtlTwelvepatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlTwelvepatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's LayoutParams, and attachment happens separately,
    // so the binding always wraps the layout's own root. With attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.gtl_twelvepattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout holding all twelve IDs.
   */
  @NonNull
  public static GtlTwelvepatternLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null result breaks out of this block with id holding the ID just tried, which the code
    // after the block turns into the error.
    missingId: {
      id = R.id.f12_1;
      ImageView _121;
      _121 = ViewBindings.findChildViewById(rootView, id);
      if (_121 == null) {
        break missingId;
      }

      id = R.id.f12_10;
      ImageView _1210;
      _1210 = ViewBindings.findChildViewById(rootView, id);
      if (_1210 == null) {
        break missingId;
      }

      id = R.id.f12_11;
      ImageView _1211;
      _1211 = ViewBindings.findChildViewById(rootView, id);
      if (_1211 == null) {
        break missingId;
      }

      id = R.id.f12_12;
      ImageView _1212;
      _1212 = ViewBindings.findChildViewById(rootView, id);
      if (_1212 == null) {
        break missingId;
      }

      // Checks follow text order, so f12_10 to f12_12 precede f12_2. With both f12_2 and f12_10
      // missing, f12_10 is reported.
      id = R.id.f12_2;
      ImageView _122;
      _122 = ViewBindings.findChildViewById(rootView, id);
      if (_122 == null) {
        break missingId;
      }

      id = R.id.f12_3;
      ImageView _123;
      _123 = ViewBindings.findChildViewById(rootView, id);
      if (_123 == null) {
        break missingId;
      }

      id = R.id.f12_4;
      ImageView _124;
      _124 = ViewBindings.findChildViewById(rootView, id);
      if (_124 == null) {
        break missingId;
      }

      id = R.id.f12_5;
      ImageView _125;
      _125 = ViewBindings.findChildViewById(rootView, id);
      if (_125 == null) {
        break missingId;
      }

      id = R.id.f12_6;
      ImageView _126;
      _126 = ViewBindings.findChildViewById(rootView, id);
      if (_126 == null) {
        break missingId;
      }

      id = R.id.f12_7;
      ImageView _127;
      _127 = ViewBindings.findChildViewById(rootView, id);
      if (_127 == null) {
        break missingId;
      }

      id = R.id.f12_8;
      ImageView _128;
      _128 = ViewBindings.findChildViewById(rootView, id);
      if (_128 == null) {
        break missingId;
      }

      id = R.id.f12_9;
      ImageView _129;
      _129 = ViewBindings.findChildViewById(rootView, id);
      if (_129 == null) {
        break missingId;
      }

      // This runs only once all twelve children are found, so a root that is not a
      // ConstraintLayout raises ClassCastException only when no child is missing.
      ConstraintLayout pattern12 = (ConstraintLayout) rootView;

      return new GtlTwelvepatternLayoutBinding((ConstraintLayout) rootView, _121, _1210, _1211,
          _1212, _122, _123, _124, _125, _126, _127, _128, _129, pattern12);
    }
    // The message uses the full resource name, such as one ending in id/f12_7, instead of the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
