/*
 * Keeps direct references to the seven ImageView children and the ConstraintLayout root of
 * gtl_sevenpattern_layout. inflate builds the view tree detached, attaches it only on request, and
 * passes it to bind. bind searches the root's children for the ids f71 through f77 in order, and
 * either returns a holder or throws on the first id it cannot find.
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

public final class GtlSevenpatternLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView f71;

  @NonNull
  public final ImageView f72;

  @NonNull
  public final ImageView f73;

  @NonNull
  public final ImageView f74;

  @NonNull
  public final ImageView f75;

  @NonNull
  public final ImageView f76;

  @NonNull
  public final ImageView f77;

  /**
   * Holds the same root that rootView holds, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout pattern7;

  /**
   * Reached only from bind, which passes f71 to f77 in order and then the root twice; the values
   * are stored as given.
   */
  private GtlSevenpatternLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView f71, @NonNull ImageView f72, @NonNull ImageView f73,
      @NonNull ImageView f74, @NonNull ImageView f75, @NonNull ImageView f76,
      @NonNull ImageView f77, @NonNull ConstraintLayout pattern7) {
    this.rootView = rootView;
    this.f71 = f71;
    this.f72 = f72;
    this.f73 = f73;
    this.f74 = f74;
    this.f75 = f75;
    this.f76 = f76;
    this.f77 = f77;
    this.pattern7 = pattern7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtlSevenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlSevenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; addView does it when requested, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.gtl_sevenpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlSevenpatternLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break leaves id set to the failing lookup; e.g. if f73 is the first one absent, the
    // lookups for f74 to f77 never run and f73 is reported.
    missingId: {
      id = R.id.f71;
      ImageView cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.f72;
      ImageView cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.f73;
      ImageView cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.f74;
      ImageView cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.f75;
      ImageView cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.f76;
      ImageView cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      id = R.id.f77;
      ImageView cell7 = ViewBindings.findChildViewById(rootView, id);
      if (cell7 == null) {
        break missingId;
      }

      // Reached only once all seven children exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout pattern7 = (ConstraintLayout) rootView;

      return new GtlSevenpatternLayoutBinding((ConstraintLayout) rootView, cell1, cell2, cell3,
          cell4, cell5, cell6, cell7, pattern7);
    }
    // Only a break reaches this point; the id becomes a resource name such as the package:id/entry
    // form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
