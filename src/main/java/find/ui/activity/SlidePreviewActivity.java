/*
 * Shows posts one per page in a full-screen vertical pager. It plays the current page's video,
 * floats that page's comments across a shared DanmakuView, and offers share, download, wallpaper,
 * avatar, collection, exposure and report actions. initData reads the post from the intent and
 * initView fills the adapter with it, splitting type 5 posts into several items. initViewModel
 * sends the first page request and builds the praise, attention, weight and comment view models.
 * After that, page changes from ViewPagerLayoutManager drive the screen: currentPosition moves,
 * the video restarts, comments load for that page, and reaching the last page asks for more posts.
 * Banner, full-screen and feed ads are mixed into the same layout and list, with feed ads added as
 * type -1 items.
 */
package find.ui.activity;

import com.pelletia.library.utils.PermissionUtil;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import authcode.login.AuthLoginActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import lordador.analytics.EventTracker;
import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.fulltransparent.ui.activity.FullTransparentSettingActivity;
import cn.valmevik.welfareCom.manager.WelfareManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActSlidePreviewBinding;
import com.bigkoo.ninetonbanner.util.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.valmevik.box.corelibrary.base.App;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.valmevik.ntadsdk.itr.BannerAdCallBack;
import com.valmevik.ntadsdk.itr.ScreenAdCallBack;
import com.valmevik.ntadsdk.manager.BannerAdManager;
import com.valmevik.ntadsdk.manager.ScreenAdManager;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.widget.commentLayout.CommentEditLinearLayout;

import lordador.stat.GoodsTrackUtils;
import lordador.analytics.EventParams;
import lordador.app.utils.FileOption;
import lordador.app.utils.comment.CommentMessageRepository;
import lordador.bean.ShareBean;
import lordador.helper.FragmentHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.WebViewActivity;
import lordador.ui.util.ImageSaveHelper;
import lordador.utils.AppUtil;
import lordador.utils.DownImgUtils;
import lordador.utils.NTAdShowUtil;
import lordador.utils.OneKeySetQQAvatarUtil;
import lordador.utils.ShareDialog;
import lordador.utils.ShowAdUtils;
import lordador.utils.TikTalkShareUtils;
import lordador.widget.CustomProgressBar;

import find.adapter.SlidePreviewAdapter;
import find.bean.AttentionBean;
import find.bean.DynamicInfo;
import post.main.net.OpenCommentBean;
import com.pelletia.library.api.VideoBean;
import find.bean.ZanInfo;
import find.event.CommentSuccessEvent;
import post.main.layoutmanager.ViewPagerLayoutManager;
import post.main.layoutmanager.PageSelectionListener;
import find.model.CommentDataBean;
import find.model.CommentListResult;
import find.model.CommentResultBean;
import find.model.EmptyData;
import post.main.mvp.ui.dialog.CommentDialogFragment;
import post.main.mvp.ui.dialog.PostExposureDialog;
import find.util.AdHelper;
import find.util.LoadingDialogUtil;
import find.viewmodel.CommentSubmitVm;
import find.viewmodel.PostAddWeightVm;
import find.viewmodel.PostCommentListVm;
import find.viewmodel.PraisePostVm;
import find.bean.SlideBean;
import find.viewmodel.SlidePreviewVm;
import find.viewmodel.UserAttentionVM;
import find.widget.SlideVideo;

import history.util.CollectionBoxHelper;

import home.utils.RewardAdHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import lordador.utils.SPUtil;

import valmevik.download.DownloadCallback;
import valmevik.download.DownloadHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类说明：多图预览
 */
public class SlidePreviewActivity extends BaseActivity<ActSlidePreviewBinding, SlidePreviewVm> implements View.OnClickListener, ShowAdUtils.OnShowAdListener, ShowAdUtils.OnTTDrawFeedAdListener {
    /**
     * Log tag used by the ad listener callbacks near the end of the class.
     */
    private static final String TAG = "SlidePreviewActivity";
    /**
     * Holds the pages. Most code here indexes its data list directly, while item refreshes add
     * getHeaderLayoutCount() to turn a data index into an adapter position.
     */
    private SlidePreviewAdapter adapter;

    /**
     * Starts as the opened post's id and is sent in the first page request. onSlideSuccess then
     * replaces it with each response's next_con_id and compares against it to avoid appending the
     * same batch twice.
     */
    private int postId;
    /**
     * Author of the opened post, set once in initData. isOwnPost compares the stored user id
     * against this value whichever page the comment is sent from.
     */
    private int postUserId;
    /**
     * Wall-clock milliseconds of the last wallpaper attempt. It starts at 0, so the first attempt
     * always passes the 2000 ms gap check in setWallpaper.
     */
    private double lastWallpaperTime;
    /**
     * Data index of the page on screen. onPageSelected sets it, and so do item-child clicks and
     * onPraise. The praise and attention callbacks, the share dialog, the danmaku position filter
     * and the ad insert point all read it.
     */
    private int currentPosition = 0;
    /**
     * Progress dialog of the current video download. downloadVideo keeps the task running only
     * while this dialog is showing.
     */
    private BaseNiceDialog downloadDialog;
    /**
     * The post passed in the intent. Its type still decides banner loading after the user has
     * paged to other posts.
     */
    private DynamicInfo dynamicInfo;
    /**
     * One view model serves three request kinds, chosen by setParams: 1 likes, 2 removes a like, 3
     * reports a download.
     */
    private PraisePostVm praisePostVm;
    /**
     * Set while a wallpaper image is being fetched, so a second request during the load is
     * ignored.
     */
    private boolean wallpaperSetting = false;
    /**
     * Sent with every page request. Elsewhere 1 selects the image label in reportPullUp, and 2
     * enables video pause and resume in onPause and onResume.
     */
    private int slideType;
    /**
     * Passed to the adapter when its data is first set.
     */
    private boolean needOpenComment = false;
    private ViewPagerLayoutManager layoutManager;
    /**
     * Text of the last comment sent from this page, used to refuse an exact repeat. It starts as a
     * sentinel that normal input is unlikely to match.
     */
    private String lastComment = "-1-";
    private CommentSubmitVm commentSubmitVm;
    /**
     * Source page label from the intent, possibly null. It picks the download log point, the home
     * download event and the reward ad label.
     */
    private String pageFrom;
    /**
     * Called after each successful image save with (2, post id, circle id). Its errors are
     * ignored.
     */
    private PostAddWeightVm postAddWeightVm;
    /**
     * Kept in a field so onActivityResult can pass results back to the helper that started another
     * activity.
     */
    private OneKeySetQQAvatarUtil qqAvatarUtil;
    /**
     * Set once a page request returns no posts and never cleared. After that, reaching the bottom
     * shows the end toast.
     */
    private boolean reachedEnd;
    /**
     * Created on the first collection tap with that post's id, then reused for later taps.
     */
    private CollectionBoxHelper historyHelper;
    private UserAttentionVM userAttentionVm;
    private boolean commentShowing = false;
    /**
     * Null after loadMoreIfLast destroys the banner at the end of the list. loadBannerAd creates a
     * new one.
     */
    private BannerAdManager bannerAdManager;
    /**
     * Created for each full-screen ad shown after an image save. onPause and onDestroy switch it
     * off.
     */
    private ScreenAdManager screenAdManager;
    /**
     * Replaced on every image save by showScreenAd. The ad listener callbacks use it only while
     * both it and adData are set.
     */
    private AdHelper adHelper;
    private AdDataBean2018.DataBean adData;
    /**
     * Input layout of the comment dialog built most recently. It stays set after the dialog
     * closes, so the success and cancel paths can still reach it.
     */
    private CommentEditLinearLayout commentLayout;
    /**
     * Image index from the intent. For split posts it is also the item position scrolled to.
     */
    private int imgPosition;
    /**
     * View model of the comment list for the page whose danmaku is loading. Each loadComments call
     * replaces it.
     */
    private PostCommentListVm postCommentListVm;
    /**
     * An empty parser, so every danmaku reaches the view through addDanmaku rather than through
     * parsing.
     */
    private BaseDanmakuParser danmakuParser;
    /**
     * Rebuilt by initDanmaku on every loadComments. showDanmakuList and addDanmakuComment create
     * danmaku from whichever context is current.
     */
    private DanmakuContext danmakuContext;
    private int minDanmakuDuration = 1000;// 弹幕的最小时间值 ms 最多3s
    /**
     * Read from the "DAN_MU_SWITCH" preference (default true) and written back whenever iv_dan_mu
     * is toggled.
     */
    private boolean danmakuEnabled = true;
    /**
     * The open comment input dialog. showCommentDialog dismisses any earlier one before building a
     * new one.
     */
    private BaseNiceDialog commentDialog;
    private int fromPosition;

    /**
     * @param needOpenComment 是否需要直接展开评论列表
     * @param pageFrom        来源页面
     */
    public static void start(Context context, DynamicInfo dynamicInfo, int slideType, int imgPosition, boolean needOpenComment, String pageFrom) {
        // A null context is a no-op, so no page opens.
        if (context == null) {
            return;
        }

        // These extra keys must match the ones initData reads. The post goes in as a Serializable,
        // so DynamicInfo must be serializable.
        Intent intent = new Intent(context, SlidePreviewActivity.class);
        intent.putExtra("KEY_POST_INFO", dynamicInfo);
        intent.putExtra("KEY_NEED_OPEN_COMMENT", needOpenComment);
        intent.putExtra("KEY_SLIDE_TYPE", slideType);
        intent.putExtra("KEY_IMG_POSITION", imgPosition);
        intent.putExtra("KEY_PAGE_FROM", pageFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_slide_preview;
    }

    /**
     * Reads the intent once. If the intent is null, every field keeps its default value and
     * dynamicInfo stays null.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            dynamicInfo = (DynamicInfo) intent.getSerializableExtra("KEY_POST_INFO");
            // Without a post there is nothing to show, so the page closes before reading the other
            // extras.
            if (dynamicInfo == null) {
                onBackPressed();
                return;
            }
            // SPUtil.get returns an Object, which is cast back to boolean here. The default of
            // true means danmaku start switched on.
            danmakuEnabled = (boolean) SPUtil.get(this, "DAN_MU_SWITCH", true);
            postId = dynamicInfo.getId();
            postUserId = dynamicInfo.getUser_id();
            slideType = intent.getIntExtra("KEY_SLIDE_TYPE", 0);
            needOpenComment = intent.getBooleanExtra("KEY_NEED_OPEN_COMMENT", false);
            pageFrom = intent.getStringExtra("KEY_PAGE_FROM");
            imgPosition = intent.getIntExtra("KEY_IMG_POSITION", 0);
            // The image index is also stored on the post object itself. That same object is the
            // one handed to the adapter in initView.
            dynamicInfo.setSelectImgPosition(imgPosition);
            // start() does not put this extra, so launches through it read 0.
            fromPosition = intent.getIntExtra("KEY_FROM_POSITION", 0);
        }
    }

    /**
     * Wires the toolbar buttons, builds the list and fills it. The danmaku icon is set here from
     * the switch read in initData.
     */
    @Override
    protected void initView() {
        // Page state 1 is sent to the fragments here at setup. onPageSelected sends state 2 after
        // every page change.
        FragmentHelper.dispatchPageState(1, getSupportFragmentManager());
        mViewBind.ivClose.setOnClickListener(this);
        mViewBind.ivMenu.setOnClickListener(this);
        mViewBind.ivDanMu.setImageResource(danmakuEnabled ? R.drawable.ic_dan_mu_open : R.drawable.ic_dan_mu_close);
        mViewBind.ivDanMu.setOnClickListener(this);
        // Must run before the branches below, because it creates the adapter they use.
        initRecyclerView();
        // Type 5 posts are split asynchronously into several items, and the list is shown only
        // once splitting succeeds. A failed split leaves the list empty. Other types show one item
        // with the image index from the intent.
        if (dynamicInfo.getType() == 5) {
            // 需要分割帖子
            AppUtil.splitDynamicInfo(dynamicInfo, new AppUtil.OnSplitDynamicInfoListener() {
                @Override
                public void onSplitSuccess(ArrayList<DynamicInfo> newItems) {
                    if (newItems != null && newItems.size() > 0) {
                        adapter.setNewData(newItems);
                        // For split posts the intent's image index is reused as the item position
                        // to scroll to.
                        mViewBind.recyclerView.smoothScrollToPosition(imgPosition);
                        adapter.setNeedOpenComment(needOpenComment);
                    }
                }

                @Override
                public void onSplitError(Throwable e) {

                }
            });

        } else {
            List<DynamicInfo> newItems = new ArrayList<>();
            newItems.add(dynamicInfo);
            // The selected image index is set before the data, so the first bind already sees it.
            adapter.setSelectImgIndex(imgPosition);
            adapter.setNewData(newItems);
            adapter.setNeedOpenComment(needOpenComment);
        }
    }

    /**
     * 申请权限后加载banner广告，无论结果如何都会加载
     */
    private void requestPermissionAndLoadBanner() {
        // On devices that need no runtime request, the banner loads straight away. Otherwise all
        // three permission outcomes end in the same loadBannerAd call.
        if (DeviceUtil2.needRequestPermission()) {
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

    /**
     * Sends the first page request for the opened post. It returns without doing anything if the
     * slide view model has not been created yet.
     */
    private void loadData() {
        if (mViewModel != null) {
            // The first request uses the opened post's id. onSlideSuccess later moves the
            // parameters on to next_con_id for each following page.
            mViewModel.setParams(postId, slideType);
            mViewModel.refreshData();
            if (dynamicInfo != null) {
                // The banner is requested at start only for image posts (type 1).
                if (dynamicInfo.getType() == 1) {
                    requestPermissionAndLoadBanner();
                }
            }
        }
    }

    /**
     * Sets up the vertical pager list, its scroll behaviour and the adapter's click callbacks.
     * initView relies on it to create the adapter.
     */
    private void initRecyclerView() {
        // The cast assumes the default animator type. getItemAnimator can return null when no
        // animator is set, which is why the null check follows.
        SimpleItemAnimator animator = (SimpleItemAnimator) mViewBind.recyclerView.getItemAnimator();
        if (animator != null) {
            // With change animations off, payload updates (praise, attention, comment) redraw in
            // place without the item flickering.
            animator.setSupportsChangeAnimations(false);
        }

        // The layout manager must exist before initPageListener, which attaches the page listener
        // to it.
        layoutManager = new ViewPagerLayoutManager(getActivity(), RecyclerView.VERTICAL);
        initPageListener();
        mViewBind.recyclerView.setLayoutManager(layoutManager);
        adapter = new SlidePreviewAdapter();
        mViewBind.recyclerView.setAdapter(adapter);
        // Pauses Glide while the list is dragged or settling and resumes it when the list is idle.
        // This keeps images from loading mid-fling.
        mViewBind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // Glide.with throws for a destroyed activity. The catch stops a late
                        // scroll event from crashing the page.
                        try {
                            if (getActivity() != null) {
                                Glide.with(getActivity()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            if (getActivity() != null) {
                                Glide.with(getActivity()).resumeRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        adapter.setClickListener(new SlidePreviewAdapter.OnSliderAdapterClickListener() {
            @Override
            public void onSliderAdapterClickListener(View view, int position, int imgIndex) {
                DynamicInfo info = adapter.getData().get(position);
                if (info == null) return;
            }

            @Override
            public void onPraise(int position) {
                // onPraise only ever likes. Logged-out users get a sticky login event instead,
                // which a subscriber registered later still receives.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    // A position past the end of the data is ignored. Inside the range,
                    // currentPosition is moved first so the praise callback updates this item.
                    if (position < adapter.getData().size()) {
                        currentPosition = position;
                        DynamicInfo info = adapter.getData().get(position);
                        if (info != null) {
                            // This callback can only like (type 1), never unlike. Posts already
                            // liked are left as they are.
                            if (info.getZan_status() == 0 && praisePostVm != null) {
                                praisePostVm.setParams(info.getId(), 1);
                                praisePostVm.getData();
                            }
                        }
                    }
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
            }

            @Override
            public void onLongClick(int index) {
                // Only checks that an item exists. The share dialog itself works on
                // currentPosition, not on index.
                DynamicInfo info = adapter.getData().get(index);
                if (info == null) return;
                showShareDialog();
            }

            @Override
            public void onFinish() {
                // onFinish closes the page through the same path as the close button.
                onBackPressed();
            }
        });

        initItemListeners();
    }

    /**
     * Routes taps on child views inside each page and manages danmaku views as items attach and
     * detach.
     */
    private void initItemListeners() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // currentPosition is set from the clicked item, so the async VM results below
                // update this item.
                currentPosition = position;
                // The adapter field is named explicitly because the listener's own adapter
                // parameter hides it.
                DynamicInfo info = SlidePreviewActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_avatar:
                    case R.id.tv_name:
                        // 进个人中心
                        UserHomepageActivity.startForResult(SlidePreviewActivity.this, info.getUser_id(), 1002);
                        break;
                    case R.id.iv_attention:
                        if (UserInfoSPUtils.getInstance().isLogin()) {
                            if (info != null) {
                                // Users who are already followed (care status 1) trigger no
                                // request. The request carries both the author id and the post id.
                                if (info.getCare_status() != 1) {
                                    // 关注
                                    userAttentionVm.setParams(info.getUser_id(), info.getId());
                                    userAttentionVm.getData();
                                }
                            }
                        } else {
                            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                        }
                        break;
                    case R.id.iv_praise:
                        // 点赞
                        togglePraise(info);
                        break;
                    case R.id.tv_dan_mu:
                        // The comment input opens with the tapped view's hint text.
                        showCommentDialog(position, ((TextView) view).getHint().toString());
                        break;
                    case R.id.iv_download:
                        EventTracker.track("material_download", EventParams.of("沉浸式浏览页"));
                        // 下载
                        if (info.getType() == 7) {
                            // 视频下载
                            downloadVideoVip(info);
                        } else {
                            GoodsTrackUtils.trackDownload();
                            // The image index comes from the adapter's selection, not from
                            // imgPosition, so it follows the image currently shown.
                            startDownload(info, SlidePreviewActivity.this.adapter.getSelectImgIndex());
                            // 新手打开引导
                            boolean hasShow = PreferenceHelper.getInstance().getBoolean("SP_KEY_SHOW_DOWN_IMG_GUIDE", false);
                            // The guide flag is set once, and every item is redrawn so it sees the
                            // new value.
                            if (!hasShow) {
                                PreferenceHelper.getInstance().putBoolean("SP_KEY_SHOW_DOWN_IMG_GUIDE", true);
                                SlidePreviewActivity.this.adapter.notifyDataSetChanged();
                                LogUtils.debug("zzs", "showDownImgGuide");
                            }
                        }
                        break;
                    case R.id.iv_comment:
                        // 评论
                        OpenCommentBean openCommentBean = new OpenCommentBean(
                                info.getId(),
                                info.getUser_id(),
                                TextUtils.isEmpty(info.getNickname()) ? "匿名用户" : info.getNickname(),
                                ImgClassSPUtils.getInstance().getQQAvatarDNS(info.getPicurl()),
                                info.getCircle_id(),
                                "");
                        CommentDialogFragment.Launcher
                                .show(openCommentBean, "沉浸式浏览_评论弹窗", SlidePreviewActivity.this.getSupportFragmentManager());
                        break;
                    case R.id.iv_make_same:
                        // 一键同款
                        VideoBean videoBean = info.getVideoBean();
                        if (videoBean != null) {
                            if (1 == videoBean.getType()) {
                                EventTracker.track("VideoKD_ClickUrlCount", EventParams.of(""));
                            }
                            com.pelletia.library.api.ObjBean objBean = videoBean.getObj();
                            if (objBean != null) {
                                String videoUrl = objBean.getUrl();
                                // Opens the same-style page's URL in the in-app web view with an
                                // empty title.
                                WebViewActivity.start(SlidePreviewActivity.this, "", videoUrl);
                            }
                        }
                        break;
                    case R.id.tv_detail:
                        // Returning with request code 1001 restarts the current video in
                        // onActivityResult.
                        DynamicDetailActivity.startForResult(SlidePreviewActivity.this, info.getId(), pageFrom, 1001);
                        break;
                    default:
                        break;
                }
            }
        });
        // Item attach and detach events decide when a page's danmaku view is released and when the
        // first page loads comments.
        mViewBind.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Looks inside the detached item for its own danmaku view. This is separate from
                // the page-level mViewBind.danmakuView that loadComments fills.
                DanmakuView danmakuView = view.findViewById(R.id.danmakuView);
                if (mViewBind.recyclerView.getLayoutManager() != null) {
                    int adapterPosition = mViewBind.recyclerView.getLayoutManager().getPosition(view);
                    // A detached item's danmaku view is released only if it is not the current
                    // page. This keeps a page that is briefly detached during layout from losing
                    // its danmaku.
                    if (danmakuView != null && adapterPosition != currentPosition) {
                        danmakuView.release();
                        // Also drops postCommentListVm, so a pending comment list loses its view
                        // model.
                        detachCommentList();
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                if (mViewBind.recyclerView.getLayoutManager() != null) {
                    // getPosition gives the adapter position, which equals the data index only
                    // while the adapter has no headers.
                    int adapterPosition = mViewBind.recyclerView.getLayoutManager().getPosition(view);
                    // Only the first item loads comments on attach. Later pages load them from
                    // onPageSelected.
                    if (adapterPosition == 0 && danmakuEnabled) {
                        loadComments(adapterPosition);
                    }
                }
            }
        });
    }

    /**
     * 下载当前选中的图片
     */
    private void startDownload(DynamicInfo info, int index) {
        // Downloads one image of a post after checking login, logging statistics and getting
        // storage permission where needed.
        LogUtils.debug("zzs", "外部：" + index);
        // Login is required when the config asks for it, or on the first app open.
        boolean needLogin = OnlineConfigSPUtils.getInstance().isDownLoadImgNeedLogin() || OnlineConfigSPUtils.getInstance().isFirstOpenApp();
        // When login is required and the user is logged out, the method posts the login event and
        // stops before any statistics are logged.
        if (needLogin && !UserInfoSPUtils.getInstance().isLogin()) {
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
            return;
        }
        // Statistics are recorded before the permission request, so a refused permission still
        // counts as a download click.
        logDownloadPoint(info);
        reportHomeDownload();
        String circleName = info.getCircle_name();
        // Posts whose care status is 0 also record an extra event, tagged with the circle name.
        if (info.getCare_status() == 0) {
            EventTracker.track("UNJOIN_CLICK_DOWNLOAD_IMAGE", "circle_name", circleName);
        }
        EventTracker.track("CLICK_DOWNLOAD_IMAGE", "circle_name", circleName);
        try {
            // On devices that need a runtime request, the image is downloaded only after storage
            // permission is granted. A refusal downloads nothing.
            if (DeviceUtil2.needRequestPermission()) {
                PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                    @Override
                    public void onRequestPermissionSuccess() {
                        downloadImage(info, false, index);
                    }
                });
            } else {
                downloadImage(info, false, index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 向上滑到新的一页时报送统计
     *
     * @param position 当前索引位置
     */
    private void reportPullUp(int position) {
        // A position past the end of the data reports nothing.
        List<DynamicInfo> data = adapter.getData();
        if (data.size() > position) {
            DynamicInfo info = data.get(position);
            // slideType 1 is reported as images and every other value as videos.
            String type = slideType == 1 ? "图片" : "视频";
            EventTracker.track("Discover_010_pull_up", EventParams.ofLabel(info.getCircle_name(), type));
        }
    }

    /**
     * @param position 当前位置 判断是否加载更多数据
     */
    private void loadMoreIfLast(int position) {
        // The last item triggers the next page.
        if (position == adapter.getData().size() - 1) {
            // 滑动至底部，加载更多
            if (mViewModel != null) {
                // More data is asked for on every selection of the last item. onSlideSuccess drops
                // a response that repeats the post id already held.
                mViewModel.loadMoreData();
            }

            if (bannerAdManager != null) {
                // The banner is destroyed on reaching the last loaded item. onPageSelected asks
                // for a new one for image posts.
                bannerAdManager.destory();
                bannerAdManager = null;
            }
        }
    }

    /**
     * 报送下载次数
     */
    private void reportDownloadCount(int postId) {
        // Posts with id 0 or less report nothing. Type 3 counts a download rather than a like.
        if (praisePostVm != null && postId > 0) {
            praisePostVm.setParams(postId, 3);
            praisePostVm.getData();
        }
    }

    /**
     * 下载打点
     */
    private void logDownloadPoint(DynamicInfo info) {
        // Picks between two log points by pageFrom. A null pageFrom matches none of the three
        // labels, so it logs 4001.
        if (info == null) {
            return;
        }
        // Downloads from "本周热门", "精选" and "精选_分类" log point 4003. All other sources log 4001.
        if (!"本周热门".equals(pageFrom) && !"精选".equals(pageFrom) && !"精选_分类".equals(pageFrom)) {
            LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(4, 4001, "", info.getId()));
        } else {
            LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(4, 4003, "", info.getId()));
        }
    }

    /**
     * 首页下载
     */
    private void reportHomeDownload() {
        // equalsIgnoreCase returns false for a null pageFrom, so no event is sent in that case.
        if ("首页".equalsIgnoreCase(pageFrom)) {
            EventTracker.track("HOME_PAGE_DOWN_LOAD_IMG");
        }
    }

    /**
     * Needs praisePostVm to exist already, which initViewModel ensures. The request goes out
     * whatever the current count is, and the counter changes only when the response arrives.
     */
    private void togglePraise(DynamicInfo info) {
        if (UserInfoSPUtils.getInstance().isLogin()) {
            if (info != null) {
                // Praise type 2 removes a like and type 1 adds one. Type 3 is used elsewhere to
                // report downloads.
                if (info.getZan_status() == 1) {
                    // 去除点赞
                    praisePostVm.setParams(info.getId(), 2);
                } else {
                    // 点赞
                    praisePostVm.setParams(info.getId(), 1);
                }
                praisePostVm.getData();
            }
        } else {
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
        }
    }

    /**
     * Follow requests report back here. On success the toast shows any reward, the current item is
     * marked as followed, and the result is broadcast under code 17.
     */
    private void initAttentionVm() {
        userAttentionVm = new UserAttentionVM();
        userAttentionVm.attachView(new ResultCallback<AttentionBean>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onError(String s) {
                ToastUtils.show(s);
            }

            @Override
            public void _onSuccess(AttentionBean attentionBean) {
                onAttentionSuccess(attentionBean);
            }

            private void onAttentionSuccess(AttentionBean attentionBean) {
                // The toast grows with each positive reward. For example, points 5 and experience
                // 0 give "关注成功，金币+5".
                if (attentionBean != null) {
                    int points = attentionBean.getPoints();
                    long exp = attentionBean.getExperience();
                    StringBuilder s = new StringBuilder("关注成功");
                    if (points > 0) {
                        s.append("，金币+").append(points);
                    }
                    if (exp > 0) {
                        s.append("，经验+").append(exp);
                    }
                    ToastUtil.showMessage(s.toString());

                }
                // This uses currentPosition as set by the attention click. The item is marked
                // followed and redrawn with payload 2.
                DynamicInfo dynamicInfo = adapter.getData().get(currentPosition);
                dynamicInfo.setCare_status(1);
                adapter.notifyItemChanged(currentPosition + adapter.getHeaderLayoutCount(), 2);
                try {
                    // Code 17 carries the attention result. onAttentionRefresh listens for the
                    // same code.
                    EventBusHelper.post(new EventMessage(17, attentionBean));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Like, unlike and download-count responses all arrive here. The item at currentPosition is
     * updated and, unless the request was a download report, redrawn with payload 1.
     */
    private void initPraiseVm() {
        praisePostVm = new PraisePostVm();
        praisePostVm.attachView(new ResultCallback<ZanInfo>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String s) {
                ToastUtil.showError(s);
            }

            @Override
            public void _onSuccess(ZanInfo zanInfo) {
                onPraiseSuccess(zanInfo);
            }

            private void onPraiseSuccess(ZanInfo zanInfo) {
                if (zanInfo != null) {
                    List<DynamicInfo> currentList = adapter.getData();
                    // currentPosition can be past the end of the data after the list changes. In
                    // that case the response is dropped before any broadcast.
                    if (currentList.size() <= currentPosition) {
                        return;
                    }
                    DynamicInfo info = currentList.get(currentPosition);
                    // Any tip other than "zan_ok" (ignoring case) is taken as an unlike. The count
                    // changes only when the status actually flips, so repeated replies cannot push
                    // it up or down twice.
                    if ("zan_ok".equals(zanInfo.getTip().toLowerCase())) {
                        if (info.getZan_status() == 0) {
                            // Example: a post with 9 likes and status 0 gets a "zan_ok" reply and
                            // becomes 10 likes with status 1. A second identical reply leaves it
                            // at 10.
                            info.setZan_num(info.getZan_num() + 1);
                            info.setZan_status(1);
                        }
                        // The like log point is recorded on every "zan_ok" reply, even when the
                        // status was already 1.
                        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(2, 2001, "", info.getId()));
                    } else {
                        if (info.getZan_status() == 1) {
                            info.setZan_num(info.getZan_num() - 1);
                            info.setZan_status(0);
                        }
                    }
                    // Code 34 broadcasts the new praise state of this post.
                    EventBusHelper.post(new EventMessage(34, info));
                }
                // 刷新当前position点赞信息
                if (praisePostVm != null && praisePostVm.getPraiseType() != 3) {
                    adapter.notifyItemChanged(currentPosition + adapter.getHeaderLayoutCount(), 1);
                }
            }
        });
    }

    /**
     * Installs the callback that fires when a page settles. Most of the per-page work is driven
     * from here.
     */
    private void initPageListener() {
        layoutManager.setPageListener(new PageSelectionListener() {
            @Override
            public void onInitComplete(View view) {
                // Page init and release are only logged. All the work happens in onPageSelected.
                LogUtils.debug("yxw", "onInitComplete");
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.debug("yxw", "onPageSelected");
                // 加载评论列表
                if (adapter != null && danmakuEnabled) {
                    // Danmaku load for the selected page whenever the switch is on, before the
                    // same-page check below.
                    loadComments(position);
                }
                loadMoreIfLast(position);
                onPullUpReached(isBottom);
                // Reselecting the same page still reloads its danmaku and checks load-more above.
                // Only the video, stats and bar updates are skipped.
                if (currentPosition == position) {
                    return;
                }
                // 向上滑动
                if (currentPosition < position) {
                    // Only forward moves (to a higher index) are reported.
                    reportPullUp(position);
                }

                // currentPosition must be updated before playCurrentVideo, because getCurrentVideo
                // finds the item view by currentPosition.
                currentPosition = position;


                // Every player is released before the new page's video is reset and started, so
                // only one video plays at a time.
                JzvdStd.releaseAllVideos();
                LogUtils.debug("zzs", "onPageSelected: " + position);
                playCurrentVideo();
                // Pages of view type -1 are inserted feed ads. They hide the bottom bar and menu,
                // and every other page shows them again.
                if (adapter != null && adapter.getData().size() > position
                        && adapter.getItemViewType(position) == -1) {
                    mViewBind.bottomBar.setVisibility(View.GONE);
                    mViewBind.ivMenu.setVisibility(View.GONE);
                } else {
                    mViewBind.bottomBar.setVisibility(View.VISIBLE);
                    mViewBind.ivMenu.setVisibility(View.VISIBLE);

                    // loadMoreIfLast has just destroyed the banner when this page is the last one.
                    // For image posts (type 1) it is requested again here.
                    if (currentPosition == adapter.getData().size() - 1 && dynamicInfo.getType() == 1) {
                        requestPermissionAndLoadBanner();
                    }
                }
                FragmentHelper.dispatchPageState(2, getSupportFragmentManager());
            }

            @Override
            public void onPageReleased(boolean isNext, int position) {
                LogUtils.debug("yxw", "onPageRelease");
            }
        });
    }

    /**
     * The end toast needs both the bottom flag from the pager and an empty page already received
     * from the server.
     */
    private void onPullUpReached(boolean isBottom) {
        if (isBottom) {
            if (reachedEnd) {
                ToastUtils.show("亲到底了哟");
            }
        }
    }

    /**
     * Restarts the video of the page at currentPosition. It does nothing before the layout manager
     * exists or when that page has no player view.
     */
    private void playCurrentVideo() {
        if (layoutManager == null) {
            return;
        }
        SlideVideo video = getCurrentVideo();
        if (video != null) {
            // reset runs before startVideo, so a page that was played before starts from the
            // beginning.
            video.reset();
            video.startVideo();
        }
    }

    /**
     * Returns null when the page's view is not laid out yet, or when its holder is not a
     * BaseViewHolder.
     */
    @Nullable
    private SlideVideo getCurrentVideo() {
        View itemView = layoutManager.findViewByPosition(currentPosition);
        if (itemView != null) {
            RecyclerView.ViewHolder viewHolder = mViewBind.recyclerView.getChildViewHolder(itemView);
            if (viewHolder instanceof BaseViewHolder) {
                // getViewOrNull returns null for item layouts without video_player, and casting
                // null is allowed, so image pages give null here.
                return (SlideVideo) (((BaseViewHolder) viewHolder)
                        .getViewOrNull(R.id.video_player));
            }
        }
        return null;
    }

    @Override
    protected void initViewModel() {
        // The slide VM must exist before loadData, which uses mViewModel. The praise and attention
        // VMs are created only after the first request is sent.
        initSlideVm();
        loadData();

        initAttentionVm();

        initPraiseVm();

        initPostAddWeightVm();

        // The comment view model is built last. sendComment needs it to exist before any comment
        // is submitted.
        initCommentVm();
    }

    /**
     * Comment submits report back here. Success builds a local comment, broadcasts it, shows the
     * reward toast, clears and closes the input, and adds the comment as danmaku.
     */
    private void initCommentVm() {
        commentSubmitVm = new CommentSubmitVm();
        commentSubmitVm.attachView(new ResultCallback<CommentResultBean>() {
            @Override
            public void _onStart() {
                // The loading dialog can be cancelled. Cancelling only hides the keyboard and
                // re-enables submit, and this code does not stop the request.
                LoadingDialogUtil.show(getActivity(), "评论中...", true).setOnCancelListener(dialog -> onCancelComment(dialog));
            }

            private void onCancelComment(DialogInterface dialog1) {
                hideCommentKeyboard();
                if (commentLayout != null) {
                    commentLayout.enableSubmit();
                }
            }

            @Override
            public void _onError(String error) {
                // On error the keyboard, the loading dialog and the comment dialog all close
                // before the message toast.
                hideCommentKeyboard();
                LoadingDialogUtil.dismiss();
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
                ToastUtils.show(error);
            }

            @Override
            public void _onSuccess(CommentResultBean data) {
                onCommentSuccess(data);
            }

            private void onCommentSuccess(CommentResultBean data) {
                // The loading dialog is dismissed before any early return, so it never stays up
                // after a response.
                LoadingDialogUtil.dismiss();
                if (data == null ||
                        commentSubmitVm == null) {
                    return;
                }
                // 刷新item
                int position = commentSubmitVm.getmPosition();
                // The position saved at submit time may no longer be valid if the list changed, so
                // out-of-range results are ignored.
                if (position < 0 ||
                        position >= adapter.getData().size()) {// 越界
                    return;
                }

                DynamicInfo dynamicInfo = adapter.getData().get(position);
                int id = data.getComment_id();
                // Text and images come from the view model's saved submit state, not from the
                // layout, which may already be cleared.
                String replyContent = commentSubmitVm.getmComment();
                List<String> mImgUrl = commentSubmitVm.getUploadImageList();

                int postId = dynamicInfo.getId();
                int userId = dynamicInfo.getUser_id();
                String name = TextUtils.isEmpty(dynamicInfo.getNickname()) ? "匿名用户" : dynamicInfo.getNickname();
                String avatar = ImgClassSPUtils.getInstance().getQQAvatarDNS(dynamicInfo.getPicurl());
                int circleId = dynamicInfo.getCircle_id();
                // The local copy of the new comment uses seconds, not milliseconds, for its time.
                long commentTime = System.currentTimeMillis() / 1000;
                // This requires the stored user id to be a decimal integer. Any other value throws
                // here.
                int myUserId = Integer.parseInt(UserInfoSPUtils.getInstance().getUserId());
                String myAvatar = UserInfoSPUtils.getInstance().getQQAvatar();
                String myName = UserInfoSPUtils.getInstance().getQQNickName();
                // The comment is built locally as a level-1 comment on the post, with all
                // parent/reply ids 0 and the post id as the reply target. It is broadcast so that
                // lists can show it without reloading.
                int replyToCommentId = 0;
                int parentCommentId = 0;
                int parentCommentUserId = 0;
                String parentCommentName = null;
                int commentLevel = 1;
                int commentReplyId = postId;
                CommentDataBean commentDataBean =
                        new CommentDataBean(
                                id,
                                replyToCommentId,
                                replyContent,
                                mImgUrl,
                                circleId,
                                postId,
                                commentTime,
                                myUserId,
                                myName,
                                myAvatar,
                                userId,
                                name,
                                avatar,
                                parentCommentId,
                                parentCommentUserId,
                                parentCommentId,
                                null,
                                commentLevel,
                                commentReplyId
                        );
                // The event carries the reply flag and the saved position. This activity's own
                // commentSuccessEvent subscriber also receives it and refreshes the item.
                CommentSuccessEvent event = new CommentSuccessEvent(
                        commentDataBean,
                        commentSubmitVm.ismIsReplay(),
                        commentSubmitVm.getmPosition());
                EventBus.getDefault().post(event);
                // 评论成功
                int points = data.getPoints();
                long exp = data.getExperience();
                StringBuilder s = new StringBuilder("评论成功");
                if (points > 0) {
                    s.append("，金币+").append(points);
                    // The welfare task is reported only when the comment earned points.
                    WelfareManager.getInstance().reportTask(3);
                }
                if (exp > 0) {
                    s.append("，经验+").append(exp);
                }
                ToastUtil.showMessage(s.toString());
                if (commentLayout != null) {
                    commentLayout.clearAll();
                }
                if (commentDialog != null) {
                    // dismissAllowingStateLoss does not throw if the activity state has already
                    // been saved.
                    commentDialog.dismissAllowingStateLoss();
                }
                // The posted comment is also fed straight into the running danmaku.
                addDanmakuComment(commentDataBean);
            }
        });
    }

    /**
     * Runs on the main thread for every CommentSuccessEvent, including those posted by
     * onCommentSuccess here. It refreshes the comment display of the matching post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccessEvent(CommentSuccessEvent se) {
        if (se == null || se.getCommentDataBean() == null) {
            return;
        }
        List<DynamicInfo> dataList = adapter.getData();
        CommentDataBean commentDataBean = se.getCommentDataBean();
        int postId;
        if (commentDataBean == null) {
            return;
        } else {
            postId = commentDataBean.getPostId();
        }
        for (int i = 0; i < dataList.size(); i++) {
            DynamicInfo data = dataList.get(i);
            if (data != null) {
                // Only the first item with the commented post id is refreshed, with payload 3. The
                // header count is added because adapter positions include headers.
                if (data.getId() == postId) {
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(), 3);
                    break;
                }
            }
        }
    }

    /**
     * Builds the weight view model used after image saves. Start, error and success reports have
     * no visible effect.
     */
    private void initPostAddWeightVm() {
        postAddWeightVm = new PostAddWeightVm();
        postAddWeightVm.attachView(new ResultCallback<EmptyData>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String s) {

            }

            @Override
            public void _onSuccess(EmptyData emptyData) {
                onWeightSuccess(emptyData);
            }

            private void onWeightSuccess(EmptyData emptyData) {
                if (emptyData != null) {
                    emptyData.getExperience();
                }
            }
        });
    }

    /**
     * Creates the paging view model and handles each page of posts it returns.
     */
    private void initSlideVm() {
        mViewModel = new SlidePreviewVm();
        mViewModel.attachView(new BasePresenterCallback<SlideBean>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(int i, String s) {
                // Errors show the server message as a toast and leave the list as it was.
                ToastUtils.show(s);
            }

            @Override
            public void _onSuccess(SlideBean slideBean) {
                onSlideSuccess(slideBean);
            }

            private void onSlideSuccess(SlideBean data) {
                if (data == null) {
                    return;
                }
                int postId = data.getNext_con_id();
                // The view model's parameters move to next_con_id before the list is checked, so
                // even an empty page updates them.
                mViewModel.setParams(postId, slideType);
                List<DynamicInfo> list = data.getList();
                if (list != null && list.size() > 0) {
                    // The next-page id from the server becomes the new postId. A response that
                    // repeats the id already held is not appended, which keeps the same batch from
                    // being added twice.
                    if (SlidePreviewActivity.this.postId != postId) {
                        SlidePreviewActivity.this.postId = postId;
                        // New posts go through the same splitting as the first one, so one post
                        // may become several items.
                        AppUtil.splitDynamicInfo(list, new AppUtil.OnSplitDynamicInfoListener() {
                            @Override
                            public void onSplitSuccess(ArrayList<DynamicInfo> newItems) {
                                // adapter loadmore
                                try {
                                    // Adding items while the RecyclerView is computing layout is
                                    // deferred with post(), so the insert lands after the current
                                    // layout pass.
                                    if (mViewBind.recyclerView.isComputingLayout()) {
                                        mViewBind.recyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                adapter.addData(newItems);
                                            }
                                        });
                                    } else {
                                        adapter.addData(newItems);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onSplitError(Throwable e) {
                                // A failed split adds nothing from that batch, while postId has
                                // already moved to the new id.
                                e.printStackTrace();
                            }
                        });
                    }
                } else {
                    // An empty page marks the end. From then on, reaching the bottom shows the
                    // "到底了" toast instead of loading more.
                    reachedEnd = true;
                }
            }
        });
    }

    /**
     * The page-level danmaku view is released right after finish is requested, not later in
     * onDestroy alone.
     */
    @Override
    public void onBackPressed() {
        // This finishes directly rather than calling super, then releases the page-level danmaku
        // view.
        finishPage();
        if (mViewBind.danmakuView != null) {
            mViewBind.danmakuView.release();
        }
    }

    /**
     * Refreshes the login display on each return to the page, so a login made elsewhere shows up
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshUserAvatar();
        // Video resumes 200 ms after onResume, posted on the RecyclerView, and only for slideType
        // 2.
        mViewBind.recyclerView.postDelayed(() -> {
            resumeVideo();
        }, 200);

        if (mViewBind.danmakuView != null) {
            // Danmaku resume only if the view was prepared and then paused in onPause.
            if (mViewBind.danmakuView.isPrepared() && mViewBind.danmakuView.isPaused()) {
                mViewBind.danmakuView.resume();
            }
        }
    }

    /**
     * The try block keeps a player error during resume from crashing the page.
     */
    private void resumeVideo() {
        try {
            if (slideType == 2) {
                Jzvd.goOnPlayOnResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops background work when the page leaves the foreground: the download dialog, video
     * playback, danmaku and the full-screen ad.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing the download dialog here also pauses any video download in progress, through
        // its dismiss listener.
        if (downloadDialog != null) {
            downloadDialog.dismissAllowingStateLoss();
        }
        try {
            // Video pause and resume apply only to slideType 2.
            if (slideType == 2) {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mViewBind.danmakuView != null) {
            if (mViewBind.danmakuView.isPrepared()) {
                // Only a prepared danmaku view is paused. onResume resumes it only when it is both
                // prepared and paused.
                mViewBind.danmakuView.pause();
            }
        }
        if (screenAdManager != null) {
            // Switches the full-screen ad off while away. showScreenAd switches it on again only
            // for the next saved image.
            screenAdManager.switchScreenAd(false);
        }
    }

    /**
     * Releases every player and ad before the base class tears down the activity.
     */
    @Override
    protected void onDestroy() {
        JzvdStd.releaseAllVideos();
        // Clean-up runs before super.onDestroy, and the danmaku view is released after it.
        EventBus.getDefault().removeStickyEvent(CommentSuccessEvent.TAG);
        if (bannerAdManager != null) {
            // The banner manager is destroyed but not cleared to null here, unlike the screen ad
            // manager below.
            bannerAdManager.destory();
        }
        if (screenAdManager != null) {
            screenAdManager.switchScreenAd(false);
            screenAdManager = null;
        }
        super.onDestroy();
        if (mViewBind.danmakuView != null) {
            mViewBind.danmakuView.release();
        }
    }

    /**
     * Only calls finish. Release work is done by the callers and by onDestroy.
     */
    private void finishPage() {
        finish();
    }

    /**
     * Handles the toolbar: close, the menu (share dialog) and the danmaku switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.iv_menu:
                // On devices that need runtime permissions, the share dialog opens only after
                // storage permission is granted.
                if (DeviceUtil2.needRequestPermission()) {
                    PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                        @Override
                        public void onRequestPermissionSuccess() {
                            showShareDialog();
                        }
                    });
                } else {
                    showShareDialog();
                }
                break;
            case R.id.iv_dan_mu:
                // Both branches require the adapter. Turning danmaku on reloads comments for the
                // current page, because loads were skipped while the switch was off.
                if (adapter != null && danmakuEnabled) {
                    // 弹幕开关
                    mViewBind.danmakuView.hide();
                    danmakuEnabled = false;
                    // The new switch state is saved, so initData restores it the next time the
                    // page opens.
                    SPUtil.put(this, "DAN_MU_SWITCH", false);
                    mViewBind.ivDanMu.setImageResource(R.drawable.ic_dan_mu_close);
                } else if (adapter != null && !danmakuEnabled) {
                    // 弹幕开关
                    mViewBind.danmakuView.show();
                    danmakuEnabled = true;
                    SPUtil.put(this, "DAN_MU_SWITCH", true);
                    loadComments(currentPosition);
                    mViewBind.ivDanMu.setImageResource(R.drawable.ic_dan_mu_open);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the logged-in user's avatar and nickname in the top bar, or the launcher icon and a
     * default name when logged out.
     */
    private void refreshUserAvatar() {
        if (UserInfoSPUtils.getInstance().isLogin()) {
            String avatar = UserInfoSPUtils.getInstance().getQQAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                // An empty avatar leaves whatever image was already shown. The avatar URL goes
                // through the avatar domain helper.
                ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatar), mViewBind.ivAvatar);
            }

            String name = UserInfoSPUtils.getInstance().getQQNickName();
            mViewBind.tvName.setText(TextUtils.isEmpty(name) ? getString(R.string.string_xjl) : name);
        } else {
            mViewBind.ivAvatar.setImageResource(R.mipmap.ic_launcher);
            mViewBind.tvName.setText(getString(R.string.string_xjl));
        }
    }

    /**
     * 分享、功能弹窗
     */
    private void showShareDialog() {
        // The dialog needs the current item and its share data. A post without share data shows a
        // toast and no dialog.
        if (adapter==null||adapter.getData().size() <= currentPosition) {
            return;
        }
        DynamicInfo dynamicInfo = adapter.getData().get(currentPosition);
        if (dynamicInfo == null) return;
        // shareBeans fill the share row and funcBeans fill the function row of the dialog.
        List<ShareBean> shareBeans = new ArrayList<>();
        List<ShareBean> funcBeans = new ArrayList<>();

        if (dynamicInfo.getShare() == null) {
            ToastUtils.show("该帖子不能分享");
            return;
        }
        String icon;
        // Icon fallback order: the share image, then the preview image, then the first content
        // image, then a fixed default icon.
        if (!TextUtils.isEmpty(dynamicInfo.getShare().getImage())) {
            // A share image is used as is. The preview and content images go through the circle
            // domain helper first.
            icon = dynamicInfo.getShare().getImage();
        } else if (!TextUtils.isEmpty(dynamicInfo.getPreimg())) {
            icon = ImgClassSPUtils.getInstance().getCircleDNS(dynamicInfo.getPreimg());
        } else if (dynamicInfo.getCon_img() != null && dynamicInfo.getCon_img().size() > 0 && !TextUtils.isEmpty(dynamicInfo.getCon_img().get(0))) {
            icon = ImgClassSPUtils.getInstance().getCircleDNS(dynamicInfo.getCon_img().get(0));
        } else {
            icon = "http://cdn.example/banner/ad/icon.png";
        }
        String description = dynamicInfo.getShare().getContent();
        String url = dynamicInfo.getShare().getUrl();
        String title = dynamicInfo.getShare().getTitle();
        // The type 13 share is offered only for non-video posts. It is handled in
        // onShareClickListener, where video posts (type 7) share the video URL and others share
        // all content images.
        if (dynamicInfo.getType() != 7) {
            // This share entry also carries the numeric value 6400, the app's root path and the
            // post itself. onShareClickListener reads the post back from it.
            shareBeans.add(new ShareBean(getString(R.string.tik_talk), 13, R.drawable.ic_app_share_tik_talk, 6400, FileOption.Companion.getRootPath(), dynamicInfo));
        }
        // The four share targets use ids 1, 4, 2 and 3, and all share the same icon, description,
        // URL and title.
        shareBeans.add(new ShareBean(getString(R.string.QQ), 1, R.drawable.ic_slide_qq, icon, description, url, false, title));
        shareBeans.add(new ShareBean(getString(R.string.QQ_zone), 4, R.drawable.ic_slide_q_zone, icon, description, url, false, title));
        shareBeans.add(new ShareBean(getString(R.string.we_chat), 2, R.drawable.ic_slide_wechat, icon, description, url, false, title));
        shareBeans.add(new ShareBean(getString(R.string.friend_circle), 3, R.drawable.ic_slide_circle, icon, description, url, false, title));
        // 举报
        funcBeans.add(new ShareBean("举报", 7, R.drawable.ic_slide_report, icon, description, url, false, title));
        // Video posts (type 7) use id 8 for a single download. Image posts (type 1) use 8 for
        // download-all and 11 for the current image. Both 12 and 16 open collection.
        if (dynamicInfo.getType() == 7) {
            funcBeans.add(new ShareBean("下载", 8, R.drawable.ic_slide_download_func, icon, description, url, false, title));
            // 带主题
            if (dynamicInfo.getCard_type() == 2) {
                funcBeans.add(new ShareBean("主题美化", 9, R.drawable.ic_slide_full_transparent, icon, description, url, false, title));
            }
            // 收藏
            funcBeans.add(new ShareBean("收藏", 16, R.drawable.ic_slide_collection, icon, description, url, false, title));
            // 曝光
            funcBeans.add(new ShareBean("曝光", 17, R.drawable.ic_func_recommend_post, icon, description, url, false, title));
        } else if (dynamicInfo.getType() == 1) {
            // 下载全部
            funcBeans.add(new ShareBean("下载全部", 8, R.drawable.ic_slide_download_all_func, icon, description, url, false, title));
            // 下载
            funcBeans.add(new ShareBean("下载", 11, R.drawable.ic_slide_download_func, icon, description, url, false, title));
            // 曝光
            funcBeans.add(new ShareBean("曝光", 17, R.drawable.ic_func_recommend_post, icon, description, url, false, title));
            // 一键头像
            funcBeans.add(new ShareBean("一键头像", 10, R.drawable.ic_slide_avatar, icon, description, url, false, title));
            // 一键壁纸
            funcBeans.add(new ShareBean("一键壁纸", 6, R.drawable.ic_slide_wallpaper, icon, description, url, false, title));
            // 收藏
            funcBeans.add(new ShareBean("收藏", 12, R.drawable.ic_slide_collection, icon, description, url, false, title));
        }


        // Function taps go to onShareFunc, which reads the post at currentPosition again rather
        // than using the one captured here.
        ShareDialog
                .init()
                .setShareBeans(shareBeans)
                .setFuncBeans(funcBeans)
                .setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onFuncClickListener(ShareBean shareBean) {
                        onShareFunc(shareBean);
                    }

                    @Override
                    public void onShareClickListener(ShareBean shareBean, long shareId) {
                        EventTracker.track("dynamic_detail_share", EventParams.of("沉浸式浏览页"));
                        // Other share ids get only the tracking event in this listener.
                        if (shareBean.getType() == 13) {
                            LoadingDialogUtil.show(getActivity(), "分享中，请稍候...", false);
                            DynamicInfo dynamicInfo1 = shareBean.getDynamicInfo();
                            if (dynamicInfo1 != null) {
                                if (dynamicInfo1.getType() == 7) {
                                    VideoBean videoBean = dynamicInfo1.getVideoBean();
                                    if (videoBean != null) {
                                        List<String> url = new ArrayList<>();
                                        // A video post shares a single-item list holding its video
                                        // URL, passed with mode 1. Other posts pass all content
                                        // images with mode 2.
                                        url.add(videoBean.getVideo_url());
                                        new TikTalkShareUtils.Builder()
                                                .build(getActivity())
                                                .shareToTikTalk(
                                                        new WeakReference<>(getActivity()),
                                                        1, url);
                                    }
                                } else {
                                    new TikTalkShareUtils.Builder()
                                            .build(getActivity())
                                            .shareToTikTalk(
                                                    new WeakReference<>(getActivity()),
                                                    2, dynamicInfo1.getCon_img());
                                }
                            }
                        }
                    }

                    @Override
                    public void onShareCancelListener() {

                    }
                })
                .setMargin(10)
                .setMarginBottom(10)
                .setOutCancel(true)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Runs one function from the share dialog on the post at currentPosition. It returns early
     * when the position is past the end or the item is null.
     */
    private void onShareFunc(ShareBean shareBean) {
        if (adapter==null||adapter.getData().size() <= currentPosition) {
            return;
        }
        DynamicInfo dynamicInfo = adapter.getData().get(currentPosition);
        if (dynamicInfo == null) return;
        int type = shareBean.getType();
        switch (type) {
            case 6:
                // 一键壁纸
                setWallpaper(dynamicInfo);
                break;
            case 7:
                // 举报
                CircleReportActivity.start(this, 3, dynamicInfo.getId());
                break;
            case 8:
                // 下载全部
                EventTracker.track("material_download", EventParams.of("沉浸式浏览页"));
                // Type 7 goes through the reward-ad video download. Otherwise all content images
                // are downloaded, and the count is reported once that finishes.
                if (dynamicInfo.getType() == 7) {
                    // 需要看广告
                    downloadVideoVip(dynamicInfo);
                } else {
                    if (dynamicInfo.getCon_img() != null && dynamicInfo.getCon_img().size() > 0) {
                        GoodsTrackUtils.trackDownload();
                        // The callback passed to DownImgUtils reports the download count (type 3)
                        // once the batch finishes. Posts with no content images skip both download
                        // and report.
                        new DownImgUtils(() -> {
                            // 报送下载量
                            reportDownloadAll(dynamicInfo);
                        }).downloadAll(new WeakReference<>(getActivity()),
                                dynamicInfo.getCon_img(),
                                "沉浸式预览图片_下载全部");
                    }
                }
                break;
            case 9:
                // 主题美化
                boolean canSet = dynamicInfo.getVideoBean() != null && dynamicInfo.getCard_type() == 2 && dynamicInfo.getType() == 7;
                if (canSet) {
                    String url = ImgClassSPUtils.getInstance().getCircleDNS(dynamicInfo.getVideoBean().getVideo_url());
                    FullTransparentSettingActivity.start(this, 1, url);
                } else {
                    ToastUtils.show("本视频不支持该操作");
                }
                break;
            case 10:
                //一键头像
                if (dynamicInfo.getType() != 1) {
                    return;
                }
                if (dynamicInfo.getCon_img() != null && dynamicInfo.getCon_img().size() > adapter.getSelectImgIndex()) {
                    EventTracker.track("Tool_047", EventParams.of(""));
                    try {
                        String image = dynamicInfo.getCon_img().get(adapter.getSelectImgIndex());
                        String url = ImgClassSPUtils.getInstance().getCircleDNS(image);
                        // The helper is kept in qqAvatarUtil so onActivityResult can forward the
                        // result of the activity it starts.
                        qqAvatarUtil = new OneKeySetQQAvatarUtil(this, url);
                        qqAvatarUtil.oneKeySettingQQAvatar();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11:
                // 下载当前图片
                EventTracker.track("material_download", EventParams.of("沉浸式浏览页"));
                GoodsTrackUtils.trackDownload();
                // Same path as the download button in the item, including login, statistics and
                // permission.
                startDownload(dynamicInfo, adapter.getSelectImgIndex());
                break;
            case 16:
            case 12:
                // 收藏
                if (dynamicInfo.getId() == 0) {
                    return;
                }
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    // The helper is built once with the first collected post's id. Later taps
                    // reuse it and call toggle on it.
                    if (historyHelper == null) {
                        historyHelper = new CollectionBoxHelper(getActivity(), dynamicInfo.getId(), getSupportFragmentManager());
                    }
                    historyHelper.toggle();
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }

                break;
            case 17:
                // 曝光
                if (dynamicInfo.getId() == 0 || dynamicInfo.getUser_id() == 0) {
                    return;
                }
                PostExposureDialog exposeDialog = new PostExposureDialog();
                Bundle exposeArgs = new Bundle();
                // The argument keys "mPid" and "mUid" must match what PostExposureDialog reads.
                // The dialog is shown with an empty tag.
                exposeArgs.putInt("mPid", dynamicInfo.getId());
                exposeArgs.putInt("mUid", dynamicInfo.getUser_id());
                exposeDialog.setArguments(exposeArgs);
                exposeDialog.show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * 报送下载全部的下载量
     */
    private void reportDownloadAll(DynamicInfo dynamicInfo) {
        // Needs praisePostVm to exist. Type 3 counts the download, and the praise callback skips
        // the redraw for it.
        praisePostVm.setParams(dynamicInfo.getId(), 3);
        praisePostVm.getData();
    }

    /**
     * 下载视频 需要看广告
     */
    private void downloadVideoVip(DynamicInfo dynamicInfo) {
        // Tracks the tap, then shows a reward ad and starts the video download only on success.
        EventTracker.track("down_video", EventParams.of("沉浸式浏览_下载"));
        RewardAdHelper rewardAdHelper = new RewardAdHelper();
        // A video download starts only after the reward ad succeeds. Errors leave no dialog and no
        // download.
        rewardAdHelper.showRewardVideo(getActivity(), false, "303"
                , pageFrom + "_下载视频"
                , new RewardAdHelper.RewardAdCallback() {
                    @Override
                    public void onSuccess(int rewardAmount) {
                        // The dialog starts the download itself when its view is built.
                        showDownloadDialog(dynamicInfo, 8);
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onVideoLoadSuccess() {

                    }
                }
                , "观看视频即可下载"
                , "立即观看"
                , false
                , "加入VIP去广告");
    }

    /**
     * 下载图片
     */
    public void downloadImage(DynamicInfo dynamicInfo, boolean fromCollectionBox, int index) {
        // Nothing happens if the post has no images or the index is past the last one.
        if (dynamicInfo == null || dynamicInfo.getCon_img() == null || dynamicInfo.getCon_img().size() <= index) {
            return;
        }

        // The raw image path goes through the circle domain helper before it is saved.
        String img = dynamicInfo.getCon_img().get(index);
        String url = ImgClassSPUtils.getInstance().getCircleDNS(img);

        ImageSaveHelper.OnDownloadListener callback = new ImageSaveHelper.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String title, String desc, int id, boolean success) {
                // A saved image may be followed by a full-screen ad. Download counts are reported
                // only for logged-in users.
                showScreenAd(desc);
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    // 报送下载量
                    reportDownloadCount(dynamicInfo.getId());
                }

                // Each successful save also sends the weight request with kind 2 for this post and
                // circle.
                postAddWeightVm.setParams(2, dynamicInfo.getId(), dynamicInfo.getCircle_id());
                postAddWeightVm.getData();
                ToastUtils.show("下载成功！\n点赞评论走一波 ≡ω≡");
            }

        };
        // The save is asynchronous. The Discover_010 event below is tracked right away, before the
        // save result is known.
        ImageSaveHelper.getInstance().saveImage(this, 5, url, fromCollectionBox, pageFrom, callback);
        // Null and empty circle names both report as "".
        if (TextUtils.isEmpty(dynamicInfo.getCircle_name())) {
            reportDiscoverLog("");
        } else {
            reportDiscoverLog(dynamicInfo.getCircle_name());
        }
    }

    /**
     * Tracks a Discover_010 event labelled with pageFrom and the circle name, with an empty third
     * value.
     */
    private void reportDiscoverLog(String circleName) {
        EventTracker.track("Discover_010", EventParams.ofCircle(
                pageFrom,
                circleName, ""));
    }

    /**
     * Builds a fresh AdHelper labelled with the page that saved the image, and keeps it and its ad
     * data in fields for the feed ad listener callbacks below.
     */
    private void showScreenAd(String startPage) {
        adHelper = new AdHelper(this, "", startPage);

        adData = adHelper.getAdData();
        // The ad is skipped when the helper's data, the install time or today's count say not to show it. A
        // new AdHelper replaces the old one on every save.
        if (NTAdShowUtil.notShowDownloadAd(adData, adHelper.getAppStartTime(), adHelper.getDownloadCount())) return;
        screenAdManager = new ScreenAdManager();
        // The ad is switched on just before it is requested. onPause and onDestroy switch it off.
        screenAdManager.switchScreenAd(true);
        screenAdManager.showScreenAd(getActivity(), "276", new ScreenAdCallBack() {
            @Override
            public void onScreenAdShow() {
                // 插屏广告展示成功
                adHelper.recordAdShow();
                LogUtils.debug("yxw", "onScreenAdShow");

            }

            @Override
            public void onScreenAdError(String msg) {
                // 插屏广告展示失败
                LogUtils.debug("yxw", "onScreenAdError msg : " + msg);
            }

            @Override
            public void onScreenAdClose() {
                // 插屏广告关闭
                LogUtils.debug("yxw", "onScreenAdClose");

            }

            @Override
            public boolean onScreenAdClicked(String id, String key, boolean isGDTAd, boolean isTtFullSite) {
                // 插屏广告点击
                LogUtils.debug("yxw", "onScreenAdClicked");
                // Returning false leaves the click to the ad SDK.
                return false;
            }
        });
    }

    /**
     * 下载视频
     */
    private void downloadVideo(DynamicInfo dynamicInfo, int index) {
        // Needs a video bean, since its URL is read without a null check. The file is saved into
        // FileOption's download directory.
        String url = ImgClassSPUtils.getInstance().getCircleDNS(dynamicInfo.getVideoBean().getVideo_url());
        DownloadHelper.getInstance().download(url, FileOption.Companion.getDownloadDir(), new DownloadCallback(getActivity()) {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Percent is worked out in long so that soFarBytes * 100 cannot overflow int on
                // large files. A non-positive total divides by 1 instead of 0. For example, 512 of
                // 2048 bytes gives 25, and an unknown total of 0 gives 0.
                long percent = (long) (soFarBytes <= 0 ? 0 : soFarBytes) * 100 / (totalBytes <= 0 ? 1 : totalBytes);
                // Example: 3000 bytes of a reported 2000 gives 150, capped to 100 here and then to
                // 99 below.
                int progress = (int) Math.min(percent, 100);
                if (progress > 0) {
                    // Progress is capped at 99, so the dialog never shows 100% before onSuccess
                    // actually runs and closes it.
                    if (progress > 99) {
                        progress = 99;
                    }
                } else {
                    progress = 0;
                }
                // If the progress dialog is gone (cancelled, or dismissed in onPause), the task is
                // paused and no UI is touched. Leaving the page therefore stops a running video
                // download.
                if (downloadDialog == null || downloadDialog.getDialog() == null || !downloadDialog.getDialog().isShowing()) {
                    if (task.getId() > 0) {
                        FileDownloader.getImpl().pause(task.getId());
                    }
                    return;
                }
                int finalProgress = progress;
                // The dismiss listener and cancel handler are set again on every progress tick.
                // Setting them again has the same effect each time, and both paths pause the same
                // task id.
                downloadDialog.setDismissListener(dialog -> {
                    FileDownloader.getImpl().pause(task.getId());
                });
                // The views are looked up again on every tick, because the dialog's view can
                // change between ticks.
                TextView tvProgress = downloadDialog.getDialog().findViewById(R.id.tv_progress);
                CustomProgressBar progressBar = downloadDialog.getDialog().findViewById(R.id.progress_bar);

                TextView tvCancel = downloadDialog.getDialog().findViewById(R.id.tv_cancel_btn);
                tvCancel.setOnClickListener(v -> {
                    if (task.getId() > 0) {
                        FileDownloader.getImpl().pause(task.getId());
                    }
                    downloadDialog.dismissAllowingStateLoss();
                });

                // Locale.CHINA fixes the digit format. Example: 37 shows as "下载中...37%".
                tvProgress.setText(String.format(Locale.CHINA, "下载中...%d%%", finalProgress));
                progressBar.setProgress(finalProgress);

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // A paused task closes the dialog if it is still showing. Pauses caused by the
                // dialog closing find it already closed.
                if (downloadDialog != null) {
                    if (downloadDialog.getDialog() != null) {
                        if (downloadDialog.getDialog().isShowing()) {
                            downloadDialog.dismissAllowingStateLoss();
                        }
                    }
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Errors show a retry toast and close the dialog. No retry is started.
                ToastUtils.show("下载错误，请稍候重试");
                if (downloadDialog != null) {
                    if (downloadDialog.getDialog() != null) {
                        if (downloadDialog.getDialog().isShowing()) {
                            downloadDialog.dismissAllowingStateLoss();
                        }
                    }
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void onSuccess(BaseDownloadTask task) {
                // Completion shows a toast and closes the dialog. No download count is reported
                // for videos here.
                ToastUtils.show("下载成功");
                if (downloadDialog != null) {
                    if (downloadDialog.getDialog() != null) {
                        if (downloadDialog.getDialog().isShowing()) {
                            downloadDialog.dismissAllowingStateLoss();
                        }
                    }
                }

            }
        });
    }

    /**
     * 下载进度弹窗
     */
    private void showDownloadDialog(DynamicInfo dynamicInfo, int index) {
        // Shows the progress dialog, which starts the video download from its convert callback. A
        // null post shows nothing.
        if (dynamicInfo == null) return;
        downloadDialog = NiceDialog
                .init()
                .setLayoutId(R.layout.dialog_download)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog niceDialogFragment) {
                        // The download starts when the dialog view is built, after storage
                        // permission where one is needed. Cancel only dismisses, and the dismiss
                        // listener set in downloadVideo pauses the task.
                        if (DeviceUtil2.needRequestPermission()) {
                            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                                @Override
                                public void onRequestPermissionSuccess() {

                                    downloadVideo(dynamicInfo, index);
                                }
                            });
                        } else {
                            downloadVideo(dynamicInfo, index);
                        }

                        TextView tvCancel = holder.getView(R.id.tv_cancel_btn);
                        tvCancel.setOnClickListener(v -> {
                            niceDialogFragment.dismissAllowingStateLoss();
                        });
                    }
                })
                .setShowBottom(false)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
        downloadDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialogAnimation);

    }

    /**
     * 一键壁纸
     */
    private void setWallpaper(DynamicInfo dynamicInfo) {
        // There are two guards: a set in progress, and a 2000 ms gap since the last attempt. For
        // example, a tap at 0 ms and another at 1500 ms run only once.
        if (wallpaperSetting) {
            return;
        }
        if (System.currentTimeMillis() - lastWallpaperTime < 2000) {
            return;
        }
        // The timestamp is taken before the image load, so a failed load still starts the 2000 ms
        // wait.
        lastWallpaperTime = System.currentTimeMillis();
        wallpaperSetting = true;
        //设置壁纸
        String image = dynamicInfo.getCon_img().get(adapter.getSelectImgIndex());
        String url = ImgClassSPUtils.getInstance().getCircleDNS(image);

        // Glide loads the image as a Bitmap into a plain target, scoped to this activity.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        applyWallpaper((Bitmap) resource, transition);
                    }

                    public void applyWallpaper(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // The busy flag is cleared as soon as the image is ready, before the
                            // wallpaper is actually set. From then on only the 2 s gap limits
                            // repeats.
                            wallpaperSetting = false;
                            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                                try {
                                    // Setting the wallpaper runs on a background thread. An
                                    // IOException is reported through onError with a fixed
                                    // message.
                                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(SlidePreviewActivity.this);
                                    DisplayMetrics dm = new DisplayMetrics();
                                    // The screen size in pixels is suggested as the wallpaper size
                                    // before the bitmap is set.
                                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                                    wallpaperManager.suggestDesiredDimensions(dm.widthPixels, dm.heightPixels);
                                    wallpaperManager.setBitmap(resource);
                                    emitter.onNext("壁纸设置成功");
                                    emitter.onComplete();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    emitter.onError(new Throwable("壁纸设置失败"));
                                }

                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String s) {
                                    // The success message is shown through showError too.
                                    ToastUtil.showError(s);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Falls back to a fixed message when the error carries none.
                                    ToastUtil.showError(TextUtils.isEmpty(e.getMessage()) ? "壁纸设置失败" : e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showError("壁纸设置失败请重试");
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        try {
                            // A failed load clears the busy flag so the user can try again after
                            // the 2000 ms gap.
                            wallpaperSetting = false;
                            ToastUtil.showError("壁纸设置失败请重试");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Called with results of activities started from this page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The avatar helper sees every result before the activity. Returning from the post detail
        // page (1001) or the user homepage (1002) restarts the current video.
        if (qqAvatarUtil != null) {
            qqAvatarUtil.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
            case 1002:
                // Only these two codes restart the video. Results for other codes, including those
                // handled by the avatar helper, do not.
                playCurrentVideo();
                break;
            default:
                break;
        }
    }

    /**
     * 加载banner广告
     */
    private void loadBannerAd() {
        // Shows one banner in bannerContainer. It returns early when ads are turned off.
        if (NTAdShowUtil.notShowAd()) return;
        if (bannerAdManager != null) {
            // Any earlier banner is destroyed first, so at most one banner manager is live.
            bannerAdManager.destory();
        }
        bannerAdManager = new BannerAdManager();
        // Each call builds a new manager for the banner id "163" and passes the container it
        // fills.
        bannerAdManager.showBannerAd(this, "163", mViewBind.bannerContainer, new BannerAdCallBack() {
            @Override
            public void onBannerAdShow(View view) {
                LogUtils.debug("NTADSDK view ", view.getMeasuredWidth() + " height : " + view.getMeasuredHeight());

                // The banner is attached only while the current page is a real post, not an
                // inserted ad (type -1).
                boolean isPhoto = adapter != null && adapter.getData().size() > currentPosition
                        && adapter.getItemViewType(currentPosition) != -1;
                if (view != null && isPhoto) {
                    mViewBind.bottomBar.setVisibility(View.VISIBLE);
                    mViewBind.bannerContainer.setVisibility(View.VISIBLE);
                    mViewBind.bannerContainer.removeAllViews();
                    mViewBind.bannerContainer.addView(view);
                }

            }

            @Override
            public void onBannerAdError(String msg) {
                LogUtil.e("banner错误：" + msg);
            }

            @Override
            public void onBannerAdClose() {
                // Closing the banner hides its container but leaves the bottom bar visible.
                mViewBind.bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public boolean onBannerAdClicked(String id, String key, boolean isGDTAd, boolean isTtFullSite) {
                LogUtil.e("onBannerAdClicked ：" + id);
                // A banner click requests a new banner.
                requestPermissionAndLoadBanner();
                // Each banner click records log point 31003 with post id 0.
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(31, 31003, "", 0));
                return false;
            }
        });
    }

    /**
     * The feed ad callbacks below act only after showScreenAd has set adHelper and adData. The
     * first ad in the list is shown, and an empty list or null first item falls back.
     */
    @Override
    public void loadGdtAdSuccess(List<NativeADDataRef> ads) {
        LogUtils.info(TAG, "loadGdtAdSuccess()--->size:" + ads.size());
        if (adHelper != null) {
            if (adData != null) {
                if (ads.size() > 0 && ads.get(0) != null) {
                    adHelper.showGdtAd(ads.get(0), adData, getSupportFragmentManager());
                } else {
                    adHelper.showFallbackAd(getSupportFragmentManager(), adData);
                }
            }
        }
    }

    @Override
    public void onADStatusChanged(NativeADDataRef ad) {
        LogUtils.info(TAG, "onADStatusChanged");
    }

    @Override
    public void onADError(NativeADDataRef ad, AdError error) {
        if (adHelper != null) {
            if (adData != null) {
                try {
                    LogUtils.info(TAG, "onADError()--->error code : " + error.getErrorCode() + " error msg : " + error.getErrorMsg());
                    adHelper.showFallbackAd(getSupportFragmentManager(), adData);
                } catch (Exception e) {
                    adHelper.showFallbackAd(getSupportFragmentManager(), adData);
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onNoAD(AdError error) {
        if (adHelper != null) {
            if (adData != null) {
                LogUtils.info(TAG, "onNoAD()--->error code : " + error.getErrorCode() + " error msg : " + error.getErrorMsg());
                adHelper.showFallbackAd(getSupportFragmentManager(), adData);
            }
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (adHelper != null) {
            if (adData != null) {
                LogUtils.info(TAG, "onFeedAdLoad()--->size : " + ads.size());
                if (ads.size() > 0 && ads.get(0) != null) {
                    adHelper.showTtAd(ads.get(0), adData, getSupportFragmentManager());
                } else {
                    adHelper.showFallbackAd(getSupportFragmentManager(), adData);
                }
            }
        }

    }

    @Override
    public void onFeedAdError(int error, String msg) {
        if (adHelper != null) {
            if (adData != null) {
                try {
                    LogUtils.info(TAG, "onFeedAdError()--->error code : " + error + " error msg : " + msg);
                    adHelper.showFallbackAd(getSupportFragmentManager(), adData);
                } catch (Exception e) {
                    e.printStackTrace();
                    adHelper.showFallbackAd(getSupportFragmentManager(), adData);
                }
            }

        }

    }

    @Override
    public void onLoadNormal() {
        if (adHelper != null) {
            if (adData != null) {
                LogUtils.info(TAG, "onLoadNormal()--->start");
                adHelper.showNormalAd(getSupportFragmentManager(), adData);
            }
        }
    }

    @Override
    public void onShowPic() {
        if (adHelper != null) {
            LogUtils.info(TAG, "onShowPic()--->start");
            adHelper.showPicAd(getSupportFragmentManager());
        }
    }

    @Override
    public void onError(int error, String msg) {
        LogUtils.debug("yxw ", "tt_draw_feed_ad error code : " + error + " error msg : " + msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        loadDrawAd(ads);
    }

    /**
     * Inserts at most one draw ad, three pages ahead of the current one. A null or empty list does
     * nothing.
     */
    private void loadDrawAd(List<TTNativeExpressAd> ads) {
        LogUtils.debug("yxw ", "tt_draw_feed_ad onDrawFeedAdLoad  " + (ads == null ? "0" : ads.size()));
        if (ads == null || ads.isEmpty()) {
            return;
        }
        // 插入广告数据
        if (adapter != null) {
            // A draw ad is inserted only when at least 5 items remain from the current page on. It
            // goes 3 pages ahead, so it is never the page being viewed. For example, with
            // currentPosition 2 and 10 items, it goes in at 5. An item of view type 3 already at
            // that slot blocks the insert.
            if (adapter.getData().size() - currentPosition >= 5) {
                int position = currentPosition + 3;
                if (position > 0) {
                    // getItemViewType takes an adapter position, while position here is a data
                    // index. The two differ only when headers exist.
                    if (adapter.getItemViewType(position) != 3) {
                        // A new, empty DynamicInfo becomes the carrier for the first ad in the
                        // list.
                        insertFeedAd(ads, new DynamicInfo(), ads.get(0), position);
                    }
                }
            }
        }

    }

    /**
     * Renders one express ad and adds it to the list only when rendering succeeds. The video
     * listener callbacks only log.
     */
    private void insertFeedAd(List<TTNativeExpressAd> ads, DynamicInfo dynamicInfo, TTNativeExpressAd ttDrawFeedAd, int position) {
        ttDrawFeedAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
            @Override
            public void onVideoLoad() {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onVideoLoad");
            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onVideoError errorCode : " + errorCode + " extraCode : " + extraCode);
            }

            @Override
            public void onVideoAdStartPlay() {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onVideoAdStartPlay");

            }

            @Override
            public void onVideoAdPaused() {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onVideoAdPaused");
            }

            @Override
            public void onVideoAdContinuePlay() {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onVideoAdContinuePlay");
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onProgressUpdate current : " + current + " duration : " + duration);
            }

            @Override
            public void onVideoAdComplete() {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onVideoAdComplete");
            }

            @Override
            public void onClickRetry() {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onClickRetry");
            }


        });
        // This lets the ad's video interrupt other playback.
        ttDrawFeedAd.setCanInterruptVideoPlay(true);
        ttDrawFeedAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                // 穿山甲广告点击统计
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onAdClicked");
            }

            @Override
            public void onAdShow(View view, int i) {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onAdShow");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onRenderFail msg: " + s + " code :" + i);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                LogUtils.debug("ShowAdUtils", "TTNativeExpressAd  onRenderSuccess width : " + v + " height : " + v1);
                // The ad is added to the list only after it renders successfully. It is wrapped in
                // an empty DynamicInfo of type -1, and the used ad is removed from the head of the
                // list.
                dynamicInfo.setTtDrawFeedAd(ttDrawFeedAd);
                dynamicInfo.setType(-1);
                // addData at this index shifts the page that was there, and every page after it,
                // down by one.
                adapter.addData(position, dynamicInfo);
                // The used ad is removed from the caller's list, so the same list must not be
                // reused for another insert.
                ads.remove(0);
            }
        });
        // Rendering is asynchronous, and the insert happens later in onRenderSuccess at the
        // position computed earlier.
        ttDrawFeedAd.render();
    }

    /**
     * Builds the bottom comment input dialog for the page at position, with the given hint.
     */
    private void showCommentDialog(int position, String hint) {
        // Only one comment input dialog exists at a time. A new one replaces the last, and
        // commentLayout is rebound when its view is built.
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }
        commentDialog = NiceDialog.init()
                .setLayoutId(R.layout.comment_input_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialogFragment) {
                        // commentLayout now points at this dialog's layout. Earlier dialogs no
                        // longer receive success or cancel updates.
                        commentLayout = holder.getView(R.id.comment_layout);
                        commentLayout
                                .setPickerMode(1)
                                .setInputText("")
                                .setExtraVisible(false)
                                .setFragment(dialogFragment)
                                .focusInput();
                        // The position given here comes back through the submit listener, so the
                        // comment goes to the page it was opened from.
                        commentLayout.setReplyTarget("", false, position);
                        commentLayout.setOnRanBoomClickStatistics(() -> onRanBoomClick());
                        setupCommentLayout(commentLayout, hint);
                    }

                    private void onRanBoomClick() {
                        EventTracker.track("post_dynamic_ran_click", EventParams.of("沉浸式浏览页_沉浸式浏览_评论弹窗"));
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setDismissListener(dialog -> onCommentDialogDismiss(dialog))
                .show(getSupportFragmentManager());
        commentShowing = true;
    }

    /**
     * Closing the dialog clears the input text and its focus.
     */
    private void onCommentDialogDismiss(DialogInterface dialog) {
        // Skipped when no layout has been bound yet.
        if (commentLayout != null) {
            commentLayout.clearInputFocus();
            commentLayout.setInputText("");
        }
    }

    /**
     * Sets the hint and submit handler, then loads quick messages from the repository into the
     * layout.
     */
    @SuppressLint("CheckResult")
    private void setupCommentLayout(CommentEditLinearLayout commentLayout, String hint) {
        if (commentLayout == null) return;
        commentLayout.setHintText(hint);
        commentLayout.setSubmitListener((isReply, position) -> onCommentSubmit(commentLayout, isReply, position));
        // The returned Disposable is dropped, which is what the CheckResult suppression above
        // covers.
        CommentMessageRepository.getInstance().getMessages().subscribe((Consumer<List<String>>) commentMessages -> setCommentMessages(commentLayout, commentMessages));
    }

    /**
     * Submit is re-enabled before sending. The login, repeat and phone checks in sendComment may
     * still refuse the comment.
     */
    private void onCommentSubmit(CommentEditLinearLayout commentLayout, boolean isReply, int position) {
        commentLayout.enableSubmit();
        sendComment(position, commentLayout.getText());
    }

    /**
     * Declared to throw Exception so it can serve as the body of an RxJava Consumer.
     */
    private static void setCommentMessages(CommentEditLinearLayout commentLayout, List commentMessages) throws Exception {
        // Quick messages replace the layout's list only when some were loaded.
        if (commentMessages == null || commentMessages.isEmpty()) return;
        commentLayout.setMessages(commentMessages);
    }

    /**
     * 发送弹幕评论
     *
     * @param text 评论内容
     */
    private void sendComment(int position, String text) {
        // Sends one top-level comment on the post at position. It stops with an error toast when
        // the position is out of range.
        DynamicInfo dynamicInfo = null;
        if (position >= 0 &&
                position < adapter.getData().size()) {// 越界
            dynamicInfo = adapter.getData().get(position);
        }
        if (dynamicInfo == null) {
            ToastUtils.show("弹幕发送错误，请稍候重试");
            return;
        }
        if (UserInfoSPUtils.getInstance().isLogin()) {
            // 发帖或评论需要绑定手机号
            if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                LoadingDialogUtil.showConfirm(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", view -> onLoginClick((View) view), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commentLayout != null) {
                            commentLayout.enableSubmit();
                        }
                    }
                });
                return;
            }
            // Sending the same text twice in a row is refused, except on the user's own post.
            // lastComment starts as "-1-", so the first comment always passes unless it is exactly
            // that.
            if (lastComment.equals(text) && !isOwnPost()) {
                ToastUtils.show("这一句话你已经撩过了，换个内容吧~");
                return;
            }

            // Empty text does not replace the last remembered comment.
            if (!TextUtils.isEmpty(text)) {
                lastComment = text;
            }
            // 评论
            int parentCommentId = 0;
            int replyToUser = dynamicInfo.getUser_id();
            int circleId = dynamicInfo.getCircle_id();
            int postId = dynamicInfo.getId();

            // This posts a top-level comment on the post (no parent comment) addressed to the
            // post's author. position is stored so onCommentSuccess can find the item again.
            commentSubmitVm.setParams(position, false, circleId, postId, parentCommentId, replyToUser, text, new ArrayList<>());
            commentSubmitVm.getData();
            // trackNow records the publish tap as soon as the request is sent, before any result
            // arrives.
            EventTracker.trackNow("CLICK_CIRCLE_PUBLISH_COMMENT");
        } else {
            // Logged-out users get the sticky login event, and nothing is sent.
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
        }
    }

    /**
     * 跳转登录
     */
    private void onLoginClick(View v) {
        // Opens login with phone binding turned on.
        AuthLoginActivity.startLoginWithBind(getActivity(), true);
    }

    /**
     * Needs a non-null stored user id, since equals is called on it.
     */
    private boolean isOwnPost() {
        String myId = UserInfoSPUtils.getInstance().getUserId();
        // The user counts as the owner only when the post has a positive author id that matches
        // the stored user id as a string.
        return postUserId > 0 && myId.equals(String.valueOf(postUserId));
    }

    /**
     * Public, so the comment view model callbacks can hide the keyboard.
     */
    public void hideCommentKeyboard() {
        if (commentLayout != null) {
            commentLayout.hideKeyboard();
        }
    }

    /**
     * Loads the page's comments and turns them into danmaku on the shared page-level view. It is
     * called on first attach, on page selection and when the switch is turned on.
     */
    public void loadComments(int position) {
        LogUtils.debug("yxw", "onViewAttachedToWindow");
        if (mViewBind.danmakuView != null) {
            // The danmaku view is cleared on every call. A post that then fails the checks below
            // (fewer than 5 comments, or an ad item) is left with no danmaku at all.
            mViewBind.danmakuView.removeAllDanmakus(true);
        }
        DynamicInfo dynamicInfo = null;
        if (position >= 0 &&
                position < adapter.getData().size()) {// 越界
            dynamicInfo = adapter.getData().get(position);
        }
        // Danmaku appear only for posts with at least 5 comments.
        if (dynamicInfo == null// 当前页数据为空
                || dynamicInfo.getComment_num() < 5) {// 评论数量小于五条
            return;
        }
        // Inserted ads (type -1) have no comments to show.
        if (dynamicInfo.getType() == -1) return;


        // The view is restarted and given a fresh DanmakuContext for each page, replacing the
        // context used by showDanmakuList and addDanmakuComment.
        mViewBind.danmakuView.restart();
        initDanmaku(mViewBind.danmakuView);
        // The position stored here is compared with currentPosition as each avatar finishes
        // loading.
        mViewBind.danmakuView.setTag(position);
        // A new comment-list VM is made per page. detachCommentList drops it when a non-current
        // item detaches.
        postCommentListVm = new PostCommentListVm();
        postCommentListVm.attachView(new ResultCallback<CommentListResult>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String s) {

            }

            @Override
            public void _onSuccess(CommentListResult commentListResult) {
                onCommentListSuccess(commentListResult);
            }

            private void onCommentListSuccess(CommentListResult data) {
                // 加载完毕 过滤空评论
                Observable.create(new ObservableOnSubscribe<List<CommentDataBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<CommentDataBean>> emitter) throws Exception {
                        List<CommentDataBean> list = new ArrayList<>();

                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            for (CommentDataBean bean : data.getList()) {
                                // Comments with empty text are dropped before becoming danmaku.
                                if (!bean.getComment_con().isEmpty()) {
                                    list.add(bean);
                                }
                            }
                        }
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(newCommentObserver());
            }
        });
        // The request is for this post's id. The page position is passed along with the other
        // fixed values.
        postCommentListVm.setParams(dynamicInfo.getId(), position, 2, 50, false);
        postCommentListVm.getData();
    }

    /**
     * Builds the observer that passes each filtered comment list to showDanmakuList. Errors are
     * only logged.
     */
    private Observer<List<CommentDataBean>> newCommentObserver() {
        return new Observer<List<CommentDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<CommentDataBean> commentDataBeans) {
                onCommentsLoaded(commentDataBeans);
            }

            @Override
            public void onError(Throwable e) {
                // A failed filter leaves the page without danmaku but cleared by loadComments.
                LogUtils.error(e.getMessage());
            }

            public void onCommentsLoaded(List<CommentDataBean> commentDataBeans) {
                showDanmakuList(commentDataBeans);
            }


            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Turns each comment into a scrolling danmaku with a start time spread over the coming
     * seconds, then sends it on for its avatar to load.
     */
    private void showDanmakuList(List<CommentDataBean> comments) {
        Observable.create(new ObservableOnSubscribe<BaseDanmaku>() {
            // Worked example for comments of 4, 10 and 30 characters: durations 1000, 1500 and
            // 3000 ms. The offsets become 1000, 2500 and 5500 ms after the view's current time.
            long offset = 0;// 累积偏移时间

            @Override
            public void subscribe(ObservableEmitter<BaseDanmaku> emitter) throws Exception {
                for (int i = 0; i < comments.size(); i++) {
                    BaseDanmaku danmaku = null;
                    // Before initDanmaku has run there is no context, and every comment is
                    // skipped.
                    if (danmakuContext != null) {
                        danmaku = danmakuContext.mDanmakuFactory
                                .createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, danmakuContext);
                    }
                    if (danmaku == null ||
                            mViewBind.danmakuView == null) {
                        continue;
                    }
                    CommentDataBean commentDataBean = comments.get(i);
                    danmaku.setTag(6417, commentDataBean);
                    // Priority 0 and a transparent border apply to each danmaku from the list, as
                    // they do in addDanmakuComment.
                    danmaku.priority = 0;
                    // 根据字数计算弹幕时间
                    int currentDanmakuDuration = Math.min(
                            Math.max(
                                    // 每字150ms
                                    commentDataBean.getComment_con().length() * 150
                                    // 根据字数
                                    , minDanmakuDuration)// 大于最小设定
                            , 3000);// 不多于三秒
                    offset += currentDanmakuDuration;
                    danmaku.setTime(mViewBind.danmakuView.getCurrentTime() + offset);
                    danmaku.borderColor = Color.TRANSPARENT;
                    emitter.onNext(danmaku);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDanmaku>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseDanmaku baseDanmaku) {
                onDanmakuReady(baseDanmaku);
            }

            public void onDanmakuReady(BaseDanmaku baseDanmaku) {
                showDanmaku(baseDanmaku);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void showDanmaku(BaseDanmaku danmaku) {
        // Tag 6417 holds the CommentDataBean and tag 6418 holds the loaded avatar Drawable. Both
        // keys must match those read in bindDanmakuView and cleared in releaseResource. A danmaku
        // without a comment bean is dropped here.
        CommentDataBean commentDataBean = danmaku == null ? null : (CommentDataBean) danmaku.getTag(6417);
        if (commentDataBean == null) return;
        // Avatars are loaded at 37 dp square, converted with the application context.
        int avatarSize = DensityUtils.dp2px(AppContextHolder.get(), 37.0F);
        final CommentDataBean bean = commentDataBean;
        Observable.create(new ObservableOnSubscribe<BaseDanmaku>() {
            @Override
            public void subscribe(ObservableEmitter<BaseDanmaku> emitter) throws Exception {
                ((RequestBuilder) Glide.with(App.getAppContext()).load(bean.getUser_avatar()).override(avatarSize, avatarSize)
                        .sizeMultiplier(0.8f)
                        .apply(new RequestOptions().dontAnimate().circleCrop()))
                        .into(new SimpleTarget(avatarSize, avatarSize) {
                            @Override
                            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                applyAvatar((Drawable) resource, transition);
                            }

                            public void applyAvatar(
                                    @NonNull Drawable resource,
                                    @Nullable Transition<? super Drawable> transition) {
                                // The comment bean is set again next to the drawable, so both tags
                                // are present when the view binds.
                                danmaku.setTag(6418, resource);
                                danmaku.setTag(6417, bean);
                                emitter.onNext(danmaku);
                                emitter.onComplete();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // On a failed avatar load the danmaku is still emitted before the
                                // error. That comment is therefore still shown, and
                                // bindDanmakuView falls back to the placeholder drawable because
                                // tag 6418 stays empty.
                                emitter.onNext(danmaku);
                                emitter.onError(new Throwable("图片加载错误"));
                                emitter.onComplete();
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDanmaku>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseDanmaku baseDanmaku) {
                onDanmakuImageReady(baseDanmaku);
            }

            public void onDanmakuImageReady(BaseDanmaku baseDanmaku) {
                if (mViewBind.danmakuView != null) {
                    int tagPosition = -1;
                    try {
                        // A view with no tag unboxes null and throws. The catch leaves -1, which
                        // never matches, so nothing is added.
                        tagPosition = (int) mViewBind.danmakuView.getTag();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The danmaku view's tag holds the page position that loadComments last
                    // started. Avatar loads that finish after the user has paged away carry a
                    // stale position and are dropped here, so one post's comments never scroll
                    // over another post.
                    if (tagPosition == currentPosition) {
                        //加入队列
                        if (baseDanmaku.duration != null) {

                            // invalidateDanmaku with true asks the view to redraw this danmaku's
                            // cached drawing.
                            mViewBind.danmakuView.addDanmaku(baseDanmaku);
                            mViewBind.danmakuView.invalidateDanmaku(baseDanmaku, true);
                            LogUtils.debug("yxw", "BaseDanmaku");
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Builds a new DanmakuContext with style, limits and view-based rendering, then prepares the
     * given view with an empty parser.
     */
    private void initDanmaku(DanmakuView danmakuView) {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        // Scrolling danmaku are limited to 3 lines. Overlap prevention is enabled for scrolling
        // and fixed-top types.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3); // 滚动弹幕最大显示3行
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        // The context replaces the field on every call, so danmaku made from an older context
        // belong to an earlier page.
        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuBold(true);
        // The style is a stroke of width 3 with bold text, 2x scroll speed and 1.2x text size.
        // Duplicate merging is off and bottom-fixed danmaku are hidden.
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                .setDuplicateMergingEnabled(false)
                .setFBDanmakuVisibility(false)
                .setScrollSpeedFactor(2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new ViewCacheStuffer() {
                    @Override
                    public void releaseResource(BaseDanmaku danmaku) {
                        // This releases the cached avatar drawable held under tag 6418 when the
                        // danmaku's cache is freed.
                        danmaku.setTag(6418, null);
                    }

                    @Override
                    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
                        try {
                            if (danmaku.isTimeOut()) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public ViewHolder onCreateViewHolder(int viewType) {
                        return createDanmakuView(viewType);
                    }

                    @NonNull
                    private DanmakuViewHolder createDanmakuView(int viewType) {
                        Log.e("DFM", "onCreateViewHolder:" + viewType);
                        // The row is inflated with the application context and no parent.
                        return new DanmakuViewHolder(View.inflate(getApplicationContext(),
                                R.layout.dm_comment_item_view, null));
                    }

                    @Override
                    public void onBindViewHolder(int position, ViewHolder viewHolder, BaseDanmaku danmaku, AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint paint) {
                        bindDanmakuView(position, (DanmakuViewHolder) viewHolder, danmaku, displayerConfig, paint);
                    }

                    @SuppressLint("WrongConstant")
                    private void bindDanmakuView(int position, DanmakuViewHolder viewHolder, BaseDanmaku danmaku,
                                                 AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint paint) {
                        Log.e("DFM", "onBindViewHolder:" + position);
                        // The placeholder is shown until the avatar drawable is stored under tag
                        // 6418.
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_placeholder);
                        CommentDataBean responsesBean = null;
                        if (danmaku.getTag(6417) != null) {
                            responsesBean = (CommentDataBean) danmaku.getTag(6417);
                        }
                        if (danmaku.getTag(6418) != null) {
                            drawable = (Drawable) danmaku.getTag(6418);
                        }

                        // Without a comment bean the holder is left unbound.
                        if (responsesBean == null) return;

                        viewHolder.avatarView.setImageDrawable(drawable);
                        viewHolder.commentText.setText(responsesBean.getComment_con());
                        // The stored user id goes through ChatRoomIdUtil.toRoomId before it is
                        // compared with the comment's user id.
                        int chatRoomId = ChatRoomIdUtil.toRoomId(UserInfoSPUtils.getInstance().getUserId());
                        boolean isVip = UserInfoSPUtils.getInstance().IsVIP();
                        // There are four looks: own comment without VIP, own comment with VIP,
                        // another user's VIP comment, and another user's normal comment. Own
                        // comments are recognised by comparing the id from ChatRoomIdUtil.toRoomId
                        // with the comment's user id.
                        if (chatRoomId == responsesBean.getUser_id() && !isVip) {
                            //自己的弹幕，非vip
                            viewHolder.backgroundView.setBackgroundResource(R.drawable.dm_comment_self_bg);
                            viewHolder.vipView.setVisibility(View.INVISIBLE);
                            viewHolder.commentText.setTextColor(getResources().getColor(R.color.white));
                        } else if (chatRoomId == responsesBean.getUser_id() && isVip) {
                            //自己的弹幕，vip
                            viewHolder.backgroundView.setBackgroundResource(R.drawable.dm_comment_self_vip_bg);
                            viewHolder.vipView.setVisibility(View.VISIBLE);
                            viewHolder.commentText.setTextColor(getResources().getColor(R.color.color_FFC52D));
                        } else if (responsesBean.getIs_vip() == 1) {
                            //vip弹幕
                            viewHolder.backgroundView.setBackgroundResource(R.drawable.dm_comment_normal_vip_bg);
                            viewHolder.vipView.setVisibility(View.VISIBLE);
                            viewHolder.commentText.setTextColor(getResources().getColor(R.color.color_FFC52D));

                        } else if (responsesBean.getIs_vip() != 1) {
                            //普通非vip弹幕
                            viewHolder.backgroundView.setBackgroundResource(R.drawable.dm_comment_normal_bg);
                            viewHolder.vipView.setVisibility(View.INVISIBLE);
                            viewHolder.commentText.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                }, null)
                .setMaximumLines(maxLinesPair)
                .setSpecialDanmakuVisibility(true)
                .setMaximumVisibleSizeInScreen(0)
                .preventOverlapping(overlappingEnablePair);

        if (danmakuView != null) {
            // The parser returns an empty collection, so the view starts with no danmaku.
            danmakuParser = new BaseDanmakuParser() {

                @Override
                protected IDanmakus parse() {
                    return new Danmakus();
                }
            };

            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                    Log.d("DFM", "danmakuShown(): text=" + danmaku.text);
                }

                // Playback starts only once the view reports it is prepared.
                @Override
                public void prepared() {
                    // prepare below is asynchronous, and playback starts only once this callback
                    // arrives.
                    danmakuView.start();
                }
            });
            danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {

                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    // All three handlers return false, so danmaku taps are not consumed.
                    return false;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakus danmakus) {
                    return false;
                }

                @Override
                public boolean onViewClick(IDanmakuView view) {
                    return false;
                }
            });
            danmakuView.prepare(danmakuParser, danmakuContext);
            danmakuView.showFPS(false);
            // Drawing cache is turned off for this view.
            danmakuView.enableDanmakuDrawingCache(false);
        }
    }

    /**
     * Public, so the item detach listener can call it. Calling it again after the model is cleared
     * does nothing.
     */
    public void detachCommentList() {
        LogUtils.debug("yxw", "onChildViewDetachedFromWindow");
        if (postCommentListVm != null) {
            postCommentListVm.detachView();
            postCommentListVm = null;
        }
    }

    /**
     * Runs on the main thread for every EventMessage posted on the bus. Codes other than 17 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttentionRefresh(EventMessage<AttentionBean> event) {
        if (event != null) {
            // This handles code 17, which is posted by onAttentionSuccess. Only the first item by
            // the followed user gets the new care status.
            if (event.getCode() == 17) {
                AttentionBean attentionBean = event.getData();
                if (attentionBean != null) {
                    if (adapter != null) {
                        // The search runs on the main thread, as does the single item refresh,
                        // and -1 means no item matched.
                        Observable.fromArray(adapter.getData())
                                .map(new Function<List<DynamicInfo>, Integer>() {

                                    @Override
                                    public Integer apply(List<DynamicInfo> dynamicInfos) throws Exception {
                                        for (int i = 0; i < dynamicInfos.size(); i++) {
                                            DynamicInfo info = dynamicInfos.get(i);
                                            if (info.getUser_id() == attentionBean.getAttentionUserID()) {
                                                // The status comes from the event, so an unfollow
                                                // result written here also resets the item.
                                                info.setCare_status(attentionBean.getStatus());
                                                return i;
                                            }
                                        }
                                        return -1;
                                    }
                                }).subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Integer integer) {
                                        onIndexFound(integer);
                                    }

                                    public void onIndexFound(Integer aInteger) {
                                        if (aInteger >= 0) {
                                            // This refresh passes no payload and no header offset,
                                            // so the whole item rebinds at its data index.
                                            adapter.notifyItemChanged(aInteger);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }
                }

            }
        }
    }

    /**
     * Adds one freshly posted comment as a danmaku on the current page. It is public and called
     * from onCommentSuccess.
     */
    public void addDanmakuComment(CommentDataBean commentDataBean) {
        BaseDanmaku danmaku = null;
        if (danmakuContext != null) {
            danmaku = danmakuContext.mDanmakuFactory
                    .createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, danmakuContext);
        }
        // If danmaku was never set up for this page (for example, the post had fewer than 5
        // comments), the new comment is not shown as danmaku.
        if (danmaku == null ||
                mViewBind.danmakuView == null) {
            return;
        }
        danmaku.setTag(6417, commentDataBean);
        // A just-posted comment starts at the view's current time, so it appears at once rather
        // than queued behind the loaded list.
        danmaku.setTime(mViewBind.danmakuView.getCurrentTime());
        danmaku.borderColor = Color.TRANSPARENT;
        // The avatar loads first. The danmaku is added only if the view's stored position still
        // equals currentPosition.
        showDanmaku(danmaku);
    }

    /**
     * View holder for one danmaku row, built from dm_comment_item_view.
     */
    public static class DanmakuViewHolder extends ViewCacheStuffer.ViewHolder {
        private TextView commentText;// 评论文字
        private ImageView avatarView;// 发送者头像
        private ImageView vipView;// 发送者vip
        private View backgroundView;// 背景

        /**
         * Each id must exist in dm_comment_item_view. bindDanmakuView uses all four views without
         * null checks.
         */
        public DanmakuViewHolder(@NonNull View itemView) {
            super(itemView);
            commentText = itemView.findViewById(R.id.tv_comment);
            avatarView = itemView.findViewById(R.id.iv_user_avatar);
            vipView = itemView.findViewById(R.id.iv_vip);
            backgroundView = itemView.findViewById(R.id.view_bg);
        }
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }
}
