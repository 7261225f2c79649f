/*
 * Immutable event holding one flag for whether the publish image is shown.
 */
package find.event;

/**
 *  圈子拖拽切换
 */
public class ChangeCircleDynamicFloatButtonImageEvent {

    private boolean showPublish;

    public ChangeCircleDynamicFloatButtonImageEvent(boolean showPublish) {
        this.showPublish = showPublish;
    }

    public boolean isShowPublish() {
        return showPublish;
    }
}
