/*
 * Binds the level_item layout, a FrameLayout root with a TextView and an ImageView, to two final
 * fields. Both inflate overloads end in bind. bind finds the text view and then the image view,
 * and builds the holder only when both exist. It throws a NullPointerException naming the first
 * missing ID.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class LevelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView lock;

  /**
   * Reached only from bind, after both lookups succeeded, so level and lock are non-null in every
   * instance.
   */
  private LevelItemBinding(@NonNull FrameLayout rootView, @NonNull TextView level,
      @NonNull ImageView lock) {
    this.rootView = rootView;
    this.level = level;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the check
    // below, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Checked first, so if both level and lock are absent the error names level and the lock
      // lookup never runs.
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout whose root is another type throws
      // ClassCastException here even though both children were found.
      return new LevelItemBinding((FrameLayout) rootView, level, lock);
    }
    // The ID still in the local, set by the failed step, names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
