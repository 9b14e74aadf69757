/*
 * Provides the view binding for the activity_stickers_games layout, which has no bound child
 * views, so the object exposes only its root ConstraintLayout. Creating one through inflate or
 * bind cannot fail for a missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evlelor.preschool.learning.games.R;

public final class ActivityStickersGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStickersGamesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterward, the same way the sticker book
    // binding does.
    View root = inflater.inflate(R.layout.activity_stickers_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersGamesBinding bind(@NonNull View rootView) {
    // No child lookups touch rootView here, and casting null succeeds in Java, so this check is
    // the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStickersGamesBinding((ConstraintLayout) rootView);
  }
}
