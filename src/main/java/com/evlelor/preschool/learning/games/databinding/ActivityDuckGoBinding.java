/*
 * Wraps the activity_duck_go layout and gives typed, non-null references to its 35 child views
 * plus the root. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up every child id in a fixed order and either builds the binding or throws for
 * the first id it cannot find. Instances come only from bind, because the constructor is private,
 * so a binding never exists with any field left null. The object holds no state beyond these final
 * references, which point at the same views for as long as the binding lives.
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

public final class ActivityDuckGoBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot. It is the exact view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backWave;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final LinearLayout bunnyLay;

  /**
   * First of five numbered RelativeLayout slots, bunnyPos1 to bunnyPos5. bind looks up and checks
   * each one separately, so a layout that lacks any single slot fails to bind.
   */
  @NonNull
  public final RelativeLayout bunnyPos1;

  @NonNull
  public final RelativeLayout bunnyPos2;

  @NonNull
  public final RelativeLayout bunnyPos3;

  @NonNull
  public final RelativeLayout bunnyPos4;

  @NonNull
  public final RelativeLayout bunnyPos5;

  @NonNull
  public final ImageView dragShape;

  /**
   * First of five numbered ImageView slots, duckPos1 to duckPos5. Like the bunny slots, each has
   * its own lookup and null check in bind.
   */
  @NonNull
  public final ImageView duckPos1;

  @NonNull
  public final ImageView duckPos2;

  @NonNull
  public final ImageView duckPos3;

  @NonNull
  public final ImageView duckPos4;

  @NonNull
  public final ImageView duckPos5;

  @NonNull
  public final LinearLayout duckPosLay;

  @NonNull
  public final ImageView frontWave;

  @NonNull
  public final ConstraintLayout gameLay;

  @NonNull
  public final ImageView hintHandDuckGo;

  @NonNull
  public final ImageView ivCarrot;

  @NonNull
  public final ImageView ivDuckling;

  @NonNull
  public final ImageView ivLeftBunny;

  @NonNull
  public final ImageView ivLeftDuck;

  @NonNull
  public final ImageView ivRightBunny;

  @NonNull
  public final ImageView ivRightDuck;

  @NonNull
  public final ImageView leftLand;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView rightLand;

  /**
   * shape1, shape2 and shape3 each have a matching ...Bg field. All six are separate ImageViews
   * with their own ids, so bind requires all of them.
   */
  @NonNull
  public final ImageView shape1;

  @NonNull
  public final ImageView shape1Bg;

  @NonNull
  public final ImageView shape2;

  @NonNull
  public final ImageView shape2Bg;

  @NonNull
  public final ImageView shape3;

  @NonNull
  public final ImageView shape3Bg;

  private ActivityDuckGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView backWave,
      @NonNull RelativeLayout balloonContainer, @NonNull LinearLayout bunnyLay,
      @NonNull RelativeLayout bunnyPos1, @NonNull RelativeLayout bunnyPos2,
      @NonNull RelativeLayout bunnyPos3, @NonNull RelativeLayout bunnyPos4,
      @NonNull RelativeLayout bunnyPos5, @NonNull ImageView dragShape, @NonNull ImageView duckPos1,
      @NonNull ImageView duckPos2, @NonNull ImageView duckPos3, @NonNull ImageView duckPos4,
      @NonNull ImageView duckPos5, @NonNull LinearLayout duckPosLay,
      @NonNull ImageView frontWave, @NonNull ConstraintLayout gameLay,
      @NonNull ImageView hintHandDuckGo, @NonNull ImageView ivCarrot,
      @NonNull ImageView ivDuckling, @NonNull ImageView ivLeftBunny, @NonNull ImageView ivLeftDuck,
      @NonNull ImageView ivRightBunny, @NonNull ImageView ivRightDuck,
      @NonNull ImageView leftLand, @NonNull LinearLayout premium, @NonNull ImageView rightLand,
      @NonNull ImageView shape1, @NonNull ImageView shape1Bg, @NonNull ImageView shape2,
      @NonNull ImageView shape2Bg, @NonNull ImageView shape3, @NonNull ImageView shape3Bg) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.backWave = backWave;
    this.balloonContainer = balloonContainer;
    this.bunnyLay = bunnyLay;
    this.bunnyPos1 = bunnyPos1;
    this.bunnyPos2 = bunnyPos2;
    this.bunnyPos3 = bunnyPos3;
    this.bunnyPos4 = bunnyPos4;
    this.bunnyPos5 = bunnyPos5;
    this.dragShape = dragShape;
    this.duckPos1 = duckPos1;
    this.duckPos2 = duckPos2;
    this.duckPos3 = duckPos3;
    this.duckPos4 = duckPos4;
    this.duckPos5 = duckPos5;
    this.duckPosLay = duckPosLay;
    this.frontWave = frontWave;
    this.gameLay = gameLay;
    this.hintHandDuckGo = hintHandDuckGo;
    this.ivCarrot = ivCarrot;
    this.ivDuckling = ivDuckling;
    this.ivLeftBunny = ivLeftBunny;
    this.ivLeftDuck = ivLeftDuck;
    this.ivRightBunny = ivRightBunny;
    this.ivRightDuck = ivRightDuck;
    this.leftLand = leftLand;
    this.premium = premium;
    this.rightLand = rightLand;
    this.shape1 = shape1;
    this.shape1Bg = shape1Bg;
    this.shape2 = shape2;
    this.shape2Bg = shape2Bg;
    this.shape3 = shape3;
    this.shape3Bg = shape3Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object every time, the one passed to bind. It is not looked up again.
    return rootView;
  }

  @NonNull
  public static ActivityDuckGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The layout's root therefore gets no layout params from any
    // container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuckGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout params are built for that
    // container. false stops the inflater from attaching it, and the next lines decide attachment
    // instead.
    View root = inflater.inflate(R.layout.activity_duck_go, parent, false);
    // With attachToParent true and a null parent, the addView call fails with a
    // NullPointerException. Callers must pass a real parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating alone checks nothing. All the id checks happen in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityDuckGoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every successful path ends in the return at the bottom of this labeled block. Any break
    // leaves the block with id still set to the lookup that returned null, and the code after the
    // block reports it.
    missingId: {
      // The order of these lookups decides which id gets reported. For example, if both back and
      // shape_3 are missing, the first break happens at back, so the error names back and shape_3
      // is never checked.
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

      // Resource ids with underscores map to camelCase fields. For example, back_wave becomes
      // backWave, and bunny_pos_1 becomes bunnyPos1.
      id = R.id.back_wave;
      ImageView backWave = ViewBindings.findChildViewById(rootView, id);
      if (backWave == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.bunny_lay;
      LinearLayout bunnyLay = ViewBindings.findChildViewById(rootView, id);
      if (bunnyLay == null) {
        break missingId;
      }

      id = R.id.bunny_pos_1;
      RelativeLayout bunnyPos1 = ViewBindings.findChildViewById(rootView, id);
      if (bunnyPos1 == null) {
        break missingId;
      }

      id = R.id.bunny_pos_2;
      RelativeLayout bunnyPos2 = ViewBindings.findChildViewById(rootView, id);
      if (bunnyPos2 == null) {
        break missingId;
      }

      id = R.id.bunny_pos_3;
      RelativeLayout bunnyPos3 = ViewBindings.findChildViewById(rootView, id);
      if (bunnyPos3 == null) {
        break missingId;
      }

      id = R.id.bunny_pos_4;
      RelativeLayout bunnyPos4 = ViewBindings.findChildViewById(rootView, id);
      if (bunnyPos4 == null) {
        break missingId;
      }

      id = R.id.bunny_pos_5;
      RelativeLayout bunnyPos5 = ViewBindings.findChildViewById(rootView, id);
      if (bunnyPos5 == null) {
        break missingId;
      }

      id = R.id.drag_shape;
      ImageView dragShape = ViewBindings.findChildViewById(rootView, id);
      if (dragShape == null) {
        break missingId;
      }

      id = R.id.duck_pos_1;
      ImageView duckPos1 = ViewBindings.findChildViewById(rootView, id);
      if (duckPos1 == null) {
        break missingId;
      }

      id = R.id.duck_pos_2;
      ImageView duckPos2 = ViewBindings.findChildViewById(rootView, id);
      if (duckPos2 == null) {
        break missingId;
      }

      id = R.id.duck_pos_3;
      ImageView duckPos3 = ViewBindings.findChildViewById(rootView, id);
      if (duckPos3 == null) {
        break missingId;
      }

      id = R.id.duck_pos_4;
      ImageView duckPos4 = ViewBindings.findChildViewById(rootView, id);
      if (duckPos4 == null) {
        break missingId;
      }

      id = R.id.duck_pos_5;
      ImageView duckPos5 = ViewBindings.findChildViewById(rootView, id);
      if (duckPos5 == null) {
        break missingId;
      }

      id = R.id.duck_pos_lay;
      LinearLayout duckPosLay = ViewBindings.findChildViewById(rootView, id);
      if (duckPosLay == null) {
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

      // This id mixes case and an underscore. hintHand_DuckGo becomes the field hintHandDuckGo, so
      // renaming the id in the layout changes both this R.id reference and the field name.
      id = R.id.hintHand_DuckGo;
      ImageView hintHandDuckGo = ViewBindings.findChildViewById(rootView, id);
      if (hintHandDuckGo == null) {
        break missingId;
      }

      id = R.id.iv_carrot;
      ImageView ivCarrot = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrot == null) {
        break missingId;
      }

      id = R.id.iv_duckling;
      ImageView ivDuckling = ViewBindings.findChildViewById(rootView, id);
      if (ivDuckling == null) {
        break missingId;
      }

      id = R.id.iv_left_bunny;
      ImageView ivLeftBunny = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBunny == null) {
        break missingId;
      }

      id = R.id.iv_left_duck;
      ImageView ivLeftDuck = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDuck == null) {
        break missingId;
      }

      id = R.id.iv_right_bunny;
      ImageView ivRightBunny = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBunny == null) {
        break missingId;
      }

      id = R.id.iv_right_duck;
      ImageView ivRightDuck = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDuck == null) {
        break missingId;
      }

      id = R.id.left_land;
      ImageView leftLand = ViewBindings.findChildViewById(rootView, id);
      if (leftLand == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.right_land;
      ImageView rightLand = ViewBindings.findChildViewById(rootView, id);
      if (rightLand == null) {
        break missingId;
      }

      id = R.id.shape_1;
      ImageView shape1 = ViewBindings.findChildViewById(rootView, id);
      if (shape1 == null) {
        break missingId;
      }

      id = R.id.shape_1_bg;
      ImageView shape1Bg = ViewBindings.findChildViewById(rootView, id);
      if (shape1Bg == null) {
        break missingId;
      }

      id = R.id.shape_2;
      ImageView shape2 = ViewBindings.findChildViewById(rootView, id);
      if (shape2 == null) {
        break missingId;
      }

      id = R.id.shape_2_bg;
      ImageView shape2Bg = ViewBindings.findChildViewById(rootView, id);
      if (shape2Bg == null) {
        break missingId;
      }

      id = R.id.shape_3;
      ImageView shape3 = ViewBindings.findChildViewById(rootView, id);
      if (shape3 == null) {
        break missingId;
      }

      id = R.id.shape_3_bg;
      ImageView shape3Bg = ViewBindings.findChildViewById(rootView, id);
      if (shape3Bg == null) {
        break missingId;
      }

      // The cast runs only after all 35 lookups succeed. If the layout's root is not a
      // ConstraintLayout, bind throws ClassCastException here rather than the missing-view error.
      return new ActivityDuckGoBinding((ConstraintLayout) rootView, adViewTop, back, backWave,
          balloonContainer, bunnyLay, bunnyPos1, bunnyPos2, bunnyPos3, bunnyPos4, bunnyPos5,
          dragShape, duckPos1, duckPos2, duckPos3, duckPos4, duckPos5, duckPosLay, frontWave,
          gameLay, hintHandDuckGo, ivCarrot, ivDuckling, ivLeftBunny, ivLeftDuck, ivRightBunny,
          ivRightDuck, leftLand, premium, rightLand, shape1, shape1Bg, shape2, shape2Bg, shape3,
          shape3Bg);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/back_wave. It throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException and not as a checked exception. Callers
    // are therefore not forced to catch it, and a broken layout surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
