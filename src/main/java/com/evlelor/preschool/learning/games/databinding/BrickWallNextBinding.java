/*
 * Binds the brick_wall_next layout, whose root is a ConstraintLayout, to typed references for six
 * image views and one FrameLayout named giftBox. inflate builds the layout unattached and passes
 * its root to bind. bind looks up all seven required ids in a fixed order. If any is absent, it
 * throws an exception naming the first one missing. Otherwise it gives the views and the root to
 * the private constructor.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class BrickWallNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boxBack;

  @NonNull
  public final ImageView boxFront;

  @NonNull
  public final ImageView boxLid;

  /**
   * The only non-image child bound here, so it exposes FrameLayout methods directly, while the
   * other six fields expose only ImageView methods.
   */
  @NonNull
  public final FrameLayout giftBox;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView pictureActual;

  @NonNull
  public final ImageView ratWdHouse;

  /**
   * Private so instances come only from bind, after every view has been found, which keeps each
   * field non-null.
   */
  private BrickWallNextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boxBack,
      @NonNull ImageView boxFront, @NonNull ImageView boxLid, @NonNull FrameLayout giftBox,
      @NonNull ImageView picture, @NonNull ImageView pictureActual, @NonNull ImageView ratWdHouse) {
    this.rootView = rootView;
    this.boxBack = boxBack;
    this.boxFront = boxFront;
    this.boxLid = boxLid;
    this.giftBox = giftBox;
    this.picture = picture;
    this.pictureActual = pictureActual;
    this.ratWdHouse = ratWdHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrickWallNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller gets an unattached root and must add it
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrickWallNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout's own root, which bind requires. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.brick_wall_next, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrickWallNextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order box_back, box_front, box_lid, gift_box, picture, picture_actual,
      // rat_wd_house. If box_lid and picture are both missing, for example, the message names
      // box_lid.
      id = R.id.box_back;
      ImageView boxBack = ViewBindings.findChildViewById(rootView, id);
      if (boxBack == null) {
        break missingId;
      }

      id = R.id.box_front;
      ImageView boxFront = ViewBindings.findChildViewById(rootView, id);
      if (boxFront == null) {
        break missingId;
      }

      id = R.id.box_lid;
      ImageView boxLid = ViewBindings.findChildViewById(rootView, id);
      if (boxLid == null) {
        break missingId;
      }

      id = R.id.gift_box;
      FrameLayout giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_actual;
      ImageView pictureActual = ViewBindings.findChildViewById(rootView, id);
      if (pictureActual == null) {
        break missingId;
      }

      id = R.id.rat_wd_house;
      ImageView ratWdHouse = ViewBindings.findChildViewById(rootView, id);
      if (ratWdHouse == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException even after all seven views were found.
      return new BrickWallNextBinding((ConstraintLayout) rootView, boxBack, boxFront, boxLid,
          giftBox, picture, pictureActual, ratWdHouse);
    }
    // Reached only through a break, with id holding the first view that was not found. It is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
