/*
 * Wraps the tracing-draw screen's views in one object, with a typed, non-null field for each.
 * Callers either use an inflate overload, which inflates the layout and then calls bind, or call
 * bind directly on a view tree they already have. bind looks up each child id in a fixed order and
 * builds the object only if every lookup succeeds, so no partly filled binding is ever returned.
 * The fields are final and set once, and they point into the inflated hierarchy for as long as the
 * binding is kept.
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
import com.evlelor.preschool.learning.games.tracing.DrawingPicture_Tracing;

/**
 * Instances come only from bind, since the constructor is private; each public field holds the
 * view found under the matching id below the root.
 */
public final class ActivityTracingDrawBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, not the result of a lookup, so it is the one view whose
   * type is checked by a cast instead of by id.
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
   * The declared types are enforced on assignment in bind: a view under this id that is not a
   * DrawingPicture_Tracing makes bind throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final DrawingPicture_Tracing draw;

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

  /**
   * The three brush-size and three color-size views are looked up one by one, so removing any of
   * the six from the layout makes bind fail.
   */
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
   * Takes the views in field order and does no checks of its own, so the non-null promise on every
   * field rests on bind having tested each argument first.
   */
  private ActivityTracingDrawBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull ImageView chooseColortype, @NonNull ImageView clear,
      @NonNull DrawerLayout drLayoutBrush, @NonNull DrawerLayout drLayoutColor,
      @NonNull DrawingPicture_Tracing draw, @NonNull LinearLayout drawerBrush,
      @NonNull LinearLayout drawerColor, @NonNull ImageView eraser,
      @NonNull RecyclerView horizontalRecyclerView,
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

  /**
   * Returns the LinearLayout that bind received, which is the view to pass to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params on the XML root are not resolved against any container, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityTracingDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params whether or not attaching is asked for; with
   * attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityTracingDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs so that it can cast that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_tracing_draw, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same result as attaching during inflate, while
      // still returning the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twenty-five ids in field order and stops at the first one with no matching descendant;
   * later ids are not tried, so each failed call names only one missing view. For example, if the
   * layout has no view with R.id.lock, the lookups for adViewTop through leftTop succeed, the lock
   * check breaks out, and the message names lock's resource.
   */
  @NonNull
  public static ActivityTracingDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block can be left in only two ways: by the return at its end when every view
    // was found, or by a break that falls through to the throw below.
    missingId: {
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
      DrawingPicture_Tracing draw = ViewBindings.findChildViewById(rootView, id);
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

      // The cast of rootView runs only after all lookups have succeeded, and it throws
      // ClassCastException if the given root is not a LinearLayout.
      return new ActivityTracingDrawBinding((LinearLayout) rootView, adViewTop, back,
          chooseColortype, clear, drLayoutBrush, drLayoutColor, draw, drawerBrush, drawerColor,
          eraser, horizontalRecyclerView, horizontalRecyclerViewFrameview, iv, ivBrushSize1,
          ivBrushSize2, ivBrushSize3, ivColorSize1, ivColorSize2, ivColorSize3, leftTop, lock, next,
          pen, previous, save);
    }
    // id still holds the value from the lookup that failed; getResourceName turns it into its
    // package:type/name form, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing a view fails right at bind time, instead of leaving a
    // null in a field that is marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
