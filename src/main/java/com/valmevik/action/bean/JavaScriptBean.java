/*
 * Page script calls this object through a WebView bridge. Each method either shows or hides a
 * loading dialog or shows a toast, and forwards image URLs and share, release and save requests to
 * ImgDataListener. Android invokes these methods on a background thread rather than on the UI
 * thread.
 */
package com.valmevik.action.bean;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.common.ToastUtils;

import talvilia.lib.utils.LogUtils;

import find.util.LoadingDialogUtil;

public class JavaScriptBean {

    private Activity mActivity;

    /**
     * May be null; every forwarding method checks it and then does nothing.
     */
    private ImgDataListener mListener;

    public JavaScriptBean(Activity activity, ImgDataListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    /**
     * 加载中
     */
    @JavascriptInterface
    public void nt_loading() {
        LogUtils.debug("js_bridge","加载中");
        // The dialog stays up until nt_warn, nt_cancelloding or nt_geturl dismisses it.
        LoadingDialogUtil.showLoading(mActivity, "图片处理中请等待...", false);
    }

    /**
     * 弹出错误信息
     */
    @JavascriptInterface
    public void nt_warn(String msg) {
        LoadingDialogUtil.dismissLoading();
        // A null or empty message falls back to a default prompt asking for a clear, frontal photo
        // that shows the face.
        ToastUtils.show(TextUtils.isEmpty(msg) ? "请上传清晰、正面、露脸照片，才能识别哟" : msg);
    }

    /**
     * 取消加载框
     */
    @JavascriptInterface
    public void nt_cancelloding(){
        LoadingDialogUtil.dismissLoading();
    }

    /**
     * 获取到url 返回相应地址
     * @param url
     */
    @JavascriptInterface
    public void nt_geturl(String url) {
        // The dialog closes first, so an empty url still ends loading but never reaches the
        // listener.
        LoadingDialogUtil.dismissLoading();
        if (!TextUtils.isEmpty(url) && mListener != null) {
            mListener.loadUrlSuc(url);
        }
    }

    /**
     * 分享
     * @param shareType 分享类型
     */
    @JavascriptInterface
    public void nt_share(String shareType) {
        LogUtils.debug("js_bridge","shareType: " + shareType);
        // Empty share types are dropped, so the listener only receives non-empty values.
        if (mListener != null && !TextUtils.isEmpty(shareType)){
            mListener.share(shareType);
        }
    }

    /**
     * 立即发布
     */
    @JavascriptInterface
    public void nt_release() {
        if (mListener != null){
            mListener.release();
        }
    }

    /**
     *  保存图片
     */
    @JavascriptInterface
    public void nt_save() {
        if (mListener != null){
            mListener.save();
        }
    }

    public interface ImgDataListener {

        /**
         * 加载url成功返回url
         * @param url
         */
        void loadUrlSuc(String url);

        /**
         * 分享
         * @param shareType 分享类型
         */
        void share(String shareType);

        /**
         * 立即发布
         */
        void release();

        /**
         *  保存图片
         */
        void save();

    }
}
