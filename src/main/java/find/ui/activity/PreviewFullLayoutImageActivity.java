/*
 * Shows a preview that places two screen images in two of four slots over a chosen background
 * theme, then renders that layout to a bitmap and either publishes it or saves it. The start
 * method passes the data, a source type and a statistics source. initView reads them, builds the
 * default theme and places the screen cards. initViewModel fills the theme list from the cache and
 * from the theme view model. The title button passes a double-click guard and an optional storage
 * permission request into submit. submit writes the rendered bitmap on an io thread and stores its
 * path in previewPath. Back on the main thread it either hands that path to publishVm or opens
 * MapMakingPublishActivity. The selected theme index, the card slots and previewPath are fields
 * shared by these steps.
 */
package find.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import authcode.login.AuthLoginActivity;

import cn.valmevik.bubble.decoration.SpacingItemDecoration;
import cn.valmevik.bubble.statistics.StatisticsUtil;
import cn.valmevik.welfareCom.manager.WelfareManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActPreviewFullLayoutImageBinding;
import com.android.nineton.elfinapp.databinding.ActPreviewFullLayoutImageScreenItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.common.ToastUtil;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.DeviceUtil2;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.app.utils.ImageSaveUtils;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.util.ThemeCacheUtil;
import lordador.utils.NoDoubleClickUtils;

import find.adapter.FullLayoutImageLoversThemeAdapter;
import find.bean.DynamicInfo;
import find.bean.FullLayoutImageLoversThemeInfo;
import find.bean.FullLayoutImageSaveInfo;
import find.bean.LoversFullLayoutDataInfo;
import find.bean.TaoTuPublishResultPostInfo;
import com.pelletia.library.api.TopicInfoBean;
import find.event.PublishFullLayoutImageSuccessEvent;
import find.model.LevelBean;
import find.model.PublishSucBean;
import find.util.LoadingDialogUtil;
import find.viewmodel.FullLayoutImageLoversThemeVm;
import find.viewmodel.PublishFullLayoutImageVM;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 说明: 套图预览
 */
public class PreviewFullLayoutImageActivity extends AppBaseActivity<ActPreviewFullLayoutImageBinding, FullLayoutImageLoversThemeVm>
		implements View.OnClickListener{

	/**
	 * Read from the intent in initView. It supplies the two screen images, the topic list used
	 * after publishing, and the publish and save parameters.
	 */
	private LoversFullLayoutDataInfo dataInfo;
	/**
	 * Index 0 is the local default theme added by initThemes, and cached or fetched themes are
	 * appended after it. selectedIndex points into this list, and submit reads the theme id from
	 * it.
	 */
	private List<FullLayoutImageLoversThemeInfo> themeList;
	private FullLayoutImageLoversThemeAdapter themeAdapter;
	/**
	 * Each view is inflated once by updateScreens and shows one screen image. Theme changes only
	 * move these views between the four slot frames.
	 */
	private View screenView1, screenView2;
	/**
	 * Center crop followed by 5 dp rounded corners on every side, applied to both screens and to
	 * the background.
	 */
	private MultiTransformation<Bitmap> cornerTransform;
	/**
	 * 1 means publish and is the default when the extra is missing; 2 means save. With any other
	 * value, submit writes no image and reports failure.
	 */
	private int from;
	private PublishFullLayoutImageVM publishVm;
	/**
	 * Subscription to the render-and-write stream in submit, disposed when the loading dialog is
	 * cancelled and in onDestroy.
	 */
	private Disposable publishDisposable;
	/**
	 * Set by onNext of the submit stream and read in onComplete, where an empty value is treated
	 * as failure.
	 */
	private String previewPath;
	private String statisticsFrom;//统计来源
	/**
	 * Marker theme value: a background equal to it loads the bundled drawable instead of a remote
	 * image.
	 */
	private final String defaultTheme = "default";
	/**
	 * The slot fields stay 0 until the first updateScreens call, meaning no card is placed yet.
	 * selectedIndex starts at 0, matching the default theme that initThemes marks as chosen.
	 */
	private int card1Position = 0, card2Position = 0, selectedIndex = 0;

	public PreviewFullLayoutImageActivity(){}

	/**
	 * Starts for a result, and this activity sets RESULT_OK after a successful publish or save.
	 * The extra keys must match the ones read in initData and initView.
	 */
	public static void start(Activity from, LoversFullLayoutDataInfo data, int fromType, int requestCode, String statisticsFrom){
		Intent intent = new Intent(from, PreviewFullLayoutImageActivity.class);
		intent.putExtra("arg_data", data);
		intent.putExtra("arg_from", fromType);
		intent.putExtra("STATISTICS_FROM", statisticsFrom);
		from.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void initData() {
		statisticsFrom = getIntent().getStringExtra("STATISTICS_FROM");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_preview_full_layout_image;
	}

	@Override
	protected void initView() {
		// A missing extra falls back to 1, so the screen then publishes.
		from = getIntent().getIntExtra("arg_from", 1);

		dataInfo = getIntent().getParcelableExtra("arg_data");
		// Without data no screen images can be loaded, so the screen closes at once.
		if (dataInfo == null){
			onBackPressed();
			return;
		}

		cornerTransform = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtil.dp2px(this, 5), 0, RoundedCornersTransformation.CornerType.ALL));
		if (from == 1){
			mViewBind.tvTitlePublish.setText("发布");
		}else{
			mViewBind.tvTitlePublish.setText("保存");
		}
		bindListeners();
		initThemes();
		// Slots 1 and 4 match the default theme built in initThemes, so this call puts screen 1 in
		// slot 1 and screen 2 in slot 4.
		updateScreens(1, 4, defaultTheme);
	}

	private void initThemes() {
		themeList = new ArrayList<>();
		FullLayoutImageLoversThemeInfo theme = new FullLayoutImageLoversThemeInfo();
		theme.setBgimg(defaultTheme);
		theme.setBtnimg(defaultTheme);
		theme.setCard1_position(1);
		theme.setCard2_position(4);
		theme.setChoose(true);
		themeList.add(theme);

		themeAdapter = new FullLayoutImageLoversThemeAdapter(themeList);
		LinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mViewBind.rvThemes.setLayoutManager(layoutManager);
		mViewBind.rvThemes.addItemDecoration(new SpacingItemDecoration(this, 10, 1));
		mViewBind.rvThemes.setAdapter(themeAdapter);
		// Clicking a theme applies its two slots and its background. Clicking the theme already
		// shown changes nothing in the frames, because updateScreens skips slots that are
		// unchanged.
		themeAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				FullLayoutImageLoversThemeInfo theme = themeList.get(position);
				updateScreens(theme.getCard1_position(), theme.getCard2_position(), theme.getBgimg());
				// The highlight moves only to a different item. This keeps selectedIndex equal to
				// the highlighted theme, whose id submit later sends.
				if (selectedIndex != position){
					themeAdapter.changeChoose(selectedIndex, position);
					selectedIndex = position;
				}
			}
		});

	}

	/**
	 * Lazily creates both screen cards, reloads the background and moves each card only when its
	 * slot changes. bgUrl must not be null because equals is called on it. Any other value than
	 * the default marker is passed through ImgClassSPUtils.getZoneDns before loading.
	 */
	private void updateScreens(int card1Position, int card2Position, String bgUrl){
		if (screenView1 == null){
			screenView1 = LayoutInflater.from(this).inflate(R.layout.act_preview_full_layout_image_screen_item, null);
			ActPreviewFullLayoutImageScreenItemBinding viewBind = DataBindingUtil.bind(screenView1);
			// The screen image is loaded only when the card is inflated, because dataInfo does not
			// change while the screen is open.
			Glide.with(this).load(dataInfo.getScreenImage1()).apply(RequestOptions.bitmapTransform(cornerTransform)).into(viewBind.ivScreen);
		}
		if (screenView2 == null){
			screenView2 = LayoutInflater.from(this).inflate(R.layout.act_preview_full_layout_image_screen_item, null);
			ActPreviewFullLayoutImageScreenItemBinding viewBind = DataBindingUtil.bind(screenView2);
			Glide.with(this).load(dataInfo.getScreenImage2()).apply(RequestOptions.bitmapTransform(cornerTransform)).into(viewBind.ivScreen);
		}
		Glide.with(this).load(bgUrl.equals(defaultTheme) ? (Object) R.drawable.bg_full_layout_image_default_template_392 : (Object) ImgClassSPUtils.getInstance().getZoneDns(bgUrl)).apply(RequestOptions.bitmapTransform(cornerTransform)).into(mViewBind.ivBg);

		// Each screen view is inflated once and reused, and a view can have only one parent, so
		// the view leaves its old frame before it is added to its new frame. Slots run 1 to 4;
		// any other value places nothing. The field stays 0 until the first call, so the first
		// call only adds.
		if (this.card1Position != card1Position){
			// The first card's old frame is emptied completely and hidden.
			switch (this.card1Position){
				case 1:
					mViewBind.flScreen1.removeAllViews();
					mViewBind.flScreen1.setVisibility(View.GONE);
					break;
				case 2:
					mViewBind.flScreen2.removeAllViews();
					mViewBind.flScreen2.setVisibility(View.GONE);
					break;
				case 3:
					mViewBind.flScreen3.removeAllViews();
					mViewBind.flScreen3.setVisibility(View.GONE);
					break;
				case 4:
					mViewBind.flScreen4.removeAllViews();
					mViewBind.flScreen4.setVisibility(View.GONE);
					break;
			}

			switch (card1Position){
				case 1:
					mViewBind.flScreen1.addView(screenView1);
					mViewBind.flScreen1.setVisibility(View.VISIBLE);
					break;
				case 2:
					mViewBind.flScreen2.addView(screenView1);
					mViewBind.flScreen2.setVisibility(View.VISIBLE);
					break;
				case 3:
					mViewBind.flScreen3.addView(screenView1);
					mViewBind.flScreen3.setVisibility(View.VISIBLE);
					break;
				case 4:
					mViewBind.flScreen4.addView(screenView1);
					mViewBind.flScreen4.setVisibility(View.VISIBLE);
					break;
			}

			// Recorded only after the move, so the next call knows which frame to vacate.
			this.card1Position = card1Position;
		}

		// The second card leaves with removeView, and its frame stays visible if the first card
		// now sits there. Example: moving from slots (1,4) to (4,2) first moves screen 1 into
		// frame 4. Removing screen 2 from frame 4 then leaves one child, so frame 4 stays VISIBLE
		// before screen 2 is added to frame 2.
		if (this.card2Position != card2Position){
			switch (this.card2Position){
				case 1:
					mViewBind.flScreen1.removeView(screenView2);
					mViewBind.flScreen1.setVisibility(mViewBind.flScreen1.getChildCount() > 0 ? View.VISIBLE : View.GONE);
					break;
				case 2:
					mViewBind.flScreen2.removeView(screenView2);
					mViewBind.flScreen2.setVisibility(mViewBind.flScreen2.getChildCount() > 0 ? View.VISIBLE : View.GONE);
					break;
				case 3:
					mViewBind.flScreen3.removeView(screenView2);
					mViewBind.flScreen3.setVisibility(mViewBind.flScreen3.getChildCount() > 0 ? View.VISIBLE : View.GONE);
					break;
				case 4:
					mViewBind.flScreen4.removeView(screenView2);
					mViewBind.flScreen4.setVisibility(mViewBind.flScreen4.getChildCount() > 0 ? View.VISIBLE : View.GONE);
					break;
			}

			switch (card2Position){
				case 1:
					mViewBind.flScreen1.addView(screenView2);
					mViewBind.flScreen1.setVisibility(View.VISIBLE);
					break;
				case 2:
					mViewBind.flScreen2.addView(screenView2);
					mViewBind.flScreen2.setVisibility(View.VISIBLE);
					break;
				case 3:
					mViewBind.flScreen3.addView(screenView2);
					mViewBind.flScreen3.setVisibility(View.VISIBLE);
					break;
				case 4:
					mViewBind.flScreen4.addView(screenView2);
					mViewBind.flScreen4.setVisibility(View.VISIBLE);
					break;
			}

			this.card2Position = card2Position;
		}
	}

	private void bindListeners(){
		mViewBind.tvTitleCancel.setOnClickListener(this);
		mViewBind.tvTitlePublish.setOnClickListener(this);
	}

	@Override
	protected void initViewModel() {
		// Cached themes are shown first, then fresh themes are requested. The callback reads
		// themeList, so initThemes must already have created it.
		mViewModel = new FullLayoutImageLoversThemeVm();
		mViewModel.attachView(new ResultCallback<List<FullLayoutImageLoversThemeInfo>>(){
			@Override
			public void _onStart() {

			}

			@Override
			public void _onSuccess(List<FullLayoutImageLoversThemeInfo> themes) {
				handleThemes(themes);
			}

			@Override
			public void _onError(String message) {

			}

			public void handleThemes(List<FullLayoutImageLoversThemeInfo> themes){
				if (themes != null){
					// Fetched themes are appended only while the list holds just the default
					// theme, that is, when the cache was empty. Otherwise they only refresh the
					// cache. Example: with 3 cached themes the list has 4, so the fetched themes
					// appear on the next open.
					if (themeList.size() == 1){
						themeList.addAll(themes);
						themeAdapter.notifyDataSetChanged();
					}

					ThemeCacheUtil.saveThemes(themes);// 缓存主题数据
				}
			}
		});

		List<FullLayoutImageLoversThemeInfo> themes = ThemeCacheUtil.getThemes();// 获取缓存的数据
		if (themes != null && themes.size() > 0){// 添加到列表中刷新
			themeList.addAll(themes);
			themeAdapter.notifyDataSetChanged();
		}

		mViewModel.getData();
		publishVm = new PublishFullLayoutImageVM();
		publishVm.attachView(new ResultCallback<PublishSucBean>() {
			@Override
			public void _onStart() {

			}

			@Override
			public void _onSuccess(PublishSucBean publishSucBean) {
				handlePublishResult(publishSucBean);
			}

			// A null result only shows a retry toast and keeps the screen open. The tracking, the
			// toasts and the sticky event all sit inside the topic-list check, so a null topic
			// list finishes without any of them.
			public void handlePublishResult(PublishSucBean bean){
				LoadingDialogUtil.dismiss();
				if (bean != null){
					SpannableStringBuilder topics = new SpannableStringBuilder();
					List<TopicInfoBean> topicList = dataInfo.getTopicList();
					if (topicList != null){
						for (TopicInfoBean topicInfo: topicList){
							// Topics "a" and "b" give "#a#b". The same string goes to tracking and
							// to the posted DynamicInfo.
							topics.append("#").append(topicInfo.getTopic_name());
						}
						EventTracker.track("Discover_004", EventParams.sourceTypeTopic(statisticsFrom, "套图圈", topics.toString()));

						int points = bean.getPoints();
						long experience = bean.getExperience();
						// Example: 10 points and 5 experience show "发布成功，金币+10，经验+5". 10 points
						// and 0 experience drop the experience part. The welfare task is reported
						// only when points are above 0.
						if (points > 0){// 显示发布获得的经验和金币
							String tips;
							if (experience > 0){
								tips = String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", points, experience);
							}else{
								tips = String.format(Locale.CHINA, "发布成功，金币+%d", points);
							}

							WelfareManager.getInstance().reportTask(2);
							ToastUtil.showReward(tips);
						}else
							ToastUtil.show("发布成功");

						TaoTuPublishResultPostInfo postinfo = bean.getPostinfo();
						if (postinfo != null){
							// 套图发布成功发送事件
							DynamicInfo info = new DynamicInfo();
							info.setId(postinfo.getId());
							info.setType(postinfo.getType());
							info.setCon(postinfo.getCon());
							info.setCon_img(postinfo.getCon_img());
							info.setCircle_id(postinfo.getCircle_id());
							info.setCircle_name(postinfo.getCircle_name());
							info.setCircle_bg(postinfo.getCircle_bg());
							info.setCircle_color(postinfo.getCircle_color());
							info.setNickname(UserInfoSPUtils.getInstance().getQQNickName());
							info.setPicurl(UserInfoSPUtils.getInstance().getQQAvatar());
							info.setIsvip(UserInfoSPUtils.getInstance().IsVIP() ? 1 : 0);
							info.setPreimg(postinfo.getPreimg());
							LevelBean levelBean = new LevelBean();
							levelBean.setImg(UserInfoSPUtils.getInstance().getLevelImg());
							info.setLevel(levelBean);
							info.setCardinfo(postinfo.getCardinfo());
							info.setUser_id(postinfo.getUser_id());
							info.setTopic(topics.toString());
							EventBus.getDefault().postSticky(new PublishFullLayoutImageSuccessEvent(info));
						}
					}

					// Lets the starting activity react through its requestCode.
					setResult(RESULT_OK);
					finish();
				}else
					ToastUtil.show("发布失败请重试");
			}

			@Override
			public void _onError(String message) {
				// Closes the loading dialog left open by submit and shows the server message.
				LoadingDialogUtil.dismiss();
				ToastUtil.show(message);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.tv_title_cancel:
				onBackPressed();
				break;
			case R.id.tv_title_publish:
				// A rapid second tap is ignored. When a permission check is needed, submit runs
				// only from the success callback. An exception here is printed and swallowed.
				if (!NoDoubleClickUtils.isDoubleClick()){
					try {
						if (DeviceUtil2.needPermissionCheck()){
							PermissionHelper.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
								@Override
								public void onRequestPermissionSuccess() {
									submit();
								}
							});
						}else submit();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// publishVm is set to null, which the dialog's cancel listener checks before calling
		// cancelSubmit.
		if (publishVm != null){
			publishVm.detachView();
			publishVm = null;
		}
		if (publishDisposable != null && !publishDisposable.isDisposed())
			publishDisposable.dispose();
		super.onDestroy();
	}

	private void submit() {
		ProgressDialog progressDialog;
		// Publishing needs a logged-in user, or it posts a login event. It also needs a bound
		// phone when the online config asks for one, or it shows a binding dialog. Both cases
		// return before any loading dialog is shown.
		if (from == 1){
			if (!UserInfoSPUtils.getInstance().isLogin()){
				EventBus.getDefault().postSticky(new OpenQQLoginEvent());
				return;
			}
			if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
				LoadingDialogUtil.showTipDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						AuthLoginActivity.startLoginWithBind(getActivity(), true);
					}
				}, null);
				return;
			}
			progressDialog = LoadingDialogUtil.showLoading(getActivity(), "正在发布...", true);
		}else{
			EventTracker.track("Tool_033", EventParams.single(""));
			EventTracker.track("Tool_035", EventParams.clickAction("点击制作套图-情侣模式-保存"));
			progressDialog = LoadingDialogUtil.showLoading(getActivity(), "正在保存...", true);
		}

		LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(22, 22003, "", 0));
		// Cancelling the loading dialog stops both stages: the image-writing stream and the
		// publish request.
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if (publishDisposable != null && !publishDisposable.isDisposed())
					publishDisposable.dispose();

				if (publishVm != null)
					publishVm.cancelSubmit();
			}
		});
		Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                if (from == 1){
					// Renders layoutContent, which holds the background and both cards, into a
					// bitmap and writes it.
					Bitmap bitmap = ImageSaveUtils.createBitmap(mViewBind.layoutContent);
					String url = ImageSaveUtils.saveBitmap(PreviewFullLayoutImageActivity.this, bitmap, "taotu");
					e.onNext(url);
                }else if (from == 2){
					// Each save gets a distinct name from the current time, such as "taotu_"
					// followed by the milliseconds.
					String fileName = "taotu_" + System.currentTimeMillis();
					Bitmap bitmap = ImageSaveUtils.createBitmap(mViewBind.layoutContent);
					String url = ImageSaveUtils.saveBitmapToDir(getActivity(), ImageSaveUtils.SAVE_DIR, bitmap, fileName);
					e.onNext(url);
				}

                // Unless an exception ends the stream with onError, onComplete follows. With
                // RxJava 2, emitting a null path also becomes onError. When from is neither 1 nor
                // 2, only onComplete arrives, with previewPath unchanged.
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {
						publishDisposable = d;
					}

					@Override
					public void onNext(String  value) {
						setPreviewPath(value);
					}

					public void setPreviewPath(String value){
						previewPath = value;
					}

					@Override
					public void onError(Throwable e) {
						ToastUtil.show(from == 1 ? "发布失败请重试" : "保存失败请重试");
						LoadingDialogUtil.dismiss();

						if (publishDisposable != null && publishDisposable.isDisposed())
							publishDisposable.dispose();
					}

					@Override
					public void onComplete() {
						// 根据图片是否生成成功执行不同的操作
						if (TextUtils.isEmpty(previewPath)){
							LoadingDialogUtil.dismiss();
							ToastUtil.show(from == 1 ? "发布失败请重试" : "保存失败请重试");
						}else {
							if (from == 1){//发布
								StatisticsUtil.onEvent("publish_lovers_full_layout_image", themeList.get(selectedIndex).getId());
								// Sends the image path, the type value 2 (the same value the save
								// branch stores), the selected theme id and the original data.
								publishVm.setParams(previewPath, 2, themeList.get(selectedIndex).getId(), dataInfo);
								publishVm.getData();
								StatisticsUtil.onCustomEvent("圈子套图发布");
							}else {//保存
								// Saving closes the dialog and opens MapMakingPublishActivity with
								// 3 and the save info. It sets RESULT_OK but leaves this screen
								// open.
								LoadingDialogUtil.dismiss();
								StatisticsUtil.onEvent("save_lovers_full_layout_image", themeList.get(selectedIndex).getId());
								FullLayoutImageSaveInfo saveInfo = new FullLayoutImageSaveInfo();
								saveInfo.setDataInfo(dataInfo);
								saveInfo.setType(2);
								saveInfo.setThemeId(themeList.get(selectedIndex).getId());
								saveInfo.setPreImg(previewPath);
								MapMakingPublishActivity.startWithSaveInfo(PreviewFullLayoutImageActivity.this, 3, previewPath, saveInfo);
								setResult(RESULT_OK);
							}
						}

						if (publishDisposable != null && publishDisposable.isDisposed())
							publishDisposable.dispose();
					}
				});
	}
}
