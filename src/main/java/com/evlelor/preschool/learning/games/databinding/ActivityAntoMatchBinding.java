/*
 * Binds the activity_anto_match layout, whose root is a RelativeLayout, to typed references for
 * three views: one ImageView and two LinearLayouts. The inflate overloads build the tree and pass
 * it to bind, which returns only when all three IDs are found.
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

/**
 * Unlike the other bindings shown here, getRoot returns a RelativeLayout, so callers must not
 * assume a ConstraintLayout root.
 */
public final class ActivityAntoMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LinearLayout pLay;

  private ActivityAntoMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout lock, @NonNull LinearLayout pLay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lock = lock;
    this.pLay = pLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply the root's layout params without changing
    // which view is returned.
    View root = inflater.inflate(R.layout.activity_anto_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntoMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.p_lay;
      LinearLayout pLay = ViewBindings.findChildViewById(rootView, id);
      if (pLay == null) {
        break missingId;
      }

      // Casts to RelativeLayout; binding a tree whose root has another type throws
      // ClassCastException here.
      return new ActivityAntoMatchBinding((RelativeLayout) rootView, btnBack, lock, pLay);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
