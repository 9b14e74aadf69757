/*
 * Binds the fragment_ballon layout: four text views, four balloon images and the body, ele and
 * hintHand images. Both inflate overloads end in bind, which checks eleven ids in declaration
 * order, stops at the first absent one and reports it through a NullPointerException. Only when
 * every id resolves does it build the object, casting the root to ConstraintLayout at that last
 * step. Callers then read the public final fields directly, and getRoot gives the root for setting
 * as content or returning from a fragment.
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

public final class FragmentBallonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The alpha fields are looked up before the balloon images, so a layout missing both alpha3 and
   * ballon2 reports alpha3.
   */
  @NonNull
  public final TextView alpha1;

  @NonNull
  public final TextView alpha2;

  @NonNull
  public final TextView alpha3;

  @NonNull
  public final TextView alpha4;

  /**
   * Typed as ImageView, so ids ballon1 to ballon4 must name ImageView subclasses in the layout or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ballon1;

  @NonNull
  public final ImageView ballon2;

  @NonNull
  public final ImageView ballon3;

  @NonNull
  public final ImageView ballon4;

  @NonNull
  public final ImageView body;

  @NonNull
  public final ImageView ele;

  @NonNull
  public final ImageView hintHand;

  /**
   * Reached only from bind after all eleven lookups return views, so no field is ever null.
   */
  private FragmentBallonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alpha1,
      @NonNull TextView alpha2, @NonNull TextView alpha3, @NonNull TextView alpha4,
      @NonNull ImageView ballon1, @NonNull ImageView ballon2, @NonNull ImageView ballon3,
      @NonNull ImageView ballon4, @NonNull ImageView body, @NonNull ImageView ele,
      @NonNull ImageView hintHand) {
    this.rootView = rootView;
    this.alpha1 = alpha1;
    this.alpha2 = alpha2;
    this.alpha3 = alpha3;
    this.alpha4 = alpha4;
    this.ballon1 = ballon1;
    this.ballon2 = ballon2;
    this.ballon3 = ballon3;
    this.ballon4 = ballon4;
    this.body = body;
    this.ele = ele;
    this.hintHand = hintHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBallonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBallonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it; the actual attach is the addView
    // call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ballon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBallonBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still available after break.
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

      id = R.id.ballon1;
      ImageView ballon1 = ViewBindings.findChildViewById(rootView, id);
      if (ballon1 == null) {
        break missingId;
      }

      id = R.id.ballon2;
      ImageView ballon2 = ViewBindings.findChildViewById(rootView, id);
      if (ballon2 == null) {
        break missingId;
      }

      id = R.id.ballon3;
      ImageView ballon3 = ViewBindings.findChildViewById(rootView, id);
      if (ballon3 == null) {
        break missingId;
      }

      id = R.id.ballon4;
      ImageView ballon4 = ViewBindings.findChildViewById(rootView, id);
      if (ballon4 == null) {
        break missingId;
      }

      id = R.id.body;
      ImageView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ele;
      ImageView ele = ViewBindings.findChildViewById(rootView, id);
      if (ele == null) {
        break missingId;
      }

      // The id name is camel case here, so the field keeps the same spelling instead of a
      // converted one.
      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // but has every child fails with ClassCastException at this point.
      return new FragmentBallonBinding((ConstraintLayout) rootView, alpha1, alpha2, alpha3, alpha4,
          ballon1, ballon2, ballon3, ballon4, body, ele, hintHand);
    }
    // Turns the failing id into its resource name, for example package:id/ele when ele was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
