/*
 * Binds the activity_matching_designation layout, which has a ConstraintLayout root and twenty-one
 * required children. These children include a RelativeLayout called balloonContainer, four
 * ConstraintLayouts, and numbered ImageView sets of five birds, four characters and four doors.
 * inflate builds the tree from that layout and passes its root to bind. bind resolves the ids one
 * by one in the order written, then either constructs the binding or throws an exception naming
 * the first id it did not find. Every field is final and is set once in the private constructor,
 * so the references a binding holds do not change after bind returns.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityMatchingDesignationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ivAnswerCharacter;

  @NonNull
  public final ImageView ivBack;

  /**
   * The five birds are separate fields rather than an array, so code that treats them as a set has
   * to name ivBird1 to ivBird5 one by one.
   */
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

  /**
   * The four character views, like the four doors below, are likewise individual fields numbered
   * from 1, not from 0.
   */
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

  /**
   * Takes twenty-one view arguments in field order, and many of them share the type ImageView or
   * ConstraintLayout. The compiler cannot tell same-typed arguments apart, so swapping two of them
   * here or in the call in bind would attach views to the wrong fields without any error.
   */
  private ActivityMatchingDesignationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dragHand,
      @NonNull ImageView ivAnswerCharacter, @NonNull ImageView ivBack, @NonNull ImageView ivBird1,
      @NonNull ImageView ivBird2, @NonNull ImageView ivBird3, @NonNull ImageView ivBird4,
      @NonNull ImageView ivBird5, @NonNull ImageView ivCharacter1,
      @NonNull ImageView ivCharacter2, @NonNull ImageView ivCharacter3,
      @NonNull ImageView ivCharacter4, @NonNull ImageView ivDoor1, @NonNull ImageView ivDoor2,
      @NonNull ImageView ivDoor3, @NonNull ImageView ivDoor4) {
    // Plain assignments only; nothing here re-checks for null, because bind has already rejected
    // any missing view before calling this.
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.dragHand = dragHand;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingDesignationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingDesignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root even when attachToParent is true;
    // the manual addView below then performs the attach, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_matching_designation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingDesignationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id into the outer variable before the lookup, so a break leaves id
    // naming the view that was not found, and code after the block turns it into the message.
    missingId: {
      // Lookups run strictly in this order and stop at the first failure; for example, if both
      // iv_bird3 and iv_door1 were absent, iv_bird3 is checked first, so only it would be
      // reported.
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout. The
      // argument list must line up with the constructor's parameter order, since same-typed
      // neighbours such as ivBird1 and ivBird2 would compile if swapped.
      return new ActivityMatchingDesignationBinding((ConstraintLayout) rootView, balloonContainer,
          constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, dragHand,
          ivAnswerCharacter, ivBack, ivBird1, ivBird2, ivBird3, ivBird4, ivBird5, ivCharacter1,
          ivCharacter2, ivCharacter3, ivCharacter4, ivDoor1, ivDoor2, ivDoor3, ivDoor4);
    }
    // getResourceName returns package:id/entry, so a missing iv_door4 gives a message ending in
    // :id/iv_door4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
