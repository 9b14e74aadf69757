// Stand-in for Play Feature Delivery's install request (no Play Store here). Every module is
// already installed, so the request needs to carry nothing.
package com.google.android.play.core.splitinstall;

public class SplitInstallRequest {
    private SplitInstallRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder addModule(String moduleName) {
            return this;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest();
        }
    }
}
