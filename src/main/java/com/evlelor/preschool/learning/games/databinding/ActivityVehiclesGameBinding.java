/*
 * Gives typed access to the activity_vehicles_game layout, whose root is a ConstraintLayout. Below
 * the root it holds 22 views: a FrameLayout ad container, a premium LinearLayout, an inner
 * ConstraintLayout and nineteen ImageViews. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and hand the root to bind. bind resolves every id
 * in a fixed order and throws on the first one it cannot find, so an instance only exists with
 * every field set. The public fields are then read directly by whatever drives the screen.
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

/**
 * Fields are final and non-null; they are filled once by the private constructor and never
 * reassigned, so a binding always refers to the same view tree it was built from.
 */
public final class ActivityVehiclesGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView aeroplane;

  @NonNull
  public final ImageView ambulance;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView boat;

  @NonNull
  public final ImageView car;

  @NonNull
  public final ImageView dragVehicle;

  @NonNull
  public final ImageView fireTruck;

  @NonNull
  public final ImageView helicopter;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView hintHand2;

  @NonNull
  public final ImageView jetski;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView policeCar;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView road1Img;

  @NonNull
  public final ImageView roadImg;

  @NonNull
  public final ImageView skyImg;

  @NonNull
  public final ImageView spaceship;

  @NonNull
  public final ImageView tractor;

  @NonNull
  public final ConstraintLayout vLayout;

  @NonNull
  public final ImageView waterImg;

  /**
   * Arguments are positional and mostly ImageView, so two of them could be swapped and still
   * compile. bind's call must list them in exactly this order or a field would point at the wrong
   * view.
   */
  private ActivityVehiclesGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView aeroplane, @NonNull ImageView ambulance,
      @NonNull ImageView back, @NonNull ImageView boat, @NonNull ImageView car,
      @NonNull ImageView dragVehicle, @NonNull ImageView fireTruck, @NonNull ImageView helicopter,
      @NonNull ImageView hintHand, @NonNull ImageView hintHand2, @NonNull ImageView jetski,
      @NonNull ImageView lock, @NonNull ImageView policeCar, @NonNull LinearLayout premium,
      @NonNull ImageView road1Img, @NonNull ImageView roadImg, @NonNull ImageView skyImg,
      @NonNull ImageView spaceship, @NonNull ImageView tractor, @NonNull ConstraintLayout vLayout,
      @NonNull ImageView waterImg) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.aeroplane = aeroplane;
    this.ambulance = ambulance;
    this.back = back;
    this.boat = boat;
    this.car = car;
    this.dragVehicle = dragVehicle;
    this.fireTruck = fireTruck;
    this.helicopter = helicopter;
    this.hintHand = hintHand;
    this.hintHand2 = hintHand2;
    this.jetski = jetski;
    this.lock = lock;
    this.policeCar = policeCar;
    this.premium = premium;
    this.road1Img = road1Img;
    this.roadImg = roadImg;
    this.skyImg = skyImg;
    this.spaceship = spaceship;
    this.tractor = tractor;
    this.vLayout = vLayout;
    this.waterImg = waterImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehiclesGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclesGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself instead of parent,
    // while parent, if present, still provides the layout params used for the root.
    View root = inflater.inflate(R.layout.activity_vehicles_game, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehiclesGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // left at the failing id.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported.
      // For example, a layout lacking both boat and tractor reports boat.
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.aeroplane;
      ImageView aeroplane = ViewBindings.findChildViewById(rootView, id);
      if (aeroplane == null) {
        break missingId;
      }

      id = R.id.ambulance;
      ImageView ambulance = ViewBindings.findChildViewById(rootView, id);
      if (ambulance == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.boat;
      ImageView boat = ViewBindings.findChildViewById(rootView, id);
      if (boat == null) {
        break missingId;
      }

      id = R.id.car;
      ImageView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.dragVehicle;
      ImageView dragVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dragVehicle == null) {
        break missingId;
      }

      // This id and police_car below use underscores while their fields are camelCase, so
      // searching the layout for the field name will not find the view.
      id = R.id.fire_truck;
      ImageView fireTruck = ViewBindings.findChildViewById(rootView, id);
      if (fireTruck == null) {
        break missingId;
      }

      id = R.id.helicopter;
      ImageView helicopter = ViewBindings.findChildViewById(rootView, id);
      if (helicopter == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.hintHand2;
      ImageView hintHand2 = ViewBindings.findChildViewById(rootView, id);
      if (hintHand2 == null) {
        break missingId;
      }

      id = R.id.jetski;
      ImageView jetski = ViewBindings.findChildViewById(rootView, id);
      if (jetski == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.police_car;
      ImageView policeCar = ViewBindings.findChildViewById(rootView, id);
      if (policeCar == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.road1Img;
      ImageView road1Img = ViewBindings.findChildViewById(rootView, id);
      if (road1Img == null) {
        break missingId;
      }

      id = R.id.roadImg;
      ImageView roadImg = ViewBindings.findChildViewById(rootView, id);
      if (roadImg == null) {
        break missingId;
      }

      id = R.id.skyImg;
      ImageView skyImg = ViewBindings.findChildViewById(rootView, id);
      if (skyImg == null) {
        break missingId;
      }

      id = R.id.spaceship;
      ImageView spaceship = ViewBindings.findChildViewById(rootView, id);
      if (spaceship == null) {
        break missingId;
      }

      id = R.id.tractor;
      ImageView tractor = ViewBindings.findChildViewById(rootView, id);
      if (tractor == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so vLayout is a different ConstraintLayout from
      // the root returned by getRoot.
      id = R.id.vLayout;
      ConstraintLayout vLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLayout == null) {
        break missingId;
      }

      id = R.id.waterImg;
      ImageView waterImg = ViewBindings.findChildViewById(rootView, id);
      if (waterImg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a layout with another root
      // type fails here with ClassCastException after all lookups succeeded.
      return new ActivityVehiclesGameBinding((ConstraintLayout) rootView, adViewTop, aeroplane,
          ambulance, back, boat, car, dragVehicle, fireTruck, helicopter, hintHand, hintHand2,
          jetski, lock, policeCar, premium, road1Img, roadImg, skyImg, spaceship, tractor, vLayout,
          waterImg);
    }
    // The message carries the resource name rather than the raw integer, so the failing view can
    // be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
