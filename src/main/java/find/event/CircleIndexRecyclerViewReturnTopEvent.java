package find.event;

/**
 *  通知圈子页RecyclerView滚动到顶部
 */
public class CircleIndexRecyclerViewReturnTopEvent {
}
