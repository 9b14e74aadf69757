/*
 * Holds the views of the fragment_brush_game layout: a back button image, a banner with a count
 * text, a canvas container, progress and hand images, a Lottie animation view, three face images
 * and three tooth containers. The inflate overloads create the tree and pass it to bind, which
 * resolves thirteen child ids in a fixed order. bind constructs the object only after all of them
 * are found; the first missing id aborts the sequence with a NullPointerException naming that id.
 * The root is exposed through getRoot and cast to ConstraintLayout when the instance is built.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class FragmentBrushGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A ConstraintLayout, so its own children are reachable through it even though this binding
   * keeps no field for them.
   */
  @NonNull
  public final ConstraintLayout bugBanner;

  @NonNull
  public final TextView bugCountDual;

  /**
   * Typed as ConstraintLayout; a canvas_parent of another class in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout canvasParent;

  @NonNull
  public final ImageView ivBrushProgress;

  @NonNull
  public final ImageView ivHand;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class, or a subclass, under
   * lv_con.
   */
  @NonNull
  public final LottieAnimationView lvCon;

  @NonNull
  public final ImageView teethFace1;

  @NonNull
  public final ImageView teethFace2;

  @NonNull
  public final ImageView teethFace3;

  /**
   * The three tooth containers are checked last, so their absence is reported only when every face
   * image was found.
   */
  @NonNull
  public final ConstraintLayout tooth1;

  @NonNull
  public final ConstraintLayout tooth2;

  @NonNull
  public final ConstraintLayout tooth3;

  /**
   * Private: bind is the only caller and supplies a view for every one of the fourteen parameters.
   */
  private FragmentBrushGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bugBanner, @NonNull TextView bugCountDual,
      @NonNull ConstraintLayout canvasParent, @NonNull ImageView ivBrushProgress,
      @NonNull ImageView ivHand, @NonNull LottieAnimationView lvCon, @NonNull ImageView teethFace1,
      @NonNull ImageView teethFace2, @NonNull ImageView teethFace3,
      @NonNull ConstraintLayout tooth1, @NonNull ConstraintLayout tooth2,
      @NonNull ConstraintLayout tooth3) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bugBanner = bugBanner;
    this.bugCountDual = bugCountDual;
    this.canvasParent = canvasParent;
    this.ivBrushProgress = ivBrushProgress;
    this.ivHand = ivHand;
    this.lvCon = lvCon;
    this.teethFace1 = teethFace1;
    this.teethFace2 = teethFace2;
    this.teethFace3 = teethFace3;
    this.tooth1 = tooth1;
    this.tooth2 = tooth2;
    this.tooth3 = tooth3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrushGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrushGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is left to addView below, so
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_brush_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrushGameBinding bind(@NonNull View rootView) {
    // Declared before the label so the id that failed is still in scope after break.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so the statements after it
    // run only when a view is missing.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bug_banner;
      ConstraintLayout bugBanner = ViewBindings.findChildViewById(rootView, id);
      if (bugBanner == null) {
        break missingId;
      }

      id = R.id.bug_count_dual;
      TextView bugCountDual = ViewBindings.findChildViewById(rootView, id);
      if (bugCountDual == null) {
        break missingId;
      }

      id = R.id.canvas_parent;
      ConstraintLayout canvasParent = ViewBindings.findChildViewById(rootView, id);
      if (canvasParent == null) {
        break missingId;
      }

      id = R.id.iv_brush_progress;
      ImageView ivBrushProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushProgress == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the cast happens at this assignment; a
      // non-Lottie view here throws ClassCastException, not the missing-view error.
      id = R.id.lv_con;
      LottieAnimationView lvCon = ViewBindings.findChildViewById(rootView, id);
      if (lvCon == null) {
        break missingId;
      }

      id = R.id.teethFace1;
      ImageView teethFace1 = ViewBindings.findChildViewById(rootView, id);
      if (teethFace1 == null) {
        break missingId;
      }

      id = R.id.teethFace2;
      ImageView teethFace2 = ViewBindings.findChildViewById(rootView, id);
      if (teethFace2 == null) {
        break missingId;
      }

      id = R.id.teethFace3;
      ImageView teethFace3 = ViewBindings.findChildViewById(rootView, id);
      if (teethFace3 == null) {
        break missingId;
      }

      id = R.id.tooth1;
      ConstraintLayout tooth1 = ViewBindings.findChildViewById(rootView, id);
      if (tooth1 == null) {
        break missingId;
      }

      id = R.id.tooth2;
      ConstraintLayout tooth2 = ViewBindings.findChildViewById(rootView, id);
      if (tooth2 == null) {
        break missingId;
      }

      id = R.id.tooth3;
      ConstraintLayout tooth3 = ViewBindings.findChildViewById(rootView, id);
      if (tooth3 == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirteen lookups succeed.
      return new FragmentBrushGameBinding((ConstraintLayout) rootView, backBtn, bugBanner,
          bugCountDual, canvasParent, ivBrushProgress, ivHand, lvCon, teethFace1, teethFace2,
          teethFace3, tooth1, tooth2, tooth3);
    }
    // For example, a missing lv_con yields a name of the form package:id/lv_con, which becomes the
    // end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
