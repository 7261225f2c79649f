/*
 * Immutable event with one flag, fixed at construction, for showing the publish image.
 */
package find.event;

/**
 *  圈子首页拖拽切换
 */
public class ChangeCircleHomepageDynamicFloatButtonImageEvent {

    private boolean showPublish;

    public ChangeCircleHomepageDynamicFloatButtonImageEvent(boolean showPublish) {
        this.showPublish = showPublish;
    }

    public boolean isShowPublish() {
        return showPublish;
    }
}
