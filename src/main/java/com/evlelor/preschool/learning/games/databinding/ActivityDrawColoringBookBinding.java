/*
 * Binds the views of the activity_draw_coloring_book layout to typed fields so an activity can use
 * them without its own lookups. Control runs from either inflate overload into bind, which finds
 * each required view by id and then passes them all to the private constructor. If any required
 * view is absent, bind throws instead of returning a partly filled binding. The layout's root must
 * be a LinearLayout, and it is exposed both through getRoot and as topL1.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.coloringbook.DrawingPicture;

/**
 * Every field is final and set once in the constructor, so an instance holds references to one
 * inflated view tree for its whole life.
 */
public final class ActivityDrawColoringBookBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as topL1.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chooseColortype;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final DrawerLayout drLayoutBrush;

  @NonNull
  public final DrawerLayout drLayoutColor;

  /**
   * A DrawingPicture view from the coloringbook package; bind casts whatever view carries
   * R.id.draw to this type.
   */
  @NonNull
  public final DrawingPicture draw;

  @NonNull
  public final LinearLayout drawerBrush;

  @NonNull
  public final LinearLayout drawerColor;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final FrameLayout horizontalRecyclerViewFrameview;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBrushSize1;

  @NonNull
  public final ImageView ivBrushSize2;

  @NonNull
  public final ImageView ivBrushSize3;

  @NonNull
  public final ImageView ivColorSize1;

  @NonNull
  public final ImageView ivColorSize2;

  @NonNull
  public final ImageView ivColorSize3;

  @NonNull
  public final ImageView ivColorSize4;

  @NonNull
  public final LinearLayout leftTop;

  @NonNull
  public final ImageView mPaint;

  @NonNull
  public final ImageView pen;

  @NonNull
  public final ImageView save;

  /**
   * The layout root itself, not a separate child; bind fills it by casting rootView rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout topL1;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityDrawColoringBookBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView chooseColortype,
      @NonNull ImageView clear, @NonNull DrawerLayout drLayoutBrush,
      @NonNull DrawerLayout drLayoutColor, @NonNull DrawingPicture draw,
      @NonNull LinearLayout drawerBrush, @NonNull LinearLayout drawerColor,
      @NonNull ImageView eraser, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull FrameLayout horizontalRecyclerViewFrameview, @NonNull ImageView iv,
      @NonNull ImageView ivBrushSize1, @NonNull ImageView ivBrushSize2,
      @NonNull ImageView ivBrushSize3, @NonNull ImageView ivColorSize1,
      @NonNull ImageView ivColorSize2, @NonNull ImageView ivColorSize3,
      @NonNull ImageView ivColorSize4, @NonNull LinearLayout leftTop, @NonNull ImageView mPaint,
      @NonNull ImageView pen, @NonNull ImageView save, @NonNull LinearLayout topL1) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.chooseColortype = chooseColortype;
    this.clear = clear;
    this.drLayoutBrush = drLayoutBrush;
    this.drLayoutColor = drLayoutColor;
    this.draw = draw;
    this.drawerBrush = drawerBrush;
    this.drawerColor = drawerColor;
    this.eraser = eraser;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.horizontalRecyclerViewFrameview = horizontalRecyclerViewFrameview;
    this.iv = iv;
    this.ivBrushSize1 = ivBrushSize1;
    this.ivBrushSize2 = ivBrushSize2;
    this.ivBrushSize3 = ivBrushSize3;
    this.ivColorSize1 = ivColorSize1;
    this.ivColorSize2 = ivColorSize2;
    this.ivColorSize3 = ivColorSize3;
    this.ivColorSize4 = ivColorSize4;
    this.leftTop = leftTop;
    this.mPaint = mPaint;
    this.pen = pen;
    this.save = save;
    this.topL1 = topL1;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the view a caller hands to setContentView or
   * adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityDrawColoringBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawColoringBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root; with true it
    // would return parent, and bind would then search the wrong tree and cast parent to
    // LinearLayout. Parent is still passed so the root's layout params can be generated for that
    // container.
    View root = inflater.inflate(R.layout.activity_draw_coloring_book, parent, false);
    // Attaching needs a non-null parent; calling with a null parent and true throws a
    // NullPointerException at addView after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayout holding every id listed below; a view
   * from another layout fails at the first id it lacks.
   */
  @NonNull
  public static ActivityDrawColoringBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in id for the error message.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a break
    // has left a failing id in id.
    missingId: {
      id = R.id.adViewTop;
      // Lookups run in field order and stop at the first miss, so if both back and clear were
      // missing, the exception would name only back.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_colortype;
      ImageView chooseColortype = ViewBindings.findChildViewById(rootView, id);
      if (chooseColortype == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.dr_layout_brush;
      DrawerLayout drLayoutBrush = ViewBindings.findChildViewById(rootView, id);
      if (drLayoutBrush == null) {
        break missingId;
      }

      id = R.id.dr_layout_color;
      DrawerLayout drLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (drLayoutColor == null) {
        break missingId;
      }

      id = R.id.draw;
      // The result type comes from the variable, so a view of another class under this id fails
      // with a ClassCastException here, not with the missing-view exception.
      DrawingPicture draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.drawer_brush;
      LinearLayout drawerBrush = ViewBindings.findChildViewById(rootView, id);
      if (drawerBrush == null) {
        break missingId;
      }

      id = R.id.drawer_color;
      LinearLayout drawerColor = ViewBindings.findChildViewById(rootView, id);
      if (drawerColor == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageView eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view_frameview;
      FrameLayout horizontalRecyclerViewFrameview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerViewFrameview == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBrushSize1;
      ImageView ivBrushSize1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushSize1 == null) {
        break missingId;
      }

      id = R.id.ivBrushSize2;
      ImageView ivBrushSize2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushSize2 == null) {
        break missingId;
      }

      id = R.id.ivBrushSize3;
      ImageView ivBrushSize3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushSize3 == null) {
        break missingId;
      }

      id = R.id.ivColorSize1;
      ImageView ivColorSize1 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSize1 == null) {
        break missingId;
      }

      id = R.id.ivColorSize2;
      ImageView ivColorSize2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSize2 == null) {
        break missingId;
      }

      id = R.id.ivColorSize3;
      ImageView ivColorSize3 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSize3 == null) {
        break missingId;
      }

      id = R.id.ivColorSize4;
      ImageView ivColorSize4 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSize4 == null) {
        break missingId;
      }

      id = R.id.leftTop;
      LinearLayout leftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.mPaint;
      ImageView mPaint = ViewBindings.findChildViewById(rootView, id);
      if (mPaint == null) {
        break missingId;
      }

      id = R.id.pen;
      ImageView pen = ViewBindings.findChildViewById(rootView, id);
      if (pen == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // No lookup is needed because topL1 is the root itself; a root that is not a LinearLayout
      // throws a ClassCastException here.
      LinearLayout topL1 = (LinearLayout) rootView;

      // The same root object fills both rootView and topL1, so getRoot() and topL1 always refer to
      // one view.
      return new ActivityDrawColoringBookBinding((LinearLayout) rootView, adViewTop, back,
          chooseColortype, clear, drLayoutBrush, drLayoutColor, draw, drawerBrush, drawerColor,
          eraser, horizontalRecyclerView, horizontalRecyclerViewFrameview, iv, ivBrushSize1,
          ivBrushSize2, ivBrushSize3, ivColorSize1, ivColorSize2, ivColorSize3, ivColorSize4,
          leftTop, mPaint, pen, save, topL1);
    }
    // getResourceName gives the full name, package, type and entry, of the first id not found,
    // which makes the message name the exact view; an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that expect a different
    // exception type for a bad layout will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
