// Stand-in for Play In-App Update's install listener (no Play Store here). Never called.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
