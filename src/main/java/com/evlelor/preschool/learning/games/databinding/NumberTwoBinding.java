/*
 * Binds the number_two layout, a LinearLayout root with two ImageViews. inflate builds the view
 * tree and always goes through bind, which checks both children by id before constructing, so a
 * binding never holds a null view.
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

public final class NumberTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn2One;

  @NonNull
  public final ImageView btn2Two;

  /**
   * Same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout ll2;

  private NumberTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn2One,
      @NonNull ImageView btn2Two, @NonNull LinearLayout ll2) {
    this.rootView = rootView;
    this.btn2One = btn2One;
    this.btn2Two = btn2Two;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below and throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.number_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing child, or a ClassCastException if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static NumberTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      // btn2One is checked first, so it is the one reported when both children are missing.
      id = R.id.btn2One;
      ImageView btn2One = ViewBindings.findChildViewById(rootView, id);
      if (btn2One == null) {
        break missingId;
      }

      id = R.id.btn2Two;
      ImageView btn2Two = ViewBindings.findChildViewById(rootView, id);
      if (btn2Two == null) {
        break missingId;
      }

      LinearLayout ll2 = (LinearLayout) rootView;

      return new NumberTwoBinding((LinearLayout) rootView, btn2One, btn2Two, ll2);
    }
    // Resolves the id's resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
