// Stand-in for Firebase's app registry (Firebase is not available here): no Firebase app is ever
// initialised, so getApps answers an empty list.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class FirebaseApp {
    private FirebaseApp() {
    }

    public static List<FirebaseApp> getApps(Context context) {
        return Collections.emptyList();
    }
}
