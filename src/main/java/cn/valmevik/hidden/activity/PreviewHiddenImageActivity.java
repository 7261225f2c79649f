/*
 * Final step: shows the generated hidden image, lets the user switch the background behind it
 * between white and black, saves a copy to a gallery folder and closes the flow. Download first
 * asks for storage permission when DeviceUtil2 says it is needed. Then saveImage copies the file
 * on an RxJava io thread and reports the new path on the main thread, where a confirm dialog whose
 * click opens MapMakingPublishActivity is shown. The saving flag and saveDisposable allow one save
 * at a time, and onDestroy disposes of an unfinished save. Done posts an EventMessage for each of
 * the three earlier screens through EventBusHelper, then finishes this screen.
 */
package cn.valmevik.hidden.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import lordador.analytics.EventTracker;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActPreviewHiddenImageBinding;
import com.bumptech.glide.Glide;
import com.common.ToastUtil;
import com.common.file.PathUtils;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.MediaScannerHelper;

import lordador.app.utils.ImageSaveUtils;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;

import find.ui.activity.MapMakingPublishActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.joda.time.DateTime;

public class PreviewHiddenImageActivity extends AppBaseActivity<ActPreviewHiddenImageBinding, AppBaseViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    /**
     * Path of the generated image from the arg_path extra. It is the source file for saveImage.
     */
    private String imagePath;
    /**
     * True while the background is white. It starts true to match initView.
     */
    private boolean previewVisible = true;
    /**
     * True from the start of a save until onError or onComplete.
     */
    private boolean saving = false;
    /**
     * Handle of the running save, disposed of in onDestroy.
     */
    private Disposable saveDisposable;

    public static void start(Context context, String imagePath) {
        Intent intent = new Intent(context, PreviewHiddenImageActivity.class);
        intent.putExtra("arg_path", imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setupTitleBar();
        imagePath = getIntent().getStringExtra("arg_path");
        // A missing extra skips loading and leaves the image view empty.
        if (imagePath != null) {
            Glide.with(this).load(imagePath).into(mViewBind.previewImage);
        }
        // White matches previewVisible starting true.
        mViewBind.previewImage.setBackgroundResource(R.color.white);
        bindClickListeners();
    }

    private void setupTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_FF7685);
        titleBarItem.setTitle("预览");
        titleBarItem.setLeftVisibility(View.VISIBLE);
        titleBarItem.setLeftText("上一步");
        titleBarItem.setRightText("完成");
        titleBarItem.setRightTextColor(R.color.font_color_FF7685);
        titleBarItem.setRightVisible(true);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    private void bindClickListeners() {
        mViewBind.previewImage.setOnClickListener(this);
        mViewBind.btnDownload.setOnClickListener(this);
        mViewBind.tvDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image:
                // The flag and the color toggle together, so the next tap picks the other color.
                if (previewVisible) {
                    previewVisible = false;
                    mViewBind.previewImage.setBackgroundResource(R.color.black);
                } else {
                    previewVisible = true;
                    mViewBind.previewImage.setBackgroundResource(R.color.white);
                }
                break;
            case R.id.btn_download:
            case R.id.tv_download:
                try {
                    // When permission is needed, the save runs only from the success callback.
                    // Otherwise it runs at once.
                    if (DeviceUtil2.needStoragePermission()) {
                        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                            @Override
                            public void onRequestPermissionSuccess() {
                                saveImage();
                            }
                        });
                    } else {
                        saveImage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    private void saveImage() {
        // If a save is already running, the tap only gets a toast.
        if (!saving) {
            LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(24, 24003, "", 0));
            // Set before subscribing, so taps arriving during setup are refused.
            saving = true;
            EventTracker.track("HIDDEN_IMAGE_SAVE");
            mDialogFactory.showLoading("保存中...", false);
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    // The target folder is the PathUtils base directory plus
                    // ImageSaveUtils.SAVE_DIR. It is created on demand, and a failure to create it
                    // ends the stream with an error.
                    String dir = PathUtils.getDir(true) + ImageSaveUtils.SAVE_DIR;
                    File fileDir = new File(dir);
                    if (!fileDir.exists() && !fileDir.mkdirs()) {
                        e.onError(new Throwable("创建文件夹失败"));
                        return;
                    }
                    // The name is the current time to the second plus the unpadded millisecond. A
                    // save 7 ms past the second ends in _7.jpg.
                    DateTime dateTime = new DateTime(System.currentTimeMillis());
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append("hide_img_")
                            .append(dateTime.toString("yyyyMMddHHmmss"))
                            .append("_")
                            .append(dateTime.getMillisOfSecond())
                            .append(".jpg");
                    String fileName = nameBuilder.toString();
                    File file = new File(fileDir, fileName);
                    // If a file with that name already exists, its path is reported without
                    // copying.
                    if (file.exists()) {
                        e.onNext(file.getAbsolutePath());
                    } else if (PathUtils.copyFile(imagePath, file.getAbsolutePath())) {
                        e.onNext(file.getAbsolutePath());
                        // 添加到相册的最近使用
                        new MediaScannerHelper(PreviewHiddenImageActivity.this,
                                file, new MediaScannerHelper.OnScanFinishListener() {
                            @Override
                            public void onScanFinish() {
                            }
                        });
                    } else {
                        e.onError(new Throwable("复制图片失败"));
                    }
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Stored for onDestroy.
                    saveDisposable = d;
                }

                @Override
                public void onNext(String value) {
                    // Runs on the main thread, so the dialog can be shown from here.
                    showSaveResult(value);
                }

                @Override
                public void onError(Throwable e) {
                    // Clearing the flag lets the user try the save again.
                    saving = false;
                    mDialogFactory.dismissLoading();
                    ToastUtil.show("保存失败请重试");
                }

                @Override
                public void onComplete() {
                    saving = false;
                    mDialogFactory.dismissLoading();
                }

                // An empty path gets the failure toast. A non-empty one opens a confirm dialog
                // whose click starts MapMakingPublishActivity with the saved path and 4.
                public void showSaveResult(final String savePath) {
                    if (!TextUtils.isEmpty(savePath)) {
                        ConfirmDialogHelper.show(PreviewHiddenImageActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MapMakingPublishActivity.startWithSaveInfo(PreviewHiddenImageActivity.this, 4, savePath, null);
                            }
                        });
                    } else {
                        ToastUtil.show("保存失败请重试");
                    }

                }
            });
        } else {
            ToastUtil.show("正在保存隐藏图请不要重复点击");
        }

    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
        // Sends one message per earlier screen, each carrying -1 and that screen's class, before
        // this screen finishes itself.
        EventBusHelper.post(new EventMessage(-1, EditHiddenImageStep2Activity.class));
        EventBusHelper.post(new EventMessage(-1, EditHiddenImageStep1Activity.class));
        EventBusHelper.post(new EventMessage(-1, HiddenImageActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes of a save still in flight, so its results are not delivered to a destroyed
        // activity.
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
            saveDisposable = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_preview_hidden_image;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }
}
