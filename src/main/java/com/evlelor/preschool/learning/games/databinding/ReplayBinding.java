/*
 * Binds the replay layout, a ConstraintLayout with two image views, replay and noreplay, giving
 * callers direct references to both. inflate creates the tree and passes it to bind, which finds
 * noreplay and then replay by id and builds the binding only if both are present. Otherwise it
 * throws a NullPointerException that names the missing id.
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

public final class ReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noreplay;

  @NonNull
  public final ImageView replay;

  private ReplayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noreplay,
      @NonNull ImageView replay) {
    this.rootView = rootView;
    this.noreplay = noreplay;
    this.replay = replay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, so the caller supplies layout
    // params when attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout params, and the add is done separately; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // If both are absent, the error names noreplay, because its lookup runs first.
    missingId: {
      id = R.id.noreplay;
      ImageView noreplay = ViewBindings.findChildViewById(rootView, id);
      if (noreplay == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      return new ReplayBinding((ConstraintLayout) rootView, noreplay, replay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
