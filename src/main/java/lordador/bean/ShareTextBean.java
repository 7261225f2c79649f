/*
 * Pairs share text with a share-type code; getShareText turns null text into an empty string, so
 * callers need no null check.
 */
package lordador.bean;

public class ShareTextBean {

    private String text;
    private int type;   //分享类型

    public String getShareText() {
        return text == null ? "" : text;
    }

    public void setShareText(String text) {
        this.text = text;
    }

    public int getShareType() {
        return type;
    }

    public void setShareType(int type) {
        this.type = type;
    }
}
