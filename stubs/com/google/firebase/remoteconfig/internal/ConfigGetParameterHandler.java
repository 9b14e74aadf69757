// Stand-in for Firebase Remote Config's internal parameter handler (no config server here). Only
// the member androidx/room/e.java (kind 7) calls: it hands the key and container to the listener.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    private ConfigGetParameterHandler() {
    }

    public static void a(BiConsumer<String, ConfigContainer> listener, String key,
            ConfigContainer container) {
        listener.accept(key, container);
    }
}
