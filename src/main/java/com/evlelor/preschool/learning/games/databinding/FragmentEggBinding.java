/*
 * Holds typed references to the views of the fragment_egg layout: one TextView and eleven
 * ImageViews under a ConstraintLayout root. Both inflate overloads inflate R.layout.fragment_egg
 * and pass the root to bind. bind looks up each child by ID and builds the holder only if all
 * twelve are found. Otherwise it throws NullPointerException naming the first missing ID.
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

public final class FragmentEggBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only TextView here; a view with this ID of another class would throw ClassCastException at
   * its assignment in bind.
   */
  @NonNull
  public final TextView alpha1;

  @NonNull
  public final ImageView bunny;

  @NonNull
  public final ImageView crack1;

  @NonNull
  public final ImageView crack2;

  @NonNull
  public final ImageView egg;

  @NonNull
  public final ImageView eggoutline;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView object;

  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final ImageView p4;

  /**
   * Private, so bind is the only way to create an instance; the arguments must stay in the order
   * of the field list.
   */
  private FragmentEggBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alpha1,
      @NonNull ImageView bunny, @NonNull ImageView crack1, @NonNull ImageView crack2,
      @NonNull ImageView egg, @NonNull ImageView eggoutline, @NonNull ImageView hintHand,
      @NonNull ImageView object, @NonNull ImageView p1, @NonNull ImageView p2,
      @NonNull ImageView p3, @NonNull ImageView p4) {
    this.rootView = rootView;
    this.alpha1 = alpha1;
    this.bunny = bunny;
    this.crack1 = crack1;
    this.crack2 = crack2;
    this.egg = egg;
    this.eggoutline = eggoutline;
    this.hintHand = hintHand;
    this.object = object;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching happens through addView when
    // requested. Requesting attachment with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentEggBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // A failed lookup leaves id set to the ID it tried, and the break jumps to the error code
    // after this block.
    missingId: {
      id = R.id.alpha1;
      TextView alpha1 = ViewBindings.findChildViewById(rootView, id);
      if (alpha1 == null) {
        break missingId;
      }

      id = R.id.bunny;
      ImageView bunny = ViewBindings.findChildViewById(rootView, id);
      if (bunny == null) {
        break missingId;
      }

      id = R.id.crack1;
      ImageView crack1 = ViewBindings.findChildViewById(rootView, id);
      if (crack1 == null) {
        break missingId;
      }

      id = R.id.crack2;
      ImageView crack2 = ViewBindings.findChildViewById(rootView, id);
      if (crack2 == null) {
        break missingId;
      }

      id = R.id.egg;
      ImageView egg = ViewBindings.findChildViewById(rootView, id);
      if (egg == null) {
        break missingId;
      }

      id = R.id.eggoutline;
      ImageView eggoutline = ViewBindings.findChildViewById(rootView, id);
      if (eggoutline == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.object;
      ImageView object = ViewBindings.findChildViewById(rootView, id);
      if (object == null) {
        break missingId;
      }

      id = R.id.p1;
      ImageView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      ImageView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      ImageView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      ImageView p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentEggBinding((ConstraintLayout) rootView, alpha1, bunny, crack1, crack2, egg,
          eggoutline, hintHand, object, p1, p2, p3, p4);
    }
    // For example, if crack2 were the first view missing, the message would end with :id/crack2,
    // even when views checked after it are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
