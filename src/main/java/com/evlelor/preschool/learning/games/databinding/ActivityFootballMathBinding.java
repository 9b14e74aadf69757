/*
 * Binds the views of the activity_football_math layout to typed fields for the screen that uses
 * it. The inflate overloads inflate that layout and delegate to bind, and bind can also be called
 * on a root that is already inflated. bind resolves twenty-five child views by id in a fixed order
 * and constructs the binding only when none is missing, throwing with the missing view's resource
 * name otherwise. Among the fields are a LottieAnimationView from the Lottie library, CardViews,
 * ConstraintLayouts, ImageViews and TextViews, all non-null once construction succeeds. getRoot
 * returns the root ConstraintLayout.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityFootballMathBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object bind received, cast to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null after construction, because the constructor is
   * reached only after bind has checked each lookup.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final CardView cardOp1;

  @NonNull
  public final CardView cardOp2;

  @NonNull
  public final CardView cardOp3;

  /**
   * Typed as LottieAnimationView, so the view with id confetti must be a LottieAnimationView or a
   * subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView confetti;

  @NonNull
  public final ConstraintLayout consField;

  @NonNull
  public final ConstraintLayout consOp1;

  @NonNull
  public final ConstraintLayout consOp2;

  @NonNull
  public final ConstraintLayout consOp3;

  @NonNull
  public final ConstraintLayout disableView;

  @NonNull
  public final ConstraintLayout eqLay;

  @NonNull
  public final ImageView goal1;

  @NonNull
  public final ImageView goal2;

  @NonNull
  public final ImageView goal3;

  @NonNull
  public final ConstraintLayout ivAnimLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvOp1;

  @NonNull
  public final TextView tvOp2;

  @NonNull
  public final TextView tvOp3;

  /**
   * The parameter order matches the order in which bind finds the views, and the constructor
   * simply stores each one.
   */
  private ActivityFootballMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull CardView cardOp1,
      @NonNull CardView cardOp2, @NonNull CardView cardOp3, @NonNull LottieAnimationView confetti,
      @NonNull ConstraintLayout consField, @NonNull ConstraintLayout consOp1,
      @NonNull ConstraintLayout consOp2, @NonNull ConstraintLayout consOp3,
      @NonNull ConstraintLayout disableView, @NonNull ConstraintLayout eqLay,
      @NonNull ImageView goal1, @NonNull ImageView goal2, @NonNull ImageView goal3,
      @NonNull ConstraintLayout ivAnimLay, @NonNull ImageView ivBack, @NonNull ImageView ivBall,
      @NonNull ConstraintLayout premiumView, @NonNull TextView tvGoal, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvOp1,
      @NonNull TextView tvOp2, @NonNull TextView tvOp3) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.cardOp1 = cardOp1;
    this.cardOp2 = cardOp2;
    this.cardOp3 = cardOp3;
    this.confetti = confetti;
    this.consField = consField;
    this.consOp1 = consOp1;
    this.consOp2 = consOp2;
    this.consOp3 = consOp3;
    this.disableView = disableView;
    this.eqLay = eqLay;
    this.goal1 = goal1;
    this.goal2 = goal2;
    this.goal3 = goal3;
    this.ivAnimLay = ivAnimLay;
    this.ivBack = ivBack;
    this.ivBall = ivBall;
    this.premiumView = premiumView;
    this.tvGoal = tvGoal;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvOp1 = tvOp1;
    this.tvOp2 = tvOp2;
    this.tvOp3 = tvOp3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent; the returned root is not attached anywhere until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attach false, and the explicit addView
    // below then attaches the root once. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_football_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all id lookups to bind, so an incomplete layout fails here just as a direct bind
    // call would.
    return bind(root);
  }

  @NonNull
  public static ActivityFootballMathBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A lookup that returns null breaks out of this block to the throw below, and id still holds
    // the id that just failed. A normal exit from the block happens only through the return at its
    // end.
    missingId: {
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      // Several resource ids are snake_case while the fields are camelCase, so this lookup of
      // card_op1 fills cardOp1. An error message shows the resource name, such as card_op1, not
      // the field name.
      id = R.id.card_op1;
      CardView cardOp1 = ViewBindings.findChildViewById(rootView, id);
      if (cardOp1 == null) {
        break missingId;
      }

      id = R.id.card_op2;
      CardView cardOp2 = ViewBindings.findChildViewById(rootView, id);
      if (cardOp2 == null) {
        break missingId;
      }

      id = R.id.card_op3;
      CardView cardOp3 = ViewBindings.findChildViewById(rootView, id);
      if (cardOp3 == null) {
        break missingId;
      }

      id = R.id.confetti;
      LottieAnimationView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.cons_field;
      ConstraintLayout consField = ViewBindings.findChildViewById(rootView, id);
      if (consField == null) {
        break missingId;
      }

      id = R.id.cons_op1;
      ConstraintLayout consOp1 = ViewBindings.findChildViewById(rootView, id);
      if (consOp1 == null) {
        break missingId;
      }

      id = R.id.cons_op2;
      ConstraintLayout consOp2 = ViewBindings.findChildViewById(rootView, id);
      if (consOp2 == null) {
        break missingId;
      }

      id = R.id.cons_op3;
      ConstraintLayout consOp3 = ViewBindings.findChildViewById(rootView, id);
      if (consOp3 == null) {
        break missingId;
      }

      id = R.id.disable_view;
      ConstraintLayout disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.eq_lay;
      ConstraintLayout eqLay = ViewBindings.findChildViewById(rootView, id);
      if (eqLay == null) {
        break missingId;
      }

      // The checks stop at the first null. If goal1 and tvOp3 were both missing, only goal1 would
      // be reported and the later lookups would not run.
      id = R.id.goal1;
      ImageView goal1 = ViewBindings.findChildViewById(rootView, id);
      if (goal1 == null) {
        break missingId;
      }

      id = R.id.goal2;
      ImageView goal2 = ViewBindings.findChildViewById(rootView, id);
      if (goal2 == null) {
        break missingId;
      }

      id = R.id.goal3;
      ImageView goal3 = ViewBindings.findChildViewById(rootView, id);
      if (goal3 == null) {
        break missingId;
      }

      // The mixed-case id ivAnim_lay maps to the field ivAnimLay, and an error would name
      // ivAnim_lay.
      id = R.id.ivAnim_lay;
      ConstraintLayout ivAnimLay = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimLay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      ImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_op1;
      TextView tvOp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOp1 == null) {
        break missingId;
      }

      id = R.id.tv_op2;
      TextView tvOp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOp2 == null) {
        break missingId;
      }

      id = R.id.tv_op3;
      TextView tvOp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOp3 == null) {
        break missingId;
      }

      // Runs only after all twenty-five lookups returned non-null views.
      return new ActivityFootballMathBinding((ConstraintLayout) rootView, balloonContainer, cardOp1,
          cardOp2, cardOp3, confetti, consField, consOp1, consOp2, consOp3, disableView, eqLay,
          goal1, goal2, goal3, ivAnimLay, ivBack, ivBall, premiumView, tvGoal, tvNum1, tvNum2,
          tvNum3, tvOp1, tvOp2, tvOp3);
    }
    // getResourceName turns the failing numeric id into its package:id/entry name, so a missing
    // tv_num2 yields a message ending in id/tv_num2.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view reference would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
