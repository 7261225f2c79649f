/*
 * Builds the settings screen. initView wires every row to one click handler, shows the
 * account-only rows only when a user is logged in, and fills in the notification state, cache size
 * and version line. onClick routes each row by view id to another screen, a system page, a dialog
 * or a background job. Cache clearing runs on an io thread through an RxJava chain. Its
 * subscription is kept in a field so that closing the loading dialog, or onDestroy, can cancel it.
 * Notification state is read again in onResume and after any activity result, because the user can
 * change it in system settings.
 */
package home.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import authcode.login.UpdateUserInfoActivity;

import cn.valmevik.mine.ui.activity.MineHonorActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.SettingActivityBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.common.AppConfig;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.CacheCleanUtils;
import talvilia.lib.utils.DateUtil;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.WebViewActivity;
import lordador.utils.AppUtil;
import lordador.utils.CacheMemorySizeUtils;
import lordador.utils.SystemShareUtils;

import find.ui.activity.MessageSettingActivity;
import find.util.LoadingDialogUtil;

import home.utils.LogoutUtils;
import home.utils.NotifyUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * 设置界面
 */
public class SettingActivity extends AppBaseActivity<SettingActivityBinding, BaseViewModel2>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    private static final String TAG = "SettingActivity";

    private BottomSheetDialog bottomSheetDialog;
    /**
     * Subscription of the running cache-clear job, set in the observer's onSubscribe. It is null
     * until the first clean starts; disposeClearTask uses it to cancel the job.
     */
    private Disposable disposable;
    private String cacheSize = "0";

    /**
     * Plain launch with no extras and no intent flags added, so the caller's context must be able
     * to start an activity as is.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }

    /**
     * The click listeners are attached before the visibility rules run, so hidden rows keep their
     * listener but cannot be tapped while GONE.
     */
    @Override
    protected void initView() {
        initTitleBar();
        mViewBind.layoutAccountAndSafety.setOnClickListener(this);
        mViewBind.layoutBindPush.setOnClickListener(this);
        mViewBind.layoutMessageSetting.setOnClickListener(this);
        mViewBind.tvLogout.setOnClickListener(this);
        mViewBind.layoutClearCache.setOnClickListener(this);
        mViewBind.layoutCheckUpdate.setOnClickListener(this);
        mViewBind.layoutUserAgreement.setOnClickListener(this);
        mViewBind.layoutPrivacyAgreement.setOnClickListener(this);
        mViewBind.layoutPrivacySetting.setOnClickListener(this);
        mViewBind.layoutInfoSetting.setOnClickListener(this);
        mViewBind.layoutMyMedal.setOnClickListener(this);
        mViewBind.layoutXjlId.setOnClickListener(this);
        // The bind-push row's own params object is edited in place. Its top margin follows login
        // state: 10 dp converted to pixels when logged in, and zero when the account rows above it
        // are hidden.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBind.layoutBindPush.getLayoutParams();
        int margin = DensityUtils.dp2px(getActivity(), 10.0F);
        // Login state is read once here. A login or logout while this screen stays open is not
        // reflected in these rows until initView runs again.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            mViewBind.layoutAccountAndSafety.setVisibility(View.VISIBLE);
            mViewBind.layoutMessageSetting.setVisibility(View.VISIBLE);
            mViewBind.tvLogout.setVisibility(View.VISIBLE);
            layoutParams.setMargins(0, margin, 0, 0);
            mViewBind.layoutMyMedal.setVisibility(View.VISIBLE);
            mViewBind.layoutXjlId.setVisibility(View.VISIBLE);
            // The leading space is part of the format, so user id 10086 is shown as " 10086".
            mViewBind.tvUserId.setText(String.format(Locale.CHINA, " %s", UserInfoSPUtils.getInstance().getUserId()));
        } else {
            mViewBind.layoutAccountAndSafety.setVisibility(View.GONE);
            mViewBind.layoutMessageSetting.setVisibility(View.GONE);
            mViewBind.tvLogout.setVisibility(View.GONE);
            layoutParams.setMargins(0, 0, 0, 0);
            mViewBind.layoutMyMedal.setVisibility(View.GONE);
            mViewBind.layoutXjlId.setVisibility(View.GONE);
        }
        // All three read current device or config state. Only the notification state is read again
        // later, in onResume and onActivityResult.
        refreshNotificationState();
        refreshCacheSize();
        refreshVersionInfo();
    }

    /**
     * The new-version mark follows hasNewVersion. The label is "V", the version name, a space,
     * then the DateUtil.getNY value for the app context.
     */
    private void refreshVersionInfo() {
        if (hasNewVersion()) {
            mViewBind.ivNewVersion.setVisibility(View.VISIBLE);
        } else {
            mViewBind.ivNewVersion.setVisibility(View.GONE);
        }
        mViewBind.tvVersion.setText(String.format("V%s %s",
                AppUtil.getVersionName(),
                DateUtil.getNY(AppContextHolder.getContext())));
    }

    /**
     * 当前是否存在新版本
     */
    private boolean hasNewVersion() {
        // Compares the update version code stored from online config with the installed version
        // code. For example, 120 against 118 is true and shows the mark, while 118 against 118 is
        // false.
        return OnlineConfigSPUtils.getInstance().getUpdateVersion() > AppConfig.getVersionCode();
    }

    /**
     * 刷新缓存大小
     */
    private void refreshCacheSize() {
        // A failed size lookup only prints a stack trace. An empty or null result leaves the label
        // as it was instead of blanking it.
        try {
            String totalCacheSize = CacheMemorySizeUtils.getTotalCacheSize(this);
            if (!TextUtils.isEmpty(totalCacheSize)) {
                mViewBind.tvCacheSize.setText(totalCacheSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left and right title button clicks come back through DataCallbacks to onClickLeftBt and
     * onClickRightBt on this activity.
     */
    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_2B262F);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("设置");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    /**
     * 刷新通知显示状态
     */
    private void refreshNotificationState() {
        // Called from initView, onResume and onActivityResult, so the yes or no text follows
        // changes made on the system app details page.
        if (NotifyUtils.isNotificationEnabled(this)) {
            mViewBind.tvNotifyState.setText("是");
        } else {
            mViewBind.tvNotifyState.setText("否");
        }
    }

    private void showLogoutDialog() {
        // Cancel only closes the dialog. Only the confirm button runs LogoutUtils.logout and then
        // finishes this screen.
        new AlertDialog.Builder(getActivity()).setTitle("").setMessage("确定退出登录？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                }).setPositiveButton("退出登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                LogoutUtils.logout(SettingActivity.this);
                finish();
            }
        }).create().show();
    }

    @Override
    public void onClick(View v) {
        // Every row shares this handler and is told apart by view id. Any id without a case falls
        // to default and does nothing.
        switch (v.getId()) {
            case R.id.layout_xjl_id:
                // Copies the stored user id and always shows the success toast, whatever copyText
                // does.
                LoadingDialogUtil.copyText(getActivity(), UserInfoSPUtils.getInstance().getUserId());
                showToast("复制成功");
                break;
            // A logged-in user goes to profile editing and a "me_edit" event is tracked. Otherwise
            // a sticky login-prompt event is posted on the default EventBus, so a subscriber that
            // registers later still receives it.
            case R.id.layout_info_setting:
                //信息设置
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    UpdateUserInfoActivity.start(getActivity());
                    //统计打点
                    EventTracker.onEvent("me_edit",
                            EventParams.create(""));
                } else {
                    //发送事件 弹出 登录框
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
                break;
            // Opens the honor screen with an empty first argument plus the stored avatar and
            // nickname. A logged-out user gets the same sticky login prompt as the info row.
            case R.id.layout_my_medal: {//我的头衔
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    MineHonorActivity.start(getActivity(), "",
                            UserInfoSPUtils.getInstance().getQQAvatar(),
                            UserInfoSPUtils.getInstance().getQQNickName(),
                            "我的头衔");
                } else {
                    //发送事件 弹出 登录框
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
            }
            break;
            case R.id.layout_account_and_safety:
                //账号与安全
                AccountSafetyActivity.start(getActivity());
                break;
            case R.id.layout_message_setting:
                //消息设置页
                MessageSettingActivity.start(getActivity());
                break;
            // Push binding has no screen of its own; it opens the system app details page through
            // openAppSettings.
            case R.id.layout_bind_push:
                //绑定推送
                openAppSettings();
                break;
            case R.id.layout_clear_cache:
                clearCache();
                break;
            case R.id.layout_check_update:
                // Any exception from the config read or the store launch is caught and only
                // logged.
                try {
                    // Same comparison as hasNewVersion, read again at tap time. When a newer code
                    // is stored, the store is opened with request code 1001; otherwise an
                    // up-to-date toast is shown.
                    if (OnlineConfigSPUtils.getInstance().getUpdateVersion() > AppConfig.getVersionCode()) {
                        //打开市场
                        SystemShareUtils.openAppStore(getActivity(), 1001);
                    } else {
                        ToastUtil.show("当前已是最新版本！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Both agreement rows open a fixed page in the in-app web view, each with its own
            // title.
            case R.id.layout_user_agreement:
                //用户协议
                String url = "https://docs.example/secrets/agreement.html";
                WebViewActivity.start(getActivity(), "用户协议", url);
                break;
            case R.id.layout_privacy_agreement:
                //隐私协议
                String secretUrl = "https://docs.example/secrets/secrets.html";
                WebViewActivity.start(getActivity(), "隐私政策", secretUrl);
                break;
            case R.id.layout_privacy_setting:
                //隐私设置
                PermissionActivity.start(getActivity());
                break;
            case R.id.tv_logout:
                //退出登录
                showLogoutDialog();
                break;
            // Both push choice buttons open app settings and then cancel the sheet if one exists.
            // The cancel button only closes it.
            case R.id.tv_choose_push_yes:
                openAppSettings();
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.cancel();
                }
                break;
            case R.id.tv_choose_push_no:
                openAppSettings();
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.cancel();
                }
                break;
            case R.id.tv_choose_push_cancel:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.cancel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Deletes the internal cache, then the external cache, on an io thread and delivers the result
     * on the main thread. The emitted text is ignored; onComplete shows the toast and reads the
     * cache size again.
     */
    private void clearCache() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                CacheCleanUtils.cleanInternalCache();
                CacheCleanUtils.cleanExternalCache();
                emitter.onNext("清理成功");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the subscribing main thread when the chain starts. Closing this
                        // dialog by any means runs disposeClearTask, so closing it also cancels
                        // the clean.
                        LoadingDialogUtil.showLoading(AppContextHolder.getContext(), "清理中...", true)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                disposeClearTask();
                            }
                        });
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // Runs on completion, error or disposal, so the loading dialog is closed however
                // the job ends.
                LoadingDialogUtil.dismissLoading();
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so that the dialog's dismiss listener and onDestroy can cancel this job
                // later.
                disposable = d;
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Runs on the main thread because of observeOn, as view updates require. The size
                // is read again after deletion, and a failure there only logs.
                ToastUtil.show("清理成功");
                try {
                    mViewBind.tvCacheSize.setText(CacheMemorySizeUtils.getTotalCacheSize(AppContextHolder.getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Acts only when a clean has started and its subscription does not report itself disposed. It
     * then disposes the subscription and closes the loading dialog.
     */
    private void disposeClearTask() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                LoadingDialogUtil.dismissLoading();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks that the binding and label are present before refreshing.
        if (mViewBind != null && mViewBind.tvNotifyState != null) {
            refreshNotificationState();
        }
    }

    /**
     * 跳转到设置界面
     */
    private void openAppSettings() {
        // Opens the system app details page for this package with request code 10003. A launch
        // failure, such as no activity handling the intent, is caught and logged.
        try {
            //跳转到系统应用信息页面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 10003);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes for every request code, since the user may have changed notification
        // permission on a settings page.
        refreshNotificationState();
    }

    @Override
    public void onClickLeftBt(View view) {
        // The back title button goes through onBackPressed, unlike a direct finish.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    protected void onDestroy() {
        // Any running clean is disposed before the base teardown, so its onComplete does not touch
        // this screen's views afterward.
        EventBus.getDefault().removeStickyEvent("LoginSucceedEvent");
        disposeClearTask();
        super.onDestroy();
    }
}
