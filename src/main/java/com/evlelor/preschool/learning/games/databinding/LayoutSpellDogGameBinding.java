/*
 * Binds the layout_spell_dog_game screen, a ConstraintLayout root with 24 required descendants, to
 * public final fields so game code can reach each one without its own lookups. bind resolves the
 * descendants one by one in field order, keeping the current ID in a local so the first miss can
 * be reported by name. Only a complete set reaches the private constructor, so every field of a
 * returned instance is non-null. The two inflate overloads differ only in whether a parent
 * supplies layout params and receives the root; both end in bind.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutSpellDogGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view under R.id.adViewTop must be a FrameLayout or the lookup
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backWave;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView frontWave;

  /**
   * Both this field and premiumView are ConstraintLayouts nested below the root; they are distinct
   * from getRoot(), which returns the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout gameLay;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivBone1;

  @NonNull
  public final ImageView ivDog1;

  @NonNull
  public final ImageView ivDog2;

  @NonNull
  public final ImageView ivDog3;

  @NonNull
  public final ImageView ivDog4;

  @NonNull
  public final ImageView ivDog5;

  @NonNull
  public final ImageView ivDog6;

  @NonNull
  public final ImageView ivObj;

  @NonNull
  public final ImageView leftLand;

  @NonNull
  public final LinearLayout linearBrigde;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final ImageView rightLand;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Private so instances come only from bind, which has already rejected every null; the
   * constructor stores the 24 views as given and checks nothing.
   */
  private LayoutSpellDogGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView backWave,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView frontWave,
      @NonNull ConstraintLayout gameLay, @NonNull ImageView handBtn, @NonNull ImageView ivBone,
      @NonNull ImageView ivBone1, @NonNull ImageView ivDog1, @NonNull ImageView ivDog2,
      @NonNull ImageView ivDog3, @NonNull ImageView ivDog4, @NonNull ImageView ivDog5,
      @NonNull ImageView ivDog6, @NonNull ImageView ivObj, @NonNull ImageView leftLand,
      @NonNull LinearLayout linearBrigde, @NonNull ConstraintLayout premiumView,
      @NonNull ImageView rightLand, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.backWave = backWave;
    this.balloonContainer = balloonContainer;
    this.frontWave = frontWave;
    this.gameLay = gameLay;
    this.handBtn = handBtn;
    this.ivBone = ivBone;
    this.ivBone1 = ivBone1;
    this.ivDog1 = ivDog1;
    this.ivDog2 = ivDog2;
    this.ivDog3 = ivDog3;
    this.ivDog4 = ivDog4;
    this.ivDog5 = ivDog5;
    this.ivDog6 = ivDog6;
    this.ivObj = ivObj;
    this.leftLand = leftLand;
    this.linearBrigde = linearBrigde;
    this.premiumView = premiumView;
    this.rightLand = rightLand;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpellDogGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root keeps no container layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpellDogGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while deferring the attach lets the inflater derive the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.layout_spell_dog_game, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers attaching must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpellDogGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Lookups run in field order and the first null breaks out with id still set. For example, if
    // every view through handBtn is found but R.id.iv_bone_ is missing, id stays R.id.iv_bone_,
    // the message names it, and the remaining 16 lookups are skipped.
    missingId: {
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

      id = R.id.back_wave;
      ImageView backWave = ViewBindings.findChildViewById(rootView, id);
      if (backWave == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      // The lookup returns whatever view carries the ID; if the layout used a different class
      // here, the assignment would throw ClassCastException rather than the missing-view error
      // below.
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.front_wave;
      ImageView frontWave = ViewBindings.findChildViewById(rootView, id);
      if (frontWave == null) {
        break missingId;
      }

      id = R.id.game_lay;
      ConstraintLayout gameLay = ViewBindings.findChildViewById(rootView, id);
      if (gameLay == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      // The ID with the trailing underscore feeds ivBone while plain R.id.iv_bone feeds ivBone1
      // next; swapping these two IDs would swap the fields silently, with no error.
      id = R.id.iv_bone_;
      ImageView ivBone = ViewBindings.findChildViewById(rootView, id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBone1 == null) {
        break missingId;
      }

      // The six dog views are checked 1 to 6, so when several are absent the message names the
      // lowest-numbered one.
      id = R.id.iv_dog1;
      ImageView ivDog1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDog1 == null) {
        break missingId;
      }

      id = R.id.iv_dog2;
      ImageView ivDog2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDog2 == null) {
        break missingId;
      }

      id = R.id.iv_dog3;
      ImageView ivDog3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDog3 == null) {
        break missingId;
      }

      id = R.id.iv_dog4;
      ImageView ivDog4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDog4 == null) {
        break missingId;
      }

      id = R.id.iv_dog5;
      ImageView ivDog5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDog5 == null) {
        break missingId;
      }

      id = R.id.iv_dog6;
      ImageView ivDog6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDog6 == null) {
        break missingId;
      }

      id = R.id.iv_obj;
      ImageView ivObj = ViewBindings.findChildViewById(rootView, id);
      if (ivObj == null) {
        break missingId;
      }

      id = R.id.left_land;
      ImageView leftLand = ViewBindings.findChildViewById(rootView, id);
      if (leftLand == null) {
        break missingId;
      }

      // The field keeps the ID's spelling, linear_brigde becoming linearBrigde, so renaming the ID
      // in the layout means renaming the field in every caller.
      id = R.id.linear_brigde;
      LinearLayout linearBrigde = ViewBindings.findChildViewById(rootView, id);
      if (linearBrigde == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.right_land;
      ImageView rightLand = ViewBindings.findChildViewById(rootView, id);
      if (rightLand == null) {
        break missingId;
      }

      // The four TextViews come last, so a missing tv ID is reported only after all 20 earlier
      // views were found.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share type
      // ImageView, so a reordering would still run but put views in the wrong fields. The cast
      // requires the root to be a ConstraintLayout.
      return new LayoutSpellDogGameBinding((ConstraintLayout) rootView, adViewTop, back, backWave,
          balloonContainer, frontWave, gameLay, handBtn, ivBone, ivBone1, ivDog1, ivDog2, ivDog3,
          ivDog4, ivDog5, ivDog6, ivObj, leftLand, linearBrigde, premiumView, rightLand, tv1, tv2,
          tv3, tv4);
    }
    // Converts the ID left by the failed step into its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
