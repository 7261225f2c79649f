package cn.valmevik.im.utils;

/** Constants of the old chat screens. */
public class JimContants {
    /** A text emoticon was tapped: its text goes into the input. */
    public static final int EMOTICON_CLICK_TEXT = 1;
    /** A picture emoticon was tapped: it is sent as an image. */
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;
}
