/*
 * Provides typed access to the new_app layout: three ImageView buttons, an ImageView, a TextView
 * title and a nested LinearLayout. inflate creates the view tree, optionally adds it to a parent,
 * and hands the root to bind. bind finds each child by id in a fixed order and builds the binding
 * only when all six are present. The root must be a ConstraintLayout and is what getRoot()
 * returns.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class NewAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnNever;

  @NonNull
  public final ImageView btnYes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * A child found by the id top_l1, not the root. Unlike the LinearLayout fields in the number
   * bindings, it is a separate view from getRoot().
   */
  @NonNull
  public final LinearLayout topL1;

  private NewAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel,
      @NonNull ImageView btnNever, @NonNull ImageView btnYes, @NonNull ImageView imageView,
      @NonNull TextView title, @NonNull LinearLayout topL1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNever = btnNever;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.title = title;
    this.topL1 = topL1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params during inflation. Attaching is done after inflation, and
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNever;
      ImageView btnNever = ViewBindings.findChildViewById(rootView, id);
      if (btnNever == null) {
        break missingId;
      }

      id = R.id.btnYes;
      ImageView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Searched for like the other children, so a layout whose top_l1 is missing fails here even
      // though the root exists.
      id = R.id.top_l1;
      LinearLayout topL1 = ViewBindings.findChildViewById(rootView, id);
      if (topL1 == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found. A ConstraintLayout root is
      // assumed, and any other type throws ClassCastException.
      return new NewAppBinding((ConstraintLayout) rootView, btnCancel, btnNever, btnYes, imageView,
          title, topL1);
    }
    // Reports the first absent view in the order btnCancel, btnNever, btnYes, imageView, title,
    // top_l1. If btnYes and title are both missing, the message names btnYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
