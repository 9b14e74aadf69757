/*
 * Binds the views of the activity_foods_shopping layout to typed fields so callers do not repeat
 * id lookups. Callers either use one of the inflate methods, which inflate the layout and pass its
 * root to bind, or call bind directly on a root that is already inflated. bind looks up all
 * eighteen child views by id and calls the private constructor only after every lookup succeeds,
 * so a finished instance never holds a null view. getRoot returns the ConstraintLayout at the top
 * of the layout.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityFoodsShoppingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to ConstraintLayout, so a
   * root of any other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set once in the constructor. Because bind rejects every
   * null lookup first, code holding a binding can use them without null checks.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView box1;

  @NonNull
  public final ImageView box2;

  @NonNull
  public final ImageView box3;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout cc1;

  @NonNull
  public final ConstraintLayout fram1;

  @NonNull
  public final ConstraintLayout fram2;

  @NonNull
  public final ConstraintLayout fram3;

  @NonNull
  public final ImageView fruit1;

  @NonNull
  public final ImageView fruit2;

  @NonNull
  public final ImageView fruit3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCarts;

  @NonNull
  public final ImageView imgCartsFruits;

  @NonNull
  public final ImageView imgKids;

  @NonNull
  public final LinearLayout premium;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout.
   */
  private ActivityFoodsShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView box1, @NonNull ImageView box2, @NonNull ImageView box3,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout cc1, @NonNull ConstraintLayout fram1,
      @NonNull ConstraintLayout fram2, @NonNull ConstraintLayout fram3, @NonNull ImageView fruit1,
      @NonNull ImageView fruit2, @NonNull ImageView fruit3, @NonNull ImageView imageView,
      @NonNull ImageView imgCarts, @NonNull ImageView imgCartsFruits, @NonNull ImageView imgKids,
      @NonNull LinearLayout premium) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.balloonContainer = balloonContainer;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.btnBack = btnBack;
    this.cc1 = cc1;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.fruit1 = fruit1;
    this.fruit2 = fruit2;
    this.fruit3 = fruit3;
    this.imageView = imageView;
    this.imgCarts = imgCarts;
    this.imgCartsFruits = imgCartsFruits;
    this.imgKids = imgKids;
    this.premium = premium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodsShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodsShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent without adding it. The addView below does the attaching, so the view is
    // added at most once. attachToParent true needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_foods_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so a layout that lacks a required id fails here with the
    // message built at the end of bind.
    return bind(root);
  }

  @NonNull
  public static ActivityFoodsShoppingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labelled block and jumps past the return to the error
    // path. id is assigned before each lookup, so when the block is left it still holds the id
    // that failed.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first absent view is reported. If box1 and fruit2
      // were both missing, the error would name box1 and fruit2 would never be searched.
      id = R.id.box1;
      ImageView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box2;
      ImageView box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      ImageView box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cc1;
      ConstraintLayout cc1 = ViewBindings.findChildViewById(rootView, id);
      if (cc1 == null) {
        break missingId;
      }

      id = R.id.fram1;
      ConstraintLayout fram1 = ViewBindings.findChildViewById(rootView, id);
      if (fram1 == null) {
        break missingId;
      }

      id = R.id.fram2;
      ConstraintLayout fram2 = ViewBindings.findChildViewById(rootView, id);
      if (fram2 == null) {
        break missingId;
      }

      id = R.id.fram3;
      ConstraintLayout fram3 = ViewBindings.findChildViewById(rootView, id);
      if (fram3 == null) {
        break missingId;
      }

      id = R.id.fruit1;
      ImageView fruit1 = ViewBindings.findChildViewById(rootView, id);
      if (fruit1 == null) {
        break missingId;
      }

      id = R.id.fruit2;
      ImageView fruit2 = ViewBindings.findChildViewById(rootView, id);
      if (fruit2 == null) {
        break missingId;
      }

      id = R.id.fruit3;
      ImageView fruit3 = ViewBindings.findChildViewById(rootView, id);
      if (fruit3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCarts;
      ImageView imgCarts = ViewBindings.findChildViewById(rootView, id);
      if (imgCarts == null) {
        break missingId;
      }

      id = R.id.imgCartsFruits;
      ImageView imgCartsFruits = ViewBindings.findChildViewById(rootView, id);
      if (imgCartsFruits == null) {
        break missingId;
      }

      id = R.id.imgKids;
      ImageView imgKids = ViewBindings.findChildViewById(rootView, id);
      if (imgKids == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded.
      return new ActivityFoodsShoppingBinding((ConstraintLayout) rootView, adViewTop,
          balloonContainer, box1, box2, box3, btnBack, cc1, fram1, fram2, fram3, fruit1, fruit2,
          fruit3, imageView, imgCarts, imgCartsFruits, imgKids, premium);
    }
    // getResourceName turns the numeric id into its full name in the package:id/entry form, so a
    // missing box2 gives a message ending in id/box2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
