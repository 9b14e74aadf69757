/*
 * Wraps one inflated gtl_tenpattern_layout tree, holding its ten ImageView children and its
 * ConstraintLayout root as final fields. inflate builds the tree and calls bind, which finds every
 * child by ID and passes them to the private constructor. bind also accepts a tree inflated
 * elsewhere.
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

public final class GtlTenpatternLayoutBinding implements ViewBinding {
  /**
   * This is the same instance as pattern10, since bind casts the one root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the field names match the IDs directly, running from f101 holding R.id.f101 up to f110
   * holding R.id.f110.
   */
  @NonNull
  public final ImageView f101;

  @NonNull
  public final ImageView f102;

  @NonNull
  public final ImageView f103;

  @NonNull
  public final ImageView f104;

  @NonNull
  public final ImageView f105;

  @NonNull
  public final ImageView f106;

  @NonNull
  public final ImageView f107;

  @NonNull
  public final ImageView f108;

  @NonNull
  public final ImageView f109;

  @NonNull
  public final ImageView f110;

  @NonNull
  public final ConstraintLayout pattern10;

  /**
   * The parameters are positional and all share the ImageView type, so a reordered call in bind
   * compiles yet binds fields to the wrong views.
   */
  private GtlTenpatternLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView f101,
      @NonNull ImageView f102, @NonNull ImageView f103, @NonNull ImageView f104,
      @NonNull ImageView f105, @NonNull ImageView f106, @NonNull ImageView f107,
      @NonNull ImageView f108, @NonNull ImageView f109, @NonNull ImageView f110,
      @NonNull ConstraintLayout pattern10) {
    this.rootView = rootView;
    this.f101 = f101;
    this.f102 = f102;
    this.f103 = f103;
    this.f104 = f104;
    this.f105 = f105;
    this.f106 = f106;
    this.f107 = f107;
    this.f108 = f108;
    this.f109 = f109;
    this.f110 = f110;
    this.pattern10 = pattern10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the tree stays detached, and its root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static GtlTenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlTenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned root as the layout's own
    // ConstraintLayout. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gtl_tenpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlTenpatternLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out with id still set to the ID just tried. Here the order f101 to f110
    // is both textual and numeric, so the lowest-numbered missing ID is the one reported.
    missingId: {
      id = R.id.f101;
      ImageView _101;
      _101 = ViewBindings.findChildViewById(rootView, id);
      if (_101 == null) {
        break missingId;
      }

      id = R.id.f102;
      ImageView _102;
      _102 = ViewBindings.findChildViewById(rootView, id);
      if (_102 == null) {
        break missingId;
      }

      id = R.id.f103;
      ImageView _103;
      _103 = ViewBindings.findChildViewById(rootView, id);
      if (_103 == null) {
        break missingId;
      }

      id = R.id.f104;
      ImageView _104;
      _104 = ViewBindings.findChildViewById(rootView, id);
      if (_104 == null) {
        break missingId;
      }

      id = R.id.f105;
      ImageView _105;
      _105 = ViewBindings.findChildViewById(rootView, id);
      if (_105 == null) {
        break missingId;
      }

      id = R.id.f106;
      ImageView _106;
      _106 = ViewBindings.findChildViewById(rootView, id);
      if (_106 == null) {
        break missingId;
      }

      id = R.id.f107;
      ImageView _107;
      _107 = ViewBindings.findChildViewById(rootView, id);
      if (_107 == null) {
        break missingId;
      }

      id = R.id.f108;
      ImageView _108;
      _108 = ViewBindings.findChildViewById(rootView, id);
      if (_108 == null) {
        break missingId;
      }

      id = R.id.f109;
      ImageView _109;
      _109 = ViewBindings.findChildViewById(rootView, id);
      if (_109 == null) {
        break missingId;
      }

      id = R.id.f110;
      ImageView _110;
      _110 = ViewBindings.findChildViewById(rootView, id);
      if (_110 == null) {
        break missingId;
      }

      // The cast happens after all ten lookups succeed, so a root that is not a ConstraintLayout
      // raises ClassCastException only when no child is missing.
      ConstraintLayout pattern10 = (ConstraintLayout) rootView;

      return new GtlTenpatternLayoutBinding((ConstraintLayout) rootView, _101, _102, _103, _104,
          _105, _106, _107, _108, _109, _110, pattern10);
    }
    // The message carries the full resource name, such as one ending in id/f107, rather than the
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
