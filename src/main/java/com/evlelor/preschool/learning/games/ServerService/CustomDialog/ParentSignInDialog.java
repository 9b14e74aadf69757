package com.evlelor.preschool.learning.games.ServerService.CustomDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.SignInInterface;
import com.evlelor.preschool.learning.games.databinding.CustomDialogSignInBinding;
import com.evlelor.preschool.learning.games.databinding.TeacherSignInCustomDialogBinding;

/**
 * The sign-in dialogs: the email (and, for a teacher, the name) and then the emailed code. What is
 * typed goes to the SignInInterface; an empty field is refused in the dialog. Closing a dialog
 * reports status 1 (sign-in) or 2 (code).
 */
public class ParentSignInDialog {
    private final Context mContext;
    private SignInInterface signInInterface;

    public ParentSignInDialog(Context context) {
        this.mContext = context;
    }

    public void getInterfaceReference(SignInInterface reference) {
        this.signInInterface = reference;
    }

    public void ShowAlertDialogSignIn() {
        CustomDialogSignInBinding binding = CustomDialogSignInBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.textInputFieldForName.setVisibility(View.GONE);
        binding.emailOfUser.setVisibility(View.GONE);
        binding.resendTextView.setVisibility(View.GONE);
        binding.pleaseCheckSpamFolder.setVisibility(View.GONE);
        binding.close.setOnClickListener(v -> {
            dialog.dismiss();
            signInInterface.passCurrentDialogStatus(true, 1);
        });
        // A new parent asks for an account: the sign-in starts over for the first time.
        binding.creatingAnAccountTV.setOnClickListener(v -> signInInterface.passSignInDialog(dialog, true));
        binding.submitButton.setOnClickListener(v -> {
            String email = String.valueOf(binding.editText.getText()).trim();
            if (email.isEmpty()) {
                binding.editText.setError("Enter your email");
                return;
            }
            signInInterface.passEmail(email);
            signInInterface.passSignInDialog(dialog, false);
        });
        dialog.show();
    }

    public void ShowAlertDialogSignInForTeacher() {
        TeacherSignInCustomDialogBinding binding = TeacherSignInCustomDialogBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.emailOfUser.setVisibility(View.GONE);
        binding.resendTextView.setVisibility(View.GONE);
        binding.pleaseCheckSpamFolder.setVisibility(View.GONE);
        binding.close.setOnClickListener(v -> {
            dialog.dismiss();
            signInInterface.passCurrentDialogStatus(true, 1);
        });
        binding.creatingAnAccountTV.setOnClickListener(v -> signInInterface.passSignInDialog(dialog, true));
        binding.submitButton.setOnClickListener(v -> {
            String name = String.valueOf(binding.editTextEnterName.getText()).trim();
            String email = String.valueOf(binding.editText.getText()).trim();
            if (name.isEmpty()) {
                binding.editTextEnterName.setError("Enter your name");
                return;
            }
            if (email.isEmpty()) {
                binding.editText.setError("Enter your email");
                return;
            }
            signInInterface.passNameOfTeacher(name);
            signInInterface.passEmail(email);
            signInInterface.passSignInDialog(dialog, false);
        });
        dialog.show();
    }

    /**
     * The code dialog for the email the code went to; resend asks for a new code.
     */
    public void ShowAlertDialogOtp(String email) {
        CustomDialogSignInBinding binding = CustomDialogSignInBinding.inflate(LayoutInflater.from(mContext));
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).setCancelable(false).create();
        binding.textInputFieldForName.setVisibility(View.GONE);
        binding.creatingAnAccountTV.setVisibility(View.GONE);
        binding.acceptTermsAndPolicy.setVisibility(View.GONE);
        binding.emailOfUser.setText(email);
        binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editText.setHint("Code");
        binding.close.setOnClickListener(v -> signInInterface.passCurrentDialogStatus(true, 2));
        binding.resendTextView.setOnClickListener(v -> signInInterface.isResendButtonClicked(true));
        binding.submitButton.setOnClickListener(v -> {
            String code = String.valueOf(binding.editText.getText()).trim();
            if (!code.matches("[0-9]{1,18}")) {
                binding.editText.setError("Enter the code from the email");
                return;
            }
            signInInterface.passOtp(Long.parseLong(code));
        });
        signInInterface.passOtpDialog(alertDialog);
        alertDialog.show();
    }
}
