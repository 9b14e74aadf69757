/*
 * Binds the activity_cnt_obj_level layout, whose ConstraintLayout root holds a RelativeLayout, an
 * ImageView and a RecyclerView, into final fields. bind resolves the three ids in order and
 * constructs the object only if all are present. inflate only inflates the resource and then calls
 * bind.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityCntObjLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final ImageView ivBack;

  /**
   * The RecyclerView is stored exactly as found; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView levelsRv;

  private ActivityCntObjLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerLay, @NonNull ImageView ivBack,
      @NonNull RecyclerView levelsRv) {
    this.rootView = rootView;
    this.headerLay = headerLay;
    this.ivBack = ivBack;
    this.levelsRv = levelsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCntObjLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent for layout params but attaches only when asked, and returns the inflated root
   * either way.
   */
  @NonNull
  public static ActivityCntObjLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cnt_obj_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCntObjLevelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in id.
    int id;
    // header_lay is checked first, so a tree missing all three views reports header_lay.
    missingId: {
      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.levels_rv;
      RecyclerView levelsRv = ViewBindings.findChildViewById(rootView, id);
      if (levelsRv == null) {
        break missingId;
      }

      // Reached only after three non-null lookups; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityCntObjLevelBinding((ConstraintLayout) rootView, headerLay, ivBack,
          levelsRv);
    }
    // The message carries the full resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
