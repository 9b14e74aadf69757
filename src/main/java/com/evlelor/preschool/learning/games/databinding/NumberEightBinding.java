/*
 * Binds the number_eight layout: eight ImageViews named btn8One through btn8Eight and the root
 * LinearLayout, which is also exposed as ll8. The inflate overloads inflate the layout and forward
 * the root to bind. bind finds the eight children in a fixed order, then casts the root and
 * constructs the binding. If any child is absent, bind throws a NullPointerException naming the
 * first one missing.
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

public final class NumberEightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are ordered by name, not by number: Eight, Five, Four, One, Seven, Six, Three, Two. The
   * constructor and the lookups follow the same order.
   */
  @NonNull
  public final ImageView btn8Eight;

  @NonNull
  public final ImageView btn8Five;

  @NonNull
  public final ImageView btn8Four;

  @NonNull
  public final ImageView btn8One;

  @NonNull
  public final ImageView btn8Seven;

  @NonNull
  public final ImageView btn8Six;

  @NonNull
  public final ImageView btn8Three;

  @NonNull
  public final ImageView btn8Two;

  /**
   * Refers to the root itself, so ll8 and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll8;

  private NumberEightBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn8Eight,
      @NonNull ImageView btn8Five, @NonNull ImageView btn8Four, @NonNull ImageView btn8One,
      @NonNull ImageView btn8Seven, @NonNull ImageView btn8Six, @NonNull ImageView btn8Three,
      @NonNull ImageView btn8Two, @NonNull LinearLayout ll8) {
    this.rootView = rootView;
    this.btn8Eight = btn8Eight;
    this.btn8Five = btn8Five;
    this.btn8Four = btn8Four;
    this.btn8One = btn8One;
    this.btn8Seven = btn8Seven;
    this.btn8Six = btn8Six;
    this.btn8Three = btn8Three;
    this.btn8Two = btn8Two;
    this.ll8 = ll8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberEightBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a container. The caller must place
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.number_eight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberEightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow name order, not numeric order. If btn8Two and btn8Three are both missing,
      // the message names btn8Three because it is checked first.
      id = R.id.btn8Eight;
      ImageView btn8Eight = ViewBindings.findChildViewById(rootView, id);
      if (btn8Eight == null) {
        break missingId;
      }

      id = R.id.btn8Five;
      ImageView btn8Five = ViewBindings.findChildViewById(rootView, id);
      if (btn8Five == null) {
        break missingId;
      }

      id = R.id.btn8Four;
      ImageView btn8Four = ViewBindings.findChildViewById(rootView, id);
      if (btn8Four == null) {
        break missingId;
      }

      id = R.id.btn8One;
      ImageView btn8One = ViewBindings.findChildViewById(rootView, id);
      if (btn8One == null) {
        break missingId;
      }

      id = R.id.btn8Seven;
      ImageView btn8Seven = ViewBindings.findChildViewById(rootView, id);
      if (btn8Seven == null) {
        break missingId;
      }

      id = R.id.btn8Six;
      ImageView btn8Six = ViewBindings.findChildViewById(rootView, id);
      if (btn8Six == null) {
        break missingId;
      }

      id = R.id.btn8Three;
      ImageView btn8Three = ViewBindings.findChildViewById(rootView, id);
      if (btn8Three == null) {
        break missingId;
      }

      id = R.id.btn8Two;
      ImageView btn8Two = ViewBindings.findChildViewById(rootView, id);
      if (btn8Two == null) {
        break missingId;
      }

      // The root is cast, not searched by id, and only after all eight children are found. A root
      // of another type throws ClassCastException here.
      LinearLayout ll8 = (LinearLayout) rootView;

      return new NumberEightBinding((LinearLayout) rootView, btn8Eight, btn8Five, btn8Four, btn8One,
          btn8Seven, btn8Six, btn8Three, btn8Two, ll8);
    }
    // The id still holds the value from the failed lookup, so its resource name identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
