/*
 * Holds typed references to the views of the activity_odd_one_out layout, so callers read fields
 * instead of looking views up again. An instance comes only from bind, either called directly on
 * an already inflated tree or reached through inflate, which builds the tree first. bind finds all
 * 32 child views by id and hands them, with the root, to the private constructor. If any lookup
 * fails, bind throws before construction, so every field of an instance is non-null. All fields
 * are final and set once.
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
 * The fields form groups numbered 1 to 5 (eye, item, ivUfo, lightBeam, ufo). Each member is found
 * by its own id, and nothing in this class links eye2 to ufo2 or any other pair, so any pairing by
 * number is up to the caller.
 */
public final class ActivityOddOneOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView eye1;

  @NonNull
  public final ImageView eye2;

  @NonNull
  public final ImageView eye3;

  @NonNull
  public final ImageView eye4;

  @NonNull
  public final ImageView eye5;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView item3;

  @NonNull
  public final ImageView item4;

  @NonNull
  public final ImageView item5;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivUfo1;

  @NonNull
  public final ImageView ivUfo2;

  @NonNull
  public final ImageView ivUfo3;

  @NonNull
  public final ImageView ivUfo4;

  @NonNull
  public final ImageView ivUfo5;

  @NonNull
  public final ImageView lightBeam1;

  @NonNull
  public final ImageView lightBeam2;

  @NonNull
  public final ImageView lightBeam3;

  @NonNull
  public final ImageView lightBeam4;

  @NonNull
  public final ImageView lightBeam5;

  @NonNull
  public final ConstraintLayout monster;

  @NonNull
  public final ImageView mouth;

  @NonNull
  public final FrameLayout ufo1;

  @NonNull
  public final FrameLayout ufo2;

  @NonNull
  public final FrameLayout ufo3;

  @NonNull
  public final FrameLayout ufo4;

  @NonNull
  public final FrameLayout ufo5;

  @NonNull
  public final LinearLayout ufoContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument list in bind exactly, since many parameters share the
   * ImageView or FrameLayout type and a swap would still compile.
   */
  private ActivityOddOneOutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewTop,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer, @NonNull ImageView eye1,
      @NonNull ImageView eye2, @NonNull ImageView eye3, @NonNull ImageView eye4,
      @NonNull ImageView eye5, @NonNull ImageView item1, @NonNull ImageView item2,
      @NonNull ImageView item3, @NonNull ImageView item4, @NonNull ImageView item5,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivUfo1, @NonNull ImageView ivUfo2,
      @NonNull ImageView ivUfo3, @NonNull ImageView ivUfo4, @NonNull ImageView ivUfo5,
      @NonNull ImageView lightBeam1, @NonNull ImageView lightBeam2, @NonNull ImageView lightBeam3,
      @NonNull ImageView lightBeam4, @NonNull ImageView lightBeam5,
      @NonNull ConstraintLayout monster, @NonNull ImageView mouth, @NonNull FrameLayout ufo1,
      @NonNull FrameLayout ufo2, @NonNull FrameLayout ufo3, @NonNull FrameLayout ufo4,
      @NonNull FrameLayout ufo5, @NonNull LinearLayout ufoContainer) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.eye1 = eye1;
    this.eye2 = eye2;
    this.eye3 = eye3;
    this.eye4 = eye4;
    this.eye5 = eye5;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.itemContainer = itemContainer;
    this.ivUfo1 = ivUfo1;
    this.ivUfo2 = ivUfo2;
    this.ivUfo3 = ivUfo3;
    this.ivUfo4 = ivUfo4;
    this.ivUfo5 = ivUfo5;
    this.lightBeam1 = lightBeam1;
    this.lightBeam2 = lightBeam2;
    this.lightBeam3 = lightBeam3;
    this.lightBeam4 = lightBeam4;
    this.lightBeam5 = lightBeam5;
    this.monster = monster;
    this.mouth = mouth;
    this.ufo1 = ufo1;
    this.ufo2 = ufo2;
    this.ufo3 = ufo3;
    this.ufo4 = ufo4;
    this.ufo5 = ufo5;
    this.ufoContainer = ufoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOddOneOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the XML root's layout parameters against a
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOddOneOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters from parent while still
    // returning the inflated root instead of parent, which is the view bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_odd_one_out, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate, so inflate never returns a partly filled
    // binding.
    return bind(root);
  }

  @NonNull
  public static ActivityOddOneOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every break leaves this labeled block and skips the return, landing on the exception code
    // after it, so the return runs only when all 32 lookups succeed.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing view is ever
      // reported. For example, if both eye3 and item1 are absent, the block breaks at eye3 with id
      // equal to R.id.eye3 and the message names eye3; item1 is never checked.
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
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

      id = R.id.eye1;
      ImageView eye1 = ViewBindings.findChildViewById(rootView, id);
      if (eye1 == null) {
        break missingId;
      }

      id = R.id.eye2;
      ImageView eye2 = ViewBindings.findChildViewById(rootView, id);
      if (eye2 == null) {
        break missingId;
      }

      id = R.id.eye3;
      ImageView eye3 = ViewBindings.findChildViewById(rootView, id);
      if (eye3 == null) {
        break missingId;
      }

      id = R.id.eye4;
      ImageView eye4 = ViewBindings.findChildViewById(rootView, id);
      if (eye4 == null) {
        break missingId;
      }

      id = R.id.eye5;
      ImageView eye5 = ViewBindings.findChildViewById(rootView, id);
      if (eye5 == null) {
        break missingId;
      }

      id = R.id.item1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      ImageView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_ufo1;
      ImageView ivUfo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUfo1 == null) {
        break missingId;
      }

      id = R.id.iv_ufo2;
      ImageView ivUfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUfo2 == null) {
        break missingId;
      }

      id = R.id.iv_ufo3;
      ImageView ivUfo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUfo3 == null) {
        break missingId;
      }

      id = R.id.iv_ufo4;
      ImageView ivUfo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUfo4 == null) {
        break missingId;
      }

      id = R.id.iv_ufo5;
      ImageView ivUfo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivUfo5 == null) {
        break missingId;
      }

      id = R.id.light_beam1;
      ImageView lightBeam1 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam1 == null) {
        break missingId;
      }

      id = R.id.light_beam2;
      ImageView lightBeam2 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam2 == null) {
        break missingId;
      }

      id = R.id.light_beam3;
      ImageView lightBeam3 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam3 == null) {
        break missingId;
      }

      id = R.id.light_beam4;
      ImageView lightBeam4 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam4 == null) {
        break missingId;
      }

      id = R.id.light_beam5;
      ImageView lightBeam5 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam5 == null) {
        break missingId;
      }

      id = R.id.monster;
      ConstraintLayout monster = ViewBindings.findChildViewById(rootView, id);
      if (monster == null) {
        break missingId;
      }

      id = R.id.mouth;
      ImageView mouth = ViewBindings.findChildViewById(rootView, id);
      if (mouth == null) {
        break missingId;
      }

      id = R.id.ufo1;
      FrameLayout ufo1 = ViewBindings.findChildViewById(rootView, id);
      if (ufo1 == null) {
        break missingId;
      }

      id = R.id.ufo2;
      FrameLayout ufo2 = ViewBindings.findChildViewById(rootView, id);
      if (ufo2 == null) {
        break missingId;
      }

      id = R.id.ufo3;
      FrameLayout ufo3 = ViewBindings.findChildViewById(rootView, id);
      if (ufo3 == null) {
        break missingId;
      }

      id = R.id.ufo4;
      FrameLayout ufo4 = ViewBindings.findChildViewById(rootView, id);
      if (ufo4 == null) {
        break missingId;
      }

      id = R.id.ufo5;
      FrameLayout ufo5 = ViewBindings.findChildViewById(rootView, id);
      if (ufo5 == null) {
        break missingId;
      }

      id = R.id.ufo_container;
      LinearLayout ufoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ufoContainer == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout; the children were
      // already type-checked when each was assigned to its typed local.
      return new ActivityOddOneOutBinding((LinearLayout) rootView, adViewTop, back,
          balloonContainer, eye1, eye2, eye3, eye4, eye5, item1, item2, item3, item4, item5,
          itemContainer, ivUfo1, ivUfo2, ivUfo3, ivUfo4, ivUfo5, lightBeam1, lightBeam2, lightBeam3,
          lightBeam4, lightBeam5, monster, mouth, ufo1, ufo2, ufo3, ufo4, ufo5, ufoContainer);
    }
    // getResourceName returns the full "package:id/name" form, so the message reads, for example,
    // "Missing required view with ID: <package>:id/eye3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
