/*
 * Event saying whether a post was pinned or unpinned, with that post's DynamicInfo.
 */
package find.event;

import find.bean.DynamicInfo;

/**
 *  置顶/取消置顶信息
 */
public class TopPostOrCancelEvent {

    public static final String TAG = TopPostOrCancelEvent.class.getSimpleName();

    private boolean isTopPost = false;
    private DynamicInfo dynamicInfo;

    public TopPostOrCancelEvent(boolean isTopPost, DynamicInfo dynamicInfo) {
        this.isTopPost = isTopPost;
        this.dynamicInfo = dynamicInfo;
    }

    public boolean isTopPost() {
        return isTopPost;
    }

    public DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }
}
