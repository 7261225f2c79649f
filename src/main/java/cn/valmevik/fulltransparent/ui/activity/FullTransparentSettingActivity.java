/*
 * Shows a settings screen for a full-screen transparent overlay whose background is an image (type
 * 2) or a downloaded video (type 1), plus a type-3 mode with no setting button that saves each
 * alpha, volume and switch change as it happens. initView reads the intent extras, lays out the
 * screen for the type, attaches listeners and loads saved values from FeatureConfig. The setting
 * button downloads the video when needed, then goes through showGuideOrSave to saveSettings, which
 * writes every value to FeatureConfig and finishes. Turning on the transparent switch clears the
 * usage-stats and keep-alive switches and the reverse; both of those need usage-access permission,
 * checked through AppOpsManager. onResume and onPause send FullTransparentService a boolean
 * command, and onDestroy pauses any running download and releases the player.
 */
package cn.valmevik.fulltransparent.ui.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import cn.valmevik.fulltransparent.config.FeatureConfig;
import cn.valmevik.fulltransparent.listener.PermissionGuideListener;
import cn.valmevik.fulltransparent.service.FullTransparentService;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.FullTransparentSettingBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.valmevik.box.corelibrary.base.App;
import com.common.StorageHelper;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xdandroid.hellodaemon.IntentWrapper;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import lordador.cqyv3.ConfirmDialogHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.WebViewActivity;

import java.io.IOException;

import valmevik.download.BaseNiceDialog;
import valmevik.viewmodel.VideoViewModel;

public class FullTransparentSettingActivity extends AppBaseActivity<FullTransparentSettingBinding, VideoViewModel> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, DataCallbacks.TitleBarClickListener {
    /**
     * Created only for type 1 by initMediaPlayer and set back to null in onDestroy, so every use
     * checks for null first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * 1 is video, 2 is image, any other value (3 from callers here) is the live-save mode; the
     * default 2 matches the default initView reads from the intent.
     */
    private int settingType = 2;
    private String url;
    /**
     * Working copies of the persisted flags: loaded in initView, and type 3 also rewrites some of
     * them as controls change; saveSettings reads them back from the widgets and persists them.
     */
    private boolean pauseOnLoop = false, usageStatsChecked = false, keepAliveChecked = false, transparentEnabled = false;
    /**
     * Opacity in the range alphaFromProgress produces, 0.1 to 0.7.
     */
    private float alpha = 0.15f;
    private float volume = 0.5f;
    /**
     * -1 means no download was started; otherwise the id returned by the download call, paused in
     * onDestroy.
     */
    private int downloadId = -1;

    /**
     * 0 means not downloaded or failed, 1 means bytes are arriving (set by the progress callback),
     * 2 means the file is on disk and the button saves instead of downloading.
     */
    private int downLoadStatus = 0;

    /**
     * Count of permission guide dialogs shown, persisted through FeatureConfig so the limit of
     * three spans launches.
     */
    private int popupTimes = 0;
    /**
     * Limits the guide dialog to one showing per activity instance, even if the persisted count is
     * still below three.
     */
    private boolean hasShowKeepAlive = false;
    /**
     * Set just before opening the usage-access settings screen and read once in onResume, so only
     * the return from that screen flips the matching switch on.
     */
    private boolean requestedUsageStatsPermission = false;
    private boolean requestedKeepAlivePermission = false;

    /**
     * Like start, but also passes a video id so a type-1 screen can build a VideoViewModel;
     * request code 3012 routes the result to the caller's onActivityResult.
     */
    public static void startWithVideoId(Activity activity, int settingType, String url, int videoId) {
        Intent intent = new Intent(activity, FullTransparentSettingActivity.class);
        intent.putExtra("arg_type", settingType);
        intent.putExtra("arg_url", url);
        intent.putExtra("arg_video_id", videoId);
        activity.startActivityForResult(intent, 3012);
    }

    /**
     * Without a video id initView reads -1 and skips creating the VideoViewModel.
     */
    public static void start(Activity activity, int settingType, String url) {
        Intent intent = new Intent(activity, FullTransparentSettingActivity.class);
        intent.putExtra("arg_type", settingType);
        intent.putExtra("arg_url", url);
        activity.startActivityForResult(intent, 3012);
    }

    @Override
    protected void initView() {
        settingType = getIntent().getIntExtra("arg_type", 2);
        url = getIntent().getStringExtra("arg_url");
        int videoId = getIntent().getIntExtra("arg_video_id", -1);
        initToolbar();
        // Video mode: shows the volume controls and the video surface, hides the image preview,
        // and prepares the player and download button.
        if (settingType == 1) {
            // A view model is built only when none was injected and a real id was passed; its
            // callbacks are empty, so nothing on this screen reacts to the fetched data.
            if (mViewModel == null && videoId != -1) {
                mViewModel = new VideoViewModel();
                mViewModel.attachView(new ResultCallback<Object>() {
                    @Override
                    public void _onStart() {
                    }

                    @Override
                    public void _onError(String msg) {
                    }

                    @Override
                    public void _onSuccess(Object data) {
                    }
                });
                mViewModel.setVideoId(videoId);
                mViewModel.getData();
            }
            mViewBind.layoutExtraOptions.setVisibility(View.GONE);
            mViewBind.layoutExtraTips.setVisibility(View.GONE);
            mViewBind.layoutVolume.setVisibility(View.VISIBLE);
            mViewBind.sbVolume.setVisibility(View.VISIBLE);
            mViewBind.ivPreview.setVisibility(View.GONE);
            mViewBind.layoutVideo.setVisibility(View.VISIBLE);
            // Playback begins later, once the surface exists and its callback calls playVideo.
            initMediaPlayer();
            mViewBind.btnSetting.setState(0);
            downLoadStatus = 0;
            // An already downloaded file jumps straight to status 2, so the first tap saves
            // instead of downloading; both branches show the same text and differ only in full
            // versus empty progress.
            if (BaseNiceDialog.getInstance().isDownloaded(url)) {
                downLoadStatus = 2;
            }
            if (downLoadStatus == 2) {
                mViewBind.btnSetting.setProgress(100.0f);
                mViewBind.btnSetting.setCurrentText("立即设置");
            } else {
                mViewBind.btnSetting.setProgress(0.0f);
                mViewBind.btnSetting.setCurrentText("立即设置");
            }
        } else if (settingType == 2) {
            mViewBind.layoutExtraOptions.setVisibility(View.GONE);
            mViewBind.layoutExtraTips.setVisibility(View.GONE);
            mViewBind.layoutVolume.setVisibility(View.GONE);
            mViewBind.sbVolume.setVisibility(View.GONE);
            mViewBind.ivPreview.setVisibility(View.VISIBLE);
            mViewBind.layoutVideo.setVisibility(View.GONE);
            // Image mode loads the preview with a center crop, using the application context
            // rather than this activity.
            Glide.with(App.getContext())
                    .load(url).apply(RequestOptions.bitmapTransform(new CenterCrop()))
                    .into(mViewBind.ivPreview);
            mViewBind.btnSetting.setState(0);
            mViewBind.btnSetting.setCurrentText("立即设置");

        } else {
            // Type 3 hides the setting button; its changes reach FeatureConfig through the seek
            // bar and switch listeners instead.
            mViewBind.btnSetting.setVisibility(View.GONE);
            mViewBind.layoutExtraOptions.setVisibility(View.GONE);
            mViewBind.layoutExtraTips.setVisibility(View.GONE);
            mViewBind.layoutVolume.setVisibility(View.VISIBLE);
            mViewBind.sbVolume.setVisibility(View.VISIBLE);
            mViewBind.ivPreview.setVisibility(View.GONE);
            mViewBind.layoutVideo.setVisibility(View.GONE);

        }

        mViewBind.tvOpenTopShowPermission.setOnClickListener(this);
        mViewBind.tvOpenAlertSystemWindowPermission.setOnClickListener(this);
        mViewBind.tvNoDismissSetting.setOnClickListener(this);
        mViewBind.switchTransparent.setOnCheckedChangeListener(this);
        mViewBind.switchPauseOnLoop.setOnCheckedChangeListener(this);
        mViewBind.switchUsageStats.setOnCheckedChangeListener(this);
        mViewBind.switchKeepAlive.setOnCheckedChangeListener(this);
        mViewBind.sbAlpha.setOnSeekBarChangeListener(this);
        mViewBind.sbVolume.setOnSeekBarChangeListener(this);


        mViewBind.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image mode never downloads, and video mode saves once the file is present.
                if (settingType == 2 || downLoadStatus == 2) {
                    showGuideOrSave();

                    EventTracker.track("Tool_010", EventParams.create(""));
                    EventTracker.track("Tool_035", EventParams.createCount("主题美化设置数"));
                    LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(17, 17003, "", 0));
                    return;
                }
                // While status is 1 neither branch runs, so extra taps during a download start no
                // second task.
                if (downLoadStatus == 0) {
                    if (mViewBind.btnSetting.getState() != 1) {
                        mViewBind.btnSetting.setState(1);
                        mViewBind.btnSetting.setProgressText("下载中", 0);
                    }
                    // The returned id is kept so onDestroy can pause the task; the callbacks below
                    // drive the button's progress and text.
                    downloadId = BaseNiceDialog.getInstance().download(url, StorageHelper.PathUtils.getDownloadDir(false), new FileDownloadLargeFileListener() {
                        @Override
                        protected void completed(BaseDownloadTask baseDownloadTask) {
                            mViewBind.btnSetting.setState(0);
                            mViewBind.btnSetting.setCurrentText("立即设置");
                            mViewBind.btnSetting.setProgress(100.0f);
                            downLoadStatus = 2;
                            MediaScannerConnection.scanFile(FullTransparentSettingActivity.this,
                                    new String[]{baseDownloadTask.getPath()},
                                    new String[]{"video/mp4"}, null);
                            showGuideOrSave();
                        }

                        @Override
                        protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                            mViewBind.btnSetting.setState(0);
                            mViewBind.btnSetting.setProgress(0.0f);
                            mViewBind.btnSetting.setCurrentText("下载失败请重试");
                            downLoadStatus = 0;
                        }

                        @Override
                        protected void paused(BaseDownloadTask baseDownloadTask, long soFarBytes, long totalBytes) {

                        }

                        @Override
                        protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                            if (mViewBind.btnSetting.getState() != 1) {
                                mViewBind.btnSetting.setState(1);
                            }
                            mViewBind.btnSetting.setProgressText("下载中", 0);
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                            if (mViewBind.btnSetting.getState() != 1) {
                                mViewBind.btnSetting.setState(1);
                            }
                            downLoadStatus = 1;
                            mViewBind.btnSetting.setProgressText("下载中", (soFarBytes * 100.0f) / totalBytes);
                        }

                        @Override
                        protected void warn(BaseDownloadTask baseDownloadTask) {

                        }
                    });
                }

            }
        });
        // Saved values are loaded after the listeners are attached; SeekBar.setProgress notifies
        // onProgressChanged when the value changes, which in type 3 writes the value straight
        // back.
        popupTimes = FeatureConfig.getPopupTimes();

        transparentEnabled = FeatureConfig.isTransparentEnabled();
        pauseOnLoop = FeatureConfig.isPauseOnLoop();
        usageStatsChecked = FeatureConfig.isUsageStatsChecked();
        keepAliveChecked = FeatureConfig.isKeepAliveChecked();
        alpha = FeatureConfig.getAlpha();
        volume = FeatureConfig.getVolume();

        mViewBind.switchTransparent.setCheckedImmediately(transparentEnabled);
        mViewBind.switchPauseOnLoop.setCheckedImmediately(pauseOnLoop);
        mViewBind.switchUsageStats.setCheckedImmediately(usageStatsChecked);
        mViewBind.switchKeepAlive.setCheckedImmediately(keepAliveChecked);
        // Volume 0.5 becomes progress 50.
        mViewBind.sbVolume.setProgress((int) (volume * 100));
        // With the default alpha 0.15, progressFromAlpha gives (0.05 / 60) * 10000 = 8.33,
        // truncated to 8.
        mViewBind.sbAlpha.setProgress(progressFromAlpha(alpha));
        // Applied directly so the preview matches the saved values; applyVolume does nothing in
        // types 2 and 3 because there is no player.
        applyAlpha(alpha);
        applyVolume(volume);
        EventTracker.track("Tool_009", EventParams.create(""));
    }


    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
        // Open tutorial/help URL in WebView
        WebViewActivity.start(FullTransparentSettingActivity.this, "教程", "https://tutorial.example/full-transparent");
        // Records the tutorial tap as a log point for upload.
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(17, 17002, "", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_full_transparent_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Video is prepared only once the surface exists, because prepareVideo hands this holder to
     * the player; a destroyed surface stops playback, and a recreated one prepares again.
     */
    private SurfaceHolder.Callback surfaceCallback =
            new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // 当Surface已准备好时
                    playVideo();
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                           int height) {
                    // 当Surface尺寸等发生变化时
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                }
            };

    /**
     * Looping is on and the prepared listener starts playback at once; the completion handler
     * restarts playback and, when pause-on-loop is on, pauses it straight away.
     */
    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);
        mViewBind.surfaceView.getHolder().setKeepScreenOn(true);
        mViewBind.surfaceView.getHolder().addCallback(surfaceCallback);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 循环播放
                mp.setLooping(true);
                mp.start();
                if (pauseOnLoop) {
                    pauseVideo();
                }
            }
        });


    }

    /**
     * Reset first so this can run again after surfaceDestroyed stopped the player; the source is
     * the local copy of the downloaded url, and playback starts in onPrepared after the async
     * prepare. An IOException is only logged, leaving no video playing.
     */
    public void prepareVideo() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDisplay(mViewBind.surfaceView.getHolder());
                mediaPlayer.setDataSource(this, Uri.parse(BaseNiceDialog.getInstance().getLocalPath(url)));
                // Replaces the prepared listener set in initMediaPlayer with one of the same
                // behaviour.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void playVideo() {
        prepareVideo();
    }

    /**
     * Both pause and resume skip silently when no player exists, as in image and type-3 modes.
     */
    private void pauseVideo() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    private void resumeVideo() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends true on every resume; onPause sends false when any of the three switches is on.
        FullTransparentService.sendCommand(getActivity(), true);
        // After a return from the usage-access screen with permission now granted, the switch is
        // turned on; that runs onCheckedChanged, which turns the transparent switch off and, in
        // type 3, persists the change.
        if (requestedUsageStatsPermission && hasUsageAccess()) {
            mViewBind.switchUsageStats.setChecked(true);
            mViewBind.switchTransparent.setChecked(false);
        }
        if (requestedKeepAlivePermission && hasUsageAccess()) {
            mViewBind.switchKeepAlive.setChecked(true);
            mViewBind.switchTransparent.setChecked(false);
        }
        // Both flags are cleared every time, so a later resume does not reapply them.
        requestedUsageStatsPermission = false;
        requestedKeepAlivePermission = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Preview playback stops while the screen is hidden; the surface callbacks prepare it
        // again when the surface is recreated.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

        boolean enable = (mViewBind.switchTransparent.isChecked() || mViewBind.switchKeepAlive.isChecked() || mViewBind.switchUsageStats.isChecked());
        if (!enable) {
            FullTransparentService.sendCommand(getActivity(), true);
        } else {
            FullTransparentService.sendCommand(getActivity(), false);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Volume progress 0 to 100 becomes 0 to 1; type 1 only changes the preview and saves on
        // confirm, type 3 persists at once, and type 2 hides this bar.
        if (seekBar == mViewBind.sbVolume) {
            if (settingType == 1) {
                float volume = (float) progress / 100;
                applyVolume(volume);
            } else if (settingType == 3) {
                saveVolume();
            }
        } else if (seekBar == mViewBind.sbAlpha) {
            // Alpha is previewed in every mode but persisted here only in type 3, e.g. progress 50
            // gives 0.4.
            float alpha = alphaFromProgress(progress);
            applyAlpha(alpha);
            if (settingType == 3) {
                saveAlpha();
            }
        }
    }

    /**
     * 前3次点击先展示权限引导弹窗，之后直接保存设置
     */
    private void showGuideOrSave() {
        // Compares the persisted count, not the field; if showing the dialog throws,
        // hasShowKeepAlive is already set, so the next tap saves directly.
        if (FeatureConfig.getPopupTimes() < 3 && !hasShowKeepAlive) {
            hasShowKeepAlive = true;
            popupTimes++;
            FeatureConfig.setPopupTimes(popupTimes);
            try {
                // The three permission buttons open the same screens as the text links, and only
                // the confirm button saves.
                ConfirmDialogHelper.show(this, new PermissionGuideListener() {
                    @Override
                    public void onOpenOverlayPermission() {
                        openOverlayPermission();
                    }

                    @Override
                    public void onOpenAppDetails() {
                        openAppDetails();
                    }

                    @Override
                    public void onKeepAliveSetting() {
                        showKeepAliveNotice();
                    }

                    @Override
                    public void onConfirm() {
                        saveSettings();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            saveSettings();
        }
    }

    private void saveSettings() {
        // Logs the mode and the raw alpha progress before the widget values are read into the
        // fields.
        EventTracker.onEvent(settingType == 2 ? "full_transparent_type_image" : "full_transparent_type_video");
        EventTracker.onEvent("full_transparent_alpha", "alpha", String.valueOf(mViewBind.sbAlpha.getProgress()));
        pauseOnLoop = mViewBind.switchPauseOnLoop.isChecked();
        usageStatsChecked = mViewBind.switchUsageStats.isChecked();
        keepAliveChecked = mViewBind.switchKeepAlive.isChecked();
        transparentEnabled = mViewBind.switchTransparent.isChecked();
        volume = mViewBind.sbVolume.getProgress() / 100.0F;
        alpha = alphaFromProgress(mViewBind.sbAlpha.getProgress());
        // The current playback position is saved with the other values, or 0 when there is no
        // player.
        int videoPosition = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        mViewBind.switchTransparent.setChecked(true);
        FeatureConfig.setTransparentEnabled(transparentEnabled);
        FeatureConfig.setPauseOnLoop(pauseOnLoop);
        FeatureConfig.setUsageStatsChecked(usageStatsChecked);
        FeatureConfig.setKeepAliveChecked(keepAliveChecked);
        FeatureConfig.setAlpha(alpha);
        FeatureConfig.setVolume(volume);
        FeatureConfig.setSettingType(settingType);
        FeatureConfig.setUrl(url);
        FeatureConfig.setVideoPosition(videoPosition);
        // The toast text asks the user to check permissions if nothing shows; finish then returns
        // to the caller started with request code 3012.
        ToastUtil.show("设置成功，若无效果请检查权限");
        finish();
    }

    /**
     * Type 3 only: recomputes alpha from the bar and persists it on every change.
     */
    private void saveAlpha() {
        alpha = alphaFromProgress(mViewBind.sbAlpha.getProgress());
        FeatureConfig.setAlpha(alpha);
    }

    /**
     * Type 3 only: progress 30 becomes volume 0.3 and is persisted.
     */
    private void saveVolume() {
        volume = mViewBind.sbVolume.getProgress() / 100.0F;
        FeatureConfig.setVolume(volume);
    }

    /**
     * Maps progress 0 to 100 onto opacity 0.1 to 0.7: 0 gives 0.1, 50 gives 0.4, 100 gives 0.7.
     */
    private float alphaFromProgress(float progress) {
        return 0.1f + progress * 0.6f / 100.0f;
    }

    /**
     * Truncates to int, e.g. alpha 0.7 gives 100.0, which may round down to 99 or 100 depending on
     * float error.
     */
    private int progressFromAlpha(float alpha) {
        return (int) ((alpha - 0.1f) / 60.0f * 100.0f * 100.0f);
    }

    /**
     * Image mode sets the preview's own opacity; the other modes fade the two mask views by 1 -
     * alpha, so alpha 0.4 gives masks at 0.6.
     */
    private void applyAlpha(float alpha) {
        if (settingType == 2) {
            mViewBind.ivPreview.setAlpha(alpha);
        } else {
            mViewBind.llMask.setAlpha(1 - alpha);
            mViewBind.viewMask.setAlpha(1 - alpha);
        }
    }

    private void applyVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Runs after settingType is read, since the title depends on it; passing this activity to
     * DataCallbacks routes the left and right taps to onClickLeftBt and onClickRightBt.
     */
    private void initToolbar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_2B262F);
        String topic = settingType == 3 ? "主题美化设置" : "主题美化";
        item.setRightText("教程");
        item.setRightIcon(R.drawable.ic_toolbar_help);
        item.setTitle(topic);
        item.setLeftIcon(R.mipmap.ic_back);
        item.setBackgroundColor(0);
        item.setRightTextColor(R.color.font_color_FF7685);
        titleBarConfig.setTitleBarItem(item);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open_top_show_permission:
                openOverlayPermission();
                break;

            case R.id.tv_open_alert_system_window_permission:
                openAppDetails();
                break;

            case R.id.tv_no_dismiss_setting:
                showKeepAliveNotice();
                break;
            default:
                break;
        }
    }

    /*
     * 打开悬浮窗权限
     * */
    private void openOverlayPermission() {
        // Opens the overlay permission screen for this package only; a device without that screen
        // throws, which is logged and ignored.
        try {
            startActivity(new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 进入应用详情设置界面
     * */
    private void openAppDetails() {
        // Opens this package's app details screen; any failure is logged.
        try {
            Intent intent = new Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 防止自动消失设置
     * */
    private void showKeepAliveNotice() {
        // Hands the keep-alive guidance to IntentWrapper with a title; any failure is logged.
        try {
            IntentWrapper.whiteListMatters(this, "防止自动消失");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The transparent switch is persisted in every mode; turning it on clears the other two,
        // which re-enters this method with false and shows no dialog.
        if (buttonView == mViewBind.switchTransparent) {
            FeatureConfig.setTransparentEnabled(isChecked);
            if (isChecked) {
                mViewBind.switchUsageStats.setChecked(false);
                mViewBind.switchKeepAlive.setChecked(false);
            }
        } else if (buttonView == mViewBind.switchPauseOnLoop) {
            // Pause-on-loop only pauses or resumes the preview here; its value is persisted in
            // saveSettings.
            if (mediaPlayer != null) {
                if (isChecked) {
                    pauseVideo();
                } else {
                    resumeVideo();
                }
            }
        } else if (buttonView == mViewBind.switchUsageStats) {
            // Saving comes first, so in type 3 the on state is persisted, then rewritten as off
            // when access is missing and the switch is reverted below.
            saveUsageStatsSetting();
            if (isChecked) {
                mViewBind.switchTransparent.setChecked(false);
                FeatureConfig.setTransparentEnabled(false);
                if (!hasUsageAccess()) {
                    // Reverting re-enters this method with false, so the switch stays off until
                    // onResume turns it on after access is granted.
                    buttonView.setChecked(false);
                    AlertDialog.Builder b = new AlertDialog.Builder(this);
                    b.setTitle("开启" + this.getResources().getString(com.qq.e.R.string.app_name) + "权限");
                    b.setMessage("开启" + this.getResources().getString(com.qq.e.R.string.app_name) + "的【有权查看使用情况】的权限，即可打开开关");
                    b.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // The flag is set before leaving so onResume can tell this return
                                // apart from any other resume.
                                requestedUsageStatsPermission = true;
                                startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1101);
                                ToastUtils.show("找到【" + getResources().getString(com.qq.e.R.string.app_name) + "】开启权限");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    b.create().show();
                }
            }
        } else if (buttonView == mViewBind.switchKeepAlive) {
            // Keep-alive follows the same flow as usage stats and is also gated on usage-access
            // permission.
            saveKeepAliveSetting();
            if (isChecked) {
                mViewBind.switchTransparent.setChecked(false);
                FeatureConfig.setTransparentEnabled(false);
                if (!hasUsageAccess()) {
                    buttonView.setChecked(false);
                    AlertDialog.Builder b = new AlertDialog.Builder(this);
                    b.setTitle("开启" + this.getResources().getString(com.qq.e.R.string.app_name) + "权限");
                    b.setMessage("开启" + this.getResources().getString(com.qq.e.R.string.app_name) + "的【有权查看使用情况】的权限，即可打开开关");
                    b.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Consumed by onResume, which turns keep-alive on if usage access
                                // is granted by then.
                                requestedKeepAlivePermission = true;
                                startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1101);
                                ToastUtils.show("找到【" + getResources().getString(com.qq.e.R.string.app_name) + "】开启权限");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    b.create().show();
                }
            }
        }
    }

    private void saveKeepAliveSetting() {
        // Only type 3 saves per toggle; the other modes save all switches together in
        // saveSettings.
        if (settingType == 3) {
            keepAliveChecked = mViewBind.switchKeepAlive.isChecked();
            FeatureConfig.setKeepAliveChecked(keepAliveChecked);
        }
    }

    private void saveUsageStatsSetting() {
        if (settingType == 3) {
            usageStatsChecked = mViewBind.switchUsageStats.isChecked();
            FeatureConfig.setUsageStatsChecked(usageStatsChecked);
        }
    }

    /**
     * 是否有有权查看使用情况的应用 true为有权,false为没有
     *
     * @return true为有权查看使用情况
     */
    private boolean hasUsageAccess() {
        boolean granted = false;
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                AppOpsManager appOpsManager = (AppOpsManager) this
                        .getSystemService(Context.APP_OPS_SERVICE);
                int mode = 0;
                // From Lollipop the usage-stats op is checked for this process's uid and package;
                // only MODE_ALLOWED counts, so MODE_IGNORED or MODE_DEFAULT read as not granted.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 传入当前进程的uid和包名
                    assert appOpsManager != null;
                    mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                            Process.myUid(), getPackageName());
                }
                // On API 19 and 20 the check above is skipped and mode stays 0, which equals
                // MODE_ALLOWED, so access counts as granted. Any exception leaves granted false.
                granted = mode == AppOpsManager.MODE_ALLOWED;
            } else {
                // Releases before KitKat have no such check, so access counts as granted.
                granted = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return granted;
    }

    @Override
    protected void onDestroy() {
        // Pausing the task stops further callbacks from writing to this activity's button; the id
        // is reset so the pause runs only once.
        if (downloadId != -1) {
            FileDownloader.getImpl().pause(downloadId);
            downloadId = -1; // 将任务ID重置为-1，表示没有正在下载的任务
        }
        try {
            // Release frees the player's native resources, and null makes the null checks
            // elsewhere skip it.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
