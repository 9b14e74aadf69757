/*
 * Binds the views of the fragment_scene_snow1 layout to typed fields: a background container, a
 * background image, a layer image, numbered object images and an animal image. Either inflate
 * overload creates the tree and passes its root to bind, which can also bind a root inflated
 * elsewhere. bind looks up sixteen children one after another and builds the binding only once all
 * of them are present. The first absent id ends the search with a NullPointerException that
 * carries that id's resource name. After construction the final fields keep pointing at the views
 * found during bind.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class FragmentSceneSnow1Binding implements ViewBinding {
  /**
   * Root of the tree, reachable only via getRoot. bind casts its argument to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bgFrame;

  @NonNull
  public final ImageView ivBg;

  /**
   * Like every view field here, it is fixed by the constructor and non-null once bind has
   * returned.
   */
  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivObj1;

  @NonNull
  public final ImageView ivObj10;

  @NonNull
  public final ImageView ivObj11;

  @NonNull
  public final ImageView ivObj12;

  @NonNull
  public final ImageView ivObj13;

  @NonNull
  public final ImageView ivObj14;

  @NonNull
  public final ImageView ivObj3;

  @NonNull
  public final ImageView ivObj4;

  @NonNull
  public final ImageView ivObj5;

  @NonNull
  public final ImageView ivObj7;

  @NonNull
  public final ImageView ivObj8;

  @NonNull
  public final ImageView ivObj9;

  @NonNull
  public final ImageView ivTheanimal;

  /**
   * Private; bind is the only caller and passes a non-null view in every position.
   */
  private FragmentSceneSnow1Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bgFrame, @NonNull ImageView ivBg, @NonNull ImageView ivLayer,
      @NonNull ImageView ivObj1, @NonNull ImageView ivObj10, @NonNull ImageView ivObj11,
      @NonNull ImageView ivObj12, @NonNull ImageView ivObj13, @NonNull ImageView ivObj14,
      @NonNull ImageView ivObj3, @NonNull ImageView ivObj4, @NonNull ImageView ivObj5,
      @NonNull ImageView ivObj7, @NonNull ImageView ivObj8, @NonNull ImageView ivObj9,
      @NonNull ImageView ivTheanimal) {
    this.rootView = rootView;
    this.bgFrame = bgFrame;
    this.ivBg = ivBg;
    this.ivLayer = ivLayer;
    this.ivObj1 = ivObj1;
    this.ivObj10 = ivObj10;
    this.ivObj11 = ivObj11;
    this.ivObj12 = ivObj12;
    this.ivObj13 = ivObj13;
    this.ivObj14 = ivObj14;
    this.ivObj3 = ivObj3;
    this.ivObj4 = ivObj4;
    this.ivObj5 = ivObj5;
    this.ivObj7 = ivObj7;
    this.ivObj8 = ivObj8;
    this.ivObj9 = ivObj9;
    this.ivTheanimal = ivTheanimal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Always the same root, letting ViewBinding-based code attach this layout.
    return rootView;
  }

  @NonNull
  public static FragmentSceneSnow1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is left detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneSnow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout's root, not the parent, while a given parent
    // still provides layout params. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_scene_snow1, parent, false);
    // The root is attached before bind runs, so if bind throws, it remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneSnow1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null. id still carries the id of that
    // view for the message after the block.
    missingId: {
      id = R.id.bg_frame;
      // findChildViewById checks every descendant of rootView, not just direct children. A view of
      // the wrong class under this id throws ClassCastException when assigned.
      ConstraintLayout bgFrame = ViewBindings.findChildViewById(rootView, id);
      if (bgFrame == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_layer;
      ImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.iv_obj1;
      ImageView ivObj1 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj1 == null) {
        break missingId;
      }

      id = R.id.iv_obj10;
      ImageView ivObj10 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj10 == null) {
        break missingId;
      }

      id = R.id.iv_obj11;
      ImageView ivObj11 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj11 == null) {
        break missingId;
      }

      id = R.id.iv_obj12;
      ImageView ivObj12 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj12 == null) {
        break missingId;
      }

      id = R.id.iv_obj13;
      ImageView ivObj13 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj13 == null) {
        break missingId;
      }

      id = R.id.iv_obj14;
      ImageView ivObj14 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj14 == null) {
        break missingId;
      }

      // The lookup order here is iv_obj14 before iv_obj3, so when several ids are missing, this
      // order decides which one is reported.
      id = R.id.iv_obj3;
      ImageView ivObj3 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj3 == null) {
        break missingId;
      }

      id = R.id.iv_obj4;
      ImageView ivObj4 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj4 == null) {
        break missingId;
      }

      id = R.id.iv_obj5;
      ImageView ivObj5 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj5 == null) {
        break missingId;
      }

      id = R.id.iv_obj7;
      ImageView ivObj7 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj7 == null) {
        break missingId;
      }

      id = R.id.iv_obj8;
      ImageView ivObj8 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj8 == null) {
        break missingId;
      }

      id = R.id.iv_obj9;
      ImageView ivObj9 = ViewBindings.findChildViewById(rootView, id);
      if (ivObj9 == null) {
        break missingId;
      }

      id = R.id.iv_theanimal;
      ImageView ivTheanimal = ViewBindings.findChildViewById(rootView, id);
      if (ivTheanimal == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups have found their views. The cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new FragmentSceneSnow1Binding((FrameLayout) rootView, bgFrame, ivBg, ivLayer, ivObj1,
          ivObj10, ivObj11, ivObj12, ivObj13, ivObj14, ivObj3, ivObj4, ivObj5, ivObj7, ivObj8,
          ivObj9, ivTheanimal);
    }
    // Reached only through a break. It resolves the int id to a full name, such as
    // com.evlelor.preschool.learning.games:id/iv_layer, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without building a binding. Views after the missing one are not checked, so only
    // one absent id is named per failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
