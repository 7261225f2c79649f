/*
 * Shows a full-screen preview of a saved countdown layout passed in through the launching intent,
 * drawing its background, sticker images and up to three countdown views at their stored offsets,
 * then ticking those views once a second. From the preview the user can go back, reopen the layout
 * for editing, share its image, record the screen after a three-second countdown dialog, or hand
 * the layout to an external wallpaper plugin. The wallpaper path starts the plugin's launcher
 * activity, binds the plugin's messenger service 50 ms later, and sends the layout with a reply
 * messenger; ReplyHandler turns code-1001 replies into an update prompt or a toast. childInfos is
 * rebuilt by loadChildViews and read by layoutChildViews and startCountdowns, so refreshPreview
 * must call them in that order.
 */
package cn.valmevik.downtimer.v2.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewChildInfo;
import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewInfo;
import cn.valmevik.downtimer.v2.entity.DownTimerEntity;
import cn.valmevik.downtimer.v2.manager.WallpaperInUseManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActDownTimerPreviewBinding;
import com.common.AppUtils;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.valmevik.box.corelibrary.utils.ScreenUtils;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.RxTimerUtils;
import talvilia.lib.utils.SdkVersionUtils;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.app.utils.screen_record.ScreenRecordHelper;
import lordador.ui.activity.WebViewActivity;
import lordador.ui.dialog.ShareDialog2;
import lordador.utils.ClickUtils;
import lordador.utils.InstallPlugUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the single click listener for every button registered in initView, so onClick dispatches
 * on the view id.
 */
public class DownTimerPreviewActivity extends BaseActivity<ActDownTimerPreviewBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * The layout being previewed, read from the "KEY_DATA" extra in initData; it stays null when
     * the extra is absent, and then refreshPreview draws nothing.
     */
    private DownTimeSurfaceViewInfo timerInfo;
    /**
     * Compared with the active live wallpaper's service class in isWallpaperActive and written to
     * preferences by trackService; isLiveWallpaperActive repeats the same string as a literal.
     */
    private String wallpaperServiceName = "cn.valmevik.downtimer.v2.service.DownTimerLivePaperService";
    /**
     * Holds only the type-1 countdown entries of timerInfo, in list order; index 0, 1 and 2 map to
     * downTimerView1, 2 and 3.
     */
    private List<DownTimeSurfaceViewChildInfo> childInfos = new ArrayList<>();
    /**
     * Null until the record button is first tapped on Lollipop or later; each tap replaces it with
     * a new helper.
     */
    private ScreenRecordHelper screenRecorder;
    /**
     * Controls handed to ScreenRecordHelper together with the start and stop record buttons;
     * filled in initView.
     */
    private List<View> recordViews;

    /**
     * Wraps the binder received from the plugin service in onServiceConnected and is used to send
     * the layout message.
     */
    private Messenger wallpaperMessenger;
    /**
     * Built while the activity is constructed on the main thread, so its handler uses the main
     * looper; it is set as replyTo on outgoing messages so plugin replies reach ReplyHandler.
     */
    private Messenger replyMessenger = new Messenger(new ReplyHandler(this));
    /**
     * Null until the first wallpaper tap; bindWallpaperService and onDestroy unbind it whenever it
     * is non-null.
     */
    private ServiceConnection serviceConnection;


    /**
     * 处理插件服务的回复消息
     */
    private static class ReplyHandler extends Handler {

        /**
         * A weak reference lets a finished activity be collected while replies are still queued;
         * messages arriving after that are dropped.
         */
        private final WeakReference<DownTimerPreviewActivity> activityRef;

        public ReplyHandler(DownTimerPreviewActivity ac) {
            this.activityRef = new WeakReference<>(ac);
        }

        @Override
        public void handleMessage(Message msg) {
            DownTimerPreviewActivity ac = activityRef.get();
            if (ac == null) {
                return;
            }

            // Only what 1001 is handled here; any other code falls through to the default Handler
            // behaviour.
            switch (msg.what) {
                case 1001:
                    Bundle data = msg.getData();
                    if (data != null) {
                        // getInt yields 0 when the bundle has no "remote_reply" entry, and
                        // getString yields null for a missing text.
                        int replyCode = data.getInt("remote_reply");
                        String replyText = data.getString("remote_reply_text");
                        LogUtils.debug("timer_log", "receive msg from Service:" + replyCode);
                        // The plugin's reply text is shown only when updatePlug returns false for
                        // the reply code, and only if that text is non-empty.
                        if (!InstallPlugUtil.updatePlug(replyCode, ac.getSupportFragmentManager())) {
                            if (!TextUtils.isEmpty(replyText)) {
                                ToastUtils.show(replyText);
                            }
                        }
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            // Reads the same key that start writes; the cast fails if some other caller stores a
            // different Serializable under it.
            timerInfo = (DownTimeSurfaceViewInfo) intent.getSerializableExtra("KEY_DATA");
        }
        // Keeps the display on for as long as this window is shown, so previews and recordings are
        // not cut off by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Entry point for other screens; the info object travels as a Serializable extra and is
     * restored in initData.
     */
    public static void start(Context context, DownTimeSurfaceViewInfo info) {
        Intent timerIntent = new Intent(context, DownTimerPreviewActivity.class);
        timerIntent.putExtra("KEY_DATA", info);
        context.startActivity(timerIntent);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        // Created before the adds below because the list is handed to ScreenRecordHelper later on.
        recordViews = new ArrayList<>();
        mViewBind.ivBack.setOnClickListener(this);
        mViewBind.ivShare.setOnClickListener(this);
        mViewBind.tvEdit.setOnClickListener(this);
        mViewBind.screenRecordBtn.setOnClickListener(this);
        mViewBind.tvScreenRecordTips.setOnClickListener(this);
        mViewBind.stopRecordBtn.setOnClickListener(this);
        mViewBind.tvSetWallpaper.setOnClickListener(this);

        recordViews.add(mViewBind.ivBack);
        recordViews.add(mViewBind.ivShare);
        recordViews.add(mViewBind.tvEdit);
        recordViews.add(mViewBind.tvScreenRecordTips);
        recordViews.add(mViewBind.tvSetWallpaper);

        // Runs after the listeners are attached; it needs timerInfo, which initData has already
        // read.
        refreshPreview();
    }


    private void refreshPreview() {
        // With no layout, the background and all child views keep their layout-file defaults.
        if (timerInfo != null) {
            //展示隐藏背景图片
            String bgImageUrl = timerInfo.getBgImageUrl();
            String bgColor = timerInfo.getBgColor();
            // A non-empty colour string takes precedence over the image path; see setBackground.
            setBackground(bgImageUrl, bgColor);
            // Must run before layoutChildViews and startCountdowns, because both read the
            // childInfos list it rebuilds.
            loadChildViews();
            //布局child views
            layoutChildViews();
            startCountdowns();
        }

    }

    /**
     * For 1 to 3 countdown entries, subscribes a 1000 ms interval whose callback calls startTimer
     * on each matching view with that entry's target time and template id; the entities are
     * captured once, so later changes to childInfos do not reach the running callback. For more
     * than three entries nothing is started.
     */
    private void startCountdowns() {
        if (childInfos != null) {
            switch (childInfos.size()) {
                case 0:
                    // With no countdown entries layoutChildViews changes no visibility, so all
                    // three views are hidden here instead.
                    mViewBind.downTimerView1.setVisibility(View.GONE);
                    mViewBind.downTimerView2.setVisibility(View.GONE);
                    mViewBind.downTimerView3.setVisibility(View.GONE);

                    break;
                case 1:
                    DownTimeSurfaceViewChildInfo childInfo = childInfos.get(0);
                    DownTimerEntity entity = childInfo.getDowntimerEntity();
                    RxTimerUtils.interval(1000L, new RxTimerUtils.TimerCallback() {
                        @Override
                        public void doNext(long number) {
                            // Each tick passes the same time and template id again, so startTimer
                            // receives them every second rather than once.
                            mViewBind.downTimerView1.startTimer(entity.getTime(), entity.getTimerTemplateId());
                        }
                    });
                    break;
                case 2:
                    DownTimeSurfaceViewChildInfo firstChild = childInfos.get(0);
                    DownTimeSurfaceViewChildInfo secondChild = childInfos.get(1);
                    DownTimerEntity firstEntity = firstChild.getDowntimerEntity();
                    DownTimerEntity secondEntity = secondChild.getDowntimerEntity();
                    RxTimerUtils.interval(1000L, new RxTimerUtils.TimerCallback() {
                        @Override
                        public void doNext(long number) {
                            mViewBind.downTimerView1.startTimer(firstEntity.getTime(), firstEntity.getTimerTemplateId());
                            mViewBind.downTimerView2.startTimer(secondEntity.getTime(), secondEntity.getTimerTemplateId());
                        }
                    });

                    break;
                case 3:
                    DownTimeSurfaceViewChildInfo child1 = childInfos.get(0);
                    DownTimeSurfaceViewChildInfo child2 = childInfos.get(1);
                    DownTimeSurfaceViewChildInfo child3 = childInfos.get(2);
                    DownTimerEntity timerInfo1 = child1.getDowntimerEntity();
                    DownTimerEntity timerInfo2 = child2.getDowntimerEntity();
                    DownTimerEntity timerInfo3 = child3.getDowntimerEntity();
                    RxTimerUtils.interval(1000L, new RxTimerUtils.TimerCallback() {
                        @Override
                        public void doNext(long number) {
                            mViewBind.downTimerView1.startTimer(timerInfo1.getTime(), timerInfo1.getTimerTemplateId());
                            mViewBind.downTimerView2.startTimer(timerInfo2.getTime(), timerInfo2.getTimerTemplateId());
                            mViewBind.downTimerView3.startTimer(timerInfo3.getTime(), timerInfo3.getTimerTemplateId());
                        }
                    });
                    break;
            }
        }
    }

    private void layoutChildViews() {
        // A null or empty list returns at once; visibility for that case is handled in
        // startCountdowns.
        if (childInfos != null && childInfos.size() > 0) {
            int size = childInfos.size();

            switch (size) {
                case 1:
                    // setViewsVisible uses GONE, so unused timer views take no space; for example
                    // two entries show views 1 and 2 and remove view 3.
                    setViewsVisible(true, false, false);
                    break;
                case 2:
                    setViewsVisible(true, true, false);
                    break;
                case 3:
                    setViewsVisible(true, true, true);
                    break;
                // With more than three entries visibility is left unchanged, and the loop below
                // ignores any index from 3 upward.
                default:
                    break;
            }
            for (int i = 0; i < size; i++) {
                DownTimeSurfaceViewChildInfo childInfo = childInfos.get(i);
                float startX = childInfo.getStartX();
                float startY = childInfo.getStartY();

                // MATCH_PARENT is overwritten on the next line with 80% of the screen width, for
                // example 1080 px gives (int)(1080 * 0.8) = 864 px, while the height stays
                // WRAP_CONTENT.
                ConstraintLayout.LayoutParams childViewLp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
                childViewLp.width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
                switch (i) {
                    case 0:
                        //设置布局和距离顶部距离
                        mViewBind.downTimerView1.setLayoutParams(childViewLp);
                        mViewBind.downTimerView1.setData(childInfo.getDowntimerEntity());
                        // The stored startX and startY are applied as translations, so they shift
                        // the view from its laid-out position rather than setting absolute
                        // coordinates.
                        mViewBind.downTimerView1.setTranslationX(startX);
                        mViewBind.downTimerView1.setTranslationY(startY);
                        break;
                    case 1:
                        mViewBind.downTimerView2.setLayoutParams(childViewLp);
                        mViewBind.downTimerView2.setData(childInfo.getDowntimerEntity());
                        mViewBind.downTimerView2.setTranslationX(startX);
                        mViewBind.downTimerView2.setTranslationY(startY);
                        break;
                    case 2:
                        mViewBind.downTimerView3.setLayoutParams(childViewLp);
                        mViewBind.downTimerView3.setData(childInfo.getDowntimerEntity());
                        mViewBind.downTimerView3.setTranslationX(startX);
                        mViewBind.downTimerView3.setTranslationY(startY);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Each flag maps to one timer view: true gives VISIBLE, false gives GONE.
     */
    private void setViewsVisible(boolean showFirst, boolean showSecond, boolean showThird) {
        if (showFirst) {
            mViewBind.downTimerView1.setVisibility(View.VISIBLE);
        } else {
            mViewBind.downTimerView1.setVisibility(View.GONE);
        }

        if (showSecond) {
            mViewBind.downTimerView2.setVisibility(View.VISIBLE);
        } else {
            mViewBind.downTimerView2.setVisibility(View.GONE);
        }

        if (showThird) {
            mViewBind.downTimerView3.setVisibility(View.VISIBLE);
        } else {
            mViewBind.downTimerView3.setVisibility(View.GONE);
        }
    }

    /**
     * 重置数据源
     */
    private void loadChildViews() {
        // Clearing first keeps a repeated call from adding the same countdown entries twice.
        childInfos.clear();
        // A null or empty list leaves childInfos empty and adds no stickers.
        List<DownTimeSurfaceViewChildInfo> childInfoList = timerInfo.getChildInfoList();

        if (childInfoList != null && childInfoList.size() > 0) {
            //设置有效数据
            for (DownTimeSurfaceViewChildInfo childInfo : childInfoList) {
                int type = childInfo.getType();
                float startX = childInfo.getStartX();
                float startY = childInfo.getStartY();
                // Type 1 entries are kept for later layout; type 2 entries are built into views at
                // once; any other type is skipped.
                switch (type) {
                    case 1: //DownTimer
                        childInfos.add(childInfo);
                        break;
                    case 2:    //Sticker
                        try {
                            ConstraintLayout.LayoutParams childViewLp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
                            // A fresh ImageView is created for every sticker entry, since stickers
                            // have no fixed slots in the layout file.
                            ImageView ivSticker = new ImageView(getActivity());
                            ivSticker.setLayoutParams(childViewLp);
                            File stickerFile = new File(childInfo.getStickerImagePath());
                            // Matrix.setValues needs at least nine floats; a shorter or null array
                            // throws, and the catch below skips only this sticker.
                            float[] values = childInfo.getMatrixValues();
                            Matrix m = new Matrix();
                            m.setValues(values);
                            // When the file is missing, the ImageView is still added at its offset
                            // but has no image.
                            if (stickerFile.exists()) {
                                Bitmap stickerBitmap = BitmapFactory.decodeFile(childInfo.getStickerImagePath());
                                // Drawing through the matrix bakes the stored scale and rotation
                                // into a new bitmap, and filtering smooths the result; a file that
                                // fails to decode makes decodeFile return null, so getWidth throws
                                // and the catch skips this sticker.
                                Bitmap bitmap = Bitmap.createBitmap(stickerBitmap, 0, 0, stickerBitmap.getWidth(),
                                        stickerBitmap.getHeight(),
                                        m, true);
                                ivSticker.setImageBitmap(bitmap);
                            }
                            ivSticker.setTranslationX(startX);
                            ivSticker.setTranslationY(startY);
                            // Added to clContent with the same WRAP_CONTENT params, then moved by
                            // the translations above.
                            mViewBind.clContent.addView(ivSticker, childViewLp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }

            }
        }
    }

    /**
     * Chooses the background: a parseable colour wins, then an existing image file, otherwise
     * white. For example color "#FF0000" gives red even when url names a file; an empty color with
     * a path to a missing file gives white.
     */
    private void setBackground(String url, String color) {
        if (TextUtils.isEmpty(color)) { //颜色为空
            if (!TextUtils.isEmpty(url)) {
                File preUrlFile = new File(url);
                if (preUrlFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(url);
                    mViewBind.ivBg.setImageBitmap(bitmap);
                } else {
                    ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                    mViewBind.ivBg.setImageDrawable(colorDrawable);
                }
            } else {//都为空
                ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                mViewBind.ivBg.setImageDrawable(colorDrawable);
            }

        } else {//有背景色
            ColorDrawable colorDrawable;
            try {
                // Color.parseColor throws IllegalArgumentException on an unknown string, and the
                // catch falls back to white.
                int c = Color.parseColor(color);
                colorDrawable = new ColorDrawable(c);
            } catch (Exception e) {
                e.printStackTrace();
                colorDrawable = new ColorDrawable(Color.WHITE);
            }
            mViewBind.ivBg.setImageDrawable(colorDrawable);
        }
    }

    /**
     * Stores the wallpaper service class name under "service" in the "downtimer" preference file.
     */
    public void trackService() {
        PreferenceHelper.getInstance("downtimer").put("service", wallpaperServiceName);
    }

    public String getServiceName() {
        return wallpaperServiceName;
    }

    /**
     * WallpaperManager.getWallpaperInfo returns null when no live wallpaper is set, so the method
     * is true only while a live wallpaper from this package with this service class is active.
     */
    private boolean isWallpaperActive() {
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(this).getWallpaperInfo();
        if (wallpaperInfo != null) {
            String packageName = wallpaperInfo.getPackageName();
            String serviceName = wallpaperInfo.getServiceName();

            if (packageName.equals(this.getPackageName())) {
                return packageName.equals(this.getPackageName())
                        && getServiceName().equals(serviceName);
            }
        }
        return false;
    }

    /**
     * Static counterpart of isWallpaperActive that uses the application context and the service
     * name as a literal, so it can be called without an activity instance.
     */
    public static boolean isLiveWallpaperActive() {
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(AppUtils.getApp()).getWallpaperInfo();
        if (wallpaperInfo != null) {
            String packageName = wallpaperInfo.getPackageName();
            String serviceName = wallpaperInfo.getServiceName();

            if (packageName.equals(AppUtils.getApp().getPackageName())) {
                return packageName.equals(AppUtils.getApp().getPackageName())
                        && "cn.valmevik.downtimer.v2.service.DownTimerLivePaperService".equals(serviceName);
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Results for request code 6417 are forwarded to the recorder only on Lollipop or
            // later and only once it exists; anything it throws is logged.
            if (SdkVersionUtils.isLollipopOrLater() && requestCode == 6417 && screenRecorder != null) {
                screenRecorder.onActivityResult(resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A result for request code 330 records the service name, but only if this app's wallpaper
        // service is active by then.
        if (requestCode == 330) {
            if (isWallpaperActive()) {
                trackService();
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_set_wallpaper:
                // The layout id is saved before the plugin check; the service is bound only when
                // InstallPlugUtil.setWallpaper returns true.
                WallpaperInUseManager.save(timerInfo.getId());
                if (InstallPlugUtil.setWallpaper(getSupportFragmentManager())) {
                    bindWallpaperService();
                }
                break;
            case R.id.tv_edit://二次编辑
                // Opens the editor on the same layout and then leaves the preview, so returning
                // from the editor does not land on this stale preview.
                DownTimerV2Activity.start(getActivity(), "", timerInfo);
                onBackPressed();
                break;
            case R.id.iv_share://分享
                // Sharing needs both a layout and a non-empty share image; otherwise the tap does
                // nothing.
                if (timerInfo != null) {
                    String url = timerInfo.getShareImg();
                    if (!TextUtils.isEmpty(url)) {
                        ShareDialog2.Builder builder = new ShareDialog2.Builder();
                        builder.setImageUrl(url)
                                .setTitle("桌面计时器")
                                .setContent("计时器")
                                .setDescription("计时器")
                                .setUrl("");
                        builder.build().show(getSupportFragmentManager(), getActivity(), true);
                    }
                }
                break;
            case R.id.screen_record_btn:
                // Ignores rapid repeat taps so two recorders or dialogs are not started together.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (SdkVersionUtils.isLollipopOrLater()) {
                    // A new helper replaces any earlier one on every accepted tap.
                    screenRecorder = new ScreenRecordHelper(getActivity(), mViewBind.screenRecordBtn, mViewBind.stopRecordBtn, recordViews);
                }
                EventTracker.onEvent("tool_57", EventParams.of(""));
                try {
                    // From Marshmallow on, the runtime permissions are requested first and
                    // recording toggles only in the success callback; older versions toggle at
                    // once.
                    if (SdkVersionUtils.isMarshmallowOrLater()) {
                        String[] permissions = {
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        };
                        PermissionHelper.INSTANCE.requestPermissions(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                            @Override
                            public void onRequestPermissionSuccess() {
                                toggleScreenRecord();
                            }
                        }, permissions);
                    } else {
                        toggleScreenRecord();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.stop_record_btn:
                try {
                    // Acts only while a recording is running; the file path is read before
                    // stopRecord so it can be passed on afterwards.
                    if (SdkVersionUtils.isLollipopOrLater() && screenRecorder.isRecording()) {
                        String filePath = screenRecorder.getFilePath();
                        screenRecorder.stopRecord(true);
                        // Scanning the finished mp4 makes it visible to gallery apps through the
                        // media store; the null callback means no completion is awaited.
                        MediaScannerConnection.scanFile(getActivity(), new String[]{filePath},
                                new String[]{"video/mp4"},
                                null);
                        RecordSuccessActivity.start(getActivity(), filePath, timerInfo);
                        // Reset so that a later countdown starts from three, before the success
                        // screen replaces this one.
                        countdownSeconds = 3;
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_screen_record_tips:
                EventTracker.onEvent("tool_61", EventParams.of(""));
                WebViewActivity.start(getActivity(), "", "https://help.example/course/vedio.html");
                break;
        }
    }


    /**
     * Counts down from 3 in the recording dialog; onClick, onCountdownDismiss and onPause reset it
     * to 3 so every attempt gets a full countdown.
     */
    private int countdownSeconds = 3;
    /**
     * Kept so onPause can close a countdown that is still running.
     */
    private BaseNiceDialog countdownDialog;

    /**
     * 切换录屏
     */
    private void toggleScreenRecord() {
        if (SdkVersionUtils.isLollipopOrLater()) {
            if (!screenRecorder.isRecording()) {
                countdownDialog = NiceDialog
                        .init()
                        .setLayoutId(R.layout.dialog_screen_record)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                                tvTime.setText(String.format(Locale.CHINA, "%d", countdownSeconds));
                                // Trace: the dialog first shows 3, the ticks show 2, 1 and 0, and
                                // the fourth tick starts recording, cancels the interval and
                                // dismisses the dialog, so recording begins about four seconds
                                // after the dialog opens.
                                RxTimerUtils.interval(1000L, number -> updateCountdown(tvTime, dialog, number));
                            }

                            private void updateCountdown(TextView textView, BaseNiceDialog dialog, long number) {
                                if (countdownSeconds > 0) {
                                    textView.setText(String.format(Locale.CHINA, "%d", --countdownSeconds));
                                } else {
                                    screenRecorder.startRecord();
                                    RxTimerUtils.cancel();
                                    dialog.dismissAllowingStateLoss();
                                }
                            }
                        })
                        .setWidth(-2)
                        .show(getSupportFragmentManager());
                // The dismiss listener is attached after show, so it covers both the automatic
                // dismissal and the user closing the dialog early.
                countdownDialog.setDismissListener(this::onCountdownDismiss);
            } else {
                screenRecorder.stopRecord(false);
            }
        } else {
            ToastUtils.show("手机暂不支持该功能");
        }
    }

    /**
     * Whether the dialog closed after recording started or was cancelled early, the count is reset
     * for the next attempt and the interval is stopped.
     */
    private void onCountdownDismiss(DialogInterface dialog) {
        if (screenRecorder != null && countdownSeconds >= 0) {
            countdownSeconds = 3;
        }
        RxTimerUtils.cancel();
    }

    @Override
    protected void onPause() {
        countdownSeconds = 3;
        if (countdownDialog != null) {
            countdownDialog.dismissAllowingStateLoss();
            countdownDialog = null;
        }
        if (screenRecorder != null && SdkVersionUtils.isLollipopOrLater()) {
            screenRecorder.stopRecord(false);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The preview's periodic timer and the plugin binding end with the screen.
        RxTimerUtils.cancel();
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_down_timer_preview;
    }

    /**
     * Starts the plugin's launcher activity, then binds its messenger service 50 ms later through
     * a delayed post on clContent.
     */
    private void bindWallpaperService() {
        // The binding of an earlier tap is released before this tap binds again.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // Once connected, one message with what 1002 carries the layout under "local_msg"
                // and 102 under "client_plug_version_code", with replyMessenger set so the plugin
                // can answer.
                wallpaperMessenger = new Messenger(iBinder);
                Message message = Message.obtain(null, 1002);
                Bundle data = new Bundle();
                data.putSerializable("local_msg", timerInfo);
                data.putInt("client_plug_version_code", 102);
                message.setData(data);
                message.replyTo = replyMessenger;

                try {
                    wallpaperMessenger.send(message);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };

        // Launching a component that is not installed throws ActivityNotFoundException, which
        // becomes a toast asking the user to install the plugin; the bind below is still
        // attempted.
        try {
            Intent bootIntent001 = new Intent();
            ComponentName componentName001 = new ComponentName("com.valmevik.elfassistant",
                    "com.valmevik.elfassistant.activity.MainActivity");
            bootIntent001.setComponent(componentName001);
            startActivity(bootIntent001);
        } catch (Exception e) {
            ToastUtils.show("请先安装壁纸小插件吧");
        }

        mViewBind.clContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent bootIntent = new Intent();
                ComponentName mService = new ComponentName("com.valmevik.elfassistant",
                        "com.valmevik.elfassistant.service.MessengerService");
                bootIntent.setComponent(mService);
                // bindService returns false when the service cannot be found or bound; either
                // outcome is only logged, and the connection object is kept for unbinding.
                boolean res = bindService(bootIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                if (res) {
                    LogUtils.info("timer_log", "调用成功");
                } else {
                    LogUtils.info("timer_log", "调用失败");
                }
            }
        }, 50);
    }

}
