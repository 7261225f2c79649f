package com.xiaomi.applibrary.qq;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

/**
 * QQ 分享：标题、摘要、图片和链接交给 QQ 互联，分享到 QQ 好友或 QQ 空间。
 */
public class QQShareUtils {

    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    private final String title;
    private final String summary;
    private final String imgUrl;
    private final String targetUrl;
    private final boolean local;
    private long shareTime;

    private QQShareUtils(Builder builder) {
        this.title = builder.title;
        this.summary = builder.summary;
        this.imgUrl = builder.imgUrl;
        this.targetUrl = builder.targetUrl;
        this.local = builder.local;
    }

    public long getShareTime() {
        return shareTime;
    }

    public void setShareTime(long shareTime) {
        this.shareTime = shareTime;
    }

    /**
     * 分享到 QQ 好友
     *
     * @param isImage true 只分享本地图片，false 分享图文链接
     */
    public void share2QQ(Activity activity, boolean isImage, IUiListener listener) {
        Bundle params = new Bundle();
        if (isImage) {
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imgUrl);
        } else {
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            putImage(params);
        }
        shareTime = System.currentTimeMillis();
        tencent(activity).shareToQQ(activity, params, listener);
    }

    /**
     * 分享纯文字到 QQ 好友
     */
    public void shareTextToQQ(Activity activity) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        shareTime = System.currentTimeMillis();
        tencent(activity).shareToQQ(activity, params, null);
    }

    /**
     * 分享本地图片到 QQ 空间
     */
    public void shareQZone(Activity activity, IUiListener listener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 3);
        params.putString("summary", summary);
        ArrayList<String> images = new ArrayList<>();
        if (imgUrl != null) {
            images.add(imgUrl);
        }
        params.putStringArrayList("imageUrl", images);
        shareTime = System.currentTimeMillis();
        tencent(activity).publishToQzone(activity, params, listener);
    }

    /**
     * 分享图文链接到 QQ 空间
     */
    public void shareTextImg2QZone(Activity activity, IUiListener listener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        ArrayList<String> images = new ArrayList<>();
        if (imgUrl != null) {
            images.add(imgUrl);
        }
        params.putStringArrayList("imageUrl", images);
        shareTime = System.currentTimeMillis();
        tencent(activity).shareToQzone(activity, params, listener);
    }

    private void putImage(Bundle params) {
        if (imgUrl == null || imgUrl.isEmpty()) {
            return;
        }
        params.putString(local ? "imageLocalUrl" : "imageUrl", imgUrl);
    }

    private static Tencent tencent(Activity activity) {
        return Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
    }

    public static class Builder {
        private String title = "";
        private String summary = "";
        private String imgUrl = "";
        private String targetUrl = "";
        private boolean local;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder summary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder imgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder targetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public Builder isLocal(boolean local) {
            this.local = local;
            return this;
        }

        public QQShareUtils build() {
            return new QQShareUtils(this);
        }
    }
}
