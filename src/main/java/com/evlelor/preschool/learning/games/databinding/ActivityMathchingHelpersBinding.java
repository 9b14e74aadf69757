/*
 * Wraps the views of the activity_mathching_helpers layout in one object, so callers reach each
 * child view through a typed final field instead of repeated lookups. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and hands it to bind, or from bind
 * directly with a view tree they already have. bind looks up all twenty-six child IDs in a fixed
 * order. Only when every one is found does it call the private constructor; otherwise it throws,
 * so no instance ever holds a null view.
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

import com.evlelor.preschool.learning.games.R;

public final class ActivityMathchingHelpersBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot; its type is
   * ConstraintLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is set once by the constructor to a child view that bind found by the
   * matching R.id value, so callers can use them without null checks when the instance came from
   * bind or inflate.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dragHand;

  @NonNull
  public final ImageView farmHouse1;

  @NonNull
  public final ImageView farmHouse2;

  @NonNull
  public final ImageView farmHouse3;

  @NonNull
  public final ImageView farmHouse4;

  @NonNull
  public final ImageView ivAnswerCharacter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBird1;

  @NonNull
  public final ImageView ivBird2;

  @NonNull
  public final ImageView ivBird3;

  @NonNull
  public final ImageView ivBird4;

  @NonNull
  public final ImageView ivBird5;

  @NonNull
  public final ImageView ivCharacter1;

  @NonNull
  public final ImageView ivCharacter2;

  @NonNull
  public final ImageView ivCharacter3;

  @NonNull
  public final ImageView ivCharacter4;

  @NonNull
  public final ImageView ivDoor1;

  @NonNull
  public final ImageView ivDoor2;

  @NonNull
  public final ImageView ivDoor3;

  @NonNull
  public final ImageView ivDoor4;

  @NonNull
  public final LinearLayout lock;

  /**
   * Private so that bind is the only way in; it stores each argument unchanged and checks nothing
   * itself, relying on bind having rejected any missing view.
   */
  private ActivityMathchingHelpersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dragHand,
      @NonNull ImageView farmHouse1, @NonNull ImageView farmHouse2, @NonNull ImageView farmHouse3,
      @NonNull ImageView farmHouse4, @NonNull ImageView ivAnswerCharacter,
      @NonNull ImageView ivBack, @NonNull ImageView ivBird1, @NonNull ImageView ivBird2,
      @NonNull ImageView ivBird3, @NonNull ImageView ivBird4, @NonNull ImageView ivBird5,
      @NonNull ImageView ivCharacter1, @NonNull ImageView ivCharacter2,
      @NonNull ImageView ivCharacter3, @NonNull ImageView ivCharacter4,
      @NonNull ImageView ivDoor1, @NonNull ImageView ivDoor2, @NonNull ImageView ivDoor3,
      @NonNull ImageView ivDoor4, @NonNull LinearLayout lock) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.dragHand = dragHand;
    this.farmHouse1 = farmHouse1;
    this.farmHouse2 = farmHouse2;
    this.farmHouse3 = farmHouse3;
    this.farmHouse4 = farmHouse4;
    this.ivAnswerCharacter = ivAnswerCharacter;
    this.ivBack = ivBack;
    this.ivBird1 = ivBird1;
    this.ivBird2 = ivBird2;
    this.ivBird3 = ivBird3;
    this.ivBird4 = ivBird4;
    this.ivBird5 = ivBird5;
    this.ivCharacter1 = ivCharacter1;
    this.ivCharacter2 = ivCharacter2;
    this.ivCharacter3 = ivCharacter3;
    this.ivCharacter4 = ivCharacter4;
    this.ivDoor1 = ivDoor1;
    this.ivDoor2 = ivDoor2;
    this.ivDoor3 = ivDoor3;
    this.ivDoor4 = ivDoor4;
    this.lock = lock;
  }

  /**
   * Returns the root view that was passed to bind, already cast to ConstraintLayout, as the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout parameters for the root from,
   * and nothing is attached, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityMathchingHelpersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathchingHelpersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true; the parent
    // only gives the root suitable layout parameters, and attaching is done by hand next, so the
    // inflater always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mathching_helpers, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly; a null parent with true throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathchingHelpersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup: each null result breaks out with
    // id still holding the ID just searched, and the code after the block turns that into the
    // exception message.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if balloonContainer is found
      // but constraintLayout1 is not, id equals R.id.constraintLayout1 when the break runs and
      // only that ID is reported, even if later views are missing too.
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.drag_hand;
      ImageView dragHand = ViewBindings.findChildViewById(rootView, id);
      if (dragHand == null) {
        break missingId;
      }

      id = R.id.farm_house1;
      ImageView farmHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (farmHouse1 == null) {
        break missingId;
      }

      id = R.id.farm_house2;
      ImageView farmHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (farmHouse2 == null) {
        break missingId;
      }

      id = R.id.farm_house3;
      ImageView farmHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (farmHouse3 == null) {
        break missingId;
      }

      id = R.id.farm_house4;
      ImageView farmHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (farmHouse4 == null) {
        break missingId;
      }

      id = R.id.iv_answerCharacter;
      ImageView ivAnswerCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCharacter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bird1;
      ImageView ivBird1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBird1 == null) {
        break missingId;
      }

      id = R.id.iv_bird2;
      ImageView ivBird2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBird2 == null) {
        break missingId;
      }

      id = R.id.iv_bird3;
      ImageView ivBird3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBird3 == null) {
        break missingId;
      }

      id = R.id.iv_bird4;
      ImageView ivBird4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBird4 == null) {
        break missingId;
      }

      id = R.id.iv_bird5;
      ImageView ivBird5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBird5 == null) {
        break missingId;
      }

      id = R.id.iv_character1;
      ImageView ivCharacter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter1 == null) {
        break missingId;
      }

      id = R.id.iv_character2;
      ImageView ivCharacter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter2 == null) {
        break missingId;
      }

      id = R.id.iv_character3;
      ImageView ivCharacter3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter3 == null) {
        break missingId;
      }

      id = R.id.iv_character4;
      ImageView ivCharacter4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter4 == null) {
        break missingId;
      }

      id = R.id.iv_door1;
      ImageView ivDoor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor1 == null) {
        break missingId;
      }

      id = R.id.iv_door2;
      ImageView ivDoor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor2 == null) {
        break missingId;
      }

      id = R.id.iv_door3;
      ImageView ivDoor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor3 == null) {
        break missingId;
      }

      id = R.id.iv_door4;
      ImageView ivDoor4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor4 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null views; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout, and that happens only after
      // every child lookup has succeeded.
      return new ActivityMathchingHelpersBinding((ConstraintLayout) rootView, balloonContainer,
          constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, dragHand,
          farmHouse1, farmHouse2, farmHouse3, farmHouse4, ivAnswerCharacter, ivBack, ivBird1, ivBird2,
          ivBird3, ivBird4, ivBird5, ivCharacter1, ivCharacter2, ivCharacter3, ivCharacter4, ivDoor1,
          ivDoor2, ivDoor3, ivDoor4, lock);
    }
    // Turns the numeric ID into its resource name, such as
    // "com.evlelor.preschool.learning.games:id/lock", so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind or inflate
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
