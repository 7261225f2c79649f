/*
 * Shows one picture-set item (a background image, a circular avatar, a nickname and a signature)
 * with buttons to copy the text, collect the item, share it or save the images. launch passes the
 * item through the intent, initData copies it into fields, and initView loads both images through
 * URLs resolved by getZoneDns and routes every button to one click handler. Saving downloads the
 * background and the avatar through Glide's cache and renders the content layout to a bitmap. It
 * zips the three results before opening the share screen. A banner ad loads once the permission
 * request is settled, and onDestroy releases the ad and any unfinished save.
 */
package lordador.ui.activity;

import com.pelletia.library.utils.PermissionUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import lordador.analytics.EventTracker;
import cn.valmevik.favorite.CollectionMoveHelper;
import cn.valmevik.whitewrap.WhiteWrapShareActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ImgPreviewTaoTuBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.AppConfig;
import com.common.Md5Util;
import com.common.ToastUtil;
import com.common.StorageHelper.PathUtils;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.ntadsdk.itr.BannerAdCallBack;
import com.valmevik.ntadsdk.manager.BannerAdManager;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.TaoTuBgBean;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.model.event.LoginSucceedEvent;
import com.xiaomi.applibrary.viewmodel.DeductIntegralViewModel;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.MediaScannerHelper;
import talvilia.lib.utils.imageloader.ImageLoaderUtils;

import lordador.app.utils.ImageSaveUtils;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.dialog.ShareDialog2;
import lordador.utils.NTAdShowUtil;

import home.utils.StatisticsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views come from the base class binding mViewBind, and isRegisteredEventBus returning true lets
 * the base class deliver the login event below.
 */
public class ImgPreViewTaoTuActivity extends AppBaseActivity<ImgPreviewTaoTuBinding, AppBaseRxViewModel> implements View.OnClickListener {

    private static final String TAG = ImgPreViewTaoTuActivity.class.getSimpleName();
    /**
     * Raw URLs from the item; every load, save and share first resolves them through getZoneDns.
     */
    private String backgroundUrl;
    private String avatarUrl;
    private String nickname;
    private String memo;
    /**
     * Item id, handed as a string to the collection helper.
     */
    private int itemId;
    /**
     * Replaced on each showBannerAd call, which destroys the old manager first.
     */
    private BannerAdManager bannerAdManager;
    /**
     * Prefix of the statistics event names; for example, a source value "X" gives events such as
     * "X套图图片".
     */
    private String fromView;
    private boolean shouldShowAd = true;
    private DeductIntegralViewModel deductIntegralViewModel;
    /**
     * Holds the zip subscription from saveImages so onDestroy can cancel it; a later save
     * overwrites the reference.
     */
    private Disposable saveDisposable;

    /**
     * Writes the item under "keySetImgData" and the source under "from_view", the same keys
     * initData reads. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
     */
    public static void launch(Context context, String from, TaoTuBgBean.DataBean.DatalistBean bean) {
        Intent intent = new Intent(context, ImgPreViewTaoTuActivity.class);
        intent.putExtra("from_view", from);
        intent.putExtra("keySetImgData", bean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_imagepreview_taotu;
    }

    @Override
    protected void initData() {
        // The item extra is required: without it bean is null and the getter calls throw.
        Intent intent = getIntent();
        fromView = intent.getStringExtra("from_view");
        TaoTuBgBean.DataBean.DatalistBean bean = intent.getParcelableExtra("keySetImgData");
        backgroundUrl = bean.getQ_card();
        avatarUrl = bean.getQ_avatar();
        nickname = bean.getNickname();
        memo = bean.getMemo();
        itemId = bean.getId();
    }

    @Override
    protected void initView() {
        requestPermissionsAndShowAd();
        mViewBind.tvNickname.setText(nickname);
        // Shows the memo only up to the first "- 投稿" marker; "hello - 投稿 x" shows "hello ". The
        // signature copy in onClick cuts the same way, and memo must not be null.
        int index = memo.indexOf("- 投稿");
        if (index == -1) {
            mViewBind.tvMemo.setText(memo);
        } else {
            mViewBind.tvMemo.setText(memo.substring(0, index));
        }
        Glide.with(this)
                .load(ImgClassSPUtils.getInstance().getZoneDns(backgroundUrl))
                .into(mViewBind.ivBackground);

        // The avatar gets a circle crop, while the background loads unchanged.
        Glide.with(this)
                .load(ImgClassSPUtils.getInstance().getZoneDns(avatarUrl))
                .apply(RequestOptions.circleCropTransform())
                .into(mViewBind.ivAvatar);

        // Every button shares this activity as listener, and onClick dispatches by view id.
        mViewBind.ivBackImg.setOnClickListener(this);
        mViewBind.tvShare.setOnClickListener(this);
        mViewBind.layoutSign.setOnClickListener(this);
        mViewBind.layoutDownImg.setOnClickListener(this);
        mViewBind.layoutName.setOnClickListener(this);
        mViewBind.layoutCollection.setOnClickListener(this);
        mViewBind.ivCloseAd.setOnClickListener(this);
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceedEvent(LoginSucceedEvent event) {
        // Reloads the logged-in user's avatar into ivUserAvatar; the MAIN thread mode is needed
        // because it touches views.
        if (event != null) {
            LogUtils.d("LoginSucceedEvent", "CircleImgPreviewActivity:收到登录成功的信息");
            Glide.with(getActivity())
                    .load(UserInfoSPUtils.getInstance().getQQAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .into(mViewBind.ivUserAvatar);
        }
    }

    @Override
    protected void initViewModel() {
        deductIntegralViewModel = new DeductIntegralViewModel();
        // The callback stores the returned integral minus 5 and ignores errors and start.
        deductIntegralViewModel.attachView(new ResultCallback<UserInfoBean>() {
            public void deductIntegral(UserInfoBean data) {
                // For example, 12 is stored as 7, and 3 gives -2, which is clamped to 0.
                int integral = data.getIntegral() - 5;
                if (integral < 0)
                    integral = 0;
                UserInfoSPUtils.getInstance().saveIntegral(integral);
            }

            @Override
            public void _onSuccess(UserInfoBean o) {
                deductIntegral(o);
            }

            @Override
            public void _onError(String msg) {

            }

            @Override
            public void _onStart() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share: {
                share();
                break;
            }
            case R.id.iv_close_ad: {
                // Only hides the layout; the banner manager stays alive until showBannerAd
                // replaces it or onDestroy destroys it.
                mViewBind.layoutAd.setVisibility(View.GONE);
                break;
            }
            case R.id.layout_down_img: {

                downloadImage();
                break;
            }
            case R.id.layout_name: {
                copyToClipboard(nickname);
                StatisticsUtils.onEvent(fromView + "套图网名");
                break;
            }
            case R.id.layout_sign: {

                int index = memo.indexOf("- 投稿");
                if (index == -1) {
                    copyToClipboard(memo);
                } else {
                    copyToClipboard(memo.substring(0, index));
                }

                StatisticsUtils.onEvent(fromView + "套图签名");
                break;
            }
            case R.id.layout_collection: {
                // The id goes to the helper as a string along with the constant 3.
                CollectionMoveHelper.getInstance().setId(String.valueOf(itemId)).show(getActivity(), getSupportFragmentManager(), 3);
                break;
            }
            case R.id.iv_back_img: {
                finish();
                break;
            }

        }
    }

    private void downloadImage() {

        // Saves directly when no runtime permission is needed, otherwise only after storage
        // permission is granted. The statistics calls below run on every click, even when
        // permission is denied or the save later fails.
        if (DeviceUtil2.needRequestPermission()) {
            downloadWithPermission();
        } else {
            saveImages();
        }

        StatisticsUtils.onEvent(fromView + "套图图片");
        reportDownloadStat();
    }



    /**
     * 上报下载数据
     */
    private void reportDownloadStat() {
        // Case-insensitive match on the source; any other source reports nothing here.
        if ("首页".equalsIgnoreCase(fromView)) {
            EventTracker.track("HOME_PAGE_DOWN_LOAD_IMG");
        }
    }

    private void copyToClipboard(String content) {
        // Both branches use the same clipboard service; the newer API stores a plain-text ClipData
        // labelled "text". The success toast is shown in either case.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("text", content);
            clipboard.setPrimaryClip(clip);

        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(content);

        }
        ToastUtil.show("复制成功,粘贴即可使用");

    }


    public void downloadWithPermission() {
        // saveImages runs only from the success callback of the storage request.
        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                saveImages();
            }
        });


    }


    /**
     * 保存图片
     *
     */
    public void saveImages() {
        // The resolved URLs are used both for downloading and for the MD5 part of the file names,
        // so the names follow the resolved address rather than the raw one.
        final String resolvedBgUrl = ImgClassSPUtils.getInstance().getZoneDns(backgroundUrl);
        final String resolvedAvaterUrl = ImgClassSPUtils.getInstance().getZoneDns(avatarUrl);
        final String albumPath = ImageSaveUtils.saveDir;
        // Root path plus the app's save folder; it is created up front so the downloads have a
        // parent directory.
        String rootPath = PathUtils.getRootPath(true) + albumPath;
        File dir = new File(rootPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // In SimpleDateFormat, digits are literal, so the hour is kept and minutes and seconds are
        // written as "0000". At 14:37 on a given day the prefix ends in "140000", and names change
        // once per hour.
        String timeFormat = "yyyyMMddHH0000";
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.CHINA);
        String currentTime = sdf.format(new Date(System.currentTimeMillis()));
        final String fileNameBgImg = currentTime + "@" + Md5Util.md5(resolvedBgUrl);
        final String fileNameAvaterImg = currentTime + "@" + Md5Util.md5(resolvedAvaterUrl);


        File fileBgImg = new File(dir, fileNameBgImg);
        File fileAvaterImg = new File(dir, fileNameAvaterImg);
        final String appName = AppConfig.getAppName(this);
        // If the background file exists, only a toast is shown. If only the avatar file exists,
        // the share screen also opens with the avatar path.
        if (fileBgImg.exists()) {

            ToastUtil.show("已保存至相册-" + appName + "套图");

        } else if (fileAvaterImg.exists()) {

            ToastUtil.show("已保存至相册-" + appName + "套图");

            openWhiteWrapShare(fileAvaterImg.getAbsolutePath(), true);

        } else {

            // Runs the blocking download when subscribed and signals an error when downloadToDir
            // returns an empty path; the avatar source below works the same way.
            Observable<String> bgDownload = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    String bgImgPath = downloadToDir(resolvedBgUrl, rootPath, fileNameBgImg);
                    if (TextUtils.isEmpty(bgImgPath)) {
                        e.onError(new Exception("下载失败"));
                    } else {
                        e.onNext(bgImgPath);
                        e.onComplete();
                    }

                }
            });

            Observable<String> avaterDownload = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {

                    String avatarPath = downloadToDir(resolvedAvaterUrl, rootPath, fileNameAvaterImg);
                    if (TextUtils.isEmpty(avatarPath)) {
                        e.onError(new Exception("下载失败"));
                    } else {
                        e.onNext(avatarPath);
                        e.onComplete();
                    }

                }
            });

            // Renders layoutContent, which reads views, so this source has its own subscribeOn on
            // the main thread. That inner subscribeOn takes precedence over the io scheduler set
            // on the zip.
            Observable<String> shareDownload = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    String sharePath = saveShareImage();
                    if (!TextUtils.isEmpty(sharePath)) {
                        e.onNext(sharePath);
                        e.onComplete();
                    } else {
                        e.onError(new Exception("下载失败"));
                    }

                }
            }).subscribeOn(AndroidSchedulers.mainThread());


            // The combiner returns the share image path only when all three paths are non-empty,
            // otherwise "". If any source fails, the share screen is not opened and a failure
            // message is shown.
            Observable.zip(bgDownload, avaterDownload, shareDownload, (path1, path2, path3) -> {

                if (TextUtils.isEmpty(path1)) {
                    return "";
                }
                if (TextUtils.isEmpty(path2)) {
                    return "";
                }
                if (TextUtils.isEmpty(path3)) {
                    return "";
                }

                return path3;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored so onDestroy can cancel a save that is still running.
                            saveDisposable = d;
                        }

                        @Override
                        public void onNext(String sharePath) {
                            // Receives the path of the rendered share image, which the combiner
                            // returns as its result.
                            openShare(sharePath);
                        }

                        public void openShare(String path) {
                            openWhiteWrapShare(path, true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any source error ends here; files already written by the other
                            // sources stay on disk.
                            ToastUtil.show("下载失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }

    }

    /**
     * 下载图片到指定目录
     */
    public String downloadToDir(String url, String dir, String fileName) {
        // Returns the saved file's absolute path, or an empty string when the image loader is not
        // initialised, the URL is empty, Glide gives no file or any exception occurs. Callers
        // treat an empty string as failure.
        if (!ImageLoaderUtils.isInitialized()) {
            return "";
        }

        if (TextUtils.isEmpty(url)) {
            return "";
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {

            // Blocks on Glide's future for the cached original file. Integer.MIN_VALUE for width
            // and height is Glide's SIZE_ORIGINAL, so nothing is resized. This must run off the
            // main thread, which the io scheduler in saveImages provides.
            File originFile = (File) Glide.with(getActivity())
                    .asFile()
                    .load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            if (originFile != null && originFile.exists()) {

                File saveDir = new File(dir);

                if (!saveDir.exists()) {
                    saveDir.mkdir();
                }

                // Adds the extension taken from the cached file's path to the hour-stamped name.
                File tempFile = new File(saveDir, fileName + ImageLoaderUtils.getFileExtension(originFile.getAbsolutePath()));
                fis = new FileInputStream(originFile);

                fos = new FileOutputStream(tempFile);
                // Copies in 1 KB chunks, stopping when read returns -1 at end of file.
                byte[] b = new byte[1024];
                int length = 0;
                while ((length = fis.read(b)) > 0) {
                    fos.write(b, 0, length);
                }
                // Hands the new file to the media scanner so it shows in the gallery; the finish
                // callback does nothing.
                new MediaScannerHelper(getActivity(), tempFile, new MediaScannerHelper.OnScanFinishListener() {
                    @Override
                    public void onScanFinish() {

                    }
                });
                return tempFile.getAbsolutePath();
            } else {
                return "";
            }


        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            if (fis != null) {
                // Close failures are only logged and do not change the path already returned.
                try {
                    fis.close();
                    assert fos != null;
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }


    private String saveShareImage() {

        // The name is the current time in milliseconds plus ".jpg", so each call writes a new
        // file. The method returns whatever path saveBitmap reports, and the caller treats an
        // empty value as failure.
        String albumPath =  PathUtils.getRootPath(true) + ImageSaveUtils.saveDir;
        String bankName = System.currentTimeMillis() + ".jpg";
        Bitmap bitmap = ImageSaveUtils.getBitmapFromView(mViewBind.layoutContent);
        return ImageSaveUtils.saveBitmap(albumPath, bankName, bitmap, true);
    }

    private void openWhiteWrapShare(final String path, boolean deductIntegral) {

        // Opens the share screen with the image path and the constant 2.
        WhiteWrapShareActivity.openActivity(getActivity(), path, 2);


    }

    public void share() {


        // The rendered card is saved as a fixed "share.jpg" in a "分享" folder, so each share
        // overwrites the previous image.
        Bitmap bitmap = ImageSaveUtils.getBitmapFromView(mViewBind.layoutContent);

        final String saveDir = "分享";
        final String albumPath = PathUtils.getRootPath(true) + saveDir;

        String bitmapName = "share.jpg";
        final String bitmapPath = ImageSaveUtils.saveBitmap(albumPath, bitmapName, bitmap, true);

        final String bgUrl = ImgClassSPUtils.getInstance().getZoneDns(backgroundUrl);
        String avatarImgUrl = ImgClassSPUtils.getInstance().getZoneDns(avatarUrl);

        // The query carries the encoded background, avatar, nickname and full memo; unlike the
        // on-screen text, the memo is not cut at the marker.
        final String shareUrl = "http://share.example/qzoneass/share/pacimg?background=" + encodeQueryValue(bgUrl) + "&avatar=" + encodeQueryValue(avatarImgUrl) + "&title=" + encodeQueryValue(nickname) + "&desc=" + encodeQueryValue(memo);

        new ShareDialog2.Builder()
                .setImageUrl(bitmapPath)
                .setTitle("套图")
                .setDescription("一般我才不分享的全套图")
                .setContent("这么好看的图，我想到的就是你。喜欢的话，给我回一个DD哟")
                .setUrl(shareUrl)
                .build()
                .show(getSupportFragmentManager(), getActivity(), false);

    }


    private static String encodeQueryValue(String value) {
        // URLEncoder applies form encoding, so a space becomes "+". Null stays null, and the
        // caller's string concatenation then appends the text "null".
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending save from opening the share screen or showing toasts after the
        // screen is gone.
        if (saveDisposable != null) {
            saveDisposable.dispose();
        }
        if (bannerAdManager != null) {
            bannerAdManager.destory();
        }
        EventBus.getDefault().removeStickyEvent("LoginSucceedEvent");

    }


    /**
     * 请求权限后显示广告
     */
    private void requestPermissionsAndShowAd() {
        // The ad is shown whatever the permission outcome: success, refusal and never-ask-again
        // all call showBannerAd.
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.INSTANCE.requestAdPermission(getActivity(), new PermissionUtil.RequestPermissionListener() {
                @Override
                public void onRequestPermissionSuccess() {
                    showBannerAd();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    showBannerAd();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    showBannerAd();
                }
            });
        } else {
            showBannerAd();
        }
    }

    /**
     * 显示广告
     */
    private void showBannerAd() {

        // Skips all ad work when NTAdShowUtil reports that ads are off.
        if (NTAdShowUtil.notShowAd()) {
            return;
        }

        // The previous manager is destroyed first, because this method runs again after every ad
        // click.
        if (bannerAdManager != null) {
            bannerAdManager.destory();
        }
        bannerAdManager = new BannerAdManager();
        bannerAdManager.showBannerAd(this, "163", mViewBind.adContainer, new BannerAdCallBack() {
            @Override
            public void onBannerAdShow(View bannerAdView) {
                // Only a non-null view makes the ad area visible and replaces its contents.
                if (null != bannerAdView) {
                    mViewBind.layoutAd.setVisibility(View.VISIBLE);
                    mViewBind.adContainer.setVisibility(View.VISIBLE);
                    mViewBind.adContainer.removeAllViews();
                    mViewBind.adContainer.addView(bannerAdView);
                }
            }

            @Override
            public void onBannerAdError(String error) {
                LogUtil.e("banner错误：" + error);
            }

            @Override
            public void onBannerAdClose() {
                // Hides only the container; layoutAd stays visible with its close button.
                mViewBind.adContainer.setVisibility(View.GONE);
            }

            @Override
            public boolean onBannerAdClicked(String title, String url, boolean isDownload, boolean mIsAppAd) {
                // A click repeats the permission request, which loads a fresh banner, and logs
                // event 31/31003.
                requestPermissionsAndShowAd();
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(31, 31003, "", 0));
                return false;
            }
        });
    }


}
