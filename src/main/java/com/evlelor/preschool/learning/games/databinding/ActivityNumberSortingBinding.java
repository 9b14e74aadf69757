/*
 * Binds the views of the activity_number_sorting layout to typed final fields, so callers reach
 * each view without casts or repeated id lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up all 39 child views by id and only then
 * calls the private constructor, so it never returns a partly filled binding. If any view is
 * absent, bind throws an exception naming that view's id instead. Every field is set once in the
 * constructor and never reassigned, so a binding always describes the tree it was bound to.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * Each public field holds one view of the inflated tree and is non-null in every instance, because
 * the only path to the constructor runs through the null checks in bind.
 */
public final class ActivityNumberSortingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView dragHand;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * The three monster fields are LottieAnimationView rather than ImageView, so callers get the
   * Lottie animation API on them directly.
   */
  @NonNull
  public final LottieAnimationView ivMonster1;

  @NonNull
  public final LottieAnimationView ivMonster2;

  @NonNull
  public final LottieAnimationView ivMonster3;

  @NonNull
  public final ImageView ivMonsterBoard1;

  @NonNull
  public final ImageView ivMonsterBoard2;

  @NonNull
  public final ImageView ivMonsterBoard3;

  @NonNull
  public final ImageView ivMonsterStick1;

  @NonNull
  public final ImageView ivMonsterStick2;

  @NonNull
  public final ImageView ivMonsterStick3;

  /**
   * The views with suffixes 1, 2 and 3 come in parallel sets (plates, stars, top food, boards,
   * sticks, their constraint containers and text views). Each set has exactly three members, bound
   * in the same numeric order.
   */
  @NonNull
  public final ImageView ivPlate1;

  @NonNull
  public final ImageView ivPlate2;

  @NonNull
  public final ImageView ivPlate3;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final ImageView ivTopFood1;

  @NonNull
  public final ImageView ivTopFood2;

  @NonNull
  public final ImageView ivTopFood3;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ConstraintLayout monster1Constraint;

  @NonNull
  public final ConstraintLayout monster2Constraint;

  @NonNull
  public final ConstraintLayout monster3Constraint;

  @NonNull
  public final ConstraintLayout plateConstraint1;

  @NonNull
  public final ConstraintLayout plateConstraint2;

  @NonNull
  public final ConstraintLayout plateConstraint3;

  @NonNull
  public final ConstraintLayout tableConstraint;

  @NonNull
  public final ConstraintLayout topConstraint1;

  @NonNull
  public final ConstraintLayout topConstraint2;

  @NonNull
  public final ConstraintLayout topConstraint3;

  @NonNull
  public final TextView tvMonsterText1;

  @NonNull
  public final TextView tvMonsterText2;

  @NonNull
  public final TextView tvMonsterText3;

  @NonNull
  public final TextView tvTopNum1;

  @NonNull
  public final TextView tvTopNum2;

  @NonNull
  public final TextView tvTopNum3;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter in
   * the same order as the fields.
   */
  private ActivityNumberSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView dragHand,
      @NonNull ImageView ivBackBtn, @NonNull LottieAnimationView ivMonster1,
      @NonNull LottieAnimationView ivMonster2, @NonNull LottieAnimationView ivMonster3,
      @NonNull ImageView ivMonsterBoard1, @NonNull ImageView ivMonsterBoard2,
      @NonNull ImageView ivMonsterBoard3, @NonNull ImageView ivMonsterStick1,
      @NonNull ImageView ivMonsterStick2, @NonNull ImageView ivMonsterStick3,
      @NonNull ImageView ivPlate1, @NonNull ImageView ivPlate2, @NonNull ImageView ivPlate3,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivTable, @NonNull ImageView ivTopFood1, @NonNull ImageView ivTopFood2,
      @NonNull ImageView ivTopFood3, @NonNull LinearLayout lock,
      @NonNull ConstraintLayout monster1Constraint, @NonNull ConstraintLayout monster2Constraint,
      @NonNull ConstraintLayout monster3Constraint, @NonNull ConstraintLayout plateConstraint1,
      @NonNull ConstraintLayout plateConstraint2, @NonNull ConstraintLayout plateConstraint3,
      @NonNull ConstraintLayout tableConstraint, @NonNull ConstraintLayout topConstraint1,
      @NonNull ConstraintLayout topConstraint2, @NonNull ConstraintLayout topConstraint3,
      @NonNull TextView tvMonsterText1, @NonNull TextView tvMonsterText2,
      @NonNull TextView tvMonsterText3, @NonNull TextView tvTopNum1, @NonNull TextView tvTopNum2,
      @NonNull TextView tvTopNum3) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.dragHand = dragHand;
    this.ivBackBtn = ivBackBtn;
    this.ivMonster1 = ivMonster1;
    this.ivMonster2 = ivMonster2;
    this.ivMonster3 = ivMonster3;
    this.ivMonsterBoard1 = ivMonsterBoard1;
    this.ivMonsterBoard2 = ivMonsterBoard2;
    this.ivMonsterBoard3 = ivMonsterBoard3;
    this.ivMonsterStick1 = ivMonsterStick1;
    this.ivMonsterStick2 = ivMonsterStick2;
    this.ivMonsterStick3 = ivMonsterStick3;
    this.ivPlate1 = ivPlate1;
    this.ivPlate2 = ivPlate2;
    this.ivPlate3 = ivPlate3;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivTable = ivTable;
    this.ivTopFood1 = ivTopFood1;
    this.ivTopFood2 = ivTopFood2;
    this.ivTopFood3 = ivTopFood3;
    this.lock = lock;
    this.monster1Constraint = monster1Constraint;
    this.monster2Constraint = monster2Constraint;
    this.monster3Constraint = monster3Constraint;
    this.plateConstraint1 = plateConstraint1;
    this.plateConstraint2 = plateConstraint2;
    this.plateConstraint3 = plateConstraint3;
    this.tableConstraint = tableConstraint;
    this.topConstraint1 = topConstraint1;
    this.topConstraint2 = topConstraint2;
    this.topConstraint3 = topConstraint3;
    this.tvMonsterText1 = tvMonsterText1;
    this.tvMonsterText2 = tvMonsterText2;
    this.tvMonsterText3 = tvMonsterText3;
    this.tvTopNum1 = tvTopNum1;
    this.tvTopNum2 = tvTopNum2;
    this.tvTopNum3 = tvTopNum3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must attach it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityNumberSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it to build layout params for the root, but
    // attachToParent is false so inflate returns the new root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_number_sorting, parent, false);
    // When attachToParent is true the parent is dereferenced here, so a caller must pass a
    // non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the root may already have been added to the parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityNumberSortingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the throw after the
    // block, skipping the constructor call, without a separate check per field at the end.
    missingId: {
      // id is updated before each lookup, so when a break leaves the block it still holds the id
      // of the first view that could not be found.
      id = R.id.balloonContainer;
      // findChildViewById searches the children of rootView for this id and returns null when no
      // such view exists, which triggers the break below.
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.drag_hand;
      ImageView dragHand = ViewBindings.findChildViewById(rootView, id);
      if (dragHand == null) {
        break missingId;
      }

      id = R.id.iv_backBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_monster1;
      LottieAnimationView ivMonster1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonster1 == null) {
        break missingId;
      }

      id = R.id.iv_monster2;
      LottieAnimationView ivMonster2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonster2 == null) {
        break missingId;
      }

      id = R.id.iv_monster3;
      LottieAnimationView ivMonster3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonster3 == null) {
        break missingId;
      }

      id = R.id.iv_monsterBoard1;
      ImageView ivMonsterBoard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonsterBoard1 == null) {
        break missingId;
      }

      id = R.id.iv_monsterBoard2;
      ImageView ivMonsterBoard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonsterBoard2 == null) {
        break missingId;
      }

      id = R.id.iv_monsterBoard3;
      ImageView ivMonsterBoard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonsterBoard3 == null) {
        break missingId;
      }

      id = R.id.iv_monsterStick1;
      ImageView ivMonsterStick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonsterStick1 == null) {
        break missingId;
      }

      id = R.id.iv_monsterStick2;
      ImageView ivMonsterStick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonsterStick2 == null) {
        break missingId;
      }

      id = R.id.iv_monsterStick3;
      ImageView ivMonsterStick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMonsterStick3 == null) {
        break missingId;
      }

      id = R.id.iv_plate1;
      ImageView ivPlate1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlate1 == null) {
        break missingId;
      }

      id = R.id.iv_plate2;
      ImageView ivPlate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlate2 == null) {
        break missingId;
      }

      id = R.id.iv_plate3;
      ImageView ivPlate3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlate3 == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_table;
      ImageView ivTable = ViewBindings.findChildViewById(rootView, id);
      if (ivTable == null) {
        break missingId;
      }

      id = R.id.iv_topFood1;
      ImageView ivTopFood1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopFood1 == null) {
        break missingId;
      }

      id = R.id.iv_topFood2;
      ImageView ivTopFood2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopFood2 == null) {
        break missingId;
      }

      id = R.id.iv_topFood3;
      ImageView ivTopFood3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopFood3 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.monster1_constraint;
      ConstraintLayout monster1Constraint = ViewBindings.findChildViewById(rootView, id);
      if (monster1Constraint == null) {
        break missingId;
      }

      id = R.id.monster2_constraint;
      ConstraintLayout monster2Constraint = ViewBindings.findChildViewById(rootView, id);
      if (monster2Constraint == null) {
        break missingId;
      }

      id = R.id.monster3_constraint;
      ConstraintLayout monster3Constraint = ViewBindings.findChildViewById(rootView, id);
      if (monster3Constraint == null) {
        break missingId;
      }

      id = R.id.plateConstraint1;
      ConstraintLayout plateConstraint1 = ViewBindings.findChildViewById(rootView, id);
      if (plateConstraint1 == null) {
        break missingId;
      }

      id = R.id.plateConstraint2;
      ConstraintLayout plateConstraint2 = ViewBindings.findChildViewById(rootView, id);
      if (plateConstraint2 == null) {
        break missingId;
      }

      id = R.id.plateConstraint3;
      ConstraintLayout plateConstraint3 = ViewBindings.findChildViewById(rootView, id);
      if (plateConstraint3 == null) {
        break missingId;
      }

      id = R.id.tableConstraint;
      ConstraintLayout tableConstraint = ViewBindings.findChildViewById(rootView, id);
      if (tableConstraint == null) {
        break missingId;
      }

      id = R.id.topConstraint1;
      ConstraintLayout topConstraint1 = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint1 == null) {
        break missingId;
      }

      id = R.id.topConstraint2;
      ConstraintLayout topConstraint2 = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint2 == null) {
        break missingId;
      }

      id = R.id.topConstraint3;
      ConstraintLayout topConstraint3 = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint3 == null) {
        break missingId;
      }

      id = R.id.tv_monsterText1;
      TextView tvMonsterText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonsterText1 == null) {
        break missingId;
      }

      id = R.id.tv_monsterText2;
      TextView tvMonsterText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonsterText2 == null) {
        break missingId;
      }

      id = R.id.tv_monsterText3;
      TextView tvMonsterText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonsterText3 == null) {
        break missingId;
      }

      id = R.id.tv_topNum1;
      TextView tvTopNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum1 == null) {
        break missingId;
      }

      id = R.id.tv_topNum2;
      TextView tvTopNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum2 == null) {
        break missingId;
      }

      id = R.id.tv_topNum3;
      TextView tvTopNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum3 == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, even though every child was found.
      return new ActivityNumberSortingBinding((ConstraintLayout) rootView, balloonContainer,
          dragHand, ivBackBtn, ivMonster1, ivMonster2, ivMonster3, ivMonsterBoard1, ivMonsterBoard2,
          ivMonsterBoard3, ivMonsterStick1, ivMonsterStick2, ivMonsterStick3, ivPlate1, ivPlate2,
          ivPlate3, ivStar1, ivStar2, ivStar3, ivTable, ivTopFood1, ivTopFood2, ivTopFood3, lock,
          monster1Constraint, monster2Constraint, monster3Constraint, plateConstraint1,
          plateConstraint2, plateConstraint3, tableConstraint, topConstraint1, topConstraint2,
          topConstraint3, tvMonsterText1, tvMonsterText2, tvMonsterText3, tvTopNum1, tvTopNum2,
          tvTopNum3);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // iv_plate2 is absent, the lookups before it succeed, id holds R.id.iv_plate2, and the message
    // ends with the app package followed by ":id/iv_plate2".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so the message names only that one even if later
    // views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
