/*
 * Connects the gtl_eightpattern_layout resource to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds eight ImageViews by id and hands
 * them, with the root, to the private constructor. bind throws before construction when any view
 * is missing, so every ImageView field of a returned object is set and non-null. The root must be
 * a ConstraintLayout, because bind casts it for both rootView and pattern8.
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

public final class GtlEightpatternLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind sets it to the same object as pattern8.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView f81;

  @NonNull
  public final ImageView f82;

  @NonNull
  public final ImageView f83;

  @NonNull
  public final ImageView f84;

  @NonNull
  public final ImageView f85;

  @NonNull
  public final ImageView f86;

  @NonNull
  public final ImageView f87;

  @NonNull
  public final ImageView f88;

  @NonNull
  public final ConstraintLayout pattern8;

  private GtlEightpatternLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView f81,
      @NonNull ImageView f82, @NonNull ImageView f83, @NonNull ImageView f84,
      @NonNull ImageView f85, @NonNull ImageView f86, @NonNull ImageView f87,
      @NonNull ImageView f88, @NonNull ConstraintLayout pattern8) {
    this.rootView = rootView;
    this.f81 = f81;
    this.f82 = f82;
    this.f83 = f83;
    this.f84 = f84;
    this.f85 = f85;
    this.f86 = f86;
    this.f87 = f87;
    this.f88 = f88;
    this.pattern8 = pattern8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtlEightpatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtlEightpatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and
    // attachment happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gtl_eightpattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtlEightpatternLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. Checks run
    // from f81 through f88 and stop at the first miss, so only one missing view is ever named.
    missingId: {
      id = R.id.f81;
      ImageView f81 = ViewBindings.findChildViewById(rootView, id);
      if (f81 == null) {
        break missingId;
      }

      id = R.id.f82;
      ImageView f82 = ViewBindings.findChildViewById(rootView, id);
      if (f82 == null) {
        break missingId;
      }

      id = R.id.f83;
      ImageView f83 = ViewBindings.findChildViewById(rootView, id);
      if (f83 == null) {
        break missingId;
      }

      id = R.id.f84;
      ImageView f84 = ViewBindings.findChildViewById(rootView, id);
      if (f84 == null) {
        break missingId;
      }

      id = R.id.f85;
      ImageView f85 = ViewBindings.findChildViewById(rootView, id);
      if (f85 == null) {
        break missingId;
      }

      id = R.id.f86;
      ImageView f86 = ViewBindings.findChildViewById(rootView, id);
      if (f86 == null) {
        break missingId;
      }

      id = R.id.f87;
      ImageView f87 = ViewBindings.findChildViewById(rootView, id);
      if (f87 == null) {
        break missingId;
      }

      id = R.id.f88;
      ImageView f88 = ViewBindings.findChildViewById(rootView, id);
      if (f88 == null) {
        break missingId;
      }

      // pattern8 is the root itself rather than a child; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout pattern8 = (ConstraintLayout) rootView;

      return new GtlEightpatternLayoutBinding((ConstraintLayout) rootView, f81, f82, f83, f84, f85,
          f86, f87, f88, pattern8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
