/*
 * Holds typed references to the nine ImageViews and the LinearLayout root of the number_nine
 * layout. Callers get an instance from inflate, which builds the layout and hands its root to
 * bind, or from bind directly on a view tree that is already inflated. bind checks every required
 * child before the private constructor runs, so a returned binding never holds a null view. All
 * fields are final and point into the one view tree passed to bind.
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

public final class NumberNineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn9Eight;

  @NonNull
  public final ImageView btn9Five;

  @NonNull
  public final ImageView btn9Four;

  @NonNull
  public final ImageView btn9Nine;

  @NonNull
  public final ImageView btn9One;

  @NonNull
  public final ImageView btn9Seven;

  @NonNull
  public final ImageView btn9Six;

  @NonNull
  public final ImageView btn9Three;

  @NonNull
  public final ImageView btn9Two;

  /**
   * Same LinearLayout object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout ll9;

  private NumberNineBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn9Eight,
      @NonNull ImageView btn9Five, @NonNull ImageView btn9Four, @NonNull ImageView btn9Nine,
      @NonNull ImageView btn9One, @NonNull ImageView btn9Seven, @NonNull ImageView btn9Six,
      @NonNull ImageView btn9Three, @NonNull ImageView btn9Two, @NonNull LinearLayout ll9) {
    this.rootView = rootView;
    this.btn9Eight = btn9Eight;
    this.btn9Five = btn9Five;
    this.btn9Four = btn9Four;
    this.btn9Nine = btn9Nine;
    this.btn9One = btn9One;
    this.btn9Seven = btn9Seven;
    this.btn9Six = btn9Six;
    this.btn9Three = btn9Three;
    this.btn9Two = btn9Two;
    this.ll9 = ll9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NumberNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the inflater can still build layout params
    // for it, and attaching is done by hand below; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.number_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required child that is missing; throws a ClassCastException instead if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static NumberNineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      // Children are checked in field order Eight, Five, Four, Nine, One, Seven, Six, Three, Two,
      // so if btn9Five and btn9Two are both absent, only btn9Five is reported.
      id = R.id.btn9Eight;
      ImageView btn9Eight = ViewBindings.findChildViewById(rootView, id);
      if (btn9Eight == null) {
        break missingId;
      }

      id = R.id.btn9Five;
      ImageView btn9Five = ViewBindings.findChildViewById(rootView, id);
      if (btn9Five == null) {
        break missingId;
      }

      id = R.id.btn9Four;
      ImageView btn9Four = ViewBindings.findChildViewById(rootView, id);
      if (btn9Four == null) {
        break missingId;
      }

      id = R.id.btn9Nine;
      ImageView btn9Nine = ViewBindings.findChildViewById(rootView, id);
      if (btn9Nine == null) {
        break missingId;
      }

      id = R.id.btn9One;
      ImageView btn9One = ViewBindings.findChildViewById(rootView, id);
      if (btn9One == null) {
        break missingId;
      }

      id = R.id.btn9Seven;
      ImageView btn9Seven = ViewBindings.findChildViewById(rootView, id);
      if (btn9Seven == null) {
        break missingId;
      }

      id = R.id.btn9Six;
      ImageView btn9Six = ViewBindings.findChildViewById(rootView, id);
      if (btn9Six == null) {
        break missingId;
      }

      id = R.id.btn9Three;
      ImageView btn9Three = ViewBindings.findChildViewById(rootView, id);
      if (btn9Three == null) {
        break missingId;
      }

      id = R.id.btn9Two;
      ImageView btn9Two = ViewBindings.findChildViewById(rootView, id);
      if (btn9Two == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is itself the ll9 container, so it
      // needs no lookup.
      LinearLayout ll9 = (LinearLayout) rootView;

      return new NumberNineBinding((LinearLayout) rootView, btn9Eight, btn9Five, btn9Four, btn9Nine,
          btn9One, btn9Seven, btn9Six, btn9Three, btn9Two, ll9);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
