// Stand-in for Play Feature Delivery's install manager (no Play Store here): every feature module
// the app names is built into this app, so all are installed and an install request completes at
// once (session id 0, as for modules already installed).
package com.google.android.play.core.splitinstall;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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

    public Task<Integer> startInstall(SplitInstallRequest request) {
        return Tasks.forResult(0);
    }
}
