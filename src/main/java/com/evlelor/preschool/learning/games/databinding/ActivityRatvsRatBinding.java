/*
 * Connects the views of the activity_ratvs_rat layout to typed fields so game code can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or hands an already inflated tree to bind. Both paths end in bind, which finds each of 32
 * required views by id, stops at the first one that is absent, and otherwise passes them all to
 * the private constructor. The resulting object holds final references to the root
 * ConstraintLayout and those views, and bind throws rather than return a binding with a missing
 * view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a generic binding's root view is needed.
 */
public final class ActivityRatvsRatBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed only through getRoot; bind casts the view it was
   * given to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor; its declared type must match
   * the view class in the layout, since bind assigns the looked-up view to a variable of that
   * type.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgimg;

  @NonNull
  public final ConstraintLayout bottomelevatorcontainer;

  @NonNull
  public final ImageView boxback;

  @NonNull
  public final ImageView boxbg;

  @NonNull
  public final ImageView boxbgtop;

  @NonNull
  public final ConstraintLayout boxframeobj;

  @NonNull
  public final ImageView door;

  @NonNull
  public final ImageView elevator;

  @NonNull
  public final ConstraintLayout elevatorframe;

  @NonNull
  public final FrameLayout freezeframe;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final LottieAnimationView homeRatAnim;

  @NonNull
  public final ImageView homerat;

  @NonNull
  public final ImageView insideboxobject;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView item3;

  @NonNull
  public final LinearLayout layStarHouse;

  @NonNull
  public final LinearLayout layStarRoad;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView objimg;

  @NonNull
  public final ConstraintLayout ratframe;

  @NonNull
  public final ConstraintLayout ratframe2;

  @NonNull
  public final LottieAnimationView roadRatAnim;

  @NonNull
  public final ImageView roadsiderat;

  @NonNull
  public final LinearLayout shelf1;

  @NonNull
  public final LinearLayout shelf2;

  @NonNull
  public final LinearLayout shelf3;

  @NonNull
  public final ImageView shutter;

  @NonNull
  public final ImageView shutter2;

  @NonNull
  public final ConstraintLayout topelevatorcontainer;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after
   * checking each one; the constructor itself does no checks and only copies references.
   */
  private ActivityRatvsRatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgimg, @NonNull ConstraintLayout bottomelevatorcontainer,
      @NonNull ImageView boxback, @NonNull ImageView boxbg, @NonNull ImageView boxbgtop,
      @NonNull ConstraintLayout boxframeobj, @NonNull ImageView door, @NonNull ImageView elevator,
      @NonNull ConstraintLayout elevatorframe, @NonNull FrameLayout freezeframe,
      @NonNull ImageView hintHand, @NonNull LottieAnimationView homeRatAnim,
      @NonNull ImageView homerat, @NonNull ImageView insideboxobject, @NonNull ImageView item1,
      @NonNull ImageView item2, @NonNull ImageView item3, @NonNull LinearLayout layStarHouse,
      @NonNull LinearLayout layStarRoad, @NonNull LinearLayout lock, @NonNull ImageView objimg,
      @NonNull ConstraintLayout ratframe, @NonNull ConstraintLayout ratframe2,
      @NonNull LottieAnimationView roadRatAnim, @NonNull ImageView roadsiderat,
      @NonNull LinearLayout shelf1, @NonNull LinearLayout shelf2, @NonNull LinearLayout shelf3,
      @NonNull ImageView shutter, @NonNull ImageView shutter2,
      @NonNull ConstraintLayout topelevatorcontainer) {
    this.rootView = rootView;
    this.back = back;
    this.bgimg = bgimg;
    this.bottomelevatorcontainer = bottomelevatorcontainer;
    this.boxback = boxback;
    this.boxbg = boxbg;
    this.boxbgtop = boxbgtop;
    this.boxframeobj = boxframeobj;
    this.door = door;
    this.elevator = elevator;
    this.elevatorframe = elevatorframe;
    this.freezeframe = freezeframe;
    this.hintHand = hintHand;
    this.homeRatAnim = homeRatAnim;
    this.homerat = homerat;
    this.insideboxobject = insideboxobject;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.layStarHouse = layStarHouse;
    this.layStarRoad = layStarRoad;
    this.lock = lock;
    this.objimg = objimg;
    this.ratframe = ratframe;
    this.ratframe2 = ratframe2;
    this.roadRatAnim = roadRatAnim;
    this.roadsiderat = roadsiderat;
    this.shelf1 = shelf1;
    this.shelf2 = shelf2;
    this.shelf3 = shelf3;
    this.shutter = shutter;
    this.shutter2 = shutter2;
    this.topelevatorcontainer = topelevatorcontainer;
  }

  /**
   * Returns the exact view passed to bind, not a copy, so changes made through it show in the live
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout parameters
   * from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRatvsRatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatvsRatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout
    // parameters can be built for it; attaching is done separately below so that root stays the
    // inflated view rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_ratvs_rat, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so the same missing-view checks apply to fresh and existing
    // trees.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated; rootView must be a ConstraintLayout, since it is
   * cast to one when the binding is built, or a ClassCastException follows.
   */
  @NonNull
  public static ActivityRatvsRatBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is updated
    // before each lookup so that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.back;
      // The generic lookup result is assigned to the declared type, so if the view with this id is
      // of another class a ClassCastException results rather than the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order and stop at the first miss: if both back and door were absent,
      // the error would name back only.
      if (back == null) {
        break missingId;
      }

      id = R.id.bgimg;
      ImageView bgimg = ViewBindings.findChildViewById(rootView, id);
      if (bgimg == null) {
        break missingId;
      }

      id = R.id.bottomelevatorcontainer;
      ConstraintLayout bottomelevatorcontainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomelevatorcontainer == null) {
        break missingId;
      }

      id = R.id.boxback;
      ImageView boxback = ViewBindings.findChildViewById(rootView, id);
      if (boxback == null) {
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

      id = R.id.boxframeobj;
      ConstraintLayout boxframeobj = ViewBindings.findChildViewById(rootView, id);
      if (boxframeobj == null) {
        break missingId;
      }

      id = R.id.door;
      ImageView door = ViewBindings.findChildViewById(rootView, id);
      if (door == null) {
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

      id = R.id.freezeframe;
      FrameLayout freezeframe = ViewBindings.findChildViewById(rootView, id);
      if (freezeframe == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as hint_hand, are held in camelCase fields such
      // as hintHand.
      id = R.id.hint_hand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.homeRat_anim;
      LottieAnimationView homeRatAnim = ViewBindings.findChildViewById(rootView, id);
      if (homeRatAnim == null) {
        break missingId;
      }

      id = R.id.homerat;
      ImageView homerat = ViewBindings.findChildViewById(rootView, id);
      if (homerat == null) {
        break missingId;
      }

      id = R.id.insideboxobject;
      ImageView insideboxobject = ViewBindings.findChildViewById(rootView, id);
      if (insideboxobject == null) {
        break missingId;
      }

      id = R.id.item1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.lay_star_house;
      LinearLayout layStarHouse = ViewBindings.findChildViewById(rootView, id);
      if (layStarHouse == null) {
        break missingId;
      }

      id = R.id.lay_star_road;
      LinearLayout layStarRoad = ViewBindings.findChildViewById(rootView, id);
      if (layStarRoad == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.objimg;
      ImageView objimg = ViewBindings.findChildViewById(rootView, id);
      if (objimg == null) {
        break missingId;
      }

      id = R.id.ratframe;
      ConstraintLayout ratframe = ViewBindings.findChildViewById(rootView, id);
      if (ratframe == null) {
        break missingId;
      }

      id = R.id.ratframe2;
      ConstraintLayout ratframe2 = ViewBindings.findChildViewById(rootView, id);
      if (ratframe2 == null) {
        break missingId;
      }

      id = R.id.roadRat_anim;
      LottieAnimationView roadRatAnim = ViewBindings.findChildViewById(rootView, id);
      if (roadRatAnim == null) {
        break missingId;
      }

      id = R.id.roadsiderat;
      ImageView roadsiderat = ViewBindings.findChildViewById(rootView, id);
      if (roadsiderat == null) {
        break missingId;
      }

      id = R.id.shelf1;
      LinearLayout shelf1 = ViewBindings.findChildViewById(rootView, id);
      if (shelf1 == null) {
        break missingId;
      }

      id = R.id.shelf2;
      LinearLayout shelf2 = ViewBindings.findChildViewById(rootView, id);
      if (shelf2 == null) {
        break missingId;
      }

      id = R.id.shelf3;
      LinearLayout shelf3 = ViewBindings.findChildViewById(rootView, id);
      if (shelf3 == null) {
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

      id = R.id.topelevatorcontainer;
      ConstraintLayout topelevatorcontainer = ViewBindings.findChildViewById(rootView, id);
      if (topelevatorcontainer == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed; the argument order must match the constructor's
      // parameter list, since many neighbours share a type and a swap would still compile.
      return new ActivityRatvsRatBinding((ConstraintLayout) rootView, back, bgimg,
          bottomelevatorcontainer, boxback, boxbg, boxbgtop, boxframeobj, door, elevator,
          elevatorframe, freezeframe, hintHand, homeRatAnim, homerat, insideboxobject, item1, item2,
          item3, layStarHouse, layStarRoad, lock, objimg, ratframe, ratframe2, roadRatAnim,
          roadsiderat, shelf1, shelf2, shelf3, shutter, shutter2, topelevatorcontainer);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces the fault at bind time instead of at a later field access on a null
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
