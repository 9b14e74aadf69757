/*
 * Inflates activity_subscription_moduleactivity and exposes 13 of its views plus the root as typed
 * fields. The lookups sit in the private constructor, and each field is filled through find, which
 * throws when an id is absent. A half-built binding therefore never reaches a caller; bind only
 * casts the root and calls the constructor.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evlelor.preschool.learning.games.R;

/**
 * Holds one reference for each view with an id in the activity_subscription_moduleactivity layout
 * (the combo-pack paywall), plus its root.
 */
public final class ActivitySubscriptionModuleactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView back;
  @NonNull
  public final Button btnCombo;
  @NonNull
  public final Button buyButton;
  @NonNull
  public final ImageView chkMonthly;
  @NonNull
  public final ImageView chkYearly;
  @NonNull
  public final TextView discount;
  @NonNull
  public final TextView monthlyAmountText1;
  @NonNull
  public final FrameLayout monthlyLayout;
  @NonNull
  public final TextView monthlyText;
  @NonNull
  public final TextView txtComboPrice;
  @NonNull
  public final TextView yearlyAmountText2;
  @NonNull
  public final FrameLayout yearlyLayout;
  @NonNull
  public final TextView yearlyText;

  private ActivitySubscriptionModuleactivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Assignments run top to bottom, so if several ids are missing, the exception names the first
    // one in this list: back before btnCombo, and so on.
    this.back = find(rootView, R.id.back);
    this.btnCombo = find(rootView, R.id.btnCombo);
    this.buyButton = find(rootView, R.id.buy_button);
    this.chkMonthly = find(rootView, R.id.chk_monthly);
    this.chkYearly = find(rootView, R.id.chk_yearly);
    this.discount = find(rootView, R.id.discount);
    this.monthlyAmountText1 = find(rootView, R.id.monthlyAmountText1);
    this.monthlyLayout = find(rootView, R.id.monthlyLayout);
    this.monthlyText = find(rootView, R.id.monthlyText);
    this.txtComboPrice = find(rootView, R.id.txt_combo_price);
    this.yearlyAmountText2 = find(rootView, R.id.yearlyAmountText2);
    this.yearlyLayout = find(rootView, R.id.yearlyLayout);
    this.yearlyText = find(rootView, R.id.yearlyText);
  }

  /**
   * T is inferred from the field being assigned, so no cast is written. Because generics are
   * erased, a view of the wrong class fails with a ClassCastException at the assignment, not
   * inside find. findViewById also checks root itself, so an id on the root would satisfy the
   * lookup.
   */
  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionModuleactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionModuleactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not parent; bind casts
    // that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_subscription_moduleactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionModuleactivityBinding bind(@NonNull View rootView) {
    return new ActivitySubscriptionModuleactivityBinding((ConstraintLayout) rootView);
  }
}
