package com.evlelor.preschool.learning.games.ServerService.InterfaceUtility;

import android.app.AlertDialog;
import android.app.Dialog;

/**
 * What ParentSignInDialog hands to the screen: the email, name and code typed, its dialogs, and
 * when it closes.
 */
public interface SignInInterface {
    void isResendButtonClicked(boolean isClicked);

    void passCurrentDialogStatus(boolean isDialogClosed, int currentStatus);

    void passEmail(String emailEntered);

    void passNameOfTeacher(String name);

    void passOtp(long otpEntered);

    void passOtpDialog(AlertDialog mAlertDialogOtp);

    void passSignInDialog(Dialog mDialogSignIn, boolean isFirstTimeSiganIn);
}
