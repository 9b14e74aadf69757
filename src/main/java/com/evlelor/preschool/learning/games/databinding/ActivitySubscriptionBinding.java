/*
 * Wraps the activity_subscription layout and holds twenty-three of its child views in public final
 * fields. inflate builds the view tree, bind looks up each child by id, and the private
 * constructor stores the results. A lookup that returns null stops bind and raises
 * NullPointerException naming that id, so any binding that is returned holds all twenty-three
 * views. Apart from these references and the root returned by getRoot, the object holds no state.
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

import com.evlelor.preschool.learning.games.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, so the layout's top element must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set once and is non-null, since bind constructs only after all
   * lookups succeed.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnAdFree;

  @NonNull
  public final TextView buyButton;

  /**
   * chkMonthly and chkYearly are both ImageViews. The element for each id must be an ImageView or
   * a subclass, otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView chkMonthly;

  @NonNull
  public final ImageView chkYearly;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ConstraintLayout freeLayout;

  @NonNull
  public final TextView freeText1;

  @NonNull
  public final TextView freeText2;

  @NonNull
  public final TextView freeText3;

  @NonNull
  public final ConstraintLayout leftBg;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView monthlyAmountText1;

  @NonNull
  public final LinearLayout monthlyLayout;

  @NonNull
  public final TextView monthlyText;

  @NonNull
  public final ImageView slideBackground;

  @NonNull
  public final ImageView slideImage;

  @NonNull
  public final TextView slideText;

  @NonNull
  public final TextView tagText1;

  @NonNull
  public final TextView tagText3;

  @NonNull
  public final TextView yearlyAmountText2;

  @NonNull
  public final LinearLayout yearlyLayout;

  @NonNull
  public final TextView yearlyText;

  /**
   * Only bind calls this constructor. The 24 arguments are matched by position, so reordering
   * parameters here without changing the call in bind would store views in the wrong fields,
   * silently wherever two neighbours share a type.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnAdFree, @NonNull TextView buyButton, @NonNull ImageView chkMonthly,
      @NonNull ImageView chkYearly, @NonNull TextView discount,
      @NonNull ConstraintLayout freeLayout, @NonNull TextView freeText1,
      @NonNull TextView freeText2, @NonNull TextView freeText3, @NonNull ConstraintLayout leftBg,
      @NonNull LinearLayout linearLayout3, @NonNull TextView monthlyAmountText1,
      @NonNull LinearLayout monthlyLayout, @NonNull TextView monthlyText,
      @NonNull ImageView slideBackground, @NonNull ImageView slideImage,
      @NonNull TextView slideText, @NonNull TextView tagText1, @NonNull TextView tagText3,
      @NonNull TextView yearlyAmountText2, @NonNull LinearLayout yearlyLayout,
      @NonNull TextView yearlyText) {
    this.rootView = rootView;
    this.back = back;
    this.btnAdFree = btnAdFree;
    this.buyButton = buyButton;
    this.chkMonthly = chkMonthly;
    this.chkYearly = chkYearly;
    this.discount = discount;
    this.freeLayout = freeLayout;
    this.freeText1 = freeText1;
    this.freeText2 = freeText2;
    this.freeText3 = freeText3;
    this.leftBg = leftBg;
    this.linearLayout3 = linearLayout3;
    this.monthlyAmountText1 = monthlyAmountText1;
    this.monthlyLayout = monthlyLayout;
    this.monthlyText = monthlyText;
    this.slideBackground = slideBackground;
    this.slideImage = slideImage;
    this.slideText = slideText;
    this.tagText1 = tagText1;
    this.tagText3 = tagText3;
    this.yearlyAmountText2 = yearlyAmountText2;
    this.yearlyLayout = yearlyLayout;
    this.yearlyText = yearlyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root and uses parent only for
    // layout params. Attaching is done separately just below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id still in "id".
    int id;
    // The checks follow the field order, back first. The first absent id ends the block, and later
    // ids are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnAdFree;
      TextView btnAdFree = ViewBindings.findChildViewById(rootView, id);
      if (btnAdFree == null) {
        break missingId;
      }

      // Field names are the ids with underscores turned into camel case, so buy_button is read
      // into buyButton and chk_monthly into chkMonthly.
      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.chk_monthly;
      ImageView chkMonthly = ViewBindings.findChildViewById(rootView, id);
      if (chkMonthly == null) {
        break missingId;
      }

      id = R.id.chk_yearly;
      ImageView chkYearly = ViewBindings.findChildViewById(rootView, id);
      if (chkYearly == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.freeLayout;
      ConstraintLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.freeText1;
      TextView freeText1 = ViewBindings.findChildViewById(rootView, id);
      if (freeText1 == null) {
        break missingId;
      }

      id = R.id.freeText2;
      TextView freeText2 = ViewBindings.findChildViewById(rootView, id);
      if (freeText2 == null) {
        break missingId;
      }

      id = R.id.freeText3;
      TextView freeText3 = ViewBindings.findChildViewById(rootView, id);
      if (freeText3 == null) {
        break missingId;
      }

      id = R.id.leftBg;
      ConstraintLayout leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Like every step, this one overwrites id before the lookup, so a null result reports
      // monthlyAmountText1 rather than the previous id.
      id = R.id.monthlyAmountText1;
      TextView monthlyAmountText1 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAmountText1 == null) {
        break missingId;
      }

      id = R.id.monthlyLayout;
      LinearLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.monthlyText;
      TextView monthlyText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyText == null) {
        break missingId;
      }

      id = R.id.slideBackground;
      ImageView slideBackground = ViewBindings.findChildViewById(rootView, id);
      if (slideBackground == null) {
        break missingId;
      }

      id = R.id.slideImage;
      ImageView slideImage = ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      id = R.id.slideText;
      TextView slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      id = R.id.tagText1;
      TextView tagText1 = ViewBindings.findChildViewById(rootView, id);
      if (tagText1 == null) {
        break missingId;
      }

      id = R.id.tagText3;
      TextView tagText3 = ViewBindings.findChildViewById(rootView, id);
      if (tagText3 == null) {
        break missingId;
      }

      id = R.id.yearlyAmountText2;
      TextView yearlyAmountText2 = ViewBindings.findChildViewById(rootView, id);
      if (yearlyAmountText2 == null) {
        break missingId;
      }

      id = R.id.yearlyLayout;
      LinearLayout yearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLayout == null) {
        break missingId;
      }

      id = R.id.yearlyText;
      TextView yearlyText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyText == null) {
        break missingId;
      }

      // Reached only after all 23 views were found; the cast assumes rootView is itself a
      // ConstraintLayout.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, back, btnAdFree,
          buyButton, chkMonthly, chkYearly, discount, freeLayout, freeText1, freeText2, freeText3,
          leftBg, linearLayout3, monthlyAmountText1, monthlyLayout, monthlyText, slideBackground,
          slideImage, slideText, tagText1, tagText3, yearlyAmountText2, yearlyLayout, yearlyText);
    }
    // This turns the int id into its package:type/entry name. For example, if chk_monthly was
    // found but chk_yearly was not, id still holds R.id.chk_yearly and the text ends in
    // id/chk_yearly.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, so the readable id appears in the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
