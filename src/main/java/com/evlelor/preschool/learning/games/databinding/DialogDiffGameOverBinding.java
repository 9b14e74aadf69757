/*
 * Gives typed access to the dialog_diff_game_over layout, whose FrameLayout root is also exposed
 * as bgDialog. bind casts the root first, then looks up the close and replay images by id. It
 * builds the binding only when both images are present, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class DialogDiffGameOverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root.
   */
  @NonNull
  public final FrameLayout bgDialog;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView replay;

  private DialogDiffGameOverBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgDialog,
      @NonNull ImageView close, @NonNull ImageView replay) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.close = close;
    this.replay = replay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiffGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiffGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, and parent only supplies layout
    // params. addView attaches it afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_diff_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiffGameOverBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when both children exist.
    FrameLayout bgDialog = (FrameLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds whichever image is being sought, so a missing close is reported before replay is
    // ever checked.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      return new DialogDiffGameOverBinding((FrameLayout) rootView, bgDialog, close, replay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
