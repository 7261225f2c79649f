// Stand-in for the Douyin OpenSDK (not served): sharing goes through the Douyin app, which this stand-in can't reach: it reports
// that sharing is not supported and every share request is refused (false).
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.share.Share;

public class DouYinOpenApi {
    public boolean isAppSupportShare() {
        return false;
    }

    public boolean share(Share.Request request) {
        return false;
    }
}
