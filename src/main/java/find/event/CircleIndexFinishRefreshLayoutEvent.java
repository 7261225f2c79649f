package find.event;

/**
 *  结束 圈子页刷新
 */
public class CircleIndexFinishRefreshLayoutEvent {
}
