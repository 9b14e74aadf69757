/*
 * Holds typed references to the seven ImageViews and the LinearLayout root of the number_seven
 * layout. inflate builds the layout, adds it to a parent when asked, and passes the root to bind.
 * bind resolves every required child by id and only then calls the private constructor, so a
 * binding never carries a null view. All fields are final and point into the single view tree
 * passed to bind.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class NumberSevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn7Five;

  @NonNull
  public final ImageView btn7Four;

  @NonNull
  public final ImageView btn7One;

  @NonNull
  public final ImageView btn7Seven;

  @NonNull
  public final ImageView btn7Six;

  @NonNull
  public final ImageView btn7Three;

  @NonNull
  public final ImageView btn7Two;

  /**
   * Always the same instance as rootView; bind casts the root once for each of the two arguments.
   */
  @NonNull
  public final LinearLayout ll7;

  private NumberSevenBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn7Five,
      @NonNull ImageView btn7Four, @NonNull ImageView btn7One, @NonNull ImageView btn7Seven,
      @NonNull ImageView btn7Six, @NonNull ImageView btn7Three, @NonNull ImageView btn7Two,
      @NonNull LinearLayout ll7) {
    this.rootView = rootView;
    this.btn7Five = btn7Five;
    this.btn7Four = btn7Four;
    this.btn7One = btn7One;
    this.btn7Seven = btn7Seven;
    this.btn7Six = btn7Six;
    this.btn7Three = btn7Three;
    this.btn7Two = btn7Two;
    this.ll7 = ll7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still giving the parent lets the inflater build
    // layout params for that parent; addView below does the attaching and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.number_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails at the first missing child, and throws a ClassCastException when rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static NumberSevenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      // Children are checked in field order Five, Four, One, Seven, Six, Three, Two, so with both
      // btn7Four and btn7Two missing the error names btn7Four.
      id = R.id.btn7Five;
      ImageView btn7Five = ViewBindings.findChildViewById(rootView, id);
      if (btn7Five == null) {
        break missingId;
      }

      id = R.id.btn7Four;
      ImageView btn7Four = ViewBindings.findChildViewById(rootView, id);
      if (btn7Four == null) {
        break missingId;
      }

      id = R.id.btn7One;
      ImageView btn7One = ViewBindings.findChildViewById(rootView, id);
      if (btn7One == null) {
        break missingId;
      }

      id = R.id.btn7Seven;
      ImageView btn7Seven = ViewBindings.findChildViewById(rootView, id);
      if (btn7Seven == null) {
        break missingId;
      }

      id = R.id.btn7Six;
      ImageView btn7Six = ViewBindings.findChildViewById(rootView, id);
      if (btn7Six == null) {
        break missingId;
      }

      id = R.id.btn7Three;
      ImageView btn7Three = ViewBindings.findChildViewById(rootView, id);
      if (btn7Three == null) {
        break missingId;
      }

      id = R.id.btn7Two;
      ImageView btn7Two = ViewBindings.findChildViewById(rootView, id);
      if (btn7Two == null) {
        break missingId;
      }

      LinearLayout ll7 = (LinearLayout) rootView;

      return new NumberSevenBinding((LinearLayout) rootView, btn7Five, btn7Four, btn7One, btn7Seven,
          btn7Six, btn7Three, btn7Two, ll7);
    }
    // Maps the int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
