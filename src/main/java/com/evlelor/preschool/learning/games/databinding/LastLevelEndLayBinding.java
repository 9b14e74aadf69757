/*
 * Binds the last_level_end_lay screen, a ConstraintLayout root with five required child views, to
 * final fields that callers use directly. bind looks the children up in a fixed order and builds a
 * holder only when all five are found. The first missing ID ends the search and is named in the
 * thrown exception. Both inflate overloads funnel into bind, so every instance has every field
 * set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class LastLevelEndLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLvlist;

  @NonNull
  public final ImageView ivSameLvl;

  @NonNull
  public final LottieAnimationView lottieBurst;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView uramazing;

  private LastLevelEndLayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLvlist,
      @NonNull ImageView ivSameLvl, @NonNull LottieAnimationView lottieBurst,
      @NonNull LinearLayout resultLayout, @NonNull TextView uramazing) {
    this.rootView = rootView;
    this.ivLvlist = ivLvlist;
    this.ivSameLvl = ivSameLvl;
    this.lottieBurst = lottieBurst;
    this.resultLayout = resultLayout;
    this.uramazing = uramazing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastLevelEndLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastLevelEndLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_level_end_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastLevelEndLayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Example: if iv_lvlist is found but iv_same_lvl is not, id still holds R.id.iv_same_lvl when
    // the break runs, so the error names iv_same_lvl and the last three lookups never happen.
    missingId: {
      id = R.id.iv_lvlist;
      ImageView ivLvlist = ViewBindings.findChildViewById(rootView, id);
      if (ivLvlist == null) {
        break missingId;
      }

      id = R.id.iv_same_lvl;
      ImageView ivSameLvl = ViewBindings.findChildViewById(rootView, id);
      if (ivSameLvl == null) {
        break missingId;
      }

      id = R.id.lottie_burst;
      LottieAnimationView lottieBurst = ViewBindings.findChildViewById(rootView, id);
      if (lottieBurst == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.uramazing;
      TextView uramazing = ViewBindings.findChildViewById(rootView, id);
      if (uramazing == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here even after all five children were found.
      return new LastLevelEndLayBinding((ConstraintLayout) rootView, ivLvlist, ivSameLvl,
          lottieBurst, resultLayout, uramazing);
    }
    // Turns the numeric ID left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
