/*
 * Binds the activity_map_match layout to seventeen typed fields under a ConstraintLayout root.
 * Both inflate overloads build the tree from R.layout.activity_map_match and pass it to bind. bind
 * can also be given a tree built elsewhere. bind resolves the views one by one, and the order
 * matters only in that the first missing id is the one reported. When every view is found and the
 * root is a ConstraintLayout, bind returns a holder whose final fields point straight into that
 * tree. Otherwise it throws and no holder is made.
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

import com.evlelor.preschool.learning.games.R;

public final class ActivityMapMatchBinding implements ViewBinding {
  /**
   * The tree handed to bind. mapPage and premiumView are ConstraintLayouts found inside it, not
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView item3;

  @NonNull
  public final ImageView item4;

  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final ImageView ivAfrica;

  @NonNull
  public final ImageView ivAntarctica;

  @NonNull
  public final ImageView ivAsia;

  @NonNull
  public final ImageView ivEurope;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivNorthAmerica;

  @NonNull
  public final ImageView ivOcenia;

  @NonNull
  public final ImageView ivSouthAmerica;

  @NonNull
  public final ConstraintLayout mapPage;

  @NonNull
  public final ConstraintLayout premiumView;

  /**
   * Private, so instances come only from bind, and each argument has passed the null check there.
   */
  private ActivityMapMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView item1, @NonNull ImageView item2,
      @NonNull ImageView item3, @NonNull ImageView item4, @NonNull LinearLayout itemLay,
      @NonNull ImageView ivAfrica, @NonNull ImageView ivAntarctica, @NonNull ImageView ivAsia,
      @NonNull ImageView ivEurope, @NonNull ImageView ivHand, @NonNull ImageView ivNorthAmerica,
      @NonNull ImageView ivOcenia, @NonNull ImageView ivSouthAmerica,
      @NonNull ConstraintLayout mapPage, @NonNull ConstraintLayout premiumView) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.itemLay = itemLay;
    this.ivAfrica = ivAfrica;
    this.ivAntarctica = ivAntarctica;
    this.ivAsia = ivAsia;
    this.ivEurope = ivEurope;
    this.ivHand = ivHand;
    this.ivNorthAmerica = ivNorthAmerica;
    this.ivOcenia = ivOcenia;
    this.ivSouthAmerica = ivSouthAmerica;
    this.mapPage = mapPage;
    this.premiumView = premiumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root itself. Attaching, when requested,
    // is done by addView below.
    View root = inflater.inflate(R.layout.activity_map_match, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any view
      // is looked up.
      parent.addView(root);
    }
    // Runs after any addView, so a binding failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMapMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets each failed check jump past the constructor call straight to the error path,
    // with id still holding the failing value.
    missingId: {
      // Assigning id before every lookup means the error reports exactly one view. If item3 and
      // iv_asia were both missing, only item3 would be named, because the chain stops at the first
      // break.
      id = R.id.back;
      // findChildViewById returns null when no child carries the id, and that null is what
      // triggers the break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.item1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_lay;
      LinearLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.iv_africa;
      ImageView ivAfrica = ViewBindings.findChildViewById(rootView, id);
      if (ivAfrica == null) {
        break missingId;
      }

      id = R.id.iv_antarctica;
      ImageView ivAntarctica = ViewBindings.findChildViewById(rootView, id);
      if (ivAntarctica == null) {
        break missingId;
      }

      id = R.id.iv_asia;
      ImageView ivAsia = ViewBindings.findChildViewById(rootView, id);
      if (ivAsia == null) {
        break missingId;
      }

      id = R.id.iv_europe;
      ImageView ivEurope = ViewBindings.findChildViewById(rootView, id);
      if (ivEurope == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_north_america;
      ImageView ivNorthAmerica = ViewBindings.findChildViewById(rootView, id);
      if (ivNorthAmerica == null) {
        break missingId;
      }

      id = R.id.iv_ocenia;
      ImageView ivOcenia = ViewBindings.findChildViewById(rootView, id);
      if (ivOcenia == null) {
        break missingId;
      }

      id = R.id.iv_south_america;
      ImageView ivSouthAmerica = ViewBindings.findChildViewById(rootView, id);
      if (ivSouthAmerica == null) {
        break missingId;
      }

      id = R.id.map_page;
      ConstraintLayout mapPage = ViewBindings.findChildViewById(rootView, id);
      if (mapPage == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked last, so a root of another type throws
      // ClassCastException only after all seventeen views were found.
      return new ActivityMapMatchBinding((ConstraintLayout) rootView, back, balloonContainer,
          item1, item2, item3, item4, itemLay, ivAfrica, ivAntarctica, ivAsia, ivEurope, ivHand,
          ivNorthAmerica, ivOcenia, ivSouthAmerica, mapPage, premiumView);
    }
    // Resolves the failing id to its package:type/entry name so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the message, so a bad tree fails at bind rather than later,
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
