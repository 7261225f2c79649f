// Stand-in for the Douyin OpenSDK (not served): images to share (content uris).
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject implements IMediaObject {
    public ArrayList<String> mImagePaths;
}
