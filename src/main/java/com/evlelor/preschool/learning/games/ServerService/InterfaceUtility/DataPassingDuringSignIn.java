package com.evlelor.preschool.learning.games.ServerService.InterfaceUtility;

/**
 * What the sign-in, code check and logout requests report back to the screen.
 */
public interface DataPassingDuringSignIn {
    void getMessageAndStatusCodeSignIn(String userResponse, int statusCode);

    void getMessageAndStatusCodeOtp(String userResponse, int statusCode);

    void passLoginStatus(boolean isLogIn);
}
