/*
 * Binds the views of the activity_vehicle_piece layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new tree to bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by resource id in a fixed order and builds the binding
 * through the private constructor only when all are found. The first absent id stops the lookup
 * and becomes a NullPointerException naming that id. Once built, the object does not change: every
 * field is final and set once.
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
 * Holds 46 child views plus the root, and none of them can be null because bind builds the object
 * only after every lookup has succeeded.
 */
public final class ActivityVehiclePieceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Once all lookups succeed, bind casts the passed root to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field order matches both the constructor's parameter order and the lookup order in bind, so
   * adding or removing a view means changing all three together.
   */
  @NonNull
  public final ImageView ambulance;

  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView b4;

  @NonNull
  public final ImageView b5;

  @NonNull
  public final ImageView b6;

  @NonNull
  public final ImageView b7;

  @NonNull
  public final ImageView b8;

  @NonNull
  public final ImageView back;

  /**
   * findChildViewById is generic and casts its result to the declared type. A layout view of a
   * different class than this field therefore shows up as a ClassCastException at run time, not as
   * a compile error.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView bush1;

  @NonNull
  public final ImageView bush2;

  @NonNull
  public final ImageView bush3;

  @NonNull
  public final ImageView bush4;

  @NonNull
  public final ImageView bush5;

  @NonNull
  public final ImageView bush6;

  @NonNull
  public final ImageView bush7;

  @NonNull
  public final ImageView bush8;

  @NonNull
  public final FrameLayout fram1;

  @NonNull
  public final FrameLayout fram2;

  @NonNull
  public final FrameLayout fram3;

  @NonNull
  public final FrameLayout fram4;

  @NonNull
  public final FrameLayout fram5;

  @NonNull
  public final FrameLayout fram6;

  @NonNull
  public final FrameLayout fram7;

  @NonNull
  public final FrameLayout fram8;

  @NonNull
  public final ImageView imgHandTap;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivAnim1;

  @NonNull
  public final ImageView ivAnim2;

  @NonNull
  public final ImageView ivAnim3;

  @NonNull
  public final ImageView ivAnim4;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView piece1;

  @NonNull
  public final ImageView piece2;

  @NonNull
  public final ImageView piece3;

  @NonNull
  public final ImageView piece4;

  @NonNull
  public final ImageView piece5;

  @NonNull
  public final ImageView piece6;

  @NonNull
  public final ImageView piece7;

  @NonNull
  public final ImageView piece8;

  @NonNull
  public final LinearLayout topGrid;

  /**
   * Private, so bind is the only way in, and bind passes only non-null views. The arguments are
   * positional and most share the type ImageView, so swapping two in the call in bind would still
   * compile and bind the wrong views.
   */
  private ActivityVehiclePieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ambulance, @NonNull ImageView b1, @NonNull ImageView b2,
      @NonNull ImageView b3, @NonNull ImageView b4, @NonNull ImageView b5, @NonNull ImageView b6,
      @NonNull ImageView b7, @NonNull ImageView b8, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView bush1, @NonNull ImageView bush2,
      @NonNull ImageView bush3, @NonNull ImageView bush4, @NonNull ImageView bush5,
      @NonNull ImageView bush6, @NonNull ImageView bush7, @NonNull ImageView bush8,
      @NonNull FrameLayout fram1, @NonNull FrameLayout fram2, @NonNull FrameLayout fram3,
      @NonNull FrameLayout fram4, @NonNull FrameLayout fram5, @NonNull FrameLayout fram6,
      @NonNull FrameLayout fram7, @NonNull FrameLayout fram8, @NonNull ImageView imgHandTap,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivAnim1, @NonNull ImageView ivAnim2, @NonNull ImageView ivAnim3,
      @NonNull ImageView ivAnim4, @NonNull LinearLayout lock, @NonNull ImageView piece1,
      @NonNull ImageView piece2, @NonNull ImageView piece3, @NonNull ImageView piece4,
      @NonNull ImageView piece5, @NonNull ImageView piece6, @NonNull ImageView piece7,
      @NonNull ImageView piece8, @NonNull LinearLayout topGrid) {
    this.rootView = rootView;
    this.ambulance = ambulance;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bush1 = bush1;
    this.bush2 = bush2;
    this.bush3 = bush3;
    this.bush4 = bush4;
    this.bush5 = bush5;
    this.bush6 = bush6;
    this.bush7 = bush7;
    this.bush8 = bush8;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.fram4 = fram4;
    this.fram5 = fram5;
    this.fram6 = fram6;
    this.fram7 = fram7;
    this.fram8 = fram8;
    this.imgHandTap = imgHandTap;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAnim1 = ivAnim1;
    this.ivAnim2 = ivAnim2;
    this.ivAnim3 = ivAnim3;
    this.ivAnim4 = ivAnim4;
    this.lock = lock;
    this.piece1 = piece1;
    this.piece2 = piece2;
    this.piece3 = piece3;
    this.piece4 = piece4;
    this.piece5 = piece5;
    this.piece6 = piece6;
    this.piece7 = piece7;
    this.piece8 = piece8;
    this.topGrid = topGrid;
  }

  /**
   * Returns the root passed to bind; for the inflate overloads this is the layout's own freshly
   * inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static ActivityVehiclePieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclePieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Parent is passed only so the inflater can build
    // layout params for the root. Attaching by hand below keeps root as the layout's own root;
    // with attachToRoot true the inflater would return parent, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_vehicle_piece, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehiclePieceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, for use in the exception message.
    int id;
    // The labeled block is a single failure exit: each lookup either continues to the next or
    // breaks out, and only passing every check reaches the return. For example, if ambulance, b1
    // and b2 are found but b3 is not, id is R.id.b3 at the break, no later ids are tried, and the
    // exception names b3.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      id = R.id.ambulance;
      ImageView ambulance = ViewBindings.findChildViewById(rootView, id);
      if (ambulance == null) {
        break missingId;
      }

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

      id = R.id.b4;
      ImageView b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      ImageView b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      ImageView b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b7;
      ImageView b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.b8;
      ImageView b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This lookup and those for the fram, lock and top_grid ids differ only in the expected
      // class. A view with the right id but another class throws ClassCastException on assignment
      // rather than breaking out.
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.bush1;
      ImageView bush1 = ViewBindings.findChildViewById(rootView, id);
      if (bush1 == null) {
        break missingId;
      }

      id = R.id.bush2;
      ImageView bush2 = ViewBindings.findChildViewById(rootView, id);
      if (bush2 == null) {
        break missingId;
      }

      id = R.id.bush3;
      ImageView bush3 = ViewBindings.findChildViewById(rootView, id);
      if (bush3 == null) {
        break missingId;
      }

      id = R.id.bush4;
      ImageView bush4 = ViewBindings.findChildViewById(rootView, id);
      if (bush4 == null) {
        break missingId;
      }

      id = R.id.bush5;
      ImageView bush5 = ViewBindings.findChildViewById(rootView, id);
      if (bush5 == null) {
        break missingId;
      }

      id = R.id.bush6;
      ImageView bush6 = ViewBindings.findChildViewById(rootView, id);
      if (bush6 == null) {
        break missingId;
      }

      id = R.id.bush7;
      ImageView bush7 = ViewBindings.findChildViewById(rootView, id);
      if (bush7 == null) {
        break missingId;
      }

      id = R.id.bush8;
      ImageView bush8 = ViewBindings.findChildViewById(rootView, id);
      if (bush8 == null) {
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

      id = R.id.fram4;
      FrameLayout fram4 = ViewBindings.findChildViewById(rootView, id);
      if (fram4 == null) {
        break missingId;
      }

      id = R.id.fram5;
      FrameLayout fram5 = ViewBindings.findChildViewById(rootView, id);
      if (fram5 == null) {
        break missingId;
      }

      id = R.id.fram6;
      FrameLayout fram6 = ViewBindings.findChildViewById(rootView, id);
      if (fram6 == null) {
        break missingId;
      }

      id = R.id.fram7;
      FrameLayout fram7 = ViewBindings.findChildViewById(rootView, id);
      if (fram7 == null) {
        break missingId;
      }

      id = R.id.fram8;
      FrameLayout fram8 = ViewBindings.findChildViewById(rootView, id);
      if (fram8 == null) {
        break missingId;
      }

      // Resource ids here and for iv_, iv_anim and top_grid use underscores while the fields use
      // camel case, so renaming an id in the layout means changing the R.id reference in bind.
      id = R.id.img_hand_tap;
      ImageView imgHandTap = ViewBindings.findChildViewById(rootView, id);
      if (imgHandTap == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_anim1;
      ImageView ivAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim1 == null) {
        break missingId;
      }

      id = R.id.iv_anim2;
      ImageView ivAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim2 == null) {
        break missingId;
      }

      id = R.id.iv_anim3;
      ImageView ivAnim3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim3 == null) {
        break missingId;
      }

      id = R.id.iv_anim4;
      ImageView ivAnim4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim4 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.piece1;
      ImageView piece1 = ViewBindings.findChildViewById(rootView, id);
      if (piece1 == null) {
        break missingId;
      }

      id = R.id.piece2;
      ImageView piece2 = ViewBindings.findChildViewById(rootView, id);
      if (piece2 == null) {
        break missingId;
      }

      id = R.id.piece3;
      ImageView piece3 = ViewBindings.findChildViewById(rootView, id);
      if (piece3 == null) {
        break missingId;
      }

      id = R.id.piece4;
      ImageView piece4 = ViewBindings.findChildViewById(rootView, id);
      if (piece4 == null) {
        break missingId;
      }

      id = R.id.piece5;
      ImageView piece5 = ViewBindings.findChildViewById(rootView, id);
      if (piece5 == null) {
        break missingId;
      }

      id = R.id.piece6;
      ImageView piece6 = ViewBindings.findChildViewById(rootView, id);
      if (piece6 == null) {
        break missingId;
      }

      id = R.id.piece7;
      ImageView piece7 = ViewBindings.findChildViewById(rootView, id);
      if (piece7 == null) {
        break missingId;
      }

      id = R.id.piece8;
      ImageView piece8 = ViewBindings.findChildViewById(rootView, id);
      if (piece8 == null) {
        break missingId;
      }

      id = R.id.top_grid;
      LinearLayout topGrid = ViewBindings.findChildViewById(rootView, id);
      if (topGrid == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded, so every argument is non-null. The cast of
      // rootView is the final check and its failure is not caught.
      return new ActivityVehiclePieceBinding((ConstraintLayout) rootView, ambulance, b1, b2, b3, b4,
          b5, b6, b7, b8, back, balloonContainer, bush1, bush2, bush3, bush4, bush5, bush6, bush7,
          bush8, fram1, fram2, fram3, fram4, fram5, fram6, fram7, fram8, imgHandTap, iv1, iv2, iv3,
          iv4, ivAnim1, ivAnim2, ivAnim3, ivAnim4, lock, piece1, piece2, piece3, piece4, piece5,
          piece6, piece7, piece8, topGrid);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.evlelor.preschool.learning.games:id/piece8", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The fixed prefix is joined with the name of the first missing
    // view and thrown, so a binding with null fields is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
