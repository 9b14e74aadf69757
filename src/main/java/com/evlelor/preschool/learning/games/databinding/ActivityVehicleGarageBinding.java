/*
 * Gives typed access to the views of the activity_vehicle_garage layout, so callers do not have to
 * look each one up by id. Both inflate overloads build the layout's view tree and hand its root to
 * bind. bind finds twenty-one child views by id and passes them, with the root cast to
 * FrameLayout, to the private constructor. If the layout lacks any one of those ids, bind throws
 * instead of returning a partly filled object. A built instance holds no other state, and getRoot
 * returns the same root every time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityVehicleGarageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to FrameLayout, so the
   * layout's top element must be a FrameLayout or construction fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set only by the constructor. That constructor is reached only
   * after every lookup in bind has succeeded, so no field is null on a built instance.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bgOpt1;

  @NonNull
  public final FrameLayout bgOpt2;

  @NonNull
  public final FrameLayout bgOpt3;

  @NonNull
  public final FrameLayout farmHouse;

  @NonNull
  public final ImageView farmHouse1;

  @NonNull
  public final ImageView farmHouse2;

  @NonNull
  public final ImageView farmHouseShutter;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView note1;

  @NonNull
  public final ImageView note2;

  @NonNull
  public final ImageView option1;

  @NonNull
  public final ImageView option2;

  @NonNull
  public final ImageView option3;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView shadow1;

  @NonNull
  public final ImageView shadow2;

  @NonNull
  public final ImageView shadow3;

  @NonNull
  public final LinearLayout shadowContainer;

  @NonNull
  public final ImageView soundBtn;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it. Arguments are stored as given, with no checks of their own.
   */
  private ActivityVehicleGarageBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout bgOpt1, @NonNull FrameLayout bgOpt2, @NonNull FrameLayout bgOpt3,
      @NonNull FrameLayout farmHouse, @NonNull ImageView farmHouse1, @NonNull ImageView farmHouse2,
      @NonNull ImageView farmHouseShutter, @NonNull ImageView hint, @NonNull LinearLayout lock,
      @NonNull ImageView note1, @NonNull ImageView note2, @NonNull ImageView option1,
      @NonNull ImageView option2, @NonNull ImageView option3, @NonNull ImageView picture,
      @NonNull ImageView shadow1, @NonNull ImageView shadow2, @NonNull ImageView shadow3,
      @NonNull LinearLayout shadowContainer, @NonNull ImageView soundBtn) {
    this.rootView = rootView;
    this.back = back;
    this.bgOpt1 = bgOpt1;
    this.bgOpt2 = bgOpt2;
    this.bgOpt3 = bgOpt3;
    this.farmHouse = farmHouse;
    this.farmHouse1 = farmHouse1;
    this.farmHouse2 = farmHouse2;
    this.farmHouseShutter = farmHouseShutter;
    this.hint = hint;
    this.lock = lock;
    this.note1 = note1;
    this.note2 = note2;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.picture = picture;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.shadowContainer = shadowContainer;
    this.soundBtn = soundBtn;
  }

  /**
   * Returns the root captured at construction, so repeated calls yield the same view object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to generate LayoutParams from, so layout
   * attributes on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityVehicleGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout's own root
    // rather than the parent. Passing parent still lets the inflater create matching LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.activity_vehicle_garage, parent, false);
    // Attaching is done by hand so bind still receives the layout root. A true flag with a null
    // parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleGarageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // Labelled block: any failed lookup breaks out past the return to the throw at the end. At
    // that point id still holds the id that was just searched for.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is named in the error.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_opt1;
      FrameLayout bgOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (bgOpt1 == null) {
        break missingId;
      }

      id = R.id.bg_opt2;
      FrameLayout bgOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (bgOpt2 == null) {
        break missingId;
      }

      id = R.id.bg_opt3;
      FrameLayout bgOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (bgOpt3 == null) {
        break missingId;
      }

      id = R.id.farm_house;
      FrameLayout farmHouse = ViewBindings.findChildViewById(rootView, id);
      if (farmHouse == null) {
        break missingId;
      }

      id = R.id.farm_house1;
      ImageView farmHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (farmHouse1 == null) {
        break missingId;
      }

      id = R.id.farm_house2;
      ImageView farmHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (farmHouse2 == null) {
        break missingId;
      }

      id = R.id.farm_house_shutter;
      ImageView farmHouseShutter = ViewBindings.findChildViewById(rootView, id);
      if (farmHouseShutter == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.note1;
      ImageView note1 = ViewBindings.findChildViewById(rootView, id);
      if (note1 == null) {
        break missingId;
      }

      id = R.id.note2;
      ImageView note2 = ViewBindings.findChildViewById(rootView, id);
      if (note2 == null) {
        break missingId;
      }

      id = R.id.option1;
      ImageView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      ImageView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      ImageView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.shadow_1;
      ImageView shadow1 = ViewBindings.findChildViewById(rootView, id);
      if (shadow1 == null) {
        break missingId;
      }

      id = R.id.shadow_2;
      ImageView shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.shadow_3;
      ImageView shadow3 = ViewBindings.findChildViewById(rootView, id);
      if (shadow3 == null) {
        break missingId;
      }

      id = R.id.shadow_container;
      LinearLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      id = R.id.sound_btn;
      ImageView soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded. The cast relies on the caller passing the layout's root,
      // not some other view that merely contains these ids.
      return new ActivityVehicleGarageBinding((FrameLayout) rootView, back, bgOpt1, bgOpt2, bgOpt3,
          farmHouse, farmHouse1, farmHouse2, farmHouseShutter, hint, lock, note1, note2, option1,
          option2, option3, picture, shadow1, shadow2, shadow3, shadowContainer, soundBtn);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form. For
    // example, a missing sound button yields a message ending in "id/sound_btn", which is easier
    // to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying the resource name, rather than
    // handing back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
