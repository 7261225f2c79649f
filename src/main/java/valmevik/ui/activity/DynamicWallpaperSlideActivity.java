/*
 * Presents a full-screen, vertically paging list of video wallpapers with draw-feed ad rows mixed
 * in, and lets the user download, apply or pin a video as the lock-screen file. Launch extras fill
 * the fields read by initView, which builds the adapter. The view model then supplies pages
 * through showVideoList, and scroll listeners start the snapped page's player and ask for more
 * data at the last row. A wallpaper click goes through a voice dialog, a file copy on an IO
 * thread, then launching and binding an external helper over Messenger, whose replies land in
 * ReplyHandler. currentItem and currentPosition carry the last clicked row into later callbacks
 * such as the permission grant.
 */
package valmevik.ui.activity;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;
import cn.valmevik.fulltransparent.entity.VideoWallpaperVideoInfo;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityDynamicWallpaperSlideBinding;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.helper.StorageHelper;
import com.common.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.utils.RomUtil;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.utils.InstallPlugUtil;
import lordador.utils.NetworkUtils;
import lordador.utils.ShowAdUtils;

import home.utils.RewardAdHelper;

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
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import valmevik.adapter.DynamicSlideAdapter;
import valmevik.bean.DynamicTransBean;
import valmevik.utils.ConfigManager;
import valmevik.utils.DownloadCache;
import valmevik.utils.VoiceSettings;
import valmevik.utils.WallpaperDownloadListener;
import valmevik.viewmodel.DynamicWallpaperViewModel;
import valmevik.ui.widget.JZVideoPlayerStandardLoopVideo;

import post.multi.bean.VideoWallpaperWithAd;

/**
 * 动态壁纸滑动浏览界面
 */
public class DynamicWallpaperSlideActivity extends AppBaseActivity<ActivityDynamicWallpaperSlideBinding, DynamicWallpaperViewModel> implements TTAdNative.DrawFeedAdListener, OnRefreshListener {

    private static final String TAG = "DynamicWallpaperSlideActivity";
    /**
     * Launch list of wallpapers. It is null when the extra is absent, in which case the adapter
     * starts empty.
     */
    private ArrayList<VideoWallpaperVideoInfo> videoList;
    /**
     * Index of the page to open on. It is given to the adapter and scrolled to at the end of
     * initView.
     */
    private int playPosition;
    /**
     * Kept as a field so the scroll listeners can ask it which page is currently snapped.
     */
    private PagerSnapHelper pageSnapHelper;
    private LinearLayoutManager layoutManager;

    /**
     * Packs the launch arguments under the key constants below. initData reads them back, and the
     * int extras default to 0 when missing.
     */
    public static void start(Context context, ArrayList<VideoWallpaperVideoInfo> videoList, int playPosition, int categoryId, String comeForm) {
        Intent intent = new Intent(context, DynamicWallpaperSlideActivity.class);
        intent.putParcelableArrayListExtra(KEY_DATA_LIST, videoList);
        intent.putExtra(KEY_PLAY_POSITION, playPosition);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(COME_FROM, comeForm);
        context.startActivity(intent);
    }

    private static final String KEY_DATA_LIST = "KEY_DATA_LIST";
    private static final String KEY_PLAY_POSITION = "KEY_PLAY_POSITION";
    private static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    private static final String COME_FROM = "COME_FROM";

    /**
     * Passed to the view model's first request in loadVideoList.
     */
    private int categoryId;
    //来源界面
    private String comeFrom;
    private DynamicSlideAdapter adapter;
    //需要设置动态壁纸的数据
    private VideoWallpaperWithAd currentItem;
    /**
     * Position of the last clicked row. The permission callback has no position of its own, so it
     * reads this field.
     */
    private int currentPosition;
    //动态壁纸服务类名
    private String wallpaperServiceName = "valmevik.ui.service.VideoLiveWallpaper";

    /**
     * Leaves every field at its default when there is no intent. videoList and comeFrom may end up
     * null.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            videoList = intent.getParcelableArrayListExtra(KEY_DATA_LIST);
            playPosition = intent.getIntExtra(KEY_PLAY_POSITION, 0);
            categoryId = intent.getIntExtra(KEY_CATEGORY_ID, 0);
            comeFrom = intent.getStringExtra(COME_FROM);
        }
    }

    @Override
    protected void initView() {
        // Assigns the singleton to the static field, because saveServiceName and
        // saveLockScreenPath write through ConfigManager.instance.
        ConfigManager.instance = ConfigManager.getInstance();
        //设置下拉刷新监听 需要实现OnRefreshListener
        mViewBind.refreshLayout.setOnRefreshListener(this);
        // Pull-up loading is off because paging is driven by loadMoreIfNeeded from the scroll
        // listener instead.
        mViewBind.refreshLayout.setEnableLoadMore(false);
        pageSnapHelper = new PagerSnapHelper();
        //让RecyclerView可以像ViewPager那样整页滚动
        pageSnapHelper.attachToRecyclerView(mViewBind.recyclerView);
        // Every launch item becomes a type-2 row with no ad. insertAds later adds type-1 rows, and
        // the click handlers act only on type 2.
        List<VideoWallpaperWithAd> dataList = new ArrayList<>();
        if (videoList != null && videoList.size() > 0) {
            for (VideoWallpaperVideoInfo info : videoList) {
                dataList.add(new VideoWallpaperWithAd(2, null, info));
            }
        }
        adapter = new DynamicSlideAdapter(this, R.layout.item_dynamic_detail_slide, dataList, playPosition);
        layoutManager = new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewBind.recyclerView.setLayoutManager(layoutManager);
        mViewBind.recyclerView.setAdapter(adapter);
        //这里拉取广告数据 在Adapter外部启动广告加载
        //拉取到广告以后 通过DrawFeedAdListener回调将广告数据返回
        ShowAdUtils.getInstance().getTTDrawFeedAd(this, "YOUR_DRAW_FEED_AD_ID", this);
        setupScrollListeners();
        setupItemClickListener();
        // Jumps straight to the chosen page. onScrolled then fires with dy of 0 after layout, so
        // the load-more check also runs for this first page.
        layoutManager.scrollToPosition(playPosition);
        // 打开壁纸详情页
        EventTracker.onEvent("Tool_012", EventParams.fromSource(comeFrom));
    }

    /**
     * Given to the helper as replyTo, so its answers are delivered to ReplyHandler on the thread
     * that created this activity.
     */
    private Messenger replyMessenger = new Messenger(new ReplyHandler(this));
    private ServiceConnection serviceConnection;
    /**
     * Set only once the binding connects, and used to send the single request message.
     */
    private Messenger serviceMessenger;

    /**
     * Sends the apply request to the external helper. isAble is the 0 or 1 chosen in the voice
     * dialog, passed through applyWallpaper and copyFileAsync. A new connection replaces any
     * earlier one, so repeated applies do not stack bindings.
     */
    private void startWallpaperService(final float isAble) {
        // 建立与助手服务的通信
        if (serviceConnection != null) {
            // Unbinding an already-dropped connection throws, so the exception is swallowed and
            // the new binding proceeds anyway.
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // 发送消息给助手，并将回信息对象提供给助手
                serviceMessenger = new Messenger(service);

                // Message code 1000 carries a DynamicTransBean under "local_msg". Its fields are
                // taken as given, apart from isAble.
                Message msg = Message.obtain(null, 1000);

                Bundle bundle = new Bundle();
                bundle.putParcelable("local_msg", new DynamicTransBean(102, isAble, 0, true));
                // Sets the bean's class loader on the bundle so the parcelable can be
                // unmarshalled.
                bundle.setClassLoader(DynamicTransBean.class.getClassLoader());
                msg.setData(bundle);
                msg.replyTo = replyMessenger;

                try {
                    serviceMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // The helper's activity is launched first, and the bind follows 50 ms later on the
        // RecyclerView's handler.
        Intent serverIntent = new Intent();
        serverIntent.setComponent(new ComponentName("com.valmevik.elfassistant", "com.valmevik.elfassistant.activity.MainActivity"));
        startActivity(serverIntent);

        mViewBind.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent();
                i.setComponent(new ComponentName("com.valmevik.elfassistant", "com.valmevik.elfassistant.service.MessengerService"));
                // BIND_AUTO_CREATE creates the service if it is not running. The bind result is
                // only logged.
                if (bindService(i, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    LogUtils.info(TAG, "调用成功");
                } else {
                    LogUtils.info(TAG, "调用失败");
                }
            }
        }, 50);
    }

    /**
     * One listener serves every button in a row. It records the clicked row in currentItem and
     * currentPosition before switching on the view id.
     */
    private void setupItemClickListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                List<VideoWallpaperWithAd> data = DynamicWallpaperSlideActivity.this.adapter.getData();
                //  点击的是哪条数据
                currentItem = data.get(p);
                currentPosition = p;
                switch (view.getId()) {
                    case R.id.btn_back:
                        onBackPressed();
                        break;
                    case R.id.btn_set_wallpaper:
                        // Ad rows, and rows without video info, ignore the set-wallpaper button.
                        if (currentItem.getItemType() == 2 && currentItem.getVideoInfo() != null) {
                            final String url = currentItem.getVideoInfo().getUrl();
                            //设置声音提示声音
                            showVoiceNoticeDialog(url);
                            //点击设置动态壁纸时候
                            LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(18, 18003, "", 0));
                            EventTracker.onEvent("Tool_014", EventParams.fromSource(comeFrom));
                        }
                        break;
                    case R.id.iv_voice_switch:
                        // Flips the global voice flag. notifyDataSetChanged rebinds every visible
                        // page so each voice icon shows the new state.
                        final boolean enable = VoiceSettings.isEnabled();
                        if (enable) {
                            VoiceSettings.setEnabled(false);
                        } else {
                            VoiceSettings.setEnabled(true);
                        }
                        DynamicWallpaperSlideActivity.this.adapter.updateVoiceState(p);
                        DynamicWallpaperSlideActivity.this.adapter.notifyDataSetChanged();
                        break;
                    case R.id.btn_download_wallpaper:
                        // Returns before showing the reward video, so no ad is shown while
                        // offline.
                        if (!NetworkUtils.isAvailable(getActivity())) {
                            ToastUtils.show("请检查你的网络");
                            return;
                        }
                        //点击下载按钮，弹出视频广告框
                        if (currentItem.getItemType() == 2 && currentItem.getVideoInfo() != null) {
                            // Downloading starts only from onSuccess of the reward flow. An error
                            // or a loaded video alone does nothing here.
                            new RewardAdHelper().showRewardVideo(getActivity(), false, "302", comeFrom, new RewardAdHelper.RewardAdCallback() {
                                @Override
                                public void onSuccess(int num) {
                                    prepareDownload(p);
                                }

                                @Override
                                public void onError(String msg) {

                                }

                                @Override
                                public void onVideoLoadSuccess() {

                                }
                            }, "观看视频即可下载", "立即观看", false, "加入VIP去广告");
                        }
                        break;

                    case R.id.btn_set_lock_screen:
                        // Only stores a path when DownloadCache already holds a local file for the
                        // URL. Otherwise the button has no effect.
                        if (currentItem.getItemType() == 2 && currentItem.getVideoInfo() != null) {
                            final String url = currentItem.getVideoInfo().getUrl();
                            String path = DownloadCache.getInstance().getLocalPath(url);
                            if (!TextUtils.isEmpty(path)) {
                                saveLockScreenPath(path);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * When storage permission is needed, the request starts 100 ms later. The grant callback then
     * downloads currentItem at currentPosition rather than p, so both refer to the most recent
     * click.
     */
    private void prepareDownload(int p) {
        if (DeviceUtil2.needStoragePermission()) {
            mViewBind.recyclerView.postDelayed(() -> checkStoragePermission(), 100);
        } else {
            downloadVideo(currentItem.getVideoInfo(), p);
        }
    }

    /**
     * 检查文件读写权限
     */
    private void checkStoragePermission() {
        requestPermissionAndApply();
    }

    /**
     * Sets progress to 1 before any bytes arrive, so the row shows a started download at once.
     * Each refresh uses notifyItemChanged with a payload, 123 while running and 124 on error, so
     * the adapter can rebind just that part of row p.
     */
    private void downloadVideo(VideoWallpaperVideoInfo liveWallpaper, int p) {
        if (liveWallpaper != null) {
            EventTracker.onEvent("Tool_013", EventParams.fromSource(comeFrom));
            EventTracker.onEvent("Tool_035", EventParams.withDesc("动态壁纸下载数"));
            liveWallpaper.setProgress(1);
            adapter.notifyItemChanged(p, 123);
            DownloadCache.getInstance().download(liveWallpaper.getUrl(), StorageHelper.Dirs.getDownloadDir(), new WallpaperDownloadListener(getActivity()) {
                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    // Rounds down to a whole percent. For example, 512 of 2048 bytes gives 25, and
                    // 5 of 1000 gives 0, which is then clamped to 1.
                    int progress = (int) ((float) soFarBytes / totalBytes * 100);
                    if (progress <= 1) {
                        progress = 1;
                    }
                    liveWallpaper.setProgress(progress);
                    adapter.notifyItemChanged(p, 123);
                }

                @Override
                protected void onSuccess(BaseDownloadTask task) {
                    liveWallpaper.setProgress(100);
                    adapter.notifyItemChanged(p, 123);
                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    ToastUtils.show("下载出错");
                    adapter.notifyItemChanged(p, 124);
                }

                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                }

                @Override
                protected void warn(BaseDownloadTask task) {
                }
            });
        }
    }

    /**
     * Public entry for the storage request. On success it downloads from the shared click state,
     * not from a passed-in position.
     */
    public void requestPermissionAndApply() {
        //存储权限检测
        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                downloadVideo(currentItem.getVideoInfo(), currentPosition);
            }
        });
    }

    /**
     * 设置声音提示
     */
    private void showVoiceNoticeDialog(final String path) {
        // Either button resolves the cached local file for the URL and applies it. The right
        // button stores notice-accepted false and passes 0, the left stores true and passes 1.
        // dismissAllowingStateLoss lets the dialog close even after the activity's state has been
        // saved.
        NiceDialog.init().setLayoutId(R.layout.dialog_dynamic_notice_voice).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                final TextView btnDialogRight = holder.getView(R.id.btn_ok);
                final TextView btnDialogLeft = holder.getView(R.id.btn_cancel);

                //去降低音量按钮
                btnDialogRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VoiceSettings.setNoticeAccepted(false);
                        final String fp = DownloadCache.getInstance().getLocalPath(path);
                        LogUtils.info("zzs", "path: " + fp);
                        applyWallpaper(fp, 0);
                        dialog.dismissAllowingStateLoss();
                    }
                });

                //取消按钮
                btnDialogLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VoiceSettings.setNoticeAccepted(true);
                        final String fp = DownloadCache.getInstance().getLocalPath(path);
                        applyWallpaper(fp, 1);
                        dialog.dismissAllowingStateLoss();
                    }
                });

            }
        }).setMargin(58).show(getSupportFragmentManager());
    }

    /**
     * 将下载好的原始文件拷贝到新的目录下再进行设置
     */
    private void applyWallpaper(String fp, float ab) {
        // Continues only when InstallPlugUtil.setWallpaper returns true. The copy always targets
        // the single file "wallpaper" under the root dir, overwriting the previous one.
        if (InstallPlugUtil.setWallpaper(getSupportFragmentManager())) {
            String f = new File(StorageHelper.Dirs.getRootDir(), "wallpaper").getAbsolutePath();
            copyFileAsync(fp, f, ab);
        }
    }

    /**
     * 拷贝文件
     *
     * @param sourcePath 源文件路径
     * @param targePath  目标文件路径
     */
    public void copyFileAsync(final String sourcePath, final String targePath, final float ab) {
        //定义一个异步线程
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    //如果存在原始文件的话
                    if (new File(sourcePath).exists()) {
                        try (InputStream inputStream = new FileInputStream(sourcePath);
                             FileOutputStream fileOutputStream = new FileOutputStream(targePath)) {
                        // 缓存空间
                        byte[] buffer = new byte[1444];
                        int byteSum = 0;
                        int byteRead = 0;
                        while ((byteRead = inputStream.read(buffer)) != -1) {
                            byteSum += byteRead;
                            //已复制的字节数
                            System.out.println(byteSum);
                            //写入目标文件
                            fileOutputStream.write(buffer, 0, byteRead);
                        }
                        inputStream.close();
                        fileOutputStream.close();
                        }
                        // onNext comes before onComplete, so onCopyResult runs before the service
                        // start.
                        e.onNext(true);
                        e.onComplete();
                    }
                } catch (Exception exception) {
                    System.out.println("复制单个文件操作出错");
                    exception.printStackTrace();
                    e.onError(exception);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                onCopyResult((Boolean) o);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("设置壁纸失败");
            }

            // The service is started only after the whole copy has finished. onError shows a
            // toast, so a failed copy is reported to the user.
            @Override
            public void onComplete() {
                try {
                    //原始文件复制成功以后 就可以进行动态壁纸设置
                    startWallpaperService(ab);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Receives the true emitted after a successful copy and currently takes no action.
            public void onCopyResult(Boolean result) {

            }
        });

    }

    @Override
    protected void initViewModel() {
        loadVideoList();
    }

    /**
     * Builds a fresh view model and attaches a callback before the first request, so the reply for
     * categoryId goes to showVideoList. Start and error callbacks are ignored.
     */
    private void loadVideoList() {
        mViewModel = new DynamicWallpaperViewModel();
        mViewModel.attachView(new ResultCallback<List<VideoWallpaperVideoInfo>>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String errorInfo) {

            }

            @Override
            public void _onSuccess(List<VideoWallpaperVideoInfo> list) {
                showVideoList(list);
            }
        });
        mViewModel.requestVideoList(categoryId);

    }

    /**
     * mViewModel.refresh() selects replace or append. On refresh, a non-empty page replaces the
     * data and an empty page marks no more data, and both finish the refresh. When appending, a
     * non-empty page is added, while an empty page shows a toast and marks no more data. Each
     * non-empty page triggers another ad request, so insertAds places ads relative to the new end.
     */
    private void showVideoList(List<VideoWallpaperVideoInfo> videoList) {
        List<VideoWallpaperWithAd> dataList = new ArrayList<>();
        if (mViewModel.refresh()) {
            if (videoList != null && videoList.size() > 0) {
                for (VideoWallpaperVideoInfo info : videoList) {
                    dataList.add(new VideoWallpaperWithAd(2, null, info));
                }
                adapter.setNewData(dataList);
                ShowAdUtils.getInstance().getTTDrawFeedAd(this, "YOUR_DRAW_FEED_AD_ID", this);
            } else {
                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            mViewBind.refreshLayout.finishRefresh();
        } else {
            if (videoList != null && videoList.size() > 0) {
                for (VideoWallpaperVideoInfo info : videoList) {
                    dataList.add(new VideoWallpaperWithAd(2, null, info));
                }
                adapter.addData(dataList);
                ShowAdUtils.getInstance().getTTDrawFeedAd(this, "YOUR_DRAW_FEED_AD_ID", this);
                mViewBind.refreshLayout.finishLoadMore(0);
            } else {
                ToastUtils.show("已经到底部了哟\\(^o^)/");
                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Stored under the "service" key, and only after onActivityResult has confirmed this app's
     * wallpaper is active.
     */
    public void saveServiceName() {
        ConfigManager.instance.put("service", wallpaperServiceName);
    }

    /**
     * 返回名称
     */
    public String getServiceName() {
        return wallpaperServiceName;
    }

    /**
     * Stored under the "LOCK_SCREEN_FILE_PATH" key. Nothing is stored when the cached path is
     * empty.
     */
    private void saveLockScreenPath(String path) {
        ConfigManager.instance.put("LOCK_SCREEN_FILE_PATH", path);
    }

    /**
     * Two listeners share this setup. The scroll listener plays the snapped page and checks for
     * the last row, and the attach listener stops video in rows leaving the window.
     */
    private void setupScrollListeners() {
        mViewBind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LogUtils.info("zzs", "onScrolled: " + dy);
                // RecyclerView reports a scroll of 0 after layout changes, which makes this the
                // point where a freshly laid-out list is checked for load-more.
                if (dy == 0) {
                    View view = pageSnapHelper.findSnapView(layoutManager);
                    if (view != null) {
                        //得到当前屏幕的头部的View的position
                        int i = layoutManager.getPosition(view);
                        loadMoreIfNeeded(i);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LogUtils.info("zzs", "newState： " + newState);
                switch (newState) {

                    // On reaching IDLE, every player is released first, then only the snapped
                    // page's loop player, if its ad_video_layout holds one, is resized to fill and
                    // started.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        final View view = pageSnapHelper.findSnapView(layoutManager);
                        JzvdStd.releaseAllVideos();
                        assert view != null;
                        RecyclerView.ViewHolder viewHold = recyclerView.getChildViewHolder(view);
                        if (viewHold instanceof BaseViewHolder) {
                            //找到播放的视频layout
                            FrameLayout mFrameLayout = ((BaseViewHolder) viewHold).getView(R.id.ad_video_layout);
                            if (mFrameLayout.getChildAt(0) instanceof JZVideoPlayerStandardLoopVideo) {
                                final JZVideoPlayerStandardLoopVideo player = (JZVideoPlayerStandardLoopVideo) mFrameLayout.getChildAt(0);
                                player.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                player.startVideo();
                            }
                        }
                        //得到当前页面滑到的头部View的位置
                        int toView = layoutManager.getPosition(view);
                        loadMoreIfNeeded(toView);
                        LogUtils.info("zzs", "currentPosition: " + toView);
                        break;
                }
            }
        });

        mViewBind.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            // Resets a detached loop player to full-size layout params and stops a plain
            // VideoView, so rows scrolled away do not keep playing.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                final FrameLayout mFrameLayout = view.findViewById(R.id.ad_video_layout);
                if (mFrameLayout.getChildAt(0) instanceof JZVideoPlayerStandardLoopVideo) {
                    final JZVideoPlayerStandardLoopVideo mAdVideo = (JZVideoPlayerStandardLoopVideo) mFrameLayout.getChildAt(0);
                    mAdVideo.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                if (mFrameLayout.getChildAt(0) instanceof VideoView) {
                    final VideoView view1 = (VideoView) mFrameLayout.getChildAt(0);
                    view1.stopPlayback();
                }
            }
        });
    }

    /**
     * Fires when pos reaches the last index. With 10 rows, position 9 loads more and position 8
     * does not. Ad rows count toward the size, and nothing happens before the view model exists.
     */
    private void loadMoreIfNeeded(int pos) {
        //如果到了最后一项
        if (pos >= adapter.getData().size() - 1) {
            if (mViewModel != null) {
                mViewModel.loadMoreData();
            }
        }
    }

    /**
     * Forwards the lifecycle to the player library so the current video resumes. Library
     * exceptions are swallowed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            JzvdStd.goOnPlayOnResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            JzvdStd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases players and drops any helper binding before the superclass teardown. Unbind
     * failures are ignored.
     */
    @Override
    protected void onDestroy() {
        JzvdStd.releaseAllVideos();
        if (serviceConnection != null) {
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码777：检查动态壁纸是否已设置为本应用的服务
        if (requestCode == 777) {
            // The service name is saved only when the active wallpaper belongs to this app.
            // Afterwards the user is sent home unless RomUtil.isOppo() is true.
            if (isLiveWallpaperActive()) {
                saveServiceName();
                if (!RomUtil.isOppo()) {
                    goToHome(this);
                }
            }
        }
    }

    /**
     * getWallpaperInfo returns null for a static wallpaper, which gives false. Otherwise both this
     * package name and getServiceName must match the running service.
     */
    public boolean isLiveWallpaperActive() {
        WallpaperInfo info = WallpaperManager.getInstance(this).getWallpaperInfo();
        if (info != null) {
            String service = info.getPackageName();
            String cls = info.getServiceName();
            //判断包名有没有匹配上
            if (service.equals(getPackageName()) && getServiceName().equals(cls)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Opens the launcher through ACTION_MAIN with CATEGORY_HOME. The calling activity is not
     * finished.
     */
    public static void goToHome(Activity context) {
        Intent home = new Intent();
        home.setAction(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(home);
    }

    /**
     * Asks the view model for fresh data. Nothing happens if it has not been created yet.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_wallpaper_slide;
    }

    /**
     * Ad load failures are logged only, and the list stays without ad rows.
     */
    @Override
    public void onError(int i, String s) {
        LogUtils.info(TAG, "tt_draw_feed_ad error code : " + i + " error msg : " + s);
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        insertAds(list);
    }

    /**
     * Uses at most two ads, and removes the first from the caller's list. With a count of 10, an
     * ad goes in at index 7 unless that row is already an ad. The count becomes 11, so a second ad
     * goes at 11 - 9 = 2. Finding an existing ad at either spot stops further insertion, which
     * keeps repeated ad loads from stacking ads there.
     */
    private void insertAds(List<TTDrawFeedAd> ads) {
        LogUtils.info(TAG, "tt_draw_feed_ad onDrawFeedAdLoad  " + (ads == null ? "0" : ads.size()));
        if (ads == null || ads.isEmpty()) {
            return;
        } else {
            //数据不少于3条时，在倒数第三个位置插入广告
            if (adapter != null && adapter.getData().size() >= 3) {
                VideoWallpaperWithAd item = adapter.getData().get(adapter.getItemCount() - 3);
                if (item.getItemType() == 1) {
                    //已经添加过，无需再次添加
                    return;
                }
                //插入第一条广告的数据到集合
                adapter.addData(adapter.getItemCount() - 3, new VideoWallpaperWithAd(1, ads.get(0), null));
                ads.remove(0);
                if (ads.size() > 0) {
                    if (adapter == null) {
                        return;
                    }
                    if (adapter.getData().size() >= 9) {
                        VideoWallpaperWithAd wallpaper = adapter.getData().get(adapter.getItemCount() - 9);
                        if (wallpaper.getItemType() == 1) {
                            //已经添加过，无需再次添加
                            return;
                        }
                        adapter.addData(adapter.getItemCount() - 9, new VideoWallpaperWithAd(1, ads.get(0), null));
                    }
                }
            }
        }
    }

    /**
     * Static, and holding only a weak reference, so queued replies do not keep a destroyed
     * activity alive. Replies arriving after destruction are dropped.
     */
    private static class ReplyHandler extends Handler {
        /**
         * Activity 弱引用
         */
        private final WeakReference<DynamicWallpaperSlideActivity> activityRef;

        public ReplyHandler(DynamicWallpaperSlideActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
            // Only code 1001 is handled, and other codes are ignored. InstallPlugUtil.updatePlug
            // decides from the int reply whether a dialog is shown. The reply text is toasted only
            // when no dialog appeared and the text is non-empty.
            switch (msg.what) {
                case 1001:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        int reply = bundle.getInt("remote_reply");
                        String replyMsg = bundle.getString("remote_reply_text");
                        boolean showDialog = InstallPlugUtil.updatePlug(reply, activityRef.get().getSupportFragmentManager());
                        LogUtils.debug(TAG, "receive msg from Service:" + reply);
                        if (!showDialog && !TextUtils.isEmpty(replyMsg)) {
                            ToastUtils.show(replyMsg);
                        }
                    }
                    break;

            }
        }
    }

}
