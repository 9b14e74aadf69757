/*
 * Binds the dialog_next_game layout: a FrameLayout root reused as bgDialog, plus close and next
 * images found by id. bind needs both images present and checks close before next. If one is
 * absent, it throws a NullPointerException naming the first absent one.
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

public final class DialogNextGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView, obtained by casting the root.
   */
  @NonNull
  public final FrameLayout bgDialog;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView next;

  private DialogNextGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgDialog,
      @NonNull ImageView close, @NonNull ImageView next) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.close = close;
    this.next = next;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNextGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNextGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; false keeps the returned view the layout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_next_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNextGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout bgDialog = (FrameLayout) rootView;

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new DialogNextGameBinding((FrameLayout) rootView, bgDialog, close, next);
    }
    // Reached only through a break. If close exists but next does not, id holds R.id.next and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
