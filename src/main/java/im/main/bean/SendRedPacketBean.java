/*
 * Holds the id and the long amount of a red packet, both set through setters and 0 until then.
 */
package im.main.bean;

/**
 * 抢红包信息.
 */

public class SendRedPacketBean {

    /**
     * 红包Id.
     */
    private int id;

    /**
     * 红包金额.
     */
    private long integral;

    public int getId() {
        return id;
    }

    public long getIntegral() {
        return integral;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }
}
