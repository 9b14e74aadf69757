/*
 * Gives typed access to the views of the color-by-number layout. Both inflate methods and direct
 * callers end in bind. Bind finds ten required child views by ID and hands them, with the root, to
 * the private constructor. Every field is final and set once, so a binding never changes after
 * creation.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityColorByNumberBinding implements ViewBinding {
  /**
   * Root of the layout. It is private, so callers reach it only through getRoot, which returns it
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout balloonAnimContainer;

  @NonNull
  public final ImageView cbnBackBtn;

  @NonNull
  public final ImageView cbnDelBtn;

  @NonNull
  public final RelativeLayout cbnFrame;

  @NonNull
  public final RecyclerView colorPaletteRecycler;

  @NonNull
  public final FrameLayout dog;

  @NonNull
  public final LottieAnimationView imgDog;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * Private, so bind is the only way to create an instance; bind checks every lookup first, so no
   * field is ever null.
   */
  private ActivityColorByNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonAnimContainer, @NonNull ImageView cbnBackBtn,
      @NonNull ImageView cbnDelBtn, @NonNull RelativeLayout cbnFrame,
      @NonNull RecyclerView colorPaletteRecycler, @NonNull FrameLayout dog,
      @NonNull LottieAnimationView imgDog, @NonNull LinearLayout lock,
      @NonNull LottieAnimationView lottieAnim, @NonNull RelativeLayout mainContainer) {
    this.rootView = rootView;
    this.balloonAnimContainer = balloonAnimContainer;
    this.cbnBackBtn = cbnBackBtn;
    this.cbnDelBtn = cbnDelBtn;
    this.cbnFrame = cbnFrame;
    this.colorPaletteRecycler = colorPaletteRecycler;
    this.dog = dog;
    this.imgDog = imgDog;
    this.lock = lock;
    this.lottieAnim = lottieAnim;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorByNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorByNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attach is false,
    // so the inflater returns the layout root rather than the parent, and bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_color_by_number, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorByNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view; only the first absent view in this order is reported.
    missingId: {
      id = R.id.balloon_anim_container;
      RelativeLayout balloonAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonAnimContainer == null) {
        break missingId;
      }

      id = R.id.cbn_back_btn;
      ImageView cbnBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (cbnBackBtn == null) {
        break missingId;
      }

      id = R.id.cbn_del_btn;
      ImageView cbnDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cbnDelBtn == null) {
        break missingId;
      }

      id = R.id.cbn_frame;
      RelativeLayout cbnFrame = ViewBindings.findChildViewById(rootView, id);
      if (cbnFrame == null) {
        break missingId;
      }

      id = R.id.color_palette_recycler;
      RecyclerView colorPaletteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteRecycler == null) {
        break missingId;
      }

      id = R.id.dog;
      FrameLayout dog = ViewBindings.findChildViewById(rootView, id);
      if (dog == null) {
        break missingId;
      }

      id = R.id.img_dog;
      LottieAnimationView imgDog = ViewBindings.findChildViewById(rootView, id);
      if (imgDog == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a rootView that is not a ConstraintLayout
      // throws ClassCastException here instead.
      return new ActivityColorByNumberBinding((ConstraintLayout) rootView, balloonAnimContainer,
          cbnBackBtn, cbnDelBtn, cbnFrame, colorPaletteRecycler, dog, imgDog, lock, lottieAnim,
          mainContainer);
    }
    // For example, if cbn_del_btn is missing, id still holds R.id.cbn_del_btn, and the message
    // shows its full resource name, of the form package:id/cbn_del_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
