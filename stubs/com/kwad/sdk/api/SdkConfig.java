// Stand-in for the Kuaishou ad SDK (not served): init settings.
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final String appName;
    final boolean showNotification;
    final KsCustomController customController;
    final boolean debug;
    final KsInitCallback initCallback;

    private SdkConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        showNotification = b.showNotification;
        customController = b.customController;
        debug = b.debug;
        initCallback = b.initCallback;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean showNotification;
        private KsCustomController customController;
        private boolean debug;
        private KsInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder showNotification(boolean show) {
            showNotification = show;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            customController = controller;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            initCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
