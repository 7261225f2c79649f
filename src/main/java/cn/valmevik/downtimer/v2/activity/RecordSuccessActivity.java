/*
 * Shows a finished screen recording, plays it in a Jzvd player, and offers a grid of share
 * targets. The start method passes the video path and a DownTimeSurfaceViewInfo as intent extras.
 * initData reads them before initView builds the player and the share list from videoPath. Taps go
 * through handleShare, which shows a tip dialog that launches an installed app, hands the file to
 * TikTalkShareUtils, or opens CirclePublishActivity. The MediaMetadataRetriever is shared state:
 * initData creates it, onPause releases it, and the type 13 branch recreates it on demand.
 */
package cn.valmevik.downtimer.v2.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jzvd.Jzvd;
import cn.valmevik.downtimer.v2.adapter.ShareAdapter;
import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewInfo;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.RecordSuccessBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.ToastUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;
import com.xiaomi.applibrary.utils.ClientAvailableUtils;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.mediapicker.bean.MediaBean;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.ChatRoomIdUtil;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.bean.ShareBean;
import lordador.utils.TikTalkShareUtils;

import find.customMedia.JZMediaExo;
import talvilia.lib.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import publish.ui.activity.CirclePublishActivity;

public class RecordSuccessActivity extends BaseActivity<RecordSuccessBinding, BaseViewModel> {
    /**
     * Read from the "DOWN_TIME_INFO" extra and passed back to DownTimerPreviewActivity in
     * onBackPressed. It stays null when the extra is absent.
     */
    private DownTimeSurfaceViewInfo downTimeInfo;
    /**
     * Local path of the recording. It is the player source, the payload of every ShareBean and the
     * retriever's data source. It may be null or empty, and then no retriever is created in
     * initData.
     */
    private String videoPath;
    private ShareAdapter shareAdapter;
    /**
     * Null whenever videoPath was empty and after every onPause, so each use checks for null
     * first.
     */
    private MediaMetadataRetriever retriever;

    /**
     * The extra keys must match the ones initData reads. initData reads data back with
     * getSerializableExtra and casts it, so it is expected to travel as a Serializable.
     */
    public static void start(Context context, String video, DownTimeSurfaceViewInfo data) {
        Intent intent = new Intent(context, RecordSuccessActivity.class);
        intent.putExtra("DOWN_TIME_INFO", data);
        intent.putExtra("VIDEO_PATH", video);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_record_success;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // Each extra is checked with hasExtra, so a missing key leaves its field null.
        if (getIntent() != null && getIntent().hasExtra("DOWN_TIME_INFO")) {
            downTimeInfo = (DownTimeSurfaceViewInfo) getIntent().getSerializableExtra("DOWN_TIME_INFO");
        }
        if (getIntent() != null && getIntent().hasExtra("VIDEO_PATH")) {
            videoPath = getIntent().getStringExtra("VIDEO_PATH");
            if (!TextUtils.isEmpty(videoPath)) {
                retriever = new MediaMetadataRetriever();
                try {
                    // setDataSource throws a RuntimeException when the path cannot be opened. In
                    // that case the user sees a toast asking for permissions and finish() is
                    // called.
                    retriever.setDataSource(videoPath);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    ToastUtils.show("请在设置中给我们必要的权限许可");
                    finish();
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest intent so later getIntent calls see its extras.
        setIntent(intent);
    }

    @Override
    protected void initView() {
        mViewBind.videoPlayer.fullscreenButton.setVisibility(View.GONE);
        // Items are added in grid order. With 3 columns, the first row is 抖音, 小精灵, QQ空间 and the
        // second is 微信, 朋友圈, QQ.
        List<ShareBean> shareBeans = new ArrayList<>();
        // 分享类型：1 QQ，2 微信，3 朋友圈，4 QQ空间，13 抖音，14 小精灵
        shareBeans.add(new ShareBean("抖音", 13, R.drawable.ic_app_share_tiktok, videoPath));
        shareBeans.add(new ShareBean("小精灵", 14, R.drawable.ic_app_share_xjl, videoPath));
        shareBeans.add(new ShareBean("QQ空间", 4, R.drawable.ic_app_share_qzone, videoPath));
        shareBeans.add(new ShareBean("微信", 2, R.drawable.ic_app_share_we_chat, videoPath));
        shareBeans.add(new ShareBean("朋友圈", 3, R.drawable.ic_app_share_circle, videoPath));
        shareBeans.add(new ShareBean("QQ", 1, R.drawable.ic_app_share_qq, videoPath));

        LogUtils.log("dev", "videoPath : " + videoPath);
        // JZMediaExo is the engine class Jzvd uses to play videoPath.
        mViewBind.videoPlayer.setUp(videoPath, "", 0, JZMediaExo.class);
        // getFrameAtTime with no argument returns a representative frame as the thumbnail. This
        // step is skipped when no path was given.
        if (retriever != null) {
            mViewBind.videoPlayer.thumbImageView.setImageBitmap(retriever.getFrameAtTime());
        }
        shareAdapter = new ShareAdapter(shareBeans);
        mViewBind.shareList.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBind.shareList.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener(this::onShareItemClick);
        mViewBind.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                // The event is tracked after onBackPressed, which has already started
                // DownTimerPreviewActivity.
                EventTracker.track("tool_58", EventParams.of(""));
            }
        });
    }

    private void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions at or past the end of the adapter's current data.
        if (shareAdapter != null && shareAdapter.getData().size() > position) {
            handleShare(shareAdapter.getData().get(position));
        }
    }

    private void handleShare(ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        int type = shareBean.getType();
        // Types 1 to 4 only show the tip dialog and track, 13 shares the file directly, and 14
        // needs a logged-in user. Any other type does nothing.
        switch (type) {
            case 1:
            case 2:
                // Both types 1 and 2 open the dialog, but in this branch only type 1 records a
                // "tool_59" event.
                showShareTipDialog(type);
                switch (type) {
                    case 2:
                        break;
                    case 1:
                        EventTracker.track("tool_59", EventParams.sharePlatform("QQ"));
                        break;
                }
                break;
            case 4:
                EventTracker.track("tool_59", EventParams.sharePlatform("QQ空间"));
                showShareTipDialog(type);
                break;
            case 3:
                showShareTipDialog(type);
                EventTracker.track("tool_59", EventParams.sharePlatform("朋友圈"));
                break;
            case 13:
                EventTracker.track("tool_59", EventParams.sharePlatform("抖音"));
                if (TextUtils.isEmpty(videoPath)) {
                    return;
                }
                // 可能已在 onPause 中释放，需要重新创建
                if (retriever == null) {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(videoPath);
                }
                // The duration comes back as a string in milliseconds, or null when unknown. A
                // null or empty value gets the same "too short" toast as a short video.
                String v_duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (TextUtils.isEmpty(v_duration)) {
                    ToastUtils.show("分享到抖音录屏时长需大于3s");
                    return;
                }
                long time = ChatRoomIdUtil.parseLong(v_duration);
                if (time < 3) {
                    ToastUtils.show("分享到抖音录屏时长需大于3s");
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(videoPath);
                // Builds a share with a single-path list and shareType(0). The share itself is
                // then started with a WeakReference to this activity.
                TikTalkShareUtils tikTalkShareUtils = new TikTalkShareUtils.Builder().mediaPaths(list).shareType(0).build(getActivity());
                tikTalkShareUtils.shareToDouYin(new WeakReference<>(getActivity()));
                break;
            case 14:
                // When not logged in, an OpenQQLoginEvent is posted on the default EventBus and
                // nothing is tracked. The user has to tap again after logging in.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    EventTracker.track("tool_59", EventParams.sharePlatform("小精灵"));
                    if (TextUtils.isEmpty(videoPath)) {
                        return;
                    }
                    // The MediaBean uses the current time as its timestamp and "video/mp4" as the
                    // MIME type.
                    MediaBean mediaBean = new MediaBean(videoPath, "录屏分享", System.currentTimeMillis(), true, 0L, "video/mp4");
                    CirclePublishActivity.startWithVideo(getActivity(), "录屏", 3, mediaBean, null, null);
                } else {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                }
                break;
        }
    }

    /**
     * Types 1 and 4 get the QQ texts and package, while 2 and 3 get the WeChat ones. The
     * AtomicBoolean serves as a final holder the click lambda can read. For example, type 4 sets
     * isQq to true, so the button reads "打开QQ分享", and a tap launches "com.tencent.mobileqq" and
     * tracks "tool_60" with "QQ空间".
     */
    private void showShareTipDialog(final int type) {
        NiceDialog niceDialogBuilder = new NiceDialog();
        niceDialogBuilder.layoutId(R.layout.dialog_share_qq_wx).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                final AtomicBoolean isQq = new AtomicBoolean(false);
                final TextView tvTipLable = holder.getView(R.id.tv_tips);
                final TextView shareBtnLable = holder.getView(R.id.share_btn);
                switch (type) {
                    case 1:
                    case 4:
                        isQq.set(true);
                        break;
                    case 2:
                    case 3:
                        isQq.set(false);
                        break;
                }
                shareBtnLable.setText(String.format(Locale.CHINA, "打开%s分享", (isQq.get() ? "QQ" : "微信")));
                String qqTips = "由于QQ分享限制，可以通过QQ上传视频来分享，推荐分享到小精灵和抖音哟！";
                String wxTips = "由于微信分享限制，可以通过微信上传视频来分享，推荐分享到小精灵和抖音哟！";
                tvTipLable.setText(isQq.get() ? qqTips : wxTips);
                holder.setOnClickListener(R.id.share_btn, v1 -> {
                    if (isQq.get()) {
                        shareToApp("com.tencent.mobileqq", "QQ");
                    } else {
                        shareToApp("com.tencent.mm", "微信");
                    }
                    switch (type) {
                        case 1:
                            EventTracker.track("tool_60", EventParams.sharePlatform("QQ"));
                            break;
                        case 2:
                            EventTracker.track("tool_60", EventParams.sharePlatform("微信"));
                            break;
                        case 4:
                            EventTracker.track("tool_60", EventParams.sharePlatform("QQ空间"));
                            break;
                        case 3:
                            EventTracker.track("tool_60", EventParams.sharePlatform("朋友圈"));
                            break;
                    }
                    shareBtnLable.setText(String.format(Locale.CHINA, "打开%s分享", (isQq.get() ? "QQ" : "微信")));
                    tvTipLable.setText((isQq.get() ? qqTips : wxTips));
                    // The dialog closes after every tap, including when the app was missing and
                    // only a toast was shown.
                    dialog.dismiss();
                });
            }
        }).setMarginBottom(203).setMargin(41).show(getSupportFragmentManager());
    }

    /**
     * 跳转到指定应用
     *
     * @param pkg  main包名
     * @param name 应用名称，未安装时用于提示
     */
    public void shareToApp(String pkg, String name) {
        // The install check runs first, so a missing app only produces a "请先安装" toast with the
        // given name.
        if (!ClientAvailableUtils.isClientAvailable(getActivity(), pkg)) {
            ToastUtils.show(String.format(Locale.CHINA, "请先安装%s", name));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pManager = getApplicationContext().getPackageManager();
        // Lists every MAIN/LAUNCHER activity on the device and sorts it by display label before
        // filtering.
        List<ResolveInfo> appList = pManager.queryIntentActivities(intent, 0);
        Collections.sort(appList,
                new ResolveInfo.DisplayNameComparator(pManager));
        for (ResolveInfo ri : appList) {
            String packageName = ri.activityInfo.packageName;
            String className = ri.activityInfo.name;
            // Matching uses contains rather than equals, so any package whose name includes pkg
            // passes. Every match is started, so more than one launcher activity can open.
            if (!packageName.contains(pkg)) {
                continue;
            }
            ComponentName cn = new ComponentName(packageName, className);
            Intent clickIntent = new Intent();
            clickIntent.setComponent(cn);
            // NEW_TASK starts the target app in its own task rather than this activity's.
            clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(clickIntent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Resumes the player paused in onPause. Any exception is only printed.
            Jzvd.goOnPlayOnResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (retriever != null) {
                // Releasing frees the retriever's resources while the screen is hidden. Setting it
                // to null makes the type 13 branch in handleShare build a fresh one.
                retriever.release();
                retriever = null;
            }
            Jzvd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases every Jzvd player before super, so playback stops together with the screen.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super closes this activity, and then the preview screen opens with downTimeInfo, which
        // is null if the extra was missing.
        super.onBackPressed();
        DownTimerPreviewActivity.start(getActivity(), downTimeInfo);
    }
}
