/*
 * Describes one emoticon as an event type, an icon reference held as a string, and content text.
 * The constructors cover whichever subset is known, and fields left out stay 0 or null. Getters
 * return fields as stored, with no "" substitution.
 */
package cn.valmevik.im.bean;

public class EmoticonEntity {
    private long mEventType;
    private String mIconUri;
    private String mContent;

    public long getEventType() {
        return mEventType;
    }

    public void setEventType(long eventType) {
        mEventType = eventType;
    }

    public String getIconUri() {
        return mIconUri;
    }

    public void setIconUri(String iconUri) {
        mIconUri = iconUri;
    }

    /**
     * Stores a resource id as its decimal string, so getIconUri later returns digits that a reader
     * has to parse back to an int.
     */
    public void setIconUri(int resid) {
        mIconUri = resid + "";
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public EmoticonEntity(long eventType, String iconUri, String content) {
        mEventType = eventType;
        mIconUri = iconUri;
        mContent = content;
    }

    public EmoticonEntity(String iconUri, String content) {
        mIconUri = iconUri;
        mContent = content;
    }

    public EmoticonEntity(String content) {
        mContent = content;
    }

    public EmoticonEntity() {
    }
}
