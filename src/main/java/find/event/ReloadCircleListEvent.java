package find.event;

/**
 *  重新加载圈子列表
 */
public class ReloadCircleListEvent {
}
