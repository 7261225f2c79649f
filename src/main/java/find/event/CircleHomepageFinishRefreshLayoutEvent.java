package find.event;

/**
 *  结束圈子首页刷新事件
 */
public class CircleHomepageFinishRefreshLayoutEvent {
}
