// Stand-in for Firebase Remote Config's internal value container (no config server here). Named
// only by androidx/room/e.java (kind 7); never created.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
    private ConfigContainer() {
    }
}
