/*
 * Binds the views of the activity_sea_animal_color layout to typed fields. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up seventeen child views by id, one
 * after another. It returns a binding only when every one is found. Otherwise it stops at the
 * first missing id and throws NullPointerException naming it. The binding keeps the views in final
 * fields and holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySeaAnimalColorBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind sets it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once from a lookup bind has null-checked, so a field
   * never changes or reads null.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final LinearLayout bgLay;

  @NonNull
  public final ImageView imgBubble;

  @NonNull
  public final ImageView imgDragSa;

  @NonNull
  public final ImageView imgHandTap;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView sAni1;

  @NonNull
  public final ImageView sAni2;

  @NonNull
  public final ImageView sAni3;

  @NonNull
  public final ImageView sAniFill1;

  @NonNull
  public final ImageView sAniFill2;

  @NonNull
  public final ImageView sAniFill3;

  @NonNull
  public final ImageView sAniOutline1;

  @NonNull
  public final ImageView sAniOutline2;

  @NonNull
  public final ImageView sAniOutline3;

  /**
   * Private, so every instance comes from bind, after all seventeen lookups have passed.
   */
  private ActivitySeaAnimalColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull LinearLayout bgLay,
      @NonNull ImageView imgBubble, @NonNull ImageView imgDragSa, @NonNull ImageView imgHandTap,
      @NonNull LinearLayout premium, @NonNull ImageView sAni1, @NonNull ImageView sAni2,
      @NonNull ImageView sAni3, @NonNull ImageView sAniFill1, @NonNull ImageView sAniFill2,
      @NonNull ImageView sAniFill3, @NonNull ImageView sAniOutline1, @NonNull ImageView sAniOutline2,
      @NonNull ImageView sAniOutline3) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bgLay = bgLay;
    this.imgBubble = imgBubble;
    this.imgDragSa = imgDragSa;
    this.imgHandTap = imgHandTap;
    this.premium = premium;
    this.sAni1 = sAni1;
    this.sAni2 = sAni2;
    this.sAni3 = sAni3;
    this.sAniFill1 = sAniFill1;
    this.sAniFill2 = sAniFill2;
    this.sAniFill3 = sAniFill3;
    this.sAniOutline1 = sAniOutline1;
    this.sAniOutline2 = sAniOutline2;
    this.sAniOutline3 = sAniOutline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeaAnimalColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeaAnimalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params for the root.
    // Attaching is done by addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_sea_animal_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySeaAnimalColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it pointing at the failing view.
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

      id = R.id.bg_lay;
      LinearLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.img_bubble;
      ImageView imgBubble = ViewBindings.findChildViewById(rootView, id);
      if (imgBubble == null) {
        break missingId;
      }

      id = R.id.img_drag_sa;
      ImageView imgDragSa = ViewBindings.findChildViewById(rootView, id);
      if (imgDragSa == null) {
        break missingId;
      }

      id = R.id.img_hand_tap;
      ImageView imgHandTap = ViewBindings.findChildViewById(rootView, id);
      if (imgHandTap == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      // The nine numbered ImageViews are checked in the order s_ani 1–3, then fill 1–3, then
      // outline 1–3. If several are missing, the earliest in that order is the one reported.
      id = R.id.s_ani_1;
      ImageView sAni1 = ViewBindings.findChildViewById(rootView, id);
      if (sAni1 == null) {
        break missingId;
      }

      id = R.id.s_ani_2;
      ImageView sAni2 = ViewBindings.findChildViewById(rootView, id);
      if (sAni2 == null) {
        break missingId;
      }

      id = R.id.s_ani_3;
      ImageView sAni3 = ViewBindings.findChildViewById(rootView, id);
      if (sAni3 == null) {
        break missingId;
      }

      id = R.id.s_ani_fill_1;
      ImageView sAniFill1 = ViewBindings.findChildViewById(rootView, id);
      if (sAniFill1 == null) {
        break missingId;
      }

      id = R.id.s_ani_fill_2;
      ImageView sAniFill2 = ViewBindings.findChildViewById(rootView, id);
      if (sAniFill2 == null) {
        break missingId;
      }

      id = R.id.s_ani_fill_3;
      ImageView sAniFill3 = ViewBindings.findChildViewById(rootView, id);
      if (sAniFill3 == null) {
        break missingId;
      }

      id = R.id.s_ani_outline_1;
      ImageView sAniOutline1 = ViewBindings.findChildViewById(rootView, id);
      if (sAniOutline1 == null) {
        break missingId;
      }

      id = R.id.s_ani_outline_2;
      ImageView sAniOutline2 = ViewBindings.findChildViewById(rootView, id);
      if (sAniOutline2 == null) {
        break missingId;
      }

      id = R.id.s_ani_outline_3;
      ImageView sAniOutline3 = ViewBindings.findChildViewById(rootView, id);
      if (sAniOutline3 == null) {
        break missingId;
      }

      // The cast happens only once every lookup has succeeded. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySeaAnimalColorBinding((ConstraintLayout) rootView, adViewTop, back,
          balloonContainer, bgLay, imgBubble, imgDragSa, imgHandTap, premium, sAni1, sAni2, sAni3,
          sAniFill1, sAniFill2, sAniFill3, sAniOutline1, sAniOutline2, sAniOutline3);
    }
    // getResourceName turns the integer id into the package:type/entry form, for example
    // "com.evlelor.preschool.learning.games:id/back" if back was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
