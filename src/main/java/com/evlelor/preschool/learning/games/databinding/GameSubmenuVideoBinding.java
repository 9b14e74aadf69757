/*
 * Wraps a layout whose root is a ConstraintLayout and exposes no child views, so the holder
 * carries only the root. bind looks up no children and so never reports a missing id. Its only
 * checks are the null test and the cast.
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

public final class GameSubmenuVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GameSubmenuVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSubmenuVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSubmenuVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_submenu_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSubmenuVideoBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new GameSubmenuVideoBinding((ConstraintLayout) rootView);
  }
}
