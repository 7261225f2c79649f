// Stand-in for the Pangle (CSJ) ad SDK (not served): init settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;
    final boolean useTextureView;
    final boolean allowShowNotify;
    final boolean debug;
    final int[] directDownloadNetworkType;
    final boolean supportMultiProcess;
    final TTCustomController customController;
    final String data;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        useTextureView = b.useTextureView;
        allowShowNotify = b.allowShowNotify;
        debug = b.debug;
        directDownloadNetworkType = b.directDownloadNetworkType;
        supportMultiProcess = b.supportMultiProcess;
        customController = b.customController;
        data = b.data;
    }

    public static class Builder {
        private String appId;
        private boolean useTextureView;
        private boolean allowShowNotify = true;
        private boolean debug;
        private int[] directDownloadNetworkType = new int[0];
        private boolean supportMultiProcess;
        private TTCustomController customController;
        private String data;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean use) {
            useTextureView = use;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            supportMultiProcess = support;
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            customController = controller;
            return this;
        }

        /** Extra settings as a JSON array of {name, value}. */
        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
