// Stand-in for the GroMore ad mediation SDK (not served): init settings.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    final String appId;
    final String appName;

    private GMAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private String publisherDid;
        private boolean openAdnTest;
        private GMConfigUserInfoForSegment userInfoForSegment;
        private GMPangleOption pangleOption;
        private GMPrivacyConfig privacyConfig;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            this.publisherDid = publisherDid;
            return this;
        }

        public Builder setOpenAdnTest(boolean open) {
            openAdnTest = open;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment info) {
            userInfoForSegment = info;
            return this;
        }

        public Builder setPangleOption(GMPangleOption option) {
            pangleOption = option;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig config) {
            privacyConfig = config;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
