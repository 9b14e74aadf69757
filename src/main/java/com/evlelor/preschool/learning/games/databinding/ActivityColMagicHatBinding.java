/*
 * Gives the activity_col_magic_hat screen direct fields for the 21 views under its FrameLayout
 * root. inflate builds the tree from the layout resource, optionally adds it to a parent and
 * passes the root to bind. bind looks up each view by id in a fixed order and stops at the first
 * one that is null, throwing a NullPointerException that names it. Otherwise it casts the root and
 * hands all views to the private constructor, so every field of a built instance is non-null.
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
 * The fields mix view types: four ConstraintLayouts, three LinearLayouts, one FrameLayout, one
 * plain View and twelve ImageViews. The view found at each id must be of the declared type or the
 * lookup assignment fails.
 */
public final class ActivityColMagicHatBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the LinearLayout root of the learn screen binding. bind casts the
   * root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cannon;

  @NonNull
  public final ImageView cannonBase;

  @NonNull
  public final ConstraintLayout cannonTop;

  @NonNull
  public final ImageView canvasWand;

  @NonNull
  public final ConstraintLayout fun;

  @NonNull
  public final ImageView hat;

  @NonNull
  public final ImageView hint;

  /**
   * Typed as plain View, so any view class under the layer id is accepted, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final FrameLayout lightFrame;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView object;

  @NonNull
  public final ImageView opt1;

  @NonNull
  public final ImageView opt2;

  @NonNull
  public final ImageView opt3;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final LinearLayout picContianter;

  @NonNull
  public final ConstraintLayout question;

  @NonNull
  public final ImageView reveal;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ImageView wand;

  /**
   * Arguments follow the order of the lookups in bind. Values are stored unchecked, because bind
   * has already rejected nulls.
   */
  private ActivityColMagicHatBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout cannon, @NonNull ImageView cannonBase,
      @NonNull ConstraintLayout cannonTop, @NonNull ImageView canvasWand,
      @NonNull ConstraintLayout fun, @NonNull ImageView hat, @NonNull ImageView hint,
      @NonNull View layer, @NonNull FrameLayout lightFrame, @NonNull LinearLayout lock,
      @NonNull ImageView object, @NonNull ImageView opt1, @NonNull ImageView opt2,
      @NonNull ImageView opt3, @NonNull LinearLayout optionContainer,
      @NonNull LinearLayout picContianter, @NonNull ConstraintLayout question,
      @NonNull ImageView reveal, @NonNull ImageView shadow, @NonNull ImageView wand) {
    this.rootView = rootView;
    this.back = back;
    this.cannon = cannon;
    this.cannonBase = cannonBase;
    this.cannonTop = cannonTop;
    this.canvasWand = canvasWand;
    this.fun = fun;
    this.hat = hat;
    this.hint = hint;
    this.layer = layer;
    this.lightFrame = lightFrame;
    this.lock = lock;
    this.object = object;
    this.opt1 = opt1;
    this.opt2 = opt2;
    this.opt3 = opt3;
    this.optionContainer = optionContainer;
    this.picContianter = picContianter;
    this.question = question;
    this.reveal = reveal;
    this.shadow = shadow;
    this.wand = wand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColMagicHatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColMagicHatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root itself, which bind needs.
    // Passing parent still lets it build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_col_magic_hat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. If bind then throws, the root
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind an existing tree. rootView must be a FrameLayout, which is checked only by the cast
   * after all lookups pass.
   */
  @NonNull
  public static ActivityColMagicHatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The first null in this order is the one reported. For example, with both hat and wand
    // absent, the message names hat.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cannon;
      // If the view with this id is not a ConstraintLayout, the inferred cast on this assignment
      // throws ClassCastException instead of reaching the break.
      ConstraintLayout cannon = ViewBindings.findChildViewById(rootView, id);
      if (cannon == null) {
        break missingId;
      }

      id = R.id.cannon_base;
      ImageView cannonBase = ViewBindings.findChildViewById(rootView, id);
      if (cannonBase == null) {
        break missingId;
      }

      id = R.id.cannon_top;
      ConstraintLayout cannonTop = ViewBindings.findChildViewById(rootView, id);
      if (cannonTop == null) {
        break missingId;
      }

      id = R.id.canvas_wand;
      ImageView canvasWand = ViewBindings.findChildViewById(rootView, id);
      if (canvasWand == null) {
        break missingId;
      }

      id = R.id.fun;
      ConstraintLayout fun = ViewBindings.findChildViewById(rootView, id);
      if (fun == null) {
        break missingId;
      }

      id = R.id.hat;
      ImageView hat = ViewBindings.findChildViewById(rootView, id);
      if (hat == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.layer;
      // The only lookup that accepts any View subclass, so a type change at this id in the layout
      // cannot fail here.
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.light_frame;
      FrameLayout lightFrame = ViewBindings.findChildViewById(rootView, id);
      if (lightFrame == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.object;
      ImageView object = ViewBindings.findChildViewById(rootView, id);
      if (object == null) {
        break missingId;
      }

      id = R.id.opt1;
      ImageView opt1 = ViewBindings.findChildViewById(rootView, id);
      if (opt1 == null) {
        break missingId;
      }

      id = R.id.opt2;
      ImageView opt2 = ViewBindings.findChildViewById(rootView, id);
      if (opt2 == null) {
        break missingId;
      }

      id = R.id.opt3;
      ImageView opt3 = ViewBindings.findChildViewById(rootView, id);
      if (opt3 == null) {
        break missingId;
      }

      id = R.id.option_container;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.pic_contianter;
      LinearLayout picContianter = ViewBindings.findChildViewById(rootView, id);
      if (picContianter == null) {
        break missingId;
      }

      id = R.id.question;
      ConstraintLayout question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.reveal;
      ImageView reveal = ViewBindings.findChildViewById(rootView, id);
      if (reveal == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.wand;
      ImageView wand = ViewBindings.findChildViewById(rootView, id);
      if (wand == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The cast to FrameLayout is the last way for
      // bind to fail.
      return new ActivityColMagicHatBinding((FrameLayout) rootView, back, cannon, cannonBase,
          cannonTop, canvasWand, fun, hat, hint, layer, lightFrame, lock, object, opt1, opt2, opt3,
          optionContainer, picContianter, question, reveal, shadow, wand);
    }
    // Example message: "Missing required view with ID: com.evlelor.preschool.learning.games:id/wand".
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
