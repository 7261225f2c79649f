package lordador.bean;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import find.bean.ShareBean;

/**
 * 供H5调用的JsInterface（注册名 "Android"）：参数为 JSON 串，解析后交给页面的监听
 */
public class WebScriptBean {

    private final Activity activity;
    private final Gson gson = new Gson();
    private WebH5Interface listener;
    private OnVideoSuccessListener onVideoSuccessListener;

    public WebScriptBean(Activity activity) {
        this.activity = activity;
    }

    public interface OnVideoSuccessListener {
        /**
         * 激励视频播放完成
         */
        void onVideoSuccessListener();
    }

    public interface WebH5Interface {
        /**
         * 右上角显示分享按钮
         */
        void onRightTopShare(ShareBean shareBean);

        /**
         * 退出H5页面
         */
        void goBack();

        /**
         * 分享网页
         */
        void onShare(ShareBean shareBean);

        /**
         * 购买会员
         */
        void onBuyVipBtnClick(BuyVipBean buyVipBean);

        /**
         * 分享图片，参数为含 base64 图片 url 的 JSON 串
         */
        void loadUrlSuc(String imgUrl);

        /**
         * 分享网页，带点赞入口
         */
        void onSupportShare(ShareBean shareBean);

        /**
         * 分享文字
         */
        void onShareText(ShareTextBean shareTextBean);
    }

    public void setListener(WebH5Interface listener) {
        this.listener = listener;
    }

    public void setOnVideoSuccessListener(OnVideoSuccessListener onVideoSuccessListener) {
        this.onVideoSuccessListener = onVideoSuccessListener;
    }

    @JavascriptInterface
    public void nt_goBack() {
        if (listener != null) {
            listener.goBack();
        }
    }

    @JavascriptInterface
    public void nt_rightTopShare(String json) {
        ShareBean bean = parse(json, ShareBean.class);
        if (listener != null && bean != null) {
            listener.onRightTopShare(bean);
        }
    }

    @JavascriptInterface
    public void nt_share(String json) {
        ShareBean bean = parse(json, ShareBean.class);
        if (listener != null && bean != null) {
            listener.onShare(bean);
        }
    }

    @JavascriptInterface
    public void nt_supportShare(String json) {
        ShareBean bean = parse(json, ShareBean.class);
        if (listener != null && bean != null) {
            listener.onSupportShare(bean);
        }
    }

    @JavascriptInterface
    public void nt_buyVip(String json) {
        if (listener != null) {
            listener.onBuyVipBtnClick(parse(json, BuyVipBean.class));
        }
    }

    @JavascriptInterface
    public void nt_shareImage(String json) {
        if (listener != null && json != null) {
            listener.loadUrlSuc(json);
        }
    }

    @JavascriptInterface
    public void nt_shareText(String json) {
        ShareTextBean bean = parse(json, ShareTextBean.class);
        if (listener != null && bean != null) {
            listener.onShareText(bean);
        }
    }

    private <T> T parse(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
