/*
 * Binds the teacher_sign_in_custom_dialog layout to typed fields for its ConstraintLayout root and
 * ten required children. inflate produces the tree and passes it to bind. bind looks the children
 * up one at a time in a fixed order and stops at the first absent one, throwing with its resource
 * name. A successful bind yields an instance whose references are final and set once.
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
import com.evlelor.preschool.learning.games.R;

public final class TeacherSignInCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptTermsAndPolicy;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView creatingAnAccountTV;

  /**
   * editText and editTextEnterName are two distinct ids, and each must be found for bind to
   * succeed.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputEditText editTextEnterName;

  @NonNull
  public final TextView emailOfUser;

  @NonNull
  public final TextView pleaseCheckSpamFolder;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final Button submitButton;

  private TeacherSignInCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptTermsAndPolicy, @NonNull ImageView close,
      @NonNull TextView creatingAnAccountTV, @NonNull TextInputEditText editText,
      @NonNull TextInputEditText editTextEnterName, @NonNull TextView emailOfUser,
      @NonNull TextView pleaseCheckSpamFolder, @NonNull TextView resendTextView,
      @NonNull TextView signInTextView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.acceptTermsAndPolicy = acceptTermsAndPolicy;
    this.close = close;
    this.creatingAnAccountTV = creatingAnAccountTV;
    this.editText = editText;
    this.editTextEnterName = editTextEnterName;
    this.emailOfUser = emailOfUser;
    this.pleaseCheckSpamFolder = pleaseCheckSpamFolder;
    this.resendTextView = resendTextView;
    this.signInTextView = signInTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherSignInCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherSignInCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root. parent only
    // supplies layout params here, and it must be non-null when attachToParent is true because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.teacher_sign_in_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherSignInCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks to the throw below, and the success path returns
    // from inside, so the throw runs only on a miss.
    missingId: {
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

      // With several lookups, the first null ends the search. For example, if both editText and
      // emailOfUser are absent, only editText is reported because it is checked first.
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextEnterName;
      TextInputEditText editTextEnterName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnterName == null) {
        break missingId;
      }

      id = R.id.emailOfUser;
      TextView emailOfUser = ViewBindings.findChildViewById(rootView, id);
      if (emailOfUser == null) {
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

      // The root cast happens only after all ten children are found, so a wrong root type surfaces
      // as a ClassCastException only when every child is present.
      return new TeacherSignInCustomDialogBinding((ConstraintLayout) rootView, acceptTermsAndPolicy,
          close, creatingAnAccountTV, editText, editTextEnterName, emailOfUser,
          pleaseCheckSpamFolder, resendTextView, signInTextView, submitButton);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
