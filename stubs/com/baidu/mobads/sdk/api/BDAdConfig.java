// Stand-in for the Baidu Mobads SDK (not served): the SDK's settings; init records them (there is no ad server here).
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static BDAdConfig current;
    final String appName;
    final String appsid;
    final BDDialogParams dialogParams;

    private BDAdConfig(Builder b) {
        appName = b.appName;
        appsid = b.appsid;
        dialogParams = b.dialogParams;
    }

    public void init() {
        current = this;
    }

    public static class Builder {
        private String appName;
        private String appsid;
        private BDDialogParams dialogParams;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            dialogParams = params;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
