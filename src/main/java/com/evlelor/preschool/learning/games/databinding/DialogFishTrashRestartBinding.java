/*
 * Gives typed access to the noreplay, replay and winner images of the dialog_fish_trash_restart
 * layout and its ConstraintLayout root. inflate builds the layout and passes the root to bind.
 * bind looks up the three images by id in that order and returns a binding only if all three are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogFishTrashRestartBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noreplay;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ImageView winner;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private DialogFishTrashRestartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noreplay, @NonNull ImageView replay, @NonNull ImageView winner) {
    this.rootView = rootView;
    this.noreplay = noreplay;
    this.replay = replay;
    this.winner = winner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFishTrashRestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFishTrashRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on attachToRoot being false, and parent
    // still shapes the layout params. addView attaches the root when asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fish_trash_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFishTrashRestartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each search so that a break reports the missing view. For example, if
    // noreplay and replay exist but winner does not, the message names winner.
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

      id = R.id.winner;
      ImageView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogFishTrashRestartBinding((ConstraintLayout) rootView, noreplay, replay,
          winner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
