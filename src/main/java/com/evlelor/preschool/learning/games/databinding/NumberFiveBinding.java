/*
 * Gives typed access to the number_five layout: five ImageViews named btn5One through btn5Five and
 * the root LinearLayout, also exposed as ll5. inflate builds the layout and passes the root to
 * bind. bind finds each child by id and builds the binding only when all five are present.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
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

public final class NumberFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared in name order (Five, Four, One, Three, Two), which the constructor and bind keep too.
   */
  @NonNull
  public final ImageView btn5Five;

  @NonNull
  public final ImageView btn5Four;

  @NonNull
  public final ImageView btn5One;

  @NonNull
  public final ImageView btn5Three;

  @NonNull
  public final ImageView btn5Two;

  /**
   * The root itself, so ll5 and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout ll5;

  private NumberFiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn5Five,
      @NonNull ImageView btn5Four, @NonNull ImageView btn5One, @NonNull ImageView btn5Three,
      @NonNull ImageView btn5Two, @NonNull LinearLayout ll5) {
    this.rootView = rootView;
    this.btn5Five = btn5Five;
    this.btn5Four = btn5Four;
    this.btn5One = btn5One;
    this.btn5Three = btn5Three;
    this.btn5Two = btn5Two;
    this.ll5 = ll5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.number_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberFiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn5Five;
      ImageView btn5Five = ViewBindings.findChildViewById(rootView, id);
      if (btn5Five == null) {
        break missingId;
      }

      id = R.id.btn5Four;
      ImageView btn5Four = ViewBindings.findChildViewById(rootView, id);
      if (btn5Four == null) {
        break missingId;
      }

      id = R.id.btn5One;
      ImageView btn5One = ViewBindings.findChildViewById(rootView, id);
      if (btn5One == null) {
        break missingId;
      }

      id = R.id.btn5Three;
      ImageView btn5Three = ViewBindings.findChildViewById(rootView, id);
      if (btn5Three == null) {
        break missingId;
      }

      id = R.id.btn5Two;
      ImageView btn5Two = ViewBindings.findChildViewById(rootView, id);
      if (btn5Two == null) {
        break missingId;
      }

      // The root is not looked up by id. A root that is not a LinearLayout throws
      // ClassCastException here, once all five children have been found.
      LinearLayout ll5 = (LinearLayout) rootView;

      return new NumberFiveBinding((LinearLayout) rootView, btn5Five, btn5Four, btn5One, btn5Three,
          btn5Two, ll5);
    }
    // With btn5One and btn5Two both absent, btn5One is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
