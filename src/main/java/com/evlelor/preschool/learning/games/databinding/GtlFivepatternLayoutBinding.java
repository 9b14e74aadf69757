/*
 * Connects the gtl_fivepattern_layout resource to typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds five ImageViews by id and hands them, with the
 * root, to the private constructor. bind throws before construction when a view is missing, so
 * each ImageView field of a returned object is non-null. The root must be a ConstraintLayout, and
 * pattern5 and getRoot both return it.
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

public final class GtlFivepatternLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView f51;

  @NonNull
  public final ImageView f52;

  @NonNull
  public final ImageView f53;

  @NonNull
  public final ImageView f54;

  @NonNull
  public final ImageView f55;

  @NonNull
  public final ConstraintLayout pattern5;

  private GtlFivepatternLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView f51,
      @NonNull ImageView f52, @NonNull ImageView f53, @NonNull ImageView f54,
      @NonNull ImageView f55, @NonNull ConstraintLayout pattern5) {
    this.rootView = rootView;
    this.f51 = f51;
    this.f52 = f52;
    this.f53 = f53;
    this.f54 = f54;
    this.f55 = f55;
    this.pattern5 = pattern5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtlFivepatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlFivepatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only supplies layout params, and
    // addView below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gtl_fivepattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlFivepatternLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run from f51 through f55, and the first miss breaks out with id kept. With f52 and
    // f54 both absent, only f52 is named in the exception.
    missingId: {
      id = R.id.f51;
      ImageView f51 = ViewBindings.findChildViewById(rootView, id);
      if (f51 == null) {
        break missingId;
      }

      id = R.id.f52;
      ImageView f52 = ViewBindings.findChildViewById(rootView, id);
      if (f52 == null) {
        break missingId;
      }

      id = R.id.f53;
      ImageView f53 = ViewBindings.findChildViewById(rootView, id);
      if (f53 == null) {
        break missingId;
      }

      id = R.id.f54;
      ImageView f54 = ViewBindings.findChildViewById(rootView, id);
      if (f54 == null) {
        break missingId;
      }

      id = R.id.f55;
      ImageView f55 = ViewBindings.findChildViewById(rootView, id);
      if (f55 == null) {
        break missingId;
      }

      // The root itself becomes pattern5; a root of another type throws ClassCastException here.
      ConstraintLayout pattern5 = (ConstraintLayout) rootView;

      return new GtlFivepatternLayoutBinding((ConstraintLayout) rootView, f51, f52, f53, f54, f55,
          pattern5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
