// Stand-in for the Douyin OpenSDK (not served): the media of a share request.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public IMediaObject mMediaObject;
}
