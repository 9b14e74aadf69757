/*
 * Binds the number_six layout, a LinearLayout root holding six ImageViews that bind finds by id.
 * inflate creates the view tree and delegates to bind, which checks each child before the private
 * constructor stores them, so callers never receive a partly filled binding. The fields are final
 * and all refer into the view tree given to bind.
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

public final class NumberSixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn6Five;

  @NonNull
  public final ImageView btn6Four;

  @NonNull
  public final ImageView btn6One;

  @NonNull
  public final ImageView btn6Six;

  @NonNull
  public final ImageView btn6Three;

  @NonNull
  public final ImageView btn6Two;

  /**
   * The same object as rootView, passed twice by bind.
   */
  @NonNull
  public final LinearLayout ll6;

  private NumberSixBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn6Five,
      @NonNull ImageView btn6Four, @NonNull ImageView btn6One, @NonNull ImageView btn6Six,
      @NonNull ImageView btn6Three, @NonNull ImageView btn6Two, @NonNull LinearLayout ll6) {
    this.rootView = rootView;
    this.btn6Five = btn6Five;
    this.btn6Four = btn6Four;
    this.btn6One = btn6One;
    this.btn6Six = btn6Six;
    this.btn6Three = btn6Three;
    this.btn6Two = btn6Two;
    this.ll6 = ll6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only shapes the layout
    // params; attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.number_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first missing child, or a ClassCastException if rootView
   * is not a LinearLayout.
   */
  @NonNull
  public static NumberSixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      // Lookup order follows the fields Five, Four, One, Six, Three, Two; with btn6One and
      // btn6Three both absent, only btn6One is reported.
      id = R.id.btn6Five;
      ImageView btn6Five = ViewBindings.findChildViewById(rootView, id);
      if (btn6Five == null) {
        break missingId;
      }

      id = R.id.btn6Four;
      ImageView btn6Four = ViewBindings.findChildViewById(rootView, id);
      if (btn6Four == null) {
        break missingId;
      }

      id = R.id.btn6One;
      ImageView btn6One = ViewBindings.findChildViewById(rootView, id);
      if (btn6One == null) {
        break missingId;
      }

      id = R.id.btn6Six;
      ImageView btn6Six = ViewBindings.findChildViewById(rootView, id);
      if (btn6Six == null) {
        break missingId;
      }

      id = R.id.btn6Three;
      ImageView btn6Three = ViewBindings.findChildViewById(rootView, id);
      if (btn6Three == null) {
        break missingId;
      }

      id = R.id.btn6Two;
      ImageView btn6Two = ViewBindings.findChildViewById(rootView, id);
      if (btn6Two == null) {
        break missingId;
      }

      LinearLayout ll6 = (LinearLayout) rootView;

      return new NumberSixBinding((LinearLayout) rootView, btn6Five, btn6Four, btn6One, btn6Six,
          btn6Three, btn6Two, ll6);
    }
    // Resolves the id's resource name so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
