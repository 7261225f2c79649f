/*
 * Event wrapping the DynamicInfo of a successfully published panorama.
 */
package find.event;

import find.bean.DynamicInfo;

/**
 *  发布全景图成功
 */
public class PublishFullLayoutImageSuccessEvent {

    public static final String TAG = "PublishFullLayoutImageSuccessEvent";

    private DynamicInfo dynamicInfo;

    public PublishFullLayoutImageSuccessEvent(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }
}
