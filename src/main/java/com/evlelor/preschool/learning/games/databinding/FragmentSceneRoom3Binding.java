/*
 * Binds the views of the fragment_scene_room3 layout to typed fields: a door, three items, a
 * floor, numbered objects, an animal image and three shelves. The inflate overloads create the
 * view tree and hand its root to bind; bind can also be called on a root built elsewhere. bind
 * resolves twenty-two children in a fixed order and constructs the binding only when every one
 * exists. Otherwise it stops at the first absent id and throws a NullPointerException naming that
 * id. Each field is final and refers to the view found during that single bind call.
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

public final class FragmentSceneRoom3Binding implements ViewBinding {
  /**
   * Top of the layout. bind casts the view it receives to FrameLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bgFrame;

  /**
   * Each public view field is assigned once by the constructor and cannot be null after a
   * successful bind.
   */
  @NonNull
  public final ImageView door;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView item3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFloor;

  @NonNull
  public final ImageView ivObj1;

  @NonNull
  public final ImageView ivObj10;

  @NonNull
  public final ImageView ivObj11;

  @NonNull
  public final ImageView ivObj13;

  @NonNull
  public final ImageView ivObj3;

  @NonNull
  public final ImageView ivObj4;

  @NonNull
  public final ImageView ivObj5;

  @NonNull
  public final ImageView ivObj6;

  /**
   * Unlike its numbered neighbours, this view is a ConstraintLayout, so code can reach the
   * children inside it but cannot treat it as an ImageView.
   */
  @NonNull
  public final ConstraintLayout ivObj7;

  @NonNull
  public final ImageView ivObj8;

  @NonNull
  public final ImageView ivObj9;

  @NonNull
  public final ImageView ivTheanimal;

  /**
   * The three shelves are LinearLayouts, so their children are laid out in a row or column by the
   * layout itself, not by this class.
   */
  @NonNull
  public final LinearLayout shelf1;

  @NonNull
  public final LinearLayout shelf2;

  @NonNull
  public final LinearLayout shelf3;

  /**
   * Reachable only from bind, after each of the twenty-two arguments has passed its null check.
   */
  private FragmentSceneRoom3Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bgFrame, @NonNull ImageView door, @NonNull ImageView item1,
      @NonNull ImageView item2, @NonNull ImageView item3, @NonNull ImageView ivBg,
      @NonNull ImageView ivFloor, @NonNull ImageView ivObj1, @NonNull ImageView ivObj10,
      @NonNull ImageView ivObj11, @NonNull ImageView ivObj13, @NonNull ImageView ivObj3,
      @NonNull ImageView ivObj4, @NonNull ImageView ivObj5, @NonNull ImageView ivObj6,
      @NonNull ConstraintLayout ivObj7, @NonNull ImageView ivObj8, @NonNull ImageView ivObj9,
      @NonNull ImageView ivTheanimal, @NonNull LinearLayout shelf1, @NonNull LinearLayout shelf2,
      @NonNull LinearLayout shelf3) {
    this.rootView = rootView;
    this.bgFrame = bgFrame;
    this.door = door;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.ivBg = ivBg;
    this.ivFloor = ivFloor;
    this.ivObj1 = ivObj1;
    this.ivObj10 = ivObj10;
    this.ivObj11 = ivObj11;
    this.ivObj13 = ivObj13;
    this.ivObj3 = ivObj3;
    this.ivObj4 = ivObj4;
    this.ivObj5 = ivObj5;
    this.ivObj6 = ivObj6;
    this.ivObj7 = ivObj7;
    this.ivObj8 = ivObj8;
    this.ivObj9 = ivObj9;
    this.ivTheanimal = ivTheanimal;
    this.shelf1 = shelf1;
    this.shelf2 = shelf2;
    this.shelf3 = shelf3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same root object on every call, matching the ViewBinding contract so callers can attach
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentSceneRoom3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params; the caller
    // must place getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneRoom3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout's own root, which bind needs.
    // Attaching, when requested, is done by hand on the next line, while the parent still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_scene_room3, parent, false);
    // The view is added to parent before bind runs, so a missing-view exception from bind leaves
    // it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneRoom3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup that finds nothing breaks out of this block. id still holds the failing
    // lookup's value, which the code after the block reports.
    missingId: {
      id = R.id.bg_frame;
      // The lookup walks the whole subtree under rootView. The target type comes from the
      // variable, so a view with this id but a different class throws ClassCastException when
      // assigned.
      ConstraintLayout bgFrame = ViewBindings.findChildViewById(rootView, id);
      if (bgFrame == null) {
        break missingId;
      }

      id = R.id.door;
      ImageView door = ViewBindings.findChildViewById(rootView, id);
      if (door == null) {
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_floor;
      ImageView ivFloor = ViewBindings.findChildViewById(rootView, id);
      if (ivFloor == null) {
        break missingId;
      }

      id = R.id.iv_obj1;
      ImageView ivObj1 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj1 == null) {
        break missingId;
      }

      id = R.id.iv_obj10;
      ImageView ivObj10 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj10 == null) {
        break missingId;
      }

      id = R.id.iv_obj11;
      ImageView ivObj11 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj11 == null) {
        break missingId;
      }

      id = R.id.iv_obj13;
      ImageView ivObj13 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj13 == null) {
        break missingId;
      }

      id = R.id.iv_obj3;
      ImageView ivObj3 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj3 == null) {
        break missingId;
      }

      id = R.id.iv_obj4;
      ImageView ivObj4 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj4 == null) {
        break missingId;
      }

      id = R.id.iv_obj5;
      ImageView ivObj5 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj5 == null) {
        break missingId;
      }

      id = R.id.iv_obj6;
      ImageView ivObj6 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj6 == null) {
        break missingId;
      }

      id = R.id.iv_obj7;
      // Looked up as a ConstraintLayout. If the layout puts a view of another class under iv_obj7,
      // assigning it throws ClassCastException instead of the missing-view error.
      ConstraintLayout ivObj7 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj7 == null) {
        break missingId;
      }

      id = R.id.iv_obj8;
      ImageView ivObj8 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj8 == null) {
        break missingId;
      }

      id = R.id.iv_obj9;
      ImageView ivObj9 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj9 == null) {
        break missingId;
      }

      id = R.id.iv_theanimal;
      ImageView ivTheanimal = ViewBindings.findChildViewById(rootView, id);
      if (ivTheanimal == null) {
        break missingId;
      }

      id = R.id.shelf1;
      // Shelves are resolved last, so a layout missing both a shelf and an earlier view reports
      // only the earlier one.
      LinearLayout shelf1 = ViewBindings.findChildViewById(rootView, id);
      if (shelf1 == null) {
        break missingId;
      }

      id = R.id.shelf2;
      LinearLayout shelf2 = ViewBindings.findChildViewById(rootView, id);
      if (shelf2 == null) {
        break missingId;
      }

      id = R.id.shelf3;
      LinearLayout shelf3 = ViewBindings.findChildViewById(rootView, id);
      if (shelf3 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast to FrameLayout is the last
      // check on rootView's type.
      return new FragmentSceneRoom3Binding((FrameLayout) rootView, bgFrame, door, item1, item2,
          item3, ivBg, ivFloor, ivObj1, ivObj10, ivObj11, ivObj13, ivObj3, ivObj4, ivObj5, ivObj6,
          ivObj7, ivObj8, ivObj9, ivTheanimal, shelf1, shelf2, shelf3);
    }
    // Only a break reaches here. getResourceName turns the int id into a readable name, such as
    // com.evlelor.preschool.learning.games:id/shelf2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no catch clause at call sites and ends the bind
    // with no binding created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
