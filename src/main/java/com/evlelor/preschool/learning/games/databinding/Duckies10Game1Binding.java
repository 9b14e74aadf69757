/*
 * Holds typed references to the views of the duckies10_game1 layout so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.duckies10_game1 and passes its root
 * to bind. bind looks up thirteen child views by ID and hands them, with the root, to the private
 * constructor. Every reference is required: if any lookup returns null, bind throws instead of
 * returning a partial object, so a returned binding has all fields set.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class Duckies10Game1Binding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView handBtn1;

  @NonNull
  public final ImageView ivDecember;

  /**
   * The ten fields ivOne through ivTen are typed ConstraintLayout, while handBtn1, ivDecember and
   * ivNovember are ImageView. The views under these IDs in the layout must match those types, or
   * the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivEight;

  @NonNull
  public final ConstraintLayout ivFive;

  @NonNull
  public final ConstraintLayout ivFour;

  @NonNull
  public final ConstraintLayout ivNine;

  @NonNull
  public final ImageView ivNovember;

  @NonNull
  public final ConstraintLayout ivOne;

  @NonNull
  public final ConstraintLayout ivSeven;

  @NonNull
  public final ConstraintLayout ivSix;

  @NonNull
  public final ConstraintLayout ivTen;

  @NonNull
  public final ConstraintLayout ivThree;

  @NonNull
  public final ConstraintLayout ivTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private Duckies10Game1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView handBtn1,
      @NonNull ImageView ivDecember, @NonNull ConstraintLayout ivEight,
      @NonNull ConstraintLayout ivFive, @NonNull ConstraintLayout ivFour,
      @NonNull ConstraintLayout ivNine, @NonNull ImageView ivNovember,
      @NonNull ConstraintLayout ivOne, @NonNull ConstraintLayout ivSeven,
      @NonNull ConstraintLayout ivSix, @NonNull ConstraintLayout ivTen,
      @NonNull ConstraintLayout ivThree, @NonNull ConstraintLayout ivTwo) {
    this.rootView = rootView;
    this.handBtn1 = handBtn1;
    this.ivDecember = ivDecember;
    this.ivEight = ivEight;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivNine = ivNine;
    this.ivNovember = ivNovember;
    this.ivOne = ivOne;
    this.ivSeven = ivSeven;
    this.ivSix = ivSix;
    this.ivTen = ivTen;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Duckies10Game1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Duckies10Game1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without attaching. The attach is done below with addView, so bind always receives this
    // layout's own root and not parent.
    View root = inflater.inflate(R.layout.duckies10_game1, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Duckies10Game1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup. A null result breaks out of this block to
    // the throw below, so id then names the first missing view in this order. Example: if handBtn1
    // and iv_december are found but iv_eight is absent, id holds R.id.iv_eight and that ID is
    // reported.
    missingId: {
      id = R.id.handBtn1;
      ImageView handBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (handBtn1 == null) {
        break missingId;
      }

      id = R.id.iv_december;
      ImageView ivDecember = ViewBindings.findChildViewById(rootView, id);
      if (ivDecember == null) {
        break missingId;
      }

      id = R.id.iv_eight;
      ConstraintLayout ivEight = ViewBindings.findChildViewById(rootView, id);
      if (ivEight == null) {
        break missingId;
      }

      id = R.id.iv_five;
      ConstraintLayout ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ConstraintLayout ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_nine;
      ConstraintLayout ivNine = ViewBindings.findChildViewById(rootView, id);
      if (ivNine == null) {
        break missingId;
      }

      id = R.id.iv_november;
      ImageView ivNovember = ViewBindings.findChildViewById(rootView, id);
      if (ivNovember == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ConstraintLayout ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_seven;
      ConstraintLayout ivSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivSeven == null) {
        break missingId;
      }

      id = R.id.iv_six;
      ConstraintLayout ivSix = ViewBindings.findChildViewById(rootView, id);
      if (ivSix == null) {
        break missingId;
      }

      id = R.id.iv_ten;
      ConstraintLayout ivTen = ViewBindings.findChildViewById(rootView, id);
      if (ivTen == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ConstraintLayout ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ConstraintLayout ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new Duckies10Game1Binding((ConstraintLayout) rootView, handBtn1, ivDecember,
          ivEight, ivFive, ivFour, ivNine, ivNovember, ivOne, ivSeven, ivSix, ivTen, ivThree,
          ivTwo);
    }
    // getResourceName turns the numeric ID into a readable name ending in id/ and the entry name,
    // such as id/iv_eight. It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
