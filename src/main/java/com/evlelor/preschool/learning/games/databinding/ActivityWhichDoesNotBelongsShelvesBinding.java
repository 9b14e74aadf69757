/*
 * Binds the activity_which_does_not_belongs_shelves layout to typed fields: one root
 * ConstraintLayout plus 40 child views (image views, linear, relative, frame and constraint
 * layouts). Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up every child by its
 * resource ID, fails on the first one not found, and only then calls the private constructor, so a
 * binding that exists has every field set. The fields are final and never reassigned, so the
 * binding mirrors the view tree as it was at bind time.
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

/**
 * Instances can only come from bind, since the constructor is private; bind is the single place
 * that checks each view exists before the fields are filled.
 */
public final class ActivityWhichDoesNotBelongsShelvesBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; it is what getRoot hands back and is
   * distinct from the mainLayout child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView curt1;

  @NonNull
  public final ImageView curt2;

  @NonNull
  public final ImageView curtBoarder;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final ImageView hintDrag;

  @NonNull
  public final ImageView iteam1;

  @NonNull
  public final ImageView iteam2;

  @NonNull
  public final ImageView iteam3;

  @NonNull
  public final ImageView iteam4;

  @NonNull
  public final LinearLayout layer;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * obj1 through obj9 are filled from R.id.obj1 through R.id.obj9 in that order; each must be an
   * ImageView in the layout.
   */
  @NonNull
  public final ImageView obj1;

  @NonNull
  public final ImageView obj2;

  @NonNull
  public final ImageView obj3;

  @NonNull
  public final ImageView obj4;

  @NonNull
  public final ImageView obj5;

  @NonNull
  public final ImageView obj6;

  @NonNull
  public final ImageView obj7;

  @NonNull
  public final ImageView obj8;

  @NonNull
  public final ImageView obj9;

  /**
   * The field name is camelCase but bind fills it from R.id.picture_container, so renaming the ID
   * in the layout means changing the lookup, not this field.
   */
  @NonNull
  public final FrameLayout pictureContainer;

  @NonNull
  public final ImageView sand;

  /**
   * Filled from R.id.scratch_container, unlike scratchLayout just below, which uses the camelCase
   * ID R.id.scratchLayout.
   */
  @NonNull
  public final LinearLayout scratchContainer;

  @NonNull
  public final ConstraintLayout scratchLayout;

  @NonNull
  public final ImageView shelf1;

  @NonNull
  public final ImageView shelf2;

  @NonNull
  public final ImageView shelf3;

  /**
   * The nine shelve fields come from IDs of the same names, looked up in the order 11, 12, 13, 21,
   * 22, 23, 31, 32, 33.
   */
  @NonNull
  public final ImageView shelve11;

  @NonNull
  public final ImageView shelve12;

  @NonNull
  public final ImageView shelve13;

  @NonNull
  public final ImageView shelve21;

  @NonNull
  public final ImageView shelve22;

  @NonNull
  public final ImageView shelve23;

  @NonNull
  public final ImageView shelve31;

  @NonNull
  public final ImageView shelve32;

  @NonNull
  public final ImageView shelve33;

  @NonNull
  public final ConstraintLayout trayLayout;

  /**
   * Parameters follow the field order exactly; most share the type ImageView, so swapping two
   * arguments here or in the call in bind would still compile but wire the wrong views.
   */
  private ActivityWhichDoesNotBelongsShelvesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView curt1, @NonNull ImageView curt2, @NonNull ImageView curtBoarder,
      @NonNull ImageView hand, @NonNull ImageView hintDrag, @NonNull ImageView iteam1,
      @NonNull ImageView iteam2, @NonNull ImageView iteam3, @NonNull ImageView iteam4,
      @NonNull LinearLayout layer, @NonNull LinearLayout lock, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView obj1, @NonNull ImageView obj2, @NonNull ImageView obj3,
      @NonNull ImageView obj4, @NonNull ImageView obj5, @NonNull ImageView obj6,
      @NonNull ImageView obj7, @NonNull ImageView obj8, @NonNull ImageView obj9,
      @NonNull FrameLayout pictureContainer, @NonNull ImageView sand,
      @NonNull LinearLayout scratchContainer, @NonNull ConstraintLayout scratchLayout,
      @NonNull ImageView shelf1, @NonNull ImageView shelf2, @NonNull ImageView shelf3,
      @NonNull ImageView shelve11, @NonNull ImageView shelve12, @NonNull ImageView shelve13,
      @NonNull ImageView shelve21, @NonNull ImageView shelve22, @NonNull ImageView shelve23,
      @NonNull ImageView shelve31, @NonNull ImageView shelve32, @NonNull ImageView shelve33,
      @NonNull ConstraintLayout trayLayout) {
    // No null checks happen here; the constructor relies on bind having already rejected any
    // missing view.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.balloonContainer = balloonContainer;
    this.curt1 = curt1;
    this.curt2 = curt2;
    this.curtBoarder = curtBoarder;
    this.hand = hand;
    this.hintDrag = hintDrag;
    this.iteam1 = iteam1;
    this.iteam2 = iteam2;
    this.iteam3 = iteam3;
    this.iteam4 = iteam4;
    this.layer = layer;
    this.lock = lock;
    this.mainLayout = mainLayout;
    this.obj1 = obj1;
    this.obj2 = obj2;
    this.obj3 = obj3;
    this.obj4 = obj4;
    this.obj5 = obj5;
    this.obj6 = obj6;
    this.obj7 = obj7;
    this.obj8 = obj8;
    this.obj9 = obj9;
    this.pictureContainer = pictureContainer;
    this.sand = sand;
    this.scratchContainer = scratchContainer;
    this.scratchLayout = scratchLayout;
    this.shelf1 = shelf1;
    this.shelf2 = shelf2;
    this.shelf3 = shelf3;
    this.shelve11 = shelve11;
    this.shelve12 = shelve12;
    this.shelve13 = shelve13;
    this.shelve21 = shelve21;
    this.shelve22 = shelve22;
    this.shelve23 = shelve23;
    this.shelve31 = shelve31;
    this.shelve32 = shelve32;
    this.shelve33 = shelve33;
    this.trayLayout = trayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which for inflated bindings is the freshly inflated layout,
    // never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityWhichDoesNotBelongsShelvesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root in the window or
    // a container, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhichDoesNotBelongsShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params for the root from that parent, while keeping the inflated root, not the parent, as
    // the returned view.
    View root = inflater.inflate(R.layout.activity_which_does_not_belongs_shelves, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps the child lookups and the root cast aimed
    // at the layout's own ConstraintLayout.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all 40 required IDs; a wrong root
   * type only surfaces as a ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityWhichDoesNotBelongsShelvesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block rather than early throws: success returns from inside it, so the code after
    // the block runs only when some lookup broke out.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; if
      // backBtn is found but balloonContainer is not, id equals R.id.balloonContainer when the
      // block is left.
      id = R.id.backBtn;
      // Returns null when no view carries the ID; the result type is inferred from the variable,
      // so a view with the right ID but another class throws ClassCastException here instead of
      // reaching the missing-ID path.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.curt1;
      ImageView curt1 = ViewBindings.findChildViewById(rootView, id);
      if (curt1 == null) {
        break missingId;
      }

      id = R.id.curt2;
      ImageView curt2 = ViewBindings.findChildViewById(rootView, id);
      if (curt2 == null) {
        break missingId;
      }

      id = R.id.curtBoarder;
      ImageView curtBoarder = ViewBindings.findChildViewById(rootView, id);
      if (curtBoarder == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.hintDrag;
      ImageView hintDrag = ViewBindings.findChildViewById(rootView, id);
      if (hintDrag == null) {
        break missingId;
      }

      id = R.id.iteam1;
      ImageView iteam1 = ViewBindings.findChildViewById(rootView, id);
      if (iteam1 == null) {
        break missingId;
      }

      id = R.id.iteam2;
      ImageView iteam2 = ViewBindings.findChildViewById(rootView, id);
      if (iteam2 == null) {
        break missingId;
      }

      id = R.id.iteam3;
      ImageView iteam3 = ViewBindings.findChildViewById(rootView, id);
      if (iteam3 == null) {
        break missingId;
      }

      id = R.id.iteam4;
      ImageView iteam4 = ViewBindings.findChildViewById(rootView, id);
      if (iteam4 == null) {
        break missingId;
      }

      id = R.id.layer;
      LinearLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // Looked up as a child like any other; it is a separate view from rootView even though both
      // are ConstraintLayouts.
      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.obj1;
      ImageView obj1 = ViewBindings.findChildViewById(rootView, id);
      if (obj1 == null) {
        break missingId;
      }

      id = R.id.obj2;
      ImageView obj2 = ViewBindings.findChildViewById(rootView, id);
      if (obj2 == null) {
        break missingId;
      }

      id = R.id.obj3;
      ImageView obj3 = ViewBindings.findChildViewById(rootView, id);
      if (obj3 == null) {
        break missingId;
      }

      id = R.id.obj4;
      ImageView obj4 = ViewBindings.findChildViewById(rootView, id);
      if (obj4 == null) {
        break missingId;
      }

      id = R.id.obj5;
      ImageView obj5 = ViewBindings.findChildViewById(rootView, id);
      if (obj5 == null) {
        break missingId;
      }

      id = R.id.obj6;
      ImageView obj6 = ViewBindings.findChildViewById(rootView, id);
      if (obj6 == null) {
        break missingId;
      }

      id = R.id.obj7;
      ImageView obj7 = ViewBindings.findChildViewById(rootView, id);
      if (obj7 == null) {
        break missingId;
      }

      id = R.id.obj8;
      ImageView obj8 = ViewBindings.findChildViewById(rootView, id);
      if (obj8 == null) {
        break missingId;
      }

      id = R.id.obj9;
      ImageView obj9 = ViewBindings.findChildViewById(rootView, id);
      if (obj9 == null) {
        break missingId;
      }

      // Uses the underscore ID picture_container, matching the layout resource rather than the
      // field name.
      id = R.id.picture_container;
      FrameLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.sand;
      ImageView sand = ViewBindings.findChildViewById(rootView, id);
      if (sand == null) {
        break missingId;
      }

      id = R.id.scratch_container;
      LinearLayout scratchContainer = ViewBindings.findChildViewById(rootView, id);
      if (scratchContainer == null) {
        break missingId;
      }

      id = R.id.scratchLayout;
      ConstraintLayout scratchLayout = ViewBindings.findChildViewById(rootView, id);
      if (scratchLayout == null) {
        break missingId;
      }

      id = R.id.shelf1;
      ImageView shelf1 = ViewBindings.findChildViewById(rootView, id);
      if (shelf1 == null) {
        break missingId;
      }

      id = R.id.shelf2;
      ImageView shelf2 = ViewBindings.findChildViewById(rootView, id);
      if (shelf2 == null) {
        break missingId;
      }

      id = R.id.shelf3;
      ImageView shelf3 = ViewBindings.findChildViewById(rootView, id);
      if (shelf3 == null) {
        break missingId;
      }

      id = R.id.shelve11;
      ImageView shelve11 = ViewBindings.findChildViewById(rootView, id);
      if (shelve11 == null) {
        break missingId;
      }

      id = R.id.shelve12;
      ImageView shelve12 = ViewBindings.findChildViewById(rootView, id);
      if (shelve12 == null) {
        break missingId;
      }

      id = R.id.shelve13;
      ImageView shelve13 = ViewBindings.findChildViewById(rootView, id);
      if (shelve13 == null) {
        break missingId;
      }

      id = R.id.shelve21;
      ImageView shelve21 = ViewBindings.findChildViewById(rootView, id);
      if (shelve21 == null) {
        break missingId;
      }

      id = R.id.shelve22;
      ImageView shelve22 = ViewBindings.findChildViewById(rootView, id);
      if (shelve22 == null) {
        break missingId;
      }

      id = R.id.shelve23;
      ImageView shelve23 = ViewBindings.findChildViewById(rootView, id);
      if (shelve23 == null) {
        break missingId;
      }

      id = R.id.shelve31;
      ImageView shelve31 = ViewBindings.findChildViewById(rootView, id);
      if (shelve31 == null) {
        break missingId;
      }

      id = R.id.shelve32;
      ImageView shelve32 = ViewBindings.findChildViewById(rootView, id);
      if (shelve32 == null) {
        break missingId;
      }

      id = R.id.shelve33;
      ImageView shelve33 = ViewBindings.findChildViewById(rootView, id);
      if (shelve33 == null) {
        break missingId;
      }

      // Last of the 40 lookups; reaching the next statement means every field has a non-null view.
      id = R.id.trayLayout;
      ConstraintLayout trayLayout = ViewBindings.findChildViewById(rootView, id);
      if (trayLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor; the cast applies to rootView only and is the
      // point where a non-ConstraintLayout root fails.
      return new ActivityWhichDoesNotBelongsShelvesBinding((ConstraintLayout) rootView, backBtn,
          balloonContainer, curt1, curt2, curtBoarder, hand, hintDrag, iteam1, iteam2, iteam3,
          iteam4, layer, lock, mainLayout, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9,
          pictureContainer, sand, scratchContainer, scratchLayout, shelf1, shelf2, shelf3, shelve11,
          shelve12, shelve13, shelve21, shelve22, shelve23, shelve31, shelve32, shelve33,
          trayLayout);
    }
    // Turns the numeric ID into its full resource name, of the form package:type/entry, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so a layout that lacks or renames one
    // of the IDs fails at bind time instead of leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
