/*
 * Wraps the view tree inflated from the activity_shadow_game layout and gives typed, final
 * references to twenty-three of its child views plus the root ConstraintLayout. Callers either
 * pass an already inflated root to bind, or call one of the inflate overloads, which inflate the
 * layout and then hand off to bind. bind finds each child by ID in a fixed order and then either
 * builds an instance through the private constructor or throws, so a built instance never holds a
 * missing view. After construction the instance holds no other state, and getRoot returns the top
 * view for the caller to show or attach.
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

public final class ActivityShadowGameBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; the cast in bind guarantees that type, and getRoot
   * is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once, in the constructor, to a view that bind found under the root,
   * so none is null in a built instance; they are the live views of the layout, so changes through
   * them show on screen.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ConstraintLayout consPlat;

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
  public final ImageView ivObjShadow;

  @NonNull
  public final ImageView ivPlatformHole;

  @NonNull
  public final ImageView ivPlatfrom;

  @NonNull
  public final ImageView ivPlatfromTable;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRoboBody;

  @NonNull
  public final ImageView ivRoboFace;

  @NonNull
  public final ImageView ivRoboScreen;

  @NonNull
  public final ImageView ivScreenObj;

  @NonNull
  public final ImageView ivTapHand;

  @NonNull
  public final ConstraintLayout objLay;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final LinearLayout starLay;

  /**
   * Private, so bind is the only way in; many parameters share the ImageView type, so the argument
   * order in bind must match this list exactly, because a swap would still compile and wire the
   * wrong view to a field.
   */
  private ActivityShadowGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull ImageView btnLeft, @NonNull ImageView btnRight,
      @NonNull ConstraintLayout conParent, @NonNull ConstraintLayout consPlat,
      @NonNull ImageView ivBack, @NonNull ImageView ivDark, @NonNull ImageView ivLight,
      @NonNull ImageView ivLightSwitch, @NonNull ImageView ivObj, @NonNull ImageView ivObjShadow,
      @NonNull ImageView ivPlatformHole, @NonNull ImageView ivPlatfrom,
      @NonNull ImageView ivPlatfromTable, @NonNull ImageView ivPlay, @NonNull ImageView ivRoboBody,
      @NonNull ImageView ivRoboFace, @NonNull ImageView ivRoboScreen,
      @NonNull ImageView ivScreenObj, @NonNull ImageView ivTapHand,
      @NonNull ConstraintLayout objLay, @NonNull LinearLayout premium,
      @NonNull LinearLayout starLay) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.conParent = conParent;
    this.consPlat = consPlat;
    this.ivBack = ivBack;
    this.ivDark = ivDark;
    this.ivLight = ivLight;
    this.ivLightSwitch = ivLightSwitch;
    this.ivObj = ivObj;
    this.ivObjShadow = ivObjShadow;
    this.ivPlatformHole = ivPlatformHole;
    this.ivPlatfrom = ivPlatfrom;
    this.ivPlatfromTable = ivPlatfromTable;
    this.ivPlay = ivPlay;
    this.ivRoboBody = ivRoboBody;
    this.ivRoboFace = ivRoboFace;
    this.ivRoboScreen = ivRoboScreen;
    this.ivScreenObj = ivScreenObj;
    this.ivTapHand = ivTapHand;
    this.objLay = objLay;
    this.premium = premium;
    this.starLay = starLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadowGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no LayoutParams from a container; they come
    // later from whatever it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout root rather than the
    // parent; the parent is still passed so the root's layout attributes become LayoutParams that
    // fit it.
    View root = inflater.inflate(R.layout.activity_shadow_game, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShadowGameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Every failed lookup breaks to the code after this labeled block; the single return inside it
    // is the only path that skips the throw.
    missingId: {
      // The ID is stored in id before each lookup so that after a break it still names the failing
      // view; for example, if iv_obj and star_lay are both absent, iv_obj is reported because it
      // is checked first.
      id = R.id.adView;
      // The result type is inferred from the local variable, so a view with this ID but of another
      // class fails with ClassCastException here instead of giving null.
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

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_robo_body;
      ImageView ivRoboBody = ViewBindings.findChildViewById(rootView, id);
      if (ivRoboBody == null) {
        break missingId;
      }

      id = R.id.iv_robo_face;
      ImageView ivRoboFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRoboFace == null) {
        break missingId;
      }

      id = R.id.iv_robo_screen;
      ImageView ivRoboScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivRoboScreen == null) {
        break missingId;
      }

      id = R.id.iv_screen_obj;
      ImageView ivScreenObj = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenObj == null) {
        break missingId;
      }

      id = R.id.iv_tap_hand;
      ImageView ivTapHand = ViewBindings.findChildViewById(rootView, id);
      if (ivTapHand == null) {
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

      id = R.id.star_lay;
      LinearLayout starLay = ViewBindings.findChildViewById(rootView, id);
      if (starLay == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-three lookups succeed, and throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityShadowGameBinding((ConstraintLayout) rootView, adView, btnLeft, btnRight,
          conParent, consPlat, ivBack, ivDark, ivLight, ivLightSwitch, ivObj, ivObjShadow,
          ivPlatformHole, ivPlatfrom, ivPlatfromTable, ivPlay, ivRoboBody, ivRoboFace,
          ivRoboScreen, ivScreenObj, ivTapHand, objLay, premium, starLay);
    }
    // getResourceName gives the package:type/entry form, ending in id/iv_back for that view; an ID
    // missing from the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull result; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
