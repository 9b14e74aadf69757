/*
 * Binds the activity_shape_car layout: it finds twenty-one named child views under a root
 * ConstraintLayout and stores them as final fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind, which is the only code that reaches the
 * private constructor. bind checks each ID in a fixed order and stops at the first one absent,
 * throwing an exception that names it, so any instance returned has every field filled. The child
 * views include ImageViews, ConstraintLayouts, FrameLayouts, one LinearLayout and one Button.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityShapeCarBinding implements ViewBinding {
  /**
   * The cast in bind guarantees this is a ConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points to the live view found by bind, and none is null once the object
   * exists; these fields are final, but the views they point to are not.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView c1Shape1;

  @NonNull
  public final ImageView c1Shape2;

  @NonNull
  public final ImageView c1Shape3;

  @NonNull
  public final ImageView c2Shape1;

  @NonNull
  public final ImageView c2Shape2;

  @NonNull
  public final ImageView c2Shape3;

  @NonNull
  public final ConstraintLayout car1;

  @NonNull
  public final ConstraintLayout car2;

  @NonNull
  public final FrameLayout fram1;

  @NonNull
  public final FrameLayout fram2;

  @NonNull
  public final Button handBtn;

  @NonNull
  public final ImageView light1;

  @NonNull
  public final ImageView light2;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView objB1;

  @NonNull
  public final ImageView objB2;

  @NonNull
  public final ImageView objS1;

  @NonNull
  public final ImageView objS2;

  @NonNull
  public final ConstraintLayout stand1;

  @NonNull
  public final ConstraintLayout stand2;

  /**
   * Reached only from bind, after every argument has been checked for null; arguments are stored
   * one-for-one, so the order of arguments in bind's call must match this list, since a swap among
   * same-typed views would still compile.
   */
  private ActivityShapeCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView c1Shape1, @NonNull ImageView c1Shape2, @NonNull ImageView c1Shape3,
      @NonNull ImageView c2Shape1, @NonNull ImageView c2Shape2, @NonNull ImageView c2Shape3,
      @NonNull ConstraintLayout car1, @NonNull ConstraintLayout car2, @NonNull FrameLayout fram1,
      @NonNull FrameLayout fram2, @NonNull Button handBtn, @NonNull ImageView light1,
      @NonNull ImageView light2, @NonNull LinearLayout lock, @NonNull ImageView objB1,
      @NonNull ImageView objB2, @NonNull ImageView objS1, @NonNull ImageView objS2,
      @NonNull ConstraintLayout stand1, @NonNull ConstraintLayout stand2) {
    this.rootView = rootView;
    this.back = back;
    this.c1Shape1 = c1Shape1;
    this.c1Shape2 = c1Shape2;
    this.c1Shape3 = c1Shape3;
    this.c2Shape1 = c2Shape1;
    this.c2Shape2 = c2Shape2;
    this.c2Shape3 = c2Shape3;
    this.car1 = car1;
    this.car2 = car2;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.handBtn = handBtn;
    this.light1 = light1;
    this.light2 = light2;
    this.lock = lock;
    this.objB1 = objB1;
    this.objB2 = objB2;
    this.objS1 = objS1;
    this.objS2 = objS2;
    this.stand1 = stand1;
    this.stand2 = stand2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShapeCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout attributes have no container to turn them
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShapeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so this returns the layout root itself; passing
    // parent still lets the root's LayoutParams be built for that container.
    View root = inflater.inflate(R.layout.activity_shape_car, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShapeCarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Each failed check breaks out of this labeled block to the throw below; only the return at
    // its end avoids it.
    missingId: {
      // id is updated before each lookup, so after a break it holds the ID that failed; if handBtn
      // and stand2 are both missing, handBtn is named because it comes first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.c1Shape1;
      ImageView c1Shape1 = ViewBindings.findChildViewById(rootView, id);
      if (c1Shape1 == null) {
        break missingId;
      }

      id = R.id.c1Shape2;
      ImageView c1Shape2 = ViewBindings.findChildViewById(rootView, id);
      if (c1Shape2 == null) {
        break missingId;
      }

      id = R.id.c1Shape3;
      ImageView c1Shape3 = ViewBindings.findChildViewById(rootView, id);
      if (c1Shape3 == null) {
        break missingId;
      }

      id = R.id.c2Shape1;
      ImageView c2Shape1 = ViewBindings.findChildViewById(rootView, id);
      if (c2Shape1 == null) {
        break missingId;
      }

      id = R.id.c2Shape2;
      ImageView c2Shape2 = ViewBindings.findChildViewById(rootView, id);
      if (c2Shape2 == null) {
        break missingId;
      }

      id = R.id.c2Shape3;
      ImageView c2Shape3 = ViewBindings.findChildViewById(rootView, id);
      if (c2Shape3 == null) {
        break missingId;
      }

      id = R.id.car1;
      ConstraintLayout car1 = ViewBindings.findChildViewById(rootView, id);
      if (car1 == null) {
        break missingId;
      }

      id = R.id.car2;
      ConstraintLayout car2 = ViewBindings.findChildViewById(rootView, id);
      if (car2 == null) {
        break missingId;
      }

      id = R.id.fram1;
      FrameLayout fram1 = ViewBindings.findChildViewById(rootView, id);
      if (fram1 == null) {
        break missingId;
      }

      id = R.id.fram2;
      FrameLayout fram2 = ViewBindings.findChildViewById(rootView, id);
      if (fram2 == null) {
        break missingId;
      }

      id = R.id.handBtn;
      // The only Button among the fields; if a view with this ID is of another class, the inferred
      // cast throws ClassCastException instead of yielding null.
      Button handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.light1;
      ImageView light1 = ViewBindings.findChildViewById(rootView, id);
      if (light1 == null) {
        break missingId;
      }

      id = R.id.light2;
      ImageView light2 = ViewBindings.findChildViewById(rootView, id);
      if (light2 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.objB1;
      ImageView objB1 = ViewBindings.findChildViewById(rootView, id);
      if (objB1 == null) {
        break missingId;
      }

      id = R.id.objB2;
      ImageView objB2 = ViewBindings.findChildViewById(rootView, id);
      if (objB2 == null) {
        break missingId;
      }

      id = R.id.objS1;
      ImageView objS1 = ViewBindings.findChildViewById(rootView, id);
      if (objS1 == null) {
        break missingId;
      }

      id = R.id.objS2;
      ImageView objS2 = ViewBindings.findChildViewById(rootView, id);
      if (objS2 == null) {
        break missingId;
      }

      id = R.id.stand1;
      ConstraintLayout stand1 = ViewBindings.findChildViewById(rootView, id);
      if (stand1 == null) {
        break missingId;
      }

      id = R.id.stand2;
      ConstraintLayout stand2 = ViewBindings.findChildViewById(rootView, id);
      if (stand2 == null) {
        break missingId;
      }

      // The cast of rootView runs last, after all twenty-one children are found, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityShapeCarBinding((ConstraintLayout) rootView, back, c1Shape1, c1Shape2,
          c1Shape3, c2Shape1, c2Shape2, c2Shape3, car1, car2, fram1, fram2, handBtn, light1, light2,
          lock, objB1, objB2, objS1, objS2, stand1, stand2);
    }
    // Turns the numeric ID into its package:type/entry name, ending in id/stand1 for that view; an
    // ID unknown to the resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown so bind never returns null, in
    // line with its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
