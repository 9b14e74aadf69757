/*
 * Holds typed references to the views of the activity_fruit_truck layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and pass the result to bind, which is
 * also the entry point for a root that was inflated elsewhere. bind resolves twenty-five child
 * views by id, in alphabetical order of their ids, and builds the object only when all of them are
 * found; the first missing one aborts binding with an exception that names it. The references are
 * final and are set once in the private constructor.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityFruitTruckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bgHayStack;

  @NonNull
  public final ImageView dog;

  @NonNull
  public final ImageView dragItem;

  @NonNull
  public final ImageView dropItem1;

  @NonNull
  public final ImageView dropItem2;

  @NonNull
  public final ImageView dropItem3;

  @NonNull
  public final ImageView dropItem4;

  @NonNull
  public final ImageView dropItem5;

  @NonNull
  public final ImageView dropItem6;

  @NonNull
  public final ImageView dropItem7;

  @NonNull
  public final ImageView dropItem8;

  @NonNull
  public final ImageView dropItem9;

  @NonNull
  public final ImageView hayStack;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LinearLayout shelveOne;

  @NonNull
  public final LinearLayout shelveThree;

  @NonNull
  public final LinearLayout shelveTwo;

  @NonNull
  public final ImageView sun;

  @NonNull
  public final ConstraintLayout van;

  @NonNull
  public final LinearLayout vanBody;

  @NonNull
  public final ImageView vanShutter;

  @NonNull
  public final ImageView wheel1;

  @NonNull
  public final ImageView wheel2;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private ActivityFruitTruckBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout bgHayStack, @NonNull ImageView dog, @NonNull ImageView dragItem,
      @NonNull ImageView dropItem1, @NonNull ImageView dropItem2, @NonNull ImageView dropItem3,
      @NonNull ImageView dropItem4, @NonNull ImageView dropItem5, @NonNull ImageView dropItem6,
      @NonNull ImageView dropItem7, @NonNull ImageView dropItem8, @NonNull ImageView dropItem9,
      @NonNull ImageView hayStack, @NonNull ImageView hint, @NonNull LinearLayout lock,
      @NonNull LinearLayout shelveOne, @NonNull LinearLayout shelveThree,
      @NonNull LinearLayout shelveTwo, @NonNull ImageView sun, @NonNull ConstraintLayout van,
      @NonNull LinearLayout vanBody, @NonNull ImageView vanShutter, @NonNull ImageView wheel1,
      @NonNull ImageView wheel2) {
    this.rootView = rootView;
    this.back = back;
    this.bgHayStack = bgHayStack;
    this.dog = dog;
    this.dragItem = dragItem;
    this.dropItem1 = dropItem1;
    this.dropItem2 = dropItem2;
    this.dropItem3 = dropItem3;
    this.dropItem4 = dropItem4;
    this.dropItem5 = dropItem5;
    this.dropItem6 = dropItem6;
    this.dropItem7 = dropItem7;
    this.dropItem8 = dropItem8;
    this.dropItem9 = dropItem9;
    this.hayStack = hayStack;
    this.hint = hint;
    this.lock = lock;
    this.shelveOne = shelveOne;
    this.shelveThree = shelveThree;
    this.shelveTwo = shelveTwo;
    this.sun = sun;
    this.van = van;
    this.vanBody = vanBody;
    this.vanShutter = vanShutter;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, so the public fields are descendants of this view.
    return rootView;
  }

  @NonNull
  public static ActivityFruitTruckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's own layout params are not resolved against any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFruitTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attach is false
    // here so that attaching is done once, below.
    View root = inflater.inflate(R.layout.activity_fruit_truck, parent, false);
    // A true attachToParent requires a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws after the root may
    // already be part of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFruitTruckBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Every step sets id before looking the view up, so breaking out of this labeled block leaves
    // id holding the one that was missing; the code after the block turns it into the error
    // message.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView; its result is typed by the
      // assignment target, so a view of a different class under this id throws ClassCastException
      // instead of being treated as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_hay_stack;
      FrameLayout bgHayStack = ViewBindings.findChildViewById(rootView, id);
      if (bgHayStack == null) {
        break missingId;
      }

      id = R.id.dog;
      ImageView dog = ViewBindings.findChildViewById(rootView, id);
      if (dog == null) {
        break missingId;
      }

      id = R.id.drag_item;
      ImageView dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      // The nine drop items are checked one by one from drop_item1 up to drop_item9; if only
      // drop_item5 is absent, the first four pass and the failure names drop_item5.
      id = R.id.drop_item1;
      ImageView dropItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dropItem1 == null) {
        break missingId;
      }

      id = R.id.drop_item2;
      ImageView dropItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dropItem2 == null) {
        break missingId;
      }

      id = R.id.drop_item3;
      ImageView dropItem3 = ViewBindings.findChildViewById(rootView, id);
      if (dropItem3 == null) {
        break missingId;
      }

      id = R.id.drop_item4;
      ImageView dropItem4 = ViewBindings.findChildViewById(rootView, id);
      if (dropItem4 == null) {
        break missingId;
      }

      id = R.id.drop_item5;
      ImageView dropItem5 = ViewBindings.findChildViewById(rootView, id);
      if (dropItem5 == null) {
        break missingId;
      }

      id = R.id.drop_item6;
      ImageView dropItem6 = ViewBindings.findChildViewById(rootView, id);
      if (dropItem6 == null) {
        break missingId;
      }

      id = R.id.drop_item7;
      ImageView dropItem7 = ViewBindings.findChildViewById(rootView, id);
      if (dropItem7 == null) {
        break missingId;
      }

      id = R.id.drop_item8;
      ImageView dropItem8 = ViewBindings.findChildViewById(rootView, id);
      if (dropItem8 == null) {
        break missingId;
      }

      id = R.id.drop_item9;
      ImageView dropItem9 = ViewBindings.findChildViewById(rootView, id);
      if (dropItem9 == null) {
        break missingId;
      }

      id = R.id.hay_stack;
      ImageView hayStack = ViewBindings.findChildViewById(rootView, id);
      if (hayStack == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.shelve_one;
      LinearLayout shelveOne = ViewBindings.findChildViewById(rootView, id);
      if (shelveOne == null) {
        break missingId;
      }

      // Checks follow the alphabetical order of the ids, so shelve_three comes before shelve_two;
      // if both are missing, the message names shelve_three.
      id = R.id.shelve_three;
      LinearLayout shelveThree = ViewBindings.findChildViewById(rootView, id);
      if (shelveThree == null) {
        break missingId;
      }

      id = R.id.shelve_two;
      LinearLayout shelveTwo = ViewBindings.findChildViewById(rootView, id);
      if (shelveTwo == null) {
        break missingId;
      }

      id = R.id.sun;
      ImageView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      // The van view is bound as a ConstraintLayout, while van_body is bound as a LinearLayout.
      id = R.id.van;
      ConstraintLayout van = ViewBindings.findChildViewById(rootView, id);
      if (van == null) {
        break missingId;
      }

      id = R.id.van_body;
      LinearLayout vanBody = ViewBindings.findChildViewById(rootView, id);
      if (vanBody == null) {
        break missingId;
      }

      id = R.id.van_shutter;
      ImageView vanShutter = ViewBindings.findChildViewById(rootView, id);
      if (vanShutter == null) {
        break missingId;
      }

      id = R.id.wheel1;
      ImageView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      ImageView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast requires rootView itself to
      // be a FrameLayout.
      return new ActivityFruitTruckBinding((FrameLayout) rootView, back, bgHayStack, dog, dragItem,
          dropItem1, dropItem2, dropItem3, dropItem4, dropItem5, dropItem6, dropItem7, dropItem8,
          dropItem9, hayStack, hint, lock, shelveOne, shelveThree, shelveTwo, sun, van, vanBody,
          vanShutter, wheel1, wheel2);
    }
    // getResourceName converts the numeric id into its package:id/entry name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when other views further down the list are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
