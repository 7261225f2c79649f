/*
 * Shows a web page in a full-screen WebView and connects it to native features: sharing, buying
 * goods, saving images, picking files and opening other apps by URL scheme. The static start
 * methods put a title, URL, type or question bean into an Intent. initData turns these into the
 * url, title and mode fields, initView builds the title bar, clients and JS bridge from them, and
 * initViewModel loads url, so initData must run before initView. The mode field is the shared
 * switch: 1 or 2 makes the right title button share the page, 3 keeps download links inside the
 * page, 4 marks the question view, and bridge callbacks set it to 2. The file chooser callbacks
 * wait in fields from the moment the chooser opens until onActivityResult hands them a result.
 */
package lordador.ui.activity;

import com.pelletia.library.utils.PermissionUtil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import lordador.analytics.EventTracker;
import cn.valmevik.mine.bean.HelpQuestionBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActWebviewBinding;
import com.common.pay.activity.PayDeskActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.logger.core.EventReporter;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.common.StorageHelper;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xdandroid.hellodaemon.IntentWrapper;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;
import com.xiaomi.applibrary.qq.QQShareUtils;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.Base64Util;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.web.WebViewInitializer;

import lordador.analytics.EventParams;
import lordador.bean.BuyVipBean;
import lordador.bean.ShareTextBean;
import lordador.bean.WebScriptBean;
import lordador.ui.dialog.ShareDialog2;
import lordador.ui.util.FileChooserUtils;
import lordador.ui.util.ImageSaveHelper;
import lordador.ui.util.UriPathUtils;
import lordador.utils.WeChatShareUtils;

import find.bean.ShareBean;
import find.util.LoadingDialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * h5界面
 */
public class WebViewActivity extends AppBaseActivity<ActWebviewBinding, BaseViewModel2> implements
        DataCallbacks.TitleBarClickListener {

    /**
     * Fallback address, used when the Intent carries no link or URL decoding throws;
     * loadUrlFromIntent replaces it whenever the Intent has a data Uri.
     */
    private String url = "http://www.baidu.com";
    /**
     * Fallback title, kept when KEY_WEB_TITLE is null or empty, as it always is after
     * startWithQuestion.
     */
    private String title = "小精灵美化";
    /**
     * Read from KEY_TYPE with default 0, forced to 4 for a question bean, and set to 2 by the
     * bridge share callbacks; initTitleBar, onClickRightBt and the download listener all branch on
     * it.
     */
    private int mode;
    /**
     * Created in initData; its only use is delaying finish by 2000 ms after the wtloginmqq scheme
     * is handed off.
     */
    private Handler handler;
    /**
     * Kept as a field so onReceivedTitle can replace the bar's title after the page reports its
     * own.
     */
    private TitleBarItem titleBar;
    /**
     * Single-Uri chooser callback from openFileChooser; it waits here until onActivityResult
     * answers it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri chooser callback from onShowFileChooser; handleFileChooserResult and
     * handleFileChooserResultCode check it before uploadMessage.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Built on the first image long-press and reused for every later one.
     */
    private BottomSheetDialog downloadDialog;
    private final String logTag = "WEB_VIEW";

    /**
     * 跳转到webview
     *
     * @param context 上下文
     * @param title   标题
     * @param url     链接
     */
    public static void start(Context context, String title, String url) {
        // Any exception from building or starting the Intent is printed and swallowed, so the
        // caller never sees a failed launch.
        try {
            Intent intent = new Intent(context, WebViewActivity.class);
            // Activity and Application are both ContextWrapper subclasses, so the new-task flag is
            // added for either kind of caller.
            if (context instanceof ContextWrapper) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("KEY_WEB_TITLE", title);
            intent.putExtra("KEY_WEB_URL", url);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives only the protectButton's visibility in initTitleBar; the share icon in the title bar
     * is chosen by mode instead.
     */
    private boolean showShareButton = false;

    /**
     * 跳转到webview 并控制 右上角按钮是否展示
     *
     * @param context 上下文
     * @param title   标题
     * @param url     链接
     */
    public static void startWithButton(Context context, boolean showButton, String title, String url) {
        try {
            Intent intent = new Intent(context, WebViewActivity.class);
            if (context instanceof ContextWrapper) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("KEY_WEB_TITLE", title);
            intent.putExtra("KEY_WEB_URL", url);
            // Read back in initData with default false, so the other start methods leave the
            // protect button hidden.
            intent.putExtra("SHOW_BTN", showButton);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据类型判断显示分享按钮还是默认刷新按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param url     链接
     * @param type    1、2 - 显示分享按钮，其他 - 显示刷新按钮
     */
    public static void startWithType(Context context, String title, String url, int type) {
        try {
            Intent intent = new Intent(context, WebViewActivity.class);
            if (context instanceof ContextWrapper) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("KEY_WEB_TITLE", title);
            intent.putExtra("KEY_WEB_URL", url);
            // Becomes mode in initData; 1 or 2 gives the title bar a share icon and makes its
            // right button share the page, while any other value gives reload.
            intent.putExtra("KEY_TYPE", type);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据类型判断显示分享按钮还是默认刷新按钮 ，并传递数据
     *
     * @param context 上下文
     * @param title   标题
     * @param url     链接
     * @param type    1、2 - 显示分享按钮，其他 - 显示刷新按钮
     */
    public static void startWithTypeAndData(Context context, String title, String url, int type, String data) {
        try {
            Intent intent = new Intent(context, WebViewActivity.class);
            if (context instanceof ContextWrapper) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // 类型 5 记录 VIP 统计
            if (type == 5) {
                // The event is recorded before startActivity, so it counts even when the launch
                // then fails; data goes only to the event and is not put into the Intent.
                EventTracker.onEvent("VIP_001", EventParams.fromSource(data));
            }
            intent.putExtra("KEY_WEB_TITLE", title);
            intent.putExtra("KEY_WEB_URL", url);
            intent.putExtra("KEY_TYPE", type);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到webview 并且展示咨询界面
     *
     * @param context  上下文
     * @param question HelpQuestionBean 参考 HelpQuestionBean
     */
    public static void startWithQuestion(Context context, HelpQuestionBean question) {
        // There is no try block and no new-task flag here, so any exception from startActivity
        // reaches the caller.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("KEY_QUESTION_DATA", question);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // When the X5 core has not finished initialising, the SDK is told to fall back to the
        // system WebView before the layout id is returned.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.forceSysWebView();
        }
        return R.layout.act_webview;
    }

    @Override
    protected void initData() {
        // Bound to the thread running initData, so the delayed finish posted through it runs
        // there.
        handler = new Handler();

        showShareButton = getIntent().getBooleanExtra("SHOW_BTN", false);

        // A question bean wins over the URL extras: its getQ_extra becomes the link and mode
        // becomes 4, and KEY_WEB_URL and KEY_TYPE are not read.
        helpQuestion = getIntent().getParcelableExtra("KEY_QUESTION_DATA");

        String link;
        if (helpQuestion != null) {
            link = helpQuestion.getQ_extra();
            mode = 4;
        } else {
            link = getIntent().getStringExtra("KEY_WEB_URL");
            mode = getIntent().getIntExtra("KEY_TYPE", 0);
        }

        // Read in both branches, so a question launch, which sets no title, keeps the default.
        String t = getIntent().getStringExtra("KEY_WEB_TITLE");

        // 链接需要URL解码
        if (link != null && !link.equals("")) {
            try {
                url = URLDecoder.decode(link, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (t != null && !t.equals("")) {
            title = t;
        }

        // Runs after the extras are decoded, so a data Uri on the Intent overrides both the extra
        // link and the default.
        loadUrlFromIntent();



        // 添加长按图片事件
        mViewBind.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only image hits open the save menu and consume the press by returning true;
                // every other hit returns false so the WebView handles the press itself.
                WebView.HitTestResult result = mViewBind.webView.getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // For IMAGE_TYPE the extra holds the image's source URL, which the save menu
                    // later downloads.
                    String saveImage = result.getExtra();
                    showDownloadDialog(saveImage);
                    return true;
                }
                return false;
            }
        });
    }

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    /**
     * Called from onPause, it takes transient music-stream focus while the screen is hidden. The
     * listener does nothing, so focus changes are ignored. Both objects are kept in fields so
     * abandonAudioFocus can release the same listener.
     */
    private void requestAudioFocus() {
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {

                }
            };
            audioManager.requestAudioFocus(audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing audioManager makes repeat calls, such as the one on the first onResume, do nothing.
     */
    private void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
            audioManager = null;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so loadUrlFromIntent reads the new Intent; if that Intent has
        // no data Uri, url is unchanged and the current address is loaded again. The URL extras
        // are not read here.
        setIntent(intent);
        loadUrlFromIntent();
        mViewBind.webView.loadUrl(url);
    }

    /**
     * Only the Intent's data Uri is used. When present it replaces url as is, without the URL
     * decoding done for extras, and its parts are logged.
     */
    public void loadUrlFromIntent() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String string = uri.toString();
            Log.e(logTag, "url: " + uri);
            url = string;

            Log.e(logTag, "scheme: " + uri.getScheme());
            Log.e(logTag, "host: " + uri.getHost());
            Log.e(logTag, "host: " + uri.getPort());
            Log.e(logTag, "path: " + uri.getPath());

            List<String> paths = uri.getPathSegments();

            Log.e(logTag, "query: " + uri.getQuery());
            Log.e(logTag, "goodsId: " + uri.getQueryParameter("goodsId"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and only leaves the screen when there is no earlier
        // page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mViewBind.webView.canGoBack()) {
            mViewBind.webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Releases the focus taken in onPause before the page resumes.
        abandonAudioFocus();
        super.onResume();
        mViewBind.webView.onResume();
        // Runs on every resume, including the first one after creation, and asks the page to run
        // its nt_refresh function.
        refreshPage();
    }

    @Override
    protected void onPause() {
        // Focus is requested before super.onPause and the WebView pause, so it is already held
        // when the page stops.
        requestAudioFocus();
        super.onPause();
        mViewBind.webView.onPause();
    }

    @Override
    protected void initView() {
        // Goes first because it reads title, mode and showShareButton, which initData has already
        // set.
        initTitleBar();
        WebViewInitializer.init(this, mViewBind.webView, false);
        // 绑定JS与Native交互接口
        WebScriptBean webScriptBean = createScriptBean();
        // Listeners are attached before the bean is exposed, so the first call from the page
        // already finds them.
        bindJsBridge(webScriptBean);

        // Exposed to page scripts as window.Android; calls from the page arrive on a background
        // thread, not the UI thread, which is why the bridge callbacks use runOnUiThread for view
        // work.
        mViewBind.webView.addJavascriptInterface(webScriptBean, "Android");
        initWebViewClient();
        initChromeClient();
        //设置下载监听
        initDownloadListener();
        initEmpty();

        // Comes last so the consult view's visibility reflects helpQuestion, which initData has
        // set.
        initQuestionView();

    }

    /**
     * 初始化咨询界面
     */
    private void initQuestionView() {
        // The consult view is shown only in question mode and gets the question's sub id, the
        // fragment manager and the service id; otherwise it is removed from layout.
        if (helpQuestion != null) {
            mViewBind.consultView.setVisibility(View.VISIBLE);

            mViewBind.consultView.bindData(helpQuestion.getQ_sub_id(), getSupportFragmentManager(),
                    helpQuestion.getQ_service_id());
        } else {
            mViewBind.consultView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread for OpenQQLoginEvent, including the one posted by onBuyVipBtnClick;
     * it only queries isLoginSuccess and changes no state here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qqLogin(OpenQQLoginEvent event) {
        if (event != null) {
            event.isLoginSuccess();
        }
    }

    /**
     * 绑定JS与Native交互接口
     *
     * @param scriptBean
     */
    private void bindJsBridge(WebScriptBean scriptBean) {

        scriptBean.setOnVideoSuccessListener(new WebScriptBean.OnVideoSuccessListener() {
            @Override
            public void onVideoSuccessListener() {
                // Tells the page that the rewarded video finished by calling its
                // nt_video_ad_success function.
                mViewBind.webView.loadUrl("javascript:nt_video_ad_success()");
            }
        });

        scriptBean.setListener(new WebScriptBean.WebH5Interface() {

            @Override
            public void onRightTopShare(final ShareBean shareBean) {
                // The share button is shown and rebound each time, so a click always shares the
                // latest bean; mode 2 also makes the title-bar right button share instead of
                // reload.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 保留分享模式
                        mode = 2;
                        mViewBind.shareButton.setVisibility(View.VISIBLE);
                        mViewBind.shareButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                share(shareBean);
                            }
                        });
                    }
                });
            }

            @Override
            public void goBack() {
                // Finishes the whole screen, unlike the title-bar back, which first steps back
                // through WebView history.
                finish();
            }

            @Override
            public void onShare(final ShareBean shareBean) {
                share(shareBean);
            }

            @Override
            public void onBuyVipBtnClick(BuyVipBean buyVipBean) {
                // A logged-out user gets a login request event instead of the purchase; a
                // logged-in user with a null bean gets an error toast.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    if (buyVipBean != null) {
                        // buyVip reads the title from the bean itself, so the second argument does
                        // not change what is sent to the pay screen.
                        buyVip(buyVipBean, buyVipBean.getTitle());
                    } else {
                        ToastUtils.showCenter("商品信息有问题");
                    }
                } else {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                }
            }

            @Override
            public void loadUrlSuc(final String imgUrl) {
                // Dismissing the loading dialog, whether through the permission failure paths,
                // onError, onComplete or the user, disposes the current save subscription; if no
                // save has subscribed yet, disposable may still hold an earlier one or be null.
                LoadingDialogUtil.show(getActivity(), "分享中...", true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                });
                // When needRequestPermission is true, the save waits for storage permission. The
                // request is made on the UI thread, and a refusal only closes the loading dialog.
                // Otherwise the save starts at once.
                if (DeviceUtil2.needRequestPermission()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new PermissionUtil.RequestPermissionListener() {
                                @Override
                                public void onRequestPermissionSuccess() {
                                    saveBase64Image(imgUrl);
                                }

                                @Override
                                public void onRequestPermissionFailure(List<String> deniedPermissions) {
                                    LoadingDialogUtil.dismiss();
                                }

                                @Override
                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                                    LoadingDialogUtil.dismiss();
                                }
                            });
                        }
                    });

                } else {
                    saveBase64Image(imgUrl);
                }
            }

            @Override
            public void onSupportShare(final ShareBean shareBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 保留分享模式
                        mode = 2;
                        shareWithSupport(shareBean);
                    }
                });
            }

            @Override
            public void onShareText(ShareTextBean shareTextBean) {
                // Type 1 shares the text with QQShareUtils and type 2 with WeChatShareUtils, both
                // with empty image and target URLs. Type 3 opens the text dialog, and any other
                // type does nothing.
                int shareType = shareTextBean.getShareType();
                final String shareText = shareTextBean.getShareText();
                switch (shareType) {
                    case 1:
                        // qq分享
                        QQShareUtils qqShareUtils = new QQShareUtils.Builder()
                                .imgUrl("")
                                .title(shareText)
                                .summary(shareText)
                                .targetUrl("")
                                .build();
                        qqShareUtils.shareTextToQQ(WebViewActivity.this.getActivity());
                        break;
                    case 2:
                        WeChatShareUtils weChatShareUtils = new WeChatShareUtils.Builder()
                                .imgUrl("")
                                .shareText(shareText)
                                .build(getActivity());
                        weChatShareUtils.shareTextToWeChatOrCircle(true);
                        break;
                    case 3:
                        // Only this branch is moved onto the UI thread, because it shows a dialog
                        // fragment.
                        runOnUiThread(() -> {
                            showTextShareDialog(shareText);
                        });
                        break;
                    default:
                        break;
                }
            }

            private void showTextShareDialog(String shareText) {
                // Text-only share: the same string is both the title and the text offered for
                // copying.
                ShareDialog2.Builder builder = new ShareDialog2.Builder()
                        .setTitle(shareText)
                        .setCopyContent(shareText)
                        .setShowWeChat(true)
                        .setSource("活动分享")
                        .setShareTime(System.currentTimeMillis());
                ShareDialog2 dialog = builder.textOnly().build();
                dialog.show(getSupportFragmentManager(), getActivity(), false);
            }
        });
    }


    /**
     * Holds the latest save subscription, set in onSubscribe, so dismissing the loading dialog can
     * stop its result from being delivered.
     */
    private Disposable disposable;


    /**
     * imgUrl is a JSON string whose "url" field holds base64 image data, possibly with a data-URL
     * prefix. The work runs on a computation thread: decode, write to a cache file, emit the path.
     * The observer then opens the image share dialog on the main thread and closes the loading
     * dialog.
     */
    private void saveBase64Image(final String imgUrl) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String url = new JSONObject(imgUrl).optString("url");
                    if (!TextUtils.isEmpty(url)) {
                        // A prefixed value splits into exactly two parts, and only the second is
                        // kept. For example, "data:image/png;base64,XYZ" gives "XYZ". A value with
                        // no comma or with more than one comma is decoded whole.
                        String[] split = url.split(",");
                        if (split.length == 2) {
                            url = split[1];
                        }
                    }
                    // base64转换成byte
                    byte[] bytes = Base64Util.decode(url);

                    // The cache folder under the storage root is created on first use; mkdirs
                    // builds any missing parents too.
                    String cacheDirPath = StorageHelper.PathUtils.getRootPath(true) + "cache";
                    File cacheFileDir = new File(cacheDirPath);
                    if (!cacheFileDir.exists()) {
                        cacheFileDir.mkdirs();
                    }

                    // 缓存到缓存文件下面
                    String imgPath = cacheDirPath + File.separator + "temp.png";
                    try {
                        FileOutputStream fos = new FileOutputStream(imgPath);
                        //创建一个FileOutputStream向指定位置写入文件
                        fos.write(bytes);
                        fos.close();
                        // Success emits the path and then completes. After any onError the emitter
                        // is terminated, so the later onComplete at the end of the block is
                        // ignored by RxJava.
                        emitter.onNext(imgPath);
                    } catch (FileNotFoundException e) {
                        emitter.onError(e);
                    } catch (IOException e) {
                        emitter.onError(e);
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(String value) {
                // Each emitted path goes through saveImage to showImageShareDialog, so the share
                // dialog opens with the freshly written file.
                saveImage(value);
            }

            public void saveImage(String value) {
                showImageShareDialog(value);
            }

            @Override
            public void onError(Throwable e) {
                // The loading dialog is closed and a retry toast shown; onComplete does not run
                // after an error, so this is the only cleanup on that path.
                LoadingDialogUtil.dismiss();
                ToastUtils.show("分享出错了，请稍后重试");
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                LoadingDialogUtil.dismiss();
            }
        });
    }

    /**
     * 显示图片分享Dialog
     *
     * @param imagePath 图片路径
     */
    private void showImageShareDialog(String imagePath) {
        // Image-only share: title, content and link are empty strings, and the third show argument
        // is true here, while the link and text shares pass false.
        ShareDialog2.Builder builder = new ShareDialog2.Builder()
                .setImageUrl(imagePath)
                .setSource("H5图片分享")
                .setTitle("")
                .setContent("")
                .setUrl("")
                .setShowWeChat(true);
        ShareDialog2 dialog = builder.build();
        dialog.show(getSupportFragmentManager(), getActivity(), true);
    }

    /**
     * Passed as the last argument of every startGoldCoinPay call from this screen.
     */
    private String defaultValue = "未知";

    /**
     * A null bean does nothing and an empty goods id shows an error toast; otherwise the pay
     * screen opens with the bean's goods id, title and money.
     */
    public void buyVip(final BuyVipBean buyVipBean, String title) {
        if (buyVipBean != null) {
            String goods_id = buyVipBean.getGoods_id();
            String title1 = buyVipBean.getTitle();
            String money = buyVipBean.getMoney();
            if (!TextUtils.isEmpty(goods_id)) {
                PayDeskActivity.startGoldCoinPay(getActivity(), goods_id, title1, money, defaultValue);
            } else {
                ToastUtils.showCenter("商品信息有问题");
            }
        }
    }

    // 分享网页
    private void share(final ShareBean shareBean) {
        // A bean is shared only when it has a non-empty link; otherwise a data-error toast is
        // shown. The share time is stamped when the dialog is built.
        if (shareBean != null && !TextUtils.isEmpty(shareBean.getUrl())) {
            ShareDialog2.Builder builder = new ShareDialog2.Builder();
            String shareTitle = shareBean.getTitle();
            String shareContent = shareBean.getContent();

            builder.setTitle(shareTitle)
                    .setContent(shareContent)
                    .setCopyContent(shareBean.getCopyContent())
                    .setShowWeChat(shareBean.isShowWeChat())
                    .setUrl(shareBean.getUrl())
                    .setImageUrl(shareBean.getPreviewImageURL())
                    .setSource("活动分享")
                    .setShareTime(System.currentTimeMillis())
                    .build()
                    .show(getSupportFragmentManager(), getActivity(), false);
        } else {
            ToastUtils.show("分享数据出错");
        }
    }

    // 分享网页，点赞入口
    private void shareWithSupport(final ShareBean shareBean) {
        // Same checks and fields as share, plus the bean's support value, shown through
        // showWithSupport.
        if (shareBean != null && !TextUtils.isEmpty(shareBean.getUrl())) {
            ShareDialog2.Builder builder = new ShareDialog2.Builder();
            String shareTitle = shareBean.getTitle();
            String shareContent = shareBean.getContent();

            builder.setTitle(shareTitle)
                    .setContent(shareContent)
                    .setCopyContent(shareBean.getCopyContent())
                    .setShowWeChat(shareBean.isShowWeChat())
                    .setUrl(shareBean.getUrl())
                    .setImageUrl(shareBean.getPreviewImageURL())
                    .setSource("活动分享")
                    .setShareTime(System.currentTimeMillis())
                    .setSupportValue(shareBean.getSupportValue())
                    .build()
                    .showWithSupport(getSupportFragmentManager(), getActivity(), false);
        } else {
            ToastUtils.show("分享数据出错");
        }
    }

    /**
     * 通知页面刷新
     */
    private void refreshPage() {
        // Called from every onResume; the null check guards the binding's WebView before the page
        // function is invoked.
        if (mViewBind.webView != null) {
            mViewBind.webView.loadUrl("javascript:nt_refresh()");
        }
    }

    private WebScriptBean createScriptBean() {
        // A new bridge object per call; initView calls it once and binds that instance under the
        // name Android.
        return new WebScriptBean(getActivity());
    }

    private void initTitleBar() {
        // Shown only when SHOW_BTN was true. The click asks IntentWrapper for its white-list
        // entries and shows a toast when the list is empty; any exception is printed and
        // swallowed.
        mViewBind.protectButton.setVisibility(showShareButton ? View.VISIBLE : View.GONE);

        mViewBind.protectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    List<IntentWrapper> helperAsses =
                            IntentWrapper.whiteListMatters(WebViewActivity.this, "设置壁纸不消失");
                    if (helperAsses.size() == 0) {
                        ToastUtil.show("已开启保护");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        titleBar = new TitleBarItem();
        titleBar.setTitleColor(R.color.font_color_403d43);
        titleBar.setBackgroundColor(R.color.common_white);
        titleBar.setTitle(title);
        titleBar.setLeftIcon(R.mipmap.ic_back);
        // Same test as onClickRightBt, so the icon always matches the action: share for mode 1 or
        // 2, reload otherwise.
        if (mode != 1 && mode != 2) {
            titleBar.setRightIcon(R.drawable.ic_webview_reload);
        } else {
            titleBar.setRightIcon(R.drawable.ic_web_share);
        }
        titleBarConfig.setTitleBarItem(titleBar);
        // Routes bar clicks to onClickLeftBt and onClickRightBt, which this class implements
        // through TitleBarClickListener.
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);

        // The close button calls onBackPressed directly, so it leaves or backs out of the screen
        // without walking WebView history; onPageFinished shows it only when there is history.
        mViewBind.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /***
     * 初始化文件下载的监听
     */
    private void initDownloadListener() {
        // Except in mode 3, a download link is handed to whatever app handles ACTION_VIEW for it;
        // in mode 3 the event is only logged.
        mViewBind.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String imgUrl, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                LogUtils.debug("onDownloadStart", "imgUrl:" + imgUrl);
                LogUtils.debug("onDownloadStart", "userAgent:" + userAgent);
                LogUtils.debug("onDownloadStart", "contentDisposition:" + contentDisposition);
                LogUtils.debug("onDownloadStart", "mimetype:" + mimetype);

                if (mode != 3) {
                    Uri uri = Uri.parse(imgUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

    }

    private void initChromeClient() {
        mViewBind.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; a later value below 100, such as when the next page
                // starts loading, shows it again and sets the new value.
                if (newProgress == 100) {
                    mViewBind.progressBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == mViewBind.progressBar.getVisibility()) {
                        mViewBind.progressBar.setVisibility(View.VISIBLE);
                    }
                    mViewBind.progressBar.setProgress(newProgress);
                }
            }

            /**
             * 选择文件
             * @param webView  WebView
             * @param filePathCallback ValueCallback<Uri[]>
             * @param fileChooserParams  WebChromeClient.FileChooserParams
             * @return boolean
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                // The callback is stored for onActivityResult. Returning true tells the WebView
                // that the app will answer it, with a result or with null.
                WebViewActivity.this.filePathCallback = filePathCallback;
                LogUtils.print("onShowFileChooser: 被调用几次？");
                FileChooserUtils.openChooser(WebViewActivity.this);
                return true;
            }


            /**
             * 选择文件，单个回调
             */
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                super.openFileChooser(uploadMsg, acceptType, capture);
                // Older single-file path: the callback is stored in uploadMessage and answered
                // through the same chooser and result handling.
                uploadMessage = uploadMsg;
                FileChooserUtils.openChooser(WebViewActivity.this);
            }

            /**
             * 获取标题
             */
            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                // Empty titles are ignored, and titles containing .jpg or .png leave the bar
                // unchanged, so the previous title stays.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (s.contains(".jpg") || s.contains(".png")) {
                } else {
                    titleBar.setTitle("" + s);
                }
            }
        });
    }

    private void initWebViewClient() {
        mViewBind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String imgUrl) {
                LogUtils.info(logTag, "shouldOverrideUrlLoading() ;imgUrl=" + imgUrl);
                if (imgUrl.startsWith("http")) {
                    return false;
                }
                if (imgUrl.startsWith("weixin:")) {
                    // If no app handles the scheme, only a toast is shown; true is returned either
                    // way, so the WebView never tries to load it.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgUrl));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show("请检查是否安装微信客户端");
                    }
                    return true;
                }


                if (imgUrl.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgUrl));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show("请检查是否安装支付宝客户端");
                    }
                    return true;
                }


                if (imgUrl.startsWith("mqqapi")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imgUrl));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show("请检查是否安装QQ客户端");
                    }
                    return true;
                }

                // Each of these prefixes goes to openExternalUrl, which always reports the URL as
                // handled.
                if (imgUrl.startsWith("snssdk1128")
                        || imgUrl.startsWith("kwai")
                        || imgUrl.startsWith("xhsdiscover")
                        || imgUrl.startsWith("sinaweibo")
                        || imgUrl.startsWith("orpheus")
                        || imgUrl.startsWith("bilibili")
                        || imgUrl.startsWith("tenvideo2")
                        || imgUrl.startsWith("iqiyi")
                        || imgUrl.startsWith("tmall")
                        || imgUrl.startsWith("pinduoduo")
                        || imgUrl.startsWith("qmkege")
                        || imgUrl.startsWith("snssdk143")
                        || imgUrl.startsWith("qqmusic")) {
                    return openExternalUrl(imgUrl);
                }

                if (imgUrl.startsWith("wtloginmqq:")) {
                    try {
                        // The URL is parsed as an intent URI, pinned to one package with the
                        // BROWSABLE category, and started for a result.
                        Intent intent = Intent.parseUri(imgUrl, Intent.URI_INTENT_SCHEME);
                        intent.setPackage("com.tencent.mobileqq");
                        intent.addCategory("android.intent.category.BROWSABLE");
                        startActivityForResult(intent, 11101);
                    } catch (Exception e) {
                        ToastUtils.show("请检查是否安装QQ客户端");
                    }

                    // The screen finishes two seconds later whether the launch worked or not.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, imgUrl);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The close button becomes visible only once there is history to skip; INVISIBLE
                // keeps its space in the layout.
                mViewBind.progressBar.setVisibility(View.GONE);
                if (mViewBind.webView.canGoBack()) {
                    mViewBind.closeButton.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.closeButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Pages with a certificate error stop loading, and the user is not asked whether
                // to continue.
                sslErrorHandler.cancel();// 证书校验失败时不继续加载
            }
        });
    }

    @Override
    protected void initViewModel() {
        // First load of the address worked out in initData and loadUrlFromIntent.
        mViewBind.webView.loadUrl(url);
    }

    /**
     * 打开应用外部的url
     *
     * @param url
     * @return boolean
     */
    private boolean openExternalUrl(String url) {
        // Returns true even when startActivity throws, so the WebView never tries to load the
        // custom scheme itself.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onClickLeftBt(View view) {

        // Mirrors the hardware back key: history first, then leave.
        if (mViewBind.webView.canGoBack()) {
            mViewBind.webView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            onBackPressed();
        }

    }

    @Override
    public void onClickRightBt(View view) {
        // Reload unless mode is 1 or 2. When sharing, shareWebPage runs the capture after
        // permission is granted; otherwise the capture runs now. The capture tries the X5
        // whole-page snapshot, then capturePicture, then drawing the view, and the first non-empty
        // path is shared.
        if (mode != 1 && mode != 2) {
            mViewBind.webView.reload();
        } else {
            if (DeviceUtil2.needRequestPermission()) {
                shareWebPage();
            } else {
                String currentPagePath = captureX5Snapshot(mViewBind.webView);
                if (TextUtils.isEmpty(currentPagePath)) {
                    currentPagePath = capturePicture(mViewBind.webView);
                }
                if (TextUtils.isEmpty(currentPagePath)) {
                    currentPagePath = captureFullPage();
                }
                shareToQQ(currentPagePath);
            }
            // Logged once per share click, even while the permission request is still pending or
            // is later refused.
            EventTracker.onEvent("CLICK_KEY_WORD_SHARE");
        }
    }

    /**
     * @param currentPagePath QQ分享
     */
    private void shareToQQ(String currentPagePath) {
        // An empty path means every capture failed, so nothing is shared; the result listener does
        // nothing for any outcome.
        if (!TextUtils.isEmpty(currentPagePath)) {
            QQShareUtils qqShareUtils;
            qqShareUtils = new QQShareUtils.Builder()
                    .title("小精灵分享")
                    .imgUrl(currentPagePath)
                    .targetUrl("")
                    .summary("小精灵分享")
                    .build();
            qqShareUtils.share2QQ(this, true, new IUiListener() {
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
        }
    }

    public void shareWebPage() {
        // Only success is handled here; what happens on refusal is left to
        // RequestPermissionSuccessListener.
        PermissionHelper.INSTANCE.requestStoragePermission(this.getActivity(), new RequestPermissionSuccessListener(getActivity()) {

            /**
             * 成功
             */
            @Override
            public void onRequestPermissionSuccess() {

                String currentPagePath = captureX5Snapshot(mViewBind.webView);
                if (TextUtils.isEmpty(currentPagePath)) {
                    currentPagePath = capturePicture(mViewBind.webView);
                }
                if (TextUtils.isEmpty(currentPagePath)) {
                    currentPagePath = captureFullPage();
                }

                shareToQQ(currentPagePath);
            }
        });
    }

    private String captureFullPage() {
        // Height is the content height scaled and rounded, for example 801 × 1.5 = 1201.5, plus
        // 0.5 gives 1202; width is the view's on-screen width.
        float scale = this.mViewBind.webView.getScale(); //Webview的缩放倍数
        Bitmap bitmap = Bitmap.createBitmap(this.mViewBind.webView.getWidth()
                , (int) (this.mViewBind.webView.getContentHeight() * scale + 0.5)
                , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.mViewBind.webView.draw(canvas);

        String currentPagePath = null;
        try {
            // All three captures write share_web.jpg under the storage root, so each capture
            // overwrites the last; this one uses JPEG quality 70.
            currentPagePath = StorageHelper.PathUtils.getRootPath(true) + "share_web.jpg";
            FileOutputStream out = new FileOutputStream(currentPagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.close();
            bitmap.recycle();
        } catch (Exception e) {
            EventReporter.tag("WEB_VIEW").error(e.getMessage());
        }
        return currentPagePath;
    }

    public String captureX5Snapshot(WebView webView) {
        // The bitmap is sized to the unscaled content size in RGB_565. Without the X5 extension
        // the method returns null so the caller falls back; with it the whole page is drawn and
        // saved at JPEG quality 100.
        @SuppressWarnings("deprecation")
        Bitmap webViewBitmap = Bitmap.createBitmap(webView.getContentWidth(),
                webView.getContentHeight(), Bitmap.Config.RGB_565);
        android.graphics.Canvas canvas = new android.graphics.Canvas(webViewBitmap);
        if (null != webView.getX5WebViewExtension()) {
            webView.getX5WebViewExtension().snapshotWholePage(canvas, false, false);

            String currentPagePath = null;
            try {
                currentPagePath = StorageHelper.PathUtils.getRootPath(true) + "share_web.jpg";
                FileOutputStream out = new FileOutputStream(currentPagePath);
                webViewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                webViewBitmap.recycle();
            } catch (Exception e) {
                EventReporter.tag("WEB_VIEW").error(e.getMessage());
            }
            return currentPagePath;
        }
        return null;
    }

    /**
     * The Picture's own size is used. A zero width or height skips writing and returns null, which
     * sends onClickRightBt on to captureFullPage.
     */
    private String capturePicture(WebView webView) {
        String currentPagePath = null;
        try {
            Picture picture = webView.capturePicture();
            int width = picture.getWidth();
            int height = picture.getHeight();

            if (width > 0 && height > 0) {
                Bitmap webViewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(webViewBitmap);
                picture.draw(canvas);

                currentPagePath = StorageHelper.PathUtils.getRootPath(true) + "share_web.jpg";
                FileOutputStream out = new FileOutputStream(currentPagePath);
                webViewBitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                out.close();
                webViewBitmap.recycle();
            }
        } catch (Exception e) {
            EventReporter.tag("WEB_VIEW").error(e.getMessage());
        }
        return currentPagePath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 110 uses the path left in FileChooserUtils.filePath, 111 and 112 read the Uri in
        // the result Intent, 113 cancels, and other codes are ignored.
        switch (requestCode) {

            case 110:
                handleFileChooserResultCode(resultCode);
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
    }

    /**
     * The multi-file callback is checked first. With no Uri, because of a null Intent or a result
     * that is not OK, null is delivered and the field cleared. On success the Uri becomes a file
     * path, is sent as a file Uri and is kept in FileChooserUtils.filePath, and the field stays
     * set.
     */
    private void handleFileChooserResult(int resultCode, Intent data) {
        if (filePathCallback != null) {
            Uri uri = null;
            if (null != data && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            if (uri != null) {
                String filePath = UriPathUtils.getPath(this, uri);
                Uri newUri = Uri.fromFile(new File(filePath));
                filePathCallback.onReceiveValue(new Uri[]{newUri});
                FileChooserUtils.filePath = filePath;
                LogUtils.info("onShowFileChooser", "onActivityResult: " + filePath);
            } else {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        } else if (uploadMessage != null) {
            Uri uri = null;
            if (null != data && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            if (uri != null) {
                String filePath = UriPathUtils.getPath(this, uri);
                Uri newUri = Uri.fromFile(new File(filePath));
                uploadMessage.onReceiveValue(newUri);
                LogUtils.info("onShowFileChooser", "onActivityResult: " + filePath);
            } else {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    /**
     * Same order and null handling as handleFileChooserResult, but the file comes from the path
     * already stored in FileChooserUtils.filePath instead of the result Intent.
     */
    private void handleFileChooserResultCode(int resultCode) {
        if (filePathCallback != null) {
            if (resultCode == RESULT_OK) {
                String filePath = FileChooserUtils.filePath;
                Uri uri = Uri.fromFile(new File(filePath));
                filePathCallback.onReceiveValue(new Uri[]{uri});
                LogUtils.info("onShowFileChooser", "onActivityResult: " + filePath);
            } else {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        } else if (uploadMessage != null) {
            if (resultCode == RESULT_OK) {
                String filePath = FileChooserUtils.filePath;
                Uri uri = Uri.fromFile(new File(filePath));
                uploadMessage.onReceiveValue(uri);
                LogUtils.info("onShowFileChooser", "onActivityResult: " + filePath);
            } else {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    /**
     * Here the single-file callback is answered before the multi-file one; only one of the two
     * gets null per call.
     */
    private void cancelFileChooser() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Child views are removed and timers resumed before destroy; both null checks cover
        // teardown when the binding or its WebView was never created.
        if (mViewBind != null) {
            if (mViewBind.webView != null) {
                mViewBind.webView.removeAllViews();
                mViewBind.webView.resumeTimers();
                mViewBind.webView.destroy();
            }
        }
        EventBus.getDefault().removeStickyEvent("OpenQQLoginEvent");
        super.onDestroy();
    }

    /**
     * Non-null means question mode; read by initData and initQuestionView.
     */
    private HelpQuestionBean helpQuestion;

    /**
     * Looked up once, when the dialog is first built, and reused afterwards.
     */
    TextView downloadButton = null;
    TextView cancelButton = null;

    // 弹出保存图片菜单
    private void showDownloadDialog(final String imgUrl) {
        if (downloadDialog == null) {
            downloadDialog = new BottomSheetDialog(this);
            downloadDialog.setContentView(R.layout.pop_webview_download_image);

            downloadButton = (TextView) downloadDialog.findViewById(R.id.tv_download);
            cancelButton = (TextView) downloadDialog.findViewById(R.id.tv_cancel);
        }
        if (downloadButton != null) {
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 退出底部菜单
                    if (downloadDialog != null && downloadDialog.isShowing()) {
                        downloadDialog.cancel();
                    }

                    downloadImage(imgUrl);
                }
            });
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 退出底部菜单
                    if (downloadDialog != null && downloadDialog.isShowing()) {
                        downloadDialog.cancel();
                    }
                }
            });
        }

        // Shows the same dialog instance each time; the button lookups above may be null if the
        // layout lacks those ids.
        downloadDialog.show();
    }

    /**
     * 下载图片
     */
    private void downloadImage(String targetUrl) {
        // Passes the activity, 7, the image URL and true to ImageSaveHelper, which does the
        // saving.
        ImageSaveHelper.getInstance().saveImage(WebViewActivity.this,
                7, targetUrl, true);
    }

    private void initEmpty() {
    }

    @Override
    public boolean isRegisteredEventBus() {
        // qqLogin only receives events while this activity is registered with EventBus; this
        // returns true for every instance.
        return true;
    }
}
