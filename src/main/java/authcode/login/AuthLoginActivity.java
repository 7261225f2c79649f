/*
 * Runs the login screen, which signs a user in by one-key login with the device's own number, by
 * another phone number, by QQ or by WeChat, or binds a phone number when the page type is 2. The
 * static starters put PAGE_TYPE in the intent. initData reads it, and initView and
 * startOneKeyLogin branch on it to choose texts, which entries are visible, and whether a one-key
 * token goes to login or to bind. The QQ, WeChat and one-key login callbacks show loading on start
 * and toast or open DeleteTipsActivity on error. On success they save the user, post sticky
 * events, report analytics, send stored new-user tags and finish. loginType is shared state:
 * clicks set it, and WeChat results and activity results read it.
 */
package authcode.login;

import com.pelletia.library.utils.PermissionUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.valmevik.bubble.stat.ClickTracker;
import cn.nt.lib.analytics.NTAnalytics;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActAuthLoginBinding;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.microquation.linkedme.android.LinkedME;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.event.GetUserInfoEvent;
import com.xiaomi.applibrary.model.bean.UserInfoBean;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;
import com.xiaomi.applibrary.utils.ClientAvailableUtils;
import com.xiaomi.applibrary.utils.SaveUserInfoUtil;

import com.common.AppContextHolder;
import com.logger.core.EventReporter;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.utils.PermissionHelper;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.widget.StatusBarUtils;

import lordador.bean.WXUserInfo;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.stat.GoodsTrackUtils;
import lordador.ui.activity.WebViewActivity;
import lordador.ui.util.LoadingHelper;
import lordador.utils.ColorClickableSpan;
import lordador.utils.NetworkUtils;
import lordador.utils.ShanYanUIConfigUtils;

import find.util.LoadingDialogUtil;

import home.presenter.QQLoginPresenter;
import home.ui.activity.DeleteTipsActivity;

import home508.presenter.TagPresenter;
import home508.util.NewUserInfoSPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一登录页，授权登录
 */
public class AuthLoginActivity extends AppBaseActivity<ActAuthLoginBinding, PhoneLoginPresenter>
		implements View.OnClickListener {

	/**
	 * Handles QQ authorization. onActivityResult also forwards results to it when loginType is 12
	 * or 14.
	 */
	private QQLoginPresenter qqLoginHelper;
	/**
	 * 闪验sdk登录
	 */
	private OneKeyLoginPresenter oneKeyPresenter;
	/**
	 * 绑定手机号
	 */
	private BindPhonePresenter bindPhonePresenter;
	/**
	 * 页面类型，2 为绑定手机号
	 */
	private int pageType;
	/**
	 * Starts at 13. The QQ click sets 12 and startWxLogin sets 14. The value goes into
	 * OpenQQLoginEvent on QQ and WeChat success and into the WeChat login params. It also decides
	 * in onActivityResult whether results reach the QQ helper.
	 */
	private int loginType = 13;
	/**
	 * 微信登录使用
	 */
	private IWXAPI wxApi;
	/**
	 * Sends new-user tag ids saved on the device after a login; see fetchNewUserTags.
	 */
	private TagPresenter newUserTagPresenter;

	public static void startLogin(Context context) {
		// Plain login mode, PAGE_TYPE 0.
		startLoginWithBind(context, false);
	}

	/**
	 * Passes any page type through. Type 1 hides QQ and WeChat as binding does but keeps the login
	 * texts, and 2 switches to bind mode.
	 */
	public static void startLoginForPageType(Context context, int pageType) {
		Intent intent = new Intent(context, AuthLoginActivity.class);
		intent.putExtra("PAGE_TYPE", pageType);
		context.startActivity(intent);
	}

	public static void startLoginWithBind(Context context, boolean bind) {
		Intent intent = new Intent(context, AuthLoginActivity.class);
		intent.putExtra("PAGE_TYPE", bind ? 2 : 0);
		context.startActivity(intent);
	}

	/**
	 * The caller gets this page's result in its own onActivityResult under requestCode.
	 */
	public static void startLoginForResult(Activity activity, int requestCode, boolean bind) {
		Intent intent = new Intent(activity, AuthLoginActivity.class);
		intent.putExtra("PAGE_TYPE", bind ? 2 : 0);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The WeChat API is created and registered here, before startWxLogin can call
		// isWXAppInstalled and sendReq on it.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
		wxApi.registerApp("YOUR_WX_APP_ID");

		((ActAuthLoginBinding) mViewBind).viewOneKeyLogin.setVisibility(View.VISIBLE);
		((ActAuthLoginBinding) mViewBind).tvOneKeyLogin.setVisibility(View.VISIBLE);
		//闪验预取号
		PermissionHelper.requestPhoneStatePermission(getActivity(), new PermissionUtil.RequestPermissionListener() {
			@Override
			public void onRequestPermissionSuccess() {
				// The phone number is pre-fetched whatever the permission outcome. The three
				// callbacks do the same thing, and the result is only logged.
				OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
					@Override
					public void getPhoneInfoStatus(int preCode, String msg) {
						LogUtils.info("AuthLoginActivity", "预取号code=" + preCode + "result=" + msg);
					}
				});
			}

			@Override
			public void onRequestPermissionFailure(List<String> permissions) {
				OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
					@Override
					public void getPhoneInfoStatus(int preCode, String msg) {
						LogUtils.info("AuthLoginActivity", "预取号code=" + preCode + "result=" + msg);
					}
				});
			}

			@Override
			public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
				OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
					@Override
					public void getPhoneInfoStatus(int preCode, String msg) {
						LogUtils.info("AuthLoginActivity", "预取号code=" + preCode + "result=" + msg);
					}
				});
			}
		});
		// Reports the page opening once per onCreate.
		EventTracker.onEvent("LoginOpen", EventParams.create(""));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_auth_login;
	}

	@Override
	protected void initData() {
		// The one-key SDK is initialized before pageType is read. Its init status is only logged.
		initShanYanSdk();
		// A missing extra gives 0, the plain login mode.
		pageType = getIntent().getIntExtra("PAGE_TYPE", 0);

		((ActAuthLoginBinding) mViewBind).animationView.setAnimation("login_anima.json");
		((ActAuthLoginBinding) mViewBind).animationView.playAnimation();
		((ActAuthLoginBinding) mViewBind).animationView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ActAuthLoginBinding) mViewBind).animationView.playAnimation();
			}
		});
	}

	private void initShanYanSdk() {
		OneKeyLoginManager.getInstance().setDebug(false);
		OneKeyLoginManager.getInstance().init(this, "YOUR_SHANYAN_APP_ID",
				new InitListener() {
					@Override
					public void getInitStatus(int code, String result) {
						LogUtils.info("AuthLoginActivity","code : " + code + " result : " + result);
					}

				});
	}

	@Override
	protected void initView() {
		// Moves the back button below the status bar. The top margin is 20dp in pixels plus the
		// status bar height: at 3x density with a 72px bar, that is 60 + 72 = 132px.
		int dp = StatusBarUtils.getStatusBarHeight(AppContextHolder.getContext());
		ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ((ActAuthLoginBinding) mViewBind).imgBack.getLayoutParams();
		lp.topMargin = DensityUtil.dp2px(this, 20.0F) + dp;
		((ActAuthLoginBinding) mViewBind).imgBack.setLayoutParams(lp);
		((ActAuthLoginBinding) mViewBind).imgBack.setOnClickListener(this);
		((ActAuthLoginBinding) mViewBind).viewOneKeyLogin.setOnClickListener(this);
		((ActAuthLoginBinding) mViewBind).viewOtherPhoneLogin.setOnClickListener(this);

		// The agreement wording depends on pageType, so pageType must be set before this runs. The
		// two linked titles get size-12 text and open their pages in WebViewActivity.
		SpanTextBuilder.Builder builder = SpanTextBuilder.from(2 == pageType ? "绑定即表示同意小精灵美化的" : "登录注册即表示同意小精灵美化的");
		builder.append("《用户协议》").setFontSize(12, true).setClickSpan(new ColorClickableSpan(R.color.font_color_FF7685) {
			@Override
			public void onClick(@NonNull View view) {
				WebViewActivity.start(AuthLoginActivity.this, "用户协议", "https://docs.example/secrets/agreement.html");
			}
		});
		builder.append("和");
		builder.append("《隐私政策》").setFontSize(12, true).setClickSpan(new ColorClickableSpan(R.color.font_color_FF7685) {
			@Override
			public void onClick(@NonNull View view) {
				WebViewActivity.start(AuthLoginActivity.this, "隐私政策", "https://docs.example/secrets/secrets.html");
			}

		});
		((ActAuthLoginBinding) mViewBind).tvAgreement.setText(builder.create());
		((ActAuthLoginBinding) mViewBind).tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

		((ActAuthLoginBinding) mViewBind).tvOneKeyLogin.setText("本机号码一键登录");
		// Pages 1 and 2 hide the QQ and WeChat entries with INVISIBLE, so the entries keep their
		// layout space. Only page 2 switches the button texts to binding wording.
		if (pageType == 1 || 2 == pageType) {
			if (2 == pageType) {
				((ActAuthLoginBinding) mViewBind).tvOneKeyLogin.setText("本机号码一键绑定");
				((ActAuthLoginBinding) mViewBind).tvOtherPhoneLogin.setText("其他手机号绑定");
			}
			((ActAuthLoginBinding) mViewBind).viewOtherLogin.setVisibility(View.INVISIBLE);
			((ActAuthLoginBinding) mViewBind).tvQqLogin.setVisibility(View.INVISIBLE);
			((ActAuthLoginBinding) mViewBind).tvWxLogin.setVisibility(View.INVISIBLE);
		} else {
			((ActAuthLoginBinding) mViewBind).viewOtherLogin.setVisibility(View.VISIBLE);
			((ActAuthLoginBinding) mViewBind).tvQqLogin.setVisibility(View.VISIBLE);
			((ActAuthLoginBinding) mViewBind).tvWxLogin.setVisibility(View.VISIBLE);
			//在线登录开关，结果暂不影响显示
			String config = OnlineConfigSPUtils.getInstance().getData("xjl_login_switch");
			config.contains("qq");
			((ActAuthLoginBinding) mViewBind).tvQqLogin.setVisibility(View.VISIBLE);
			((ActAuthLoginBinding) mViewBind).tvWxLogin.setVisibility(View.VISIBLE);
		}
		((ActAuthLoginBinding) mViewBind).tvQqLogin.setOnClickListener(this);
		((ActAuthLoginBinding) mViewBind).tvWxLogin.setOnClickListener(this);
	}

	@Override
	protected void initViewModel() {
		//闪验一键登录
		oneKeyPresenter = new OneKeyLoginPresenter();
		// One-key login callback. Success data is cast to UserInfoBean.
		oneKeyPresenter.attachView(new BasePresenterCallback() {
			@Override
			public void _onSuccess(Object data) {
				UserInfoBean bean = (UserInfoBean) data;
				handleLoginSuccess(bean);
			}

			@Override
			public void _onError(int code, String msg) {
				mDialogFactory.dismissLoading();
				GoodsTrackUtils.trackLogin("一键登录", false);
				// Error code 20021 carries a JSON message with stime, etime and uid, which are
				// passed to DeleteTipsActivity. A JSONException there is only printed and nothing
				// is shown. Any other code toasts the message.
				if (code == 20021) {
					try {
						JSONObject jsonObject = new JSONObject(msg);
						long stime = jsonObject.getLong("stime");
						long etime = jsonObject.getLong("etime");
						int uid = jsonObject.getInt("uid");
						DeleteTipsActivity.start(getActivity(), stime, etime, uid);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					ToastUtil.show(msg);
				}
				// The SDK's authorization page is closed on every error, so the user is back on
				// this screen.
				OneKeyLoginManager.getInstance().finishAuthActivity();
			}

			@Override
			public void _onStart() {
				mDialogFactory.showLoading("正在登录...", false);
			}

			public void handleLoginSuccess(UserInfoBean bean) {
				EventTracker.onEvent("LoginSuccess", EventParams.loginType("oneKeyLogin"));
				mDialogFactory.dismissLoading();
				GoodsTrackUtils.trackLogin("一键登录", true);
				// A null bean leaves this page open after loading is dismissed and success is
				// tracked.
				if (bean != null) {
					SaveUserInfoUtil.saveUserInfo(bean);
					LoadingHelper.applyJgPw(bean.getJg_pw());
					// Posted sticky with type 15, so subscribers that register later still receive
					// the login result.
					EventBus.getDefault().postSticky(new OpenQQLoginEvent(true, 15, bean.isRegister()));
					try {
						// Reads the id that saveUserInfo just stored, so this must come after it.
						// A failure is printed and login goes on.
						NTAnalytics.setUserId(UserInfoSPUtils.getInstance().getUserId());
					} catch (Exception e) {
						e.printStackTrace();
					}
					LinkedME.getInstance().removeJumpConstraint();

					fetchNewUserTags(bean);
					//监听登录切换-友盟
					Map<String, String> map = new HashMap<>(1);
					map.put("新用户登录", "phone:" + bean.getPhone());
					MobclickAgent.onEventValue(AppContextHolder.getContext(), "login_switch", map, 1);
					// Closes the SDK page first, then this activity.
					OneKeyLoginManager.getInstance().finishAuthActivity();
					finish();
				}
			}
		});
		//闪验手机号绑定使用
		bindPhonePresenter = new BindPhonePresenter();
		// Bind callback. Success data must be the bound phone number as a String. No user is saved
		// here; a sticky GetUserInfoEvent asks for the user info to be fetched again.
		bindPhonePresenter.attachView(new BasePresenterCallback() {
			@Override
			public void _onStart() {
				mDialogFactory.showLoading("正在绑定...", false);
			}

			@Override
			public void _onSuccess(Object o) {
				handleBindSuccess((String) o);
			}

			public void handleBindSuccess(String phone) {
				mDialogFactory.dismissLoading();
				ToastUtil.show("绑定成功，奖励80金币");
				LogUtils.log(phone);
				//监听登录切换-绑定
				Map<String, String> map = new HashMap<>();
				map.put("绑定手机", "phone:" + phone);
				MobclickAgent.onEventValue(AppContextHolder.getContext(), "login_switch", map, 1);
				//通知重新获取用户信息
				EventBus.getDefault().postSticky(new GetUserInfoEvent());
				OneKeyLoginManager.getInstance().finishAuthActivity();
				finish();
			}

			@Override
			public void _onError(int code, String msg) {
				mDialogFactory.dismissLoading();
				if (code == 20021) {
					try {
						JSONObject jsonObject = new JSONObject(msg);
						long stime = jsonObject.getLong("stime");
						long etime = jsonObject.getLong("etime");
						int uid = jsonObject.getInt("uid");
						DeleteTipsActivity.start(getActivity(), stime, etime, uid);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					ToastUtil.show(msg);
				}
				// On error the SDK page closes but this activity stays open.
				OneKeyLoginManager.getInstance().finishAuthActivity();
			}

		});

		qqLoginHelper = new QQLoginPresenter(this);
		// QQ login callback. Success saves the user, shows a greeting toast and finishes this
		// activity.
		qqLoginHelper.attachView(new BasePresenterCallback() {
			@Override
			public void _onSuccess(Object data) {
				handleLoginSuccess((UserInfoBean) data);
			}

			@Override
			public void _onError(int code, String msg) {
				mDialogFactory.dismissLoading();
				GoodsTrackUtils.trackLogin("QQ", false);
				if (code == 20021) {
					try {
						JSONObject jsonObject = new JSONObject(msg);
						long stime = jsonObject.getLong("stime");
						long etime = jsonObject.getLong("etime");
						int uid = jsonObject.getInt("uid");
						DeleteTipsActivity.start(getActivity(), stime, etime, uid);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					ToastUtil.show(msg);
				}
			}


			@Override
			public void _onStart() {
				mDialogFactory.showLoading("正在登录...", false);
			}

			public void handleLoginSuccess(UserInfoBean bean) {
				EventTracker.onEvent("LoginSuccess", EventParams.loginType("qq"));
				GoodsTrackUtils.trackLogin("QQ", true);
				mDialogFactory.dismissLoading();
				SaveUserInfoUtil.saveUserInfo(bean);
				ToastUtil.show("欢迎大大");
				LoadingHelper.applyJgPw(bean.getJg_pw());

				fetchNewUserTags(bean);
				//sdk登录上报的id
				try {
					NTAnalytics.setUserId(UserInfoSPUtils.getInstance().getUserId());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Uses loginType, which the QQ click set to 12.
				EventBus.getDefault().postSticky(new OpenQQLoginEvent(true, loginType, bean.isRegister()));
				LinkedME.getInstance().removeJumpConstraint();
				finish();
			}
		});
		// initLoginPresenter creates mViewModel. Until it does, wXUserInfo skips the WeChat login
		// request.
		initNewUserTagPresenter();
		initLoginPresenter();
		initExtras();
	}

	private void initNewUserTagPresenter() {
		newUserTagPresenter = new TagPresenter();
		newUserTagPresenter.attachView(new BasePresenterCallback<Object>() {
			@Override
			public void _onStart() {

			}

			@Override
			public void _onSuccess(Object o) {
				// Successful sending clears the stored ids, so the same ids go out once. An error
				// keeps them for the next login.
				NewUserInfoSPUtils.getInstance().saveNewUserTagIds("");
			}

			@Override
			public void _onError(int code, String msg) {

			}
		});
	}

	private void fetchNewUserTags(UserInfoBean bean) {
		// Nothing is sent when no ids are stored.
		String newUserTagIds = NewUserInfoSPUtils.getInstance().getNewUserTagIds();
		if (!TextUtils.isEmpty(newUserTagIds)) {
			newUserTagPresenter.setTagIds(newUserTagIds);
			newUserTagPresenter.getData();
		}
	}

	private void initLoginPresenter() {
		// mViewModel is the base class's presenter slot. Here it carries WeChat login.
		mViewModel = new PhoneLoginPresenter();
		mViewModel.attachView(wxLoginListener);
	}

	/**
	 * A field initializer, so it exists before initLoginPresenter attaches it.
	 */
	BasePresenterCallback wxLoginListener = new BasePresenterCallback() {
		@Override
		public void _onSuccess(Object data) {
			UserInfoBean bean = (UserInfoBean) data;
			handleLoginSuccess(bean);
		}

		@Override
		public void _onError(int code, String msg) {
			mDialogFactory.dismissLoading();
			GoodsTrackUtils.trackLogin("微信", false);
			if (code == 20021) {
				try {
					JSONObject jsonObject = new JSONObject(msg);
					long stime = jsonObject.getLong("stime");
					long etime = jsonObject.getLong("etime");
					int uid = jsonObject.getInt("uid");
					DeleteTipsActivity.start(getActivity(), stime, etime, uid);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				ToastUtil.show(msg);
			}
		}

		@Override
		public void _onStart() {
			mDialogFactory.showLoading("正在登录...", false);
		}


		public void handleLoginSuccess(UserInfoBean bean) {
			// Same steps as one-key success, but it reports weChat and passes loginType, which is
			// 14 after startWxLogin.
			EventTracker.onEvent("LoginSuccess", EventParams.loginType("weChat"));
			GoodsTrackUtils.trackLogin("微信", true);
			mDialogFactory.dismissLoading();
			SaveUserInfoUtil.saveUserInfo(bean);
			LoadingHelper.applyJgPw(bean.getJg_pw());

			EventBus.getDefault().postSticky(new OpenQQLoginEvent(true, loginType, bean.isRegister()));
			//sdk登录上报的id
			try {
				NTAnalytics.setUserId(UserInfoSPUtils.getInstance().getUserId());
			} catch (Exception e) {
				e.printStackTrace();
			}
			LinkedME.getInstance().removeJumpConstraint();
			fetchNewUserTags(bean);
			//监听登录切换-友盟
			Map<String, String> map = new HashMap<>(1);
			map.put("新用户登录", "phone:" + bean.getPhone());
			MobclickAgent.onEventValue(AppContextHolder.getContext(), "login_switch", map, 1);
			finish();
		}
	};

	private void initExtras() {

	}

	/**
	 * 微信授权返回的用户信息
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void wXUserInfo(WXUserInfo wxUserInfo) {
		// A null event only clears the loading that startWxLogin showed.
		if (wxUserInfo == null) {
			mDialogFactory.dismissLoading();
			return;
		}
		if (wxUserInfo.isHasInfo()) {
			if (mViewModel != null) {
				// The openid, nickname and avatar URL become login parameters along with
				// loginType. getData sends the request, and its outcome lands in wxLoginListener.
				mViewModel.setLoginParams(loginType, wxUserInfo.getOpenid(), wxUserInfo.getNickname(), wxUserInfo.getHeadimgurl());
				mViewModel.getData();
			}
			EventReporter.tag("AuthLoginActivity").log("用户名：" + wxUserInfo.getNickname());

		} else {
			// WeChat returned no info: the failure is tracked, its message is shown and loading is
			// cleared.
			GoodsTrackUtils.trackLogin("微信", false);
			ToastUtil.show(wxUserInfo.getErrMessage());
			mDialogFactory.dismissLoading();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		LogUtils.debug("TencentLoginUtils", "onActivityResult:");
		// 6417 is the request code used for LoginByPhoneActivity, and its RESULT_OK closes this
		// page too. Any other result goes to the QQ helper only when loginType is 12 or 14.
		if (requestCode == 6417 && resultCode == RESULT_OK) {
			finish();
		} else {
			if (loginType == 12 || loginType == 14) {
				qqLoginHelper.onActivityResult(requestCode, resultCode, intent);
			}
		}
	}


	@Override
	public boolean isRegisteredEventBus() {
		// wXUserInfo is an EventBus subscriber, so this stays true.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.view_other_phone_login://其他手机号登录
				LogUtils.info("AuthLoginActivity", "");
				// The request code 6417 is matched in onActivityResult.
				LoginByPhoneActivity.startForResult(this, 6417, pageType);
				break;
			case R.id.view_one_key_login://一键登录
				// With no connection, this returns before the permission prompt and before the
				// click is reported.
				if (!NetworkUtils.isConnected(this)) {
					ToastUtils.show("网络不给力");
					return;
				}
				// The permission result does not gate the flow: all three outcomes start one-key
				// login.
				PermissionHelper.requestPhoneStatePermission(getActivity(), new PermissionUtil.RequestPermissionListener() {
					@Override
					public void onRequestPermissionSuccess() {
						startOneKeyLogin();
					}

					@Override
					public void onRequestPermissionFailure(List<String> permissions) {
						startOneKeyLogin();
					}

					@Override
					public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
						startOneKeyLogin();
					}
				});
				EventTracker.onEvent("LoginEvent", EventParams.loginType("oneKeyLogin"));
				break;
			case R.id.img_back:
				try {
					// Exceptions from back handling are printed instead of thrown.
					onBackPressed();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.tv_wx_login://微信登录
				ClickTracker.track("CLICK_WX_LOGIN");
				startWxLogin();
				EventTracker.onEvent("LoginEvent", EventParams.loginType("weChat"));
				break;
			case R.id.tv_qq_login://qq登录
				// The QQ client is checked before loginType changes, so a missing client leaves
				// loginType as it was.
				if (!ClientAvailableUtils.isQQClientAvailable(getActivity())) {
					ToastUtils.show("未安装QQ");
					return;
				}
				ClickTracker.track("CLICK_QQ_LOGIN");
				loginType = 12;
				qqLoginHelper.login(this);
				EventTracker.onEvent("LoginEvent", EventParams.loginType("qq"));
				break;
			default:
				break;
		}
	}

	private void startOneKeyLogin() {
		// The SDK page texts follow pageType. The local copy shadows the field, and the callbacks
		// below read the field through AuthLoginActivity.this.
		String btnText = pageType == 2 ? "绑定手机号" : "手机号登录";
		int pageType = this.pageType;
		String authPageTitle = pageType == 2 ? "本机号码一键绑定" : "本机号码一键登录";
		OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanUIConfigUtils.getCJSConfig(getApplicationContext(), btnText, authPageTitle, new ShanYanUIConfigUtils.OnAuthorPageClickListener() {
			@Override
			public void onClickListener(Context context, View v) {
			}
		}));

		// The loading dialog stays up until the open-page callback dismisses it.
		LoadingDialogUtil.show(this, "加载中...", true);
		OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
			@Override
			public void getOpenLoginAuthStatus(int code, String result) {
				//拉起授权页的回调
				LogUtils.info("AuthLoginActivity", "code : " + code + " result : " + result);
				LoadingDialogUtil.dismiss();
				//网络判断
				if (NetworkUtils.isAvailable(AuthLoginActivity.this) && !NetworkUtils.getMobileDataState(AuthLoginActivity.this)) {
					ToastUtils.show("请开启移动数据网络");
					return;
				}
				if (code != 1000) {
					if (code == 1006) {
						ToastUtils.show("请开启移动数据网络");
					} else {
						ToastUtils.show("一键登录失败，请尝试其他方式登录");
					}
				}
			}
		}, new OneKeyLoginListener() {
			@Override
			public void getOneKeyLoginStatus(int code, String result) {
				// Code 1000 is the only path that reads a token. With pageType 2 the token goes to
				// bindPhonePresenter together with the stored openId; otherwise it goes to
				// oneKeyPresenter.login. An empty token or a JSON error stops here.
				if (code == 1000) {
					// 结果中含登录token，不写入日志
					LogUtils.info("AuthLoginActivity", "code : " + code);
					try {
						JSONObject json = new JSONObject(result);
						String token = json.getString("token");
						if (!TextUtils.isEmpty(token)) {
							if (2 != AuthLoginActivity.this.pageType) {
								if (oneKeyPresenter != null) {
									oneKeyPresenter.login(token);
								}
							} else {
								if (bindPhonePresenter != null) {
									bindPhonePresenter.bind(token, UserInfoSPUtils.getInstance().getOpenId());
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					// Same network check and toasts as the open-page callback above.
					if (NetworkUtils.isAvailable(AuthLoginActivity.this) && !NetworkUtils.getMobileDataState(AuthLoginActivity.this)) {
						ToastUtils.show("请开启移动数据网络");
					} else {
						if (code == 1006) {
							ToastUtils.show("请开启移动数据网络");
						} else {
							ToastUtils.show("一键登录失败，请尝试其他方式登录");
						}
					}
				}
				// Runs after every outcome, so the SDK page closes even when a token was passed
				// on. The presenter callbacks close it again when they finish.
				OneKeyLoginManager.getInstance().finishAuthActivity();
			}
		});
	}

	/**
	 * 微信登录
	 */
	private void startWxLogin() {
		// loginType is set to 14 only when WeChat is installed, and before the request is sent.
		if (wxApi.isWXAppInstalled()) {
			mDialogFactory.showLoading("正在登录...", false);
			loginType = 14;
			SendAuth.Req req = new SendAuth.Req();
			// snsapi_userinfo asks WeChat for user-info authorization. state and transaction label
			// the request.
			req.scope = "snsapi_userinfo";
			req.state = "wechat_sdk_微信登录";
			req.transaction = "WX_LOGIN";
			wxApi.sendReq(req);
		} else {
			ToastUtils.show("请安装微信╰(￣▽￣)╭");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each presenter is detached and its field cleared. The null checks cover presenters that
		// were never created.
		if (qqLoginHelper != null) {
			qqLoginHelper.detachView();
			qqLoginHelper = null;
		}
		if (oneKeyPresenter != null) {
			oneKeyPresenter.detachView();
			oneKeyPresenter = null;
		}
		if (bindPhonePresenter != null) {
			bindPhonePresenter.detachView();
			bindPhonePresenter = null;
		}
		if (newUserTagPresenter != null) {
			newUserTagPresenter.detachView();
			newUserTagPresenter = null;
		}
		EventBus.getDefault().removeStickyEvent("WXUserInfo");
	}
}
