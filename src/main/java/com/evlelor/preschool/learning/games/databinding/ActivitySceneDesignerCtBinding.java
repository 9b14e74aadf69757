/*
 * Binds the views of the activity_scene_designer_ct layout to typed fields so callers skip their
 * own id lookups. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up fourteen child views by id in a fixed order. If all are present it passes them to the private
 * constructor, and the binding then holds them for its lifetime. If any is absent it throws
 * NullPointerException naming the first missing id, and no binding is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySceneDesignerCtBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and set once by the constructor from a lookup that
   * bind has already null-checked.
   */
  @NonNull
  public final LinearLayout adViewLay;

  @NonNull
  public final FrameLayout adviewFrame;

  @NonNull
  public final ImageView cameraFrame;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout cropLayout;

  @NonNull
  public final RelativeLayout frameContainer;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout objectContainer;

  @NonNull
  public final RelativeLayout parentScene;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final RelativeLayout scene;

  @NonNull
  public final RecyclerView stRecyclerview;

  @NonNull
  public final RelativeLayout subObjectContainer;

  @NonNull
  public final RecyclerView subStRecyclerview;

  /**
   * Private, so bind is the only way in and no instance can hold an unchecked view.
   */
  private ActivitySceneDesignerCtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewLay, @NonNull FrameLayout adviewFrame,
      @NonNull ImageView cameraFrame, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout cropLayout, @NonNull RelativeLayout frameContainer,
      @NonNull ImageView imgView, @NonNull RelativeLayout objectContainer,
      @NonNull RelativeLayout parentScene, @NonNull ConstraintLayout premiumView,
      @NonNull RelativeLayout scene, @NonNull RecyclerView stRecyclerview,
      @NonNull RelativeLayout subObjectContainer, @NonNull RecyclerView subStRecyclerview) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.adviewFrame = adviewFrame;
    this.cameraFrame = cameraFrame;
    this.constraintLayout = constraintLayout;
    this.cropLayout = cropLayout;
    this.frameContainer = frameContainer;
    this.imgView = imgView;
    this.objectContainer = objectContainer;
    this.parentScene = parentScene;
    this.premiumView = premiumView;
    this.scene = scene;
    this.stRecyclerview = stRecyclerview;
    this.subObjectContainer = subObjectContainer;
    this.subStRecyclerview = subStRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneDesignerCtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDesignerCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, and addView
    // below does the attaching. Passing parent still lets the inflater build the root's layout
    // params for that container. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_designer_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySceneDesignerCtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. Because the
      // checks run in this order, if both img_view and scene were absent, img_view would be
      // reported.
      id = R.id.ad_view_lay;
      LinearLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      id = R.id.adview_frame;
      FrameLayout adviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (adviewFrame == null) {
        break missingId;
      }

      id = R.id.camera_frame;
      ImageView cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.crop_layout;
      FrameLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropLayout == null) {
        break missingId;
      }

      id = R.id.frame_container;
      RelativeLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.objectContainer;
      RelativeLayout objectContainer = ViewBindings.findChildViewById(rootView, id);
      if (objectContainer == null) {
        break missingId;
      }

      id = R.id.parent_scene;
      RelativeLayout parentScene = ViewBindings.findChildViewById(rootView, id);
      if (parentScene == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.scene;
      RelativeLayout scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.st_recyclerview;
      RecyclerView stRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (stRecyclerview == null) {
        break missingId;
      }

      id = R.id.sub_objectContainer;
      RelativeLayout subObjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (subObjectContainer == null) {
        break missingId;
      }

      id = R.id.sub_st_recyclerview;
      RecyclerView subStRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subStRecyclerview == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      return new ActivitySceneDesignerCtBinding((ConstraintLayout) rootView, adViewLay, adviewFrame,
          cameraFrame, constraintLayout, cropLayout, frameContainer, imgView, objectContainer,
          parentScene, premiumView, scene, stRecyclerview, subObjectContainer, subStRecyclerview);
    }
    // Resolves the id to a name such as "com.evlelor.preschool.learning.games:id/scene", so the
    // failure points at a layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
