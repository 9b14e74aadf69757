package com.evlelor.preschool.learning.games;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Forwards every install state update to MainActivity.dispatchInstallState, together with the
 * activity captured at construction.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        MainActivity.dispatchInstallState(
                activity,
                state
        );
    }
}
