// Stand-in for the Douyin OpenSDK (not served): something to share.
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
