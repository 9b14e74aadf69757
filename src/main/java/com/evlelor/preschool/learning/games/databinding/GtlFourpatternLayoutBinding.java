/*
 * Connects the gtl_fourpattern_layout resource to typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds four ImageViews by id and gives them, with the
 * root, to the private constructor. It throws first when any is missing, so each ImageView field
 * of a returned object is non-null. The root must be a ConstraintLayout, and pattern4 is that same
 * root.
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

public final class GtlFourpatternLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView f41;

  @NonNull
  public final ImageView f42;

  @NonNull
  public final ImageView f43;

  @NonNull
  public final ImageView f44;

  @NonNull
  public final ConstraintLayout pattern4;

  private GtlFourpatternLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView f41,
      @NonNull ImageView f42, @NonNull ImageView f43, @NonNull ImageView f44,
      @NonNull ConstraintLayout pattern4) {
    this.rootView = rootView;
    this.f41 = f41;
    this.f42 = f42;
    this.f43 = f43;
    this.f44 = f44;
    this.pattern4 = pattern4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtlFourpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlFourpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent gives layout params, and addView below
    // attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gtl_fourpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlFourpatternLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run from f41 to f44, and the first miss exits with id kept. If f43 and f44 are both
    // absent, only f43 is reported.
    missingId: {
      id = R.id.f41;
      ImageView f41 = ViewBindings.findChildViewById(rootView, id);
      if (f41 == null) {
        break missingId;
      }

      id = R.id.f42;
      ImageView f42 = ViewBindings.findChildViewById(rootView, id);
      if (f42 == null) {
        break missingId;
      }

      id = R.id.f43;
      ImageView f43 = ViewBindings.findChildViewById(rootView, id);
      if (f43 == null) {
        break missingId;
      }

      id = R.id.f44;
      ImageView f44 = ViewBindings.findChildViewById(rootView, id);
      if (f44 == null) {
        break missingId;
      }

      // The root itself is used as pattern4; any other root type throws ClassCastException here.
      ConstraintLayout pattern4 = (ConstraintLayout) rootView;

      return new GtlFourpatternLayoutBinding((ConstraintLayout) rootView, f41, f42, f43, f44,
          pattern4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
