/*
 * Serializable bundle of sharing data: a link, title, text, preview image, copy text, image and
 * support value, plus a flag for showing one share option. Most string getters turn null into an
 * empty string. Title and content fall back to fixed default texts, and getImage returns its field
 * unchanged.
 */
package find.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private String url;
    private String title;
    private String content;
    //判断是否显示微信
    private boolean showWeChat;
    private String previewImageURL;
    private String copyContent;
    private String image;
    private String supportValue;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        // TextUtils.isEmpty treats both null and "" as empty, so setting an empty title still
        // yields the default text; the same holds for content below.
        return TextUtils.isEmpty(title)? "小精灵美化":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return TextUtils.isEmpty(content)? "学生党必备宝藏APP":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPreviewImageURL() {
        return previewImageURL == null ? "" : previewImageURL;
    }

    public void setPreviewImageURL(String previewImageURL) {
        this.previewImageURL = previewImageURL;
    }

    public boolean isShowWeChat() {
        return showWeChat;
    }

    public void setShowWeChat(boolean showWeChat) {
        this.showWeChat = showWeChat;
    }

    public String getCopyContent() {
        return copyContent == null ? "" : copyContent;
    }

    public void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }

    /**
     * Unlike the other string getters, this one can return null.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSupportValue() {
        return supportValue == null ? "" : supportValue;
    }

    public void setSupportValue(String supportValue) {
        this.supportValue = supportValue;
    }
}
