/*
 * Binds the number_one layout, whose LinearLayout root must contain one ImageView with id btn1One.
 * inflate builds the view tree and passes it to bind, which checks for that child before
 * constructing the binding.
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

public final class NumberOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn1One;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout ll1;

  private NumberOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn1One,
      @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.btn1One = btn1One;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the parent can still supply layout params;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.number_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming btn1One if that child is absent, and a ClassCastException
   * if rootView is not a LinearLayout.
   */
  @NonNull
  public static NumberOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      id = R.id.btn1One;
      ImageView btn1One = ViewBindings.findChildViewById(rootView, id);
      if (btn1One == null) {
        break missingId;
      }

      LinearLayout ll1 = (LinearLayout) rootView;

      return new NumberOneBinding((LinearLayout) rootView, btn1One, ll1);
    }
    // Looks up the readable resource name of the id so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
