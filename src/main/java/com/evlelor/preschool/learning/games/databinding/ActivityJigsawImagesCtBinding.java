/*
 * Wraps the activity_jigsaw_images_ct layout, whose root is a FrameLayout, and exposes only the
 * progress container and its text. inflate passes the new root to bind. bind finds both views by
 * id before building the binding and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityJigsawImagesCtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final TextView txtProgress;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ActivityJigsawImagesCtBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout progress, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJigsawImagesCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJigsawImagesCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines; a non-null parent here only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_jigsaw_images_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJigsawImagesCtBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ActivityJigsawImagesCtBinding((FrameLayout) rootView, progress, txtProgress);
    }
    // If progress is found but txt_progress is not, id holds R.id.txt_progress and the message
    // ends with "id/txt_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
