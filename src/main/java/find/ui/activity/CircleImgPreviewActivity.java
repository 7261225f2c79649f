/*
 * Full-screen pager that previews a list of circle images, or the images of a photo set, and lets
 * the user download, share, favorite or beautify the current image, or apply it as wallpaper or QQ
 * avatar. The two static starters pack extras that initData copies into fields; initView then
 * builds the pager from those fields. onPageSelected keeps currentIndex in step with the visible
 * page, and every action reads the image at that index. Downloads pass a login gate and a
 * storage-permission check before reaching ImageSaveHelper, and a successful save may open a
 * screen ad. That ad's adHelper and adData are the shared state read by the ad callbacks at the
 * end of the class. The QQ actions share one Tencent instance and two listeners, and
 * onActivityResult routes results back to them.
 */
package find.ui.activity;

import com.pelletia.library.utils.PermissionUtil;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import lordador.analytics.EventTracker;
import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.favorite.CollectionMoveHelper;

import com.android.nineton.elfinapp.databinding.ActImgpreviewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.common.AppConfig;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.common.file.PathUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.valmevik.ntadsdk.itr.BannerAdCallBack;
import com.valmevik.ntadsdk.itr.ScreenAdCallBack;
import com.valmevik.ntadsdk.manager.BannerAdManager;
import com.valmevik.ntadsdk.manager.ScreenAdManager;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;
import com.tencent.connect.avatar.QQAvatar;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BaseSubscriber;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.listener.ImageSaveListener;
import talvilia.lib.utils.DeviceUtil2;

import lordador.app.utils.ImageSaveUtils;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.stat.GoodsTrackUtils;
import lordador.analytics.EventParams;
import lordador.ui.dialog.ShareDialog2;
import lordador.ui.dialog.LoginDialogHelper;
import lordador.ui.util.ImageSaveHelper;
import lordador.utils.NTAdShowUtil;
import lordador.utils.ShowAdUtils;

import find.adapter.CirclePreviewAdapter;
import find.adapter.CircleTaoTuPreviewAdapter;
import find.bean.ZanInfo;
import find.model.EmptyData;
import find.util.AdHelper;
import find.util.LoadingDialogUtil;
import find.viewmodel.PostAddWeightVm;
import find.viewmodel.PraisePostVm;

import home.model.ToolBean;
import home.utils.RewardAdHelper;
import home.utils.WebAdUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 圈子图片预览界面
 */
public class CircleImgPreviewActivity extends AppBaseActivity<ActImgpreviewBinding, PostAddWeightVm> implements View.OnClickListener, ShowAdUtils.OnShowAdListener {

	/**
	 * Created in initView; its session validity decides whether setQqAvatar uploads directly or
	 * asks the user to authorize first.
	 */
	private Tencent tencent;
	private static final String TAG = CircleImgPreviewActivity.class.getName();
	/**
	 * 驻圈状态，0位取消驻圈，1为驻圈
	 */
    private int stateCare;
    /**
     * 圈子Id
     */
    private int circleId;
    /**
     * 帖子Id
     */
    private int postId;
	/**
	 * banner广告管理类
	 */
	private BannerAdManager bannerAdManager;

	/**
	 * Set by showScreenAd together with adData; every ad callback below checks both for null, so
	 * those callbacks do nothing until a download has reached the screen-ad step.
	 */
	private AdHelper       adHelper;
	private CircleTaoTuPreviewAdapter taoTuAdapter;
	private AdDataBean2018.DataBean adData;
	/**
	 * initData replaces a null extra with an empty string, so comparisons such as
	 * "首页".equalsIgnoreCase(comeFrom) and concatenations like comeFrom + "_美化" never see null.
	 */
	private String comeFrom = "";
	private String circleName;
	/**
	 * 是否是套图
	 */
	private boolean isTaoTu;
	private PraisePostVm praisePostVm;
	/**
	 * 开屏广告管理类
	 */
	private ScreenAdManager screenAdManager;

	/**
	 * 弹出的对话框
	 */
	private ShareDialog2.Builder popupDialog;

	/**
	 * Null until setQqAvatar's save succeeds; onActivityResult passes it for every request code
	 * other than the login one.
	 */
	private IUiListener qqAvatarListener;
	/**
	 * Built in initQqAuthListener; used both by tencent.login and by onActivityResult when the
	 * login result returns.
	 */
	private IUiListener qqAuthListener;

	/**
	 * 要显示的图片列表
	 */
	private List<String> imageUrls = new ArrayList<>();
	/**
	 * 默认选中 预览图片的索引
	 */
	private int         previewIndex      = 0;
	/**
	 * Starts equal to previewIndex and is then updated only by onPageSelected; downloads, sharing,
	 * favorites, beautify, wallpaper and avatar all index imageUrls with it.
	 */
	private int         currentIndex      = 0;
	/**
	 * 是否为极速下载
	 */
	private boolean     downloadPending   = false;
	/**
	 * 是否正在设置
	 */
	private boolean     wallpaperSetting  = false;
	/**
	 * 上一次设置壁纸的时间
	 */
	private long        lastWallpaperTime = 0L;

	@Override
	protected int getLayoutId() {
		return com.android.nineton.elfinapp.R.layout.act_imgpreview;
	}

	/**
	 * imageUrls must really be an ArrayList, because it is cast for putStringArrayListExtra; any
	 * other List makes the cast throw, the catch prints it, and the screen does not open.
	 * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
	 */
	public static void startWithCircle(Context context, List<String> imageUrls, int mPreviewIndex, String circleName, int state, int circleId , int postId , String comeFrom1) {
		try {
			Intent intent = new Intent(context, CircleImgPreviewActivity.class);
			intent.putStringArrayListExtra("albumList", (ArrayList<String>) imageUrls);
			intent.putExtra("mPreviewIndex", mPreviewIndex);
			intent.putExtra("circleName", circleName);
			intent.putExtra("stateCare", state);
			intent.putExtra("circleIdKEY", circleId);
			intent.putExtra("postIdKey", postId);
			intent.putExtra("COME_FROM_KEY", comeFrom1);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 是否是套图界面启动的预览
	 * @param context
	 * @param albumList
	 * @param mPreviewIndex
	 */
	public static void startWithTaoTu(Context context,  List<String> albumList, int mPreviewIndex , boolean isTaoTu , String comeFrom1 , int postId) {
		// Sends no circleName, stateCare or circleIdKEY extras, so initData leaves circleId at 0
		// and stateCare at 0; the weight request in the download path then never runs, because it
		// needs circleId > 0.
		try {
			Intent intent = new Intent(context, CircleImgPreviewActivity.class);
			intent.putStringArrayListExtra("albumList", (ArrayList<String>) albumList);
			intent.putExtra("mPreviewIndex", mPreviewIndex);
			intent.putExtra("IS_TAO_TU", isTaoTu);
			intent.putExtra("COME_FROM_KEY", comeFrom1);
			intent.putExtra("postIdKey", postId);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initData() {
		// The albumList extra is required: if it is absent, getStringArrayListExtra returns null
		// and addAll throws.
		ArrayList<String> albumList = getIntent().getStringArrayListExtra("albumList");
		imageUrls.addAll(albumList);
		previewIndex = getIntent().getIntExtra("mPreviewIndex", 0);
		circleName = getIntent().getStringExtra("circleName");
		stateCare = getIntent().getIntExtra("stateCare", 0);
		circleId = getIntent().getIntExtra("circleIdKEY", 0);
		postId = getIntent().getIntExtra("postIdKey", 0);
		isTaoTu = getIntent().getBooleanExtra("IS_TAO_TU", false);
		comeFrom = getIntent().getStringExtra("COME_FROM_KEY");
		if (comeFrom == null) {
			comeFrom = "";
		}
		// Seeding currentIndex here keeps the actions aligned with the page that initView opens
		// on, even if the user never swipes.
		currentIndex = previewIndex;
	}

	/**
	 * Called from onResume, so a login that finishes on another screen shows up here when the user
	 * returns. The avatar goes through the QQ avatar DNS lookup with the launcher icon as
	 * placeholder, and an empty nickname falls back to the default string.
	 */
	private void refreshUserInfo() {
		if (UserInfoSPUtils.getInstance().isLogin()) {
			String qqAvatar = UserInfoSPUtils.getInstance().getQQAvatar();
			if (!TextUtils.isEmpty(qqAvatar)) {
				ImageLoader.getInstance().displayImage(ImgClassSPUtils.getInstance().getQQAvatarDNS(qqAvatar), com.android.nineton.elfinapp.R.mipmap.ic_launcher, mViewBind.layoutUser.ivAvatar);
			}
			String qqNickName = UserInfoSPUtils.getInstance().getQQNickName();
			mViewBind.layoutUser.tvNickname.setText(TextUtils.isEmpty(qqNickName) ? getString(com.android.nineton.elfinapp.R.string.string_xjl) : qqNickName);
		} else {
			mViewBind.layoutUser.ivAvatar.setImageResource(com.android.nineton.elfinapp.R.mipmap.ic_launcher);
			mViewBind.layoutUser.tvNickname.setText(getString(com.android.nineton.elfinapp.R.string.string_xjl));
		}
	}

	@Override
	protected void initView() {

		logEnterPage();

		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

		// Photo-set mode swaps in the set adapter, shows "see all" and relabels download as cover
		// download. Single-image mode uses an adapter whose page tap closes the screen, and it
		// exposes the wallpaper and QQ-avatar buttons.
		if (isTaoTu) {
			mViewBind.tvQuickDown.setVisibility(View.GONE);
			mViewBind.tvSeeAll.setVisibility(View.VISIBLE);
			mViewBind.tvDown.setText("下载封面");
			mViewBind.tvSeeAll.setOnClickListener(this);
			taoTuAdapter = new CircleTaoTuPreviewAdapter(this, imageUrls);
			mViewBind.viewPager.setAdapter(taoTuAdapter);
			//统计-套图预览(圈子)
			EventTracker.onEvent("Material_026", EventParams.ofSource(comeFrom));
			//统计套图查看量
			EventTracker.onEvent("Material_050", EventParams.ofCount("套图预览数"));
		} else {
			CirclePreviewAdapter circleAdapter = new CirclePreviewAdapter (this, imageUrls);
			circleAdapter.setOnPreviewClickListener(new CirclePreviewAdapter.OnPreviewClickListener() {
				@Override
				public void onClick(int position) {
					finish();
				}
			});
			mViewBind.viewPager.setAdapter(circleAdapter);
			mViewBind.tvOneKeySetWallpaper.setVisibility(View.VISIBLE);
			mViewBind.tvOneKeySetQqAvatar.setVisibility(View.VISIBLE);
		}
		//无论怎么显示都要上报住圈信息
		mViewBind.tvQuickDown.setVisibility(View.GONE);
		reportDiscoverLog();
		// Keeps two pages on each side of the current one built, so nearby images are ready when
		// the user swipes.
		mViewBind.viewPager.setOffscreenPageLimit(2);
		// Jumps without animation, before the listener below is attached; onPageSelected therefore
		// does not fire for the starting page, which is why the label is set by hand after the
		// listener.
		mViewBind.viewPager.setCurrentItem(previewIndex, false);
		mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				currentIndex=position;
				// Shows a one-based position; for example, position 2 of 5 images displays "3/5".
				mViewBind.tvIndex.setText(String.format(Locale.CHINA, "%d/%d", currentIndex + 1, imageUrls.size()));
				reportDiscoverLog();
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Initial label for the starting page, e.g. previewIndex 0 with 4 images gives "1/4".
		mViewBind.tvIndex.setText(String.format(Locale.CHINA, "%d/%d", currentIndex + 1, imageUrls.size()));
		mViewBind.tvDown.setOnClickListener(this);
		mViewBind.ivBack.setOnClickListener(this);
		mViewBind.tvShare.setOnClickListener(this);
		mViewBind.tvFavorite.setOnClickListener(this);
		mViewBind.tvQuickDown.setOnClickListener(this);
		mViewBind.tvBeautifyImg.setOnClickListener(this);
		mViewBind.tvOneKeySetQqAvatar.setOnClickListener(this);
		mViewBind.tvOneKeySetWallpaper.setOnClickListener(this);
		mViewBind.ivCloseAd.setOnClickListener(this);
		loadBannerAd();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //QQ登录授权的回调
        if (requestCode == 11101) {
            if (resultCode == RESULT_OK) {
                Tencent.handleResultData(data, qqAuthListener);
            }
        } else {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqAvatarListener);
        }
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (popupDialog != null) {
			// Clears a recorded share time once it is more than 3000 ms old; for example,
			// returning 5000 ms after sharing resets it to 0L, while a time already at 0L is left
			// alone.
			if (popupDialog.getShareTime() != 0L && System.currentTimeMillis() - popupDialog.getShareTime() > 3 * 1000) {
				popupDialog.setShareTime(0L);
			}
		}
		refreshUserInfo();
	}

	/**
	 * 上报住圈状态
	 */
	private void reportDiscoverLog() {
		// Runs once when the screen opens and again on every page change, each time sending the
		// two events with the same source and circle name.
		EventTracker.onEvent("Discover_008", EventParams.ofCircle(comeFrom, circleName, ""));//圈子驻圈
		EventTracker.onEvent("Discover_009", EventParams.ofCircle(comeFrom, circleName, ""));//圈子驻圈
	}

	@Override
	protected void initViewModel() {
		// The QQ auth listener is built here, so it already exists before any avatar tap can start
		// a login with it.
		initPostViewModel();
		initQqAuthListener();
		initPraiseViewModel();
	}

	/**
	 * 初始化点赞等接口相关
	 */
	private void initPraiseViewModel() {
		// Its success result is cast to ZanInfo and handed to a handler that does nothing with it;
		// errors are ignored too.
		praisePostVm=new PraisePostVm();
		praisePostVm.attachView(new BaseSubscriber() {
			@Override
			public void _onStart() {
			}

			@Override
			public void _onSuccess(Object data) {
				handleZanInfo((ZanInfo) data);
			}

			@Override
			public void _onError(String msg) {

			}

			private void handleZanInfo(ZanInfo zanInfo) {

			}
		});
	}

	/**
	 * 初始化qq授权监听
	 */
	private void initQqAuthListener() {
		qqAuthListener = new IUiListener() {

			@Override
			public void onComplete(Object o) {
				try {
					// Each getString throws JSONException when its key is missing, which ends in
					// the same failure toast as empty values.
					JSONObject jsonObject = new JSONObject(o.toString());
					String accessToken = jsonObject.getString("access_token");
					String expiresIn   = jsonObject.getString("expires_in");
					String openId      = jsonObject.getString("openid");

					// All three values are stored even when empty; only the check below decides
					// whether they are applied to the session.
					UserInfoSPUtils.getInstance().saveOpenId(openId);
					UserInfoSPUtils.getInstance().saveExpries(expiresIn);
					UserInfoSPUtils.getInstance().saveQQToken(accessToken);

					if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
						tencent.setAccessToken(accessToken, expiresIn);
						tencent.setOpenId(openId);
						// Re-enters onClick with the avatar button; now that the session has a
						// token, setQqAvatar takes the upload branch instead of prompting again.
						onClick(mViewBind.tvOneKeySetQqAvatar);
					} else {
						ToastUtil.show("QQ授权失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtil.show("QQ授权失败");
				}
			}

			@Override
			public void onError(UiError uiError) {
				ToastUtil.show("QQ授权失败");
			}

			@Override
			public void onCancel() {
			}
		};
	}

	private void initPostViewModel() {
		// This view model is the one the download click configures with setParams(2, postId,
		// circleId); its success data is cast to EmptyData, and only getExperience is read from
		// it.
		mViewModel = new PostAddWeightVm();
		mViewModel.attachView(new BaseSubscriber() {
			@Override
			public void _onStart() {

			}

			@Override
			public void _onSuccess(Object data) {
				handleEmptyData((EmptyData) data);
			}

			@Override
			public void _onError(String msg) {

			}

			private void handleEmptyData(EmptyData emptyData) {
				if (emptyData != null) {
					emptyData.getExperience();
				}
			}
		});
	}

	
	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; every listener set in initView routes here, and so
		// does the QQ auth listener's re-entry.
		switch (v.getId()) {
		case com.android.nineton.elfinapp.R.id.iv_back: //返回
			onBackPressed();
			break;
		case com.android.nineton.elfinapp.R.id.tv_down: //下载
			GoodsTrackUtils.trackClick();

			// Login is required when the online config says downloads need it, or when this is the
			// first app open. A user who is not logged in only gets a sticky login event, and no
			// tracking or download happens.
			boolean needLogin = OnlineConfigSPUtils.getInstance().isDownLoadImgNeedLogin() || OnlineConfigSPUtils.getInstance().isFirstOpenApp();
			if (needLogin && !UserInfoSPUtils.getInstance().isLogin()) {
				EventBus.getDefault().postSticky(new OpenQQLoginEvent());
				return;
			}
			logDownloadClick();
			reportHomeDownload();
			loadPraiseData();
			// A normal download clears the flag, so if a permission prompt follows,
			// checkPermissionAndDownload calls downloadImage(false).
			downloadPending = false;

			// Both ids must be positive; a launch from startWithTaoTu leaves circleId at 0 and
			// skips this request.
			if (postId > 0 && circleId > 0) {
				mViewModel.setParams(2, postId, circleId);
				mViewModel.getData();
			}
			if(stateCare==0){
				EventTracker.onEventValue("UNJOIN_CLICK_DOWNLOAD_IMAGE", "circle_name", circleName);
			}
			EventTracker.onEventValue("CLICK_DOWNLOAD_IMAGE", "circle_name", circleName);

			try {
				// Where runtime permission is needed, the download waits for the grant callback;
				// otherwise it starts at once with needAd false.
				if (DeviceUtil2.shouldRequestPermission()) {
					checkPermissionAndDownload();
				} else {
					downloadImage(false);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case com.android.nineton.elfinapp.R.id.tv_quick_down: //极速下载
			GoodsTrackUtils.trackClick();
			logDownloadClick();
			downloadPending = true;
			// Counts stored at 0 to 3 pass straight through, and each quickDownload stores count +
			// 1. So the first four quick downloads are free, and from a stored 4 onward only a
			// logged-in VIP passes; a logged-in non-VIP sees the VIP dialog, and a guest gets the
			// login event.
			int shared = PreferenceHelper.getInstance("V2018_CONFIG_NAME").getInt("QUICK_DOWN_TIMES_KEY", 0);
			if (shared > 3) {
				if (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().IsVIP()) {
					quickDownload(shared);
				} else if (UserInfoSPUtils.getInstance().isLogin()) {
					LoginDialogHelper.showVipDialog(this, "圈子图片_极速下载");
				} else {
					EventBus.getDefault().postSticky(new OpenQQLoginEvent());
				}
			} else {
				quickDownload(shared);
			}
			break;
		case com.android.nineton.elfinapp.R.id.tv_share: //分享
			//检查下权限
			PermissionHelper.INSTANCE.requestStoragePermission(getActivity(),new RequestPermissionSuccessListener(getActivity()) {
				@Override
				public void onRequestPermissionSuccess() {
					shareImage();
				}
			});
			break;
		case com.android.nineton.elfinapp.R.id.tv_one_key_set_wallpaper: //一键设置壁纸
			EventTracker.onEvent("Tool_048", EventParams.ofSource(""));
			setWallpaper();
			break;
		case com.android.nineton.elfinapp.R.id.tv_one_key_set_qq_avatar: //一键设置QQ头像
			EventTracker.onEvent("Tool_047", EventParams.ofSource(""));
			try {
				setQqAvatar();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case com.android.nineton.elfinapp.R.id.iv_close_ad: //关闭广告
			mViewBind.layoutAd.setVisibility(View.GONE);
			break;
		case com.android.nineton.elfinapp.R.id.tv_see_all://查看全部
			EventTracker.onEvent("CLICK_PREVIEW_TAO_TU_SEE_ALL");
			// With a positive postId this opens the post's detail and closes this preview; with
			// postId 0 the tap does nothing beyond the event.
			if (postId > 0) {
				DynamicDetailActivity.startWithPostId(getActivity(), postId, comeFrom);
				onBackPressed();
			}
			break;
		case com.android.nineton.elfinapp.R.id.tv_favorite://收藏
			if (UserInfoSPUtils.getInstance().isLogin()) {
				// The raw path is resolved through the circle DNS lookup; an empty resolved URL
				// skips the favorites picker without telling the user.
				String url = imageUrls.get(currentIndex);
				String favoriteUrl = ImgClassSPUtils.getInstance().getCircleDNS(url);
				if (!TextUtils.isEmpty(favoriteUrl)) {
					CollectionMoveHelper.getInstance()
							.setUrl(favoriteUrl)
							.show(getActivity(), getSupportFragmentManager(), 6);
				}
			} else {
				EventBus.getDefault().postSticky(new OpenQQLoginEvent());
			}
			break;
			case com.android.nineton.elfinapp.R.id.tv_beautify_img:
				// The tool dialog leads to a reward ad on placement "294". Only on reward does the
				// chosen tool open, with the zone-DNS URL of the image that is current at reward
				// time, not at tap time.
				final RewardAdHelper rewardAdHelper=new RewardAdHelper();
				ConfirmDialogHelper.showToolDialog(this, new ConfirmDialogHelper.OnToolSelectListener() {
					@Override
					public void onToolSelected(ToolBean toolBean) {
						rewardAdHelper.showRewardAd(getActivity(), toolBean, "294", new RewardAdHelper.RewardAdCallback() {

							@Override
							public void onVideoLoadSuccess() {
								LoadingDialogUtil.dismiss();
							}

							@Override
							public void onSuccess(int fuli) {
								WebAdUtils.startTool(getActivity(), toolBean.getClik_key(),ImgClassSPUtils.getInstance().getZoneDns(imageUrls.get(currentIndex)),comeFrom+"_"+"美化");
							}

							@Override
							public void onError(String message) {
								LoadingDialogUtil.dismiss();
								ToastUtils.showShort("视频加载失败");
							}
						});
					}
				});
				break;
			default:
				break;
		}
	}

	private void loadPraiseData(){
		// Skipped when postId is 0, as with any launch that passes no post id.
		if(praisePostVm!=null && postId>0){
			praisePostVm.setParams(postId,3);
			praisePostVm.getData();
		}
	}

	/**
	 * 一键设置壁纸
	 */
	private void setWallpaper() {
		// Two guards stop repeated taps: an in-flight flag and a 2000 ms throttle. For example,
		// taps at 0 ms and 1500 ms start one load; a tap at 2500 ms starts another once the first
		// load has finished or failed.
		if (wallpaperSetting) {
			return;
		}
		if (System.currentTimeMillis() - lastWallpaperTime < 2000) {
			return;
		}
		lastWallpaperTime = System.currentTimeMillis();
		wallpaperSetting = true;
		String url = imageUrls.get(currentIndex);
		String zoneDNS = ImgClassSPUtils.getInstance().getCircleDNS(url);
		// Loads as a bitmap through a raw SimpleTarget, so the resource arrives as Object and is
		// cast to Bitmap before use.
		Glide.with(this).asBitmap().load(zoneDNS).into(new SimpleTarget() {
			@Override
			public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
				onWallpaperReady((Bitmap) resource, transition);
			}

			public void onWallpaperReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				try {
					// The flag clears as soon as the bitmap arrives, before the slow write, so
					// during the write only the 2000 ms throttle blocks new taps.
					wallpaperSetting = false;
					// The write runs on the io scheduler and the toasts on the main thread.
					// Exceptions from writeWallpaper other than IOException escape subscribe, and
					// RxJava's create turns them into onError, which toasts their message or the
					// fallback text.
					Observable.create(new ObservableOnSubscribe<Object>() {
						@Override
						public void subscribe(ObservableEmitter<Object> e) throws Exception {
							writeWallpaper(resource, e);
						}
					})
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Observer<Object>() {

								@Override
								public void onSubscribe(Disposable d) {

								}

								@Override
								public void onNext(Object message) {
									showWallpaperMessage((String) message);
								}

								@Override
								public void onError(Throwable e) {
									ToastUtil.show(TextUtils.isEmpty(e.getMessage()) ? "壁纸设置失败" : e.getMessage());
								}

								@Override
								public void onComplete() {

								}

								public void showWallpaperMessage(String msg) {
									ToastUtil.show(msg);
								}
							});
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtil.show("壁纸设置失败请重试");
				}
			}

			private void writeWallpaper(@NonNull Bitmap resource, ObservableEmitter<Object> e) throws Exception {
				try {
					WallpaperManager wallpaperManager = WallpaperManager.getInstance(CircleImgPreviewActivity.this);
					DisplayMetrics dm = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(dm);
					// Asks the system for a wallpaper the size of the display, then applies the
					// bitmap. An IOException becomes an error carrying a fixed message, so onError
					// always has text to show in that case.
					wallpaperManager.suggestDesiredDimensions(dm.widthPixels, dm.heightPixels);
					wallpaperManager.setBitmap(resource);
					e.onNext("壁纸设置成功");
					e.onComplete();
				} catch (IOException ex) {
					ex.printStackTrace();
					e.onError(new Throwable("壁纸设置失败"));
				}


			}

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				// Clearing the flag on failure matters: otherwise every later tap would return at
				// the first guard.
				super.onLoadFailed(errorDrawable);
				try {
					wallpaperSetting = false;
					ToastUtil.show("壁纸设置失败请重试");
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});


	}

	/**
	 * 一键设置QQ头像
	 */
	private void setQqAvatar() {
		// With a valid session, the current image is saved into the app folder as "avatar" and its
		// content URI is handed to QQAvatar. The listener goes into a field so that
		// onActivityResult can deliver the result. Without a session, a confirm dialog starts a
		// login with scope "all", whose result comes back through onActivityResult to
		// qqAuthListener.
		if (tencent.isSessionValid()) {//QQ授权有效
			String path = PathUtils.getRootPath(true) + ImageSaveUtils.DIR_NAME + File.separator;
			ImageLoader.getInstance().saveImage(CircleImgPreviewActivity.this, ImgClassSPUtils.getInstance().getCircleDNS(imageUrls.get(currentIndex)), path, "avatar", new ImageSaveListener() {
				@Override
				public void onSaveSuccess(String filePath) {
					QQAvatar avatar = new QQAvatar(tencent.getQQToken());
					qqAvatarListener = new IUiListener() {
						@Override
						public void onComplete(Object o) {
						}

						@Override
						public void onError(UiError uiError) {
						}

						@Override
						public void onCancel() {
						}
					};
					// A null URI means the saved file could not be exposed to the other app, so
					// the user gets the failure toast instead.
					Uri fileUri = PathUtils.getUriForFile(CircleImgPreviewActivity.this, new File(filePath));
					if (fileUri != null) {
						try {
							avatar.setAvatar(CircleImgPreviewActivity.this, fileUri, qqAvatarListener, 0);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						ToastUtil.show("设置失败请稍后重试");
					}
				}

				@Override
				public void onSaveFail() {
					ToastUtil.show("设置失败请稍后重试");
				}
			});

		} else {//QQ未授权
			ConfirmDialogHelper.showConfirmDialog(getSupportFragmentManager(), "去QQ授权设置头像", "去授权", "取消", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tencent.login(CircleImgPreviewActivity.this, "all", qqAuthListener);
				}
			});
		}
	}

	/**
	 * 保存图片统计
	 */
	private void logDownloadClick() {
		// Sources "本周热门", "精选" and "精选_分类" log event code 4003; every other source, including an
		// empty one, logs 4001.
		if ("本周热门".equals(comeFrom) || "精选".equals(comeFrom) || "精选_分类".equals(comeFrom)) {
			LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(4,4003,"",postId));
		} else {
			LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(4,4001,"",postId));
		}
	}

	/**
	 * 进入当前界面的统计
	 */
	private void logEnterPage() {
		LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(11, 11001, "", postId));
	}

	private void reportHomeDownload() {
		//首页统计
		if ("首页".equalsIgnoreCase(comeFrom)) {
			EventTracker.onEvent("HOME_PAGE_DOWN_LOAD_IMG");
		}
	}

	/**
	 * 快速下载
	 * @param quickDownTimes
	 */
	private void quickDownload(int quickDownTimes) {
		reportHomeDownload();
		// Pre-increment stores one more than was read; for example, a read of 3 stores 4, so the
		// next quick tap meets the VIP gate.
		PreferenceHelper.getInstance("V2018_CONFIG_NAME").putInt("QUICK_DOWN_TIMES_KEY", ++quickDownTimes);
		// On this path downloadPending is still true from the quick-download click, so the
		// permission callback keeps needAd true.
		if (DeviceUtil2.shouldRequestPermission()) {
			checkPermissionAndDownload();
		} else {
			downloadImage(true);
		}
	}

	private void logDiscover010() {
		EventTracker.onEvent("Discover_010", EventParams.ofCircle(comeFrom,circleName,""));//圈子图片下载
	}

	/**
	 * 检查权限,是否去下载
	 */
	public void checkPermissionAndDownload() {
		// Reads downloadPending when the grant arrives, not when the request was made, so a later
		// click that changes the flag also changes this pending download.
		PermissionHelper.INSTANCE.requestStoragePermission(getActivity(),new RequestPermissionSuccessListener(getActivity()) {
			@Override
			public void onRequestPermissionSuccess() {
				downloadImage(downloadPending);
			}
		});
	}
	/**
	 * Photo sets pass 6 as the helper's type argument and fire two material events; single images
	 * pass 5. Both show a screen ad on placement "276" and a toast after a successful save. The
	 * Discover_010 event fires right after the save is requested, whether or not it later
	 * succeeds.
	 */
	public void downloadImage(boolean needAd) {
		String url = ImgClassSPUtils.getInstance().getCircleDNS(imageUrls.get(currentIndex));
		if (isTaoTu) {
			EventTracker.onEvent("Material_027", EventParams.ofSource(comeFrom));
			EventTracker.onEvent("Material_029", EventParams.ofSource(comeFrom));
			ImageSaveHelper.getInstance().saveImage(CircleImgPreviewActivity.this, 6, url, needAd, comeFrom, new ImageSaveHelper.OnDownloadListener() {
				@Override
				public void onDownloadSuccess(String flag, String savePath, int status, boolean notify) {
					showScreenAd("276", savePath);
					ToastUtils.showShort("下载成功");
				}
			});
		} else {
			ImageSaveHelper.getInstance().saveImage(CircleImgPreviewActivity.this, 5, url, needAd, comeFrom, new ImageSaveHelper.OnDownloadListener() {
				@Override
				public void onDownloadSuccess(String flag, String savePath, int status, boolean notify) {
					showScreenAd("276", savePath);
					ToastUtils.showShort("下载成功");
				}
			});
		}
		logDiscover010();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Switches the screen ad manager off while the screen is not in front; onDestroy does the
		// same and also drops the reference.
		if (screenAdManager != null) {
			screenAdManager.switchScreenAd(false);
		}
	}

	private void showScreenAd(String placementId,String savePath) {
		// Each successful save builds a new AdHelper around the saved path, replacing the one the
		// ad callbacks were using.
		adHelper = new AdHelper(this, comeFrom,savePath);
		adData = adHelper.getAdData();
		// NTAdShowUtil decides from the ad data, the install time and today's count whether to
		// skip the ad. adHelper and adData stay in fields because the ad callbacks below use them.
		if (NTAdShowUtil.notShowDownloadAd(adData, adHelper.getAppStartTime(), adHelper.getDownloadCount())) {
			return;
		}
		screenAdManager = new ScreenAdManager();
		// The manager is switched on before showing; onPause and onDestroy switch it off again.
		screenAdManager.switchScreenAd(true);
		screenAdManager.showScreenAd(getActivity(), placementId, new ScreenAdCallBack() {
			@Override
			public void onScreenAdShow() {
				// Records the show with the same helper that supplied the count checked above, so
				// the next decision takes this show into account.
				adHelper.recordAdShow();
				LogUtils.info("dev", "onScreenAdShow");
			}

			@Override
			public void onScreenAdError(String msg) {
				LogUtils.info("dev", "onScreenAdError msg : " + msg);
			}

			@Override
			public void onScreenAdClose() {
				LogUtils.info("dev", "onScreenAdClose");
			}

			@Override
			public boolean onScreenAdClicked(String errCode, String route, boolean hasReward, boolean onlyLogin) {
				LogUtils.info("dev", "onScreenAdClicked");
				return false;
			}
		});
	}
	/**
	 * Runs on every dismissal of the sharing dialog, including the dismiss calls inside the save
	 * callbacks, and cancels any pending save.
	 */
	private static void dismissShareDialog(DialogInterface dialogInterface) {
		ImageLoader.getInstance().cancelSave();
	}
	/**
	 * 图片分享
	 */
	public void shareImage() {
		// The loading dialog is cancelable; backing out of it dismisses it, which cancels the save
		// through dismissShareDialog.
		LoadingDialogUtil.show(this, "分享中...", true).setOnDismissListener(dialogInterface -> dismissShareDialog(dialogInterface));
		//需先下载图片
		ImageLoader.getInstance().saveImage(this, ImgClassSPUtils.getInstance().getCircleDNS(imageUrls.get(currentIndex)), PathUtils.getRootPath(true) + "share/", "share_img", new ImageSaveListener() {
			@Override
			public void onSaveSuccess(String filePath) {
				LoadingDialogUtil.dismiss();
				String url = imageUrls.get(currentIndex);
				if (!TextUtils.isEmpty(url)) {
					String icon = null;
					if (url.startsWith("http")) {
						icon = "http://share.example/qzoneass/share?url=" + url;
					} else {
						icon = "http://share.example/qzoneass/share?url=/" + url;
					}
				}
				// The content text embeds the app name read from the app context.
				String appName = AppConfig.getAppName(AppContextHolder.getContext());
				String content = "正在使用" + appName
						+ "。美化QQ,快速提升人气。我给你分享了一张美图。快来看看！！！查看地址:";
				//启动分享dialog
        			new ShareDialog2.Builder().setImageUrl(filePath).setTitle("图片预览").setDescription("一般我才不分享的美图").setContent(content).setUrl("").build()
						.show(getSupportFragmentManager(), CircleImgPreviewActivity.this,true);
			}

			@Override
			public void onSaveFail() {
				LoadingDialogUtil.dismiss();
				ToastUtil.show("分享失败");
			}
		});
	}





	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the banner, turns off and clears the screen ad, and releases the shared
		// ImageSaveHelper.
		if (bannerAdManager != null) {
			bannerAdManager.destory();
		}
		if (screenAdManager != null) {
			screenAdManager.switchScreenAd(false);
			screenAdManager = null;
		}
		ImageSaveHelper.getInstance().release();
	}

	private void loadBannerAd() {
		// The banner is shown whatever the user answers: grant, refusal and refusal with "never
		// ask again" all lead to showBannerAd. The prompt itself appears only where runtime
		// permission is needed.
		if (DeviceUtil2.shouldRequestPermission()) {
			PermissionHelper.INSTANCE.requestAdPermission(getActivity(), new PermissionUtil.RequestPermissionListener() {
				@Override
				public void onRequestPermissionSuccess() {
					showBannerAd();
				}

				@Override
				public void onRequestPermissionFailure(List<String> list) {
					showBannerAd();
				}

				@Override
				public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
					showBannerAd();
				}
			});
		} else {
			showBannerAd();
		}
	}

	/**
	 * 加载广告
	 */
	private void showBannerAd() {
		// Skipped entirely when the global ad switch says no; otherwise any previous manager is
		// destroyed first, so only one banner manager stays alive.
		if (NTAdShowUtil.notShowAd()) {
			return;
		}
		if (bannerAdManager != null) {
			bannerAdManager.destory();
		}
		bannerAdManager = new BannerAdManager();
		bannerAdManager.showBannerAd(CircleImgPreviewActivity.this, "163", mViewBind.flBanner, new BannerAdCallBack() {
			@Override
			public void onBannerAdShow(View view) {
				if (view != null) {
					// Makes the ad area visible again even if the user hid it earlier with the
					// close button, and replaces whatever view the container held.
					mViewBind.layoutAd.setVisibility(View.VISIBLE);
					mViewBind.flBanner.setVisibility(View.VISIBLE);
					mViewBind.flBanner.removeAllViews();
					mViewBind.flBanner.addView(view);
				}
			}

			@Override
			public void onBannerAdError(String msg) {
				LogUtil.e("banner错误：" + msg);
			}

			@Override
			public void onBannerAdClose() {
				mViewBind.flBanner.setVisibility(View.GONE);
			}

			@Override
			public boolean onBannerAdClicked(String type, String action, boolean onlyLogin, boolean forceAbs) {
				// A click reloads the banner through the permission path and logs event 31003.
				loadBannerAd();
				LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(31, 31003, "", 0));
				return false;
			}
		});
	}

	@Override
	public void loadGdtAdSuccess(List<NativeADDataRef> dataList) {
		LogUtils.debug(TAG, "loadGdtAdSuccess()--->size:" + dataList.size());
		if (adHelper != null && adData != null) {
			if (dataList.size() > 0 && dataList.get(0) != null) {
				adHelper.showGdtAd(dataList.get(0), adData, getSupportFragmentManager());
			} else {
				adHelper.showFallbackAd(getSupportFragmentManager(), adData);
			}
		}
	}

	@Override
	public void onADStatusChanged(NativeADDataRef nativeADDataRef) {
		LogUtils.debug(TAG, "onADStatusChanged");
	}

	@Override
	public void onADError(NativeADDataRef nativeADDataRef, AdError error) {
		// Like the other failure callbacks, this falls back to the fallback ad. The catch repeats
		// the fallback, so a failure while logging the error code still shows it.
		if (adHelper != null && adData != null) {
			try {
				LogUtils.debug(TAG, "onADError()--->error code : " + error.getErrorCode() + " error msg : " + error.getErrorMsg());
				adHelper.showFallbackAd(getSupportFragmentManager(), adData);
			} catch (Exception e) {
				adHelper.showFallbackAd(getSupportFragmentManager(), adData);
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onNoAD(AdError error) {
		// No ad from this source falls back the same way as an error.
		if (adHelper != null && adData != null) {
			LogUtils.debug(TAG, "onNoAD()--->error code : " + error.getErrorCode() + " error msg : " + error.getErrorMsg());
			adHelper.showFallbackAd(getSupportFragmentManager(), adData);
		}
	}


	@Override
	public void onFeedAdLoad(List<TTFeedAd> list) {
		// Same rule as loadGdtAdSuccess for this ad source: the first non-null item is shown,
		// otherwise the fallback ad.
		if (adHelper != null && adData != null) {
			LogUtils.debug(TAG, "onFeedAdLoad()--->size : " + list.size());
			if (list.size() > 0 && list.get(0) != null) {
				adHelper.showTtAd(list.get(0), adData, getSupportFragmentManager());
			} else {
				adHelper.showFallbackAd(getSupportFragmentManager(), adData);
			}
		}
	}

	@Override
	public void onFeedAdError(int i, String s) {
		if (adHelper != null && adData != null) {
			try {
				LogUtils.debug(TAG, "onFeedAdError()--->error code : " + i + " error msg : " + s);
				adHelper.showFallbackAd(getSupportFragmentManager(), adData);
			} catch (Exception e) {
				e.printStackTrace();
				adHelper.showFallbackAd(getSupportFragmentManager(), adData);
			}
		}
	}

	@Override
	public void onLoadNormal() {
		// Shows the helper's normal ad with the stored ad data, and only after a screen-ad attempt
		// has set both fields.
		if (adHelper != null && adData != null) {
			LogUtils.debug(TAG, "onLoadNormal()--->start");
			adHelper.showNormalAd(getSupportFragmentManager(), adData);
		}
	}

	@Override
	public void onShowPic() {
		// Needs only adHelper, because showPicAd takes no ad data.
		if (adHelper != null) {
			LogUtils.debug(TAG, "onShowPic()--->start");
			adHelper.showPicAd(getSupportFragmentManager());
		}
	}
}
