/*
 * Gives typed access to the six ImageView children and the ConstraintLayout root of
 * gtl_sixpattern_layout. inflate creates the tree without attaching it, adds it to the parent only
 * when asked, and hands the root to bind. bind looks up f61 through f66 and builds the holder, or
 * throws an exception naming the first id it cannot find.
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

public final class GtlSixpatternLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView f61;

  @NonNull
  public final ImageView f62;

  @NonNull
  public final ImageView f63;

  @NonNull
  public final ImageView f64;

  @NonNull
  public final ImageView f65;

  @NonNull
  public final ImageView f66;

  /**
   * The same view as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout pattern6;

  /**
   * Only bind calls this, passing f61 to f66 in order and then the root twice; the values are kept
   * as given.
   */
  private GtlSixpatternLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView f61,
      @NonNull ImageView f62, @NonNull ImageView f63, @NonNull ImageView f64,
      @NonNull ImageView f65, @NonNull ImageView f66, @NonNull ConstraintLayout pattern6) {
    this.rootView = rootView;
    this.f61 = f61;
    this.f62 = f62;
    this.f63 = f63;
    this.f64 = f64;
    this.f65 = f65;
    this.f66 = f66;
    this.pattern6 = pattern6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtlSixpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlSixpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.gtl_sixpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlSixpatternLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failing lookup breaks out with id still set, so if f62 and f65 are both missing, only f62
    // is reported because the lookups stop there.
    missingId: {
      id = R.id.f61;
      ImageView cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.f62;
      ImageView cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.f63;
      ImageView cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.f64;
      ImageView cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.f65;
      ImageView cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.f66;
      ImageView cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout pattern6 = (ConstraintLayout) rootView;

      return new GtlSixpatternLayoutBinding((ConstraintLayout) rootView, cell1, cell2, cell3, cell4,
          cell5, cell6, pattern6);
    }
    // Only reachable through a break; the id is converted into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
