// Stand-in for Play In-App Update's install state (no Play Store here). No install ever happens,
// so no instance is ever reported.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
