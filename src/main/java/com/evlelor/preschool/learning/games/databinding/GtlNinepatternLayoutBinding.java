/*
 * Holds typed references to the nine ImageView children and the ConstraintLayout root of
 * gtl_ninepattern_layout. Callers go through inflate, which may attach the root to a parent, and
 * then through bind, which finds each child by id and either builds the holder or throws an
 * exception naming the first id not found. pattern9 and getRoot return one and the same root view.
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

public final class GtlNinepatternLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView f91;

  @NonNull
  public final ImageView f92;

  @NonNull
  public final ImageView f93;

  @NonNull
  public final ImageView f94;

  @NonNull
  public final ImageView f95;

  @NonNull
  public final ImageView f96;

  @NonNull
  public final ImageView f97;

  @NonNull
  public final ImageView f98;

  @NonNull
  public final ImageView f99;

  /**
   * Set from the same rootView that getRoot returns, so the two never differ.
   */
  @NonNull
  public final ConstraintLayout pattern9;

  /**
   * Stores each view as given; only bind calls it, passing the children in the order f91 to f99,
   * followed by the root twice.
   */
  private GtlNinepatternLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView f91,
      @NonNull ImageView f92, @NonNull ImageView f93, @NonNull ImageView f94,
      @NonNull ImageView f95, @NonNull ImageView f96, @NonNull ImageView f97,
      @NonNull ImageView f98, @NonNull ImageView f99, @NonNull ConstraintLayout pattern9) {
    this.rootView = rootView;
    this.f91 = f91;
    this.f92 = f92;
    this.f93 = f93;
    this.f94 = f94;
    this.f95 = f95;
    this.f96 = f96;
    this.f97 = f97;
    this.f98 = f98;
    this.f99 = f99;
    this.pattern9 = pattern9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtlNinepatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlNinepatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params, and attachment happens
    // through addView below; a true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.gtl_ninepattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlNinepatternLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Ids are tried from f91 up to f99; with f94 and f97 both absent, id still holds f94 when the
    // break happens, so only f94 is reported.
    missingId: {
      id = R.id.f91;
      ImageView cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.f92;
      ImageView cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.f93;
      ImageView cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.f94;
      ImageView cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.f95;
      ImageView cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.f96;
      ImageView cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      id = R.id.f97;
      ImageView cell7 = ViewBindings.findChildViewById(rootView, id);
      if (cell7 == null) {
        break missingId;
      }

      id = R.id.f98;
      ImageView cell8 = ViewBindings.findChildViewById(rootView, id);
      if (cell8 == null) {
        break missingId;
      }

      id = R.id.f99;
      ImageView cell9 = ViewBindings.findChildViewById(rootView, id);
      if (cell9 == null) {
        break missingId;
      }

      // Casting only after all nine lookups succeed means a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      ConstraintLayout pattern9 = (ConstraintLayout) rootView;

      return new GtlNinepatternLayoutBinding((ConstraintLayout) rootView, cell1, cell2, cell3,
          cell4, cell5, cell6, cell7, cell8, cell9, pattern9);
    }
    // This runs only after a break and turns the last-tried id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
