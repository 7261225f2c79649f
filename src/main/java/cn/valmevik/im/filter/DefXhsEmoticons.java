package cn.valmevik.im.filter;

import java.util.HashMap;

/**
 * The emoticon codes that XhsFilter turns into pictures, by code, with the asset file of each picture. The app
 * ships no emoticon pictures of this set, so the table starts empty.
 */
public class DefXhsEmoticons {
    public static final HashMap<String, String> sXhsEmoticonHashMap = new HashMap<>();
}
