/*
 * Holds typed references to the 16 required child views of the activity_shape_learn layout, whose
 * root is a LinearLayout. The inflate overloads inflate that layout and hand its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind checks the children in field order
 * and builds the object only when all of them are present. Otherwise it throws an exception naming
 * the first missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityShapeLearnBinding implements ViewBinding {
  /**
   * Returned from getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  /**
   * Bound from the id all_shapes_ll; the underscored id becomes camel case in the field name.
   */
  @NonNull
  public final LinearLayout allShapesLl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCube;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivHexagone;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView ivPentagone;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivSemiCircle;

  @NonNull
  public final ImageView ivSquare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView shapeName;

  /**
   * Called only from bind after all 16 lookups succeed; the parameter order must line up with the
   * argument list there.
   */
  private ActivityShapeLearnBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull LinearLayout allShapesLl, @NonNull ImageView back,
      @NonNull ImageView ivCircle, @NonNull ImageView ivCube, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivHeart, @NonNull ImageView ivHexagone, @NonNull ImageView ivOval,
      @NonNull ImageView ivPentagone, @NonNull ImageView ivRect, @NonNull ImageView ivSemiCircle,
      @NonNull ImageView ivSquare, @NonNull ImageView ivStar, @NonNull ImageView ivTriangle,
      @NonNull TextView shapeName) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.allShapesLl = allShapesLl;
    this.back = back;
    this.ivCircle = ivCircle;
    this.ivCube = ivCube;
    this.ivDiamond = ivDiamond;
    this.ivHeart = ivHeart;
    this.ivHexagone = ivHexagone;
    this.ivOval = ivOval;
    this.ivPentagone = ivPentagone;
    this.ivRect = ivRect;
    this.ivSemiCircle = ivSemiCircle;
    this.ivSquare = ivSquare;
    this.ivStar = ivStar;
    this.ivTriangle = ivTriangle;
    this.shapeName = shapeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityShapeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added manually when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ActivityShapeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shape_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if ivOval is missing, the lookups for adViewTop through ivHexagone succeed, the block
   * exits with id equal to R.id.ivOval, and the exception names that entry. A view found under an
   * id but of a different class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityShapeLearnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.all_shapes_ll;
      LinearLayout allShapesLl = ViewBindings.findChildViewById(rootView, id);
      if (allShapesLl == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivCube;
      ImageView ivCube = ViewBindings.findChildViewById(rootView, id);
      if (ivCube == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivHexagone;
      ImageView ivHexagone = ViewBindings.findChildViewById(rootView, id);
      if (ivHexagone == null) {
        break missingId;
      }

      id = R.id.ivOval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.ivPentagone;
      ImageView ivPentagone = ViewBindings.findChildViewById(rootView, id);
      if (ivPentagone == null) {
        break missingId;
      }

      id = R.id.ivRect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.ivSemiCircle;
      ImageView ivSemiCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSemiCircle == null) {
        break missingId;
      }

      id = R.id.ivSquare;
      ImageView ivSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivSquare == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.shapeName;
      TextView shapeName = ViewBindings.findChildViewById(rootView, id);
      if (shapeName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the bound root is another
      // view type.
      return new ActivityShapeLearnBinding((LinearLayout) rootView, adViewTop, allShapesLl, back,
          ivCircle, ivCube, ivDiamond, ivHeart, ivHexagone, ivOval, ivPentagone, ivRect,
          ivSemiCircle, ivSquare, ivStar, ivTriangle, shapeName);
    }
    // Reached only through a break, when id holds the resource id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
