/*
 * Gives typed access to the views of the dialog_decide_sign_in layout. inflate builds the layout
 * and passes its root to bind. bind finds the close image, the creatingAnAccountTV text and the
 * two buttons by id, and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class DialogDecideSignInBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView creatingAnAccountTV;

  @NonNull
  public final Button parentSignInDialogTm;

  @NonNull
  public final Button teacherSignInDialogTm;

  /**
   * Private, so a binding cannot be made without the checks in bind.
   */
  private DialogDecideSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView creatingAnAccountTV, @NonNull Button parentSignInDialogTm,
      @NonNull Button teacherSignInDialogTm) {
    this.rootView = rootView;
    this.close = close;
    this.creatingAnAccountTV = creatingAnAccountTV;
    this.parentSignInDialogTm = parentSignInDialogTm;
    this.teacherSignInDialogTm = teacherSignInDialogTm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecideSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecideSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false, and parent still provides
    // layout params. Any attaching is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_decide_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecideSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break carries the failed id out of the block. For
    // example, if close and creatingAnAccountTV are found but parentSignInDialogTm is missing, the
    // exception names parentSignInDialogTm and the last button is not looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.creatingAnAccountTV;
      TextView creatingAnAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (creatingAnAccountTV == null) {
        break missingId;
      }

      id = R.id.parentSignInDialogTm;
      Button parentSignInDialogTm = ViewBindings.findChildViewById(rootView, id);
      if (parentSignInDialogTm == null) {
        break missingId;
      }

      id = R.id.teacherSignInDialogTm;
      Button teacherSignInDialogTm = ViewBindings.findChildViewById(rootView, id);
      if (teacherSignInDialogTm == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout root is a
      // ConstraintLayout.
      return new DialogDecideSignInBinding((ConstraintLayout) rootView, close, creatingAnAccountTV,
          parentSignInDialogTm, teacherSignInDialogTm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
