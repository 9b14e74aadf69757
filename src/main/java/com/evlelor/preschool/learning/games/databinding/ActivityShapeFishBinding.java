/*
 * Holds typed references to the child views of the activity_shape_fish layout, so callers can
 * reach them without doing their own lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind. They can also call bind directly
 * on a root that was already inflated. bind resolves each required child id in a fixed order and
 * builds the object only after every lookup succeeds, so each public field is set once, is
 * non-null and is never reassigned. getRoot returns the top-level ConstraintLayout that the caller
 * displays.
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
 * Instances come only from bind, because the constructor is private, and all fields are final, so
 * the set of views is fixed for the object's lifetime.
 */
public final class ActivityShapeFishBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout instead
   * of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child view whose id matches its name, with an underscored id
   * turned into camel case (lay_hook1 becomes layHook1); the declared type is the type bind
   * assigns the lookup result to.
   */
  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView c1;

  @NonNull
  public final ImageView c2;

  @NonNull
  public final ImageView c3;

  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final ImageView d1;

  @NonNull
  public final ImageView d2;

  @NonNull
  public final ImageView d3;

  @NonNull
  public final ConstraintLayout fishC1;

  @NonNull
  public final ConstraintLayout fishC2;

  @NonNull
  public final ConstraintLayout fishC3;

  @NonNull
  public final FrameLayout fram1;

  @NonNull
  public final FrameLayout fram2;

  @NonNull
  public final FrameLayout fram3;

  @NonNull
  public final Button handBtn;

  @NonNull
  public final ImageView hook1;

  @NonNull
  public final ImageView hook2;

  @NonNull
  public final ImageView hook3;

  @NonNull
  public final LinearLayout layHook1;

  @NonNull
  public final LinearLayout layHook2;

  @NonNull
  public final LinearLayout layHook3;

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

  @NonNull
  public final ImageView rope1;

  @NonNull
  public final ImageView rope2;

  @NonNull
  public final ImageView rope3;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null here; the parameter order must match the argument order in the call at the end of bind.
   */
  private ActivityShapeFishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView b1,
      @NonNull ImageView b2, @NonNull ImageView b3, @NonNull ImageView back,
      @NonNull ImageView c1, @NonNull ImageView c2, @NonNull ImageView c3,
      @NonNull ConstraintLayout cLayout, @NonNull ImageView d1, @NonNull ImageView d2,
      @NonNull ImageView d3, @NonNull ConstraintLayout fishC1, @NonNull ConstraintLayout fishC2,
      @NonNull ConstraintLayout fishC3, @NonNull FrameLayout fram1, @NonNull FrameLayout fram2,
      @NonNull FrameLayout fram3, @NonNull Button handBtn, @NonNull ImageView hook1,
      @NonNull ImageView hook2, @NonNull ImageView hook3, @NonNull LinearLayout layHook1,
      @NonNull LinearLayout layHook2, @NonNull LinearLayout layHook3, @NonNull LinearLayout lock,
      @NonNull ImageView objB1, @NonNull ImageView objB2, @NonNull ImageView objB3,
      @NonNull ImageView objS1, @NonNull ImageView objS2, @NonNull ImageView objS3,
      @NonNull ImageView rope1, @NonNull ImageView rope2, @NonNull ImageView rope3) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.back = back;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.cLayout = cLayout;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.fishC1 = fishC1;
    this.fishC2 = fishC2;
    this.fishC3 = fishC3;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.handBtn = handBtn;
    this.hook1 = hook1;
    this.hook2 = hook2;
    this.hook3 = hook3;
    this.layHook1 = layHook1;
    this.layHook2 = layHook2;
    this.layHook3 = layHook3;
    this.lock = lock;
    this.objB1 = objB1;
    this.objB2 = objB2;
    this.objB3 = objB3;
    this.objS1 = objS1;
    this.objS2 = objS2;
    this.objS3 = objS3;
    this.rope1 = rope1;
    this.rope2 = rope2;
    this.rope3 = rope3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityShapeFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself, so the result is the
   * inflated layout rather than the parent; a non-null parent still supplies layout params. If
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityShapeFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shape_fish, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // Any id missing from the freshly inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Looks up the 34 child views under rootView in field order, and a failed lookup jumps straight
   * to the error path with id still holding the failing resource id. For example, if fishC2 is
   * absent, the lookups for b1 through fishC1 succeed, id is left at R.id.fishC2, and the
   * exception names that entry. A view found under an id but of a different class throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityShapeFishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the return, so the code after the block runs only when some
    // lookup came back null.
    missingId: {
      id = R.id.b1;
      ImageView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      ImageView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      ImageView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.c1;
      ImageView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      ImageView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      ImageView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.cLayout;
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.d1;
      ImageView d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      ImageView d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      ImageView d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.fishC1;
      ConstraintLayout fishC1 = ViewBindings.findChildViewById(rootView, id);
      if (fishC1 == null) {
        break missingId;
      }

      id = R.id.fishC2;
      ConstraintLayout fishC2 = ViewBindings.findChildViewById(rootView, id);
      if (fishC2 == null) {
        break missingId;
      }

      id = R.id.fishC3;
      ConstraintLayout fishC3 = ViewBindings.findChildViewById(rootView, id);
      if (fishC3 == null) {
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

      id = R.id.hook1;
      ImageView hook1 = ViewBindings.findChildViewById(rootView, id);
      if (hook1 == null) {
        break missingId;
      }

      id = R.id.hook2;
      ImageView hook2 = ViewBindings.findChildViewById(rootView, id);
      if (hook2 == null) {
        break missingId;
      }

      id = R.id.hook3;
      ImageView hook3 = ViewBindings.findChildViewById(rootView, id);
      if (hook3 == null) {
        break missingId;
      }

      id = R.id.lay_hook1;
      LinearLayout layHook1 = ViewBindings.findChildViewById(rootView, id);
      if (layHook1 == null) {
        break missingId;
      }

      id = R.id.lay_hook2;
      LinearLayout layHook2 = ViewBindings.findChildViewById(rootView, id);
      if (layHook2 == null) {
        break missingId;
      }

      id = R.id.lay_hook3;
      LinearLayout layHook3 = ViewBindings.findChildViewById(rootView, id);
      if (layHook3 == null) {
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

      id = R.id.rope1;
      ImageView rope1 = ViewBindings.findChildViewById(rootView, id);
      if (rope1 == null) {
        break missingId;
      }

      id = R.id.rope2;
      ImageView rope2 = ViewBindings.findChildViewById(rootView, id);
      if (rope2 == null) {
        break missingId;
      }

      id = R.id.rope3;
      ImageView rope3 = ViewBindings.findChildViewById(rootView, id);
      if (rope3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityShapeFishBinding((ConstraintLayout) rootView, b1, b2, b3,
          back, c1, c2, c3, cLayout, d1, d2, d3, fishC1, fishC2, fishC3,
          fram1, fram2, fram3, handBtn, hook1, hook2, hook3, layHook1, layHook2, layHook3, lock,
          objB1, objB2, objB3, objS1, objS2, objS3, rope1, rope2, rope3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract on the fields, because a binding with a null view is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
