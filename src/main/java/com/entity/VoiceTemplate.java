package com.entity;

/**
 * A suggested text to read out when recording the voice introduction of a find-TA card.
 */
public class VoiceTemplate {
    private int id;
    private String desc;

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
