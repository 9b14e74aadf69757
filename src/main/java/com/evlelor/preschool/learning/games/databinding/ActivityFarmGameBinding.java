/*
 * Wraps the activity_farm_game layout in one object that holds its FrameLayout root and eighteen
 * required child views: four FrameLayouts, three LinearLayouts and eleven ImageViews. Both inflate
 * overloads create the tree and pass it to bind. bind resolves each child by id in a fixed order,
 * then either fills the private constructor or throws for the first id it cannot find. Nothing is
 * cached between calls, so every inflate or bind produces a new binding over its own tree.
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

public final class ActivityFarmGameBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The FrameLayout fields bgOpt1, bgOpt2, bgOpt3 and farmHouse come from the ids bg_opt1,
   * bg_opt2, bg_opt3 and farm_house. Each field name is its id in camel case with underscores
   * dropped, so shadow_1 becomes shadow1.
   */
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
  public final ImageView hint;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LinearLayout optContainer;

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

  /**
   * Parameters follow the lookup order in bind. Many share the type ImageView, so swapping two of
   * them would still compile yet point a field at the wrong view.
   */
  private ActivityFarmGameBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout bgOpt1, @NonNull FrameLayout bgOpt2, @NonNull FrameLayout bgOpt3,
      @NonNull FrameLayout farmHouse, @NonNull ImageView farmHouse1, @NonNull ImageView farmHouse2,
      @NonNull ImageView hint, @NonNull LinearLayout lock, @NonNull LinearLayout optContainer,
      @NonNull ImageView option1, @NonNull ImageView option2, @NonNull ImageView option3,
      @NonNull ImageView picture, @NonNull ImageView shadow1, @NonNull ImageView shadow2,
      @NonNull ImageView shadow3, @NonNull LinearLayout shadowContainer) {
    this.rootView = rootView;
    this.back = back;
    this.bgOpt1 = bgOpt1;
    this.bgOpt2 = bgOpt2;
    this.bgOpt3 = bgOpt3;
    this.farmHouse = farmHouse;
    this.farmHouse1 = farmHouse1;
    this.farmHouse2 = farmHouse2;
    this.hint = hint;
    this.lock = lock;
    this.optContainer = optContainer;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.picture = picture;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.shadowContainer = shadowContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityFarmGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the check below, because this call passes false.
    View root = inflater.inflate(R.layout.activity_farm_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    // The block ends either by returning a binding or by a break, so the code after it runs only
    // when some lookup came back null.
    missingId: {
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

      id = R.id.opt_container;
      LinearLayout optContainer = ViewBindings.findChildViewById(rootView, id);
      if (optContainer == null) {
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

      // Last lookup; reaching the return below means all eighteen children were found.
      id = R.id.shadow_container;
      LinearLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException before any
      // binding exists.
      return new ActivityFarmGameBinding((FrameLayout) rootView, back, bgOpt1, bgOpt2, bgOpt3,
          farmHouse, farmHouse1, farmHouse2, hint, lock, optContainer, option1, option2, option3,
          picture, shadow1, shadow2, shadow3, shadowContainer);
    }
    // id still holds the failing lookup. For example, a layout lacking hint stops at the eighth
    // check with id equal to R.id.hint, and the message ends in id/hint. The seven views found
    // before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
