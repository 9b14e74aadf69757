/*
 * Holds typed references to the five views of the activity_vehicles layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required id in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find. Callers use getRoot as the screen content and read the
 * public fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Every field is final and non-null because the only constructor is private and is reached only
 * after bind has found all five views.
 */
public final class ActivityVehiclesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ageGLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bgList;

  @NonNull
  public final ImageView parentControl;

  @NonNull
  public final RecyclerView vehiclesPageRecyclerview;

  private ActivityVehiclesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ageGLay,
      @NonNull ImageView back, @NonNull LinearLayout bgList, @NonNull ImageView parentControl,
      @NonNull RecyclerView vehiclesPageRecyclerview) {
    this.rootView = rootView;
    this.ageGLay = ageGLay;
    this.back = back;
    this.bgList = bgList;
    this.parentControl = parentControl;
    this.vehiclesPageRecyclerview = vehiclesPageRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs. A non-null parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.ageGLay;
      LinearLayout ageGLay = ViewBindings.findChildViewById(rootView, id);
      if (ageGLay == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_list;
      LinearLayout bgList = ViewBindings.findChildViewById(rootView, id);
      if (bgList == null) {
        break missingId;
      }

      id = R.id.parent_control;
      ImageView parentControl = ViewBindings.findChildViewById(rootView, id);
      if (parentControl == null) {
        break missingId;
      }

      id = R.id.vehiclesPageRecyclerview;
      RecyclerView vehiclesPageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesPageRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVehiclesBinding((FrameLayout) rootView, ageGLay, back, bgList,
          parentControl, vehiclesPageRecyclerview);
    }
    // getResourceName turns the numeric id into a name of the form package:id/name, so a missing
    // back image shows up as id/back in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
