/*
 * Wraps an inflated gtl_fourteenpattern_layout tree, holding typed references to its fourteen
 * ImageView children and its ConstraintLayout root so callers avoid repeated id lookups. Either
 * inflate overload inflates the layout without attaching it, optionally adds it to a parent, and
 * then hands the root to bind. bind finds each child by id, fails with the resource name of the
 * first id it cannot find, and otherwise builds the holder through the private constructor.
 * getRoot and pattern14 both give back the same root view.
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

public final class GtlFourteenpatternLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView f141;

  @NonNull
  public final ImageView f1410;

  @NonNull
  public final ImageView f1411;

  @NonNull
  public final ImageView f1412;

  @NonNull
  public final ImageView f1413;

  @NonNull
  public final ImageView f1414;

  @NonNull
  public final ImageView f142;

  @NonNull
  public final ImageView f143;

  @NonNull
  public final ImageView f144;

  @NonNull
  public final ImageView f145;

  @NonNull
  public final ImageView f146;

  @NonNull
  public final ImageView f147;

  @NonNull
  public final ImageView f148;

  @NonNull
  public final ImageView f149;

  /**
   * Same object as rootView, because bind passes the root for both; this field is public, while
   * rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout pattern14;

  /**
   * Private, so instances come only from bind; each argument is stored as given, and positions
   * must line up with bind's call, where cell10 feeds f1410 and cell2 feeds f142.
   */
  private GtlFourteenpatternLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView f141, @NonNull ImageView f1410, @NonNull ImageView f1411,
      @NonNull ImageView f1412, @NonNull ImageView f1413, @NonNull ImageView f1414,
      @NonNull ImageView f142, @NonNull ImageView f143, @NonNull ImageView f144,
      @NonNull ImageView f145, @NonNull ImageView f146, @NonNull ImageView f147,
      @NonNull ImageView f148, @NonNull ImageView f149,
      @NonNull ConstraintLayout pattern14) {
    this.rootView = rootView;
    this.f141 = f141;
    this.f1410 = f1410;
    this.f1411 = f1411;
    this.f1412 = f1412;
    this.f1413 = f1413;
    this.f1414 = f1414;
    this.f142 = f142;
    this.f143 = f143;
    this.f144 = f144;
    this.f145 = f145;
    this.f146 = f146;
    this.f147 = f147;
    this.f148 = f148;
    this.f149 = f149;
    this.pattern14 = pattern14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtlFourteenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlFourteenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // while leaving attachment to the explicit addView below; when attachToParent is true, parent
    // must be non-null for that call.
    View root = inflater.inflate(R.layout.gtl_fourteenpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlFourteenpatternLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and only a full run reaches the return inside. Ids are checked as 1, then 10 to 14, then 2
    // to 9, so if both f14_10 and f14_3 are missing the exception names f14_10.
    missingId: {
      id = R.id.f14_1;
      ImageView cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.f14_10;
      ImageView cell10 = ViewBindings.findChildViewById(rootView, id);
      if (cell10 == null) {
        break missingId;
      }

      id = R.id.f14_11;
      ImageView cell11 = ViewBindings.findChildViewById(rootView, id);
      if (cell11 == null) {
        break missingId;
      }

      id = R.id.f14_12;
      ImageView cell12 = ViewBindings.findChildViewById(rootView, id);
      if (cell12 == null) {
        break missingId;
      }

      id = R.id.f14_13;
      ImageView cell13 = ViewBindings.findChildViewById(rootView, id);
      if (cell13 == null) {
        break missingId;
      }

      id = R.id.f14_14;
      ImageView cell14 = ViewBindings.findChildViewById(rootView, id);
      if (cell14 == null) {
        break missingId;
      }

      id = R.id.f14_2;
      ImageView cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.f14_3;
      ImageView cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.f14_4;
      ImageView cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.f14_5;
      ImageView cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.f14_6;
      ImageView cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      id = R.id.f14_7;
      ImageView cell7 = ViewBindings.findChildViewById(rootView, id);
      if (cell7 == null) {
        break missingId;
      }

      id = R.id.f14_8;
      ImageView cell8 = ViewBindings.findChildViewById(rootView, id);
      if (cell8 == null) {
        break missingId;
      }

      id = R.id.f14_9;
      ImageView cell9 = ViewBindings.findChildViewById(rootView, id);
      if (cell9 == null) {
        break missingId;
      }

      // The cast runs only after all fourteen children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout pattern14 = (ConstraintLayout) rootView;

      return new GtlFourteenpatternLayoutBinding((ConstraintLayout) rootView, cell1, cell10, cell11,
          cell12, cell13, cell14, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9,
          pattern14);
    }
    // Reached only through a break; the numeric id is turned into its full resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
