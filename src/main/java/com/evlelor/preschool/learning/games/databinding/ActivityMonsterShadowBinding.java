/*
 * Gives typed access to the views of the activity_monster_shadow layout. Both inflate overloads
 * end in bind, which looks up twenty-five ids below the root in a fixed order. It passes the
 * results, together with the root cast to ConstraintLayout, to the private constructor. There is
 * no nested binding and no public field that aliases the root. The instance holds only final
 * references, so callers reach views through it instead of searching the tree again. The first
 * missing id aborts binding with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Twenty-five public view fields plus the private root. Each public field is found directly by id
 * under the root, so this class exposes views only.
 */
public final class ActivityMonsterShadowBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. It is not among the looked-up ids, because bind
   * obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  /**
   * Found by id below the root, so it is a descendant and not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ConstraintLayout consPlat;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView ivAlien1;

  @NonNull
  public final ImageView ivAlien2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLightSwitch;

  @NonNull
  public final ImageView ivObj;

  @NonNull
  public final ImageView ivObjHat;

  @NonNull
  public final ImageView ivObjHatShadow;

  @NonNull
  public final ImageView ivObjShadow;

  @NonNull
  public final ImageView ivPlatformHole;

  @NonNull
  public final ImageView ivPlatfrom;

  @NonNull
  public final ImageView ivPlatfromTable;

  @NonNull
  public final ImageView ivTapHandL;

  @NonNull
  public final ImageView ivTapHandM;

  @NonNull
  public final ConstraintLayout objLay;

  @NonNull
  public final LinearLayout premium;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHats;

  @NonNull
  public final ConstraintLayout shadowLay;

  /**
   * Private, so instances come only from bind. The twenty-six arguments are positional and mostly
   * ImageViews in long runs, so swapping two of them still compiles; their order must match the
   * call in bind exactly.
   */
  private ActivityMonsterShadowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull ImageView btnLeft, @NonNull ImageView btnRight,
      @NonNull ConstraintLayout conParent, @NonNull ConstraintLayout consPlat,
      @NonNull ImageView hintHand, @NonNull ImageView ivAlien1, @NonNull ImageView ivAlien2,
      @NonNull ImageView ivBack, @NonNull ImageView ivDark, @NonNull ImageView ivLight,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivObj, @NonNull ImageView ivObjHat,
      @NonNull ImageView ivObjHatShadow, @NonNull ImageView ivObjShadow,
      @NonNull ImageView ivPlatformHole, @NonNull ImageView ivPlatfrom,
      @NonNull ImageView ivPlatfromTable, @NonNull ImageView ivTapHandL,
      @NonNull ImageView ivTapHandM, @NonNull ConstraintLayout objLay,
      @NonNull LinearLayout premium, @NonNull RecyclerView rvHats,
      @NonNull ConstraintLayout shadowLay) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.conParent = conParent;
    this.consPlat = consPlat;
    this.hintHand = hintHand;
    this.ivAlien1 = ivAlien1;
    this.ivAlien2 = ivAlien2;
    this.ivBack = ivBack;
    this.ivDark = ivDark;
    this.ivLight = ivLight;
    this.ivLightSwitch = ivLightSwitch;
    this.ivObj = ivObj;
    this.ivObjHat = ivObjHat;
    this.ivObjHatShadow = ivObjHatShadow;
    this.ivObjShadow = ivObjShadow;
    this.ivPlatformHole = ivPlatformHole;
    this.ivPlatfrom = ivPlatfrom;
    this.ivPlatfromTable = ivPlatfromTable;
    this.ivTapHandL = ivTapHandL;
    this.ivTapHandM = ivTapHandM;
    this.objLay = objLay;
    this.premium = premium;
    this.rvHats = rvHats;
    this.shadowLay = shadowLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonsterShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonsterShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, LayoutInflater.inflate returns the
    // parent rather than the layout root, and bind would receive the wrong view. Passing parent
    // still lets the root take layout params generated by it.
    View root = inflater.inflate(R.layout.activity_monster_shadow, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their subtrees, not the root itself. If
   * rootView is not a ViewGroup, the first lookup (adView) already returns null and the exception
   * names adView. Only the first absent id in this order is reported: with both iv_dark and
   * shadow_lay missing, the message names iv_dark.
   */
  @NonNull
  public static ActivityMonsterShadowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.con_parent;
      ConstraintLayout conParent = ViewBindings.findChildViewById(rootView, id);
      if (conParent == null) {
        break missingId;
      }

      id = R.id.cons_plat;
      ConstraintLayout consPlat = ViewBindings.findChildViewById(rootView, id);
      if (consPlat == null) {
        break missingId;
      }

      id = R.id.hint_hand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.iv_alien1;
      ImageView ivAlien1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlien1 == null) {
        break missingId;
      }

      id = R.id.iv_alien2;
      ImageView ivAlien2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlien2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dark;
      ImageView ivDark = ViewBindings.findChildViewById(rootView, id);
      if (ivDark == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_light_switch;
      ImageView ivLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSwitch == null) {
        break missingId;
      }

      id = R.id.iv_obj;
      ImageView ivObj = ViewBindings.findChildViewById(rootView, id);
      if (ivObj == null) {
        break missingId;
      }

      id = R.id.iv_obj_hat;
      ImageView ivObjHat = ViewBindings.findChildViewById(rootView, id);
      if (ivObjHat == null) {
        break missingId;
      }

      id = R.id.iv_obj_hat_shadow;
      ImageView ivObjHatShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivObjHatShadow == null) {
        break missingId;
      }

      id = R.id.iv_obj_shadow;
      ImageView ivObjShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivObjShadow == null) {
        break missingId;
      }

      id = R.id.iv_platform_hole;
      ImageView ivPlatformHole = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformHole == null) {
        break missingId;
      }

      id = R.id.iv_platfrom;
      ImageView ivPlatfrom = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatfrom == null) {
        break missingId;
      }

      id = R.id.iv_platfrom_table;
      ImageView ivPlatfromTable = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatfromTable == null) {
        break missingId;
      }

      id = R.id.iv_tap_hand_l;
      ImageView ivTapHandL = ViewBindings.findChildViewById(rootView, id);
      if (ivTapHandL == null) {
        break missingId;
      }

      id = R.id.iv_tap_hand_m;
      ImageView ivTapHandM = ViewBindings.findChildViewById(rootView, id);
      if (ivTapHandM == null) {
        break missingId;
      }

      id = R.id.obj_lay;
      ConstraintLayout objLay = ViewBindings.findChildViewById(rootView, id);
      if (objLay == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.rv_hats;
      RecyclerView rvHats = ViewBindings.findChildViewById(rootView, id);
      if (rvHats == null) {
        break missingId;
      }

      id = R.id.shadow_lay;
      ConstraintLayout shadowLay = ViewBindings.findChildViewById(rootView, id);
      if (shadowLay == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A ViewGroup root that is not a
      // ConstraintLayout passes every check and then fails with a ClassCastException instead of
      // the missing-id message.
      return new ActivityMonsterShadowBinding((ConstraintLayout) rootView, adView, btnLeft,
          btnRight, conParent, consPlat, hintHand, ivAlien1, ivAlien2, ivBack, ivDark, ivLight,
          ivLightSwitch, ivObj, ivObjHat, ivObjHatShadow, ivObjShadow, ivPlatformHole, ivPlatfrom,
          ivPlatfromTable, ivTapHandL, ivTapHandM, objLay, premium, rvHats, shadowLay);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName gives the
    // "package:type/entry" form, for example "<package>:id/adView" when adView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
