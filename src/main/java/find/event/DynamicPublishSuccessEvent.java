package find.event;

/**
 *  圈子信息发布成功
 */
public class DynamicPublishSuccessEvent {
}
