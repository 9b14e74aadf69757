/*
 * Looks up each required child view of the activity_shape_crocodile layout once and holds it in a
 * final, typed field, so callers can reach the views without searching by id again. Callers either
 * call inflate, which builds the view tree from the layout and hands its root to bind, or call
 * bind directly on a tree they already have. bind resolves every id in a fixed order and builds an
 * instance only when all are found; otherwise it throws, naming the first id it could not find. No
 * state changes after construction: every field is set once in the private constructor, and
 * getRoot returns the tree's root.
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

/**
 * Instances come only from bind, because the constructor is private, so every field of any
 * instance is non-null.
 */
public final class ActivityShapeCrocodileBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts the given root to ConstraintLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout c1Layout;

  @NonNull
  public final ConstraintLayout c2Layout;

  @NonNull
  public final ConstraintLayout c3Layout;

  /**
   * cro1, cro2 and cro3 each come with three ImageViews named cro1Shape1 to cro3Shape3; this class
   * never checks which view contains which, since each is found by its id anywhere beneath the
   * root.
   */
  @NonNull
  public final ConstraintLayout cro1;

  @NonNull
  public final ImageView cro1Shape1;

  @NonNull
  public final ImageView cro1Shape2;

  @NonNull
  public final ImageView cro1Shape3;

  @NonNull
  public final ConstraintLayout cro2;

  @NonNull
  public final ImageView cro2Shape1;

  @NonNull
  public final ImageView cro2Shape2;

  @NonNull
  public final ImageView cro2Shape3;

  @NonNull
  public final ConstraintLayout cro3;

  @NonNull
  public final ImageView cro3Shape1;

  @NonNull
  public final ImageView cro3Shape2;

  @NonNull
  public final ImageView cro3Shape3;

  @NonNull
  public final FrameLayout fram1;

  @NonNull
  public final FrameLayout fram2;

  @NonNull
  public final FrameLayout fram3;

  @NonNull
  public final Button handBtn;

  @NonNull
  public final FrameLayout leaf1;

  @NonNull
  public final FrameLayout leaf2;

  @NonNull
  public final FrameLayout leaf3;

  @NonNull
  public final ImageView leafb1;

  @NonNull
  public final ImageView leafb2;

  @NonNull
  public final ImageView leafc1;

  @NonNull
  public final ImageView leafc2;

  @NonNull
  public final ImageView leafd1;

  @NonNull
  public final ImageView leafd2;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView objB1;

  @NonNull
  public final ImageView objB2;

  @NonNull
  public final ImageView objB3;

  @NonNull
  public final ImageView objS1;

  @NonNull
  public final ImageView objS2;

  @NonNull
  public final ImageView objS3;

  /**
   * Stores views that bind has already found and typed; it checks nothing itself, which is why
   * only bind calls it.
   */
  private ActivityShapeCrocodileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout c1Layout, @NonNull ConstraintLayout c2Layout,
      @NonNull ConstraintLayout c3Layout, @NonNull ConstraintLayout cro1,
      @NonNull ImageView cro1Shape1, @NonNull ImageView cro1Shape2, @NonNull ImageView cro1Shape3,
      @NonNull ConstraintLayout cro2, @NonNull ImageView cro2Shape1,
      @NonNull ImageView cro2Shape2, @NonNull ImageView cro2Shape3, @NonNull ConstraintLayout cro3,
      @NonNull ImageView cro3Shape1, @NonNull ImageView cro3Shape2, @NonNull ImageView cro3Shape3,
      @NonNull FrameLayout fram1, @NonNull FrameLayout fram2, @NonNull FrameLayout fram3,
      @NonNull Button handBtn, @NonNull FrameLayout leaf1, @NonNull FrameLayout leaf2,
      @NonNull FrameLayout leaf3, @NonNull ImageView leafb1, @NonNull ImageView leafb2,
      @NonNull ImageView leafc1, @NonNull ImageView leafc2, @NonNull ImageView leafd1,
      @NonNull ImageView leafd2, @NonNull LinearLayout lock, @NonNull ImageView objB1,
      @NonNull ImageView objB2, @NonNull ImageView objB3, @NonNull ImageView objS1,
      @NonNull ImageView objS2, @NonNull ImageView objS3) {
    this.rootView = rootView;
    this.back = back;
    this.c1Layout = c1Layout;
    this.c2Layout = c2Layout;
    this.c3Layout = c3Layout;
    this.cro1 = cro1;
    this.cro1Shape1 = cro1Shape1;
    this.cro1Shape2 = cro1Shape2;
    this.cro1Shape3 = cro1Shape3;
    this.cro2 = cro2;
    this.cro2Shape1 = cro2Shape1;
    this.cro2Shape2 = cro2Shape2;
    this.cro2Shape3 = cro2Shape3;
    this.cro3 = cro3;
    this.cro3Shape1 = cro3Shape1;
    this.cro3Shape2 = cro3Shape2;
    this.cro3Shape3 = cro3Shape3;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.handBtn = handBtn;
    this.leaf1 = leaf1;
    this.leaf2 = leaf2;
    this.leaf3 = leaf3;
    this.leafb1 = leafb1;
    this.leafb2 = leafb2;
    this.leafc1 = leafc1;
    this.leafc2 = leafc2;
    this.leafd1 = leafd1;
    this.leafd2 = leafd2;
    this.lock = lock;
    this.objB1 = objB1;
    this.objB2 = objB2;
    this.objB3 = objB3;
    this.objS1 = objS1;
    this.objS2 = objS2;
    this.objS3 = objS3;
  }

  /**
   * Returns the root that was given to bind; after inflate(inflater) this root has no parent yet,
   * so the caller must place it in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root comes back
   * detached.
   */
  @NonNull
  public static ActivityShapeCrocodileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShapeCrocodileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with false, LayoutInflater still uses a
    // non-null parent to build the root's layout params but does not add the view, and it returns
    // the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_shape_crocodile, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups as a caller's view, so a layout that
    // lacks an id fails here too.
    return bind(root);
  }

  /**
   * Each id is searched for beneath rootView and typed as its field; the first null stops the
   * search, so later ids are not looked up. Example: if fram2 is missing, back through fram1 are
   * found, id is left at R.id.fram2, and the exception names fram2 even if leaf1 is also missing.
   */
  @NonNull
  public static ActivityShapeCrocodileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it; the block
    // ends in a return, so that code runs only after a break. The label and the later String can
    // share the name missingId because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.back;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but of another type throws ClassCastException here instead of reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.c1Layout;
      ConstraintLayout c1Layout = ViewBindings.findChildViewById(rootView, id);
      if (c1Layout == null) {
        break missingId;
      }

      id = R.id.c2Layout;
      ConstraintLayout c2Layout = ViewBindings.findChildViewById(rootView, id);
      if (c2Layout == null) {
        break missingId;
      }

      id = R.id.c3Layout;
      ConstraintLayout c3Layout = ViewBindings.findChildViewById(rootView, id);
      if (c3Layout == null) {
        break missingId;
      }

      id = R.id.cro1;
      ConstraintLayout cro1 = ViewBindings.findChildViewById(rootView, id);
      if (cro1 == null) {
        break missingId;
      }

      id = R.id.cro1Shape1;
      ImageView cro1Shape1 = ViewBindings.findChildViewById(rootView, id);
      if (cro1Shape1 == null) {
        break missingId;
      }

      id = R.id.cro1Shape2;
      ImageView cro1Shape2 = ViewBindings.findChildViewById(rootView, id);
      if (cro1Shape2 == null) {
        break missingId;
      }

      id = R.id.cro1Shape3;
      ImageView cro1Shape3 = ViewBindings.findChildViewById(rootView, id);
      if (cro1Shape3 == null) {
        break missingId;
      }

      id = R.id.cro2;
      ConstraintLayout cro2 = ViewBindings.findChildViewById(rootView, id);
      if (cro2 == null) {
        break missingId;
      }

      id = R.id.cro2Shape1;
      ImageView cro2Shape1 = ViewBindings.findChildViewById(rootView, id);
      if (cro2Shape1 == null) {
        break missingId;
      }

      id = R.id.cro2Shape2;
      ImageView cro2Shape2 = ViewBindings.findChildViewById(rootView, id);
      if (cro2Shape2 == null) {
        break missingId;
      }

      id = R.id.cro2Shape3;
      ImageView cro2Shape3 = ViewBindings.findChildViewById(rootView, id);
      if (cro2Shape3 == null) {
        break missingId;
      }

      id = R.id.cro3;
      ConstraintLayout cro3 = ViewBindings.findChildViewById(rootView, id);
      if (cro3 == null) {
        break missingId;
      }

      id = R.id.cro3Shape1;
      ImageView cro3Shape1 = ViewBindings.findChildViewById(rootView, id);
      if (cro3Shape1 == null) {
        break missingId;
      }

      id = R.id.cro3Shape2;
      ImageView cro3Shape2 = ViewBindings.findChildViewById(rootView, id);
      if (cro3Shape2 == null) {
        break missingId;
      }

      id = R.id.cro3Shape3;
      ImageView cro3Shape3 = ViewBindings.findChildViewById(rootView, id);
      if (cro3Shape3 == null) {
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

      id = R.id.fram3;
      FrameLayout fram3 = ViewBindings.findChildViewById(rootView, id);
      if (fram3 == null) {
        break missingId;
      }

      id = R.id.handBtn;
      Button handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.leaf1;
      FrameLayout leaf1 = ViewBindings.findChildViewById(rootView, id);
      if (leaf1 == null) {
        break missingId;
      }

      id = R.id.leaf2;
      FrameLayout leaf2 = ViewBindings.findChildViewById(rootView, id);
      if (leaf2 == null) {
        break missingId;
      }

      id = R.id.leaf3;
      FrameLayout leaf3 = ViewBindings.findChildViewById(rootView, id);
      if (leaf3 == null) {
        break missingId;
      }

      id = R.id.leafb1;
      ImageView leafb1 = ViewBindings.findChildViewById(rootView, id);
      if (leafb1 == null) {
        break missingId;
      }

      id = R.id.leafb2;
      ImageView leafb2 = ViewBindings.findChildViewById(rootView, id);
      if (leafb2 == null) {
        break missingId;
      }

      id = R.id.leafc1;
      ImageView leafc1 = ViewBindings.findChildViewById(rootView, id);
      if (leafc1 == null) {
        break missingId;
      }

      id = R.id.leafc2;
      ImageView leafc2 = ViewBindings.findChildViewById(rootView, id);
      if (leafc2 == null) {
        break missingId;
      }

      id = R.id.leafd1;
      ImageView leafd1 = ViewBindings.findChildViewById(rootView, id);
      if (leafd1 == null) {
        break missingId;
      }

      id = R.id.leafd2;
      ImageView leafd2 = ViewBindings.findChildViewById(rootView, id);
      if (leafd2 == null) {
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

      id = R.id.objB3;
      ImageView objB3 = ViewBindings.findChildViewById(rootView, id);
      if (objB3 == null) {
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

      id = R.id.objS3;
      ImageView objS3 = ViewBindings.findChildViewById(rootView, id);
      if (objS3 == null) {
        break missingId;
      }

      // The root's cast is checked only at run time: a root that is not a ConstraintLayout throws
      // ClassCastException, even after all child lookups have succeeded.
      return new ActivityShapeCrocodileBinding((ConstraintLayout) rootView, back, c1Layout,
          c2Layout, c3Layout, cro1, cro1Shape1, cro1Shape2, cro1Shape3, cro2, cro2Shape1,
          cro2Shape2, cro2Shape3, cro3, cro3Shape1, cro3Shape2, cro3Shape3, fram1, fram2, fram3,
          handBtn, leaf1, leaf2, leaf3, leafb1, leafb2, leafc1, leafc2, leafd1, leafd2, lock, objB1,
          objB2, objB3, objS1, objS2, objS3);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // :id/fram2, which reads better in a crash log than the raw int; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
