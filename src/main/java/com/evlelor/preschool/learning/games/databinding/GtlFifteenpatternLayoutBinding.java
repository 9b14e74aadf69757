/*
 * Connects the gtl_fifteenpattern_layout resource to typed view references. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds fifteen ImageViews by id and
 * hands them, with the root, to the private constructor. bind throws before construction when any
 * view is missing, so every ImageView field of a returned object is set and non-null. The root
 * must be a ConstraintLayout, since bind casts it for both rootView and pattern15.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class GtlFifteenpatternLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView f151;

  @NonNull
  public final ImageView f1510;

  @NonNull
  public final ImageView f1511;

  @NonNull
  public final ImageView f1512;

  @NonNull
  public final ImageView f1513;

  @NonNull
  public final ImageView f1514;

  @NonNull
  public final ImageView f1515;

  @NonNull
  public final ImageView f152;

  @NonNull
  public final ImageView f153;

  @NonNull
  public final ImageView f154;

  @NonNull
  public final ImageView f155;

  @NonNull
  public final ImageView f156;

  @NonNull
  public final ImageView f157;

  @NonNull
  public final ImageView f158;

  @NonNull
  public final ImageView f159;

  /**
   * Points to the root layout, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pattern15;

  /**
   * Parameters follow the lookup order in bind, with f1510 through f1515 ahead of f152. The call
   * in bind depends on that order, and a mismatch would put views in the wrong fields with no
   * error raised.
   */
  private GtlFifteenpatternLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView f151, @NonNull ImageView f1510, @NonNull ImageView f1511,
      @NonNull ImageView f1512, @NonNull ImageView f1513, @NonNull ImageView f1514,
      @NonNull ImageView f1515, @NonNull ImageView f152, @NonNull ImageView f153,
      @NonNull ImageView f154, @NonNull ImageView f155, @NonNull ImageView f156,
      @NonNull ImageView f157, @NonNull ImageView f158, @NonNull ImageView f159,
      @NonNull ConstraintLayout pattern15) {
    this.rootView = rootView;
    this.f151 = f151;
    this.f1510 = f1510;
    this.f1511 = f1511;
    this.f1512 = f1512;
    this.f1513 = f1513;
    this.f1514 = f1514;
    this.f1515 = f1515;
    this.f152 = f152;
    this.f153 = f153;
    this.f154 = f154;
    this.f155 = f155;
    this.f156 = f156;
    this.f157 = f157;
    this.f158 = f158;
    this.f159 = f159;
    this.pattern15 = pattern15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtlFifteenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlFifteenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and addView below
    // does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gtl_fifteenpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlFifteenpatternLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go f15_1, f15_10 to f15_15, then f15_2 to f15_9, stopping at the first miss with id
    // kept. If f15_12 and f15_3 are both absent, the message names f15_12, and f15_3 is never
    // looked up.
    missingId: {
      id = R.id.f15_1;
      ImageView f151 = ViewBindings.findChildViewById(rootView, id);
      if (f151 == null) {
        break missingId;
      }

      id = R.id.f15_10;
      ImageView f1510 = ViewBindings.findChildViewById(rootView, id);
      if (f1510 == null) {
        break missingId;
      }

      id = R.id.f15_11;
      ImageView f1511 = ViewBindings.findChildViewById(rootView, id);
      if (f1511 == null) {
        break missingId;
      }

      id = R.id.f15_12;
      ImageView f1512 = ViewBindings.findChildViewById(rootView, id);
      if (f1512 == null) {
        break missingId;
      }

      id = R.id.f15_13;
      ImageView f1513 = ViewBindings.findChildViewById(rootView, id);
      if (f1513 == null) {
        break missingId;
      }

      id = R.id.f15_14;
      ImageView f1514 = ViewBindings.findChildViewById(rootView, id);
      if (f1514 == null) {
        break missingId;
      }

      id = R.id.f15_15;
      ImageView f1515 = ViewBindings.findChildViewById(rootView, id);
      if (f1515 == null) {
        break missingId;
      }

      id = R.id.f15_2;
      ImageView f152 = ViewBindings.findChildViewById(rootView, id);
      if (f152 == null) {
        break missingId;
      }

      id = R.id.f15_3;
      ImageView f153 = ViewBindings.findChildViewById(rootView, id);
      if (f153 == null) {
        break missingId;
      }

      id = R.id.f15_4;
      ImageView f154 = ViewBindings.findChildViewById(rootView, id);
      if (f154 == null) {
        break missingId;
      }

      id = R.id.f15_5;
      ImageView f155 = ViewBindings.findChildViewById(rootView, id);
      if (f155 == null) {
        break missingId;
      }

      id = R.id.f15_6;
      ImageView f156 = ViewBindings.findChildViewById(rootView, id);
      if (f156 == null) {
        break missingId;
      }

      id = R.id.f15_7;
      ImageView f157 = ViewBindings.findChildViewById(rootView, id);
      if (f157 == null) {
        break missingId;
      }

      id = R.id.f15_8;
      ImageView f158 = ViewBindings.findChildViewById(rootView, id);
      if (f158 == null) {
        break missingId;
      }

      id = R.id.f15_9;
      ImageView f159 = ViewBindings.findChildViewById(rootView, id);
      if (f159 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all fifteen
      // views were found.
      ConstraintLayout pattern15 = (ConstraintLayout) rootView;

      // Arguments go in the constructor's parameter order, which is the same sorted order used for
      // the lookups.
      return new GtlFifteenpatternLayoutBinding((ConstraintLayout) rootView, f151, f1510, f1511,
          f1512, f1513, f1514, f1515, f152, f153, f154, f155, f156, f157, f158, f159, pattern15);
    }
    // Converts the id left by the failed lookup into its full resource name, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
