package com.valmevik.action.bean;

import java.io.Serializable;

/**
 * One reward record: what was received and when (seconds).
 */
public class HistoryBean implements Serializable {
    private String content;
    private long create_time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
