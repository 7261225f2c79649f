/*
 * Holds two long time values, newTime and lastTime, set together by the constructor and changeable
 * later through setters; there is no no-argument constructor, so code that builds one must supply
 * both values.
 */
package find.bean;

public class TimeBean {
    private long newTime;
    private long lastTime;
    public TimeBean(long newTime, long lastTime) {
        this.newTime = newTime;
        this.lastTime = lastTime;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
