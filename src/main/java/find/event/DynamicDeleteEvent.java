/*
 * Event naming the page a deletion came from and the list position to remove.
 */
package find.event;

/**
 *  发现圈子信息删除
 */
public class DynamicDeleteEvent {

    /**
     * Source page constants valued 1 to 6, plus -1 when the source is unknown.
     */
    public static final int FROM_UNKNOW = -1;
    public static final int FROM_PAGE_INDEX_RECOMMEND = 1;
    public static final int FROM_PAGE_INDEX_FOLLOW = 2;
    public static final int FROM_PAGE_CIRCLE_HOMEPAGE_RECOMMEND = 3;
    public static final int FROM_PAGE_CIRCLE_HOMEPAGE_NEWEST = 4;
    public static final int FROM_PAGE_USER_HOMEPAGE = 5;
    public static final int FROM_Featured_Material = 6;

    private int fromPage;
    private int position;

    public DynamicDeleteEvent(int fromPage, int position) {
        this.fromPage = fromPage;
        this.position = position;
    }

    public int getFromPage() {
        return fromPage;
    }

    public int getPosition() {
        return position;
    }
}
