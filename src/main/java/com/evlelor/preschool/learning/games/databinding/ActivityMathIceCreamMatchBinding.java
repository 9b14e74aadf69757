/*
 * Wraps the views of the activity_math_ice_cream_match layout so callers reach each one through a
 * typed final field instead of repeated lookups. The inflate overloads build the view tree and
 * hand its root to bind, which finds seventeen child views by id in a fixed order and passes them,
 * with the root, to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. If any lookup fails, no instance is made and a NullPointerException naming the first
 * absent id is thrown, so every field of a returned instance is non-null.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityMathIceCreamMatchBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the view handed to bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from the matching R.id lookup in bind
   * and is never reassigned.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout consConeMain;

  @NonNull
  public final ConstraintLayout consConeOp1;

  @NonNull
  public final ConstraintLayout consConeOp2;

  @NonNull
  public final ConstraintLayout consConeOp3;

  @NonNull
  public final ConstraintLayout consConeScoop1;

  @NonNull
  public final ConstraintLayout consConeScoop2;

  @NonNull
  public final ConstraintLayout consConeScoop3;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ConstraintLayout icLayout1;

  @NonNull
  public final ConstraintLayout icLayout2;

  @NonNull
  public final ConstraintLayout icLayout3;

  @NonNull
  public final LottieAnimationView lottieCh;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final ConstraintLayout tableLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments as given and checks nothing itself.
   */
  private ActivityMathIceCreamMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ConstraintLayout consConeMain,
      @NonNull ConstraintLayout consConeOp1, @NonNull ConstraintLayout consConeOp2,
      @NonNull ConstraintLayout consConeOp3, @NonNull ConstraintLayout consConeScoop1,
      @NonNull ConstraintLayout consConeScoop2, @NonNull ConstraintLayout consConeScoop3,
      @NonNull ImageView handBtn, @NonNull ConstraintLayout icLayout1,
      @NonNull ConstraintLayout icLayout2, @NonNull ConstraintLayout icLayout3,
      @NonNull LottieAnimationView lottieCh, @NonNull ConstraintLayout premiumView,
      @NonNull ConstraintLayout tableLayout) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.consConeMain = consConeMain;
    this.consConeOp1 = consConeOp1;
    this.consConeOp2 = consConeOp2;
    this.consConeOp3 = consConeOp3;
    this.consConeScoop1 = consConeScoop1;
    this.consConeScoop2 = consConeScoop2;
    this.consConeScoop3 = consConeScoop3;
    this.handBtn = handBtn;
    this.icLayout1 = icLayout1;
    this.icLayout2 = icLayout2;
    this.icLayout3 = icLayout3;
    this.lottieCh = lottieCh;
    this.premiumView = premiumView;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathIceCreamMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root takes no layout params from a parent and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathIceCreamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params here. With true, inflate would return parent rather than the layout's own top view,
    // and bind would then search and cast the wrong view. The explicit addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.activity_math_ice_cream_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathIceCreamMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, skipping the constructor call.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if adViewTop, back and balloonContainer are found but cons_cone_main is not, id
      // equals R.id.cons_cone_main when control reaches the throw.
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.cons_cone_main;
      ConstraintLayout consConeMain = ViewBindings.findChildViewById(rootView, id);
      if (consConeMain == null) {
        break missingId;
      }

      id = R.id.cons_cone_op1;
      ConstraintLayout consConeOp1 = ViewBindings.findChildViewById(rootView, id);
      if (consConeOp1 == null) {
        break missingId;
      }

      id = R.id.cons_cone_op2;
      ConstraintLayout consConeOp2 = ViewBindings.findChildViewById(rootView, id);
      if (consConeOp2 == null) {
        break missingId;
      }

      id = R.id.cons_cone_op3;
      ConstraintLayout consConeOp3 = ViewBindings.findChildViewById(rootView, id);
      if (consConeOp3 == null) {
        break missingId;
      }

      id = R.id.cons_cone_scoop1;
      ConstraintLayout consConeScoop1 = ViewBindings.findChildViewById(rootView, id);
      if (consConeScoop1 == null) {
        break missingId;
      }

      id = R.id.cons_cone_scoop2;
      ConstraintLayout consConeScoop2 = ViewBindings.findChildViewById(rootView, id);
      if (consConeScoop2 == null) {
        break missingId;
      }

      id = R.id.cons_cone_scoop3;
      ConstraintLayout consConeScoop3 = ViewBindings.findChildViewById(rootView, id);
      if (consConeScoop3 == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.ic_layout1;
      ConstraintLayout icLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (icLayout1 == null) {
        break missingId;
      }

      id = R.id.ic_layout2;
      ConstraintLayout icLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (icLayout2 == null) {
        break missingId;
      }

      id = R.id.ic_layout3;
      ConstraintLayout icLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (icLayout3 == null) {
        break missingId;
      }

      id = R.id.lottie_ch;
      LottieAnimationView lottieCh = ViewBindings.findChildViewById(rootView, id);
      if (lottieCh == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.table_layout;
      ConstraintLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivityMathIceCreamMatchBinding((ConstraintLayout) rootView, adViewTop, back,
          balloonContainer, consConeMain, consConeOp1, consConeOp2, consConeOp3, consConeScoop1,
          consConeScoop2, consConeScoop3, handBtn, icLayout1, icLayout2, icLayout3, lottieCh,
          premiumView, tableLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; if the id
    // has no resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
