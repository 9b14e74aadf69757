/*
 * Binds the five child views of the activity_selection layout to typed fields. Both inflate
 * overloads build the tree and pass its root to bind. bind returns a binding only when all five
 * ids are found. Otherwise it throws NullPointerException naming the first id that was missing.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivitySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abClose;

  @NonNull
  public final ConstraintLayout abCpuDialog;

  @NonNull
  public final FrameLayout abOpponent;

  @NonNull
  public final FrameLayout abRobo;

  @NonNull
  public final ImageView back;

  /**
   * Private, so only bind can build an instance, and only once all five views exist.
   */
  private ActivitySelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abClose,
      @NonNull ConstraintLayout abCpuDialog, @NonNull FrameLayout abOpponent,
      @NonNull FrameLayout abRobo, @NonNull ImageView back) {
    this.rootView = rootView;
    this.abClose = abClose;
    this.abCpuDialog = abCpuDialog;
    this.abOpponent = abOpponent;
    this.abRobo = abRobo;
    this.back = back;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only shapes the root's layout params,
    // and addView does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it holding the missing view's id. If
      // ab_close and back were both absent, ab_close would be named, because it is checked first.
      id = R.id.ab_close;
      ImageView abClose = ViewBindings.findChildViewById(rootView, id);
      if (abClose == null) {
        break missingId;
      }

      id = R.id.ab_cpu_dialog;
      ConstraintLayout abCpuDialog = ViewBindings.findChildViewById(rootView, id);
      if (abCpuDialog == null) {
        break missingId;
      }

      id = R.id.ab_opponent;
      FrameLayout abOpponent = ViewBindings.findChildViewById(rootView, id);
      if (abOpponent == null) {
        break missingId;
      }

      id = R.id.ab_robo;
      FrameLayout abRobo = ViewBindings.findChildViewById(rootView, id);
      if (abRobo == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivitySelectionBinding((ConstraintLayout) rootView, abClose, abCpuDialog,
          abOpponent, abRobo, back);
    }
    // Turns the integer id into its resource name, such as
    // "com.evlelor.preschool.learning.games:id/ab_robo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
