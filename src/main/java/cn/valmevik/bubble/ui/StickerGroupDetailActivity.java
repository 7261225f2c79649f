/*
 * Shows one sticker group and lets the user save single stickers or download the whole group. The
 * group id, title, description and VIP flag come from the extras that start puts on the intent.
 * The view model loads the group detail and hands it back through _onSuccess or _onError, which
 * fill the grid and switch the loading, empty and retry panels. Tapping a sticker opens a confirm
 * dialog whose collect and download actions pass a network, login and VIP gate. The header button
 * queues every missing sticker on one shared listener that counts finished tasks to detect the end
 * of the batch.
 */
package cn.valmevik.bubble.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.valmevik.bubble.adapter.StickerAdapter;
import cn.valmevik.bubble.decoration.GridSpacingItemDecoration;
import cn.valmevik.bubble.entity.OnlineStickerInfo;
import cn.valmevik.bubble.entity.StickerGroupDetailInfo;
import cn.valmevik.bubble.entity.StickerTabInfo;
import cn.valmevik.bubble.event.DownloadCompletedEvent;
import cn.valmevik.bubble.event.FavoriteChangedEvent;
import cn.valmevik.bubble.event.FavoriteStickerAddedEvent;
import cn.valmevik.bubble.event.StickerCachedEvent;
import cn.valmevik.bubble.event.StickerUsedEvent;
import lordador.analytics.EventTracker;
import cn.valmevik.bubble.util.JsonHelper;
import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.bubble.util.StickerRepository;
import cn.valmevik.bubble.viewmodel.StickerGroupDetailViewModel;
import cn.valmevik.bubble.weight.RatioImageView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityStickerGroupDetailBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.JsonUtil;

import lordador.dialog.ConfirmDialogHelper;
import lordador.ui.dialog.LoginDialogHelper;
import lordador.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, refresh, title-bar and result listener, so every callback runs on this
 * activity and shares its fields.
 */
public class StickerGroupDetailActivity extends AppBaseActivity<ActivityStickerGroupDetailBinding, StickerGroupDetailViewModel>
        implements View.OnClickListener, OnRefreshListener, DataCallbacks.TitleBarClickListener, ResultCallback {
    /**
     * Read from the "id" extra, defaulting to 0; passed to the view model and stored in the saved
     * tab entry.
     */
    private int groupId;
    /**
     * Used as the header text, as the key for the group's download directory, and for matching tab
     * entries; it is null if the extra was not supplied.
     */
    private String title;
    private String description;
    /**
     * 0 marks a free group; any other value puts collect, download and download-all behind login
     * and VIP checks.
     */
    private int isVip;

    /**
     * Header views are assigned only in initHeader, so they stay null until the first showDetail
     * call; the button-state helpers depend on them.
     */
    private RatioImageView titleImage;
    private TextView downloadButton;

    private StickerAdapter stickerAdapter;
    /**
     * Backing list shared by reference with the adapter; it is changed in place with clear and
     * addAll so the adapter sees the new items after notifyDataSetChanged.
     */
    private List<OnlineStickerInfo> stickers;

    /**
     * Time of the last accepted saveToHistory call; a call within 500 ms of it is dropped.
     */
    private long lastClickTime;
    /**
     * The batch built by the latest downloadAll; its size is the target that completedCount counts
     * up to.
     */
    private List<BaseDownloadTask> downloadTasks;

    /**
     * Reset by downloadAll and updated by downloadListener for both successful and failed tasks.
     */
    private int completedCount = 0;
    private boolean downloadFailed;


    /**
     * The extra keys written here must match the ones initData reads back.
     */
    public static void start(Context context, int id, String title, String des, int isVip) {
        Intent intent = new Intent(context, StickerGroupDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("description", des);
        intent.putExtra("isVip", isVip);
        context.startActivity(intent);
    }

    @Override
    public void _onSuccess(Object o) {
        StickerGroupDetailInfo detailInfo = (StickerGroupDetailInfo) o;
        showDetail(detailInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sticker_group_detail;
    }

    @Override
    protected void initData() {
        // Missing extras leave groupId and isVip at 0, which makes the group a free one, and leave
        // title and description null.
        groupId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        isVip = getIntent().getIntExtra("isVip", 0);

    }

    @Override
    protected void initView() {

        initTitleBar();
        // Retry shows the loading panel and asks for fresh data; the outcome arrives later through
        // _onSuccess or _onError.
        mViewBind.retryView.setOnClickListener(v -> {
            showLoading();
            mViewModel.refreshData();
        });
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // The list is created before the adapter so that both hold the same instance.
        stickers = new ArrayList<>();
        stickerAdapter = new StickerAdapter(stickers);

        // Four-column grid; the decoration is given the same span count of 4 so the 11 dp spacing
        // matches the columns.
        mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mViewBind.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 1, DensityUtil.dp2px(this, 11.0F)));
        mViewBind.recyclerView.setAdapter(stickerAdapter);

        stickerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped sticker's image path is turned into a full address by getQqcircumDns; the
            // dialog then reports that address back through onCollect or onDownload.
            ConfirmDialogHelper.show(this,ImgClassSPUtils.getInstance().getQqcircumDns(stickers.get(position).getImg_path()), new ConfirmDialogHelper.Callback() {
                @Override
                public void onCollect(String url) {
                    checkAndCollect(url);
                }

                @Override
                public void onDownload(String url) {
                    checkAndDownload(url);
                }
            });
        });

    }

    /**
     * The gate checks the network first. A free group goes straight to the download. For a VIP
     * group, a logged-out user gets a login-request event, and a logged-in user who is not VIP
     * sees the VIP dialog plus a tracking event. Only a VIP user reaches the download.
     */
    private void checkAndDownload(String url) {

        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.show("请检查网络连接");
        } else if (isVip != 0) {
            if (UserInfoSPUtils.getInstance().isLogin()) {
                if (UserInfoSPUtils.getInstance().IsVIP()) {
                    downloadToCache(url);
                } else {
                    LoginDialogHelper.showVipDialog(this, "贴纸");
                    EventTracker.track("show_vip_dialog_sticker");
                }
            } else {
                EventBus.getDefault().post(new OpenQQLoginEvent());
            }
        } else {
            downloadToCache(url);
        }
    }

    /**
     * 下载到缓存
     *
     * @param url 贴纸地址
     */
    private void downloadToCache(String url) {
        // setup runs before getImpl on each call, so the downloader is initialised even if this is
        // its first use.
        FileDownloader.setup(this);
        // Saves to the cache path derived from the address. Pending shows a modal progress dialog,
        // completion passes the saved path to saveToHistory, which finishes the activity, and an
        // error dismisses the dialog and shows a toast.
        FileDownloader.getImpl().create(url)
                .setPath(StickerRepository.getCachePath(url))
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Exceptions from the dialog calls are caught and printed, so none of them
                        // propagates into the downloader's callback.
                        try {
                            showProgressDialog("加载中...", false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        try {
                            saveToHistory(task.getPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        try {
                            dismissProgressDialog();
                            showToast("收藏失败请重试");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    /**
     * Moves the path to the front of a most-recent list persisted as JSON. Example: history [a, b,
     * c] and path b give [a, c] after removal and [b, a, c] after insertion. A new path on a full
     * list of 30 first drops the last entry to 29, then the insert brings it back to 30.
     */
    private void saveToHistory(String path) {
        // 防快速点击
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime <= 500) {
            return;
        }
        lastClickTime = currentTime;

        // 防文件被删导致使用失败
        if (!new File(path).exists()) {
            ToastUtils.show("该贴纸已删除，请重新下载");
            return;
        }

        List<String> list = loadHistory();
        // 控制数量
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(path)) {
                    list.remove(i);
                }
            }
            if (list.size() >= 30) {
                list.remove(list.size() - 1);
            }
        } else {
            list = new ArrayList<>();
        }

        // Index 0 is the most recent entry; the cap above removes from the far end.
        list.add(0, path);

        // The list is stored with Gson as a JSON array under the same key that loadHistory reads.
        PreferenceHelper.getInstance().putString("cache_key_history", new Gson().toJson(list));

        // Three events announce the new cached sticker; the activity then closes, which ends the
        // flow once a sticker has been chosen.
        EventBus.getDefault().post(new FavoriteChangedEvent());
        EventBus.getDefault().post(new StickerCachedEvent(path));
        EventBus.getDefault().post(new StickerUsedEvent(true));
        finish();
    }

    /**
     * A missing or empty stored value yields a new empty list. Otherwise only paths that still
     * point to existing regular files are kept, and the pruned list is written back so stale
     * entries also leave storage.
     */
    private List<String> loadHistory() {
        String json = PreferenceHelper.getInstance().getString("cache_key_history", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = JsonUtil.toStringList(json);
        List<String> result = new ArrayList<>();

        // 去掉已不存在的文件
        for (String path : list) {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                result.add(path);
            }
        }
        PreferenceHelper.getInstance().putString("cache_key_history", new Gson().toJson(result));

        return result;
    }

    /**
     * Uses the same network, login and VIP gate as checkAndDownload, but the allowed action saves
     * the sticker to the collection instead.
     */
    private void checkAndCollect(String url) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.show("请检查网络连接");
        } else if (isVip != 0) {
            if (UserInfoSPUtils.getInstance().isLogin()) {
                if (UserInfoSPUtils.getInstance().IsVIP()) {
                    saveToCollection(url);
                } else {
                    LoginDialogHelper.showVipDialog(this, "贴纸");
                    EventTracker.track("show_vip_dialog_sticker");
                }
            } else {
                EventBus.getDefault().post(new OpenQQLoginEvent());
            }
        } else {
            saveToCollection(url);
        }
    }


    /**
     * DataCallbacks(this) routes title-bar taps to onClickLeftBt and onClickRightBt; the left item
     * carries both the back icon and the screen title.
     */
    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem leftItem = new TitleBarItem();
        leftItem.setTextColor(R.color.font_color_2B262F);
        leftItem.setBackgroundColor(R.color.common_white);
        leftItem.setText("贴纸详情");
        leftItem.setIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(leftItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
    }

    private void initHeader() {
        // The list's parent is passed for layout params only, with attachToRoot false, because the
        // adapter attaches the header itself through addHeaderView.
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_sticker_group_detail_header,
                (ViewGroup) mViewBind.recyclerView.getParent(), false);
        TextView titleView = headerView.findViewById(com.kwad.sdk.R.id.title);
        TextView des = headerView.findViewById(R.id.des);
        titleImage = headerView.findViewById(R.id.title_image);
        downloadButton = headerView.findViewById(R.id.btn_download);
        downloadButton.setOnClickListener(this);

        // An already downloaded group goes through showDownloaded, which also rewrites this
        // group's tab entry; otherwise the button style follows isVip.
        if (StickerRepository.isGroupDownloaded(title)) {
            showDownloaded();
        } else {
            if (isVip == 0) {
                showFreeButton();
            } else {
                showVipButton();
            }
        }

        titleView.setText(title);
        des.setText(description);
        stickerAdapter.addHeaderView(headerView);
    }

    @Override
    protected void initViewModel() {
        // The view model is built with groupId, so initData must already have run. autoRefresh
        // starts the first load by way of onRefresh.
        mViewModel = new StickerGroupDetailViewModel(groupId);
        mViewModel.attachView(this);
        mViewBind.refreshLayout.autoRefresh();
    }

    public void showDetail(StickerGroupDetailInfo detailInfo) {
        // The header is built only once, on the first result, because later calls find a header
        // already counted.
        if (stickerAdapter.getHeaderLayoutCount() == 0) {
            initHeader();
        }
        ImgClassSPUtils.getInstance().saveImgDns("KEY_QQZONEBG_DNS", detailInfo.getImg_dns());
        // Only refresh-type loads change the list. Non-empty data replaces the contents; empty
        // data shows a toast and leaves the existing items in place.
        if (mViewModel.LOAD_DATA_TYPE == mViewModel.TYPE_REFRESH) {
            if (detailInfo.getData() != null && detailInfo.getData().size() > 0) {
                stickers.clear();
                stickers.addAll(detailInfo.getData());
                stickerAdapter.notifyDataSetChanged();
                mViewBind.refreshLayout.setNoMoreData(false);
            } else {
                ToastUtils.show("暂无数据");
            }
            mViewBind.refreshLayout.setNoMoreData(true);
        }
        // The first sticker doubles as the header image, loaded at 200x200 with a white
        // placeholder and a gray error colour; an empty adapter shows the empty panel instead.
        if (stickerAdapter.getData().size() > 0) {
            Glide.with(this).
                    load(ImgClassSPUtils.getInstance().getQqcircumDns(stickers.get(0).getImg_path()))
                    .apply(new RequestOptions().
                            placeholder(R.color.common_white).error(R.color.common_gray_bg).override(200, 200))
                    .into(titleImage);
            showContent();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void _onError(String msg) {
        // A failed load keeps any items already shown and shows the retry panel only when nothing
        // is loaded.
        if (stickerAdapter.getData().size() > 0) {
            showContent();
        } else {
            showRetryState();
        }
    }

    @Override
    public void _onStart() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Does nothing until initViewModel has assigned the view model.
        if (mViewModel != null) {
            mViewModel.refreshData();
        }
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    /**
     * Each state helper shows the overlay plus at most one of the loading, empty or retry views,
     * and ends any running refresh or load-more animation.
     */
    private void showLoading() {
        mViewBind.stateLayout.setVisibility(View.VISIBLE);
        mViewBind.loadingView.setVisibility(View.VISIBLE);
        mViewBind.emptyView.setVisibility(View.GONE);
        mViewBind.retryView.setVisibility(View.GONE);
        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();
    }

    private void showContent() {
        mViewBind.stateLayout.setVisibility(View.GONE);
        mViewBind.loadingView.setVisibility(View.GONE);
        mViewBind.emptyView.setVisibility(View.GONE);
        mViewBind.retryView.setVisibility(View.GONE);
        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();
    }

    private void showRetryState() {
        mViewBind.stateLayout.setVisibility(View.VISIBLE);
        mViewBind.loadingView.setVisibility(View.GONE);
        mViewBind.emptyView.setVisibility(View.GONE);
        mViewBind.retryView.setVisibility(View.VISIBLE);
        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();
    }

    private void showEmptyState() {
        mViewBind.stateLayout.setVisibility(View.VISIBLE);
        mViewBind.loadingView.setVisibility(View.GONE);
        mViewBind.emptyView.setVisibility(View.VISIBLE);
        mViewBind.retryView.setVisibility(View.GONE);
        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        // The header button passes the same gate as single stickers, with downloadAll as the
        // allowed action.
        if (v.getId() == R.id.btn_download) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.show("请检查网络连接");
            } else if (isVip != 0) {
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    if (UserInfoSPUtils.getInstance().IsVIP()) {
                        downloadAll();
                    } else {
                        LoginDialogHelper.showVipDialog(this, "贴纸");
                        EventTracker.track("show_vip_dialog_sticker");
                    }
                } else {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                }
            } else {
                downloadAll();
            }
        }
    }

    /**
     * Shared by every task in a batch. Example with 3 tasks where the second fails: success makes
     * the count 1, the error makes it 2 and sets downloadFailed, and the last success makes it 3.
     * That equals the batch size, so the failure branch restores the download button.
     */
    FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            completedCount++;
            // The group is marked downloaded only when a completion brings the count up to the
            // batch size and no task in the batch failed.
            if (completedCount == downloadTasks.size()) {
                try {
                    if (downloadFailed) {
                        showDownloadButton();
                    } else {
                        EventBus.getDefault().post(new DownloadCompletedEvent());
                        showDownloaded();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            try {
                // Failures increment the counter as well, so the end of the batch is still
                // detected; the button is re-enabled only once the whole batch has finished.
                completedCount++;
                downloadFailed = true;
                ToastUtils.show("下载失败请重试");
                if (completedCount == downloadTasks.size()) {
                    showDownloadButton();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {

        }
    };


    /**
     * Counters are reset before the batch is built, so results from an earlier batch do not carry
     * over into this one.
     */
    private void downloadAll() {
        FileDownloader.setup(this);
        FileDownloadQueueSet downloadQueueSet = new FileDownloadQueueSet(downloadListener);
        if (downloadTasks == null) {
            downloadTasks = new ArrayList<>();
        }
        downloadTasks.clear();
        completedCount = 0;
        downloadFailed = false;

        // 只下载本地还没有的贴纸
        for (OnlineStickerInfo sticker : stickers) {
            // Stickers already on disk for this group title are skipped. Each remaining task
            // writes into the group directory, with the flag marking the path as a directory.
            if (!StickerRepository.isStickerDownloaded(this, title, sticker.getImg_path())) {
                downloadTasks.add(FileDownloader.getImpl().create(ImgClassSPUtils.getInstance().getQqcircumDns(sticker.getImg_path()))
                        .setPath(StickerRepository.getGroupDir(title), true));
            }
        }
        // When nothing is missing, no task is started; the group is reported and shown as
        // downloaded at once.
        if (downloadTasks.isEmpty()) {
            EventBus.getDefault().post(new DownloadCompletedEvent());
            showDownloaded();
            return;
        }
        // Progress callbacks are turned off and each task gets one automatic retry. The tasks then
        // run one after another, and the listener fires once per task.
        downloadQueueSet.disableCallbackProgressTimes();
        downloadQueueSet.setAutoRetryTimes(1);
        downloadQueueSet.downloadSequentially(downloadTasks);
        downloadQueueSet.start();

        // Locking the button keeps a second batch from resetting the counters while this one is
        // still running.
        showDownloading();
    }


    private void showDownloading() {
        downloadButton.setClickable(false);
        downloadButton.setBackgroundResource(R.drawable.btn_sticker_has_download);
        downloadButton.setText("正在下载...");
    }

    /**
     * Restores whichever clickable style fits the group's isVip flag.
     */
    private void showDownloadButton() {
        if (isVip == 0) {
            showFreeButton();
        } else {
            showVipButton();
        }
    }

    private void showFreeButton() {
        downloadButton.setClickable(true);
        downloadButton.setBackgroundResource(R.drawable.btn_sticker_download);
        downloadButton.setText("免费下载");
    }

    /**
     * The button stays clickable in both branches; only the background and label depend on the
     * user's current VIP status.
     */
    private void showVipButton() {
        downloadButton.setClickable(true);
        if (!UserInfoSPUtils.getInstance().IsVIP()) {
            downloadButton.setBackgroundResource(R.drawable.btn_sticker_vip_download_s);
            downloadButton.setText("VIP免费下载");
        } else {
            downloadButton.setBackgroundResource(R.drawable.btn_sticker_vip_download_d);
            downloadButton.setText("购买VIP免费下载");
        }
    }

    /**
     * Persists the tab entry first, then locks the button in its downloaded style.
     */
    private void showDownloaded() {
        saveStickerTab();
        downloadButton.setClickable(false);
        downloadButton.setBackgroundResource(R.drawable.btn_sticker_has_download);
        downloadButton.setText("已下载");
    }

    /**
     * Rebuilds the stored tab list. Every entry whose name equals this title is dropped, and a new
     * entry holding the current stickers is appended, so this group appears once and last.
     */
    private void saveStickerTab() {
        List<StickerTabInfo> stickerTabInfos = new ArrayList<>();
        String json = PreferenceHelper.getInstance("sticker").getString("cache_key_sticker_tab", null);
        if (!TextUtils.isEmpty(json)) {
            List<StickerTabInfo> lists = JsonHelper.parseList(json, StickerTabInfo.class);
            if (lists != null && lists.size() > 0) {
                for (StickerTabInfo item : lists) {
                    if (!item.getName_tc().equals(title)) {
                        stickerTabInfos.add(item);
                    }
                }
            }
        }
        StickerTabInfo stickerTabInfo = new StickerTabInfo();
        stickerTabInfo.setVip(isVip);
        stickerTabInfo.setId(groupId);
        stickerTabInfo.setName_tc(title);
        stickerTabInfo.setChild(stickers);
        stickerTabInfos.add(stickerTabInfo);

        // clear removes every key in the "sticker" store, not just the tab key, before the rebuilt
        // list is written.
        PreferenceHelper.getInstance("sticker").clear();
        PreferenceHelper.getInstance("sticker").putString("cache_key_sticker_tab", new Gson().toJson(stickerTabInfos));
    }


    /**
     * Downloads into the collection directory under a name the downloader chooses. On success it
     * dismisses the dialog, shows a toast and posts FavoriteStickerAddedEvent. Unlike
     * downloadToCache, the activity stays open.
     */
    private void saveToCollection(String url) {
        FileDownloader.setup(this);
        FileDownloader.getImpl().create(url)
                .setPath(StickerRepository.getCollectionDir(), true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        try {
                            showProgressDialog("加载中...", false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        try {
                            dismissProgressDialog();
                            showToast("收藏成功");
                            EventBus.getDefault().post(new FavoriteStickerAddedEvent());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        try {
                            dismissProgressDialog();
                            showToast("收藏失败请重试");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }
                }).start();
    }

    @Override
    protected void onDestroy() {
        // Closes any progress dialog a pending download may have opened before the activity goes
        // away.
        dismissProgressDialog();
        super.onDestroy();
    }
}
