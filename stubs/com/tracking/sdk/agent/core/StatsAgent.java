// Stand-in for the tracking SDK's agent (not served): only the version the stats record carries;
// nothing is sent anywhere.
package com.tracking.sdk.agent.core;

public class StatsAgent {

    private static final String SDK_VERSION = "0";

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
