/*
 * Holds one emoticon: an event type, an icon URI string and its content, all optional; unlike most
 * beans here its getters return null for unset strings.
 */
package im.main.bean;

/**
 * 表情实体类
 */
public class EmoticonEntity {
    private long mEventType;
    private String mIconUri;
    private String mContent;

    public EmoticonEntity() {
    }

    public EmoticonEntity(String content) {
        mContent = content;
    }

    public EmoticonEntity(String iconUri, String content) {
        mIconUri = iconUri;
        mContent = content;
    }

    public EmoticonEntity(long eventType, String iconUri, String content) {
        mEventType = eventType;
        mIconUri = iconUri;
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }

    public long getEventType() {
        return mEventType;
    }

    public String getIconUri() {
        return mIconUri;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setEventType(long eventType) {
        mEventType = eventType;
    }

    public void setIconUri(String iconUri) {
        mIconUri = iconUri;
    }

    /**
     * Stores a resource id as its decimal text, so 17 becomes "17" and the icon is always held as
     * a string.
     */
    public void setIconUri(int resid) {
        mIconUri = "" + resid;
    }
}
