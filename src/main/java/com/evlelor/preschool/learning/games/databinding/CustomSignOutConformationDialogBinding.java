/*
 * Wraps the custom_sign_out_conformation_dialog layout, a LinearLayout root holding a check box
 * and two text views, in one object with typed fields. inflate creates the views and passes them
 * to bind, which looks up the three children by ID and builds the object only when all are found,
 * otherwise throwing with the missing ID.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class CustomSignOutConformationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Check box found by ID checkBoxDeleteAll; callers read its checked state from this field.
   */
  @NonNull
  public final CheckBox checkBoxDeleteAll;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private CustomSignOutConformationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxDeleteAll, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.checkBoxDeleteAll = checkBoxDeleteAll;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSignOutConformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSignOutConformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachment is false here; the manual addView
    // below does any attaching, so bind gets the layout root.
    View root = inflater.inflate(R.layout.custom_sign_out_conformation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSignOutConformationDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to the failing ID, skipping the
    // constructor.
    missingId: {
      id = R.id.checkBoxDeleteAll;
      CheckBox checkBoxDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeleteAll == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new CustomSignOutConformationDialogBinding((LinearLayout) rootView, checkBoxDeleteAll,
          dialogMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
