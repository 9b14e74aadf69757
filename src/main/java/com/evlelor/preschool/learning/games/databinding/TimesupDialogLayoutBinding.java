/*
 * Holds typed references to the LinearLayout root of timesup_dialog_layout and its three required
 * children. The inflate overloads create the tree and delegate to bind. bind finds iv_addtime,
 * iv_cross and time_add_layout in that order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class TimesupDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddtime;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RelativeLayout timeAddLayout;

  private TimesupDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddtime,
      @NonNull ImageView ivCross, @NonNull RelativeLayout timeAddLayout) {
    this.rootView = rootView;
    this.ivAddtime = ivAddtime;
    this.ivCross = ivCross;
    this.timeAddLayout = timeAddLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timesup_dialog_layout, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps the return value the
    // layout's root. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesupDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the missing view's id to the message below.
    missingId: {
      id = R.id.iv_addtime;
      ImageView ivAddtime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddtime == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.time_add_layout;
      RelativeLayout timeAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAddLayout == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout throws ClassCastException here
      // only after all three children are found.
      return new TimesupDialogLayoutBinding((LinearLayout) rootView, ivAddtime, ivCross,
          timeAddLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
