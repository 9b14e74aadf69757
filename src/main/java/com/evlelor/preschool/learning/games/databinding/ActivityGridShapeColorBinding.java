/*
 * Inflates the activity_grid_shape_color layout and exposes its root ConstraintLayout plus
 * twenty-three descendants as final fields. These are thirteen ImageViews, five nested
 * ConstraintLayouts, three LinearLayouts, one framework GridLayout and one LottieAnimationView.
 * The inflate overloads delegate to bind, which resolves each id in a fixed order and builds the
 * instance only after every lookup has returned a view. One missing view aborts binding with a
 * NullPointerException naming it, so no field is ever null. The fields are set once by the private
 * constructor and never reassigned.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityGridShapeColorBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; all other fields are views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout boardLay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView color;

  @NonNull
  public final ImageView color1;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final ImageView color3;

  @NonNull
  public final ConstraintLayout completeLay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView dragHand;

  @NonNull
  public final LinearLayout gridBgLay;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView mainObject;

  /**
   * This is android.widget.GridLayout, as imported, not the AndroidX grid layout. Code that
   * arranges its rows, columns or children must use that framework class's API.
   */
  @NonNull
  public final GridLayout mygrid;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ConstraintLayout replayLay;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final ImageView shape1;

  @NonNull
  public final ImageView shape2;

  @NonNull
  public final ImageView shape3;

  /**
   * A LottieAnimationView from the Lottie library. Binding only locates it; nothing here loads,
   * starts or stops an animation.
   */
  @NonNull
  public final LottieAnimationView standingLottie;

  /**
   * Private so that bind is the only way to create an instance, which ensures all twenty-four
   * arguments have already been checked non-null.
   */
  private ActivityGridShapeColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout boardLay, @NonNull ImageView close,
      @NonNull ImageView color, @NonNull ImageView color1, @NonNull ImageView color2,
      @NonNull ImageView color3, @NonNull ConstraintLayout completeLay,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView dragHand, @NonNull LinearLayout gridBgLay, @NonNull LinearLayout l1,
      @NonNull LinearLayout lock, @NonNull ImageView mainObject, @NonNull GridLayout mygrid,
      @NonNull ImageView replay, @NonNull ConstraintLayout replayLay, @NonNull ImageView shape,
      @NonNull ImageView shape1, @NonNull ImageView shape2, @NonNull ImageView shape3,
      @NonNull LottieAnimationView standingLottie) {
    this.rootView = rootView;
    this.back = back;
    this.boardLay = boardLay;
    this.close = close;
    this.color = color;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.completeLay = completeLay;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.dragHand = dragHand;
    this.gridBgLay = gridBgLay;
    this.l1 = l1;
    this.lock = lock;
    this.mainObject = mainObject;
    this.mygrid = mygrid;
    this.replay = replay;
    this.replayLay = replayLay;
    this.shape = shape;
    this.shape1 = shape1;
    this.shape2 = shape2;
    this.shape3 = shape3;
    this.standingLottie = standingLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind was given, the same object on each call.
    return rootView;
  }

  @NonNull
  public static ActivityGridShapeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridShapeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return parent, not this
    // layout's root. Attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_grid_shape_color, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridShapeColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from back to standing_Lottie, and id is updated before each one. After a
      // break, id identifies the first view not found; if back, board_lay and close exist but
      // color does not, the exception names color.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.board_lay;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. If the view with id board_lay is not a ConstraintLayout, this line throws
      // ClassCastException instead of breaking out.
      ConstraintLayout boardLay = ViewBindings.findChildViewById(rootView, id);
      if (boardLay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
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

      id = R.id.complete_lay;
      ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
      if (completeLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.drag_hand;
      ImageView dragHand = ViewBindings.findChildViewById(rootView, id);
      if (dragHand == null) {
        break missingId;
      }

      id = R.id.grid_bg_lay;
      LinearLayout gridBgLay = ViewBindings.findChildViewById(rootView, id);
      if (gridBgLay == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.main_object;
      ImageView mainObject = ViewBindings.findChildViewById(rootView, id);
      if (mainObject == null) {
        break missingId;
      }

      id = R.id.mygrid;
      GridLayout mygrid = ViewBindings.findChildViewById(rootView, id);
      if (mygrid == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.replay_lay;
      ConstraintLayout replayLay = ViewBindings.findChildViewById(rootView, id);
      if (replayLay == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.shape1;
      ImageView shape1 = ViewBindings.findChildViewById(rootView, id);
      if (shape1 == null) {
        break missingId;
      }

      id = R.id.shape2;
      ImageView shape2 = ViewBindings.findChildViewById(rootView, id);
      if (shape2 == null) {
        break missingId;
      }

      id = R.id.shape3;
      ImageView shape3 = ViewBindings.findChildViewById(rootView, id);
      if (shape3 == null) {
        break missingId;
      }

      // R.id.standing_Lottie must match the layout's id with this exact capital L, or the
      // reference does not compile.
      id = R.id.standing_Lottie;
      LottieAnimationView standingLottie = ViewBindings.findChildViewById(rootView, id);
      if (standingLottie == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast needs the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityGridShapeColorBinding((ConstraintLayout) rootView, back, boardLay, close,
          color, color1, color2, color3, completeLay, constraintLayout, constraintLayout2,
          dragHand, gridBgLay, l1, lock, mainObject, mygrid, replay, replayLay, shape, shape1,
          shape2, shape3, standingLottie);
    }
    // Converts the failing numeric id into its full resource name for the message. An id unknown
    // to the resources would make this call throw before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first missing view only; later ids in the sequence are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
