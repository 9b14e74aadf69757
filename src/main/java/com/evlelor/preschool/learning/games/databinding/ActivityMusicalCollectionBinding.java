/*
 * Binds the activity_musical_collection layout to eighteen typed children under a ConstraintLayout
 * root. The children include five ImageView objects with five TextView labels, several nested
 * ConstraintLayout containers, and a Lottie animation view. inflate produces the view tree and
 * delegates to bind, which resolves every child by ID before constructing the holder. bind either
 * returns a binding with all fields non-null or throws on the first absent view. Screen code
 * reaches the views through the public final fields and passes getRoot to the activity.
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

public final class ActivityMusicalCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView handBtn;

  /**
   * One of three nested ConstraintLayout fields, each found by its own ID and kept apart from the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout ivAnimLay;

  /**
   * Typed as the Lottie animation view, so the layout must declare that class under lottie_ch for
   * the binding to hold it.
   */
  @NonNull
  public final LottieAnimationView lottieCh;

  /**
   * obj1 to obj5 and tv1 to tv5 are separate lookups. Nothing here pairs an image with a label;
   * any pairing comes from the layout or the calling code.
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
  public final LinearLayout premiumView;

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
   * Private, so the only way to get an instance is through bind, after every child is confirmed
   * present. Parameter order matches the lookup order in bind.
   */
  private ActivityMusicalCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView handBtn, @NonNull ConstraintLayout ivAnimLay,
      @NonNull LottieAnimationView lottieCh, @NonNull ImageView obj1, @NonNull ImageView obj2,
      @NonNull ImageView obj3, @NonNull ImageView obj4, @NonNull ImageView obj5,
      @NonNull ConstraintLayout objLay, @NonNull ConstraintLayout objListLay,
      @NonNull LinearLayout premiumView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.handBtn = handBtn;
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

  @NonNull
  public static ActivityMusicalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so no container supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment, if requested, is done by hand below. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_musical_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view still ends up added to parent before
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMusicalCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step writes id before searching, so on break id names the absent view. For example, if
    // tv3 is missing, the fifteen lookups from back through tv2 pass, the tv3 check breaks, and
    // the message reports tv3. Later views are not checked once one fails.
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

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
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
      LinearLayout premiumView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view exception, and only after every lookup passed.
      return new ActivityMusicalCollectionBinding((ConstraintLayout) rootView, back, balloonContainer,
          handBtn, ivAnimLay, lottieCh, obj1, obj2, obj3, obj4, obj5, objLay, objListLay,
          premiumView, tv1, tv2, tv3, tv4, tv5);
    }
    // Reached only via a break. The resource name turns the numeric ID into readable text for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
