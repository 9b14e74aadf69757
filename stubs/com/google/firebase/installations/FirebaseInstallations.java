// Stand-in for Firebase Installations (Firebase is not available here). Only the member that
// app/callbacks/TaskDispatcher (kind 6) names exists; no instance is ever created, so it does nothing.
package com.google.firebase.installations;

public class FirebaseInstallations {
    private FirebaseInstallations() {
    }

    public static void d(FirebaseInstallations installations) {
    }
}
