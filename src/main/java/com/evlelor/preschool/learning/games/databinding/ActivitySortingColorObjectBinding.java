/*
 * Holds typed references to the views of the activity_sorting_color_object layout so activity code
 * can reach them without repeated findViewById calls. Control runs one way: either inflate
 * overload builds the view tree and hands its root to bind. Bind looks up every required child by
 * ID in a fixed order and passes them all to the private constructor. If any lookup fails, bind
 * throws instead of returning a partly filled binding, so a caller either gets every field
 * non-null or gets no instance at all.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * Every public field is final and assigned once in the private constructor. Instances can only
 * come from bind, directly or through inflate, so each field refers to a view that was found in
 * the same tree as the root.
 */
public final class ActivitySortingColorObjectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root view to ConstraintLayout, so a
   * layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView board1;

  @NonNull
  public final ImageView board2;

  @NonNull
  public final ImageView board3;

  @NonNull
  public final ConstraintLayout bottomelevatorcontainer;

  @NonNull
  public final ImageView boxbg;

  @NonNull
  public final ImageView boxbgtop;

  /**
   * The nine colorN image views are separate fields rather than an array, so code that walks them
   * in order has to collect color1 through color9 into its own list.
   */
  @NonNull
  public final ImageView color1;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final ImageView color3;

  @NonNull
  public final ImageView color4;

  @NonNull
  public final ImageView color5;

  @NonNull
  public final ImageView color6;

  @NonNull
  public final ImageView color7;

  @NonNull
  public final ImageView color8;

  @NonNull
  public final ImageView color9;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView elevator;

  @NonNull
  public final ConstraintLayout elevatorframe;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final LottieAnimationView lottieElephant;

  @NonNull
  public final ImageView objimg;

  /**
   * The placeN views mirror the colorN views one to one by number, with nine of each found under
   * IDs place1 through place9.
   */
  @NonNull
  public final ImageView place1;

  @NonNull
  public final ImageView place2;

  @NonNull
  public final ImageView place3;

  @NonNull
  public final ImageView place4;

  @NonNull
  public final ImageView place5;

  @NonNull
  public final ImageView place6;

  @NonNull
  public final ImageView place7;

  @NonNull
  public final ImageView place8;

  @NonNull
  public final ImageView place9;

  /**
   * The field name is the camel-case form of the layout ID premium_view, just as lottieElephant
   * comes from lottie_elephant.
   */
  @NonNull
  public final LinearLayout premiumView;

  /**
   * The field types follow the layout: rack1 is a plain ImageView while rack2, rack3 and rack1Con
   * are ConstraintLayouts, so code that treats the racks alike cannot assume one view class.
   */
  @NonNull
  public final ImageView rack1;

  @NonNull
  public final ConstraintLayout rack1Con;

  @NonNull
  public final ConstraintLayout rack2;

  @NonNull
  public final ConstraintLayout rack3;

  @NonNull
  public final ConstraintLayout rackParentCons;

  @NonNull
  public final ImageView shutter;

  @NonNull
  public final ImageView shutter2;

  @NonNull
  public final LinearLayout smileyLay;

  @NonNull
  public final ConstraintLayout topelevatorcontainer;

  /**
   * Only stores its arguments and checks nothing; the null checks all happen in bind before this
   * is called, which is why the constructor is private.
   */
  private ActivitySortingColorObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView board1, @NonNull ImageView board2, @NonNull ImageView board3,
      @NonNull ConstraintLayout bottomelevatorcontainer, @NonNull ImageView boxbg,
      @NonNull ImageView boxbgtop, @NonNull ImageView color1, @NonNull ImageView color2,
      @NonNull ImageView color3, @NonNull ImageView color4, @NonNull ImageView color5,
      @NonNull ImageView color6, @NonNull ImageView color7, @NonNull ImageView color8,
      @NonNull ImageView color9, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ImageView elevator, @NonNull ConstraintLayout elevatorframe,
      @NonNull ImageView handBtn, @NonNull LottieAnimationView lottieElephant,
      @NonNull ImageView objimg, @NonNull ImageView place1, @NonNull ImageView place2,
      @NonNull ImageView place3, @NonNull ImageView place4, @NonNull ImageView place5,
      @NonNull ImageView place6, @NonNull ImageView place7, @NonNull ImageView place8,
      @NonNull ImageView place9, @NonNull LinearLayout premiumView, @NonNull ImageView rack1,
      @NonNull ConstraintLayout rack1Con, @NonNull ConstraintLayout rack2,
      @NonNull ConstraintLayout rack3, @NonNull ConstraintLayout rackParentCons,
      @NonNull ImageView shutter, @NonNull ImageView shutter2, @NonNull LinearLayout smileyLay,
      @NonNull ConstraintLayout topelevatorcontainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.balloonContainer = balloonContainer;
    this.board1 = board1;
    this.board2 = board2;
    this.board3 = board3;
    this.bottomelevatorcontainer = bottomelevatorcontainer;
    this.boxbg = boxbg;
    this.boxbgtop = boxbgtop;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.constraintLayout6 = constraintLayout6;
    this.elevator = elevator;
    this.elevatorframe = elevatorframe;
    this.handBtn = handBtn;
    this.lottieElephant = lottieElephant;
    this.objimg = objimg;
    this.place1 = place1;
    this.place2 = place2;
    this.place3 = place3;
    this.place4 = place4;
    this.place5 = place5;
    this.place6 = place6;
    this.place7 = place7;
    this.place8 = place8;
    this.place9 = place9;
    this.premiumView = premiumView;
    this.rack1 = rack1;
    this.rack1Con = rack1Con;
    this.rack2 = rack2;
    this.rack3 = rack3;
    this.rackParentCons = rackParentCons;
    this.shutter = shutter;
    this.shutter2 = shutter2;
    this.smileyLay = smileyLay;
    this.topelevatorcontainer = topelevatorcontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; activities typically pass it to
    // setContentView, which is what puts the whole tree on screen.
    return rootView;
  }

  @NonNull
  public static ActivitySortingColorObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and its top-level
    // layout attributes get no parent LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortingColorObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root itself; passing
    // parent still lets the inflater build LayoutParams suited to that parent type.
    View root = inflater.inflate(R.layout.activity_sorting_color_object, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySortingColorObjectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message below needs.
    int id;
    // Each lookup breaks out of this block on its first null, skipping the remaining lookups and
    // the constructor call, so only the earliest missing view is reported.
    missingId: {
      id = R.id.backBtn;
      // The lookup searches the descendants of rootView, and its generic return type is cast to
      // the declared local type, so a view with the right ID but a different class fails with a
      // ClassCastException here rather than being reported as missing.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.board1;
      ImageView board1 = ViewBindings.findChildViewById(rootView, id);
      if (board1 == null) {
        break missingId;
      }

      id = R.id.board2;
      ImageView board2 = ViewBindings.findChildViewById(rootView, id);
      if (board2 == null) {
        break missingId;
      }

      id = R.id.board3;
      ImageView board3 = ViewBindings.findChildViewById(rootView, id);
      if (board3 == null) {
        break missingId;
      }

      id = R.id.bottomelevatorcontainer;
      ConstraintLayout bottomelevatorcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomelevatorcontainer == null) {
        break missingId;
      }

      id = R.id.boxbg;
      ImageView boxbg = ViewBindings.findChildViewById(rootView, id);
      if (boxbg == null) {
        break missingId;
      }

      id = R.id.boxbgtop;
      ImageView boxbgtop = ViewBindings.findChildViewById(rootView, id);
      if (boxbgtop == null) {
        break missingId;
      }

      id = R.id.color1;
      ImageView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      ImageView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      ImageView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      ImageView color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      ImageView color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      ImageView color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      ImageView color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      ImageView color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.color9;
      ImageView color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.elevator;
      ImageView elevator = ViewBindings.findChildViewById(rootView, id);
      if (elevator == null) {
        break missingId;
      }

      id = R.id.elevatorframe;
      ConstraintLayout elevatorframe = ViewBindings.findChildViewById(rootView, id);
      if (elevatorframe == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      // The layout ID here is lottie_elephant while the field is lottieElephant, so searching the
      // layout for the field name will not find it.
      id = R.id.lottie_elephant;
      LottieAnimationView lottieElephant = ViewBindings.findChildViewById(rootView, id);
      if (lottieElephant == null) {
        break missingId;
      }

      id = R.id.objimg;
      ImageView objimg = ViewBindings.findChildViewById(rootView, id);
      if (objimg == null) {
        break missingId;
      }

      id = R.id.place1;
      ImageView place1 = ViewBindings.findChildViewById(rootView, id);
      if (place1 == null) {
        break missingId;
      }

      id = R.id.place2;
      ImageView place2 = ViewBindings.findChildViewById(rootView, id);
      if (place2 == null) {
        break missingId;
      }

      id = R.id.place3;
      ImageView place3 = ViewBindings.findChildViewById(rootView, id);
      if (place3 == null) {
        break missingId;
      }

      id = R.id.place4;
      ImageView place4 = ViewBindings.findChildViewById(rootView, id);
      if (place4 == null) {
        break missingId;
      }

      id = R.id.place5;
      ImageView place5 = ViewBindings.findChildViewById(rootView, id);
      if (place5 == null) {
        break missingId;
      }

      id = R.id.place6;
      ImageView place6 = ViewBindings.findChildViewById(rootView, id);
      if (place6 == null) {
        break missingId;
      }

      id = R.id.place7;
      ImageView place7 = ViewBindings.findChildViewById(rootView, id);
      if (place7 == null) {
        break missingId;
      }

      id = R.id.place8;
      ImageView place8 = ViewBindings.findChildViewById(rootView, id);
      if (place8 == null) {
        break missingId;
      }

      id = R.id.place9;
      ImageView place9 = ViewBindings.findChildViewById(rootView, id);
      if (place9 == null) {
        break missingId;
      }

      // Looked up by premium_view, the underscore form of the field name premiumView.
      id = R.id.premium_view;
      LinearLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.rack1;
      ImageView rack1 = ViewBindings.findChildViewById(rootView, id);
      if (rack1 == null) {
        break missingId;
      }

      id = R.id.rack1Con;
      ConstraintLayout rack1Con = ViewBindings.findChildViewById(rootView, id);
      if (rack1Con == null) {
        break missingId;
      }

      id = R.id.rack2;
      ConstraintLayout rack2 = ViewBindings.findChildViewById(rootView, id);
      if (rack2 == null) {
        break missingId;
      }

      id = R.id.rack3;
      ConstraintLayout rack3 = ViewBindings.findChildViewById(rootView, id);
      if (rack3 == null) {
        break missingId;
      }

      id = R.id.rackParentCons;
      ConstraintLayout rackParentCons = ViewBindings.findChildViewById(rootView, id);
      if (rackParentCons == null) {
        break missingId;
      }

      id = R.id.shutter;
      ImageView shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.shutter2;
      ImageView shutter2 = ViewBindings.findChildViewById(rootView, id);
      if (shutter2 == null) {
        break missingId;
      }

      id = R.id.smileyLay;
      LinearLayout smileyLay = ViewBindings.findChildViewById(rootView, id);
      if (smileyLay == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all forty-two child views were
      // found.
      id = R.id.topelevatorcontainer;
      ConstraintLayout topelevatorcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topelevatorcontainer == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; binding any other root
      // type fails here even though every child was found.
      return new ActivitySortingColorObjectBinding((ConstraintLayout) rootView, backBtn,
          balloonContainer, board1, board2, board3, bottomelevatorcontainer, boxbg, boxbgtop,
          color1, color2, color3, color4, color5, color6, color7, color8, color9, constraintLayout6,
          elevator, elevatorframe, handBtn, lottieElephant, objimg, place1, place2, place3, place4,
          place5, place6, place7, place8, place9, premiumView, rack1, rack1Con, rack2, rack3,
          rackParentCons, shutter, shutter2, smileyLay, topelevatorcontainer);
    }
    // Turns the saved numeric ID back into its full resource name, for example a name ending in
    // id/rack2 if rack2 was absent while every view before it in the order was found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // binding with an unset field; the message names just the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
