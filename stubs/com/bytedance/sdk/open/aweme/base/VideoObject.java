// Stand-in for the Douyin OpenSDK (not served): videos to share (content uris).
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject implements IMediaObject {
    public ArrayList<String> mVideoPaths;
}
