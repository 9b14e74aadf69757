// Stand-in for Play Feature Delivery's install manager (no Play Store here): every feature module
// the app names is built into this app, so all are installed.
package com.google.android.play.core.splitinstall;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SplitInstallManager {
    private static final Set<String> MODULES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "dailyroutine", "dressup", "dinodigging", "numbergame", "animalhalfmatch", "animaljourney")));

    SplitInstallManager() {
    }

    public Set<String> getInstalledModules() {
        return MODULES;
    }
}
