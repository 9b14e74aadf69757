/*
 * Binds community_fragment_lay and exposes two ImageViews, a LinearLayout and a TextView found by
 * ID, plus rlTop, which is the ConstraintLayout root itself. Either inflate method passes the new
 * tree to bind. bind checks iv_cm1, iv_cm2, l_lay and tvName in that order and throws, naming the
 * first one that is missing.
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

public final class CommunityFragmentLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCm1;

  @NonNull
  public final ImageView ivCm2;

  @NonNull
  public final LinearLayout lLay;

  /**
   * Holds the same object as rootView, so getRoot() and rlTop return the same view.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tvName;

  private CommunityFragmentLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCm1, @NonNull ImageView ivCm2, @NonNull LinearLayout lLay,
      @NonNull ConstraintLayout rlTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCm1 = ivCm1;
    this.ivCm2 = ivCm2;
    this.lLay = lLay;
    this.rlTop = rlTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; root is the layout's own root, and attaching afterwards throws if
    // parent is null.
    View root = inflater.inflate(R.layout.community_fragment_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentLayBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Only four lookups can break out here; the root-based field below cannot fail.
    missingId: {
      id = R.id.iv_cm1;
      ImageView ivCm1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCm1 == null) {
        break missingId;
      }

      id = R.id.iv_cm2;
      ImageView ivCm2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCm2 == null) {
        break missingId;
      }

      id = R.id.l_lay;
      LinearLayout lLay = ViewBindings.findChildViewById(rootView, id);
      if (lLay == null) {
        break missingId;
      }

      // No lookup is made because rlTop is the root itself, taken by cast. It cannot be missing,
      // so id is not updated and no break is possible at this step.
      ConstraintLayout rlTop = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlTop, so both fields refer to the
      // same ConstraintLayout.
      return new CommunityFragmentLayBinding((ConstraintLayout) rootView, ivCm1, ivCm2, lLay,
          rlTop, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
