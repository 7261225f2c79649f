package lordador.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelletia.library.BuildConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：文字、本地图片、网页分享到微信好友或朋友圈。
 */
public class WeChatShareUtils {

    private static final int THUMB_SIZE = 150;

    private final Context context;
    private final String title;
    private final String summary;
    private final String imgUrl;
    private final String targetUrl;
    private final String shareText;
    private final boolean local;
    private long shareTime;

    private WeChatShareUtils(Context context, Builder builder) {
        this.context = context;
        this.title = builder.title;
        this.summary = builder.summary;
        this.imgUrl = builder.imgUrl;
        this.targetUrl = builder.targetUrl;
        this.shareText = builder.shareText;
        this.local = builder.local;
    }

    public long getShareTime() {
        return shareTime;
    }

    public void setShareTime(long shareTime) {
        this.shareTime = shareTime;
    }

    /**
     * 分享文字
     *
     * @param toWeChat true 微信好友，false 朋友圈
     */
    public void shareTextToWeChatOrCircle(boolean toWeChat) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = shareText;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = shareText;
        send(msg, "text", toWeChat);
    }

    /**
     * 分享网页
     *
     * @param toWeChat true 微信好友，false 朋友圈
     */
    public void shareWebToWeChatOrCircle(boolean toWeChat) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = targetUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = summary;
        if (local) {
            Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
            if (bitmap != null) {
                msg.thumbData = thumb(bitmap);
            }
        }
        send(msg, "webpage", toWeChat);
    }

    /**
     * 分享本地图片
     *
     * @param toWeChat true 微信好友，false 朋友圈
     */
    public void shareImgToWeChatOrCircle(boolean toWeChat) {
        Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
        if (bitmap == null) {
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        msg.thumbData = thumb(bitmap);
        send(msg, "img", toWeChat);
    }

    /** 分享本地图片到微信好友 */
    public void shareImgToWeChatOrCircle() {
        shareImgToWeChatOrCircle(true);
    }

    /** 分享本地图片到朋友圈 */
    public void shareImgToCircle() {
        shareImgToWeChatOrCircle(false);
    }

    private void send(WXMediaMessage msg, String type, boolean toWeChat) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = toWeChat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        shareTime = System.currentTimeMillis();
        IWXAPI api = WXAPIFactory.createWXAPI(context, BuildConfig.WxAppId);
        api.sendReq(req);
    }

    private static byte[] thumb(Bitmap bitmap) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public static class Builder {
        private String title = "";
        private String summary = "";
        private String imgUrl = "";
        private String targetUrl = "";
        private String shareText = "";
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

        public Builder shareText(String shareText) {
            this.shareText = shareText;
            return this;
        }

        public Builder isLocal(boolean local) {
            this.local = local;
            return this;
        }

        public WeChatShareUtils build(Context context) {
            return new WeChatShareUtils(context, this);
        }
    }
}
