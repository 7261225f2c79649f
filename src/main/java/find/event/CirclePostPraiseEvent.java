/*
 * Mutable event carrying a praise state, the praise count and a list position, all settable after
 * construction so one instance can be reused.
 */
package find.event;

/**
 *  圈子首页点赞事件
 */
public class CirclePostPraiseEvent {

    public static final String TAG = "CirclePostPraiseEvent";

    private boolean hasPraise;
    private int praiseNum;
    /**
     * List position of the item whose praise changed.
     */
    private int position;

    public CirclePostPraiseEvent(boolean hasPraise, int praiseNum, int position) {
        this.hasPraise = hasPraise;
        this.praiseNum = praiseNum;
        this.position = position;
    }

    public boolean isHasPraise() {
        return hasPraise;
    }

    public void setHasPraise(boolean hasPraise) {
        this.hasPraise = hasPraise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
