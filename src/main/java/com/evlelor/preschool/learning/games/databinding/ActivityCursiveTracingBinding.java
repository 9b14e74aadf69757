/*
 * Wraps the inflated activity_cursive_tracing layout and holds typed references to nine of its
 * child views, so callers need no id lookups of their own. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves each required id in a fixed order and constructs
 * the binding only when all of them are present, so no half-filled instance exists. Every field is
 * final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityCursiveTracingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot so the ViewBinding
   * contract sees the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView caps;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LottieAnimationView rabbitLottie;

  @NonNull
  public final ImageView small;

  @NonNull
  public final TextView txtProgress;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityCursiveTracingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView caps, @NonNull ImageView gallery,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull ImageView lock,
      @NonNull LinearLayout progress, @NonNull LottieAnimationView rabbitLottie,
      @NonNull ImageView small, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.back = back;
    this.caps = caps;
    this.gallery = gallery;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.lock = lock;
    this.progress = progress;
    this.rabbitLottie = rabbitLottie;
    this.small = small;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCursiveTracingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCursiveTracingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, while attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.activity_cursive_tracing, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCursiveTracingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // Lookups run in field order; if back and caps resolve but gallery does not, id still holds
      // R.id.gallery when the block is left, and the error names that view.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.caps;
      ImageView caps = ViewBindings.findChildViewById(rootView, id);
      if (caps == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rabbit_lottie;
      LottieAnimationView rabbitLottie = ViewBindings.findChildViewById(rootView, id);
      if (rabbitLottie == null) {
        break missingId;
      }

      id = R.id.small;
      ImageView small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all nine lookups have succeeded.
      return new ActivityCursiveTracingBinding((ConstraintLayout) rootView, back, caps, gallery,
          horizontalRecyclerView, lock, progress, rabbitLottie, small, txtProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which the message
    // appends.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
