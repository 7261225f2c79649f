package find.event;

/**
 *  通知圈子首页滚动都顶部
 */
public class CircleHomepageRecyclerViewReturnTopEvent {
}
