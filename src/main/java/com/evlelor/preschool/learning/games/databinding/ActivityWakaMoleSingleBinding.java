/*
 * Gives typed access to the views of the activity_waka_mole_single layout: 23 required child views
 * plus the root. These include an AdView from Google Mobile Ads, eight hole containers, eight ham
 * ImageViews and a few banner and text views. The inflate overloads inflate the layout and hand
 * its root to bind. bind finds each view in a fixed order and either builds the binding with all
 * of them or throws a NullPointerException naming the first id it could not find. The root given
 * to bind is what getRoot later returns.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityWakaMoleSingleBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView, so the layout view with this id must be that class for
   * the lookup result to be assignable.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout adViewLay;

  /**
   * The eight hole fields are ConstraintLayouts whose lookups run in id-name order rather than
   * hole order.
   */
  @NonNull
  public final ConstraintLayout eighthHole;

  @NonNull
  public final ConstraintLayout fifthHole;

  @NonNull
  public final ConstraintLayout firstHole;

  @NonNull
  public final ConstraintLayout fourthHole;

  /**
   * ham1 to ham8 are eight separate ImageView fields rather than an array, so code that iterates
   * over them has to list each one.
   */
  @NonNull
  public final ImageView ham1;

  @NonNull
  public final ImageView ham2;

  @NonNull
  public final ImageView ham3;

  @NonNull
  public final ImageView ham4;

  @NonNull
  public final ImageView ham5;

  @NonNull
  public final ImageView ham6;

  @NonNull
  public final ImageView ham7;

  @NonNull
  public final ImageView ham8;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ConstraintLayout secondHole;

  @NonNull
  public final ConstraintLayout seventhHole;

  @NonNull
  public final ConstraintLayout sixthHole;

  @NonNull
  public final ConstraintLayout thirdHole;

  @NonNull
  public final ImageView wamBack;

  @NonNull
  public final ConstraintLayout wamBanner;

  @NonNull
  public final TextView wamHitsSingle;

  @NonNull
  public final ImageView wamRedLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed a null
   * check by then; the parameter order matches bind's lookup order.
   */
  private ActivityWakaMoleSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull LinearLayout adViewLay,
      @NonNull ConstraintLayout eighthHole, @NonNull ConstraintLayout fifthHole,
      @NonNull ConstraintLayout firstHole, @NonNull ConstraintLayout fourthHole,
      @NonNull ImageView ham1, @NonNull ImageView ham2, @NonNull ImageView ham3,
      @NonNull ImageView ham4, @NonNull ImageView ham5, @NonNull ImageView ham6,
      @NonNull ImageView ham7, @NonNull ImageView ham8, @NonNull LinearLayout premium,
      @NonNull ConstraintLayout secondHole, @NonNull ConstraintLayout seventhHole,
      @NonNull ConstraintLayout sixthHole, @NonNull ConstraintLayout thirdHole,
      @NonNull ImageView wamBack, @NonNull ConstraintLayout wamBanner,
      @NonNull TextView wamHitsSingle, @NonNull ImageView wamRedLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLay = adViewLay;
    this.eighthHole = eighthHole;
    this.fifthHole = fifthHole;
    this.firstHole = firstHole;
    this.fourthHole = fourthHole;
    this.ham1 = ham1;
    this.ham2 = ham2;
    this.ham3 = ham3;
    this.ham4 = ham4;
    this.ham5 = ham5;
    this.ham6 = ham6;
    this.ham7 = ham7;
    this.ham8 = ham8;
    this.premium = premium;
    this.secondHole = secondHole;
    this.seventhHole = seventhHole;
    this.sixthHole = sixthHole;
    this.thirdHole = thirdHole;
    this.wamBack = wamBack;
    this.wamBanner = wamBanner;
    this.wamHitsSingle = wamHitsSingle;
    this.wamRedLayout = wamRedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakaMoleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root is inflated without parent layout
    // params and the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakaMoleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root even when parent is given;
    // parent only supplies layout params, and attaching happens next.
    View root = inflater.inflate(R.layout.activity_waka_mole_single, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this addView call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakaMoleSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps past the return with id left on the failed lookup, which lets the error path
    // below name the exact view; only a full pass through all 23 checks builds the binding.
    missingId: {
      id = R.id.adView;
      // findChildViewById looks only beneath rootView and gives null when no descendant has this
      // id, which sends control out of the block.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_lay;
      LinearLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      // Because the lookups go by id name, eighth_hole is checked before first_hole; if both were
      // missing, the message would name eighth_hole.
      id = R.id.eighth_hole;
      ConstraintLayout eighthHole = ViewBindings.findChildViewById(rootView, id);
      if (eighthHole == null) {
        break missingId;
      }

      id = R.id.fifth_hole;
      ConstraintLayout fifthHole = ViewBindings.findChildViewById(rootView, id);
      if (fifthHole == null) {
        break missingId;
      }

      id = R.id.first_hole;
      ConstraintLayout firstHole = ViewBindings.findChildViewById(rootView, id);
      if (firstHole == null) {
        break missingId;
      }

      id = R.id.fourth_hole;
      ConstraintLayout fourthHole = ViewBindings.findChildViewById(rootView, id);
      if (fourthHole == null) {
        break missingId;
      }

      id = R.id.ham_1;
      ImageView ham1 = ViewBindings.findChildViewById(rootView, id);
      if (ham1 == null) {
        break missingId;
      }

      id = R.id.ham_2;
      ImageView ham2 = ViewBindings.findChildViewById(rootView, id);
      if (ham2 == null) {
        break missingId;
      }

      id = R.id.ham_3;
      ImageView ham3 = ViewBindings.findChildViewById(rootView, id);
      if (ham3 == null) {
        break missingId;
      }

      id = R.id.ham_4;
      ImageView ham4 = ViewBindings.findChildViewById(rootView, id);
      if (ham4 == null) {
        break missingId;
      }

      id = R.id.ham_5;
      ImageView ham5 = ViewBindings.findChildViewById(rootView, id);
      if (ham5 == null) {
        break missingId;
      }

      id = R.id.ham_6;
      ImageView ham6 = ViewBindings.findChildViewById(rootView, id);
      if (ham6 == null) {
        break missingId;
      }

      id = R.id.ham_7;
      ImageView ham7 = ViewBindings.findChildViewById(rootView, id);
      if (ham7 == null) {
        break missingId;
      }

      id = R.id.ham_8;
      ImageView ham8 = ViewBindings.findChildViewById(rootView, id);
      if (ham8 == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.second_hole;
      ConstraintLayout secondHole = ViewBindings.findChildViewById(rootView, id);
      if (secondHole == null) {
        break missingId;
      }

      id = R.id.seventh_hole;
      ConstraintLayout seventhHole = ViewBindings.findChildViewById(rootView, id);
      if (seventhHole == null) {
        break missingId;
      }

      id = R.id.sixth_hole;
      ConstraintLayout sixthHole = ViewBindings.findChildViewById(rootView, id);
      if (sixthHole == null) {
        break missingId;
      }

      id = R.id.third_hole;
      ConstraintLayout thirdHole = ViewBindings.findChildViewById(rootView, id);
      if (thirdHole == null) {
        break missingId;
      }

      id = R.id.wam_back;
      ImageView wamBack = ViewBindings.findChildViewById(rootView, id);
      if (wamBack == null) {
        break missingId;
      }

      id = R.id.wam_banner;
      ConstraintLayout wamBanner = ViewBindings.findChildViewById(rootView, id);
      if (wamBanner == null) {
        break missingId;
      }

      id = R.id.wam_hits_single;
      TextView wamHitsSingle = ViewBindings.findChildViewById(rootView, id);
      if (wamHitsSingle == null) {
        break missingId;
      }

      id = R.id.wam_red_layout;
      ImageView wamRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wamRedLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root would clear
      // every lookup and then fail here with a ClassCastException.
      return new ActivityWakaMoleSingleBinding((ConstraintLayout) rootView, adView, adViewLay,
          eighthHole, fifthHole, firstHole, fourthHole, ham1, ham2, ham3, ham4, ham5, ham6, ham7,
          ham8, premium, secondHole, seventhHole, sixthHole, thirdHole, wamBack, wamBanner,
          wamHitsSingle, wamRedLayout);
    }
    // getResourceName gives the full resource name, package:id/entry, so a missing wam_red_layout
    // is reported with a name ending in id/wam_red_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails at bind, before any field
    // could be used while null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
