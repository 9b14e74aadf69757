/*
 * Gives typed access to the views of the activity_shape_chicken layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind then looks up 40 child views by id in a
 * fixed order and hands them, with the root, to the private constructor. The first id that cannot
 * be found stops the lookups and raises a NullPointerException naming that id, so a binding is
 * only ever returned with every field set.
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

/**
 * Instances come only from bind, because the constructor is private, so the non-null fields are
 * filled once and never reassigned.
 */
public final class ActivityShapeChickenBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field has the view type that bind assigns to it; if the layout declared this id on
   * a different view class, the assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  /**
   * Field names repeat the layout ids exactly, including the lower-case s in c1shape1, c2shape1
   * and c3shape1, because bind finds each view through the R.id constant of the same name.
   */
  @NonNull
  public final ImageView c1Shape2;

  @NonNull
  public final ImageView c1Shape3;

  @NonNull
  public final ImageView c1shape1;

  @NonNull
  public final ImageView c2Shape2;

  @NonNull
  public final ImageView c2Shape3;

  @NonNull
  public final ImageView c2shape1;

  @NonNull
  public final ImageView c3Shape2;

  @NonNull
  public final ImageView c3Shape3;

  @NonNull
  public final ImageView c3shape1;

  /**
   * Unlike the ImageView fields around it, these three are typed as ConstraintLayout, so the
   * matching ids must sit on ConstraintLayout views.
   */
  @NonNull
  public final ConstraintLayout chicken1;

  @NonNull
  public final ConstraintLayout chicken2;

  @NonNull
  public final ConstraintLayout chicken3;

  @NonNull
  public final ImageView eggCrack1;

  @NonNull
  public final ImageView eggCrack2;

  @NonNull
  public final ImageView eggCrack3;

  @NonNull
  public final ImageView eggFull1;

  @NonNull
  public final ImageView eggFull2;

  @NonNull
  public final ImageView eggFull3;

  /**
   * The three fram fields are FrameLayouts, the same type as adViewTop.
   */
  @NonNull
  public final FrameLayout fram1;

  @NonNull
  public final FrameLayout fram2;

  @NonNull
  public final FrameLayout fram3;

  @NonNull
  public final ImageView hand1Btn;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView leftCrack1;

  @NonNull
  public final ImageView leftCrack2;

  @NonNull
  public final ImageView leftCrack3;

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
   * premium is the only LinearLayout in the binding.
   */
  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView rightCrack1;

  @NonNull
  public final ImageView rightCrack2;

  @NonNull
  public final ImageView rightCrack3;

  /**
   * Parameters arrive in the same order bind passes them, and most of them are ImageViews, so
   * swapping two would still compile but attach the wrong view to a field.
   */
  private ActivityShapeChickenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView c1Shape2,
      @NonNull ImageView c1Shape3, @NonNull ImageView c1shape1, @NonNull ImageView c2Shape2,
      @NonNull ImageView c2Shape3, @NonNull ImageView c2shape1, @NonNull ImageView c3Shape2,
      @NonNull ImageView c3Shape3, @NonNull ImageView c3shape1, @NonNull ConstraintLayout chicken1,
      @NonNull ConstraintLayout chicken2, @NonNull ConstraintLayout chicken3,
      @NonNull ImageView eggCrack1, @NonNull ImageView eggCrack2, @NonNull ImageView eggCrack3,
      @NonNull ImageView eggFull1, @NonNull ImageView eggFull2, @NonNull ImageView eggFull3,
      @NonNull FrameLayout fram1, @NonNull FrameLayout fram2, @NonNull FrameLayout fram3,
      @NonNull ImageView hand1Btn, @NonNull ImageView handBtn, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView leftCrack1, @NonNull ImageView leftCrack2,
      @NonNull ImageView leftCrack3, @NonNull ImageView objB1, @NonNull ImageView objB2,
      @NonNull ImageView objB3, @NonNull ImageView objS1, @NonNull ImageView objS2,
      @NonNull ImageView objS3, @NonNull LinearLayout premium, @NonNull ImageView rightCrack1,
      @NonNull ImageView rightCrack2, @NonNull ImageView rightCrack3) {
    // Stores each argument as is; no lookup or check happens here, as bind has already done both.
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.c1Shape2 = c1Shape2;
    this.c1Shape3 = c1Shape3;
    this.c1shape1 = c1shape1;
    this.c2Shape2 = c2Shape2;
    this.c2Shape3 = c2Shape3;
    this.c2shape1 = c2shape1;
    this.c3Shape2 = c3Shape2;
    this.c3Shape3 = c3Shape3;
    this.c3shape1 = c3shape1;
    this.chicken1 = chicken1;
    this.chicken2 = chicken2;
    this.chicken3 = chicken3;
    this.eggCrack1 = eggCrack1;
    this.eggCrack2 = eggCrack2;
    this.eggCrack3 = eggCrack3;
    this.eggFull1 = eggFull1;
    this.eggFull2 = eggFull2;
    this.eggFull3 = eggFull3;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.hand1Btn = hand1Btn;
    this.handBtn = handBtn;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.leftCrack1 = leftCrack1;
    this.leftCrack2 = leftCrack2;
    this.leftCrack3 = leftCrack3;
    this.objB1 = objB1;
    this.objB2 = objB2;
    this.objB3 = objB3;
    this.objS1 = objS1;
    this.objS2 = objS2;
    this.objS3 = objS3;
    this.premium = premium;
    this.rightCrack1 = rightCrack1;
    this.rightCrack2 = rightCrack2;
    this.rightCrack3 = rightCrack3;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout_ attributes on the layout's root are
   * not turned into layout params.
   */
  @NonNull
  public static ActivityShapeChickenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls addView on it. A
   * non-null parent also lets the inflater build layout params that suit the parent's type.
   */
  @NonNull
  public static ActivityShapeChickenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than the parent; the
    // root is then attached by hand below, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_shape_chicken, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, after inflation and before any view lookup.
      parent.addView(root);
    }
    // Any missing view is reported only from bind, after the root has already been added to the
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 40 ids and whose own class is ConstraintLayout.
   * Lookups run in declaration order, and id is set just before each one, so it always holds the
   * id being searched for at the moment a lookup fails.
   */
  @NonNull
  public static ActivityShapeChickenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A break from this labelled block skips the return and lands on the throw that follows it.
    // That is the only way the code after the block is reached.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; each null check below turns that null into a break.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      // For example, if the layout has adViewTop but no back view, the break here leaves id equal
      // to R.id.back, and none of the later ids are searched.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.c1shape1;
      ImageView c1shape1 = ViewBindings.findChildViewById(rootView, id);
      if (c1shape1 == null) {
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

      id = R.id.c2shape1;
      ImageView c2shape1 = ViewBindings.findChildViewById(rootView, id);
      if (c2shape1 == null) {
        break missingId;
      }

      id = R.id.c3Shape2;
      ImageView c3Shape2 = ViewBindings.findChildViewById(rootView, id);
      if (c3Shape2 == null) {
        break missingId;
      }

      id = R.id.c3Shape3;
      ImageView c3Shape3 = ViewBindings.findChildViewById(rootView, id);
      if (c3Shape3 == null) {
        break missingId;
      }

      id = R.id.c3shape1;
      ImageView c3shape1 = ViewBindings.findChildViewById(rootView, id);
      if (c3shape1 == null) {
        break missingId;
      }

      // From here to chicken3 the lookups return ConstraintLayouts, so the inferred generic type
      // comes from the variable's declared type, as for every lookup.
      id = R.id.chicken1;
      ConstraintLayout chicken1 = ViewBindings.findChildViewById(rootView, id);
      if (chicken1 == null) {
        break missingId;
      }

      id = R.id.chicken2;
      ConstraintLayout chicken2 = ViewBindings.findChildViewById(rootView, id);
      if (chicken2 == null) {
        break missingId;
      }

      id = R.id.chicken3;
      ConstraintLayout chicken3 = ViewBindings.findChildViewById(rootView, id);
      if (chicken3 == null) {
        break missingId;
      }

      id = R.id.eggCrack1;
      ImageView eggCrack1 = ViewBindings.findChildViewById(rootView, id);
      if (eggCrack1 == null) {
        break missingId;
      }

      id = R.id.eggCrack2;
      ImageView eggCrack2 = ViewBindings.findChildViewById(rootView, id);
      if (eggCrack2 == null) {
        break missingId;
      }

      id = R.id.eggCrack3;
      ImageView eggCrack3 = ViewBindings.findChildViewById(rootView, id);
      if (eggCrack3 == null) {
        break missingId;
      }

      id = R.id.eggFull1;
      ImageView eggFull1 = ViewBindings.findChildViewById(rootView, id);
      if (eggFull1 == null) {
        break missingId;
      }

      id = R.id.eggFull2;
      ImageView eggFull2 = ViewBindings.findChildViewById(rootView, id);
      if (eggFull2 == null) {
        break missingId;
      }

      id = R.id.eggFull3;
      ImageView eggFull3 = ViewBindings.findChildViewById(rootView, id);
      if (eggFull3 == null) {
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

      id = R.id.hand1Btn;
      ImageView hand1Btn = ViewBindings.findChildViewById(rootView, id);
      if (hand1Btn == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.leftCrack1;
      ImageView leftCrack1 = ViewBindings.findChildViewById(rootView, id);
      if (leftCrack1 == null) {
        break missingId;
      }

      id = R.id.leftCrack2;
      ImageView leftCrack2 = ViewBindings.findChildViewById(rootView, id);
      if (leftCrack2 == null) {
        break missingId;
      }

      id = R.id.leftCrack3;
      ImageView leftCrack3 = ViewBindings.findChildViewById(rootView, id);
      if (leftCrack3 == null) {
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

      // Lookups past this point still run only if every earlier view was found; there is no
      // partial binding.
      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rightCrack1;
      ImageView rightCrack1 = ViewBindings.findChildViewById(rootView, id);
      if (rightCrack1 == null) {
        break missingId;
      }

      id = R.id.rightCrack2;
      ImageView rightCrack2 = ViewBindings.findChildViewById(rootView, id);
      if (rightCrack2 == null) {
        break missingId;
      }

      id = R.id.rightCrack3;
      ImageView rightCrack3 = ViewBindings.findChildViewById(rootView, id);
      if (rightCrack3 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all 40 lookups have passed. Arguments follow the
      // constructor's parameter order one for one.
      return new ActivityShapeChickenBinding((ConstraintLayout) rootView, adViewTop, back, c1Shape2,
          c1Shape3, c1shape1, c2Shape2, c2Shape3, c2shape1, c3Shape2, c3Shape3, c3shape1, chicken1,
          chicken2, chicken3, eggCrack1, eggCrack2, eggCrack3, eggFull1, eggFull2, eggFull3, fram1,
          fram2, fram3, hand1Btn, handBtn, imageView2, imageView3, leftCrack1, leftCrack2,
          leftCrack3, objB1, objB2, objB3, objS1, objS2, objS3, premium, rightCrack1, rightCrack2,
          rightCrack3);
    }
    // Turns the failing int id into its full resource name in the package:type/entry form. For
    // example, a missing eggCrack2 gives a name ending in id/eggCrack2.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so the caller sees which view was missing
    // instead of getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
