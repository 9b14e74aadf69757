/*
 * Binds the activity_ant_smasher_single layout, giving typed references to seven views, among them
 * an AdView and a LinearLayout, beside the ConstraintLayout root. Both inflate overloads funnel
 * into bind, which checks each ID in turn and either returns a complete instance or throws naming
 * the first missing one.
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

import com.google.android.gms.ads.AdView;
import com.evlelor.preschool.learning.games.R;

/**
 * Holds only final view references; nothing here listens to or changes the views, so all behaviour
 * lives in the code that reads these fields.
 */
public final class ActivityAntSmasherSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout adViewLay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bugBanner;

  @NonNull
  public final TextView bugCountDual;

  @NonNull
  public final RelativeLayout canvasParent;

  @NonNull
  public final ImageView redLayout;

  private ActivityAntSmasherSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull LinearLayout adViewLay, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bugBanner, @NonNull TextView bugCountDual,
      @NonNull RelativeLayout canvasParent, @NonNull ImageView redLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLay = adViewLay;
    this.backBtn = backBtn;
    this.bugBanner = bugBanner;
    this.bugCountDual = bugCountDual;
    this.canvasParent = canvasParent;
    this.redLayout = redLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntSmasherSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntSmasherSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind needs;
    // attaching, when requested, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ant_smasher_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up IDs with ViewBindings.findChildViewById, which searches beneath rootView, so a view
   * with a matching ID elsewhere in the window is not picked up.
   */
  @NonNull
  public static ActivityAntSmasherSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The AdView lookup comes first, so a layout without it fails here before any other ID is
      // checked.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_lay;
      LinearLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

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
      RelativeLayout canvasParent = ViewBindings.findChildViewById(rootView, id);
      if (canvasParent == null) {
        break missingId;
      }

      id = R.id.red_layout;
      ImageView redLayout = ViewBindings.findChildViewById(rootView, id);
      if (redLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAntSmasherSingleBinding((ConstraintLayout) rootView, adView, adViewLay,
          backBtn, bugBanner, bugCountDual, canvasParent, redLayout);
    }
    // getResourceName turns the ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
