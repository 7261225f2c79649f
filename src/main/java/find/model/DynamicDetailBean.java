/*
 * Wraps one CommentDataBean and one DynamicInfo with an int type, matched against the constants
 * below, and a showShareIcon flag that starts true.
 */
package find.model;

import find.bean.DynamicInfo;

import java.io.Serializable;

public class DynamicDetailBean implements Serializable {
    /**
     * The constants run from -1 to 7 with no gaps, so a new kind needs a value not already used
     * here.
     */
    public static final int EMPTY_COMMENT_VIEW = -1;//无评论布局
    public static final int COMMENT_DEF = 0;//默认	评论列表
    public static final int BEFORE_LONG_ARTICLE = 1;//长文章前
    public static final int LONG_ARTICLE_TYPE = 2;//长文章
    public static final int SENTENCE_TYPE = 3;//说说
    public static final int NET_NAME_TYPE = 4;//网名
    public static final int LOVE_DYNAMIC_WALLPAPER_TYPE = 5;//壁纸
    public static final int VIDEO_TYPE = 6;//视频
    public static final int WORD_GENERATOR_TYPE = 7;


    private int type;//显示类型

    private CommentDataBean commentDataBean;
    private DynamicInfo dynamicInfo;
    /**
     * Starts true and the constructor leaves it alone, so only setShowShareIcon turns it off.
     */
    private boolean showShareIcon = true;

    /**
     * Either bean argument may be null, and nothing checks that it fits the given type.
     */
    public DynamicDetailBean(int type, CommentDataBean commentDataBean, DynamicInfo dynamicInfo) {
        this.type = type;
        this.commentDataBean = commentDataBean;
        this.dynamicInfo = dynamicInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CommentDataBean getCommentDataBean() {
        return commentDataBean;
    }

    public void setCommentDataBean(CommentDataBean commentDataBean) {
        this.commentDataBean = commentDataBean;
    }

    public DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public boolean isShowShareIcon() {
        return showShareIcon;
    }

    public void setShowShareIcon(boolean showShareIcon) {
        this.showShareIcon = showShareIcon;
    }
}
