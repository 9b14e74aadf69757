/*
 * Wraps one inflated gtl_sixteenpattern_layout tree in an object that holds its sixteen ImageView
 * children and its ConstraintLayout root as final fields. Either inflate overload builds the tree
 * and passes it to bind. bind finds every child by ID and hands them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere, and nothing changes
 * once an instance is built.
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

public final class GtlSixteenpatternLayoutBinding implements ViewBinding {
  /**
   * This is the same instance as pattern16, because bind casts the single root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with ID f16_1. Each fNN field takes the ID f16_ followed by the digits after
   * the leading 16, so f1610 holds f16_10.
   */
  @NonNull
  public final ImageView f161;

  @NonNull
  public final ImageView f1610;

  @NonNull
  public final ImageView f1611;

  @NonNull
  public final ImageView f1612;

  @NonNull
  public final ImageView f1613;

  @NonNull
  public final ImageView f1614;

  @NonNull
  public final ImageView f1615;

  @NonNull
  public final ImageView f1616;

  @NonNull
  public final ImageView f162;

  @NonNull
  public final ImageView f163;

  @NonNull
  public final ImageView f164;

  @NonNull
  public final ImageView f165;

  @NonNull
  public final ImageView f166;

  @NonNull
  public final ImageView f167;

  @NonNull
  public final ImageView f168;

  @NonNull
  public final ImageView f169;

  @NonNull
  public final ConstraintLayout pattern16;

  /**
   * The arguments are positional and all typed ImageView, so reordering the call in bind still
   * compiles but wires fields to the wrong views.
   */
  private GtlSixteenpatternLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView f161,
      @NonNull ImageView f1610, @NonNull ImageView f1611, @NonNull ImageView f1612,
      @NonNull ImageView f1613, @NonNull ImageView f1614, @NonNull ImageView f1615,
      @NonNull ImageView f1616, @NonNull ImageView f162, @NonNull ImageView f163,
      @NonNull ImageView f164, @NonNull ImageView f165, @NonNull ImageView f166,
      @NonNull ImageView f167, @NonNull ImageView f168, @NonNull ImageView f169,
      @NonNull ConstraintLayout pattern16) {
    this.rootView = rootView;
    this.f161 = f161;
    this.f1610 = f1610;
    this.f1611 = f1611;
    this.f1612 = f1612;
    this.f1613 = f1613;
    this.f1614 = f1614;
    this.f1615 = f1615;
    this.f1616 = f1616;
    this.f162 = f162;
    this.f163 = f163;
    this.f164 = f164;
    this.f165 = f165;
    this.f166 = f166;
    this.f167 = f167;
    this.f168 = f168;
    this.f169 = f169;
    this.pattern16 = pattern16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree stays detached and the root gets no LayoutParams from any
   * container.
   */
  @NonNull
  public static GtlSixteenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlSixteenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's LayoutParams, and attaching is always left to
    // the next step, so the returned binding wraps the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gtl_sixteenpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout containing all sixteen IDs.
   */
  @NonNull
  public static GtlSixteenpatternLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A lookup that returns null breaks out of this block with id still holding the ID just tried,
    // so the constructor is skipped and the throw below reports that ID.
    missingId: {
      id = R.id.f16_1;
      ImageView _16;
      _16 = ViewBindings.findChildViewById(rootView, id);
      if (_16 == null) {
        break missingId;
      }

      id = R.id.f16_10;
      ImageView _1016;
      _1016 = ViewBindings.findChildViewById(rootView, id);
      if (_1016 == null) {
        break missingId;
      }

      id = R.id.f16_11;
      ImageView _1116;
      _1116 = ViewBindings.findChildViewById(rootView, id);
      if (_1116 == null) {
        break missingId;
      }

      id = R.id.f16_12;
      ImageView _1216;
      _1216 = ViewBindings.findChildViewById(rootView, id);
      if (_1216 == null) {
        break missingId;
      }

      id = R.id.f16_13;
      ImageView _1316;
      _1316 = ViewBindings.findChildViewById(rootView, id);
      if (_1316 == null) {
        break missingId;
      }

      id = R.id.f16_14;
      ImageView _1416;
      _1416 = ViewBindings.findChildViewById(rootView, id);
      if (_1416 == null) {
        break missingId;
      }

      id = R.id.f16_15;
      ImageView _1516;
      _1516 = ViewBindings.findChildViewById(rootView, id);
      if (_1516 == null) {
        break missingId;
      }

      id = R.id.f16_16;
      ImageView _1616;
      _1616 = ViewBindings.findChildViewById(rootView, id);
      if (_1616 == null) {
        break missingId;
      }

      // IDs are checked in text order, so f16_10 to f16_16 come before f16_2. If both f16_2 and
      // f16_12 are missing, f16_12 is the one reported.
      id = R.id.f16_2;
      ImageView _162;
      _162 = ViewBindings.findChildViewById(rootView, id);
      if (_162 == null) {
        break missingId;
      }

      id = R.id.f16_3;
      ImageView _163;
      _163 = ViewBindings.findChildViewById(rootView, id);
      if (_163 == null) {
        break missingId;
      }

      id = R.id.f16_4;
      ImageView _164;
      _164 = ViewBindings.findChildViewById(rootView, id);
      if (_164 == null) {
        break missingId;
      }

      id = R.id.f16_5;
      ImageView _165;
      _165 = ViewBindings.findChildViewById(rootView, id);
      if (_165 == null) {
        break missingId;
      }

      id = R.id.f16_6;
      ImageView _166;
      _166 = ViewBindings.findChildViewById(rootView, id);
      if (_166 == null) {
        break missingId;
      }

      id = R.id.f16_7;
      ImageView _167;
      _167 = ViewBindings.findChildViewById(rootView, id);
      if (_167 == null) {
        break missingId;
      }

      id = R.id.f16_8;
      ImageView _168;
      _168 = ViewBindings.findChildViewById(rootView, id);
      if (_168 == null) {
        break missingId;
      }

      id = R.id.f16_9;
      ImageView _169;
      _169 = ViewBindings.findChildViewById(rootView, id);
      if (_169 == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException only when no child is missing.
      ConstraintLayout pattern16 = (ConstraintLayout) rootView;

      return new GtlSixteenpatternLayoutBinding((ConstraintLayout) rootView, _16, _1016, _1116,
          _1216, _1316, _1416, _1516, _1616, _162, _163, _164, _165, _166, _167, _168, _169,
          pattern16);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in id/f16_5, so
    // the message names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
