package cn.valmevik.im.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.model.Message;

/** Constants of the old chat screens, and the state they share. */
public class JimContants {
    /** Group id -> whether the group has a message that mentions me (cleared when the group chat opens). */
    public static final Map<Long, Boolean> isAtMe = new HashMap<>();
    /** Group id -> whether the group has a message that mentions everyone. */
    public static final Map<Long, Boolean> isAtall = new HashMap<>();
    /** Messages deleted elsewhere that the chat page takes off its list when it comes back. */
    public static List<Message> ids = new ArrayList<>();

    /** A text emoticon was tapped: its text goes into the input. */
    public static final int EMOTICON_CLICK_TEXT = 1;
    /** A picture emoticon was tapped: it is sent as an image. */
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;
}
