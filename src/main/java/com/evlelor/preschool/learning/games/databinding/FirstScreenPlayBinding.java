/*
 * Wraps the first_screen_play layout so callers reach its root and progress bar through final
 * fields. Either inflate overload builds the view tree and passes it to bind, which checks the one
 * required child before constructing; bind also works on a view inflated elsewhere.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class FirstScreenPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than searching for a child.
   */
  @NonNull
  public final ConstraintLayout firstHoldingLayout;

  @NonNull
  public final ProgressBar progressTintBar;

  private FirstScreenPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstHoldingLayout, @NonNull ProgressBar progressTintBar) {
    this.rootView = rootView;
    this.firstHoldingLayout = firstHoldingLayout;
    this.progressTintBar = progressTintBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstScreenPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstScreenPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params from
    // parent without adding the view; the addView below attaches it only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.first_screen_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstScreenPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the progress_tint_bar check.
      ConstraintLayout firstHoldingLayout = (ConstraintLayout) rootView;

      id = R.id.progress_tint_bar;
      ProgressBar progressTintBar = ViewBindings.findChildViewById(rootView, id);
      if (progressTintBar == null) {
        break missingId;
      }

      return new FirstScreenPlayBinding((ConstraintLayout) rootView, firstHoldingLayout,
          progressTintBar);
    }
    // id still holds the id that failed, so the message names it, in the form
    // package:id/progress_tint_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
