/*
 * Wraps the rocket-launching screen's layout so callers reach its twenty-one named child views
 * through final fields instead of repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_rocket_launching and pass its root to bind. bind finds every required child by
 * id in a fixed order, stops at the first one that is absent and throws, or else hands all of them
 * to the private constructor. Every field is final, so a binding stays tied to the one view tree
 * it was bound against.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Instances come only from bind because the constructor is private, so any binding that exists has
 * a non-null view in every field below.
 */
public final class ActivityRocketLaunchingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; its type fixes what
   * the layout's top element must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout batteryContainer;

  @NonNull
  public final TextView batteryCounterText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout canvasContainer;

  @NonNull
  public final ImageView counterBg;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageView flame;

  @NonNull
  public final ImageView kid;

  @NonNull
  public final ImageView launchBtn;

  @NonNull
  public final ConstraintLayout launchpad;

  @NonNull
  public final ImageView launchpadImage;

  @NonNull
  public final ConstraintLayout leftUpperLayout;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final RelativeLayout outerView;

  @NonNull
  public final ConstraintLayout rightUpperLayout;

  @NonNull
  public final ConstraintLayout rocket;

  @NonNull
  public final ImageView rocketHint;

  @NonNull
  public final ConstraintLayout rocketLayout;

  @NonNull
  public final ImageView smoke;

  @NonNull
  public final ConstraintLayout upperLayout;

  /**
   * Takes the views by position, and many arguments share a type (ImageView, ConstraintLayout), so
   * swapping two of them in the call from bind would still compile but wire fields to the wrong
   * views.
   */
  private ActivityRocketLaunchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout batteryContainer,
      @NonNull TextView batteryCounterText, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout canvasContainer, @NonNull ImageView counterBg,
      @NonNull TextView counterText, @NonNull ImageView flame, @NonNull ImageView kid,
      @NonNull ImageView launchBtn, @NonNull ConstraintLayout launchpad,
      @NonNull ImageView launchpadImage, @NonNull ConstraintLayout leftUpperLayout,
      @NonNull LinearLayout lock, @NonNull RelativeLayout outerView,
      @NonNull ConstraintLayout rightUpperLayout, @NonNull ConstraintLayout rocket,
      @NonNull ImageView rocketHint, @NonNull ConstraintLayout rocketLayout, @NonNull ImageView smoke,
      @NonNull ConstraintLayout upperLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.batteryContainer = batteryContainer;
    this.batteryCounterText = batteryCounterText;
    this.bottomLayout = bottomLayout;
    this.canvasContainer = canvasContainer;
    this.counterBg = counterBg;
    this.counterText = counterText;
    this.flame = flame;
    this.kid = kid;
    this.launchBtn = launchBtn;
    this.launchpad = launchpad;
    this.launchpadImage = launchpadImage;
    this.leftUpperLayout = leftUpperLayout;
    this.lock = lock;
    this.outerView = outerView;
    this.rightUpperLayout = rightUpperLayout;
    this.rocket = rocket;
    this.rocketHint = rocketHint;
    this.rocketLayout = rocketLayout;
    this.smoke = smoke;
    this.upperLayout = upperLayout;
  }

  /**
   * Returns the very view passed to bind, so this root and the fields all belong to one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRocketLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when asked; attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityRocketLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rocket_launching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built the same way whether or not the root was attached, so callers get the
    // same fields in both cases.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView for one id, and its result is assigned
   * straight to the field's type, so a view found with the wrong class fails with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityRocketLaunchingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if back_btn is found but battery_container is not, id still holds
    // R.id.battery_container when break leaves the block, so the message names that view and the
    // ids after it are never looked up.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.battery_container;
      LinearLayout batteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryContainer == null) {
        break missingId;
      }

      id = R.id.battery_counter_text;
      TextView batteryCounterText = ViewBindings.findChildViewById(rootView, id);
      if (batteryCounterText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.canvas_container;
      RelativeLayout canvasContainer = ViewBindings.findChildViewById(rootView, id);
      if (canvasContainer == null) {
        break missingId;
      }

      id = R.id.counter_bg;
      ImageView counterBg = ViewBindings.findChildViewById(rootView, id);
      if (counterBg == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.flame;
      ImageView flame = ViewBindings.findChildViewById(rootView, id);
      if (flame == null) {
        break missingId;
      }

      id = R.id.kid;
      ImageView kid = ViewBindings.findChildViewById(rootView, id);
      if (kid == null) {
        break missingId;
      }

      id = R.id.launch_btn;
      ImageView launchBtn = ViewBindings.findChildViewById(rootView, id);
      if (launchBtn == null) {
        break missingId;
      }

      id = R.id.launchpad;
      ConstraintLayout launchpad = ViewBindings.findChildViewById(rootView, id);
      if (launchpad == null) {
        break missingId;
      }

      id = R.id.launchpad_image;
      ImageView launchpadImage = ViewBindings.findChildViewById(rootView, id);
      if (launchpadImage == null) {
        break missingId;
      }

      id = R.id.left_upper_layout;
      ConstraintLayout leftUpperLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftUpperLayout == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.outer_view;
      RelativeLayout outerView = ViewBindings.findChildViewById(rootView, id);
      if (outerView == null) {
        break missingId;
      }

      id = R.id.right_upper_layout;
      ConstraintLayout rightUpperLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightUpperLayout == null) {
        break missingId;
      }

      id = R.id.rocket;
      ConstraintLayout rocket = ViewBindings.findChildViewById(rootView, id);
      if (rocket == null) {
        break missingId;
      }

      id = R.id.rocket_hint;
      ImageView rocketHint = ViewBindings.findChildViewById(rootView, id);
      if (rocketHint == null) {
        break missingId;
      }

      id = R.id.rocket_layout;
      ConstraintLayout rocketLayout = ViewBindings.findChildViewById(rootView, id);
      if (rocketLayout == null) {
        break missingId;
      }

      id = R.id.smoke;
      ImageView smoke = ViewBindings.findChildViewById(rootView, id);
      if (smoke == null) {
        break missingId;
      }

      id = R.id.upper_layout;
      ConstraintLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast also requires the layout's
      // top element to be a ConstraintLayout, otherwise bind fails with ClassCastException here.
      return new ActivityRocketLaunchingBinding((ConstraintLayout) rootView, backBtn,
          batteryContainer, batteryCounterText, bottomLayout, canvasContainer, counterBg,
          counterText, flame, kid, launchBtn, launchpad, launchpadImage, leftUpperLayout, lock,
          outerView, rightUpperLayout, rocket, rocketHint, rocketLayout, smoke, upperLayout);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // com.evlelor.preschool.learning.games:id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block and a layout that lacks a
    // required id fails right at bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
