/*
 * Shows every image of one AvatarWallpaperBean label in a grid and can save them all to local
 * storage. The bean arrives in the launch intent. initData copies its image paths and ids into two
 * parallel lists for the preview screen, and initView fills the grid from the same image list, so
 * a grid position indexes both lists. The right title button starts a bulk download: a stored
 * counter limits repeat use to logged-in VIP users, a storage-permission request may come first,
 * and then an RxJava pipeline saves each image on the IO scheduler and reports progress to a
 * dialog on the main thread. The disposable field is shared by the dialog's cancel listener and
 * onDestroy, so either one can stop the pipeline.
 */
package home.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityAvatarWallpaperSeeAllBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.common.AppContextHolder;
import com.common.StorageHelper;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import org.greenrobot.eventbus.EventBus;

import cn.valmevik.bubble.util.PreferenceHelper;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.MediaScannerHelper;
import talvilia.lib.utils.display.DensityUtils;
import talvilia.lib.utils.imageloader.ImageLoaderUtils;
import talvilia.lib.wiget.multype.MultiTypeAdapter;
import talvilia.lib.wiget.multype.MultiTypeRegistry;
import talvilia.lib.widget.recycler.decoration.GridSpaceItemDecoration;

import lordador.app.utils.ImageSaveUtils;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.ImgPreviewActivity;
import lordador.ui.dialog.LoginDialogHelper;

import find.util.LoadingDialogUtil;

import home.adapter.AvatarWallpaperSeeAllProvider;
import home.model.AvatarWallpaperBean;
import home.model.ImgData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AvatarWallpaperSellAllActivity extends AppBaseActivity<ActivityAvatarWallpaperSeeAllBinding, BaseViewModel> implements DataCallbacks.TitleBarClickListener {

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts.
     */
    public static void start(Context context, int pageType, AvatarWallpaperBean wallpaperBean, String comeFrom) {
        // The three extra keys written here must match the ones read back in initData; a missing
        // PAGE_TYPE_KEY falls back to 1 there.
        Intent intent = new Intent(context, AvatarWallpaperSellAllActivity.class);
        intent.putExtra("PAGE_TYPE_KEY", pageType);
        intent.putExtra("DATA_KEY", wallpaperBean);
        intent.putExtra("COME_FROM", comeFrom);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Holds 1 or 2 in the branches below, where it picks the analytics event names, the preview
     * item type and the save folder. Any other value sends no analytics events and saves into the
     * bare StorageHelper storage path.
     */
    private int pageType;
    private AvatarWallpaperBean wallpaper;
    /**
     * Filled in initData in the order of wallpaper.getImages(), together with imageIds, so index i
     * in both lists describes the same image.
     */
    private List<String> imagePaths;
    private List<String> imageIds;
    private String label;
    private String comeFrom;
    private int labelId;
    /**
     * Subscription of the bulk download that is running. It is set in onSubscribe and disposed
     * when the dialog is cancelled or in onDestroy.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.act_avatar_wallpaper_see_all;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getIntExtra("PAGE_TYPE_KEY", 1);
            wallpaper = intent.getParcelableExtra("DATA_KEY");
            imagePaths = new ArrayList<>();
            imageIds = new ArrayList<>();
            if (wallpaper != null) {
                for (ImgData imgData : wallpaper.getImages()) {
                    imagePaths.add(imgData.getImage_path());
                    imageIds.add(String.valueOf(imgData.getId()));
                }
                label = wallpaper.getLabel();
                labelId = wallpaper.getLable_id();
            }
            comeFrom = intent.getStringExtra("COME_FROM");
            // The suffix is added only when a source was passed, so a null or empty comeFrom
            // reaches the analytics calls unchanged.
            if (!TextUtils.isEmpty(comeFrom)) {
                comeFrom = comeFrom+"_查看全部";
            }
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the main-thread observer from updating the
        // progress dialog of a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightIcon(R.drawable.ic_v2018_down_all);
        titleBarConfig.setTitleBarItem(item);
        titleBarConfig.setCallbacks(new DataCallbacks(this));

        mViewBind.setTitleBar(titleBarConfig);
    }

    @Override
    protected void initView() {
        initTitleBar();
        MultiTypeRegistry registry = new MultiTypeRegistry(getSupportFragmentManager());
        registry.register(ImgData.class, new AvatarWallpaperSeeAllProvider(pageType));

        MultiTypeAdapter<ImgData> multiTypeAdapter = new MultiTypeAdapter<>(registry);
        mViewBind.recyclerView.setAdapter(multiTypeAdapter);
        // 这几个标签使用两列布局，其余三列
        if (wallpaper.getLable_id() == 21 || wallpaper.getLable_id() == 28 ||wallpaper.getLable_id() == 37) {
            // The GridLayoutManager span count and the decoration's column count must agree: both
            // are 2 here and 3 in the else branch, each with a 2dp gap.
            mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(AppContextHolder.getAppContext(), 2));
            mViewBind.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtils.dp2px(getActivity(), 2.0F), false));
        } else {
            mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(AppContextHolder.getAppContext(), 3));
            mViewBind.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(getActivity(), 2.0F), false));
        }
        // The adapter gets the same list that initData copied into imagePaths and imageIds, which
        // keeps click positions aligned with the preview lists.
        multiTypeAdapter.setData(wallpaper.getImages(), true);
        setupItemClick(multiTypeAdapter);

        mViewBind.tvTitle.setText(wallpaper.getOrigin_tit());
        reportShowEvent();
    }


    private void reportShowEvent() {
        // Only page types 1 and 2 send a show event; any other value sends nothing.
        switch (pageType) {
            case 1:
                EventTracker.onEvent("Material_009", EventParams.of(comeFrom));
                break;
            case 2:
                EventTracker.onEvent("Material_018", EventParams.of(comeFrom));
                break;
        }
    }

    /**
     * The event name carries the label id, so pageType 2 with labelId 5 sends Material_Wallpape_5.
     * It is called from startDownload, not when the screen is shown.
     */
    private void reportLabelShowEvent() {
        switch (pageType) {
            case 1:
                EventTracker.onEvent("Material_HeadImage_"+labelId, EventParams.of(comeFrom));
                break;
            case 2:
                EventTracker.onEvent("Material_Wallpape_"+labelId, EventParams.of(comeFrom));
                break;
        }
    }


    private void setupItemClick(MultiTypeAdapter<ImgData> multiTypeAdapter) {
        multiTypeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener<ImgData>() {
                @Override
                public void onClick(View view, int position, ImgData bean) {
                    openPreview(view, position, bean);
                }

                // pageType 2 maps to preview item type 0; 1 and every other value map to 1.
                public void openPreview(View view, int position, ImgData bean) {
                    int itemType;
                    switch (pageType) {
                        case 2:
                            itemType = 0;
                            break;
                        default:
                            itemType = 1;
                            break;
                    }
                    // Passes the full path and id lists plus the tapped index, not just the tapped
                    // bean.
                    ImgPreviewActivity.start(getActivity(),comeFrom, itemType, imagePaths, imageIds, position,label,labelId);
                }
            });
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
        // The counter is kept across launches in the V2018_CONFIG_NAME preferences. It is read
        // before recordDownloadAndStart increments it, so stored values 0 through 3 pass the check
        // and the first four bulk downloads need no login.
        int sellAllDownloadAllTimes = PreferenceHelper.get("V2018_CONFIG_NAME")
                .getInt("SELL_ALL_DOWNLOAD_ALL_TIMES_KEY", 0);
        // 超过3次后，需要登录且为VIP才能下载全部
        if (sellAllDownloadAllTimes > 3) {
            // Past the limit, logged-in VIP users download and advance the counter. Logged-in
            // users without VIP get the login dialog with a source string chosen by pageType.
            // Users who are not logged in cause an OpenQQLoginEvent to be posted on the default
            // EventBus.
            if (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().IsVIP()) {
                recordDownloadAndStart(sellAllDownloadAllTimes);
            } else if (UserInfoSPUtils.getInstance().isLogin()) {
                String fromStr;
                switch (pageType) {
                    case 1:
                        fromStr = "头像_下载全部";
                        break;
                    case 2:
                        fromStr = "壁纸_下载全部";
                        break;
                    default:
                        fromStr = "头像_下载全部";
                        break;
                }
                LoginDialogHelper.showLogin((Context) getActivity(), fromStr);
            } else {
                EventBus.getDefault().post(new OpenQQLoginEvent());
            }
        } else {
            recordDownloadAndStart(sellAllDownloadAllTimes);
        }
    }

    public void recordDownloadAndStart(int sellAllDownloadAllTimes) {
        // The counter is stored before the permission check, so it advances even when the download
        // never starts.
        PreferenceHelper.get("V2018_CONFIG_NAME").putInt("SELL_ALL_DOWNLOAD_ALL_TIMES_KEY", sellAllDownloadAllTimes + 1);
        // When DeviceUtil2.isSupported() is false, the download starts without a
        // storage-permission request.
        if (DeviceUtil2.isSupported()) {
            checkPermissionAndDownload();
        } else {
            startDownload();
        }
    }

    /**
     * Does nothing when the bean is null. Otherwise it sends the download and label events, shows
     * a cancelable progress dialog and runs the save loop off the main thread.
     */
    public void startDownload() {
        if (wallpaper != null) {
            reportDownloadEvent();
            reportLabelShowEvent();
            ProgressDialog dialog = LoadingDialogUtil.show(getActivity(), "下载中...", true);
            // Cancelling the dialog disposes the subscription, so no further progress, error or
            // completion reaches the observer.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (disposable != null && !disposable.isDisposed())
                        disposable.dispose();
                }
            });
            final List<ImgData> images = wallpaper.getImages();
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    if (!e.isDisposed()) {
                        int position = 0;
                        // Images are saved one by one in list order. The first image whose save
                        // returns an empty path ends the stream with an error, and files already
                        // written stay on disk.
                        for (ImgData imgData : images) {
                            // The stored image path is turned into a download URL by
                            // ImgClassSPUtils before it is saved.
                            String url = ImgClassSPUtils.getInstance().getZoneDns(imgData.getImage_path());
                            String savePath = getLocalImagePath(url);
                            if (TextUtils.isEmpty(savePath)) {
                                if (!e.isDisposed()) {
                                    e.onError(new Exception("下载失败"));
                                }
                                return;
                            }
                            position++;
                            // Emits the number of images saved so far, counting from 1, so the
                            // last value equals images.size().
                            e.onNext(position);
                        }
                        if (!e.isDisposed()) {
                            e.onComplete();
                        }
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Stored in the activity field so that the cancel listener and onDestroy can
                    // reach this subscription.
                    disposable = d;
                }

                @Override
                public void onNext(Integer value) {
                    updateProgress(value);
                }

                @Override
                public void onError(Throwable e) {
                    LoadingDialogUtil.dismiss();
                    ToastUtils.show(e.getMessage());
                }

                @Override
                public void onComplete() {
                    ToastUtil.show("下载完成");
                    LoadingDialogUtil.dismiss();
                }

                public void updateProgress(Integer value) {
                    // After the third of eight images, for example, the count in the message reads
                    // 3/8.
                    dialog.setMessage(String.format(Locale.CHINA, "已下载 %d/%d", value, images.size()));
                }
            });
        }
    }

    private void reportDownloadEvent() {
        switch (pageType) {
            case 1:
                EventTracker.onEvent("Material_014", EventParams.of(comeFrom));
                EventTracker.onEvent("Material_015", EventParams.of(comeFrom));
                // Material_048 is sent with a named parameter instead of comeFrom, and its value
                // differs by page type.
                EventTracker.onEvent("Material_048",EventParams.ofNamed("头像图下载数"));
                break;
            case 2:
                EventTracker.onEvent("Material_023", EventParams.of(comeFrom));
                EventTracker.onEvent("Material_024", EventParams.of(comeFrom));
                EventTracker.onEvent("Material_048",EventParams.ofNamed("壁纸图下载数量"));
                break;
        }
    }

    /**
     * startDownload runs only from the success callback, so nothing is saved until storage
     * permission is granted.
     */
    public void checkPermissionAndDownload() {
        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                startDownload();
            }
        });
    }

    /**
     * Runs on the IO thread. It builds the target folder from the storage path plus a pageType
     * subfolder and names the file after the URL, or after the current time in milliseconds when
     * the URL yields no name.
     */
    public String getLocalImagePath(String url) {
        String savePath = "";
        switch (pageType) {
            case 1:
                savePath = ImageSaveUtils.AVATAR_DIR;
                break;
            case 2:
                savePath = ImageSaveUtils.WALLPAPER_DIR;
                break;
            default:
                break;
        }
        String filePath = StorageHelper.PathUtils.getStoragePath(true) + savePath;
        String fileName = getFileNameFromUrl(url);
        return cacheImageToFile(url, filePath, TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName);
    }

    /**
     * 获取url中的文件名
     */
    private String getFileNameFromUrl(String url) {
        // Returns the text between the last '/' and the last '.', so ".../img/abc123.jpg" gives
        // "abc123". A URL lacking either character, or with no '.' after the last '/', gives "".
        String name = "";
        if (!TextUtils.isEmpty(url)) {
            int startIndex = url.lastIndexOf("/");
            int endIndex = url.lastIndexOf(".");
            if (startIndex > -1 && endIndex > startIndex) {
                name = url.substring(startIndex + 1, endIndex);
            }
        }
        return name;
    }

    /**
     * Returns the absolute path of the saved file. It returns an empty string when the loader is
     * not ready, the URL is empty, Glide yields no file or an exception is thrown, and
     * startDownload treats the empty string as a failure.
     */
    public String cacheImageToFile(String url, String filePath, String fileName) {
        String path = "";
        if (ImageLoaderUtils.isReady() && !TextUtils.isEmpty(url)) {
            File cacheFile;
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                // submit(...).get() blocks until Glide has the original-size file, so this method
                // has to run off the main thread, as it does from the IO scheduler in
                // startDownload.
                cacheFile = Glide.with(getActivity()).asFile().load(url).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                if (cacheFile != null && cacheFile.exists()) {
                    File fileDir = new File(filePath);
                    //不存在文件夹就创建文件夹
                    if (!fileDir.exists()) {
                        fileDir.mkdir();
                    }
                    // The extension is taken from the image type of Glide's cache file rather than
                    // from the URL.
                    File targetFile = new File(fileDir, fileName + getImageExtension(cacheFile));
                    // An existing file with the same name is returned as is, so repeating a bulk
                    // download reports success without copying again.
                    if (targetFile.exists()) {
                        return targetFile.getAbsolutePath();
                    } else {
                        fis = new FileInputStream(cacheFile);
                        fos = new FileOutputStream(targetFile);
                        // Copies Glide's cached file byte for byte in 1 KB chunks; the image is
                        // not re-encoded.
                        byte[] buffer = new byte[1024];
                        int byteCount;
                        while ((byteCount = fis.read(buffer)) > 0) {
                            fos.write(buffer, 0, byteCount);
                        }

                        // Asks the media scanner to index the new file; the finish callback does
                        // nothing.
                        new MediaScannerHelper(getActivity(), targetFile, new MediaScannerHelper.OnScanFinishListener() {
                            @Override
                            public void onScanFinish() {

                            }
                        });
                        path = targetFile.getAbsolutePath();
                    }
                }
            } catch (Exception e) {
                // A failure is only logged. path stays empty, and the caller turns that into a
                // download error.
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return path;
    }

    private String getImageExtension(File file) {
        // inJustDecodeBounds reads only the image header, so outMimeType is filled without
        // decoding pixels. For example, image/jpeg maps to jpg and the method returns .jpg.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(options.outMimeType);
        // When the MIME type gives no extension, ImageLoaderUtils derives one from the cache
        // file's own path instead.
        return TextUtils.isEmpty(ext) ? ImageLoaderUtils.getFileExtension(file.getAbsolutePath()) : "." + ext;
    }
}
