/*
 * Signs a user in with a phone number and a verification code, or binds a phone number to the
 * stored account. The PAGE_TYPE extra picks the mode: 2 binds through BindPhonePresenter, and any
 * other value logs in through LoginPresenter. The title and the main button text follow the chosen
 * mode. Each edit re-runs the validators, which also cache the entered phone and code in fields
 * that the click handler and the callbacks read later. A code request blocks further requests
 * until it fails or a 60-second countdown ends. Either successful flow saves data, posts a sticky
 * EventBus event, returns RESULT_OK and finishes.
 */
package authcode.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.valmevik.bubble.stats.BubbleStats;
import cn.nt.lib.analytics.NTAnalytics;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.LoginPhoneBinding;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.model.event.BindPhoneEvent;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;
import com.xiaomi.applibrary.utils.SaveUserInfoUtil;

import talvilia.lib.utils.KeyboardUtil;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.LogUtils;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.stat.GoodsTrackUtils;
import lordador.ui.util.LoadingHelper;

import home.ui.activity.DeleteTipsActivity;

import home508.presenter.TagPresenter;
import home508.util.NewUserInfoSPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆页，手机号码登陆
 */
public class LoginByPhoneActivity extends AppBaseActivity<LoginPhoneBinding, PhoneLoginPresenter> implements
        View.OnClickListener, DataCallbacks.TitleBarClickListener {


    /**
     * Created in initViewModel, then detached and set to null in onDestroy.
     */
    private LoginPresenter loginPresenter;
    private GetCodePresenter getCodePresenter;
    private BindPhonePresenter bindPresenter;
    /**
     * Uploads tag ids saved locally once a login succeeds; its callback clears those ids after a
     * successful upload.
     */
    private TagPresenter tagPresenter;
    /**
     * Written only as a side effect of isPhoneValid and isCodeValid, so they hold the last text
     * that passed validation, which may differ from what is on screen now.
     */
    private String phone, code;
    /**
     * Cleared when a code request starts and set back by codeCallback, either on error or when the
     * countdown finishes; taps in between send nothing.
     */
    private boolean canGetCode = true;
    /**
     * Assigned only after a code was sent successfully, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Read from the intent in initData; initView and initTitleBar both depend on it already being
     * set.
     */
    private int pageType = 0;//2:绑定手机
    /**
     * Carried in the OpenQQLoginEvent posted after login; a login tap sets it to 11 before sending
     * the request.
     */
    private int loginType = 13;

    @Override
    protected void initData() {
        pageType = getIntent().getIntExtra("PAGE_TYPE", 0);
    }

    @Override
    protected void initView() {
        initTitleBar();
        mViewBind.ivClear.setOnClickListener(this);
        mViewBind.tvGetCode.setOnClickListener(this);
        mViewBind.tvLogin.setOnClickListener(this);
        mViewBind.tvLogin.setText("登录");
        if (2 == pageType) {
            mViewBind.tvLogin.setText("绑定手机");
        }
        mViewBind.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the phone field has text.
                if (TextUtils.isEmpty(s)) {
                    mViewBind.ivClear.setVisibility(View.INVISIBLE);
                } else {
                    mViewBind.ivClear.setVisibility(View.VISIBLE);
                }
                // Both watchers refresh the button look on every edit, which also refreshes the
                // cached phone and code.
                updateLoginButton();
            }
        });

        mViewBind.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                mViewBind.etPhone.setText("");
                break;
            case R.id.tv_get_code:
                if (!isPhoneValid()) {
                    ToastUtil.show("请输入正确的手机号!");
                    return;
                }
                // While a request or countdown is running, further taps are silently ignored.
                if (canGetCode) {
                    mViewBind.etCode.requestFocus();
                    mViewBind.tvGetCode.setText("获取中...");
                    mViewBind.tvGetCode.setTextColor(Color.parseColor("#FFA6C2"));
                    canGetCode = false;
                    // phone was set by the isPhoneValid call just above.
                    getCodePresenter.setPhone(phone);
                    getCodePresenter.getData();
                }
                break;
            case R.id.tv_login:
                // The && short-circuits, so if the phone fails, isCodeValid is not called and code
                // keeps its previous value; no request is sent in that case.
                if (isPhoneValid() && isCodeValid()) {
                    if (2 == pageType) {
                        // Binding also sends the stored encoded open id along with the phone and
                        // code.
                        bindPresenter.setParams(phone, code, UserInfoSPUtils.getInstance().getEncodeOpenId());
                        bindPresenter.getData();
                    } else {
                        BubbleStats.onEvent("CLICK_PHONE_LOGIN");
                        loginType = 11;
                        loginPresenter.setParams(phone, code);
                        loginPresenter.getData();
                    }
                    hideKeyboard();
                }
                // Runs on every tap of this button, including taps that failed validation and sent
                // no request.
                EventTracker.track("LoginEvent", EventParams.forLogin("phone"));
                break;
        }
    }

    /**
     * Only changes the button's look; it stays clickable, which is why the click handler validates
     * again.
     */
    private void updateLoginButton() {
        if (isPhoneValid() && isCodeValid()) {
            mViewBind.tvLogin.setBackground(getResources().getDrawable(R.drawable.bg_login_able));
            mViewBind.tvLogin.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            mViewBind.tvLogin.setBackground(getResources().getDrawable(R.drawable.bg_login_no_able));
            mViewBind.tvLogin.setTextColor(Color.parseColor("#8CFFFFFF"));
        }

    }

    /**
     * Accepts any text of exactly 11 characters without checking what they are; a 10- or
     * 12-character entry fails. On success it also stores the text in phone.
     */
    private boolean isPhoneValid() {
        if (TextUtils.isEmpty(mViewBind.etPhone.getText())) {
            return false;
        } else if (mViewBind.etPhone.getText().toString().length() != 11) {
            return false;
        }
        phone = mViewBind.etPhone.getText().toString();
        return true;
    }

    /**
     * Any non-empty entry passes, and it is cached in code.
     */
    private boolean isCodeValid() {
        if (TextUtils.isEmpty(mViewBind.etCode.getText())) {
            return false;
        }
        code = mViewBind.etCode.getText().toString();
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_login_bg_phone;
    }

    @Override
    protected void initViewModel() {
        // The three callbacks are instance field initializers, so they already exist when this
        // runs and can be attached here.
        getCodePresenter = new GetCodePresenter();
        getCodePresenter.attachView(codeCallback);
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(loginCallback);

        bindPresenter = new BindPhonePresenter();
        bindPresenter.attachView(bindCallback);
        initTagPresenter();
    }

    private void initTagPresenter() {
        tagPresenter = new TagPresenter();
        tagPresenter.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onError(int code, String message) {

            }

            @Override
            public void _onSuccess(Object result) {
                // Clearing the saved ids keeps handleLoginSuccess from sending them again on a
                // later login.
                NewUserInfoSPUtils.getInstance().saveNewUserTagIds("");
            }
        });
    }


    /**
     * Runs after SaveUserInfoUtil.saveUserInfo, so it reads whatever that call stored for birthday
     * and sex.
     */
    private void handleLoginSuccess(UserInfoBean result) {
        String birth = UserInfoSPUtils.getInstance().getBirthday();
        int gender = UserInfoSPUtils.getInstance().getSex();
        //需要补充
        if (TextUtils.isEmpty(birth) && gender != 1 && gender != 2 && result != null) {
            // Reached only when both values are missing, meaning an empty birthday and a sex that
            // is neither 1 nor 2; if either one is set, the edit screen is skipped.
            EditInfoActivity.start(this);
        }
        //保存标签ID
        String ids = NewUserInfoSPUtils.getInstance().getNewUserTagIds();
        // Tag ids saved locally are uploaded only when some are present.
        if (!TextUtils.isEmpty(ids)) {
            tagPresenter.setTagIds(ids);
            tagPresenter.getData();
        }
    }

    private void hideKeyboard() {
        KeyboardUtil.hideSoftInput(this, mViewBind.etPhone);
        KeyboardUtil.hideSoftInput(this, mViewBind.etCode);
    }

    @Override
    protected void onDestroy() {
        if (loginPresenter != null) {
            loginPresenter.detachView();
            loginPresenter = null;
        }
        if (getCodePresenter != null) {
            getCodePresenter.detachView();
            getCodePresenter = null;
        }
        if (bindPresenter != null) {
            bindPresenter.detachView();
            bindPresenter = null;
        }
        // Cancelling stops onTick and onFinish from updating the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    ResultCallback codeCallback = new ResultCallback<String>() {
        @Override
        public void _onStart() {
        }

        @Override
        public void _onSuccess(String result) {
            onCodeSent(result);
        }

        public void onCodeSent(String result) {
            ToastUtil.show("验证码获取成功！");
            //发送成功
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mViewBind.tvGetCode.setText(millisUntilFinished / 1000 + "S");
                }

                @Override
                public void onFinish() {
                    mViewBind.tvGetCode.setText("再次获取");
                    mViewBind.tvGetCode.setTextColor(Color.parseColor("#FF3B79"));
                    // After a successful send the button unlocks only here, so a new code can be
                    // requested at most once every 60 seconds.
                    canGetCode = true;
                }
            }.start();
        }

        @Override
        public void _onError(String msg) {
            // On failure the button unlocks at once, with no countdown.
            ToastUtil.show(msg);
            mViewBind.tvGetCode.setText("再次获取");
            mViewBind.tvGetCode.setTextColor(Color.parseColor("#FF3B79"));
            canGetCode = true;
        }
    };

    BasePresenterCallback<UserInfoBean> loginCallback = new BasePresenterCallback<UserInfoBean>() {
        @Override
        public void _onStart() {
            mDialogFactory.showLoading("正在登录...", false);
        }

        @Override
        public void _onSuccess(UserInfoBean result) {
            onLoginSuccess(result);
        }

        // The profile is saved first, so handleLoginSuccess and the analytics user id read the new
        // account's stored values. The OpenQQLoginEvent is posted sticky, which keeps it available
        // to subscribers that register after this screen has finished.
        public void onLoginSuccess(UserInfoBean result) {
            mDialogFactory.dismissLoading();
            //保存用户信息
            SaveUserInfoUtil.saveUserInfo(result);
            // Passes the jg_pw value from the login response to LoadingHelper.
            LoadingHelper.applyJgPw(result.getJg_pw());
            //关闭键盘
            hideKeyboard();
            //跟踪登陆成功
            GoodsTrackUtils.trackLogin("手机号",true);
            //广播
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenQQLoginEvent(true, loginType, result.isRegister()));
            //检查需要补充的 用户信息
            handleLoginSuccess(result);
            //保存用户唯一识别码
            try {
                // Exceptions from this call are caught and printed, so they cannot stop the rest
                // of the success path.
                NTAnalytics.setUserId(UserInfoSPUtils.getInstance().getUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //友盟事件统计
            Map map = new HashMap(1);
            // Records the phone returned in the login response, not the cached input.
            map.put("新用户登录", "phone:"+result.getPhone() );
            MobclickAgent.onEventValue(AppContextHolder.getContext(), "login_switch", map, 1);
            //关闭页面
            setResult(RESULT_OK);
            // The RESULT_OK set just before this call goes to the activity that called
            // startForResult.
            finish();
        }

        @Override
        public void _onError(int code, String msg) {
            mDialogFactory.dismissLoading();
            //跟踪登陆失败
            GoodsTrackUtils.trackLogin("手机号",false);
            // With code 20021 the message is JSON whose stime, etime and uid are passed to
            // DeleteTipsActivity instead of being shown as a toast. If parsing fails, only the
            // stack trace is printed and the user sees nothing.
            if (code == 20021) {
                try {
                    JSONObject json = new JSONObject(msg);
                    long stime = json.getLong("stime");
                    long etime = json.getLong("etime");
                    int uid = json.getInt("uid");
                    DeleteTipsActivity.start(getActivity(), stime, etime, uid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.show(msg);
            }
        }
    };

    ResultCallback bindCallback = new ResultCallback<String>() {
        @Override
        public void _onStart() {
            mDialogFactory.showLoading("正在绑定...", false);
        }

        @Override
        public void _onSuccess(String result) {
            // The bind path tracks a LoginSuccess event before running the shared success steps.
            EventTracker.track("LoginSuccess", EventParams.forLogin("phone"));
            onBindSuccess(result);
        }

        public void onBindSuccess(String result) {
            mDialogFactory.dismissLoading();
            ToastUtil.show("绑定成功,奖励80金币");
            LogUtils.print(result);

            // Saves the phone cached when the bind button was tapped; it is not read again from
            // the field.
            UserInfoSPUtils.getInstance().savePhone(phone);
            //关闭键盘
            hideKeyboard();
            //友盟事件统计
            Map map = new HashMap();
            map.put("绑定手机", "phone:" + phone);
            MobclickAgent.onEventValue(AppContextHolder.getContext(), "login_switch", map, 1);
            //发送广播
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new BindPhoneEvent());
            //返回页面
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void _onError(String msg) {
            mDialogFactory.dismissLoading();
            ToastUtil.show(msg);
        }
    };

    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem leftBt = new TitleBarItem();
        leftBt.setTitleColor(R.color.font_color_2B262F);
        leftBt.setBackgroundColor(R.color.common_white);
        // The title follows pageType, so initData must have run before this.
        leftBt.setTitle(pageType == 2 ? "绑定手机号" : "手机号登录");
        leftBt.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(leftBt);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before leaving, both for the system back key and for the title
        // bar icon, which calls this method.
        hideKeyboard();
        super.onBackPressed();
    }

    /**
     * A pageType of 2 opens the bind flow and any other value opens login. On success the caller
     * receives RESULT_OK for the given requestCode.
     */
    public static void startForResult(Activity activity, int requestCode, int pageType) {
        Intent intent = new Intent(activity, LoginByPhoneActivity.class);
        intent.putExtra("PAGE_TYPE", pageType);
        activity.startActivityForResult(intent, requestCode);
    }
}
