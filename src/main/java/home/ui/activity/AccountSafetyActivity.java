/*
 * Shows the account and security screen, with a title bar that has a back button, a row for
 * binding a phone number and a row for deleting the account. The phone number stored in
 * UserInfoSPUtils decides whether the phone info is shown. That value is re-read when the view is
 * built, on every activity result, and on each LoginSucceedEvent that EventBus delivers on the
 * main thread. Tapping the bind row opens the login screen only while the shown phone text is
 * empty. Tapping the delete row records a tracking event and opens a web page.
 */
package home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import authcode.login.AuthLoginActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActAccountSafetyBinding;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.LoginSucceedEvent;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.LogUtils;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.WebViewActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSafetyActivity extends BaseActivity<ActAccountSafetyBinding, BaseViewModel>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSafetyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setupTitleBar();

        //绑定手机号
        mViewBind.layoutBindPhone.setOnClickListener(this);

        //注销账号
        mViewBind.layoutDeleteAccount.setOnClickListener(this);

        // 初始化手机号显示
        updatePhoneDisplay();
    }

    private void setupTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("帐号与安全");
        item.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(item);

        // The activity is handed to DataCallbacks as the TitleBarClickListener, which is how
        // onClickLeftBt and onClickRightBt get wired to the title bar.
        DataCallbacks dataCallbacks = new DataCallbacks(this);
        config.setCallbacks(dataCallbacks);
        mViewBind.setTitleBarConfig(config);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_account_safety;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {
        bindViewModel();
    }

    /**
     * A null or empty stored phone hides phoneInfoView and clears tvPhone, and onClick treats that
     * empty text as the unbound state. Any stored number makes the row visible with that number.
     */
    private void updatePhoneDisplay() {
        String phone = UserInfoSPUtils.getInstance().getPhone();
        if (TextUtils.isEmpty(phone)) {
            mViewBind.phoneInfoView.setVisibility(View.GONE);
            mViewBind.tvPhone.setText("");
        } else {
            mViewBind.phoneInfoView.setVisibility(View.VISIBLE);
            mViewBind.tvPhone.setText(phone);
        }
    }

    // 注册 EventBus 以接收登录成功事件
    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * This runs on the main thread because it touches views, so a login made elsewhere refreshes
     * the phone row while this instance is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceedEvent(LoginSucceedEvent loginSucceedEvent) {
        if (loginSucceedEvent != null) {
            LogUtils.info("LoginSucceedEvent", "WoDeFragment:收到登录成功的信息");
            updatePhoneDisplay();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.layout_bind_phone:
                // The empty text set by updatePhoneDisplay is the only sign that no phone is
                // bound. When a number is shown, tapping the row does nothing.
                if (mViewBind.tvPhone.getText() != null && TextUtils.isEmpty(mViewBind.tvPhone.getText().toString())) {
                    // Request code 10002 is never checked when the result arrives.
                    // onActivityResult refreshes for every result.
                    AuthLoginActivity.startLoginForResult(getActivity(), 10002, true);
                }
                break;
            case R.id.layout_delete_account:
                EventTracker.track("instal_cancel_01", EventParams.of(""));
                WebViewActivity.start(getActivity(), "注销帐号",
                        "https://web.app.example/course/before_off.html");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The refresh covers every request and result code, a cancelled login included, so the row
        // always mirrors what is stored.
        updatePhoneDisplay();
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
    }
    private void bindViewModel() {
    }
}
