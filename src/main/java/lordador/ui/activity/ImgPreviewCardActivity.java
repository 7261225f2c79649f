/*
 * Shows a list of image URLs passed in by intent. For image type 4 it lays them out as a stack of
 * cards, with an index counter and caption text. The download button saves the current image,
 * while the counted quick-download path saves every image on a background thread behind a
 * cancellable progress dialog; on Android M and above both paths first pass a storage-permission
 * request, and fromQuickDown carries the choice across that callback. A successful single save may
 * show a full-screen ad, whose loader and data then gate the native-ad callbacks near the end of
 * the class, and a banner ad is requested at start. Two Handler subclasses receive card-position
 * messages from the stack widgets and keep currentIndex, the counter text and the stack layout in
 * step.
 */
package lordador.ui.activity;

import com.pelletia.library.utils.PermissionUtil;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActImagepreviewCardBinding;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.common.StorageHelper.PathUtils;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.ntadsdk.itr.BannerAdCallBack;
import com.valmevik.ntadsdk.itr.ScreenAdCallBack;
import com.valmevik.ntadsdk.manager.BannerAdManager;
import com.valmevik.ntadsdk.manager.ScreenAdManager;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import cn.valmevik.bubble.util.PreferenceHelper;

import lordador.ui.adapter.FragmentTabAdapter;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.MediaScannerHelper;
import talvilia.lib.utils.display.DensityUtils;
import talvilia.lib.utils.imageloader.ImageLoaderUtils;

import lordador.app.utils.ImageSaveUtils;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.dialog.ShareDialog2;
import lordador.ui.dialog.LoginDialogHelper;
import lordador.ui.util.ImageSaveHelper;
import lordador.ui.widget.cartpreview.StackCardAdapter;
import lordador.ui.widget.cartpreview.StackConfig;
import lordador.ui.widget.cartpreview.StackLayoutManager;
import lordador.utils.NTAdShowUtil;
import lordador.utils.ShowAdUtils;

import find.util.AdHelper;
import find.util.LoadingDialogUtil;

import home.utils.StatisticsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 图片预览类
 */
public class ImgPreviewCardActivity extends AppBaseActivity<ActImagepreviewCardBinding, AppBaseRxViewModel> implements View.OnClickListener, ShowAdUtils.OnShowAdListener {
    /**
     * Used as the log tag in the native-ad callbacks below.
     */
    private static final String className = ImgPreviewCardActivity.class.getSimpleName();

    private String fromView;
    /**
     * The default of 1 matches the fallback in initData. Only value 4 builds the card stack, and
     * values 0, 1 and 4 each choose a statistics label in the download click.
     */
    private int imgType = 1;
    private String explain;
    /**
     * Incoming URLs. For type 4, initView reverses this list in place to feed the stack, so from
     * then on its order is the reverse of pageUrls.
     */
    private List<String> albumList = new ArrayList<>();
    private int previewIndex = 0;
    FragmentTabAdapter pagerAdapter;
    private ValueAnimator animator;
    /**
     * True while the top and bottom bars are shown. It flips only when the slide animation ends,
     * so each run of the animator reads it to choose its direction.
     */
    private boolean barVisible = true;
    /**
     * Index into pageUrls, not albumList, of the image that download and share act on. It starts
     * at previewIndex and is later set by PositionHandler.
     */
    private int currentIndex = 0;
    private Handler handler = new Handler();
    private BannerAdManager bannerAdManager;
    private AdDataBean2018.DataBean adData;
    private ScreenAdManager screenAdManager;
    /**
     * Subscription of the running download-all job, kept so that a dialog cancel or onDestroy can
     * stop it between images.
     */
    private Disposable disposable;

    /**
     * Holds the incoming order of the URLs, unaffected by the in-place reverse of albumList.
     */
    private List<String> pageUrls = new ArrayList<>();

    /**
     * Set in onClick before the permission request, because the permission callback in
     * checkPermissionAndDownload only reads this field to decide between one image and all images.
     */
    private boolean fromQuickDown = false;
    private AdHelper adLoader;
    private StackCardAdapter stackAdapter;
    StackConfig stackConfig = new StackConfig();
    private StackLayoutManager stackLayoutManager;
    private PositionHandler positionHandler = new PositionHandler();
    /**
     * Last stack position received by PositionHandler; share uses it to index albumList for its
     * log line.
     */
    private int position = 0;
    private ScrollHandler scrollHandler = new ScrollHandler();

    @Override
    protected int getLayoutId() {
        return R.layout.act_imagepreview_card;
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Packs the arguments into extras under the keys that initData reads back. The NEW_TASK flag
     * lets a non-activity context start this screen.
     */
    public static void start(Context context, String fromView, int imgType, List<String> albumList,
                             int previewIndex, String explain) {
        Intent intent = new Intent(context, ImgPreviewCardActivity.class);
        intent.putExtra("from_view", fromView);
        // The list must really be an ArrayList, or this cast throws ClassCastException.
        intent.putStringArrayListExtra("albumList", (ArrayList<String>) albumList);
        intent.putExtra("img_type", imgType);
        intent.putExtra("preview_index", previewIndex);
        intent.putExtra("tvExplain", explain);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        fromView = getIntent().getStringExtra("from_view");
        imgType = getIntent().getIntExtra("img_type", 1);
        albumList = getIntent().getStringArrayListExtra("albumList");
        previewIndex = getIntent().getIntExtra("preview_index", 0);
        explain = getIntent().getStringExtra("tvExplain");
        // The displayed image begins at the requested preview index until a card-position message
        // replaces it.
        currentIndex = previewIndex;
        // The albumList extra is required here; a missing extra leaves albumList null and addAll
        // then throws.
        pageUrls.addAll(albumList);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // Requests the banner ad first; the request goes ahead whatever the permission result.
        checkPermissionThenLoadAd();
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        if (imgType == 4) {
            mViewBind.tvExplain.setVisibility(View.VISIBLE);
            mViewBind.tvExplain.setText(explain);
            mViewBind.tvIndex.setVisibility(View.VISIBLE);
            // The counter starts at the first card, e.g. "1/5" for five images, whatever
            // previewIndex was.
            mViewBind.tvIndex.setText("1/" + albumList.size());
            //卡片式预览
            int maxVisibleItems = albumList.size() - 1;
            stackConfig.scaleRatio = 0.8f;
            stackConfig.alphaRatio = 0.4f;
            stackConfig.maxStackCount = maxVisibleItems;
            stackConfig.stackPosition = maxVisibleItems;
            stackConfig.space = 3;
            // Reversed before it reaches the adapter, so the adapter's order is the opposite of
            // pageUrls; PositionHandler converts positions back.
            Collections.reverse(albumList);
            // The stack widgets get the two handlers, which post position (55) and refresh (996)
            // messages back to this activity.
            stackLayoutManager = new StackLayoutManager(stackConfig, positionHandler, mViewBind.rvCards);
            mViewBind.rvCards.setLayoutManager(stackLayoutManager);
            stackAdapter = new StackCardAdapter(albumList, scrollHandler, mViewBind.ivPreview);
            mViewBind.rvCards.setAdapter(stackAdapter);
        }
        setupSlideAnimation();
        mViewBind.tvDown.setOnClickListener(this);
        mViewBind.btnBack.setOnClickListener(this);
        mViewBind.tvShare.setOnClickListener(this);
        mViewBind.tvCopyText.setOnClickListener(this);
        mViewBind.tvQuickDown.setOnClickListener(this);
        mViewBind.ivCloseAd.setOnClickListener(this);
        // Sends the exposure events once on open; PositionHandler sends them again on each card
        // change.
        reportExposure();
    }

    /**
     * Reports the screen exposure with fromView as source, plus a labelled preview count.
     */
    private void reportExposure() {
        EventTracker.track("Material_049",
                EventParams.ofSource(fromView));

        EventTracker.track("Material_050",
                EventParams.ofLabel("心情图预览数"));
    }

    /**
     * Shows the 1-based card number over the total, e.g. "3/5".
     */
    private void setIndexText(int currentIndex){
        mViewBind.tvIndex.setText(currentIndex + "/" + albumList.size());
    }

    /**
     * Builds, but does not start, a 300 ms animator from 0 to 1 that slides the top bar and the
     * download button by changing their margins on each frame.
     */
    private void setupSlideAnimation() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();

                RelativeLayout.LayoutParams topParam = (RelativeLayout.LayoutParams) mViewBind.rlTop.getLayoutParams();
                LinearLayout.LayoutParams bottomParam = (LinearLayout.LayoutParams) mViewBind.tvDown.getLayoutParams();
                // Hiding pushes the bars off screen by their height plus 50 dp on top and plus 100
                // dp below. For example, a 60 px top bar at 3x density reaches a top margin of
                // -(60 + 150) * 0.5 = -105 at the halfway frame. Showing uses positive margins
                // with 50 dp and 30 dp.
                if (barVisible) {
                    topParam.setMargins(0, (int) ((-topParam.height - DensityUtils.dp2px(getActivity(), 50)) * v), 0, 0);
                    bottomParam.setMargins(0, 0, 0, (int) ((-bottomParam.height - DensityUtils.dp2px(getActivity(), 100)) * v));
                } else {
                    topParam.setMargins(0, (int) ((topParam.height + DensityUtils.dp2px(getActivity(), 50)) * v), 0, 0);
                    bottomParam.setMargins(0, 0, 0, (int) ((bottomParam.height + DensityUtils.dp2px(getActivity(), 30)) * v));
                }

                mViewBind.rlTop.setLayoutParams(topParam);
                mViewBind.tvDown.setLayoutParams(bottomParam);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The direction flips only after a full run, so the next run reverses this one.
                barVisible = !barVisible;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_share:
                //分享
                share();
                break;
            case R.id.iv_close_ad:
                mViewBind.llAd.setVisibility(View.GONE);
                break;
            case R.id.tv_down:
                // Cleared so that the permission callback saves only the current image.
                fromQuickDown = false;
                //下载
                if (DeviceUtil2.isAboveM()) {
                    checkPermissionAndDownload();
                } else {
                    download(false);
                }
                // Statistics are sent when the button is tapped, before the permission result or
                // the save outcome is known.
                switch (imgType) {
                    case 0:
                        //美图
                        StatisticsUtils.onEvent(fromView + "美图");
                        break;
                    case 1:
                        //头像
                        StatisticsUtils.onEvent(fromView + "头像");
                        break;
                    case 4:
                        StatisticsUtils.onEvent(fromView + "文字图");
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_quick_down:
                fromQuickDown = true;
                // Number of quick downloads used so far, kept in preferences so that it survives
                // restarts.
                int quickDownTime = PreferenceHelper.getInstance("V2018_CONFIG_NAME").getInt("QUICK_DOWN_TIMES_KEY", 0);
                // Counts 0 to 3 pass freely, so the first four quick downloads run for anyone.
                // From the fifth on, only a logged-in VIP proceeds; a logged-in non-VIP gets the
                // VIP dialog, and a logged-out user gets a login request.
                if (quickDownTime > 3) {
                    if (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().IsVIP()) {
                        quickDownload(quickDownTime);
                    } else {
                        if (UserInfoSPUtils.getInstance().isLogin()) {
                            LoginDialogHelper.showVipDialog((Context) getActivity(), "头像壁纸_极速下载");
                        } else {
                            // Posted as a sticky event so that a subscriber registering after this
                            // post still receives it.
                            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                        }
                    }
                } else {
                    quickDownload(quickDownTime);
                }
                break;
            case R.id.tv_copy_text:
                //复制文字
                copyText();
                StatisticsUtils.onEvent(fromView + "复制文字图文字");
                break;
            default:
                break;
        }

    }

    //极速下载
    private void quickDownload(int quickDownTime) {
        // The counter is raised before the permission request, so a denied or failed download
        // still uses up one quick download.
        PreferenceHelper.getInstance("V2018_CONFIG_NAME").putInt("QUICK_DOWN_TIMES_KEY", quickDownTime + 1);

        //下载
        if (DeviceUtil2.isAboveM()) {
            checkPermissionAndDownload();
        } else {
            download(true);
        }
    }

    /**
     * 下载：极速下载时下载全部图片，否则下载当前图片
     */
    public void download(boolean isQuickDown) {
        // The quick path saves all of pageUrls and reports its own statistics instead of the
        // single-image ones.
        if (isQuickDown) {
            //极速下载
            downloadAll();
            reportSaveStats();
            return;
        }
        String urlPath;
        // Resolves the current pageUrls entry through getZoneDns, as share does, before saving.
        urlPath = ImgClassSPUtils.getInstance().getZoneDns(pageUrls.get(currentIndex));
        //下载图片
        ImageSaveHelper.getInstance().saveImage(getActivity(), 4, urlPath, isQuickDown, "找图_首页_心情图ICON", new ImageSaveHelper.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String fileName, String filePath, int imageType, boolean isQuickDown) {
                // A successful save is the only thing that may start the full-screen ad, which in
                // turn sets adLoader and adData for the ad callbacks.
                showScreenAd(filePath);
                ToastUtils.showShort("下载成功");
            }

        });
        // Runs right after the save starts, not in the success callback, so failed saves are
        // counted too.
        reportDownloadClick();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Switches the screen ad off whenever the activity leaves the foreground.
        if (screenAdManager != null) {
            screenAdManager.switchScreenAd(false);
        }
    }

    private void showScreenAd(String filePath) {
        // A new loader is built for every successful save, with that file's path. The callbacks
        // below read whatever adLoader and adData are current.
        adLoader = new AdHelper(this, "找图_首页_心情图ICON", filePath);
        adData = adLoader.getAdData();
        // Stops here when NTAdShowUtil rules the download ad out, given the app start time and
        // download count from the loader.
        if (NTAdShowUtil.notShowDownloadAd(adData, adLoader.getAppStartTime(), adLoader.getDownloadCount())) {
            return;
        }
        screenAdManager = new ScreenAdManager();
        // Switched on before showing; onPause and onDestroy switch it off again.
        screenAdManager.switchScreenAd(true);
        screenAdManager.showScreenAd(getActivity(), "276", new ScreenAdCallBack() {

            @Override
            public void onScreenAdShow() {
                // Records the show with the loader so that its later counts include this ad.
                adLoader.recordAdShow();
                LogUtils.info("ad_debug", "onScreenAdShow");
            }

            @Override
            public void onScreenAdError(String s) {
                LogUtils.info("ad_debug", "onScreenAdError msg : " + s);
            }

            @Override
            public void onScreenAdClose() {
                LogUtils.info("ad_debug", "onScreenAdClose");
            }

            @Override
            public boolean onScreenAdClicked(String code, String msg, boolean ntClick, boolean hasReward) {
                LogUtils.info("ad_debug", "onScreenAdClicked");
                return false;
            }
        });

    }

    /**
     * 下载点击埋点
     */
    private void reportDownloadClick() {
        EventTracker.track("Material_031", EventParams.ofSource("找图_首页_心情图ICON"));
        // 图片下载统计事件
        EventTracker.track("Material_033", EventParams.ofSource("找图_首页_心情图ICON"));
        EventTracker.track("Material_048",
                EventParams.ofLabel("心情图下载数"));
    }

    /**
     * 极速下载统计
     */
    private void reportSaveStats() {
        EventTracker.track("Material_032", EventParams.ofSource("找图_首页_心情图ICON"));
        // 图片下载统计事件
        EventTracker.track("Material_033", EventParams.ofSource("找图_首页_心情图ICON"));
        EventTracker.track("Material_048",
                EventParams.ofLabel("心情图下载数"));
    }


    private void downloadAll() {
        // The dialog is cancellable, and a cancel disposes the subscription below.
        final ProgressDialog progressDialog = LoadingDialogUtil.showLoading(getActivity(), "下载中...", true);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Guarded so that a cancel after the job finished or was already disposed does
                // nothing.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                int result = 0;
                for (String picPath : pageUrls) {
                    // Checked before each image, so a cancel stops the loop before the next
                    // download, though the image already in progress still finishes.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    String urlPath = ImgClassSPUtils.getInstance().getZoneDns(picPath);
                    String filePath = cacheImageToDir(urlPath);
                    // The first image that fails ends the whole run with an error; images saved
                    // before it stay on disk.
                    if (TextUtils.isEmpty(filePath)) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception("下载失败"));
                        }
                        return;
                    }
                    result++;
                    // Emits the running count of saved images, e.g. 1, 2, 3 for three images.
                    emitter.onNext(result);
                }
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the cancel listener and onDestroy can stop the job.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object integer) {
                        updateProgress((Integer) integer);
                    }

                    public void updateProgress(Integer integer) {
                        // Shows the count against pageUrls.size(), for example 2 of 5.
                        progressDialog.setMessage(String.format(Locale.CHINA, "已下载 %d/%d", integer, pageUrls.size()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the exception's message, which is the failure text set in the
                        // loop.
                        ToastUtils.showShort(e.getMessage());
                        LoadingDialogUtil.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        ToastUtil.show("下载完成");
                        LoadingDialogUtil.dismiss();
                    }
                });

    }

    /**
     * Saves one image into IMAGE_DIR under the storage root and returns its absolute path, or an
     * empty string on any failure.
     */
    public String cacheImageToDir(String urlPath) {
        String folder = ImageSaveUtils.IMAGE_DIR;
        String fileDirPath = PathUtils.getRootDir(true) + folder;
        String fileName = getFileName(urlPath);
        // An empty derived name falls back to the current time in milliseconds, so the same image
        // can be saved under different names.
        return downloadImage(urlPath, fileDirPath, TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName);
    }

    /**
     * Takes the text between the last slash and the last dot, so ".../img/abc123.png" gives
     * "abc123". If there is no slash, or no dot after the last slash, it returns an empty string and cacheImageToDir
     * falls back to the current time in milliseconds.
     */
    private String getFileName(String url) {
        if (!TextUtils.isEmpty(url)) {
            int index = url.lastIndexOf("/");
            int end = url.lastIndexOf(".");
            if (index > -1 && end > index) {
                return url.substring(index + 1, end);
            }
        }
        return "";
    }

    /**
     * Fetches the image through Glide's cache as a file, then copies it into fileDirPath under
     * fileName plus the suffix that ImageLoaderUtils finds for it. Returns the new path, or an
     * empty string when storage is unavailable, the URL is empty, or any step throws.
     */
    public String downloadImage(String url, String fileDirPath, String fileName) {
        if (!PathUtils.isExternalStorageAvailable()) {
            return "";
        }
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        InputStream is = null;
        OutputStream os = null;
        try {
            // Integer.MIN_VALUE is Glide's original-size value. get() blocks until the file is
            // ready, so this must run off the main thread, as in downloadAll.
            File file = Glide.with(getActivity())
                    .asFile()
                    .load(url)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();

            if (file != null && file.exists()) {

                File fileDir = new File(fileDirPath);
                if (!fileDir.exists()) {
                    // Creates only the last folder level; the root from PathUtils must already
                    // exist.
                    fileDir.mkdir();
                }
                File fileResult = new File(fileDir, fileName + ImageLoaderUtils.getImageSuffix(file.getAbsolutePath()));
                // An existing file with the same name is returned as is, without copying, so
                // repeat saves of one URL reuse the first file.
                if (fileResult.exists()) {
                    return fileResult.getAbsolutePath();
                }

                is = new FileInputStream(file);
                os = new FileOutputStream(fileResult);
                // Copies in 1 KB chunks until read returns no more bytes.
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) > 0) {
                    os.write(buffer, 0, len);
                }
                // Asks the media scanner to index the new file so that it shows up in galleries;
                // nothing waits for the scan.
                new MediaScannerHelper(getActivity(), fileResult, new MediaScannerHelper.OnScanFinishListener() {
                    @Override
                    public void onScanFinish() {
                    }
                });
                return fileResult.getAbsolutePath();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                if (is != null) {
                    is.close();
                    if (os != null) {
                        os.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 复制文字
     */
    private void copyText() {
        // From API 11 the caption goes in as a plain-text ClipData; older versions use the
        // deprecated setText.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text", explain));
        } else {
            android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(explain);
        }
        showCopySuccessToast();
    }

    private void showCopySuccessToast() {
        ToastUtil.show("复制成功，粘贴即可使用");
    }

    /**
     * 保存美图前需要权限检查
     */
    public void checkPermissionAndDownload() {
        // download runs only when the permission is granted, and then reads fromQuickDown to
        // choose the path.
        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                download(fromQuickDown);
            }
        });
    }

    /**
     * 分享
     */
    public void share() {
        // Logs the resolved URL at stack position in albumList; the share itself below uses
        // pageUrls at currentIndex.
        Log.i("share_debug", ImgClassSPUtils.getInstance().getZoneDns(albumList.get(position)));
        String shareImgUrl = pageUrls.get(currentIndex);
        String shareUrl = "";
        // A URL that starts with "http" is encoded and appended to the share page address; any
        // other value gets a leading slash first. An empty URL leaves shareUrl empty.
        if (!TextUtils.isEmpty(shareImgUrl)) {
            if (shareImgUrl.startsWith("http")) {
                shareUrl = "http://share.example/qzoneass/share?url=" + Uri.encode(shareImgUrl);
            } else {
                shareUrl = "http://share.example/qzoneass/share?url=/" + Uri.encode(shareImgUrl);
            }
        }

        // The link goes to the share page, while the preview image goes through getZoneDns.
        ShareDialog2 shareDialog2 = new ShareDialog2.Builder()
                .setContent("这么好看的图，我想到的就是你。喜欢的话，给我回一个DD哟")
                .setTitle("一般我才不分享的美图")
                .setUrl(shareUrl)
                .setImageUrl(ImgClassSPUtils.getInstance().getZoneDns(shareImgUrl))
                .setSource("心情图片")
                .build();
        shareDialog2.show(getSupportFragmentManager(), this, false);
    }


    @Override
    public void onDestroy() {
        // Releases the banner and screen ads, drops the sticky login event, and stops any
        // download-all job still running.
        super.onDestroy();
        if (bannerAdManager != null) {
            bannerAdManager.destory();
        }
        if (screenAdManager != null) {
            screenAdManager.switchScreenAd(false);
            screenAdManager = null;
        }
        EventBus.getDefault().removeStickyEvent("LoginSucceedEvent");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Moves the stack so that it shows the card at the given adapter position. With five images,
     * position 1 gives stackPosition 5 - 1 - 1 = 3.
     */
    private void refreshStack(int position) {
        stackConfig.stackPosition = albumList.size() - 1 - position;
        // A new layout manager is built with the updated config instead of changing the current
        // one, and the adapter is then told to rebind.
        stackLayoutManager = new StackLayoutManager(stackConfig, positionHandler, mViewBind.rvCards);
        mViewBind.rvCards.setLayoutManager(stackLayoutManager);
        stackAdapter.notifyDataSetChanged();
    }

    private void checkPermissionThenLoadAd() {
        if (DeviceUtil2.isAboveM()) {
            // The banner loads on success, on denial and on never-ask-again alike, so the
            // permission only affects what the ad SDK can use.
            PermissionHelper.INSTANCE.requestAdPermission(getActivity(), new PermissionUtil.RequestPermissionListener() {
                @Override
                public void onRequestPermissionSuccess() {
                    loadBannerAd();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    loadBannerAd();

                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    loadBannerAd();
                }
            });
        } else {
            loadBannerAd();
        }

    }

    private void loadBannerAd() {
        // NTAdShowUtil decides whether ads are shown at all.
        if (NTAdShowUtil.notShowAd()) {
            return;
        }
        // Any earlier banner is destroyed first, so that a reload through the click callback
        // leaves only one live manager.
        if (bannerAdManager != null) {
            bannerAdManager.destory();
        }
        bannerAdManager = new BannerAdManager();
        bannerAdManager.showBannerAd(this, "163", mViewBind.bannerContainer, new BannerAdCallBack() {
            @Override
            public void onBannerAdShow(View adView) {
                // The container is cleared before the view is added, so only the latest ad view is
                // shown.
                if (adView != null) {
                    mViewBind.llAd.setVisibility(View.VISIBLE);
                    mViewBind.bannerContainer.setVisibility(View.VISIBLE);
                    mViewBind.bannerContainer.removeAllViews();
                    mViewBind.bannerContainer.addView(adView);
                }
            }

            @Override
            public void onBannerAdError(String s) {
                LogUtil.e("banner错误：" + s);
            }

            @Override
            public void onBannerAdClose() {
                mViewBind.bannerContainer.removeAllViews();
            }

            @Override
            public boolean onBannerAdClicked(String code, String msg, boolean ntClick, boolean hasReward) {
                // A click reloads the banner through the permission path and logs a point with
                // LogUploadUtil.
                checkPermissionThenLoadAd();
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(31, 31003,
                        "", 0));
                return false;
            }
        });
    }

    @Override
    public void loadGdtAdSuccess(List<NativeADDataRef> adList) {
        LogUtils.debug(className, "loadGdtAdSuccess()--->size:" + adList.size());
        // These callbacks do nothing until a screen ad has set adLoader and adData in
        // showScreenAd.
        if (adLoader == null || adData == null) {
            return;
        }
        // Only the first ad in the list is used; an empty list or a null first entry falls back to
        // showFallbackAd.
        if (adList.size() > 0 && adList.get(0) != null) {
            adLoader.showGdtAd(adList.get(0), adData, getSupportFragmentManager());
        } else {
            adLoader.showFallbackAd(getSupportFragmentManager(), adData);
        }
    }

    @Override
    public void onADStatusChanged(NativeADDataRef nativeADDataRef) {
        LogUtils.debug(className, "onADStatusChanged");
    }

    @Override
    public void onADError(NativeADDataRef nativeADDataRef, AdError error) {
        if (adLoader == null || adData == null) {
            return;
        }
        try {
            LogUtils.debug(className, "onADError()--->error code : " + error.getErrorCode() + " error msg : " + error.getErrorMsg());
            // Errors go to the fallback ad, and the catch repeats the fallback if logging or the
            // first attempt throws.
            adLoader.showFallbackAd(getSupportFragmentManager(), adData);
        } catch (Exception e) {
            adLoader.showFallbackAd(getSupportFragmentManager(), adData);
            e.printStackTrace();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adLoader == null || adData == null) {
            return;
        }
        LogUtils.debug(className, "onNoAD()--->error code : " + adError.getErrorCode() + " error msg : " + adError.getErrorMsg());
        adLoader.showFallbackAd(getSupportFragmentManager(), adData);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (adLoader == null || adData == null) {
            return;
        }
        LogUtils.debug(className, "onFeedAdLoad()--->size : " + list.size());
        if (list.size() > 0 && list.get(0) != null) {
            adLoader.showTtAd(list.get(0), adData, getSupportFragmentManager());
        } else {
            adLoader.showFallbackAd(getSupportFragmentManager(), adData);
        }

    }

    @Override
    public void onFeedAdError(int code, String message) {
        if (adLoader == null || adData == null) {
            return;
        }
        try {
            LogUtils.debug(className, "onFeedAdError()--->error code : " + code + " error msg : " + message);
            adLoader.showFallbackAd(getSupportFragmentManager(), adData);
        } catch (Exception e) {
            e.printStackTrace();
            adLoader.showFallbackAd(getSupportFragmentManager(), adData);
        }
    }

    @Override
    public void onLoadNormal() {
        if (adLoader == null || adData == null) {
            return;
        }
        LogUtils.debug(className, "onLoadNormal()--->start");
        adLoader.showNormalAd(getSupportFragmentManager(), adData);
    }


    @Override
    public void onShowPic() {
        // Only needs adLoader, since showPicAd takes no ad data.
        if (adLoader == null) {
            return;
        }
        LogUtils.debug(className, "onShowPic()--->start");
        adLoader.showPicAd(getSupportFragmentManager());
    }

    /**
     * Receives refresh requests from the stack widgets; message 996 carries the new adapter
     * position in arg1.
     */
    public class ScrollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 996) {
                int position = msg.arg1;
                refreshStack(position);
            }
        }
    }

    /**
     * Receives position updates from the stack widgets; message 55 carries the adapter position in
     * arg1. It converts that back to pageUrls order for currentIndex and the counter.
     */
    public class PositionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 55) {
                position = msg.arg1;
                LogUtils.info("card_debug", "albumList.size() - position：" + (albumList.size() - position));
                // The adapter list is reversed, so with five images position 4 gives size 1,
                // currentIndex 0 and text "1/5", while position 0 gives currentIndex 4 and "5/5".
                int size = albumList.size() - position;
                currentIndex = size - 1;
                setIndexText(size);
                // Exposure is reported again on every position message, not only once per screen.
                reportExposure();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
