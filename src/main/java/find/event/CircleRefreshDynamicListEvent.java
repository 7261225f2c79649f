/*
 * Event carrying an int that tells which list to refresh.
 */
package find.event;

/**
 *  刷新页面DynamicInfoList 内存
 */
public class CircleRefreshDynamicListEvent {

    /**
     * The four list types, valued 1 to 4, that the type field is compared against.
     */
    public static final int TYPE_CIRCLE_INDEX_RECOMMEND = 1;
    public static final int TYPE_CIRCLE_INDEX_FOLLOW = 2;
    public static final int TYPE_CIRCLE_HOMEPAGE_RECOMMEND = 3;
    public static final int TYPE_CIRCLE_HOMEPAGE_NEW = 4;
    private int type;

    public CircleRefreshDynamicListEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
