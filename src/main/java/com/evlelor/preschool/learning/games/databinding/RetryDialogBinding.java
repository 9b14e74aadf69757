/*
 * Binds retry_dialog, whose FrameLayout root contains image views and text views for closing,
 * replaying and trying again. inflate builds the tree and calls bind, which first takes bgDialog
 * from the root by casting and then resolves the other six children by id in order. The binding is
 * created only when all six exist; the first missing one ends the lookups and is reported by
 * resource name in a NullPointerException.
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

public final class RetryDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final FrameLayout bgDialog;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final TextView totalBugs;

  @NonNull
  public final TextView tryAgainText;

  @NonNull
  public final ImageView tryButton;

  @NonNull
  public final TextView uramazing;

  private RetryDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgDialog,
      @NonNull ImageView close, @NonNull ImageView replay, @NonNull TextView totalBugs,
      @NonNull TextView tryAgainText, @NonNull ImageView tryButton, @NonNull TextView uramazing) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.close = close;
    this.replay = replay;
    this.totalBugs = totalBugs;
    this.tryAgainText = tryAgainText;
    this.tryButton = tryButton;
    this.uramazing = uramazing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.retry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // bgDialog is the root itself, so it is cast rather than searched for and has no missing-id
      // check; a root that is not a FrameLayout fails here with ClassCastException before any
      // lookup.
      FrameLayout bgDialog = (FrameLayout) rootView;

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

      id = R.id.total_bugs;
      TextView totalBugs = ViewBindings.findChildViewById(rootView, id);
      if (totalBugs == null) {
        break missingId;
      }

      id = R.id.try_again_text;
      TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainText == null) {
        break missingId;
      }

      id = R.id.try_button;
      ImageView tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      id = R.id.uramazing;
      TextView uramazing = ViewBindings.findChildViewById(rootView, id);
      if (uramazing == null) {
        break missingId;
      }

      // rootView and bgDialog receive the same cast object.
      return new RetryDialogBinding((FrameLayout) rootView, bgDialog, close, replay, totalBugs,
          tryAgainText, tryButton, uramazing);
    }
    // For example, if only uramazing is missing, five lookups succeed and the message names
    // uramazing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
