/*
 * Holds typed references to every view with an id in the activity_arrange_calculator layout, so
 * callers can reach them as fields instead of looking each one up. A caller gets an instance from
 * one of the two inflate methods, or from bind when the view tree already exists, and reaches the
 * tree's top view through getRoot. The inflate methods build the tree from the layout resource and
 * pass it to bind. bind looks up each child id in a fixed order, stops at the first one it cannot
 * find and throws, and otherwise hands every view to the private constructor. The instance only
 * holds references: it keeps no other state and changes no view.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * Implements ViewBinding, so code written against that interface can take the root through
 * getRoot. Every field is final and set once in the constructor, so a reference always points at
 * the view found when the instance was bound. Inflating the layout again gives new views, and
 * those need a new binding.
 */
public final class ActivityArrangeCalculatorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view passed to it to ConstraintLayout
   * before storing it here, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, it is non-null whenever an instance exists, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView dragHand;

  @NonNull
  public final LottieAnimationView lottieDog;

  @NonNull
  public final LottieAnimationView lottieDogBack;

  /**
   * num1 to num10 each have a matching numNBg field, bound from the num_N and num_N_bg ids. A
   * layout that drops either half of a pair makes bind fail.
   */
  @NonNull
  public final ImageView num1;

  @NonNull
  public final ImageView num10;

  @NonNull
  public final ImageView num10Bg;

  @NonNull
  public final ImageView num1Bg;

  @NonNull
  public final ImageView num2;

  @NonNull
  public final ImageView num2Bg;

  @NonNull
  public final ImageView num3;

  @NonNull
  public final ImageView num3Bg;

  @NonNull
  public final ImageView num4;

  @NonNull
  public final ImageView num4Bg;

  @NonNull
  public final ImageView num5;

  @NonNull
  public final ImageView num5Bg;

  @NonNull
  public final ImageView num6;

  @NonNull
  public final ImageView num6Bg;

  @NonNull
  public final ImageView num7;

  @NonNull
  public final ImageView num7Bg;

  @NonNull
  public final ImageView num8;

  @NonNull
  public final ImageView num8Bg;

  @NonNull
  public final ImageView num9;

  @NonNull
  public final ImageView num9Bg;

  /**
   * Bound from num_backspace and paired with numBsBg, which is bound from num_bs_bg.
   */
  @NonNull
  public final ImageView numBackspace;

  @NonNull
  public final ImageView numBsBg;

  /**
   * The numLay fields come in twelve pairs, numLay1 to numLay12, each with a numLayNDrag partner
   * bound from num_layN_drag. bind requires all twenty-four.
   */
  @NonNull
  public final ConstraintLayout numLay1;

  @NonNull
  public final ConstraintLayout numLay10;

  @NonNull
  public final ConstraintLayout numLay10Drag;

  @NonNull
  public final ConstraintLayout numLay11;

  @NonNull
  public final ConstraintLayout numLay11Drag;

  @NonNull
  public final ConstraintLayout numLay12;

  @NonNull
  public final ConstraintLayout numLay12Drag;

  @NonNull
  public final ConstraintLayout numLay1Drag;

  @NonNull
  public final ConstraintLayout numLay2;

  @NonNull
  public final ConstraintLayout numLay2Drag;

  @NonNull
  public final ConstraintLayout numLay3;

  @NonNull
  public final ConstraintLayout numLay3Drag;

  @NonNull
  public final ConstraintLayout numLay4;

  @NonNull
  public final ConstraintLayout numLay4Drag;

  @NonNull
  public final ConstraintLayout numLay5;

  @NonNull
  public final ConstraintLayout numLay5Drag;

  @NonNull
  public final ConstraintLayout numLay6;

  @NonNull
  public final ConstraintLayout numLay6Drag;

  @NonNull
  public final ConstraintLayout numLay7;

  @NonNull
  public final ConstraintLayout numLay7Drag;

  @NonNull
  public final ConstraintLayout numLay8;

  @NonNull
  public final ConstraintLayout numLay8Drag;

  @NonNull
  public final ConstraintLayout numLay9;

  @NonNull
  public final ConstraintLayout numLay9Drag;

  /**
   * Bound from num_s_bg and paired here with numSpace, bound from num_space.
   */
  @NonNull
  public final ImageView numSBg;

  @NonNull
  public final ImageView numSpace;

  @NonNull
  public final LinearLayout premium;

  /**
   * The only ScrollView and the only TextView (txtNumber) in the binding; the rest are image
   * views, Lottie views or layouts.
   */
  @NonNull
  public final ScrollView svTxt;

  @NonNull
  public final ImageView tapHand;

  /**
   * tnum1 to tnum12 are twelve image views bound from tnum_1 to tnum_12, one for each numLay
   * index.
   */
  @NonNull
  public final ImageView tnum1;

  @NonNull
  public final ImageView tnum10;

  @NonNull
  public final ImageView tnum11;

  @NonNull
  public final ImageView tnum12;

  @NonNull
  public final ImageView tnum2;

  @NonNull
  public final ImageView tnum3;

  @NonNull
  public final ImageView tnum4;

  @NonNull
  public final ImageView tnum5;

  @NonNull
  public final ImageView tnum6;

  @NonNull
  public final ImageView tnum7;

  @NonNull
  public final ImageView tnum8;

  @NonNull
  public final ImageView tnum9;

  /**
   * Only the indices 1, 6 and 8 exist for the toing ids, so there are three fields rather than a
   * full numbered run.
   */
  @NonNull
  public final ImageView toing1;

  @NonNull
  public final ImageView toing6;

  @NonNull
  public final ImageView toing8;

  @NonNull
  public final ConstraintLayout tray;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final ConstraintLayout typebg;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null. Many parameters share a type, so passing two of them in swapped order still
   * compiles. The call in bind must therefore list its arguments in exactly this order.
   */
  private ActivityArrangeCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView dragHand,
      @NonNull LottieAnimationView lottieDog, @NonNull LottieAnimationView lottieDogBack,
      @NonNull ImageView num1, @NonNull ImageView num10, @NonNull ImageView num10Bg,
      @NonNull ImageView num1Bg, @NonNull ImageView num2, @NonNull ImageView num2Bg,
      @NonNull ImageView num3, @NonNull ImageView num3Bg, @NonNull ImageView num4,
      @NonNull ImageView num4Bg, @NonNull ImageView num5, @NonNull ImageView num5Bg,
      @NonNull ImageView num6, @NonNull ImageView num6Bg, @NonNull ImageView num7,
      @NonNull ImageView num7Bg, @NonNull ImageView num8, @NonNull ImageView num8Bg,
      @NonNull ImageView num9, @NonNull ImageView num9Bg, @NonNull ImageView numBackspace,
      @NonNull ImageView numBsBg, @NonNull ConstraintLayout numLay1,
      @NonNull ConstraintLayout numLay10, @NonNull ConstraintLayout numLay10Drag,
      @NonNull ConstraintLayout numLay11, @NonNull ConstraintLayout numLay11Drag,
      @NonNull ConstraintLayout numLay12, @NonNull ConstraintLayout numLay12Drag,
      @NonNull ConstraintLayout numLay1Drag, @NonNull ConstraintLayout numLay2,
      @NonNull ConstraintLayout numLay2Drag, @NonNull ConstraintLayout numLay3,
      @NonNull ConstraintLayout numLay3Drag, @NonNull ConstraintLayout numLay4,
      @NonNull ConstraintLayout numLay4Drag, @NonNull ConstraintLayout numLay5,
      @NonNull ConstraintLayout numLay5Drag, @NonNull ConstraintLayout numLay6,
      @NonNull ConstraintLayout numLay6Drag, @NonNull ConstraintLayout numLay7,
      @NonNull ConstraintLayout numLay7Drag, @NonNull ConstraintLayout numLay8,
      @NonNull ConstraintLayout numLay8Drag, @NonNull ConstraintLayout numLay9,
      @NonNull ConstraintLayout numLay9Drag, @NonNull ImageView numSBg,
      @NonNull ImageView numSpace, @NonNull LinearLayout premium, @NonNull ScrollView svTxt,
      @NonNull ImageView tapHand, @NonNull ImageView tnum1, @NonNull ImageView tnum10,
      @NonNull ImageView tnum11, @NonNull ImageView tnum12, @NonNull ImageView tnum2,
      @NonNull ImageView tnum3, @NonNull ImageView tnum4, @NonNull ImageView tnum5,
      @NonNull ImageView tnum6, @NonNull ImageView tnum7, @NonNull ImageView tnum8,
      @NonNull ImageView tnum9, @NonNull ImageView toing1, @NonNull ImageView toing6,
      @NonNull ImageView toing8, @NonNull ConstraintLayout tray, @NonNull TextView txtNumber,
      @NonNull ConstraintLayout typebg) {
    // Plain assignments with no copying or checks; each field refers to the same view object that
    // lives in the inflated tree.
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.constraintLayout3 = constraintLayout3;
    this.dragHand = dragHand;
    this.lottieDog = lottieDog;
    this.lottieDogBack = lottieDogBack;
    this.num1 = num1;
    this.num10 = num10;
    this.num10Bg = num10Bg;
    this.num1Bg = num1Bg;
    this.num2 = num2;
    this.num2Bg = num2Bg;
    this.num3 = num3;
    this.num3Bg = num3Bg;
    this.num4 = num4;
    this.num4Bg = num4Bg;
    this.num5 = num5;
    this.num5Bg = num5Bg;
    this.num6 = num6;
    this.num6Bg = num6Bg;
    this.num7 = num7;
    this.num7Bg = num7Bg;
    this.num8 = num8;
    this.num8Bg = num8Bg;
    this.num9 = num9;
    this.num9Bg = num9Bg;
    this.numBackspace = numBackspace;
    this.numBsBg = numBsBg;
    this.numLay1 = numLay1;
    this.numLay10 = numLay10;
    this.numLay10Drag = numLay10Drag;
    this.numLay11 = numLay11;
    this.numLay11Drag = numLay11Drag;
    this.numLay12 = numLay12;
    this.numLay12Drag = numLay12Drag;
    this.numLay1Drag = numLay1Drag;
    this.numLay2 = numLay2;
    this.numLay2Drag = numLay2Drag;
    this.numLay3 = numLay3;
    this.numLay3Drag = numLay3Drag;
    this.numLay4 = numLay4;
    this.numLay4Drag = numLay4Drag;
    this.numLay5 = numLay5;
    this.numLay5Drag = numLay5Drag;
    this.numLay6 = numLay6;
    this.numLay6Drag = numLay6Drag;
    this.numLay7 = numLay7;
    this.numLay7Drag = numLay7Drag;
    this.numLay8 = numLay8;
    this.numLay8Drag = numLay8Drag;
    this.numLay9 = numLay9;
    this.numLay9Drag = numLay9Drag;
    this.numSBg = numSBg;
    this.numSpace = numSpace;
    this.premium = premium;
    this.svTxt = svTxt;
    this.tapHand = tapHand;
    this.tnum1 = tnum1;
    this.tnum10 = tnum10;
    this.tnum11 = tnum11;
    this.tnum12 = tnum12;
    this.tnum2 = tnum2;
    this.tnum3 = tnum3;
    this.tnum4 = tnum4;
    this.tnum5 = tnum5;
    this.tnum6 = tnum6;
    this.tnum7 = tnum7;
    this.tnum8 = tnum8;
    this.tnum9 = tnum9;
    this.toing1 = toing1;
    this.toing6 = toing6;
    this.toing8 = toing8;
    this.tray = tray;
    this.txtNumber = txtNumber;
    this.typebg = typebg;
  }

  /**
   * Returns the ConstraintLayout that bind received. With inflate it is the new layout's top view,
   * and with bind it is whatever the caller passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The caller must add the result of getRoot to
   * a window or container, for example through setContentView. With no parent, LayoutInflater has
   * no container for the root's layout_ attributes, so they take no effect.
   */
  @NonNull
  public static ActivityArrangeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, parent only guides layout params and the new tree is
   * left unattached.
   */
  @NonNull
  public static ActivityArrangeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted, so the call always returns the
    // new root view itself. Attaching through the inflater would return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_arrange_calculator, parent, false);
    // Attaching happens after inflation and before bind. If bind then throws on a missing id, the
    // partial tree has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so an instance from either inflate path meets the same non-null
    // rules as one from a direct bind call.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree built from this layout and must be a ConstraintLayout.
   * Otherwise the cast at construction throws ClassCastException. If a view with a matching id has
   * a different class than its field, the generic lookup's implicit cast throws ClassCastException
   * at that assignment, not the NullPointerException below.
   */
  @NonNull
  public static ActivityArrangeCalculatorBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one aborts with its resource name.
    int id;
    // The labelled block gives every failed lookup a single exit. A break skips the constructor
    // call and falls through to the error code after the block, where id still holds the last id
    // tried.
    missingId: {
      // id is set before each lookup, not after, so on a break it names the view that was not
      // found. The order of these steps decides which name is reported when several ids are
      // missing at once.
      id = R.id.adViewTop;
      // findChildViewById returns null when no view under rootView has the id. Each such null ends
      // the method through the break, so no null ever reaches a field.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.drag_hand;
      ImageView dragHand = ViewBindings.findChildViewById(rootView, id);
      if (dragHand == null) {
        break missingId;
      }

      id = R.id.lottie_dog;
      LottieAnimationView lottieDog = ViewBindings.findChildViewById(rootView, id);
      if (lottieDog == null) {
        break missingId;
      }

      id = R.id.lottie_dog_back;
      LottieAnimationView lottieDogBack = ViewBindings.findChildViewById(rootView, id);
      if (lottieDogBack == null) {
        break missingId;
      }

      // The num_N and num_N_bg lookups run in resource-name order: num_10 and num_10_bg come
      // between num_1 and num_1_bg, not after num_9. If both num_10 and num_2 were missing, num_10
      // would be the one reported.
      id = R.id.num_1;
      ImageView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_10;
      ImageView num10 = ViewBindings.findChildViewById(rootView, id);
      if (num10 == null) {
        break missingId;
      }

      id = R.id.num_10_bg;
      ImageView num10Bg = ViewBindings.findChildViewById(rootView, id);
      if (num10Bg == null) {
        break missingId;
      }

      id = R.id.num_1_bg;
      ImageView num1Bg = ViewBindings.findChildViewById(rootView, id);
      if (num1Bg == null) {
        break missingId;
      }

      id = R.id.num_2;
      ImageView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_2_bg;
      ImageView num2Bg = ViewBindings.findChildViewById(rootView, id);
      if (num2Bg == null) {
        break missingId;
      }

      id = R.id.num_3;
      ImageView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_3_bg;
      ImageView num3Bg = ViewBindings.findChildViewById(rootView, id);
      if (num3Bg == null) {
        break missingId;
      }

      id = R.id.num_4;
      ImageView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_4_bg;
      ImageView num4Bg = ViewBindings.findChildViewById(rootView, id);
      if (num4Bg == null) {
        break missingId;
      }

      id = R.id.num_5;
      ImageView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_5_bg;
      ImageView num5Bg = ViewBindings.findChildViewById(rootView, id);
      if (num5Bg == null) {
        break missingId;
      }

      id = R.id.num_6;
      ImageView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_6_bg;
      ImageView num6Bg = ViewBindings.findChildViewById(rootView, id);
      if (num6Bg == null) {
        break missingId;
      }

      id = R.id.num_7;
      ImageView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_7_bg;
      ImageView num7Bg = ViewBindings.findChildViewById(rootView, id);
      if (num7Bg == null) {
        break missingId;
      }

      id = R.id.num_8;
      ImageView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_8_bg;
      ImageView num8Bg = ViewBindings.findChildViewById(rootView, id);
      if (num8Bg == null) {
        break missingId;
      }

      id = R.id.num_9;
      ImageView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.num_9_bg;
      ImageView num9Bg = ViewBindings.findChildViewById(rootView, id);
      if (num9Bg == null) {
        break missingId;
      }

      // The backspace pair is checked after every num_N pair. An error naming num_backspace
      // therefore means all twenty number images were found.
      id = R.id.num_backspace;
      ImageView numBackspace = ViewBindings.findChildViewById(rootView, id);
      if (numBackspace == null) {
        break missingId;
      }

      id = R.id.num_bs_bg;
      ImageView numBsBg = ViewBindings.findChildViewById(rootView, id);
      if (numBsBg == null) {
        break missingId;
      }

      // The twelve numLay containers and their drag partners are checked in string order. num_lay1
      // is followed by num_lay10, num_lay10_drag, num_lay11 and so on, and num_lay1_drag comes
      // only after num_lay12_drag.
      id = R.id.num_lay1;
      ConstraintLayout numLay1 = ViewBindings.findChildViewById(rootView, id);
      if (numLay1 == null) {
        break missingId;
      }

      id = R.id.num_lay10;
      ConstraintLayout numLay10 = ViewBindings.findChildViewById(rootView, id);
      if (numLay10 == null) {
        break missingId;
      }

      id = R.id.num_lay10_drag;
      ConstraintLayout numLay10Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay10Drag == null) {
        break missingId;
      }

      id = R.id.num_lay11;
      ConstraintLayout numLay11 = ViewBindings.findChildViewById(rootView, id);
      if (numLay11 == null) {
        break missingId;
      }

      id = R.id.num_lay11_drag;
      ConstraintLayout numLay11Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay11Drag == null) {
        break missingId;
      }

      id = R.id.num_lay12;
      ConstraintLayout numLay12 = ViewBindings.findChildViewById(rootView, id);
      if (numLay12 == null) {
        break missingId;
      }

      id = R.id.num_lay12_drag;
      ConstraintLayout numLay12Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay12Drag == null) {
        break missingId;
      }

      // Example: if num_lay3_drag is absent from the layout, every lookup up to num_lay3 succeeds.
      // id is then set to R.id.num_lay3_drag, the lookup returns null, and the break carries that
      // id to the exception message.
      id = R.id.num_lay1_drag;
      ConstraintLayout numLay1Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay1Drag == null) {
        break missingId;
      }

      id = R.id.num_lay2;
      ConstraintLayout numLay2 = ViewBindings.findChildViewById(rootView, id);
      if (numLay2 == null) {
        break missingId;
      }

      id = R.id.num_lay2_drag;
      ConstraintLayout numLay2Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay2Drag == null) {
        break missingId;
      }

      id = R.id.num_lay3;
      ConstraintLayout numLay3 = ViewBindings.findChildViewById(rootView, id);
      if (numLay3 == null) {
        break missingId;
      }

      id = R.id.num_lay3_drag;
      ConstraintLayout numLay3Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay3Drag == null) {
        break missingId;
      }

      id = R.id.num_lay4;
      ConstraintLayout numLay4 = ViewBindings.findChildViewById(rootView, id);
      if (numLay4 == null) {
        break missingId;
      }

      id = R.id.num_lay4_drag;
      ConstraintLayout numLay4Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay4Drag == null) {
        break missingId;
      }

      id = R.id.num_lay5;
      ConstraintLayout numLay5 = ViewBindings.findChildViewById(rootView, id);
      if (numLay5 == null) {
        break missingId;
      }

      id = R.id.num_lay5_drag;
      ConstraintLayout numLay5Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay5Drag == null) {
        break missingId;
      }

      id = R.id.num_lay6;
      ConstraintLayout numLay6 = ViewBindings.findChildViewById(rootView, id);
      if (numLay6 == null) {
        break missingId;
      }

      id = R.id.num_lay6_drag;
      ConstraintLayout numLay6Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay6Drag == null) {
        break missingId;
      }

      id = R.id.num_lay7;
      ConstraintLayout numLay7 = ViewBindings.findChildViewById(rootView, id);
      if (numLay7 == null) {
        break missingId;
      }

      id = R.id.num_lay7_drag;
      ConstraintLayout numLay7Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay7Drag == null) {
        break missingId;
      }

      id = R.id.num_lay8;
      ConstraintLayout numLay8 = ViewBindings.findChildViewById(rootView, id);
      if (numLay8 == null) {
        break missingId;
      }

      id = R.id.num_lay8_drag;
      ConstraintLayout numLay8Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay8Drag == null) {
        break missingId;
      }

      id = R.id.num_lay9;
      ConstraintLayout numLay9 = ViewBindings.findChildViewById(rootView, id);
      if (numLay9 == null) {
        break missingId;
      }

      id = R.id.num_lay9_drag;
      ConstraintLayout numLay9Drag = ViewBindings.findChildViewById(rootView, id);
      if (numLay9Drag == null) {
        break missingId;
      }

      // num_s_bg is checked just before num_space, as the ids sort.
      id = R.id.num_s_bg;
      ImageView numSBg = ViewBindings.findChildViewById(rootView, id);
      if (numSBg == null) {
        break missingId;
      }

      id = R.id.num_space;
      ImageView numSpace = ViewBindings.findChildViewById(rootView, id);
      if (numSpace == null) {
        break missingId;
      }

      // Looked up as a LinearLayout. Its class in the layout must match, or the assignment throws
      // ClassCastException.
      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.sv_txt;
      ScrollView svTxt = ViewBindings.findChildViewById(rootView, id);
      if (svTxt == null) {
        break missingId;
      }

      id = R.id.tap_hand;
      ImageView tapHand = ViewBindings.findChildViewById(rootView, id);
      if (tapHand == null) {
        break missingId;
      }

      // tnum_10 to tnum_12 are checked right after tnum_1 and before tnum_2, again following
      // string order rather than number order.
      id = R.id.tnum_1;
      ImageView tnum1 = ViewBindings.findChildViewById(rootView, id);
      if (tnum1 == null) {
        break missingId;
      }

      id = R.id.tnum_10;
      ImageView tnum10 = ViewBindings.findChildViewById(rootView, id);
      if (tnum10 == null) {
        break missingId;
      }

      id = R.id.tnum_11;
      ImageView tnum11 = ViewBindings.findChildViewById(rootView, id);
      if (tnum11 == null) {
        break missingId;
      }

      id = R.id.tnum_12;
      ImageView tnum12 = ViewBindings.findChildViewById(rootView, id);
      if (tnum12 == null) {
        break missingId;
      }

      id = R.id.tnum_2;
      ImageView tnum2 = ViewBindings.findChildViewById(rootView, id);
      if (tnum2 == null) {
        break missingId;
      }

      id = R.id.tnum_3;
      ImageView tnum3 = ViewBindings.findChildViewById(rootView, id);
      if (tnum3 == null) {
        break missingId;
      }

      id = R.id.tnum_4;
      ImageView tnum4 = ViewBindings.findChildViewById(rootView, id);
      if (tnum4 == null) {
        break missingId;
      }

      id = R.id.tnum_5;
      ImageView tnum5 = ViewBindings.findChildViewById(rootView, id);
      if (tnum5 == null) {
        break missingId;
      }

      id = R.id.tnum_6;
      ImageView tnum6 = ViewBindings.findChildViewById(rootView, id);
      if (tnum6 == null) {
        break missingId;
      }

      id = R.id.tnum_7;
      ImageView tnum7 = ViewBindings.findChildViewById(rootView, id);
      if (tnum7 == null) {
        break missingId;
      }

      id = R.id.tnum_8;
      ImageView tnum8 = ViewBindings.findChildViewById(rootView, id);
      if (tnum8 == null) {
        break missingId;
      }

      id = R.id.tnum_9;
      ImageView tnum9 = ViewBindings.findChildViewById(rootView, id);
      if (tnum9 == null) {
        break missingId;
      }

      // Three lookups cover the three toing ids.
      id = R.id.toing1;
      ImageView toing1 = ViewBindings.findChildViewById(rootView, id);
      if (toing1 == null) {
        break missingId;
      }

      id = R.id.toing6;
      ImageView toing6 = ViewBindings.findChildViewById(rootView, id);
      if (toing6 == null) {
        break missingId;
      }

      id = R.id.toing8;
      ImageView toing8 = ViewBindings.findChildViewById(rootView, id);
      if (toing8 == null) {
        break missingId;
      }

      // tray is matched as a ConstraintLayout, like the numLay containers.
      id = R.id.tray;
      ConstraintLayout tray = ViewBindings.findChildViewById(rootView, id);
      if (tray == null) {
        break missingId;
      }

      // txt_number must be a TextView in the layout.
      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The last check. Once it passes, all seventy-four child views are in hand and the
      // constructor can run.
      id = R.id.typebg;
      ConstraintLayout typebg = ViewBindings.findChildViewById(rootView, id);
      if (typebg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order here must match the
      // constructor's parameter list position by position.
      return new ActivityArrangeCalculatorBinding((ConstraintLayout) rootView, adViewTop, back,
          constraintLayout3, dragHand, lottieDog, lottieDogBack, num1, num10, num10Bg, num1Bg,
          num2, num2Bg, num3, num3Bg, num4, num4Bg, num5, num5Bg, num6, num6Bg, num7, num7Bg, num8,
          num8Bg, num9, num9Bg, numBackspace, numBsBg, numLay1, numLay10, numLay10Drag, numLay11,
          numLay11Drag, numLay12, numLay12Drag, numLay1Drag, numLay2, numLay2Drag, numLay3,
          numLay3Drag, numLay4, numLay4Drag, numLay5, numLay5Drag, numLay6, numLay6Drag, numLay7,
          numLay7Drag, numLay8, numLay8Drag, numLay9, numLay9Drag, numSBg, numSpace, premium, svTxt,
          tapHand, tnum1, tnum10, tnum11, tnum12, tnum2, tnum3, tnum4, tnum5, tnum6, tnum7, tnum8,
          tnum9, toing1, toing6, toing8, tray, txtNumber, typebg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the package:type/entry form, so the message reads as the id's name, such as one
    // ending in id/num_lay3_drag, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing any required id fails at bind time and
    // no caller gets a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
