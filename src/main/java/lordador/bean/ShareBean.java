/*
 * Describes one entry in a share or action panel: a display name, a type code from the constants
 * below and an icon resource, plus payload fields for that action. Four constructors fill
 * different payload subsets: link sharing with image, summary, target and title; a media type with
 * save directory and DynamicInfo; a single video path; or a local flag, checked media type and
 * list of paths. Fields a constructor skips stay null, 0 or false, so readers must use the fields
 * that match how the bean was built.
 */
package lordador.bean;

import androidx.annotation.IntDef;

import find.bean.DynamicInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class ShareBean {

    /**
     * Codes for the type field; together with 13 to 17 below they cover every value from 1 to 17,
     * so a new code must fall outside that range.
     */
    public static final int QQ_TYPE = 1;         //QQ
    public static final int WE_CHAT_TYPE = 2;    //微信
    public static final int CIRCLE_TYPE = 3;     //朋友圈
    public static final int QZONE_TYPE = 4;      //qq空间
    public static final int FUNC_DYNAMIC_WALLPAPER_TYPE = 5;         //动态壁纸
    public static final int FUNC_WALLPAPER_TYPE = 6;         //设置壁纸
    public static final int FUNC_REPORT_TYPE = 7;         //举报
    public static final int FUNC_DOWNLOAD_TYPE = 8;         //下载并保存
    public static final int FUNC_FULL_TRANSLATE_TYPE = 9;         //全文翻译
    public static final int FUNC_AVATAR_TYPE = 10;         //用作头像
    public static final int FUNC_IMG_DOWNLOAD_TYPE = 11;         //图片保存
    public static final int FUNC_COLLECTION_IMG_TYPE = 12;         //收藏动态
    public static final int FUNC_COLLECTION_VIDEO = 16;         //收藏视频
    public static final int FUNC_POST_EXPOSURE = 17;

    public static final int TIKTOK_TYPE = 13;

    public static final int XJL_TYPE = 14;


    public static final int COPY_LINK_TYPE = 15;         //复制动态链接

    /**
     * Codes for shareMimeType, kept apart from the 1 to 17 range used by type.
     */
    public static final int TIK_TALK_SHARE_TYPE_IMG = 0x1900;     //图片
    public static final int TIK_TALK_SHARE_TYPE_VIDEO = 0x1901;   //视频

    /**
     * SOURCE retention lets lint flag other ints passed where TikTalkShareType is expected, while
     * nothing remains at runtime.
     */
    @IntDef({TIK_TALK_SHARE_TYPE_IMG, TIK_TALK_SHARE_TYPE_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    @interface TikTalkShareType {}
    private boolean local;  //是否为本地文件
    private String name;
    private int type;
    private int resId;
    /**
     * Holds one of the TIK_TALK codes when set by the last constructor, but the second constructor
     * stores any int here unchecked.
     */
    private int shareMimeType;  //分享类型，可以为图片、视频等
    private String imgUrl;  //图片链接
    private String summary; //概要
    private String targetUrl;   //目标地址
    private String videoPath;   //视频路径
    private String shareTitle;    //分享标题
    private String saveDirPath; //存储目录
    private DynamicInfo dynamicInfo; //动態
    /**
     * Kept by reference: the setter and getter pass the same list object, so changes from either
     * side are shared.
     */
    private ArrayList<String> mediaPaths;

    /**
     * Leaves shareMimeType, videoPath, saveDirPath, dynamicInfo and mediaPaths unset.
     */
    public ShareBean(String name, int type, int resId, String imgUrl, String summary,
                     String targetUrl, boolean local, String shareTitle) {
        this.name = name;
        this.type = type;
        this.resId = resId;
        this.imgUrl = imgUrl;
        this.summary = summary;
        this.targetUrl = targetUrl;
        this.local = local;
        this.shareTitle = shareTitle;
    }

    /**
     * The shareType argument lands in shareMimeType without the annotation check used by the last
     * constructor.
     */
    public ShareBean(String name, int type, int resId, int shareType, String saveDirPath, DynamicInfo dynamicInfo) {
        this.name = name;
        this.type = type;
        this.resId = resId;
        this.shareMimeType = shareType;
        this.saveDirPath = saveDirPath;
        this.dynamicInfo = dynamicInfo;
    }

    /**
     * Sets only name, type, icon and video path; local stays false and every link field stays
     * null.
     */
    public ShareBean(String name, int type, int resId, String videoPath) {
        this.name = name;
        this.type = type;
        this.resId = resId;
        this.videoPath = videoPath;
    }

    /**
     * The annotation on shareType restricts lint-checked callers to the two TIK_TALK codes.
     */
    public ShareBean(String name, int type, int resId, boolean local, @TikTalkShareType int shareType, ArrayList<String> mediaPaths) {
        this.name = name;
        this.type = type;
        this.resId = resId;
        this.local = local;
        this.shareMimeType = shareType;
        this.mediaPaths = mediaPaths;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getShareMimeType() {
        return shareMimeType;
    }

    public void setShareMimeType(int shareMimeType) {
        this.shareMimeType = shareMimeType;
    }

    public DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public String getSaveDirPath() {
        return saveDirPath;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public ArrayList<String> getMediaPaths() {
        return mediaPaths;
    }

    public void setMediaPaths(ArrayList<String> mediaPaths) {
        this.mediaPaths = mediaPaths;
    }

}
