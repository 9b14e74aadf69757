/*
 * Binds the eleven required views of the activity_sink_and_float layout, including a RecyclerView
 * and a LinearLayout, to public final fields. inflate creates the tree and delegates to bind. bind
 * checks each id in turn beneath the given root, then either constructs the binding with all of
 * them or throws a NullPointerException naming the first id it failed to find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySinkAndFloatBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root view passed to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ConstraintLayout conObjs;

  @NonNull
  public final ConstraintLayout conTank;

  @NonNull
  public final ImageView ivBunny;

  @NonNull
  public final ImageView ivFloor;

  @NonNull
  public final ImageView ivObjDrop;

  @NonNull
  public final ImageView ivTankWater;

  @NonNull
  public final LinearLayout lock;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvObj;

  @NonNull
  public final ImageView tt;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySinkAndFloatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnClear, @NonNull ConstraintLayout conObjs,
      @NonNull ConstraintLayout conTank, @NonNull ImageView ivBunny, @NonNull ImageView ivFloor,
      @NonNull ImageView ivObjDrop, @NonNull ImageView ivTankWater, @NonNull LinearLayout lock,
      @NonNull RecyclerView rvObj, @NonNull ImageView tt) {
    this.rootView = rootView;
    this.back = back;
    this.btnClear = btnClear;
    this.conObjs = conObjs;
    this.conTank = conTank;
    this.ivBunny = ivBunny;
    this.ivFloor = ivFloor;
    this.ivObjDrop = ivObjDrop;
    this.ivTankWater = ivTankWater;
    this.lock = lock;
    this.rvObj = rvObj;
    this.tt = tt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinkAndFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinkAndFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens below, so the value handed to bind is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.activity_sink_and_float, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinkAndFloatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block. For example, if
    // rv_obj is missing, back through lock were found, id holds R.id.rv_obj, and tt is never
    // searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.con_objs;
      ConstraintLayout conObjs = ViewBindings.findChildViewById(rootView, id);
      if (conObjs == null) {
        break missingId;
      }

      id = R.id.con_tank;
      ConstraintLayout conTank = ViewBindings.findChildViewById(rootView, id);
      if (conTank == null) {
        break missingId;
      }

      id = R.id.iv_bunny;
      ImageView ivBunny = ViewBindings.findChildViewById(rootView, id);
      if (ivBunny == null) {
        break missingId;
      }

      id = R.id.iv_floor;
      ImageView ivFloor = ViewBindings.findChildViewById(rootView, id);
      if (ivFloor == null) {
        break missingId;
      }

      id = R.id.iv_obj_drop;
      ImageView ivObjDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivObjDrop == null) {
        break missingId;
      }

      id = R.id.iv_tank_water;
      ImageView ivTankWater = ViewBindings.findChildViewById(rootView, id);
      if (ivTankWater == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.rv_obj;
      RecyclerView rvObj = ViewBindings.findChildViewById(rootView, id);
      if (rvObj == null) {
        break missingId;
      }

      id = R.id.tt;
      ImageView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySinkAndFloatBinding((ConstraintLayout) rootView, back, btnClear, conObjs,
          conTank, ivBunny, ivFloor, ivObjDrop, ivTankWater, lock, rvObj, tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the last id set inside the block, which is the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
