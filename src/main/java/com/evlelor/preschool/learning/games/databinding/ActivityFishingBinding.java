/*
 * Binds the activity_fishing layout to typed fields so that callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.activity_fishing
 * and passes its root to bind. bind finds each required child by id in a fixed order and hands
 * them all to the private constructor. The result holds the root and eighteen child views, none of
 * them null. A single missing id makes bind throw instead of returning a partial binding.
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

public final class ActivityFishingBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout must have one at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final LottieAnimationView binny;

  @NonNull
  public final ImageView blankboat1;

  @NonNull
  public final ImageView blankboat2;

  @NonNull
  public final ConstraintLayout boat1;

  @NonNull
  public final ImageView boat1Pos;

  @NonNull
  public final ConstraintLayout boat2;

  @NonNull
  public final ImageView boat2Pos;

  @NonNull
  public final ImageView cFish1;

  @NonNull
  public final ImageView cFish2;

  @NonNull
  public final ImageView fishIv;

  @NonNull
  public final ConstraintLayout fishLay;

  @NonNull
  public final LottieAnimationView leo;

  @NonNull
  public final LinearLayout premiumView;

  @NonNull
  public final LinearLayout smileyLay1;

  @NonNull
  public final LinearLayout smileyLay2;

  @NonNull
  public final ImageView water2;

  /**
   * Private, so every instance comes out of bind after each argument has been checked for null.
   */
  private ActivityFishingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull LottieAnimationView binny,
      @NonNull ImageView blankboat1, @NonNull ImageView blankboat2,
      @NonNull ConstraintLayout boat1, @NonNull ImageView boat1Pos,
      @NonNull ConstraintLayout boat2, @NonNull ImageView boat2Pos, @NonNull ImageView cFish1,
      @NonNull ImageView cFish2, @NonNull ImageView fishIv, @NonNull ConstraintLayout fishLay,
      @NonNull LottieAnimationView leo, @NonNull LinearLayout premiumView,
      @NonNull LinearLayout smileyLay1, @NonNull LinearLayout smileyLay2,
      @NonNull ImageView water2) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.binny = binny;
    this.blankboat1 = blankboat1;
    this.blankboat2 = blankboat2;
    this.boat1 = boat1;
    this.boat1Pos = boat1Pos;
    this.boat2 = boat2;
    this.boat2Pos = boat2Pos;
    this.cFish1 = cFish1;
    this.cFish2 = cFish2;
    this.fishIv = fishIv;
    this.fishLay = fishLay;
    this.leo = leo;
    this.premiumView = premiumView;
    this.smileyLay1 = smileyLay1;
    this.smileyLay2 = smileyLay2;
    this.water2 = water2;
  }

  /**
   * Returns the same ConstraintLayout that was handed to bind; every public field was found
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root is created standalone and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the layout's own root, and bind would then search and cast the wrong view. Attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.activity_fishing, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFishingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup it still names that view, and
    // the error message below relies on this.
    int id;
    // The labeled block runs the lookups in alphabetical field order. Any break leaves the block
    // early and skips the return, so control falls through to the throw.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so its result is typed by the variable it is assigned to; an
      // id that names a view of another class fails here with a ClassCastException rather than the
      // missing-id error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.binny;
      LottieAnimationView binny = ViewBindings.findChildViewById(rootView, id);
      if (binny == null) {
        break missingId;
      }

      id = R.id.blankboat1;
      ImageView blankboat1 = ViewBindings.findChildViewById(rootView, id);
      if (blankboat1 == null) {
        break missingId;
      }

      id = R.id.blankboat2;
      ImageView blankboat2 = ViewBindings.findChildViewById(rootView, id);
      if (blankboat2 == null) {
        break missingId;
      }

      id = R.id.boat1;
      ConstraintLayout boat1 = ViewBindings.findChildViewById(rootView, id);
      if (boat1 == null) {
        break missingId;
      }

      id = R.id.boat1Pos;
      ImageView boat1Pos = ViewBindings.findChildViewById(rootView, id);
      if (boat1Pos == null) {
        break missingId;
      }

      id = R.id.boat2;
      ConstraintLayout boat2 = ViewBindings.findChildViewById(rootView, id);
      if (boat2 == null) {
        break missingId;
      }

      id = R.id.boat2Pos;
      ImageView boat2Pos = ViewBindings.findChildViewById(rootView, id);
      if (boat2Pos == null) {
        break missingId;
      }

      id = R.id.cFish1;
      ImageView cFish1 = ViewBindings.findChildViewById(rootView, id);
      if (cFish1 == null) {
        break missingId;
      }

      id = R.id.cFish2;
      ImageView cFish2 = ViewBindings.findChildViewById(rootView, id);
      if (cFish2 == null) {
        break missingId;
      }

      id = R.id.fishIv;
      ImageView fishIv = ViewBindings.findChildViewById(rootView, id);
      if (fishIv == null) {
        break missingId;
      }

      id = R.id.fishLay;
      ConstraintLayout fishLay = ViewBindings.findChildViewById(rootView, id);
      if (fishLay == null) {
        break missingId;
      }

      id = R.id.leo;
      LottieAnimationView leo = ViewBindings.findChildViewById(rootView, id);
      if (leo == null) {
        break missingId;
      }

      // The layout id premium_view feeds the field premiumView; the lookup goes by the id, not by
      // the field name.
      id = R.id.premium_view;
      LinearLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.smileyLay1;
      LinearLayout smileyLay1 = ViewBindings.findChildViewById(rootView, id);
      if (smileyLay1 == null) {
        break missingId;
      }

      id = R.id.smileyLay2;
      LinearLayout smileyLay2 = ViewBindings.findChildViewById(rootView, id);
      if (smileyLay2 == null) {
        break missingId;
      }

      id = R.id.water2;
      ImageView water2 = ViewBindings.findChildViewById(rootView, id);
      if (water2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityFishingBinding((ConstraintLayout) rootView, back, balloonContainer, binny,
          blankboat1, blankboat2, boat1, boat1Pos, boat2, boat2Pos, cFish1, cFish2, fishIv, fishLay,
          leo, premiumView, smileyLay1, smileyLay2, water2);
    }
    // For example, if back and balloonContainer are found but binny is not, id is still
    // R.id.binny, so the message carries that id's full resource name. Views later in the order,
    // such as leo, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
