/*
 * Binds the views of the activity_alphabet_collection layout to typed fields so callers skip
 * per-view lookups. inflate creates the view tree and hands it to bind, which fetches each
 * required child by id and passes them all to the private constructor. Callers then read the
 * public final fields and get the top view from getRoot. A missing child, or a root that is not a
 * ConstraintLayout, makes binding end in an exception instead of yielding a partial object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityAlphabetCollectionBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout ivAnimLay;

  @NonNull
  public final LottieAnimationView lottieCh;

  /**
   * obj1 to obj5 and tv1 to tv5 are five fixed image slots and five text slots, each taken from
   * its own id in the layout.
   */
  @NonNull
  public final ImageView obj1;

  @NonNull
  public final ImageView obj2;

  @NonNull
  public final ImageView obj3;

  @NonNull
  public final ImageView obj4;

  @NonNull
  public final ImageView obj5;

  @NonNull
  public final ConstraintLayout objLay;

  @NonNull
  public final ConstraintLayout objListLay;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Private, so instances come only from bind, which supplies every view non-null.
   */
  private ActivityAlphabetCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer,
      @NonNull ConstraintLayout ivAnimLay, @NonNull LottieAnimationView lottieCh,
      @NonNull ImageView obj1, @NonNull ImageView obj2, @NonNull ImageView obj3,
      @NonNull ImageView obj4, @NonNull ImageView obj5, @NonNull ConstraintLayout objLay,
      @NonNull ConstraintLayout objListLay, @NonNull ConstraintLayout premiumView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.ivAnimLay = ivAnimLay;
    this.lottieCh = lottieCh;
    this.obj1 = obj1;
    this.obj2 = obj2;
    this.obj3 = obj3;
    this.obj4 = obj4;
    this.obj5 = obj5;
    this.objLay = objLay;
    this.objListLay = objListLay;
    this.premiumView = premiumView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAlphabetCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView.
   */
  @NonNull
  public static ActivityAlphabetCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. Passing parent lets the
    // root take layout params from it, and the inflater then returns the layout root itself rather
    // than parent, which bind needs. Attaching happens next through addView.
    View root = inflater.inflate(R.layout.activity_alphabet_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphabetCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Labelled block: a break is the only way to reach the error path below, while a full pass
    // returns from inside.
    missingId: {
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

      id = R.id.ivAnim_lay;
      ConstraintLayout ivAnimLay = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimLay == null) {
        break missingId;
      }

      id = R.id.lottie_ch;
      LottieAnimationView lottieCh = ViewBindings.findChildViewById(rootView, id);
      if (lottieCh == null) {
        break missingId;
      }

      id = R.id.obj1;
      ImageView obj1 = ViewBindings.findChildViewById(rootView, id);
      if (obj1 == null) {
        break missingId;
      }

      id = R.id.obj2;
      ImageView obj2 = ViewBindings.findChildViewById(rootView, id);
      if (obj2 == null) {
        break missingId;
      }

      id = R.id.obj3;
      ImageView obj3 = ViewBindings.findChildViewById(rootView, id);
      if (obj3 == null) {
        break missingId;
      }

      id = R.id.obj4;
      ImageView obj4 = ViewBindings.findChildViewById(rootView, id);
      if (obj4 == null) {
        break missingId;
      }

      id = R.id.obj5;
      ImageView obj5 = ViewBindings.findChildViewById(rootView, id);
      if (obj5 == null) {
        break missingId;
      }

      id = R.id.obj_lay;
      ConstraintLayout objLay = ViewBindings.findChildViewById(rootView, id);
      if (objLay == null) {
        break missingId;
      }

      id = R.id.obj_list_lay;
      ConstraintLayout objListLay = ViewBindings.findChildViewById(rootView, id);
      if (objListLay == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type ends in ClassCastException.
      return new ActivityAlphabetCollectionBinding((ConstraintLayout) rootView, back,
          balloonContainer, ivAnimLay, lottieCh, obj1, obj2, obj3, obj4, obj5, objLay, objListLay,
          premiumView, tv1, tv2, tv3, tv4, tv5);
    }
    // Turns the numeric value in id into its resource name for the message, in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout lacking any listed view fails at bind time
    // rather than at later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
