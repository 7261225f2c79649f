/*
 * Shows a web page in a TBS WebView, receives an edited image from that page through a JavaScript
 * bridge, and lets the page ask for that image to be saved, shared or sent on for publishing. The
 * page hands back base64 image data, which is decoded off the main thread into imageBytes and
 * previewed. Each later action first goes through an optional storage-permission step keyed by
 * pendingAction, then writes a bitmap to a file on the io scheduler and uses the path on the main
 * thread. File-input requests from the page are opened through FileChooserUtils, and their result
 * comes back through onActivityResult. That result is compressed and delivered to whichever
 * WebView callback is pending, filePathCallback or fileUploadCallback.
 */
package lordador.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActBaldBinding;
import com.bumptech.glide.Glide;
import com.common.ToastUtils;
import com.common.file.FileSizeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmevik.action.bean.JavaScriptBean;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.model.bean.ShareQrCodeBean;
import com.xiaomi.applibrary.qq.QQShareUtils;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.utils.Base64Utils;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.MediaScannerHelper;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.web.WebViewHelper;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.app.utils.FileOption;
import lordador.app.utils.ImageSaveUtils;
import lordador.ui.dialog.ShareDialog2;
import lordador.ui.util.FileChooserUtils;
import lordador.ui.util.ImageSaveHelper;
import lordador.ui.util.UriPathUtils;
import lordador.utils.AppUtil;
import lordador.utils.NetworkUtils;
import lordador.utils.WeChatShareUtils;

import find.ui.activity.MapMakingPublishActivity;
import find.util.LoadingDialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds ActBaldBinding through the base activity and uses a BaseViewModel2 with no extra logic
 * here; it is its own click listener so the back icon can share the back-key navigation in
 * onClick.
 */
public class BaldActivity extends AppBaseActivity<ActBaldBinding, BaseViewModel2> implements
        View.OnClickListener {

    /**
     * Raw ValueCallback holding the Uri[] callback passed to onShowFileChooser; answered by the
     * result handlers, and cleared to null whenever it is answered with null.
     */
    private ValueCallback filePathCallback;
    /**
     * Single-Uri callback used by the openFileChooser path; cancelFileChooser checks it before
     * filePathCallback, so it wins when both are set.
     */
    private ValueCallback<Uri> fileUploadCallback;

    /**
     * Intent extra keys written by start and read back in initData; they must stay identical on
     * both sides.
     */
    private static final String KEY_WEB_URL = "KEY_WEB_URL";
    private static final String KEY_WEB_TITLE = "KEY_WEB_TITLE";
    private static final String KEY_COME_FROM = "KEY_COME_FROM";
    /**
     * URL the WebView loads; initData replaces it with the decoded extra URL, and parseIntentUrl,
     * which runs afterwards, replaces it again with the intent's data Uri when one is present.
     */
    private String currentUrl = "http://www.baidu.com";
    /**
     * Replaced only by a non-empty title extra; in this class the value is only logged, while the
     * visible header comes from onReceivedTitle.
     */
    private String pageTitle = "小精灵美化";
    /**
     * Set from the "type" field of the page's share request and read by shareImage to pick a
     * branch; it stays null until the first share call.
     */
    private String shareType;
    /**
     * Bytes of the last image decoded from the page; save, release and share all return early
     * while it is still null.
     */
    private byte[] imageBytes;
    private final String logTag = "WEB_VIEW";
    /**
     * Each Disposable holds its chain's latest subscription; shareDisposable is written by both
     * publishImageToMap and prepareShare, so whichever subscribed last is the one a dialog
     * dismissal disposes.
     */
    private Disposable webDisposable;
    private Disposable saveDisposable;
    private Disposable shareDisposable;
    /**
     * Created lazily by showImageActionDialog and then reused, so its two buttons are looked up
     * only once.
     */
    private BottomSheetDialog bottomSheetDialog;
    TextView downloadButton = null;
    TextView cancelButton = null;
    /**
     * Created in initData; used to delay finish after handing off the wtloginmqq scheme.
     */
    private Handler uiHandler;
    /**
     * Set when a file chooser opens; handleImage logs the time elapsed since then.
     */
    private long chooseStartTime;


    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for any ContextWrapper, which includes Activity and Application
     * contexts, so nearly every caller gets the flag. Any exception thrown while starting is
     * printed and swallowed.
     */
    public static void start(Context context, String title, String imgUrl, String comeFrom) {
        try {
            Intent intent = new Intent(context, BaldActivity.class);
            if (context instanceof ContextWrapper) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(KEY_WEB_TITLE, title);
            intent.putExtra(KEY_WEB_URL, imgUrl);
            intent.putExtra(KEY_COME_FROM, comeFrom);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        // If the X5 core has not been initialised, the SDK is switched to the system WebView here,
        // before the layout holding the WebView is returned.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.forceSysWebView();
        }
        return R.layout.act_bald;
    }

    @Override
    protected void initData() {
        uiHandler = new Handler();
        String imgUrl = getIntent().getStringExtra(KEY_WEB_URL);
        String title = getIntent().getStringExtra(KEY_WEB_TITLE);
        String comeFrom = getIntent().getStringExtra(KEY_COME_FROM);
        if (imgUrl != null && !imgUrl.equals("")) {
            String url = "";
            if (imgUrl.contains("?")) {
                url = imgUrl + "&v=" + AppUtil.getVersionCode();
            } else {
                url = imgUrl + "?v=" + AppUtil.getVersionCode();
            }

            try {
                // The whole URL is URL-decoded, query included, so %2F becomes / and + becomes a
                // space. If decoding reports an unsupported encoding, currentUrl keeps its default
                // value.
                String decode = URLDecoder.decode(url, "UTF-8");
                currentUrl = decode;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (title != null && !title.equals("")) {
            pageTitle = title;
        }
        LogUtils.debug("WEB_VIEW", "title:" + pageTitle);
        LogUtils.debug("WEB_VIEW", "imgUrl:" + currentUrl);
        // Runs after the extra has been applied, so a data Uri on the intent overrides the extra
        // URL.
        parseIntentUrl();
        mViewBind.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only image hits open the save dialog, but any non-null hit result returns true
                // and consumes the long press.
                final WebView.HitTestResult webviewHitTestResult = mViewBind.webView.getHitTestResult();
                if (webviewHitTestResult == null) {
                    return false;
                }
                if (webviewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    String url = webviewHitTestResult.getExtra();
                    showImageActionDialog(url);
                }
                return true;
            }
        });

        // Records the open event tagged with the caller-supplied comeFrom value.
        EventTracker.track("TOOL_051", EventParams.create(comeFrom));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because parseIntentUrl reads getIntent(). If the new intent
        // carries no data Uri, currentUrl is left unchanged and the current URL is simply
        // reloaded.
        setIntent(intent);
        //每次产生新的Intent我们需要将最新的Url保存起来，并且更新webview
        parseIntentUrl();
        mViewBind.webView.loadUrl(currentUrl);
    }

    public void parseIntentUrl() {
        //获取URL携带的参数
        Uri uri = getIntent().getData();
        if (uri != null) {

            String iUrl = uri.toString();

            Log.e(logTag, "url: " + uri);
            currentUrl = iUrl;
            Log.e(logTag, "scheme: " + uri.getScheme());
            Log.e(logTag, "host: " + uri.getHost());
            Log.e(logTag, "host: " + uri.getPort());
            Log.e(logTag, "path: " + uri.getPath());
            uri.getPathSegments();
            Log.e(logTag, "query: " + uri.getQuery());
            Log.e(logTag, "goodsId: " + uri.getQueryParameter("goodsId"));

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && mViewBind.webView.canGoBack()) {
            mViewBind.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the WebView's resume and pause in step with the activity's lifecycle.
        mViewBind.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBind.webView.onPause();
    }

    @Override
    protected void initView() {
        // The QR image is loaded first. The no-cache mode is set after WebViewHelper.initSettings,
        // so it overrides any cache mode that helper chose. The bridge object is exposed to page
        // scripts under the name "Android".
        loadQrCode();
        mViewBind.iconBack.setOnClickListener(this);
        WebViewHelper.initSettings(this, mViewBind.webView);
        mViewBind.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mViewBind.webView.addJavascriptInterface(createJsBridge(), "Android");
        mViewBind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request, so the page load is aborted rather
                // than continued.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar when the page finishes, in case onProgressChanged never reported
                // 100.
                mViewBind.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String imgUrl) {
                LogUtils.debug(logTag, "shouldOverrideUrlLoading() ;imgUrl=" + imgUrl);
                // Since startsWith("http") matches both http and https, both stay in the WebView.
                // The other app schemes are sent to an ACTION_VIEW intent, and true stops the
                // WebView from loading them; a missing handler only shows a toast. "alipay" has no
                // colon, so prefixes such as "alipays:" match too.
                if (imgUrl.startsWith("http")) {
                    return false;    // 返回false表示webview自己加载该链接
                } else if (imgUrl.startsWith("weixin:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgUrl));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show("请检查是否安装微信客户端");
                    }
                    return true;
                } else if (imgUrl.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgUrl));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show("请检查是否安装支付宝客户端");
                    }
                    return true;
                } else if (imgUrl.startsWith("mqqapi")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgUrl));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show("请检查是否安装QQ客户端");
                    }
                    return true;
                } else if (imgUrl.startsWith("snssdk1128") || imgUrl.startsWith("kwai") ||
                        imgUrl.startsWith("xhsdiscover") ||
                        imgUrl.startsWith("sinaweibo")) {
                    // openExternalApp returns true on every path, so these schemes are never
                    // loaded in the WebView, even when no app can open them.
                    return openExternalApp(imgUrl);
                } else if (imgUrl.startsWith("wtloginmqq:")) {

                    try {
                        // Parsed as an intent URI and pinned to one package before launching for a
                        // result. The finish is scheduled 2000 ms later whether or not the launch
                        // succeeded.
                        Intent intent = Intent.parseUri(imgUrl, Intent.URI_INTENT_SCHEME);
                        intent.setPackage("com.tencent.mobileqq");
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivityForResult(intent, 11101);
                    } catch (Exception e) {
                        ToastUtils.show("请检查是否安装QQ客户端");

                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                    return true;
                }
                // Any other scheme falls through to the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(webView, imgUrl);
            }
        });
        mViewBind.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Otherwise a bar in state 8, which is View.GONE, is
                // shown again before its progress is updated.
                if (newProgress == 100) {
                    mViewBind.progressBar.setVisibility(View.GONE);//加载完成的进度条就不显示了
                } else {
                    if (8 == mViewBind.progressBar.getVisibility()) {
                        //开始加载网页时显示进度条
                        mViewBind.progressBar.setVisibility(View.VISIBLE);
                    }
                    //更新进度
                    mViewBind.progressBar.setProgress(newProgress);  //设置进度值
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback1,
                                             FileChooserParams fileChooserParams) {
                super.onShowFileChooser(webView, filePathCallback1, fileChooserParams);
                // The callback is stored before the network check so that cancelFileChooser can
                // answer it with null when offline. Returning true tells the WebView this activity
                // now owns the callback.
                filePathCallback = filePathCallback1;
                LogUtils.log("onShowFileChooser: 被调用几次？");
                chooseStartTime = System.currentTimeMillis();
                //判断网络
                if (!NetworkUtils.isAvailable(BaldActivity.this)) {
                    ToastUtils.show("网络不给力");
                    cancelFileChooser();
                    return true;
                }
                FileChooserUtils.showChooser(getSupportFragmentManager(), BaldActivity.this,
                        filePathCallback, fileUploadCallback);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                // The legacy single-Uri chooser path. showChooser receives whatever
                // fileUploadCallback held before this call, because uploadMsg is stored only after
                // it; when offline, uploadMsg is never stored at all.
                super.openFileChooser(uploadMsg, acceptType, capture);
                chooseStartTime = System.currentTimeMillis();
                if (!NetworkUtils.isAvailable(BaldActivity.this)) {
                    ToastUtils.show("网络不给力");
                    cancelFileChooser();
                    return;
                }
                FileChooserUtils.showChooser(getSupportFragmentManager(), BaldActivity.this,
                        filePathCallback, fileUploadCallback);
                fileUploadCallback = uploadMsg;
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Empty titles, and titles containing .jpg or .png, such as when the page is a
                // bare image file, leave the header text unchanged.
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                if (!title.contains(".jpg") && !title.contains(".png")) {
                    mViewBind.tvTitle.setText(title);
                }
            }
        });

        mViewBind.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String imgUrl, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {

                // Downloads are not fetched here; the URL is handed to whichever app handles
                // ACTION_VIEW for it.
                LogUtils.log("onDownloadStart", "imgUrl:" + imgUrl);
                LogUtils.log("onDownloadStart", "userAgent:" + userAgent);
                LogUtils.log("onDownloadStart", "contentDisposition:" + contentDisposition);
                LogUtils.log("onDownloadStart", "mimetype:" + mimetype);
                Uri uri = Uri.parse(imgUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    private void loadQrCode() {
        // The QR URL comes from the stored online config; when the bean or URL is missing, the
        // image set in the layout stays, and otherwise the mipmap is used as the loader's
        // placeholder.
        ShareQrCodeBean qrCodeBean = OnlineConfigSPUtils.getInstance().getShareQrCodeBean();
        if (qrCodeBean != null) {
            String qrUrl = qrCodeBean.getBald();
            if (!TextUtils.isEmpty(qrUrl)) {
                ImageLoader.getInstance().load(qrUrl, R.mipmap.ic_share_tutou_qr, mViewBind.ivQrCode);
            }
        }
    }

    private JavaScriptBean createJsBridge() {
        // Each action callback sets pendingAction before it branches, so checkPermissionThenRun
        // knows which action to resume once permission is granted.
        return new JavaScriptBean(this, new JavaScriptBean.ImgDataListener() {
            @Override
            public void loadUrlSuc(final String imgJson) {
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                        try {
                            // Expects JSON whose "url" field holds the image as a data URL. A
                            // value with exactly one comma keeps only the part after it; for
                            // example, "data:image/png;base64,iVBOR..." splits into 2 and leaves
                            // "iVBOR...". A value with no comma, or more than one, is decoded
                            // whole.
                            JSONObject jsonObject = new JSONObject(imgJson);
                            String imgBase64 = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(imgBase64)) {
                                String[] split = imgBase64.split(",");
                                if (split.length == 2) {
                                    imgBase64 = split[1];
                                }
                            }
                            byte[] bytes = Base64Utils.decode(imgBase64);
                            emitter.onNext(bytes);
                            emitter.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // onDestroy disposes this subscription, so a decode still running
                                // when the activity is destroyed does not touch its views.
                                webDisposable = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                handleImage((byte[]) o);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            public void handleImage(byte[] bytes) {
                                // Stores the bytes that save, share and release read later, then
                                // shows them in the preview through Glide.
                                imageBytes = bytes;
                                LogUtils.info(logTag, " duration : " + (System.currentTimeMillis() - chooseStartTime));
                                Glide.with(BaldActivity.this).load(bytes).into(mViewBind.ivPreview);
                            }
                        });
            }

            @Override
            public void share(String jsonStr) {
                // pendingAction is set before the JSON is parsed. If the JSON is invalid, the
                // exception is printed and nothing is shared, but pendingAction has already
                // changed.
                pendingAction = TYPE_SHARE;
                EventTracker.track("TOOL_054", EventParams.create(""));
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    String type = jsonObject.optString("type");
                    shareType = type;
                    // The permission request is made only when DeviceUtil2 says the device needs
                    // one; otherwise the action runs directly.
                    if (DeviceUtil2.needRequestPermission()) {
                        checkPermissionThenRun();
                    } else {
                        prepareShare();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void release() {
                // Marks the publish action so that a permission grant resumes publishImageToMap.
                pendingAction = TYPE_RELEASE;
                if (DeviceUtil2.needRequestPermission()) {
                    checkPermissionThenRun();
                } else {
                    publishImageToMap();
                }
            }

            @Override
            public void save() {
                // Marks the save action and records its tracking event before the permission
                // branch.
                pendingAction = TYPE_SAVE;
                EventTracker.track("TOOL_053", EventParams.create(""));
                if (DeviceUtil2.needRequestPermission()) {
                    checkPermissionThenRun();
                } else {
                    saveImageToGallery();
                }
            }
        });
    }

    private void saveImageToGallery() {
        // Nothing is shown when no image has arrived yet. The loading dialog can be cancelled, and
        // dismissing it disposes saveDisposable, so a cancelled save never reaches onNext.
        if (null == imageBytes) {
            return;
        }
        //显示加载弹窗
        LoadingDialogUtil.show(this, "保存中...", true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (saveDisposable != null && !saveDisposable.isDisposed()) {
                            saveDisposable.dispose();
                        }
                    }
                });
        //开始保存图片
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // Decoding and writing run on the io scheduler; the file is written under
                    // ImageSaveUtils.SAVE_DIR with the "bald_Img" name.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0,
                            imageBytes.length);
                    String path = ImageSaveUtils.saveBitmap(BaldActivity.this,
                            ImageSaveUtils.SAVE_DIR, bitmap, "bald_Img");
                    emitter.onNext(path);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        saveDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleSavedPath((String) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete both dismiss the dialog, so it closes whether the
                        // write fails or succeeds.
                        LoadingDialogUtil.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtil.dismiss();
                    }


                    /**
                     * 处理保存成功的结果
                     */
                    private void handleSavedPath(String path) {
                        //通知媒体库扫描保存的图片
                        new MediaScannerHelper(BaldActivity.this,
                                new File(path),
                                new MediaScannerHelper.OnScanFinishListener() {
                                    @Override
                                    public void onScanFinish() {
                                    }
                                });
                        // The toast appears as soon as the media scan starts; it does not wait for
                        // onScanFinish, which is empty.
                        ToastUtils.show("保存成功");
                    }
                });
    }

    @Override
    protected void initViewModel() {
        // Loads whatever currentUrl holds when this is called, after initData has applied the
        // extra and the intent data.
        mViewBind.webView.loadUrl(currentUrl);
    }

    /**
     * 外部app调转
     */
    private boolean openExternalApp(String url) {
        // Any launch failure is printed, and true is still returned so the caller's WebView skips
        // the URL.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    private void shareImage(String imagePath) {
        QQShareUtils.Builder qqBuilder = new QQShareUtils.Builder();
        WeChatShareUtils.Builder wxBuilder = new WeChatShareUtils.Builder();
        // "qq" and "qzone" go through QQShareUtils with listeners that ignore every outcome,
        // "wechat" and "circle" go through WeChatShareUtils, and "all" opens ShareDialog2 with a
        // fixed title and an empty link. Any other type does nothing.
        switch (shareType) {
            case "qq":
                qqBuilder.imgUrl(imagePath);
                QQShareUtils qqShare = qqBuilder.build();
                qqShare.share2QQ(this, true, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {

                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case "wechat":
                wxBuilder.imgUrl(imagePath);
                WeChatShareUtils wxShare2 = wxBuilder.build(this);
                wxShare2.shareImgToWeChatOrCircle();
                break;
            case "qzone":
                qqBuilder.imgUrl(imagePath);
                QQShareUtils qqShare2 = qqBuilder.build();
                qqShare2.shareQZone(this, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {

                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case "circle":
                wxBuilder.imgUrl(imagePath);
                WeChatShareUtils wxShare = wxBuilder.build(this);
                wxShare.shareImgToCircle();
                break;
            case "all":
                ShareDialog2 shareDialog2 = new ShareDialog2.Builder()
                        .setImageUrl(imagePath)
                        .setTitle("秃头分享")
                        .setUrl("")
                        .build();
                shareDialog2.show(getSupportFragmentManager(), this, true);
                break;
            default:
        }

    }

    /**
     * Codes for the action waiting on permission; 0 means none has been requested yet.
     */
    private static final int TYPE_SAVE = 1;
    private static final int TYPE_SHARE = 2;
    private static final int TYPE_RELEASE = 3;
    private int pendingAction = 0;

    public void checkPermissionThenRun() {
        // Posting to the UI thread lets the bridge callbacks call this from any thread.
        // pendingAction is read when permission is granted, so a newer action replaces an older
        // one that is still waiting.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                    @Override
                    public void onRequestPermissionSuccess() {
                        if (pendingAction == TYPE_SAVE) {
                            saveImageToGallery();
                        } else if (pendingAction == TYPE_SHARE) {
                            prepareShare();
                        } else if (pendingAction == TYPE_RELEASE) {
                            publishImageToMap();
                        }
                    }
                });
            }
        });
    }

    /**
     * 发布、制作地图
     */
    private void publishImageToMap() {
        // Writes imageBytes to a file the same way saveImageToGallery does, then opens
        // MapMakingPublishActivity with the path. Dismissing the dialog disposes shareDisposable;
        // onError dismisses it and shows a toast, and onComplete leaves the dismissal to
        // handlePublishPath.
        if (null == imageBytes) {
            return;
        }
        //显示加载弹窗
        LoadingDialogUtil.show(this, "图片处理中...", true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (shareDisposable != null && !shareDisposable.isDisposed()) {
                            shareDisposable.dispose();
                        }
                    }
                });
        //制作图片
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0,
                            imageBytes.length);
                    String path = ImageSaveUtils.saveBitmap(BaldActivity.this,
                            ImageSaveUtils.SAVE_DIR, bitmap, "bald_Img");
                    emitter.onNext(path);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        shareDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handlePublishPath((String) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.dismiss();
                        ToastUtils.show("获取图片数据出错");

                    }

                    @Override
                    public void onComplete() {

                    }

                    /**
                     * 处理结果
                     */
                    private void handlePublishPath(String path) {
                        // An empty path closes the dialog without launching the publish screen.
                        LoadingDialogUtil.dismiss();
                        if (!TextUtils.isEmpty(path)) {
                            MapMakingPublishActivity.startWithSaveInfo(getActivity(), 6, path, null);
                        }
                    }
                });
    }


    /**
     * 准备分享
     */
    private void prepareShare() {
        // Unlike save and publish, this snapshots layoutShareContent into a bitmap inside the
        // io-scheduled subscribe and saves it as "bald_share_Img", so the share uses that layout's
        // content rather than imageBytes directly. The imageBytes check still blocks a share until
        // an image has arrived.
        if (null == imageBytes) {
            return;
        }
        //显示加载弹窗
        LoadingDialogUtil.show(this, "分享中...", true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (shareDisposable != null && !shareDisposable.isDisposed()) {
                            shareDisposable.dispose();
                        }
                    }
                });
        //制作分享图片
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    Bitmap bitmap = ImageSaveUtils.viewToBitmap(mViewBind.layoutShareContent);
                    String path = ImageSaveUtils.saveBitmap(BaldActivity.this,
                            ImageSaveUtils.SAVE_DIR, bitmap, "bald_share_Img");
                    emitter.onNext(path);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        shareDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleSharePath((String) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.dismiss();
                        ToastUtils.show("获取分享数据出错");
                    }

                    @Override
                    public void onComplete() {

                    }

                    /**
                     * 处理结果
                     */
                    private void handleSharePath(String path) {
                        // The dialog closes before shareImage runs, and an empty path skips the
                        // share entirely.
                        LoadingDialogUtil.dismiss();
                        if (!TextUtils.isEmpty(path)) {
                            shareImage(path);
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 110 has no data Uri to read and falls back to the path stored in
        // FileChooserUtils.imagePath; codes 111 and 112 read the Uri from data; code 113 cancels
        // the pending chooser. Other codes are only logged.
        switch (requestCode) {
            case 110:
                onFileChooserResultCode(resultCode);
                break;
            case 111:
                handleFileChooserResult(resultCode, data);
                break;
            case 112:
                handleFileChooserResult(resultCode, data);
                break;
            case 113:
                cancelFileChooser();
                break;
            default:
                break;
        }
        LogUtils.info("dev", "requestcode: " + requestCode);
    }

    /**
     * 处理FileChooser回调的结果
     */
    private void handleFileChooserResult(int resultCode, Intent data) {
        if (filePathCallback != null) {
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }

            if (result != null) {
                String imgPath = UriPathUtils.getPath(this, result);
                FileOption.INSTANCE.compressImage(this, imgPath, 100,
                        new FileOption.CompressListener() {
                            @Override
                            public void onStart() {
                                LoadingDialogUtil.show(BaldActivity.this,
                                        "加载中...", false);
                            }

                            @Override
                            public void onSuccess(File file) {
                                // A null file shows the failure toast and answers null through
                                // cancelFileChooser, so the page's file input is not left waiting.
                                if (file == null) {
                                    ToastUtils.show("挑战失败，请重试");
                                    LoadingDialogUtil.dismiss();
                                    cancelFileChooser();
                                    return;
                                }
                                LogUtils.info(logTag,
                                        " file size : "
                                        + FileSizeUtils.formatSize(BaldActivity.this,
                                        FileSizeUtils.getSize(file)));
                                LoadingDialogUtil.dismiss();
                                Uri fileUri = Uri.fromFile(file);
                                filePathCallback
                                        .onReceiveValue(new Uri[]{fileUri});

                            }

                            @Override
                            public void onError(Throwable e) {
                                LoadingDialogUtil.dismiss();
                                cancelFileChooser();
                            }
                        });

                // Runs right after compression starts, not after it finishes, and records the
                // chosen path in FileChooserUtils.imagePath.
                FileChooserUtils.imagePath = imgPath;
                LogUtils.debug("onShowFileChooser", "onActivityResult: " + imgPath);
            } else {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        } else if (fileUploadCallback != null) {
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            if (result != null) {
                String imgPath = UriPathUtils.getPath(this, result);
                FileOption.INSTANCE.compressImage(this, imgPath, 100, new FileOption.CompressListener() {
                    @Override
                    public void onStart() {
                        LoadingDialogUtil.show(BaldActivity.this,
                                "加载中...", false);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // This branch also requires the file to exist before passing it to the
                        // single-Uri callback.
                        if (file != null && file.exists()) {
                            LogUtils.info(logTag,
                                    " file size : "
                                            + FileSizeUtils.formatSize(BaldActivity.this,
                                            FileSizeUtils.getSize(file)));
                            LoadingDialogUtil.dismiss();
                            Uri fileUri = Uri.fromFile(file);
                            if (fileUploadCallback != null) {
                                fileUploadCallback.onReceiveValue(fileUri);
                            }
                        } else {
                            ToastUtils.show("挑战失败，请重试");
                            LoadingDialogUtil.dismiss();
                            cancelFileChooser();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.dismiss();
                        cancelFileChooser();
                    }
                });

                LogUtils.debug("onShowFileChooser", "onActivityResult: " + imgPath);
            } else {
                fileUploadCallback.onReceiveValue(null);
                fileUploadCallback = null;
            }
        }
    }

    /**
     * 使用FileChooserUtils记录的图片路径处理回调结果
     */
    private void onFileChooserResultCode(int resultCode) {
        // Same flow as handleFileChooserResult, except that the source path is always
        // FileChooserUtils.imagePath and only resultCode decides whether to use it or answer null.
        if (filePathCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                String imgPath = FileChooserUtils.imagePath;
                FileOption.INSTANCE.compressImage(this, imgPath, 100,
                        new FileOption.CompressListener() {
                            @Override
                            public void onStart() {
                                LoadingDialogUtil.show(BaldActivity.this, "加载中...", false);
                            }

                            @Override
                            public void onSuccess(File file) {
                                if (file == null) {
                                    ToastUtils.show("挑战失败，请重试");
                                    LoadingDialogUtil.dismiss();
                                    cancelFileChooser();
                                    return;
                                }
                                LogUtils.info(logTag, " file size : " + FileSizeUtils.formatSize(BaldActivity.this, FileSizeUtils.getSize(file)));
                                LoadingDialogUtil.dismiss();
                                Uri fileUri = Uri.fromFile(file);
                                filePathCallback
                                        .onReceiveValue(new Uri[]{fileUri});
                            }

                            @Override
                            public void onError(Throwable e) {
                                LoadingDialogUtil.dismiss();
                                cancelFileChooser();
                            }
                        });
                LogUtils.debug("onShowFileChooser", "onActivityResult: " + imgPath);
            } else {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        } else if (fileUploadCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                String imgPath = FileChooserUtils.imagePath;
                FileOption.INSTANCE.compressImage(this, imgPath, 100, new FileOption.CompressListener() {
                    @Override
                    public void onStart() {
                        LoadingDialogUtil.show(BaldActivity.this,
                                "加载中...", false);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file == null) {
                            ToastUtils.show("挑战失败，请重试");
                            LoadingDialogUtil.dismiss();
                            cancelFileChooser();
                            return;
                        }
                        LogUtils.info(logTag,
                                " file size : "
                                        + FileSizeUtils.formatSize(BaldActivity.this,
                                        FileSizeUtils.getSize(file)));
                        LoadingDialogUtil.dismiss();
                        Uri fileUri = Uri.fromFile(file);
                        if (fileUploadCallback != null && fileUri != null) {
                            fileUploadCallback.onReceiveValue(fileUri);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtil.dismiss();
                        cancelFileChooser();
                    }
                });

                LogUtils.debug("onShowFileChooser", "onActivityResult: " + imgPath);
            } else {
                fileUploadCallback.onReceiveValue(null);
                fileUploadCallback = null;
            }
        }
    }

    /**
     * 取消文件选择
     */
    private void cancelFileChooser() {
        // Answers at most one pending callback per call, the single-Uri one first, with null, and
        // clears it so a later chooser starts with no stale callback.
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(null);
            fileUploadCallback = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (mViewBind != null && mViewBind.webView != null) {
            // Child views are removed before the WebView is destroyed. Only the decode
            // subscription is disposed here; the save and share chains are disposed only through
            // their dialogs.
            mViewBind.webView.removeAllViews();
            mViewBind.webView.destroy();
        }
        if (webDisposable != null && !webDisposable.isDisposed()) {
            webDisposable.dispose();
        }
        super.onDestroy();
    }

    private void showImageActionDialog(final String imgUrl) {
        // The dialog and its buttons are built once. The click listeners are set again on every
        // call, so Download always saves the URL from the latest long press.
        if (null == bottomSheetDialog) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.pop_webview_download_image);
            downloadButton = bottomSheetDialog.findViewById(R.id.tv_download);
            cancelButton = bottomSheetDialog.findViewById(R.id.tv_cancel);
        }
        if (null != downloadButton) {
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.cancel();
                    }
                    saveImageFromUrl(imgUrl);

                }
            });
        }
        if (null != cancelButton) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.cancel();
                    }
                }
            });
        }
        bottomSheetDialog.show();
    }

    /**
     * 从url保存网络图片
     */
    private void saveImageFromUrl(final String imgUrl) {

        // Delegates the download and save to ImageSaveHelper, passing 7 and true unchanged.
        ImageSaveHelper.getInstance().saveImage(this, 7, imgUrl, true);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.icon_back) {
            // The back icon behaves like the back key: it goes back in web history first, then
            // leaves the activity.
            if (mViewBind.webView.canGoBack()) {
                mViewBind.webView.goBack();
            } else {
                onBackPressed();
            }
        }
    }
}
