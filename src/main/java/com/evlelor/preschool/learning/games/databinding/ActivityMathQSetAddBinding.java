/*
 * Gives typed access to the views of the activity_math_q_set_add layout. inflate builds the tree
 * and calls bind, which finds ten child views by id in a fixed order and passes them, with the
 * root, to the private constructor; bind can also take a tree inflated elsewhere. The first lookup
 * that returns null stops the process and raises a NullPointerException naming that id, so a
 * returned instance never holds a null field.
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

public final class ActivityMathQSetAddBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast from bind's argument and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final LinearLayout eqLay1;

  @NonNull
  public final LinearLayout eqLay2;

  @NonNull
  public final ConstraintLayout gameView;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearOptionsLay;

  @NonNull
  public final LottieAnimationView lottieCh;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final ConstraintLayout premiumView;

  /**
   * Only bind calls this, after all ten lookups succeed; it keeps the references as passed.
   */
  private ActivityMathQSetAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull LinearLayout eqLay1,
      @NonNull LinearLayout eqLay2, @NonNull ConstraintLayout gameView,
      @NonNull ImageView handBtn, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearOptionsLay, @NonNull LottieAnimationView lottieCh,
      @NonNull LinearLayout middle, @NonNull ConstraintLayout premiumView) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.eqLay1 = eqLay1;
    this.eqLay2 = eqLay2;
    this.gameView = gameView;
    this.handBtn = handBtn;
    this.ivBack = ivBack;
    this.linearOptionsLay = linearOptionsLay;
    this.lottieCh = lottieCh;
    this.middle = middle;
    this.premiumView = premiumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathQSetAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from one, and the root is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathQSetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view. Attaching here
    // would return parent instead, which bind would then search and cast in place of the layout
    // root. When attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_math_q_set_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathQSetAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing;
      // with balloonContainer and eq_lay1 present but eq_lay2 absent, the throw reports
      // R.id.eq_lay2.
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.eq_lay1;
      LinearLayout eqLay1 = ViewBindings.findChildViewById(rootView, id);
      if (eqLay1 == null) {
        break missingId;
      }

      id = R.id.eq_lay2;
      LinearLayout eqLay2 = ViewBindings.findChildViewById(rootView, id);
      if (eqLay2 == null) {
        break missingId;
      }

      id = R.id.game_view;
      ConstraintLayout gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_options_lay;
      LinearLayout linearOptionsLay = ViewBindings.findChildViewById(rootView, id);
      if (linearOptionsLay == null) {
        break missingId;
      }

      id = R.id.lottie_ch;
      LottieAnimationView lottieCh = ViewBindings.findChildViewById(rootView, id);
      if (lottieCh == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view; the cast assumes the layout's top view is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMathQSetAddBinding((ConstraintLayout) rootView, balloonContainer, eqLay1,
          eqLay2, gameView, handBtn, ivBack, linearOptionsLay, lottieCh, middle, premiumView);
    }
    // The message uses the resource's package:type/entry name rather than the raw int, so the
    // missing id is readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
