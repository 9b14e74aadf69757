/*
 * Binds the views of the activity_animal_half_match layout to typed final fields, so callers reach
 * them without repeated id lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind directly on a view tree the caller already holds. bind
 * looks up each of seventeen child ids under the root. It then either returns an object holding
 * all of them plus the root, or stops at the first id it cannot find and throws. Because every
 * field is final, an instance keeps pointing at the tree it was bound to.
 */
package com.evlelor.preschool.learning.animalhalfmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.animalhalfmatch.R;

public final class ActivityAnimalHalfMatchBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot. Its type is fixed by the cast in
   * bind, so a layout whose root is not a ConstraintLayout fails there instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backgroundleftcardview;

  @NonNull
  public final ImageView backgroundrightcardview;

  /**
   * Typed as LinearLayout, so the lookup in bind fails its cast if the view with this id is of
   * another class; lock and parentlay follow the same rule.
   */
  @NonNull
  public final LinearLayout containerlayout;

  @NonNull
  public final ImageView dropedimgleft;

  @NonNull
  public final ImageView dropedimgright;

  @NonNull
  public final ImageView happymonkeyanimationimg;

  @NonNull
  public final ImageView leftanimalone;

  @NonNull
  public final ImageView leftanimalthree;

  @NonNull
  public final ImageView leftanimaltwo;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LinearLayout parentlay;

  @NonNull
  public final ImageView rightanimalone;

  @NonNull
  public final ImageView rightanimalthree;

  @NonNull
  public final ImageView rightanimaltwo;

  @NonNull
  public final ImageView viewleft;

  @NonNull
  public final ImageView viewright;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling here.
   */
  private ActivityAnimalHalfMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backgroundleftcardview, @NonNull ImageView backgroundrightcardview,
      @NonNull LinearLayout containerlayout, @NonNull ImageView dropedimgleft,
      @NonNull ImageView dropedimgright, @NonNull ImageView happymonkeyanimationimg,
      @NonNull ImageView leftanimalone, @NonNull ImageView leftanimalthree,
      @NonNull ImageView leftanimaltwo, @NonNull LinearLayout lock, @NonNull LinearLayout parentlay,
      @NonNull ImageView rightanimalone, @NonNull ImageView rightanimalthree,
      @NonNull ImageView rightanimaltwo, @NonNull ImageView viewleft, @NonNull ImageView viewright) {
    this.rootView = rootView;
    this.back = back;
    this.backgroundleftcardview = backgroundleftcardview;
    this.backgroundrightcardview = backgroundrightcardview;
    this.containerlayout = containerlayout;
    this.dropedimgleft = dropedimgleft;
    this.dropedimgright = dropedimgright;
    this.happymonkeyanimationimg = happymonkeyanimationimg;
    this.leftanimalone = leftanimalone;
    this.leftanimalthree = leftanimalthree;
    this.leftanimaltwo = leftanimaltwo;
    this.lock = lock;
    this.parentlay = parentlay;
    this.rightanimalone = rightanimalone;
    this.rightanimalthree = rightanimalthree;
    this.rightanimaltwo = rightanimaltwo;
    this.viewleft = viewleft;
    this.viewright = viewright;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same root that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The short form with no parent: the root is inflated without parent layout params and is never
   * attached anywhere.
   */
  @NonNull
  public static ActivityAnimalHalfMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalHalfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching is done separately below, which lets bind receive the inflated root itself
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_animal_half_match, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and reports only the first one missing. For example,
   * with both dropedimgleft and lock absent, the break happens at dropedimgleft, so only that name
   * appears in the exception.
   */
  @NonNull
  public static ActivityAnimalHalfMatchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each failed lookup leaves this block through break, so falling out of it always means a
    // required view is missing; the success path returns from inside.
    missingId: {
      id = R.id.back;
      // findChildViewById searches beneath rootView and returns null rather than throwing when the
      // id is absent, which each null check here relies on.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backgroundleftcardview;
      ImageView backgroundleftcardview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundleftcardview == null) {
        break missingId;
      }

      id = R.id.backgroundrightcardview;
      ImageView backgroundrightcardview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundrightcardview == null) {
        break missingId;
      }

      id = R.id.containerlayout;
      LinearLayout containerlayout = ViewBindings.findChildViewById(rootView, id);
      if (containerlayout == null) {
        break missingId;
      }

      id = R.id.dropedimgleft;
      ImageView dropedimgleft = ViewBindings.findChildViewById(rootView, id);
      if (dropedimgleft == null) {
        break missingId;
      }

      id = R.id.dropedimgright;
      ImageView dropedimgright = ViewBindings.findChildViewById(rootView, id);
      if (dropedimgright == null) {
        break missingId;
      }

      id = R.id.happymonkeyanimationimg;
      ImageView happymonkeyanimationimg = ViewBindings.findChildViewById(rootView, id);
      if (happymonkeyanimationimg == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, not in layout order, so leftanimalthree
      // is checked before leftanimaltwo.
      id = R.id.leftanimalone;
      ImageView leftanimalone = ViewBindings.findChildViewById(rootView, id);
      if (leftanimalone == null) {
        break missingId;
      }

      id = R.id.leftanimalthree;
      ImageView leftanimalthree = ViewBindings.findChildViewById(rootView, id);
      if (leftanimalthree == null) {
        break missingId;
      }

      id = R.id.leftanimaltwo;
      ImageView leftanimaltwo = ViewBindings.findChildViewById(rootView, id);
      if (leftanimaltwo == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.parentlay;
      LinearLayout parentlay = ViewBindings.findChildViewById(rootView, id);
      if (parentlay == null) {
        break missingId;
      }

      id = R.id.rightanimalone;
      ImageView rightanimalone = ViewBindings.findChildViewById(rootView, id);
      if (rightanimalone == null) {
        break missingId;
      }

      id = R.id.rightanimalthree;
      ImageView rightanimalthree = ViewBindings.findChildViewById(rootView, id);
      if (rightanimalthree == null) {
        break missingId;
      }

      id = R.id.rightanimaltwo;
      ImageView rightanimaltwo = ViewBindings.findChildViewById(rootView, id);
      if (rightanimaltwo == null) {
        break missingId;
      }

      id = R.id.viewleft;
      ImageView viewleft = ViewBindings.findChildViewById(rootView, id);
      if (viewleft == null) {
        break missingId;
      }

      id = R.id.viewright;
      ImageView viewright = ViewBindings.findChildViewById(rootView, id);
      if (viewright == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new ActivityAnimalHalfMatchBinding((ConstraintLayout) rootView, back,
          backgroundleftcardview, backgroundrightcardview, containerlayout, dropedimgleft,
          dropedimgright, happymonkeyanimationimg, leftanimalone, leftanimalthree, leftanimaltwo,
          lock, parentlay, rightanimalone, rightanimalthree, rightanimaltwo, viewleft, viewright);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as an unchecked NullPointerException, so callers are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
