/*
 * Binds the activity_scene_designer layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. It finds six child views by id: an ImageView, four RelativeLayouts and a
 * RecyclerView. Both inflate methods end in bind. bind builds the binding only when every id is
 * found, so all six fields are non-null. If one is missing, it throws a NullPointerException that
 * names the first absent id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySceneDesignerBinding implements ViewBinding {
  /**
   * This stores the view passed to bind, cast to RelativeLayout. getRoot returns that type as
   * well, matching the layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraFrame;

  @NonNull
  public final RelativeLayout frameContainer;

  /**
   * frameContainer, objectContainer, parentScene and scene are all looked up as RelativeLayout, so
   * each id must point to a view of that type or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout objectContainer;

  @NonNull
  public final RelativeLayout parentScene;

  @NonNull
  public final RelativeLayout scene;

  @NonNull
  public final RecyclerView stRecyclerview;

  /**
   * The constructor is private and fed only by bind, which has already confirmed every view is
   * non-null.
   */
  private ActivitySceneDesignerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraFrame, @NonNull RelativeLayout frameContainer,
      @NonNull RelativeLayout objectContainer, @NonNull RelativeLayout parentScene,
      @NonNull RelativeLayout scene, @NonNull RecyclerView stRecyclerview) {
    this.rootView = rootView;
    this.cameraFrame = cameraFrame;
    this.frameContainer = frameContainer;
    this.objectContainer = objectContainer;
    this.parentScene = parentScene;
    this.scene = scene;
    this.stRecyclerview = stRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to produce layout parameters. Attaching is left to the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_scene_designer, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneDesignerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, carrying the failing id to the
    // throw below.
    missingId: {
      id = R.id.camera_frame;
      ImageView cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.frame_container;
      RelativeLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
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

      // The cast here requires the layout root to be a RelativeLayout, so a root of another type
      // throws ClassCastException even when every child is present.
      return new ActivitySceneDesignerBinding((RelativeLayout) rootView, cameraFrame, frameContainer,
          objectContainer, parentScene, scene, stRecyclerview);
    }
    // For example, if camera_frame, frame_container and objectContainer are found but parent_scene
    // is not, id still holds R.id.parent_scene and the thrown message names it. The scene and
    // st_recyclerview lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
