/*
 * Holds the views of the sign-in dialog layout: Material text input fields with their outer
 * layouts, a submit button, a close icon, a terms-and-policy row and several text views. The
 * inflate overloads build the tree and pass its root to bind, which resolves each required child
 * in order and throws, naming the first one that is absent. The finished holder exposes the root
 * through getRoot and each child through a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlelor.preschool.learning.games.R;

public final class CustomDialogSignInBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, taken from the view given to bind by cast, so it is never looked up
   * by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptTermsAndPolicy;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView creatingAnAccountTV;

  /**
   * A Material text input edit view; it is held apart from the TextInputLayout fields that are
   * bound separately below.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputEditText editTextNameText;

  @NonNull
  public final TextView emailOfUser;

  /**
   * TextInputLayout containers, each bound by its own ID; the edit fields inside them are looked
   * up and stored as separate fields.
   */
  @NonNull
  public final TextInputLayout inputLayTm;

  @NonNull
  public final TextView pleaseCheckSpamFolder;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout textInputFieldForName;

  private CustomDialogSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptTermsAndPolicy, @NonNull ImageView close,
      @NonNull TextView creatingAnAccountTV, @NonNull TextInputEditText editText,
      @NonNull TextInputEditText editTextNameText, @NonNull TextView emailOfUser,
      @NonNull TextInputLayout inputLayTm, @NonNull TextView pleaseCheckSpamFolder,
      @NonNull TextView resendTextView, @NonNull TextView signInTextView,
      @NonNull Button submitButton, @NonNull TextInputLayout textInputFieldForName) {
    this.rootView = rootView;
    this.acceptTermsAndPolicy = acceptTermsAndPolicy;
    this.close = close;
    this.creatingAnAccountTV = creatingAnAccountTV;
    this.editText = editText;
    this.editTextNameText = editTextNameText;
    this.emailOfUser = emailOfUser;
    this.inputLayTm = inputLayTm;
    this.pleaseCheckSpamFolder = pleaseCheckSpamFolder;
    this.resendTextView = resendTextView;
    this.signInTextView = signInTextView;
    this.submitButton = submitButton;
    this.textInputFieldForName = textInputFieldForName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off inside the inflater and done afterwards with addView, so that
    // bind always works on the dialog's own root.
    View root = inflater.inflate(R.layout.custom_dialog_sign_in, parent, false);
    // The parent is nullable in the signature, but it must be non-null when this flag is true,
    // since it is used with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the given root is not a ConstraintLayout, and with
   * NullPointerException if any of the twelve required children is absent.
   */
  @NonNull
  public static CustomDialogSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed sequence; the first null one breaks out of this block, and none after
    // it are tried.
    missingId: {
      // Assigning id before the lookup keeps it current, so the error path after the block can
      // tell which view failed.
      id = R.id.acceptTermsAndPolicy;
      LinearLayout acceptTermsAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndPolicy == null) {
        break missingId;
      }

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

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextNameText;
      TextInputEditText editTextNameText = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameText == null) {
        break missingId;
      }

      id = R.id.emailOfUser;
      TextView emailOfUser = ViewBindings.findChildViewById(rootView, id);
      if (emailOfUser == null) {
        break missingId;
      }

      id = R.id.inputLayTm;
      TextInputLayout inputLayTm = ViewBindings.findChildViewById(rootView, id);
      if (inputLayTm == null) {
        break missingId;
      }

      id = R.id.pleaseCheckSpamFolder;
      TextView pleaseCheckSpamFolder = ViewBindings.findChildViewById(rootView, id);
      if (pleaseCheckSpamFolder == null) {
        break missingId;
      }

      id = R.id.resendTextView;
      TextView resendTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendTextView == null) {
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

      id = R.id.textInputFieldForName;
      TextInputLayout textInputFieldForName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFieldForName == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so every argument passed here is non-null.
      return new CustomDialogSignInBinding((ConstraintLayout) rootView, acceptTermsAndPolicy,
          close, creatingAnAccountTV, editText, editTextNameText, emailOfUser, inputLayTm,
          pleaseCheckSpamFolder, resendTextView, signInTextView, submitButton,
          textInputFieldForName);
    }
    // Builds the message from the failing ID's resource name; for example, a layout without
    // submitButton leaves id at R.id.submitButton, and the message ends with the package name
    // followed by ":id/submitButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
