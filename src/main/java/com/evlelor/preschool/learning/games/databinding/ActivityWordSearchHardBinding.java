/*
 * Holds typed references to the views of the activity_word_search_hard layout, whose root is a
 * ConstraintLayout. The inflate overloads build that tree and hand its root to bind. bind finds
 * each required child by ID in a fixed order and builds an instance only when none is missing;
 * otherwise it throws, naming the first absent ID. getRoot then returns the one root that every
 * field belongs under.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityWordSearchHardBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind stores this same object in myCoordinatorLayout, so both fields are
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animalFace;

  /**
   * Holds the ConstraintLayout with ID animal_Face1, while animalFace11 holds the ImageView with
   * ID animalFace1. The two IDs differ only by the underscore and case, so pick the field by the
   * view type needed.
   */
  @NonNull
  public final ConstraintLayout animalFace1;

  @NonNull
  public final ImageView animalFace11;

  @NonNull
  public final ImageView animalFace2;

  /**
   * Holds the ConstraintLayout with ID animal_Face2; the ImageView with ID animalFace2 is in the
   * field animalFace2.
   */
  @NonNull
  public final ConstraintLayout animalFace21;

  @NonNull
  public final ImageView animalFace3;

  @NonNull
  public final ImageView animalFace4;

  @NonNull
  public final ImageView animalFace5;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView dragHand;

  @NonNull
  public final ConstraintLayout gridLay;

  @NonNull
  public final GridView gridLayout;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout lock;

  /**
   * A ConstraintLayout, not a CoordinatorLayout: bind fills it with the root view itself, so it is
   * identical to rootView.
   */
  @NonNull
  public final ConstraintLayout myCoordinatorLayout;

  /**
   * Private, so only bind creates instances, after checking each view for null; the constructor
   * itself only stores references.
   */
  private ActivityWordSearchHardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animalFace, @NonNull ConstraintLayout animalFace1,
      @NonNull ImageView animalFace11, @NonNull ImageView animalFace2,
      @NonNull ConstraintLayout animalFace21, @NonNull ImageView animalFace3,
      @NonNull ImageView animalFace4, @NonNull ImageView animalFace5, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView dragHand,
      @NonNull ConstraintLayout gridLay, @NonNull GridView gridLayout, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout lock,
      @NonNull ConstraintLayout myCoordinatorLayout) {
    this.rootView = rootView;
    this.animalFace = animalFace;
    this.animalFace1 = animalFace1;
    this.animalFace11 = animalFace11;
    this.animalFace2 = animalFace2;
    this.animalFace21 = animalFace21;
    this.animalFace3 = animalFace3;
    this.animalFace4 = animalFace4;
    this.animalFace5 = animalFace5;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.dragHand = dragHand;
    this.gridLay = gridLay;
    this.gridLayout = gridLayout;
    this.l1 = l1;
    this.l2 = l2;
    this.lock = lock;
    this.myCoordinatorLayout = myCoordinatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordSearchHardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container exists to turn the root's layout_ attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordSearchHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false so layout params come from parent while root stays the layout's own
    // root; attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_word_search_hard, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordSearchHardBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it names the lookup that failed.
    int id;
    // Each step records id before its lookup and leaves this block on null; only a complete run
    // reaches the return.
    missingId: {
      id = R.id.animalFace;
      ImageView animalFace = ViewBindings.findChildViewById(rootView, id);
      if (animalFace == null) {
        break missingId;
      }

      // animal_Face1 and animalFace1 below are distinct IDs, looked up separately and bound to
      // different view types.
      id = R.id.animal_Face1;
      ConstraintLayout animalFace1 = ViewBindings.findChildViewById(rootView, id);
      if (animalFace1 == null) {
        break missingId;
      }

      id = R.id.animalFace1;
      ImageView animalFace11 = ViewBindings.findChildViewById(rootView, id);
      if (animalFace11 == null) {
        break missingId;
      }

      id = R.id.animalFace2;
      ImageView animalFace2 = ViewBindings.findChildViewById(rootView, id);
      if (animalFace2 == null) {
        break missingId;
      }

      id = R.id.animal_Face2;
      ConstraintLayout animalFace21 = ViewBindings.findChildViewById(rootView, id);
      if (animalFace21 == null) {
        break missingId;
      }

      id = R.id.animalFace3;
      ImageView animalFace3 = ViewBindings.findChildViewById(rootView, id);
      if (animalFace3 == null) {
        break missingId;
      }

      id = R.id.animalFace4;
      ImageView animalFace4 = ViewBindings.findChildViewById(rootView, id);
      if (animalFace4 == null) {
        break missingId;
      }

      id = R.id.animalFace5;
      ImageView animalFace5 = ViewBindings.findChildViewById(rootView, id);
      if (animalFace5 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.drag_hand;
      ImageView dragHand = ViewBindings.findChildViewById(rootView, id);
      if (dragHand == null) {
        break missingId;
      }

      id = R.id.grid_lay;
      ConstraintLayout gridLay = ViewBindings.findChildViewById(rootView, id);
      if (gridLay == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridView gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // The root is reused, not looked up. If the inflated root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      ConstraintLayout myCoordinatorLayout = (ConstraintLayout) rootView;

      // All required views are non-null here; rootView and myCoordinatorLayout receive the same
      // object.
      return new ActivityWordSearchHardBinding((ConstraintLayout) rootView, animalFace,
          animalFace1, animalFace11, animalFace2, animalFace21, animalFace3, animalFace4,
          animalFace5, back, balloonContainer, dragHand, gridLay, gridLayout, l1, l2, lock,
          myCoordinatorLayout);
    }
    // getResourceName gives the package:type/name form of the failed ID; for example, a missing
    // lock makes the message end in id/lock.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever holding a partly bound result; only the first missing ID in
    // lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
