/*
 * Binds the views of the activity_vehicle_quiz layout, whose root is a LinearLayout, to eight
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child by id in field order and builds the binding only when all are present. The
 * first missing id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityVehicleQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView shadow1;

  @NonNull
  public final ImageView veh1;

  @NonNull
  public final ImageView veh2;

  @NonNull
  public final ImageView veh3;

  @NonNull
  public final ImageView veh4;

  private ActivityVehicleQuizBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView shadow1, @NonNull ImageView veh1,
      @NonNull ImageView veh2, @NonNull ImageView veh3, @NonNull ImageView veh4) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.shadow1 = shadow1;
    this.veh1 = veh1;
    this.veh2 = veh2;
    this.veh3 = veh3;
    this.veh4 = veh4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's own root for bind, and parent only
    // supplies layout params. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleQuizBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is left at the first id whose lookup returned null. For example, with
    // adViewTop and back found but balloonContainer missing, the exception names balloonContainer,
    // and shadow_1 through veh_4 are never looked up.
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

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.shadow_1;
      ImageView shadow1 = ViewBindings.findChildViewById(rootView, id);
      if (shadow1 == null) {
        break missingId;
      }

      id = R.id.veh_1;
      ImageView veh1 = ViewBindings.findChildViewById(rootView, id);
      if (veh1 == null) {
        break missingId;
      }

      id = R.id.veh_2;
      ImageView veh2 = ViewBindings.findChildViewById(rootView, id);
      if (veh2 == null) {
        break missingId;
      }

      id = R.id.veh_3;
      ImageView veh3 = ViewBindings.findChildViewById(rootView, id);
      if (veh3 == null) {
        break missingId;
      }

      id = R.id.veh_4;
      ImageView veh4 = ViewBindings.findChildViewById(rootView, id);
      if (veh4 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed, and a root of another
      // class throws ClassCastException here.
      return new ActivityVehicleQuizBinding((LinearLayout) rootView, adViewTop, back,
          balloonContainer, shadow1, veh1, veh2, veh3, veh4);
    }
    // Converts the failed numeric id into its full resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
