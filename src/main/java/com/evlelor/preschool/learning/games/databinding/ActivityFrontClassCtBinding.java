/*
 * Wraps the activity_front_class_ct layout, whose root is a RelativeLayout, and exposes only that
 * root through getRoot, since no child views are bound.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evlelor.preschool.learning.games.R;

public final class ActivityFrontClassCtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityFrontClassCtBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrontClassCtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrontClassCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. The
    // addView below then attaches it once, and it requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_front_class_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrontClassCtBinding bind(@NonNull View rootView) {
    // A null root is the only input rejected here, because there are no child views to look up;
    // the exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only if the inflated root is a RelativeLayout; otherwise
    // ClassCastException is thrown.
    return new ActivityFrontClassCtBinding((RelativeLayout) rootView);
  }
}
