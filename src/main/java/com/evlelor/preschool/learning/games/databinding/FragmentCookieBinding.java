/*
 * Binds the fragment_cookie layout: four text views and the cookie1, dog, hintHand and objCookie
 * images. Both inflate overloads lead to bind, which resolves eight child ids one after another
 * and stops at the first that is absent, throwing a NullPointerException that names it. When all
 * eight resolve it builds the object with the root cast to ConstraintLayout, so every public field
 * is set from then on.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class FragmentCookieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The alpha ids are checked first, so a missing alpha1 is reported before any image id is tried.
   */
  @NonNull
  public final TextView alpha1;

  @NonNull
  public final TextView alpha2;

  @NonNull
  public final TextView alpha3;

  @NonNull
  public final TextView alpha4;

  @NonNull
  public final ImageView cookie1;

  @NonNull
  public final ImageView dog;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView objCookie;

  /**
   * Only bind calls this, and only after each of the eight lookups has returned a view.
   */
  private FragmentCookieBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alpha1,
      @NonNull TextView alpha2, @NonNull TextView alpha3, @NonNull TextView alpha4,
      @NonNull ImageView cookie1, @NonNull ImageView dog, @NonNull ImageView hintHand,
      @NonNull ImageView objCookie) {
    this.rootView = rootView;
    this.alpha1 = alpha1;
    this.alpha2 = alpha2;
    this.alpha3 = alpha3;
    this.alpha4 = alpha4;
    this.cookie1 = cookie1;
    this.dog = dog;
    this.hintHand = hintHand;
    this.objCookie = objCookie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cookie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookieBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so the failing id can be named after a break.
    int id;
    missingId: {
      id = R.id.alpha1;
      TextView alpha1 = ViewBindings.findChildViewById(rootView, id);
      if (alpha1 == null) {
        break missingId;
      }

      id = R.id.alpha2;
      TextView alpha2 = ViewBindings.findChildViewById(rootView, id);
      if (alpha2 == null) {
        break missingId;
      }

      id = R.id.alpha3;
      TextView alpha3 = ViewBindings.findChildViewById(rootView, id);
      if (alpha3 == null) {
        break missingId;
      }

      id = R.id.alpha4;
      TextView alpha4 = ViewBindings.findChildViewById(rootView, id);
      if (alpha4 == null) {
        break missingId;
      }

      id = R.id.cookie1;
      ImageView cookie1 = ViewBindings.findChildViewById(rootView, id);
      if (cookie1 == null) {
        break missingId;
      }

      id = R.id.dog;
      ImageView dog = ViewBindings.findChildViewById(rootView, id);
      if (dog == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      // objCookie is the last id checked; it is reported only when the other seven were found.
      id = R.id.objCookie;
      ImageView objCookie = ViewBindings.findChildViewById(rootView, id);
      if (objCookie == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after every lookup, so a wrong root type fails
      // only once all children are present.
      return new FragmentCookieBinding((ConstraintLayout) rootView, alpha1, alpha2, alpha3, alpha4,
          cookie1, dog, hintHand, objCookie);
    }
    // The message ends with the failing id's full resource name, for example package:id/dog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
