package lordador.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import authcode.login.AuthLoginActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.bubble.util.StatsAgent;
import cn.valmevik.fulltransparent.config.FeatureConfig;
import cn.valmevik.fulltransparent.service.FullTransparentService;
import cn.valmevik.im.utils.AllUnReadMsgCount;
import cn.valmevik.mine.ui.fragment.MineFragment;
import cn.valmevik.welfareCom.ui.fragment.WelfareFragment;

import com.activity.KnowMeActivity;
import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActMainBinding;
import com.android.nineton.elfinapp.databinding.DialogOpenNotificationBinding;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.findta.FindTaFragment;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.logger.core.EventReporter;
import com.microquation.linkedme.android.LinkedME;
import com.valmevik.ntadsdk.itr.LockScreenNewsAdCallBack;
import com.valmevik.ntadsdk.itr.ScreenAdCallBack;
import com.valmevik.ntadsdk.manager.LockScreenNewsAdManager;
import com.valmevik.ntadsdk.manager.ScreenAdManager;
import com.valmevik.weidgtdowntimer.DownTimerDefaults;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;
import com.xiaomi.applibrary.viewmodel.GetOnlineConfigViewModel;
import com.xiaomi.applibrary.viewmodel.GetUserInfoViewModel;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.UseTimeRecorder;

import lordador.app.LordaDor2020;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.event.HomeSelectTabEvent;
import lordador.event.ScrollToTopEvent;
import lordador.event.ShowToTopEvent;
import lordador.event.SplashDismissEvent;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.logcollection.bean.LogBean;
import lordador.mvp2020.view.fragment.SplashGdtFragment;
import lordador.push.PushIntentParser;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.stats.GoodsTrackUtils;
import lordador.ui.fragment.PrivacyPolicyDialog;
import lordador.ui.util.DialogShowChecker;
import lordador.ui.util.NotificationGuide;
import lordador.utils.AppUtil;
import lordador.utils.ClickUtils;
import lordador.utils.NTAdShowUtil;

import find.event.UpdateMsgCountEvent;
import find.model.MessageCountBean;
import find.ui.activity.CircleHomepageActivity;
import find.ui.activity.CommentMessageActivity;
import find.ui.activity.DynamicDetailActivity;
import find.ui.activity.EventNotificationActivity;
import find.ui.activity.InteractivityMessageActivity;
import find.ui.activity.SystemNotificationActivity;
import find.ui.activity.TopicDetailActivity;
import find.ui.activity.UserFollowAndFansListActivity;
import circle.main.mvp.ui.fragment.CircleRankFragment;
import find.ui.fragment.MessageFragment;
import find.util.LoadingDialogUtil;
import find.viewmodel.MessageCountVm;

import home.utils.LogoutHelper;
import home.utils.NotificationUtil;

import home508.event.ChooseNewUserInfoEvent;
import home508.ui.activity.NewUserChooseSexActivity;
import home508.ui.fragment.NewHomePageFragment;
import home508.util.NewUserInfoSPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import jpush.entity.TagAliasBean;
import jpush.helper.MessageCounter;
import jpush.helper.TagAliasHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

import publish.ui.dialog.PublishDialog;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<ActMainBinding, AppBaseRxViewModel> implements View.OnClickListener,
        LoaderManager.LoaderCallbacks<Void> {

    /**
     * Set true once the main setup has run from afterOnCreate, onNewIntent or splash dismissal,
     * and false in onDestroy.
     */
    public static boolean mainReady = false;

    private static Handler handler = new Handler(Looper.getMainLooper());
    private Bundle savedState;
    private Bundle pauseState;

    private GetUserInfoViewModel userInfoViewModel;

    private Fragment messageFragment;
    private Fragment findFragment;
    private Fragment mineFragment;
    private Fragment homeFragment;
    private FragmentManager fragmentManager;
    private WelfareFragment welfareFragment;
    private FindTaFragment findTaFragment;

    /**
     * 0 means no tab is selected. It is the start value and is also set by the second back press.
     */
    private int currentTab = 0;
    /**
     * 未读消息数
     */
    private int unReadChatCount;
    private int unReadNoticeCount;
    private AllUnReadMsgCount unReadMsgCount;
    private boolean exitPressed;
    private boolean showingToTop = false;
    private boolean isPaused;

    GetOnlineConfigViewModel onlineConfigViewModel;

    private ScreenAdManager screenAdManager;

    @Override
    public void onLoadFinished(@NonNull Loader<Void> loader, Void data) {
        // reportFullyDrawn requires API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            reportFullyDrawn();
        }
    }

    @Override
    @NonNull
    public Loader<Void> onCreateLoader(int id, @Nullable Bundle args) {

        return null;
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Void> loader) {
    }

    /**
     * 保存当前选项卡位置
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The "position" key is read back in onRestoreInstanceState, initViews and setupMain.
        outState.putInt("position", currentTab);
        LogUtils.debug("position", currentTab + "");
    }

    /**
     * 恢复当前选项卡位置
     *
     * @param savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so it only updates the field. The visible tab was already
        // chosen from savedState.
        currentTab = savedInstanceState.getInt("position");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 记录保存的状态，用于恢复当前页面
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setupMain and selectTab read fragmentManager and savedState, so both are set before any
        // path into them. The same code -1 message is sent on the second back press.
        EventBusHelper.sendEvent(new EventMessage<Integer>(-1, null));
        fragmentManager = getSupportFragmentManager();
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    private void initAdsAndServices() {
        // Restricted mode skips all ads and services. One try covers all three steps, so a failure
        // skips the rest and is reported to Umeng.
        if (LordaDor2020.Companion.getInstance().isRestrictedMode()) {
            return;
        }
        try {
            startTransparentService();
            initDownTimer();
            showLockScreenAd();
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(getActivity(), e);
        }

    }

    // 锁屏新闻广告
    private void showLockScreenAd() {

        if (NTAdShowUtil.notShowAd()) {
            return;
        }

        new LockScreenNewsAdManager().showLockScreenNews(MainActivity.this, new LockScreenNewsAdCallBack() {

            @Override
            public void onConfigDataSuccess() {
                // 在线参数配置成功

                LogUtils.debug("MainActivity", "yyy=onConfigDataSuccess");
            }

            @Override
            public void onConfigDataFail(String msg) {
                // 在线参数配置失败

                LogUtils.debug("MainActivity", "yyy=onConfigDataFail");
            }

            @Override
            public void onObserverServiceStart() {
                // 锁屏服务已启动

                LogUtils.debug("MainActivity", "yyy=onObserverServiceStart");
            }

            @Override
            public void onLockScreenNewsAdSuccess() {
                // 广告渲染成功

                LogUtils.debug("MainActivity", "yyy=onLockScreenNewsAdSuccess");
            }

            @Override
            public void onLockScreenNewsAdFail(String msg) {
                // 广告渲染失败

                LogUtils.debug("MainActivity", "yyy=onLockScreenNewsAdFail");
            }
        });
    }

    @Override
    protected void afterOnCreate() {

        super.afterOnCreate();

        // First launch, with no privacy choice stored and no login. The bottom bar and badge stay
        // invisible, and setupMain is not called from here.
        if (!isGuideDone()) {

            EventTracker.onEvent("main_activity_enter_num", EventParams.create("用户隐私协议进入数"));

            mViewBind.layoutBottom.setVisibility(View.INVISIBLE);
            mViewBind.tvUnreadCount.setVisibility(View.INVISIBLE);
            //初始化隐私模式协议弹窗
            PrivacyPolicyDialog.show(getSupportFragmentManager());
        } else if (!UserInfoSPUtils.getInstance().isLogin() && !NewUserInfoSPUtils.getInstance().getHasNewUserInfo()) { //未登录
            // Logged out without new-user info: the choice screen opens, and setup waits for
            // ChooseNewUserInfoEvent, which calls setupMain(true).
            EventTracker.onEvent("main_activity_enter_num", EventParams.create("用户个性化选择进入数"));    // 个性化类型进入数PV
            NewUserChooseSexActivity.start(getActivity());
        } else if (getIntent() == null || TextUtils.isEmpty(getIntent().getAction()) || getIntent().getCategories() == null) {

            // No action or no categories counts as an in-app start. setupMain(true) runs at once,
            // and mainReady is set first.
            EventTracker.onEvent("main_activity_enter_num", EventParams.create("其他（如：LinkedMe）"));

            // app内部跳转
            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            mainReady = true;
            EventBusHelper.sendStickyEvent(new EventMessage(33, 1));
            setupMain(true);

            if (DialogShowChecker.shouldShow()) {
                ConfirmDialogHelper.showHomeDialog(getSupportFragmentManager());
            }

        } else {
            // getCategories() is non-null here because the previous branch took every intent whose
            // categories are null. A launcher start shows the splash fragment, and
            // setupMain(false) follows when SplashDismissEvent reports it dismissed.
            EventTracker.onEvent("main_activity_enter_num", EventParams.create("广告页面进入数"));

            // 点击图标启动时展示开屏页
            if (Intent.ACTION_MAIN.equals(getIntent().getAction()) && getIntent().getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
                SplashGdtFragment splashGdtFragment = SplashGdtFragment.Companion.newInstance(true);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                transaction.add(R.id.splash_fragment, (Fragment) splashGdtFragment);
                transaction.show((Fragment) splashGdtFragment);
                transaction.commitAllowingStateLoss();
            } else {
                // app内部跳转
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        }
    }

    /**
     * 是否已展示过隐私协议或已登录
     *
     * @return
     */
    private boolean isGuideDone() {
        // The stored flag defaults to 0, meaning the privacy dialog was never accepted. A
        // logged-in user counts as done either way.
        return PreferenceHelper.get("sp_name_new_guide").getInt("sp_has_show_privacy_policy", 0) != 0 || UserInfoSPUtils.getInstance().isLogin();
    }

    /**
     * 获取视图
     */
    private void initViews() {
        mViewBind.tvTabHome.setOnClickListener(this);
        mViewBind.ivTabHome.setOnClickListener(this);
        mViewBind.tvTabCircle.setOnClickListener(this);
        mViewBind.ivTabCircle.setOnClickListener(this);
        mViewBind.tvTabFind.setOnClickListener(this);
        mViewBind.tvTabMessage.setOnClickListener(this);
        mViewBind.ivTabMessage.setOnClickListener(this);
        mViewBind.tvTabMine.setOnClickListener(this);
        mViewBind.ivTabMine.setOnClickListener(this);
        mViewBind.tvTabWelfare.setOnClickListener(this);
        mViewBind.ivPublish.setOnClickListener(this);
        if (UserInfoSPUtils.getInstance().isLogin()) {
            refreshMessageCount();
            StatsAgent.signIn(UserInfoSPUtils.getInstance().getUserId());
        }
        //注册极光点对点消息监听
        JMessageClient.registerEventReceiver(this);
        // The start time is kept in whole seconds; for example, 12,345 ms becomes 12.
        UseTimeRecorder.getInstance().setStartTime((int) (System.currentTimeMillis() / 1000));
        UseTimeRecorder.getInstance().record();
        //恢复fragment的状态
        if (UserInfoSPUtils.getInstance().isLogin() || NewUserInfoSPUtils.getInstance().getHasNewUserInfo()) {
            if (savedState != null) {
                currentTab = savedState.getInt("position");
                //缓存fragment的状态
                selectTab(currentTab);
            } else {
                // Without an indexKey extra the home tab (1) is shown.
                selectTab(getIntent().getIntExtra("indexKey", 1));
            }
        }
    }

    /**
     * 启动透明服务
     */
    private void startTransparentService() {
        boolean isLockOpen = FeatureConfig.isLockOpen();
        boolean isShakeOpen = FeatureConfig.isShakeOpen();
        boolean isInputOpen = FeatureConfig.isShakeOpen();
        if (isLockOpen || isShakeOpen || isInputOpen) {
            FullTransparentService.sendCommand(getActivity(), false);
        }
    }

    private void initDownTimer() {
        try {

            DownTimerDefaults.init();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        GoodsTrackUtils.track();

        isPaused = false;

    }

    /**
     * 上传系统日志
     */
    private void uploadLogs() {
        LogUploadUtil.updateLogUploadToken();
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(1, 1001, "", 0));
        LogUploadUtil.getAddPointData().subscribe(new Observer<List<LogBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<LogBean> logBeans) {
                // Batches of two or fewer points are not uploaded here.
                if (logBeans != null && logBeans.size() > 2) {
                    LogUploadUtil.uploadLog(logBeans);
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

    @Override
    protected void initData() {
        TagAliasHandler.getInstance().init(AppContextHolder.getContext());
    }

    private void startBackgroundTasks() {

        // The alias and the log upload run on the io thread, and the result arrives on the main
        // thread.
        Observable.create(

                (ObservableOnSubscribe<String>) emitter -> {
                    doStartupTasks(emitter);
                })

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override

                    public void onSubscribe(Disposable d) {

                    }


                    @Override

                    public void onNext(String o) {

                        onStartupDone(o);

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
     * 设置推送别名/上传系统日志
     */
    private void doStartupTasks(ObservableEmitter<String> emitter) throws Exception {
        // Logged-out users get no alias here. qqLogin sets it after a successful login.
        if (UserInfoSPUtils.getInstance().isLogin()) {

            setJPushAlias();

        }

        uploadLogs();
        emitter.onNext("成功");
        emitter.onComplete();
    }

    private void onStartupDone(String o) {
    }

    private void setJPushAlias() {
        String alias = UserInfoSPUtils.getInstance().getUserId();
        TagAliasBean tagAliasBean = new TagAliasBean();
        tagAliasBean.action = 2;
        tagAliasBean.alias = alias;
        tagAliasBean.isAliasAction = true;
        TagAliasHandler.getInstance().handleAction(getApplicationContext(), new Random().nextInt(), tagAliasBean);

    }

    /**
     * Called through the JMessageClient registration in initViews. Unknown reasons fall back to
     * the first message. Every reason logs the user out, and the sticky OpenQQLoginEvent reaches
     * qqLogin, which opens the login page when isLoginSuccess() is false.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        event.getMyInfo();
        String logs = "用户登录状态异常,请重新登录";

        switch (reason) {
            case user_logout:
                EventReporter.log("账号被挤下线");
                logs = "账号被挤下线";
                break;
            case user_password_change:

                EventReporter.log("密码改变");
                logs = "用户密码在其他端被修改";
                break;
            case user_deleted:
                logs = "用户信息被服务器端删除";
                break;
            case user_disabled:
                logs = "你因违反相关规定，暂时封禁";
                break;
            case user_login_status_unexpected:
                logs = "用户登录状态异常,请重新登录";
                break;
            default:
                break;
        }
        ToastUtil.show(logs);
        EventBusHelper.sendEvent(new EventMessage(-2, MainActivity.class));
        //退出登录并打开登录页
        LogoutHelper.logout(this);
        EventBus.getDefault().postSticky(new OpenQQLoginEvent());
    }

    private void checkNotificationPermission() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        NotificationGuide.OnResultListener listener = allow -> showScreenAdOnResume(allow);
        try {
            // When a new version exists, only the update dialog appears and the whole notification
            // flow is skipped.
            if (AppUtil.hasNewVersion()) {
                ConfirmDialogHelper.showUpdateDialog(true, this, getSupportFragmentManager());
                return;
            } else {
                boolean enabled = NotificationUtil.isNotificationEnabled(this);
                // The first-run flag is cleared before anything is shown, so the settings dialog
                // appears at most once. Every later run shows the guide.
                if (PreferenceHelper.get("notification_allow").getBoolean("isFirst", true)) {
                    PreferenceHelper.get("notification_allow").putBoolean("isFirst", false);
                    if (!enabled) {
                        showOpenNotificationDialog(this);
                    } else {
                        //添加通知引导页面
                        new NotificationGuide(this, listener).show(getSupportFragmentManager(), listener);
                    }
                } else {
                    //添加通知引导页面
                    new NotificationGuide(this, listener).show(getSupportFragmentManager(), listener);
                }
                // Counts only users whose notifications were already on at the time of this check.
                if (enabled) {
                    StatsAgent.onEvent("open_notice_permission_user");//开启通知权限用户数统计
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showScreenAdOnResume(boolean isFirstSelectTab) {

        // The listener passes the guide's allow result as this flag, so the ad shows only when it
        // reports false and the activity is not paused.
        if (isFirstSelectTab || isPaused) {
            return;
        }

        try {
            showScreenAd("193");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showScreenAd(String pid) {

        if (NTAdShowUtil.notShowAd()) {
            return;
        }

        // A new manager replaces the field on every call. Only the latest one can be switched off
        // by selectTab, onPause or onDestroy.
        screenAdManager = new ScreenAdManager();
        screenAdManager.switchScreenAd(true);
        screenAdManager.showScreenAd(getActivity(), pid, new ScreenAdCallBack() {
            @Override
            public void onScreenAdShow() {
                // 开屏广告已显示

                LogUtils.debug("yxw", "onScreenAdShow");
            }

            @Override
            public void onScreenAdError(String msg) {
                // 开屏广告错误信息

                LogUtils.debug("yxw", "onScreenAdError msg : " + msg);
            }

            @Override
            public void onScreenAdClose() {
                // 开屏广告已关闭

                LogUtils.debug("yxw", "onScreenAdClose");
            }

            @Override
            public boolean onScreenAdClicked(String deeplink, String gdtLink, boolean isDeeplinkSuccess, boolean isDownload) {

                // 开屏广告已点击，返回 false

                LogUtils.debug("yxw", "onScreenAdClicked");
                return false;
            }
        });
    }

    /**
     * 处理启动intent中的推送跳转参数
     */
    private boolean handleLaunchIntent() {
        // intent and getIntent() are the same object, so the extras are written back normalized: a
        // topic page keeps a String id, and every other page gets its int id as text, or "0" if it
        // is missing.
        Intent intent = getIntent();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String page = bundle.getString("page");
            intent.putExtra("page", page);
            if ("话题".equals(page)) {
                intent.putExtra("id", bundle.getString("id"));
            } else {
                // Bundle.getInt returns the default 0 when "id" holds a String, so a String id on
                // a non-topic page becomes "0".
                intent.putExtra("id", String.valueOf(bundle.getInt("id", 0)));
            }
            if (!TextUtils.isEmpty(page)) {
                routePushPage(page,
                        "话题".equals(page) ? intent.getStringExtra("id") : String.valueOf(intent.getIntExtra("id", 0)));
            }

            // The same push can route twice, once from the "page" extra and once from
            // PushIntentParser. The method always returns false.
            PushIntentParser.PushInfo pushInfo = PushIntentParser.parse(intent);
            if (pushInfo != null) {
                routePushPage(pushInfo.getPage(), pushInfo.getId());
            }
        }

        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initViewModel() {

    }

    private void initUnReadCount() {
        unReadMsgCount = new AllUnReadMsgCount(this);
        unReadMsgCount.onCreate();
        unReadMsgCount.setUnReadMsgCountListener(new AllUnReadMsgCount.UnReadMsgCountListener() {
            @Override
            public void unReadChatCount(int count) {

                unReadChatCount = count;
                // The badge shows chat plus notice counts, but it stays hidden on the messages tab
                // and when logged out.
                if (currentTab != 2 && UserInfoSPUtils.getInstance().isLogin()) {

                    LoadingDialogUtil.showCount(mViewBind.tvUnreadCount, unReadChatCount + unReadNoticeCount);

                } else {
                    mViewBind.tvUnreadCount.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void unReadNoticeCount(int i, int i1, int i2, int i3, int i4, int i5) {
                // The six notice counters are summed; for example, 1+0+2+0+0+3 gives 6.
                unReadNoticeCount = i + i1 + i2 + i3 + i4 + i5;
                if (currentTab != 2 && UserInfoSPUtils.getInstance().isLogin()) {

                    LoadingDialogUtil.showCount(mViewBind.tvUnreadCount, unReadChatCount + unReadNoticeCount);

                } else {
                    mViewBind.tvUnreadCount.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * 前往打开应用通知
     */
    private void showOpenNotificationDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_notification, null);
        DialogOpenNotificationBinding openNotificationBinding = DataBindingUtil.bind(view);

        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown and its buttons wired only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

            openNotificationBinding.tvContent.setText("开启“通知”权限，最热网头，第一时间获取");

            openNotificationBinding.tvOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppSettings();
                    dialog.dismiss();
                }
            });

            openNotificationBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            openNotificationBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }


    private void openAppSettings() {
        try {
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            i.setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(i, 10003);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 极光路由跳转页
    private void routePushPage(String page, String topicId) {

        // A switch on a String throws NullPointerException for null, so page must be non-null.
        // Unknown pages, "日推" and "消息列表" do nothing.
        switch (page) {
            case "喜欢的人":
                KnowMeActivity.start(MainActivity.this);
                break;
            case "评论":
                CommentMessageActivity.start(this);
                break;
            case "互动消息":
                InteractivityMessageActivity.start(this, 10, 0);
                break;
            case "关注":
                UserFollowAndFansListActivity.start(this, ChatRoomIdUtil.toInt(UserInfoSPUtils.getInstance().getUserId()), 1);
                break;
            case "at":
                InteractivityMessageActivity.start(this, 5, 0);
                break;
            case "圈子详情":
                int chatroomId = ChatRoomIdUtil.toInt(topicId);
                // A zero id opens nothing.
                if (chatroomId != 0) {
                    CircleHomepageActivity.start(MainActivity.this, chatroomId, "极光推送");
                }
                break;
            case "话题":
                if (!TextUtils.isEmpty(topicId)) {
                    TopicDetailActivity.start(MainActivity.this, topicId, "极光推送");
                }
                break;
            case "帖子":
                int postId = ChatRoomIdUtil.toInt(topicId);
                if (postId != 0) {
                    DynamicDetailActivity.startWithPostId(this, postId, "极光推送");
                }
                break;
            case "圈子":
                selectTab(3);
                break;
            case "福利社":
                selectTab(5);

                break;
            case "聊天消息列表":
                selectTab(2);
                break;
            case "日推":
            case "消息列表":
                break;
            case "通知":
                SystemNotificationActivity.launch(getActivity());
                break;
            case "系统消息":
                EventNotificationActivity.start(getActivity());
                break;
        }


    }

    private void initUserInfoVm() {
        userInfoViewModel = new GetUserInfoViewModel();
        userInfoViewModel.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(String data) {
                onUserInfoLoaded(data);
            }

            void onUserInfoLoaded(String data) {
            }

            @Override
            public void _onError(String msg) {
            }
        });
    }

    /**
     * 滚动到顶部事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventShowToTopEvent(EventMessage<ShowToTopEvent> eventMessage) {
        if (eventMessage != null && eventMessage.getCode() == 5) {
            ShowToTopEvent event = eventMessage.getData();
            if (event != null) {
                boolean showToTop = event.isShowToTop();
                // Only the home tab reacts. A code-5 message while another tab is current is
                // dropped, and showingToTop keeps its old value.
                if (currentTab == 1) {

                    if (showToTop) {

                        showingToTop = true;
                        mViewBind.ivTabHome.setImageResource(R.drawable.ic_bottom_to_top);
                        mViewBind.tvTabHome.setText(getResources().getString(R.string.go_top));

                    } else {

                        showingToTop = false;
                        mViewBind.ivTabHome.setImageResource(R.drawable.ic_bottom_tab0_press);
                        mViewBind.tvTabHome.setText(getResources().getString(R.string.find_img));
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseNewUserInfoEvent(ChooseNewUserInfoEvent event) {

        if (event != null) {

            if (event.isChosen()) {

                setupMain(true);
            }
        }
    }

    /**
     * 首页切换fragment
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeSelectTabEvent(HomeSelectTabEvent event) {
        if (event != null) {
            try {
                selectTab(event.getIndex());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMsgCountEvent(UpdateMsgCountEvent event) {
        if (event != null && event.getUpdateState() == 1) {
            refreshMessageCount();
        }
    }

    private void initStartup() {

        initViews();
        startBackgroundTasks();
        initAdsAndServices();
    }

    /**
     * refreshMessageCount only fetches once initMessageCountVm has run, and the call inside
     * initViews on the first setupMain comes before it. initUnReadCount runs last, so
     * unReadMsgCount can still be null while the first message count is loaded.
     */
    private void setupMain(boolean isFirst) {
        initStartup();
        initMessageCountVm();
        initUserInfoVm();
        onlineConfigViewModel = new GetOnlineConfigViewModel();
        onlineConfigViewModel.getOnlineConfig();

        // initViews already selected a tab when the user is logged in or has new-user info.
        // isFirst selects again from saved state or indexKey regardless of that condition.
        if (isFirst) {
            if (savedState != null) {
                currentTab = savedState.getInt("position");
                //缓存fragment的状态
                selectTab(currentTab);
            } else {

                selectTab(getIntent().getIntExtra("indexKey", 1));
            }
        }
        // 跳转到相应的fragment页面
        handleLaunchIntent();
        // LinkedME.getInstance() may return null, so it is checked before use.
        if (LinkedME.getInstance() != null) {
            LinkedME.getInstance().setImmediate(true);
        }

        initUnReadCount();
    }

    private void refreshMessageCount() {
        if (messageCountVm != null) {
            messageCountVm.getData();
        }
    }

    private MessageCountVm messageCountVm;    //未读消息、评论数


    private Disposable msgCountDisposable;

    private void initMessageCountVm() {

        messageCountVm = new MessageCountVm();

        messageCountVm.attachView(new ResultCallback<MessageCountBean>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(MessageCountBean data) {
                onMessageCountLoaded(data);
            }

            void onMessageCountLoaded(MessageCountBean data) {


                if (data != null) {

                    MessageCounter.getInstance().setUnreadLikeCount(data.getUnread_like_count());
                    MessageCounter.getInstance().setCoCount(data.getCo_count());
                    MessageCounter.getInstance().setMessageCount(data.getMessage_count());
                    MessageCounter.getInstance().setMessageLoves(data.getMessageLoves());


                    MessageCounter.getInstance().setUnreadAtCount(data.getUnread_at_count());
                    MessageCounter.getInstance().setUnreadFansCount(data.getUnread_fans_count());
                    MessageCounter.getInstance().setOfficialMsgCount(data.getOfficial_msg_count());

                    // This posts state 2, and updateMsgCountEvent refreshes only on state 1, so
                    // the post does not trigger another fetch here.
                    EventBus.getDefault().postSticky(new UpdateMsgCountEvent(2));
                    if (unReadMsgCount != null) {
                        unReadMsgCount.getAllUnReadCountObservable()
                                .subscribe(new Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Only the last subscription is kept. onDestroy disposes
                                        // it.
                                        msgCountDisposable = d;
                                    }

                                    @Override
                                    public void onNext(final Integer integer) {
                                        // A negative total or a logged-out user removes the badge
                                        // with GONE, not INVISIBLE.
                                        if (integer >= 0 && UserInfoSPUtils.getInstance().isLogin()) {
                                            LoadingDialogUtil.showCount(mViewBind.tvUnreadCount, integer);
                                        } else {
                                            mViewBind.tvUnreadCount.setVisibility(View.GONE);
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

            @Override
            public void _onError(String msg) {
                // A failed fetch clears the badge and sets its text to 0.
                mViewBind.tvUnreadCount.setVisibility(View.GONE);
                mViewBind.tvUnreadCount.setText(String.valueOf(0));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qqLogin(OpenQQLoginEvent event) {

        if (event != null) {

            if (event.isLoginSuccess()) {

                // 登录成功后设置JPush的Alias
                setJPushAlias();

                StatsAgent.signIn(UserInfoSPUtils.getInstance().getUserId());

                String loginSourceString;

                // userInfoViewModel is set only by initUserInfoVm inside setupMain.
                userInfoViewModel.getUserInfo();

                // Login types outside 11, 12 and 14 are reported as NONAME.
                switch (event.getLoginType()) {

                    case 11:

                        loginSourceString = "PHONE";

                        break;

                    case 12:

                        loginSourceString = "QQ";

                        break;

                    case 14:

                        loginSourceString = "WX";

                        break;

                    default:

                        loginSourceString = "NONAME";

                        break;
                }

                // 上传登录方式
                MobclickAgent.onProfileSignIn(loginSourceString, UserInfoSPUtils.getInstance().getEncodeOpenId());

                if (event.isRegister()) {


                    ConfirmDialogHelper.showRegisterDialog(getSupportFragmentManager());

                } else {


                    ConfirmDialogHelper.showLoginDialog(getActivity(), getSupportFragmentManager());
                }


            } else {
                // 未登录，打开登录页
                if (event.getPageType() == 1) {
                    LogUtils.info("QQLoginEvent", "收到QQ登录请求");
                    ToastUtils.show("请登录!!!");
                    AuthLoginActivity.startLoginForPageType(getActivity(), event.getPageType());

                } else {
                    LogUtils.info("QQLoginEvent", "收到QQ登录请求");
                    ToastUtils.show("请登录");
                    AuthLoginActivity.startLogin(getActivity());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 发布图标按钮
        if (id == R.id.iv_publish || id == R.id.iv_add) {

            if (UserInfoSPUtils.getInstance().isLogin()) {
                // Clicks within 1000 ms of the last one are ignored.
                if (!ClickUtils.isFastClick(1000L)) {
                    showPublishDialog();

                    EventTracker.onEvent("Discover_013", EventParams.create("首页"));
                }

            } else {
                // A logged-out tap goes through qqLogin, which opens the login page.
                EventBus.getDefault().postSticky(new OpenQQLoginEvent());
            }

        } else
            // 首页tab按钮
            if (id == R.id.iv_tab_home || id == R.id.tv_tab_home) {

                onHomeTabClicked();

            } else
                // 圈子tab按钮
                if (id == R.id.iv_tab_circle || id == R.id.tv_tab_circle) {

                    switchTabIfChanged(3);

                } else
                    // 消息tab按钮
                    if (id == R.id.iv_tab_message || id == R.id.tv_tab_message) {

                        switchTabIfChanged(2);

                    } else
                        // 我的tab按钮
                        if (id == R.id.iv_tab_mine || id == R.id.tv_tab_mine) {
                            switchTabIfChanged(4);
                        } else if (id == R.id.tv_tab_welfare) {
                            switchTabIfChanged(5);
                        } else if (id == R.id.tv_tab_find) {
                            switchTabIfChanged(6);
                        }

    }

    /**
     * 点击首页的tab
     */
    private void onHomeTabClicked() {

        // The home tab's label doubles as its state. It reads go_top only after a code-5 message
        // asked for it, so a click then asks the home fragment to scroll to the top, and the label
        // returns to find_img.
        if (mViewBind.tvTabHome.getText().toString().equals(getResources().getString(R.string.go_top))) {

            // 通知滚动到顶部
            if (homeFragment != null) {

                EventBusHelper.sendEvent(new EventMessage(6, new ScrollToTopEvent(true)));

            }

            showingToTop = false;
            mViewBind.ivTabHome.setImageResource(R.drawable.ic_bottom_tab0_press);
            mViewBind.tvTabHome.setText(getResources().getString(R.string.find_img));

            switchTabIfChanged(1);

            EventTracker.onEvent("Material_052", EventParams.create(""));

        } else {

            switchTabIfChanged(1);
            // When the tab really changes, resetTabStyles has just put the label back to find_img.
            // If the home list was left in its to-top state, that look is restored here.
            if (showingToTop) {

                mViewBind.ivTabHome.setImageResource(R.drawable.ic_bottom_to_top);
                mViewBind.tvTabHome.setText(getResources().getString(R.string.go_top));
            }
        }
    }

    /**
     * 点击切换 选项卡
     *
     * @param tab
     */
    private void switchTabIfChanged(int tab) {

        // Reselecting the current tab is skipped, so the GIF, log point and stats event are not
        // replayed.
        if (tab == currentTab) {

            return;
        }
        selectTab(tab);
    }

    /**
     * 显示发布弹窗
     */
    private void showPublishDialog() {

        PublishDialog.newInstance()
                .setHeight(-1)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Tab indices: 1 home, 2 message, 3 circle (findFragment), 4 mine, 5 welfare, 6 find
     * (findTaFragment). currentTab is set before anything else, so the unread callbacks see the
     * new tab at once. Any other index hides every fragment and shows none.
     */
    private void selectTab(int index) {
        currentTab = index;
        resetTabStyles(index);
        // One transaction hides all existing fragments and then adds or shows the chosen one. Each
        // fragment is created on first use and afterwards only hidden or shown, so its state
        // survives tab switches.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (index) {
            case 1:
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(26, 26001, "", 0));
                if (homeFragment == null) {

                    homeFragment = NewHomePageFragment.newInstance();
                    transaction.add(
                            R.id.content
                            , homeFragment
                            , "INDEX_HOME_PAGE_TAG");

                } else {
                    transaction.show(homeFragment);
                }

                EventTracker.onEvent("Find_Picture", EventParams.create(""));

                break;
            case 2:
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(29, 29001, "", 0));
                if (messageFragment == null) {

                    messageFragment = MessageFragment.newInstance("首页消息");
                    transaction.add(
                            R.id.content
                            , messageFragment
                            , "INDEX_MESSAGE_TAG");
                } else {
                    transaction.show(messageFragment);
                }
                // Entering the messages tab clears the badge. The unread callbacks keep it hidden
                // while currentTab is 2.
                mViewBind.tvUnreadCount.setVisibility(View.GONE);
                mViewBind.tvUnreadCount.setText(String.valueOf(0));

                EventTracker.onEvent("Chat_001", EventParams.create(""));

                break;
            case 3:

                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(27, 27001, "", 0));
                if (findFragment == null) {

                    findFragment = CircleRankFragment.newInstance();
                    transaction.add(
                            R.id.content
                            , findFragment
                            , "INDEX_FIND_TAG");

                } else {
                    transaction.show(findFragment);
                }

                EventTracker.onEvent("Discover_001", EventParams.create(""));

                break;
            case 4:
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(30, 30001, "", 0));
                if (mineFragment == null) {


                    mineFragment = MineFragment.newInstance();
                    transaction.add(
                            R.id.content
                            , mineFragment
                            , "INDEX_MINE_TAG");
                } else {
                    transaction.show(mineFragment);
                }

                EventTracker.onEvent("Me_001", EventParams.create(""));

                break;
            case 5:
                //此为福利社独立fragment

                if (welfareFragment == null) {


                    welfareFragment = WelfareFragment.newInstance("福利社");
                    transaction.add(
                            R.id.content
                            , welfareFragment
                            , "INDEX_WELFARE_TAG");
                } else {
                    transaction.show(welfareFragment);
                }

                EventTracker.onEvent("welfare_001", EventParams.create(""));

                break;
            case 6:

                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(28, 28001, "", 0));
                if (findTaFragment == null) {

                    findTaFragment = FindTaFragment.newInstance();
                    transaction.add(
                            R.id.content
                            , findTaFragment
                            , "INDEX_FIND_TA_TAG");
                } else {
                    transaction.show(findTaFragment);
                }

                EventTracker.onEvent("FindTa_001", EventParams.create(""));

                break;
        }

        // commitAllowingStateLoss lets this run after onSaveInstanceState (from onNewIntent or an
        // event) without the IllegalStateException a plain commit would throw. The cost is that
        // the change can be lost if the state is restored.
        transaction.commitAllowingStateLoss();

        // The screen ad belongs to tab 4 only. Switching to any other tab turns off the most
        // recently created manager.
        if (currentTab == 4) {
            try {
                showScreenAd("194");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            if (screenAdManager != null) {
                screenAdManager.switchScreenAd(false);
            }
        }

    }

    /**
     * 记录当前页面并关闭开屏广告
     */
    @Override
    protected void onPause() {

        if (pauseState != null) {
            pauseState.clear();
            pauseState = null;
        }
        pauseState = new Bundle();
        pauseState.putInt("position", currentTab);
        super.onPause();
        isPaused = true;

        if (screenAdManager != null) {
            screenAdManager.switchScreenAd(false);
        }

        // Sets the state that onNewIntent and showScreenAdOnResume depend on. pauseState keeps the
        // tab for the next new intent, and isPaused blocks the notification-guide ad.
        EventBus.getDefault().removeStickyEvent(SplashDismissEvent.TAG);
    }

    /**
     * 隐藏所有的fragment
     *
     * @param transaction
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (findFragment != null) {
            transaction.hide(findFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (welfareFragment != null) {
            transaction.hide(welfareFragment);
        }
        if (findTaFragment != null) {
            transaction.hide(findTaFragment);
        }
    }

    /**
     * 设置底部选项卡的样式
     *
     * @param index
     */
    private void resetTabStyles(int index) {
        // Every tab is first put back to its unselected look, then only the chosen one is
        // highlighted. The home label is reset here on every switch.
        mViewBind.ivTabHome.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab0_def));

        mViewBind.tvTabHome.setText(getResources().getString(R.string.find_img));

        mViewBind.tvTabHome.setSelected(false);

        mViewBind.ivTabCircle.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_bar_circle_s));
        mViewBind.tvTabCircle.setSelected(false);

        mViewBind.ivTabMessage.setImageDrawable(getResources().getDrawable(R.drawable.ic_message_un_select));
        mViewBind.tvTabMessage.setSelected(false);

        mViewBind.ivTabMine.setImageDrawable(getResources().getDrawable(R.drawable.ic_bottom_tab4_def));
        mViewBind.tvTabMine.setSelected(false);

        AppUtil.setTextDrawable(R.drawable.ic_welfare_un_select, 2, mViewBind.tvTabWelfare);
        mViewBind.tvTabWelfare.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_c7c7c7));
        AppUtil.setTextDrawable(R.drawable.ic_find_ta_un_select, 2, mViewBind.tvTabFind);
        mViewBind.tvTabFind.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_c7c7c7));
        switch (index) {
            case 1:
                mViewBind.tvTabHome.setSelected(true);
                mViewBind.ivTabHome.setImageDrawable(loadGifDrawable(R.drawable.gif_tab_home));
                break;
            case 3:
                mViewBind.tvTabCircle.setSelected(true);
                mViewBind.tvTabHome.setText(getResources().getString(R.string.find_img));
                mViewBind.ivTabCircle.setImageDrawable(loadGifDrawable(R.drawable.gift_tab_circle));
                break;
            case 2:
                mViewBind.tvTabMessage.setSelected(true);
                mViewBind.ivTabMessage.setImageDrawable(loadGifDrawable(R.drawable.gif_tab_message));
                break;
            case 4:
                mViewBind.tvTabMine.setSelected(true);
                mViewBind.tvTabHome.setText(getResources().getString(R.string.find_img));
                mViewBind.ivTabMine.setImageDrawable(loadGifDrawable(R.drawable.gif_tab_mine));
                break;
            case 5:
                AppUtil.setTextDrawable(R.drawable.ic_welfare_selected, 2, mViewBind.tvTabWelfare);
                mViewBind.tvTabWelfare.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_color_2B262F));
                break;
            case 6:
                AppUtil.setTextDrawable(R.drawable.ic_find_ta_select, 2, mViewBind.tvTabFind);
                mViewBind.tvTabFind.setTextColor(ContextCompat.getColor(this, R.color.font_color_2B262F));
                break;
        }
    }

    /**
     * The GIF plays once at 1.5x speed. If it cannot be read, the same resource is returned as an
     * ordinary drawable.
     */
    private Drawable loadGifDrawable(@DrawableRes int resId) {
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), resId);
            gifDrawable.setSpeed(1.5f);
            gifDrawable.setLoopCount(1);
            return gifDrawable;
        } catch (IOException e) {
            e.printStackTrace();
            return getResources().getDrawable(resId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.log("LordaDor", "onStart");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().removeStickyEvent("OpenQQLoginEvent");
        EventBus.getDefault().removeStickyEvent("selectHomeTab");
        EventBus.getDefault().removeStickyEvent("EVENT_CHANGE_MESSAGE_COUNT");
        EventBus.getDefault().removeStickyEvent("UpdateMsgCountEvent");
        EventBus.getDefault().removeStickyEvent((SplashDismissEvent.TAG));
        EventBus.getDefault().removeStickyEvent((ChooseNewUserInfoEvent.TAG));

        if (screenAdManager != null) {
            screenAdManager.switchScreenAd(false);
            screenAdManager = null;
        }

        if (unReadMsgCount != null) {
            unReadMsgCount.onDestroy();
        }
        // Disposes the message-count subscription if it is still live.
        if (msgCountDisposable != null && !msgCountDisposable.isDisposed()) {
            msgCountDisposable.dispose();
        }
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
        // mainReady is cleared only after super.onDestroy.
        mainReady = false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press arms a 2000 ms window and is consumed. A second press inside it
        // reports the kill, sends code -1, and resets currentTab to 0. Both presses return true,
        // so super never handles back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exitPressed) {
                ToastUtils.showShort("再按一次退出app");
                exitPressed = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPressed = false;
                    }
                }, 2000);
                return true;
            } else {
                //app退出
                MobclickAgent.onKillProcess(AppContextHolder.getContext());

                EventBusHelper.sendEvent(new EventMessage(-1, null));
                currentTab = 0;

                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        EventTracker.onEvent("main_activity_enter_num", EventParams.create("应用内部进入数"));

        // PushIntentParser reads getIntent() before the setIntent call below, so the push data
        // routed here comes from the intent that was current before this one arrived.
        if (getIntent() != null) {
            try {
                PushIntentParser.PushInfo pushInfo = PushIntentParser.parse(getIntent());
                if (pushInfo != null) {
                    routePushPage(pushInfo.getPage(), pushInfo.getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        setIntent(intent);

        // On a new intent, the tab saved in onPause wins over the indexKey extra, and with neither
        // the default is tab 1. Nothing is selected until the privacy step is done or the user is
        // logged in.
        if (isGuideDone()) {
            if (LinkedME.getInstance() != null) {
                LinkedME.getInstance().setImmediate(true);
            }
            EventBusHelper.sendStickyEvent(new EventMessage(33, 2));
            int indexKey = intent.getIntExtra("indexKey", 1);
            if (pauseState != null) {
                currentTab = pauseState.getInt("position", 1);
                selectTab(currentTab);
            } else {
                selectTab(indexKey);
            }
        }
        // setupMain(false) repeats the startup work on every new intent but leaves tab selection
        // to the block above.
        setupMain(false);
        mainReady = true;
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * 启动主页并切换到指定选项卡
     *
     * @param context
     * @param indexKey
     * @param isEmptyActivityStack
     */
    public static void start(Context context, int indexKey, boolean isEmptyActivityStack) {
        if (context == null) {
            return;
        }
        try {
            if (context instanceof Activity) {
                LogUtils.debug("yxw", ((Activity) context).getComponentName() + "");
            }
            Intent intent = new Intent(context, MainActivity.class);

            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. Failures are
            // only printed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("indexKey", indexKey);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish so it applies to this exit.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void splashDismissEvent(SplashDismissEvent event) {

        if (event != null) {
            if (event.isDismissed()) {

                setupMain(false);
                mainReady = true;
            }
        }
    }

    /**
     * EventBus matches both this method and jumpEvent on the EventMessage class, so every
     * EventMessage reaches both. Code 25 is treated as a click on the home tab, including the
     * scroll-to-top case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMessage eventMessage) {
        if (eventMessage.getCode() == 25) {
            onHomeTabClicked();
        }
    }


    /**
     * 检查通知权限
     *
     * @param eventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpEvent(EventMessage<Integer> eventMessage) {
        // getData() is unboxed for this comparison, and that happens outside the try, so a code-33
        // message with null data throws here. This class posts code 33 with data 1 (afterOnCreate)
        // and 2 (onNewIntent), and neither runs the permission check. Only a 0 posted from
        // elsewhere does.
        if (eventMessage.getCode() == 33
                && eventMessage.getData() == 0) {
            try {
                checkNotificationPermission();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
