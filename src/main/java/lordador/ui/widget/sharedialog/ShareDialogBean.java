/*
 * Carries the settings for a share dialog as a serializable value: the shared text, image and
 * link, plus flags that choose which extra actions the dialog offers. Callers chain Builder
 * setters and end with build(fragmentTag), which copies every builder field into the public fields
 * of a new bean and stores the tag as keyName. Several setters turn on a flag and also record the
 * id that action needs. Some setters write the same field, so their order matters when they are
 * combined.
 */
package lordador.ui.widget.sharedialog;

import java.io.Serializable;
import java.util.List;

public class ShareDialogBean implements Serializable {
    public String message;//分享描述
    public String imgUrl;//分享图片url

    public String title;//分享标题
    public String targetUrl;//分享跳转链接
    public int tikShareType;//tik分享类型
    public List<String> pathList;
    public boolean showReport;
    public int postId;
    /**
     * canShare defaults to true both here and in the Builder, so sharing stays on unless
     * setShare(false) is called.
     */
    public boolean canShare = true;//是否可以分享
    public boolean showDeletePost;//是否显示删除
    public boolean showDownALL;
    public boolean showCollection;
    public boolean showNoInterest;
    public boolean showRecommendPost;
    public boolean isAdminOrOwner = false;//当前登录用户是否是管理员或者当前主贴的所有者
    public boolean isPostFine = false;//当前主贴是否是精华贴
    public boolean isPostTopping = false;//当前主贴是否置顶
    public int userId;
    public boolean isLocal=false;

    public String keyName;

    /**
     * Copies each Builder field one to one. pathList is the same list reference, not a copy, so
     * later changes to the caller's list also show in the bean.
     */
    public ShareDialogBean(Builder builder,String keyName) {
        this.message = builder.message;
        this.imgUrl = builder.imgUrl;
        this.title = builder.title;
        this.targetUrl = builder.targetUrl;
        this.tikShareType = builder.tikShareType;
        this.pathList = builder.pathList;
        this.showReport = builder.showReport;
        this.postId = builder.postId;
        this.showDownALL = builder.showDownALL;
        this.showCollection = builder.showCollection;
        this.showNoInterest = builder.showNoInterest;
        this.showRecommendPost = builder.showRecommendPost;
        this.userId = builder.userId;
        this.isLocal=builder.isLocal;
        this.canShare=builder.canShare;
        this.isAdminOrOwner = builder.isAdminOrOwner;
        this.keyName=keyName;
        this.showDeletePost = builder.showDeletePost;
        this.isPostFine = builder.isPostFine;
        this.isPostTopping = builder.isPostTopping;
    }


    /**
     * Every setter returns this so calls can be chained. Fields that are never set keep Java
     * defaults (null, 0, false), except canShare, which starts as true.
     */
    public static class Builder implements Serializable {
        private String message;//分享描述
        private String imgUrl;//分享图片url
        private String title;//分享标题
        private String targetUrl;//分享跳转链接
        private int tikShareType;//tik分享类型
        private List<String> pathList;
        private boolean showReport;
        private int postId;
        private boolean showDownALL;
        private boolean showCollection;
        private boolean showNoInterest;
        private boolean showRecommendPost;
        private int userId;
        private boolean isLocal;
        private boolean canShare = true;//是否可以分享
        private boolean isAdminOrOwner = false;//当前登录用户是否是管理员或者当前主贴的所有者
        private boolean showDeletePost = false;//是否显示删除
        private boolean isPostFine = false;//当前主贴是否是精华贴
        private boolean isPostTopping = false;//当前主贴是否置顶

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public Builder setLocal(boolean local) {
            isLocal = local;
            return this;
        }

        public Builder setShare(boolean share) {
            this.canShare = share;
            return this;
        }

        /**
         * Sets all three post-management flags in one call, and a later call replaces all three
         * together.
         */
        public Builder setThreeLineFunc(boolean isAdminOrOwner, boolean isPostFine, boolean isPostTopping) {
            this.isAdminOrOwner = isAdminOrOwner;
            this.isPostFine = isPostFine;
            this.isPostTopping = isPostTopping;
            return this;
        }

        /**
         * Takes no argument and no setter clears the flag, so once it is called the delete action
         * stays on for this builder.
         */
        public Builder setShowDeletePost() {
            this.showDeletePost = true;
            return this;
        }

        /**
         * Writes the same pathList as setDownAll, so whichever of the two runs last decides the
         * list the bean carries.
         */
        public Builder setTikShareType(int tikShareType,List<String> pathList) {
            this.tikShareType = tikShareType;
            this.pathList = pathList;
            return this;
        }


        /**
         * setReport, setCollection, setNoInterest and setRecommendPost each overwrite postId.
         * After setReport(10) then setCollection(20), both flags are on and postId is 20.
         */
        public Builder setReport(int postId) {
            this.showReport = true;
            this.postId = postId;
            return this;
        }

        /**
         * Turns on download-all only for a non-empty list. A null or empty list leaves the flag
         * and any earlier pathList unchanged.
         */
        public Builder setDownAll(List<String> pathList) {
            if (pathList != null && pathList.size() > 0) {
                this.showDownALL = true;
                this.pathList = pathList;
            }
            return this;
        }

        public Builder setCollection(int postId) {
            this.showCollection = true;
            this.postId = postId;
            return this;
        }

        public Builder setNoInterest(int postId) {
            this.showNoInterest = true;
            this.postId = postId;
            return this;
        }

        public Builder setRecommendPost(int postId, int userId) {
            this.showRecommendPost = true;
            this.postId = postId;
            this.userId = userId;
            return this;
        }
        /**
         * The tag becomes the bean's keyName. Each call builds a separate bean from the builder's
         * current state, so one builder can be built more than once.
         */
        public  ShareDialogBean build(String fragmentTag){
            return new ShareDialogBean(this,    fragmentTag);
        }
    }

}
