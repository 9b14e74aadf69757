/*
 * Gives typed access to the seven child views of the dialog_document_upload layout and its
 * LinearLayout root. inflate creates the layout, and bind finds each child by id in a fixed order:
 * the two add images, close, imageSelected, signInTextView, submitButton and textToDisplay. It
 * returns a binding whose fields do not change only when every child exists. The first absent
 * child makes bind throw a NullPointerException naming that id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class DialogDocumentUploadBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFromLocalFile;

  @NonNull
  public final ImageView addItFromCamera;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textToDisplay;

  /**
   * Private so that only bind, after all seven lookups succeed, can create an instance.
   */
  private DialogDocumentUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFromLocalFile, @NonNull ImageView addItFromCamera,
      @NonNull ImageView close, @NonNull ImageView imageSelected,
      @NonNull TextView signInTextView, @NonNull Button submitButton,
      @NonNull TextView textToDisplay) {
    this.rootView = rootView;
    this.addFromLocalFile = addFromLocalFile;
    this.addItFromCamera = addItFromCamera;
    this.close = close;
    this.imageSelected = imageSelected;
    this.signInTextView = signInTextView;
    this.submitButton = submitButton;
    this.textToDisplay = textToDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, while
    // parent still yields fitting layout params. The addView below then attaches the root, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means a break carries the failing id to the throw below. For
    // example, if the first four views are found but signInTextView is not, the message names
    // signInTextView and submitButton and textToDisplay are skipped.
    missingId: {
      id = R.id.addFromLocalFile;
      ImageView addFromLocalFile = ViewBindings.findChildViewById(rootView, id);
      if (addFromLocalFile == null) {
        break missingId;
      }

      id = R.id.addItFromCamera;
      ImageView addItFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (addItFromCamera == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageSelected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.signInTextView;
      TextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textToDisplay;
      TextView textToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textToDisplay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other view type.
      return new DialogDocumentUploadBinding((LinearLayout) rootView, addFromLocalFile,
          addItFromCamera, close, imageSelected, signInTextView, submitButton, textToDisplay);
    }
    // The numeric id becomes its full resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
