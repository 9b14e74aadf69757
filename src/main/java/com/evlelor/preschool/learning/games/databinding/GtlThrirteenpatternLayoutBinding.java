/*
 * Wraps one inflated gtl_thrirteenpattern_layout tree, holding its thirteen ImageView children and
 * its ConstraintLayout root as final fields. inflate builds the tree and hands it to bind, which
 * looks up every child by ID and feeds them to the private constructor. A tree inflated elsewhere
 * can be passed straight to bind, and instances never change after construction.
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

public final class GtlThrirteenpatternLayoutBinding implements ViewBinding {
  /**
   * This is the same object as pattern13, because bind casts the single root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds R.id.f13_1. The digits after the leading 13 in each field name give the ID suffix, so
   * f1312 holds f13_12.
   */
  @NonNull
  public final ImageView f131;

  @NonNull
  public final ImageView f1310;

  @NonNull
  public final ImageView f1311;

  @NonNull
  public final ImageView f1312;

  @NonNull
  public final ImageView f1313;

  @NonNull
  public final ImageView f132;

  @NonNull
  public final ImageView f133;

  @NonNull
  public final ImageView f134;

  @NonNull
  public final ImageView f135;

  @NonNull
  public final ImageView f136;

  @NonNull
  public final ImageView f137;

  @NonNull
  public final ImageView f138;

  @NonNull
  public final ImageView f139;

  @NonNull
  public final ConstraintLayout pattern13;

  /**
   * All thirteen views arrive by position with the same type, so swapped arguments in bind would
   * compile and silently mismatch fields and views.
   */
  private GtlThrirteenpatternLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView f131, @NonNull ImageView f1310, @NonNull ImageView f1311,
      @NonNull ImageView f1312, @NonNull ImageView f1313, @NonNull ImageView f132,
      @NonNull ImageView f133, @NonNull ImageView f134, @NonNull ImageView f135,
      @NonNull ImageView f136, @NonNull ImageView f137, @NonNull ImageView f138,
      @NonNull ImageView f139, @NonNull ConstraintLayout pattern13) {
    this.rootView = rootView;
    this.f131 = f131;
    this.f1310 = f1310;
    this.f1311 = f1311;
    this.f1312 = f1312;
    this.f1313 = f1313;
    this.f132 = f132;
    this.f133 = f133;
    this.f134 = f134;
    this.f135 = f135;
    this.f136 = f136;
    this.f137 = f137;
    this.f138 = f138;
    this.f139 = f139;
    this.pattern13 = pattern13;
  }

  /**
   * Returns the ConstraintLayout type instead of the plain View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the tree stays unattached and the root has no container to build
   * LayoutParams from.
   */
  @NonNull
  public static GtlThrirteenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlThrirteenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attachment is always done separately. The
    // binding therefore always wraps the layout's own root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.gtl_thrirteenpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout containing all thirteen IDs.
   */
  @NonNull
  public static GtlThrirteenpatternLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves id on the ID just tried and breaks out, skipping the constructor
    // and reaching the throw after the block.
    missingId: {
      id = R.id.f13_1;
      ImageView _131;
      _131 = ViewBindings.findChildViewById(rootView, id);
      if (_131 == null) {
        break missingId;
      }

      id = R.id.f13_10;
      ImageView _1310;
      _1310 = ViewBindings.findChildViewById(rootView, id);
      if (_1310 == null) {
        break missingId;
      }

      id = R.id.f13_11;
      ImageView _1311;
      _1311 = ViewBindings.findChildViewById(rootView, id);
      if (_1311 == null) {
        break missingId;
      }

      id = R.id.f13_12;
      ImageView _1312;
      _1312 = ViewBindings.findChildViewById(rootView, id);
      if (_1312 == null) {
        break missingId;
      }

      id = R.id.f13_13;
      ImageView _1313;
      _1313 = ViewBindings.findChildViewById(rootView, id);
      if (_1313 == null) {
        break missingId;
      }

      // Lookups run in text order, with f13_10 to f13_13 before f13_2. If f13_2 and f13_11 are
      // both missing, f13_11 is reported.
      id = R.id.f13_2;
      ImageView _132;
      _132 = ViewBindings.findChildViewById(rootView, id);
      if (_132 == null) {
        break missingId;
      }

      id = R.id.f13_3;
      ImageView _133;
      _133 = ViewBindings.findChildViewById(rootView, id);
      if (_133 == null) {
        break missingId;
      }

      id = R.id.f13_4;
      ImageView _134;
      _134 = ViewBindings.findChildViewById(rootView, id);
      if (_134 == null) {
        break missingId;
      }

      id = R.id.f13_5;
      ImageView _135;
      _135 = ViewBindings.findChildViewById(rootView, id);
      if (_135 == null) {
        break missingId;
      }

      id = R.id.f13_6;
      ImageView _136;
      _136 = ViewBindings.findChildViewById(rootView, id);
      if (_136 == null) {
        break missingId;
      }

      id = R.id.f13_7;
      ImageView _137;
      _137 = ViewBindings.findChildViewById(rootView, id);
      if (_137 == null) {
        break missingId;
      }

      id = R.id.f13_8;
      ImageView _138;
      _138 = ViewBindings.findChildViewById(rootView, id);
      if (_138 == null) {
        break missingId;
      }

      id = R.id.f13_9;
      ImageView _139;
      _139 = ViewBindings.findChildViewById(rootView, id);
      if (_139 == null) {
        break missingId;
      }

      // The cast is reached only when every child was found, so a wrong root type shows up as
      // ClassCastException only after all lookups pass.
      ConstraintLayout pattern13 = (ConstraintLayout) rootView;

      return new GtlThrirteenpatternLayoutBinding((ConstraintLayout) rootView, _131, _1310, _1311,
          _1312, _1313, _132, _133, _134, _135, _136, _137, _138, _139, pattern13);
    }
    // getResourceName turns the failing integer into its full name, such as one ending in
    // id/f13_4, which makes the thrown message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
