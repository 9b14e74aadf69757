/*
 * Binds the views of the worksheet drawing screen layout to typed fields, so callers reach each
 * widget without calling findViewById themselves. The layout is inflated through inflate, or an
 * existing view tree is wrapped with bind. bind looks up every required view by ID in a fixed
 * order. If all are found, it builds one immutable holder whose public final fields stay fixed for
 * its lifetime. The first ID that is not found ends the lookup and raises an exception naming that
 * resource.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.worksheets.WordSheetView;

public final class ActivityWorkSheetDrawBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so a layout whose top element is any other type fails with ClassCastException.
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
   * Declared as the app's own WordSheetView, so the layout must use that class for the draw ID, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WordSheetView draw;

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
  public final LinearLayout leftTop;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final Button next;

  @NonNull
  public final ImageView pen;

  @NonNull
  public final Button previous;

  @NonNull
  public final ImageView save;

  /**
   * Private, so instances come only from bind, which passes in the root and all 25 child views
   * after each lookup has returned non-null.
   */
  private ActivityWorkSheetDrawBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView chooseColortype,
      @NonNull ImageView clear, @NonNull DrawerLayout drLayoutBrush,
      @NonNull DrawerLayout drLayoutColor, @NonNull WordSheetView draw,
      @NonNull LinearLayout drawerBrush, @NonNull LinearLayout drawerColor,
      @NonNull ImageView eraser, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull FrameLayout horizontalRecyclerViewFrameview, @NonNull ImageView iv,
      @NonNull ImageView ivBrushSize1, @NonNull ImageView ivBrushSize2,
      @NonNull ImageView ivBrushSize3, @NonNull ImageView ivColorSize1,
      @NonNull ImageView ivColorSize2, @NonNull ImageView ivColorSize3,
      @NonNull LinearLayout leftTop, @NonNull LinearLayout lock, @NonNull Button next,
      @NonNull ImageView pen, @NonNull Button previous, @NonNull ImageView save) {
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
    this.leftTop = leftTop;
    this.lock = lock;
    this.next = next;
    this.pen = pen;
    this.previous = previous;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call. An activity typically passes it to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityWorkSheetDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and no parent-specific
    // layout params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkSheetDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, and attaching is done by addView below instead. The
    // parent is still passed so that the root's layout attributes become params suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_work_sheet_draw, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkSheetDrawBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the code below the block knows
    // which view was absent.
    int id;
    // Labeled block: each failed lookup breaks out past the return and reaches the throw. Lookups
    // run top to bottom, so only the first missing view is reported, and the later IDs are never
    // checked.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById searches the views below rootView. The generic return is cast on
      // assignment, so a view with this ID but a different class throws ClassCastException rather
      // than returning null.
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
      WordSheetView draw = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.leftTop;
      LinearLayout leftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pen;
      ImageView pen = ViewBindings.findChildViewById(rootView, id);
      if (pen == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null, matching the
      // constructor's @NonNull contract.
      return new ActivityWorkSheetDrawBinding((LinearLayout) rootView, adViewTop, back,
          chooseColortype, clear, drLayoutBrush, drLayoutColor, draw, drawerBrush, drawerColor,
          eraser, horizontalRecyclerView, horizontalRecyclerViewFrameview, iv, ivBrushSize1,
          ivBrushSize2, ivBrushSize3, ivColorSize1, ivColorSize2, ivColorSize3, leftTop, lock, next,
          pen, previous, save);
    }
    // Example: if the clear view is absent, id still equals R.id.clear. getResourceName returns
    // the package:type/entry form, so the message ends with ":id/clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
