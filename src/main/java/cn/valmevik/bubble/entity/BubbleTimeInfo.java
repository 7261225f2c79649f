/*
 * Serializable holder of a time string and an int timePositon. There is no argument constructor,
 * so both start as null and 0 until their setters run.
 */
package cn.valmevik.bubble.entity;

import java.io.Serializable;

public class BubbleTimeInfo implements Serializable {

    private int timePositon;
    private String time;

    public int getTimePositon() {
        return timePositon;
    }

    public void setTimePositon(int timePositon) {
        this.timePositon = timePositon;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
