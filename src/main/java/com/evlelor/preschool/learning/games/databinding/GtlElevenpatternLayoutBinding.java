/*
 * Connects the gtl_elevenpattern_layout resource to typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds eleven ImageViews by id and hands them, with the
 * root, to the private constructor. bind throws before construction when a view is missing, so
 * every ImageView field of a returned object is set and non-null. The root must be a
 * ConstraintLayout, and pattern11 and getRoot both return it.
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

public final class GtlElevenpatternLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView f111;

  @NonNull
  public final ImageView f1110;

  @NonNull
  public final ImageView f1111;

  @NonNull
  public final ImageView f112;

  @NonNull
  public final ImageView f113;

  @NonNull
  public final ImageView f114;

  @NonNull
  public final ImageView f115;

  @NonNull
  public final ImageView f116;

  @NonNull
  public final ImageView f117;

  @NonNull
  public final ImageView f118;

  @NonNull
  public final ImageView f119;

  @NonNull
  public final ConstraintLayout pattern11;

  /**
   * Parameters run in the same order as the lookups in bind, with f1110 and f1111 ahead of f112.
   * The call in bind relies on that order, and a mismatch would store views in the wrong fields
   * without any error.
   */
  private GtlElevenpatternLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView f111, @NonNull ImageView f1110, @NonNull ImageView f1111,
      @NonNull ImageView f112, @NonNull ImageView f113, @NonNull ImageView f114,
      @NonNull ImageView f115, @NonNull ImageView f116, @NonNull ImageView f117,
      @NonNull ImageView f118, @NonNull ImageView f119, @NonNull ConstraintLayout pattern11) {
    this.rootView = rootView;
    this.f111 = f111;
    this.f1110 = f1110;
    this.f1111 = f1111;
    this.f112 = f112;
    this.f113 = f113;
    this.f114 = f114;
    this.f115 = f115;
    this.f116 = f116;
    this.f117 = f117;
    this.f118 = f118;
    this.f119 = f119;
    this.pattern11 = pattern11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtlElevenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlElevenpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater. The parent still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gtl_elevenpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlElevenpatternLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go f11_1, f11_10, f11_11, then f11_2 to f11_9, and the first miss breaks out with id
    // kept. If f11_10 and f11_5 are both absent, only f11_10 is reported.
    missingId: {
      id = R.id.f11_1;
      ImageView f111 = ViewBindings.findChildViewById(rootView, id);
      if (f111 == null) {
        break missingId;
      }

      id = R.id.f11_10;
      ImageView f1110 = ViewBindings.findChildViewById(rootView, id);
      if (f1110 == null) {
        break missingId;
      }

      id = R.id.f11_11;
      ImageView f1111 = ViewBindings.findChildViewById(rootView, id);
      if (f1111 == null) {
        break missingId;
      }

      id = R.id.f11_2;
      ImageView f112 = ViewBindings.findChildViewById(rootView, id);
      if (f112 == null) {
        break missingId;
      }

      id = R.id.f11_3;
      ImageView f113 = ViewBindings.findChildViewById(rootView, id);
      if (f113 == null) {
        break missingId;
      }

      id = R.id.f11_4;
      ImageView f114 = ViewBindings.findChildViewById(rootView, id);
      if (f114 == null) {
        break missingId;
      }

      id = R.id.f11_5;
      ImageView f115 = ViewBindings.findChildViewById(rootView, id);
      if (f115 == null) {
        break missingId;
      }

      id = R.id.f11_6;
      ImageView f116 = ViewBindings.findChildViewById(rootView, id);
      if (f116 == null) {
        break missingId;
      }

      id = R.id.f11_7;
      ImageView f117 = ViewBindings.findChildViewById(rootView, id);
      if (f117 == null) {
        break missingId;
      }

      id = R.id.f11_8;
      ImageView f118 = ViewBindings.findChildViewById(rootView, id);
      if (f118 == null) {
        break missingId;
      }

      id = R.id.f11_9;
      ImageView f119 = ViewBindings.findChildViewById(rootView, id);
      if (f119 == null) {
        break missingId;
      }

      // The root itself serves as pattern11; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout pattern11 = (ConstraintLayout) rootView;

      return new GtlElevenpatternLayoutBinding((ConstraintLayout) rootView, f111, f1110, f1111,
          f112, f113, f114, f115, f116, f117, f118, f119, pattern11);
    }
    // getResourceName turns the numeric id into its full resource name for the message, in the
    // form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
