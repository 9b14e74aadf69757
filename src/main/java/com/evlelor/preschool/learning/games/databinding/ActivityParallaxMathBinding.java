/*
 * Binds the activity_parallax_math layout to typed fields. The inflate methods turn the layout
 * resource into a view tree and hand its root to bind. bind looks up twenty-two required child
 * views by id and passes them, with the root, to the private constructor. The finished object
 * gives direct access to each view, and getRoot returns the top ConstraintLayout. bind stops at
 * the first missing id and throws, so an instance is never built with a null view.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityParallaxMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned. Its name follows the
   * layout id in camel case, for example btnGo for btn_go and tvAns for tv_ans.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final GridLayout bridge1;

  @NonNull
  public final GridLayout bridge2;

  @NonNull
  public final GridLayout bridge3;

  @NonNull
  public final ConstraintLayout bridgeLay;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final ImageView btnReplay;

  @NonNull
  public final ConstraintLayout completedPop;

  @NonNull
  public final ImageView ivBoat;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ConstraintLayout ivGarage;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ConstraintLayout leftGround;

  @NonNull
  public final ImageView leftHolder;

  @NonNull
  public final ImageView leftRock;

  @NonNull
  public final ConstraintLayout lock;

  @NonNull
  public final GridLayout mainBridge;

  @NonNull
  public final ConstraintLayout rightGround;

  @NonNull
  public final ImageView rightHolder;

  @NonNull
  public final ImageView rightRock;

  @NonNull
  public final ConstraintLayout roadLay;

  @NonNull
  public final TextView tvAns;

  /**
   * Only bind calls this, and only after every lookup has returned a view. This is what makes the
   * NonNull annotations on the fields hold.
   */
  private ActivityParallaxMathBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull GridLayout bridge1, @NonNull GridLayout bridge2, @NonNull GridLayout bridge3,
      @NonNull ConstraintLayout bridgeLay, @NonNull ImageView btnGo, @NonNull ImageView btnReplay,
      @NonNull ConstraintLayout completedPop, @NonNull ImageView ivBoat, @NonNull ImageView ivCar,
      @NonNull ConstraintLayout ivGarage, @NonNull ImageView ivProgress,
      @NonNull ConstraintLayout leftGround, @NonNull ImageView leftHolder,
      @NonNull ImageView leftRock, @NonNull ConstraintLayout lock, @NonNull GridLayout mainBridge,
      @NonNull ConstraintLayout rightGround, @NonNull ImageView rightHolder,
      @NonNull ImageView rightRock, @NonNull ConstraintLayout roadLay, @NonNull TextView tvAns) {
    this.rootView = rootView;
    this.back = back;
    this.bridge1 = bridge1;
    this.bridge2 = bridge2;
    this.bridge3 = bridge3;
    this.bridgeLay = bridgeLay;
    this.btnGo = btnGo;
    this.btnReplay = btnReplay;
    this.completedPop = completedPop;
    this.ivBoat = ivBoat;
    this.ivCar = ivCar;
    this.ivGarage = ivGarage;
    this.ivProgress = ivProgress;
    this.leftGround = leftGround;
    this.leftHolder = leftHolder;
    this.leftRock = leftRock;
    this.lock = lock;
    this.mainBridge = mainBridge;
    this.rightGround = rightGround;
    this.rightHolder = rightHolder;
    this.rightRock = rightRock;
    this.roadLay = roadLay;
    this.tvAns = tvAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParallaxMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root is therefore built without layout
    // params from any container, as when an activity sets it as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParallaxMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted. LayoutInflater.inflate returns the parent rather
    // than the inflated view when it attaches, so attaching is done separately below, and bind
    // still receives the layout's own root. The parent, when given, is still used to generate
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_parallax_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves both fresh inflation and callers that already hold an inflated
    // view.
    return bind(root);
  }

  @NonNull
  public static ActivityParallaxMathBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path. At
    // that point id still holds the id of the view that was not found.
    missingId: {
      id = R.id.back;
      // Lookups run in a fixed order, and only the first missing view is reported. If both iv_car
      // and tv_ans were absent, the exception would name iv_car, because its lookup comes earlier.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bridge1;
      GridLayout bridge1 = ViewBindings.findChildViewById(rootView, id);
      if (bridge1 == null) {
        break missingId;
      }

      id = R.id.bridge2;
      GridLayout bridge2 = ViewBindings.findChildViewById(rootView, id);
      if (bridge2 == null) {
        break missingId;
      }

      id = R.id.bridge3;
      GridLayout bridge3 = ViewBindings.findChildViewById(rootView, id);
      if (bridge3 == null) {
        break missingId;
      }

      id = R.id.bridge_lay;
      ConstraintLayout bridgeLay = ViewBindings.findChildViewById(rootView, id);
      if (bridgeLay == null) {
        break missingId;
      }

      id = R.id.btn_go;
      ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      ImageView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.completed_pop;
      ConstraintLayout completedPop = ViewBindings.findChildViewById(rootView, id);
      if (completedPop == null) {
        break missingId;
      }

      id = R.id.iv_boat;
      ImageView ivBoat = ViewBindings.findChildViewById(rootView, id);
      if (ivBoat == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_garage;
      ConstraintLayout ivGarage = ViewBindings.findChildViewById(rootView, id);
      if (ivGarage == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.left_ground;
      ConstraintLayout leftGround = ViewBindings.findChildViewById(rootView, id);
      if (leftGround == null) {
        break missingId;
      }

      id = R.id.left_holder;
      ImageView leftHolder = ViewBindings.findChildViewById(rootView, id);
      if (leftHolder == null) {
        break missingId;
      }

      id = R.id.left_rock;
      ImageView leftRock = ViewBindings.findChildViewById(rootView, id);
      if (leftRock == null) {
        break missingId;
      }

      id = R.id.lock;
      ConstraintLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.main_bridge;
      GridLayout mainBridge = ViewBindings.findChildViewById(rootView, id);
      if (mainBridge == null) {
        break missingId;
      }

      id = R.id.right_ground;
      ConstraintLayout rightGround = ViewBindings.findChildViewById(rootView, id);
      if (rightGround == null) {
        break missingId;
      }

      id = R.id.right_holder;
      ImageView rightHolder = ViewBindings.findChildViewById(rootView, id);
      if (rightHolder == null) {
        break missingId;
      }

      id = R.id.right_rock;
      ImageView rightRock = ViewBindings.findChildViewById(rootView, id);
      if (rightRock == null) {
        break missingId;
      }

      id = R.id.road_lay;
      ConstraintLayout roadLay = ViewBindings.findChildViewById(rootView, id);
      if (roadLay == null) {
        break missingId;
      }

      id = R.id.tv_ans;
      TextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. If the given root is not a
      // ConstraintLayout, the cast throws ClassCastException instead of the NullPointerException
      // below.
      return new ActivityParallaxMathBinding((ConstraintLayout) rootView, back, bridge1, bridge2,
          bridge3, bridgeLay, btnGo, btnReplay, completedPop, ivBoat, ivCar, ivGarage, ivProgress,
          leftGround, leftHolder, leftRock, lock, mainBridge, rightGround, rightHolder, rightRock,
          roadLay, tvAns);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads, for example, "Missing required view with ID: <package>:id/tv_ans". This makes the
    // missing view identifiable without decoding an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding entirely, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
