/*
 * Shows one circle's homepage. The header holds the logo over a blurred copy of it, the name,
 * member count, last-week rank, owner and admin avatars, up to two pinned posts, a join or sign-in
 * button, and the contribution progress and level. Below it, three feed fragments sit in a
 * ViewPager tied to a tab navigator. initViewModel builds the view models and starts the first
 * load. The path is refresh, then loadData, then circleHomePageVm, then onHomePageLoaded, which
 * copies the response into fields, then refreshViews. refreshViews redraws the header only from
 * those shared fields (circleInfo, topPosts, dailyCheckIn, userLevelInfo, supportInfo,
 * contribute). The join, sign-in, support, level and event-bus handlers each change some of those
 * fields and then call refreshViews or reload. circleId must be read in initData before initView
 * runs, because bindListeners and setupPager pass it to the fragments.
 */
package find.ui.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActCircleHomepageBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.google.android.material.appbar.AppBarLayout;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.valmevik.ntadsdk.utils.FastClickCheck;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.common.DeviceIdProvider;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.ui.activity.WebViewActivity;
import lordador.ui.dialog.ShareDialog2;
import lordador.utils.AppUtil;
import lordador.utils.NetworkUtils;

import find.adapter.CircleHomeTabStyleAdapter;
import com.pelletia.library.api.CircleAdminBean;
import find.bean.CircleHomePageData;
import com.pelletia.library.api.UserCircleLevel;
import circle.main.net.Contribute;
import find.bean.ShareBean;
import circle.main.net.SupportInfoBean;
import circle.main.net.TopPostBean;
import find.event.CQYDeleteSuccessEvent;
import find.event.CQYPublishSuccessEvent;
import find.event.ChangeCircleHomepageDynamicFloatButtonImageEvent;
import find.event.ChangeMemberTypeEvent;
import find.event.CircleHomepageRecyclerViewReturnTopEvent;
import find.event.TopPostOrCancelEvent;
import find.listener.OnPublishTypeClickListener;
import find.model.CircleInfoBean;
import find.model.CqyMsgBean;
import circle.main.net.SupportGiftBean;
import circle.main.net.SupportGiftListBean;
import circle.main.net.SupportResultBean;
import circle.main.mvp.ui.dialog.LevelUpDialog;
import find.ui.fragment.DiaryFragment;
import find.ui.fragment.LatestShowFragment;
import find.ui.fragment.RecommendShowFragment;
import find.util.LoadingDialogUtil;
import find.viewmodel.CancelCirclesViewModel;
import find.viewmodel.CircleHomePageDataVm;
import find.viewmodel.CircleSignVm;
import find.viewmodel.CircleUserLevelVm;
import find.viewmodel.GetCqyPublishStateVm;
import find.viewmodel.GetSupportGiftVm;
import find.viewmodel.JoinCircleViewModel;
import find.viewmodel.SupportGiftVm;
import find.widget.AppBarStateChangeListener;
import com.pelletia.library.widget.discussionavatarview.DiscussionAvatarView;
import find.widget.myRatingBar.MyRatingBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.blurry.Blurry;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import publish.ui.activity.CirclePublishActivity;
import publish.ui.activity.LongArticleEditActivity;

/**
 * @function 圈子首页
 */
public class CircleHomepageActivity extends AppBaseActivity<ActCircleHomepageBinding, CancelCirclesViewModel>
		implements View.OnClickListener {

	/**
	 * Joins the circle. On success it marks circleInfo as joined, adds one to its member count and
	 * reloads the homepage without the loading view.
	 */
	private JoinCircleViewModel joinCircleVm;
	/**
	 * Queried when the publish button is tapped in a type-2 circle. A null result opens the card
	 * publish page, while a returned card opens that card's own page by its id.
	 */
	private GetCqyPublishStateVm cqyPublishStateVm;  //查询次元卡发布状态
	/**
	 * Read from the "arg_circle_id" extra, 0 when absent. It keys the homepage request, the gift
	 * and support requests and the three tab fragments.
	 */
	private int circleId;
	/**
	 * Forwarded unchanged into tracking events and into every page this activity launches.
	 */
	private String comeFrom;
	/**
	 * Stays null until the first successful homepage load. Handlers that need it return early or
	 * skip work while it is null.
	 */
	private CircleInfoBean circleInfo;
	/**
	 * Holds the fragments in the fixed order hot, latest, diary. The app bar listener casts items
	 * 0 and 1 to their concrete types, so that order must not change.
	 */
	private BubbleEditTextPanelPagerAdapter tabFragmentAdapter;
	/**
	 * The more button is visible only when this is non-null and has a non-empty URL.
	 */
	private ShareBean shareInfo;
	/**
	 * A value of 1 means already signed in today. It comes from the homepage response and is set
	 * to 1 after a successful type-1 sign-in; refreshViews picks the button text and style from
	 * it.
	 */
	private int dailyCheckIn;  //用户当日是否签到
	/**
	 * Filled only once, by setupTabs, in the same order as the fragments built in setupPager.
	 */
	private List<String> tabTitles = new ArrayList<>();
	/**
	 * True while the floating button acts as "publish". False when a fragment has switched it to a
	 * return-to-top icon, in which case a tap scrolls back instead of publishing.
	 */
	private boolean canPublish = true;
	/**
	 * Only the first two entries are displayed and clickable.
	 */
	private List<TopPostBean> topPosts;
	private CircleHomePageDataVm circleHomePageVm;
	/**
	 * Taken from the homepage response. A value of 0 opens the member task page, any other value
	 * the administrator task page; it is also passed to the member list.
	 */
	private int adminType;
	/**
	 * The last support dialog shown. updateSupportDialog writes into it only while it is still
	 * showing.
	 */
	private Dialog supportDialog;
	private GetSupportGiftVm getSupportGiftVm;
	private SupportInfoBean supportInfo;
	private SupportGiftVm supportGiftVm;
	/**
	 * Cached after the first successful gift fetch, so later charge taps reopen the dialog without
	 * a new request.
	 */
	private List<SupportGiftBean> supportGiftList;
	/**
	 * Remembered at send time so the success callback can track the gift's name and integral.
	 */
	private SupportGiftBean selectedGift;
	/**
	 * Kept after the share dialog is shown so onResume can read the share start time.
	 */
	private ShareDialog2.Builder shareDialog;
	private CircleSignVm circleSignVm;
	private CircleUserLevelVm circleUserLevelVm;
	/**
	 * Replaced by the homepage response, the user-level request and each successful support
	 * result, whichever arrives last.
	 */
	private UserCircleLevel userLevelInfo;
	private Contribute contribute;
	/**
	 * initViewModel already starts a load, so the first onResume skips its reload and only clears
	 * this flag.
	 */
	private boolean firstResume = true;

	/**
	 * Adds NEW_TASK for any ContextWrapper. Activity and Application both extend it, so
	 * practically every caller gets the flag.
	 */
	public static void start(Context context, int circleId, String comeFrom) {
		Intent intent = new Intent(context, CircleHomepageActivity.class);
		intent.putExtra("arg_circle_id", circleId);
		if (context instanceof ContextWrapper) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("KEY_COME_FROM", comeFrom);
		context.startActivity(intent);
		// Tracked after startActivity returns, with the entry source as parameter.
		EventTracker.track("CLICK_ENTER_CIRCLE_HOMEPAGE", EventParams.withSource(comeFrom));
	}

	@Override
	protected void initData() {
		// Defaults to 0 when the extra is missing.
		circleId = getIntent().getIntExtra("arg_circle_id", 0);

		comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
	}

	@Override
	protected void initView() {
		// Hidden first; bindListeners then sets its real visibility from the circle id.
		mViewBind.fabPublish.setVisibility(View.GONE);
		bindListeners();
	}

	/**
	 * 升级进度条设置
	 */
	private void showLevelProgress(UserCircleLevel bean) {
		// A null bean leaves the bar untouched, so it keeps whatever range and progress it had
		// before.
		if (bean == null) {
			return;
		}
		// The bar spans the current level's threshold to the next level's threshold, with the
		// user's experience as the thumb. For example, now=100, next=300 and experience=180 give a
		// 100..300 range with the thumb at 180.
		int total = bean.getExperience();
		int minimum = bean.getLevel_experience_now();
		int maximum = bean.getLevel_experience_next();
		// An empty or inverted range returns before the dialog or setRange runs.
		if (maximum <= minimum) {
			return;
		}
		// A level_up value of 1 shows the congratulation dialog. The flag is then reset on the
		// bean, so a later refreshViews with the same bean does not show it again.
		if (bean.getLevel_up() == 1) {  //bingo，恭喜升级
			LevelUpDialog.Companion.show(bean, getSupportFragmentManager());
			bean.setLevel_up(0);
		}

		mViewBind.rangeSeekBar.setRange(minimum, maximum);
		mViewBind.rangeSeekBar.setProgress(total);

		// Only the release callback does anything. The user can drag the thumb, but it always
		// springs back to the real value, so the bar works as a display only.
		mViewBind.rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
			@Override
			public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue,
			                           boolean isFromUser) {

			}

			@Override
			public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

			}

			@Override
			public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
				float progress = mViewBind.rangeSeekBar.getLeftSeekBar().getProgress();
				String tipsText;
				// The toast depends on direction. Dropping to the right of the real value says
				// progress comes only from tasks or charging; dropping at or left of it asks
				// whether they want less contribution.
				if (progress > total) {
					tipsText = "哎呀呀~只有做任务\n或充电才能前进哦~ ╮(╯▽╰)╭";
				} else {
					tipsText = "什么？\n还想减少自己的贡献值吗Σ( ° △ °|||)";
				}
				// 松手后回弹到当前贡献值
				ValueAnimator animator = ValueAnimator.ofFloat(progress, total);
				// Animates from the drop point back to the real experience value, with a bounce.
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float animatedValue = (float) animation.getAnimatedValue();
						// Animated values outside the bar's range are not applied.
						if (animatedValue < minimum || animatedValue > maximum) {
							return;
						}
						mViewBind.rangeSeekBar.setProgress(animatedValue);
					}
				});
				// The snap-back lasts 300 ms and the toast is shown straight away, not after the
				// animation.
				animator.setDuration(300L);
				animator.setInterpolator(new BounceInterpolator());
				animator.start();
				ToastUtils.show(tipsText);
			}
		});
	}

	private void bindListeners() {
		mViewBind.ivEditCircle.setOnClickListener(this);
		mViewBind.btnBack.setOnClickListener(this);
		mViewBind.ivMasterAvatar.setOnClickListener(this);
		mViewBind.adminAvatarList.setOnClickListener(this);
		mViewBind.ivMore.setOnClickListener(this);
		mViewBind.tvRushRank.setOnClickListener(this);

		// The pager adapter is set before the tabs so ViewPagerHelper binds the indicator to a
		// pager that already has its fragments.
		setupAppBarListener();
		setupPager();
		setupTabs();
		// For circle id 11 the publish button stays hidden; for every other id it is shown.
		if (circleId == 11) {
			mViewBind.fabPublish.setVisibility(View.GONE);
		} else {
			mViewBind.fabPublish.setVisibility(View.VISIBLE);
		}
		mViewBind.fabPublish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// When canPublish is false the same tap means "back to top", handled in the else
				// branch.
				if (canPublish) {
					EventTracker.track("circle_07", EventParams.withSource(""));
					// Tracking happens before this guard, so a tap before the first load is
					// counted but does nothing.
					if (getActivity() == null || circleInfo == null) {
						return;
					}
					// Logged-out users get a sticky login request instead of any publish flow.
					if (UserInfoSPUtils.getInstance().isLogin()) {
						// The circle type picks the flow. Type 1 opens the bottom publish menu,
						// type 2 checks for an existing card first, and type 3 asks single or
						// lovers before image editing. Other types only track.
						if (circleInfo.getType() == 1) {
							showPublishDialog();
						} else if (circleInfo.getType() == 2) {
							// The page opened is decided later in onCqyStateLoaded, once the state
							// query returns.
							if (cqyPublishStateVm != null) {
								cqyPublishStateVm.getData();
							}
						} else if (circleInfo.getType() == 3) {
							//进入壁纸编辑
							EventTracker.onEvent("click_publish_full_layout_image");
							// The two choices differ only in the first argument passed to
							// EditFullLayoutImageActivity.start (1 for single, 2 for lovers).
							ConfirmDialogHelper.showPublishTypeDialog(CircleHomepageActivity.this, new OnPublishTypeClickListener() {
								@Override
								public void onClickTypeSingle() {
									EditFullLayoutImageActivity.start(CircleHomepageActivity.this, 1, 1, comeFrom);
								}

								@Override
								public void onClickTypeLovers() {
									EditFullLayoutImageActivity.start(CircleHomepageActivity.this, 2, 1, comeFrom);
								}
							});
						}
						// Tracked for every logged-in tap once circleInfo is loaded, whatever the
						// circle type.
						EventTracker.onEvent("CLICK_PUBLISH_DYNAMIC", "circle_name", circleInfo.getCircle_name());
					} else {
						EventBus.getDefault().postSticky(new OpenQQLoginEvent());
					}
				} else {
					// Return-to-top mode: tells the list to scroll up, expands the header, then
					// switches the button back to publish. The icon is the edit-card icon when
					// create_card_status is nonzero.
					EventBus.getDefault().postSticky(new CircleHomepageRecyclerViewReturnTopEvent());
					expandAppBar();
					canPublish = true;
					if (circleInfo != null) {
						if (circleInfo.getCreate_card_status() == 0) {
							mViewBind.fabPublish.setImageResource(R.drawable.ic_recyclerview_publish);
						} else {
							mViewBind.fabPublish.setImageResource(R.drawable.ic_recyclerview_edit_cqy);
						}
					}
				}
			}
		});
		//必须放在adapter绑定tab 之后设置
		mViewBind.viewPager.setCurrentItem(0);
	}

	private void showPublishDialog() {

		// Bottom sheet offering a posting guide, cancel, text post, long article and video. The
		// card option in the shared layout is hidden.
		NiceDialog.init().setLayoutId(R.layout.dialog_home_publish)
				.setConvertListener(new ViewConvertListener() {
					@Override
					protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
						holder.getView(R.id.iv_home_publish_standard)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										WebViewActivity.start(getActivity(), "",
												"https://web.app.example/course/standard.html");
										// dismissAllowingStateLoss avoids a state-loss exception
										// when the dismissal happens after the activity has saved
										// state.
										dialog.dismissAllowingStateLoss();
									}
								});
						holder.getView(R.id.iv_home_publish_cancel)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismissAllowingStateLoss();
									}
								});
						holder.getView(R.id.tv_circle_publish)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// The text-post option dismisses the sheet even when
										// circleInfo is null. The article and video options below
										// dismiss only after launching.
										EventTracker.track("circle_08", EventParams.withType("发帖"));
										if (circleInfo != null) {
											CirclePublishActivity.startWithCircle(getActivity(), circleInfo, "圈子主页");
										}
										EventTracker.track("Post", EventParams.withSource("圈子主页"));
										dialog.dismissAllowingStateLoss();
									}
								});
						holder.getView(R.id.tv_cqy_publish).setVisibility(View.GONE);
						TextView article = (TextView) holder.getView(R.id.tv_circle_article);
						article.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								EventTracker.track("circle_08", EventParams.withType("发布长文章"));
								if (circleInfo != null) {
									LongArticleEditActivity.startWithCircle(getActivity(), circleInfo);
									EventTracker.track("Article", EventParams.withSource("圈子主页"));
									dialog.dismissAllowingStateLoss();
								}
							}
						});
						holder.getView(R.id.tv_circle_publish_video)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										EventTracker.track("circle_08", EventParams.withType("发布视频"));
										if (circleInfo != null) {
											// The camera page receives the activity through a
											// WeakReference together with the loaded circle.
											CameraActivity.startCameraWithCircle(new WeakReference<FragmentActivity>(getActivity()),
													circleInfo);
											EventTracker.track("Video", EventParams.withSource("圈子主页"));
											dialog.dismissAllowingStateLoss();
										}
									}
								});
					}
				}).setShowBottom(true)
				.show(getSupportFragmentManager());
	}

	//展开appbar
	private void expandAppBar() {
		// Used by the return-to-top path so the header becomes visible again after the list
		// scrolls up.
		mViewBind.appBar.setExpanded(true);
	}

	/**
	 * 圈子成员
	 */
	private void updateMemberCount(int memberCount) {
		// Uses the circle's custom member nickname, or the default label "成员" when it is empty.
		String c = TextUtils.isEmpty(circleInfo.getUser_nick()) ?
				"成员" : circleInfo.getUser_nick();

		// The count goes through AppUtil.getFormatNum before display.
		mViewBind.tvMemberNumber.setText(AppUtil.getFormatNum(memberCount));
		mViewBind.tvMemberNick.setText(c);
	}

	@Override
	protected void initViewModel() {
		// The homepage view model is created first, because refresh() at the end of this method
		// would otherwise hit loadData's null guard and load nothing.
		initHomePageVm();
		getSupportGiftVm = new GetSupportGiftVm();
		getSupportGiftVm.attachView(new BasePresenterCallback() {
			@Override
			public void _onSuccess(Object result) {
				// Gift list callback, triggered from the charge button when no list is cached yet.
				showGiftList((SupportGiftListBean) result);
			}

			void showGiftList(SupportGiftListBean supportGiftListBean) {
				LoadingDialogUtil.dismiss();
				// A null response or an empty list shows a toast and leaves supportGiftList
				// unchanged, so the next tap requests again.
				if (supportGiftListBean != null && supportGiftListBean.getList().size() > 0) {
					supportGiftList = supportGiftListBean.getList();
					showSupportDialog(supportGiftList);
				} else {
					showToast("还没有礼物哦>_< ，请联系客服");
				}
			}

			@Override
			public void _onStart() {
				// The loading dialog is cancellable. Any dismissal, including the one on success,
				// calls cancelRequest on the gift view model.
				LoadingDialogUtil.show(getActivity(), "礼物加载中...",
						true).setOnDismissListener(dialog -> cancelGiftRequest(dialog));
			}

			private void cancelGiftRequest(DialogInterface dialog) {
				getSupportGiftVm.cancelRequest();
			}

			@Override
			public void _onError(int code, String msg) {
				// The loading dialog is dismissed through runOnUiThread, and the server message is
				// then shown as a toast.
				runOnUiThread(LoadingDialogUtil::dismiss);
				showToast(msg);
			}
		});

		supportGiftVm = new SupportGiftVm();
		// Sends one charge. The loading dialog is cancellable as above, and dismissing it cancels
		// the request.
		supportGiftVm.attachView(new BasePresenterCallback() {
			@Override
			public void _onSuccess(Object result) {
				onSupportSuccess((SupportResultBean) result);
			}

			@Override
			public void _onStart() {
				LoadingDialogUtil.show(getActivity(), "冲冲冲...",
						true).setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						supportGiftVm.cancelRequest();
					}
				});
			}

			// On success, tracking uses the remembered gift as "name_integral". The level and
			// support info are replaced, the open dialog and the header are redrawn, and the
			// remaining integral is saved locally as an int.
			void onSupportSuccess(SupportResultBean supportResultBean) {
				LoadingDialogUtil.dismiss();
				ToastUtils.show("充电成功");
				if (selectedGift != null) {
					EventTracker.track("circle_09_01",
							EventParams.withGift(selectedGift.getName() + "_" + selectedGift.getIntegral()));
				}
				if (supportResultBean != null) {
					userLevelInfo = supportResultBean.getLevel();
					supportInfo = supportResultBean.getSupport_info();
					updateSupportDialog(supportResultBean);
					refreshViews();
					UserInfoSPUtils.getInstance().saveIntegral((int) supportResultBean.getIntegral());
				}
			}

			@Override
			public void _onError(int code, String msg) {
				LoadingDialogUtil.dismiss();
				showToast(msg);
			}
		});

		joinCircleVm = new JoinCircleViewModel();
		// Join callback. _onStart disables the status button so repeated taps cannot fire a second
		// join while the request runs.
		joinCircleVm.attachView(new ResultCallback() {
			@Override
			public void _onSuccess(Object result) {
				onJoinSuccess((String) result);
			}

			void onJoinSuccess(String s) {
				mDialogFactory.dismissLoading();
				ToastUtil.show("喜迎大佬，入队插秧(～o￣3￣)～");
				// The join is applied to circleInfo locally at once, with status_care set to 1 and
				// the member count raised by one, before the reload returns.
				circleInfo.setStatus_care(1);
				circleInfo.setMember_num(circleInfo.getMember_num() + 1);
				loadData(false);

				// Broadcasts code 7 with the updated circleInfo on the app's own event bus.
				EventBusHelper.post(new EventMessage<>(7,
						circleInfo));
			}

			@Override
			public void _onStart() {
				mViewBind.tvCircleStatus.setClickable(false);
				mDialogFactory.showLoading("加载中...", false);
			}

			@Override
			public void _onError(String msg) {
				// On error the loading view closes and the button is made clickable again. On
				// success, refreshViews restores clickability, because setOnClickListener
				// re-enables clicks.
				mDialogFactory.dismissLoading();
				mViewBind.tvCircleStatus.setClickable(true);
				ToastUtils.show(msg);
			}
		});

		initNothing();
		// 开始加载圈子首页数据
		refresh();
		// 查询次元卡
		initPublishStateVm();
		// 签到
		initSignVm();
		// 请求用户等级
		initUserLevelVm();
	}

	/**
	 * 更新充电弹窗
	 */
	private void updateSupportDialog(SupportResultBean supportResultBean) {
		// Returns when no support dialog exists or it is no longer showing, so the results of a
		// closed dialog change nothing there.
		if (supportDialog == null || !supportDialog.isShowing()) {
			return;
		}
		TextView tvHitNumber = supportDialog.findViewById(R.id.tv_hit_number);
		TextView tvTips = supportDialog.findViewById(R.id.tv_tips);
		if (supportResultBean == null) {
			return;
		}
		UserCircleLevel levelInfo = supportResultBean.getLevel();
		// Gap to the next level is the next threshold minus current experience. For example,
		// next=300 and experience=180 give "距离升级LV.(level+1)还差 120 贡献值", with the number in red.
		long degrees = (levelInfo.getLevel_experience_next() - levelInfo.getExperience());
		CharSequence tips = SpanTextBuilder.from("距离升级LV.").setFontSize(11, true)
				.setForegroundColor(getResources().getColor(R.color.gray_999999))
				.append(String.valueOf(levelInfo.getLevel() + 1))
				.append("还差 ").setFontSize(11, true)
				.append(degrees + "").setFontSize(11, true)
				.setForegroundColor(getResources().getColor(R.color.font_color_FF3535))
				.append(" 贡献值").setFontSize(11, true)
				.setForegroundColor(getResources().getColor(R.color.gray_999999))
				.create();
		tvTips.setText(tips);
		// The supporter line appears only when the support total is above 0, e.g. "有5人给圈子充电".
		// Otherwise it is hidden.
		if (supportResultBean.getSupport_info().getTotal() > 0) {
			tvHitNumber.setVisibility(View.VISIBLE);
			String hitCount = String.format(Locale.CHINA, "有%d人给圈子充电", supportResultBean.getSupport_info().getTotal());
			tvHitNumber.setText(hitCount);
		} else {
			tvHitNumber.setVisibility(View.GONE);
		}
		TextView tvCoins = supportDialog.findViewById(R.id.tv_left_coins);
		// Shows the remaining integral from the result inside the dialog.
		tvCoins.setText(String.format(Locale.CHINA, "%d", supportResultBean.getIntegral()));
		//头像列表
		DiscussionAvatarView hitList = supportDialog.findViewById(R.id.circle_hit_list);
		// Refills the supporter avatar strip from the result's rank list.
		hitList.initDatas(supportResultBean.getSupport_info().getRank());
	}

	//用户等级信息初始化
	private void initUserLevelVm() {
		// Fetches the user's level in this circle. Success replaces userLevelInfo and redraws, a
		// null result is ignored, and errors are dropped silently.
		circleUserLevelVm = new CircleUserLevelVm();
		circleUserLevelVm.attachView(new BasePresenterCallback() {
			@Override
			public void _onStart() {

			}

			@Override
			public void _onSuccess(Object result) {
				onUserLevelLoaded((UserCircleLevel) result);
			}

			void onUserLevelLoaded(UserCircleLevel circleUserLevelBean) {
				if (circleUserLevelBean != null) {
					userLevelInfo = circleUserLevelBean;
					refreshViews();
				}
			}

			@Override
			public void _onError(int code, String msg) {
			}
		});
	}

	//圈子等级刷新
	private void refreshUserLevel() {
		// Needs circleInfo loaded, since the request is keyed by its id.
		if (circleUserLevelVm != null) {
			circleUserLevelVm.setParam(circleInfo.getId());
			circleUserLevelVm.getData();
		}
	}

	//签到
	private void initSignVm() {
		circleSignVm = new CircleSignVm();
		circleSignVm.attachView(new BasePresenterCallback() {
			@Override
			public void _onStart() {

			}

			@Override
			public void _onSuccess(Object result) {
				// Sign-in requests use task type 1 (button) or 2 (share return). Only type 1 marks
				// today as signed and shows the toast, while every success refreshes the user
				// level.
				if (circleSignVm.getTaskType() == 1) { // 签到成功
					dailyCheckIn = 1;  // 已签到
					refreshViews();
					ToastUtils.show("签到成功");
				}
				refreshUserLevel(); //刷新用户等级
			}

			@Override
			public void _onError(int code, String msg) {
				ToastUtils.show(msg);
			}
		});
	}

	/**
	 * Task type 1: the explicit sign-in from the status button.
	 */
	private void signIn() {
		if (circleSignVm != null) {
			circleSignVm.setParam(circleInfo.getId(), 1);
			circleSignVm.getData();
		}
	}

	/**
	 * Task type 2: sent after returning from a share, and only for logged-in users.
	 */
	private void signInIfLoggedIn() {
		if (!UserInfoSPUtils.getInstance().isLogin()) {
			return;
		}
		if (circleSignVm != null) {
			circleSignVm.setParam(circleInfo.getId(), 2);
			circleSignVm.getData();
		}
	}

	/**
	 * Homepage loader. It feeds all the shared fields that refreshViews draws from.
	 */
	private void initHomePageVm() {
		circleHomePageVm = new CircleHomePageDataVm();
		circleHomePageVm.attachView(new BasePresenterCallback() {
			@Override
			public void _onSuccess(Object result) {
				onHomePageLoaded((CircleHomePageData) result);
			}

			@Override
			public void _onStart() {

			}

			void onHomePageLoaded(CircleHomePageData homePageData) {
				// The content view is shown even when the response is null; in that case the
				// fields keep their old values.
				mViewBind.stateLayout.showContent();
				if (homePageData != null) {
					circleInfo = homePageData.getCircle_info();
					topPosts = homePageData.getTop_posts();
					adminType = homePageData.getAdmin_type();
					// Copies the admin type into circleInfo as well, so pages receiving the bean
					// (e.g. the member list) carry it.
					circleInfo.setAdmin_type(adminType);
					supportInfo = homePageData.getSupport_info();
					shareInfo = homePageData.getShare();
					dailyCheckIn = homePageData.getDaily_check_in();
					userLevelInfo = homePageData.getUser_circle_level_info();
					// The share/more button is shown only when the response has share info with a
					// non-empty URL.
					if (shareInfo == null) {
						mViewBind.ivMore.setVisibility(View.GONE);
					} else {
						if (TextUtils.isEmpty(shareInfo.getUrl())) {
							mViewBind.ivMore.setVisibility(View.GONE);
						} else {
							mViewBind.ivMore.setVisibility(View.VISIBLE);
						}
					}
					contribute = homePageData.getContribute();
					refreshViews();
				}
			}

			@Override
			public void _onError(final int code, String msg) {
				// The error screen depends on connectivity: a generic error page or a no-network
				// page. Both retry with loadData(true).
				if (NetworkUtils.isAvailable(getActivity())) {
					mViewBind.stateLayout.showError(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							loadData(true);
						}
					});
				} else {
					mViewBind.stateLayout.showNoNetwork(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							loadData(true);
						}
					});
				}
			}
		});
	}

	/**
	 * 打赏弹窗
	 */
	private void showSupportDialog(List<SupportGiftBean> supportGiftList) {
		// Without level info, the dialog gets a gap of 0 and target level 1. Otherwise, e.g.
		// next=300, experience=180 and level=3 give gap 120 and target 4.
		int levelGap = 0;
		int levelNow = 0;
		if (userLevelInfo != null) {
			levelGap = (int) (userLevelInfo.getLevel_experience_next() - userLevelInfo.getExperience());
			levelNow = userLevelInfo.getLevel();
		}
		// Each tap builds a new dialog and replaces the stored reference. Picking a gift calls
		// sendSupport.
		supportDialog =
				ConfirmDialogHelper.showSupportDialog(getActivity(), String.valueOf(circleId), supportGiftList,
						supportInfo, levelGap, levelNow + 1, (bean, v, tvTips) -> sendSupport(bean, v, tvTips));


	}

	/**
	 * The gift is remembered before the login check. A logged-out user triggers the login request
	 * and no charge is sent.
	 */
	private void sendSupport(SupportGiftBean supportGiftBean, View view, TextView tvTips) {
		selectedGift = supportGiftBean;
		if (UserInfoSPUtils.getInstance().isLogin()) {
			// Sends circle id, gift id, a count of 1 and the device id. tvTips is handed through
			// to the view model.
			supportGiftVm.getData(circleId, supportGiftBean.getId(), 1, DeviceIdProvider.get(), tvTips);
		} else {
			EventBus.getDefault().postSticky(new OpenQQLoginEvent());
		}
	}

	/**
	 * 绑定贡献值星级
	 */
	private void bindContribute(Contribute bean) {
		// Does nothing until both the contribute data and circleInfo are loaded.
		if (bean == null || circleInfo == null) {
			return;
		}
		// Official circles show the official badge in place of the star rating.
		if (circleInfo.getIs_official() == 1) {    //官方圈子
			mViewBind.ivOfficial.setVisibility(View.VISIBLE);
			mViewBind.ratingBar.setVisibility(View.INVISIBLE);
		} else {
			mViewBind.ivOfficial.setVisibility(View.INVISIBLE);
			mViewBind.ratingBar.setVisibility(View.VISIBLE);
			int level = circleInfo.getLevel();
			// Levels up to 5 pass a total of 5 to the rating bar. Above 5 the total grows with the
			// level, e.g. level 7 passes (7, 7).
			if (level <= 5) {
				mViewBind.ratingBar.setStars(level, 5);
			} else {
				mViewBind.ratingBar.setStars(level, level);
			}
		}
		mViewBind.ratingBar.setListener(new MyRatingBar.OnRatingClickListener() {
			@Override
			public void onClick() {
				// Tapping the rating opens the contribute level URL in a web page, only when it is
				// non-empty.
				String url = bean.getLevel();
				if (!TextUtils.isEmpty(url)) {
					WebViewActivity.start(getActivity(), "", url);
				}
			}
		});
	}

	/**
	 * 加载圈子主页数据
	 */
	private void loadData(boolean showLoadingView) {
		// Returns when called before the view model exists or after onDestroy has cleared it.
		if (circleHomePageVm == null || mViewBind == null) {
			return;
		}
		// Pass true to cover the page with the loading state. Background reloads pass false and
		// keep the current content visible.
		if (showLoadingView) {
			mViewBind.stateLayout.showLoading();
		}
		circleHomePageVm.setParams(circleId);
		circleHomePageVm.getData();
	}

	//查询次元卡发布状态
	private void initPublishStateVm() {
		// Card publish-state query, used only by the publish button in type-2 circles. Errors are
		// ignored.
		cqyPublishStateVm = new GetCqyPublishStateVm();
		cqyPublishStateVm.attachView(new ResultCallback() {
			@Override
			public void _onStart() {

			}

			@Override
			public void _onSuccess(Object result) {
				onCqyStateLoaded((CqyMsgBean) result);
			}

			void onCqyStateLoaded(CqyMsgBean cqyMsgBean) {
				if (cqyMsgBean == null) {
					CqyPublishActivity.startWithCircle(CircleHomepageActivity.this,
							2, comeFrom);
				} else {
					int cid = cqyMsgBean.getId();
					MyCqyHomePageActivity.open(CircleHomepageActivity.this, cid);
				}
			}

			@Override
			public void _onError(String msg) {

			}
		});
	}

	//改变圈子动态按钮ICON事件
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void changeCircleHomepageDynamicFloatButtonImageEvent(
			ChangeCircleHomepageDynamicFloatButtonImageEvent event) {
		// Posted by the feed fragments. Before circleInfo loads the event is dropped, because the
		// icon choice depends on create_card_status.
		if (event == null || mViewBind == null || circleInfo == null) {
			return;
		}
		if (event.isShowPublish()) {
			canPublish = true;
			if (circleInfo.getCreate_card_status() == 0) {
				mViewBind.fabPublish.setImageResource(R.drawable.ic_recyclerview_publish);
			} else {
				mViewBind.fabPublish.setImageResource(R.drawable.ic_recyclerview_edit_cqy);
			}
		} else {
			// Switches the button into return-to-top mode. The next tap scrolls up instead of
			// publishing.
			canPublish = false;
			mViewBind.fabPublish.setImageResource(R.drawable.ic_recyclerview_return_top);
		}
	}

	//登录成功刷新页面
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void openQQLoginEvent(OpenQQLoginEvent event) {
		// This activity posts the same event type itself to request login, and those posts arrive
		// here too. Only events with isLoginSuccess true reload the page.
		if (event == null || mViewBind == null || isFinishing()) {
			return;
		}
		if (event.isLoginSuccess()) {
			loadData(false);
		}
	}

	//发布次元卡成功更新次元卡状态
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void cQYPublishSuccessEvent(CQYPublishSuccessEvent event) {
		if (event == null || circleInfo == null || mViewBind == null) {
			return;
		}
		// The card id is stored as create_card_status, and nonzero selects the edit-card icon
		// elsewhere. The join state is set directly and refreshViews then redraws the button.
		circleInfo.setCreate_card_status(event.getCqyConId());
		circleInfo.setStatus_care(1);
		// The icon is set directly here as well, because refreshViews does not touch the publish
		// button's image.
		mViewBind.fabPublish.setImageResource(R.drawable.ic_recyclerview_edit_cqy);
		refreshViews();
	}

	//删除次元卡成功更新次元卡状态
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void cQYDeleteSuccessEvent(CQYDeleteSuccessEvent event) {
		if (event == null || circleInfo == null || mViewBind == null) {
			return;
		}
		// A create_card_status of 0 makes later icon choices fall back to the publish icon.
		circleInfo.setCreate_card_status(0);
		mViewBind.fabPublish.setImageResource(R.drawable.ic_recyclerview_publish);
	}

	/**
	 * 更新圈子信息
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateCircleInfo(EventMessage<CircleInfoBean> event) {
		// EventBus routes by the raw EventMessage type, so this and userCancelCircleSuc both
		// receive every EventMessage and filter by code. Code 20 with non-null data triggers a
		// background reload.
		if (event == null) {
			return;
		}
		if (event.getCode() == 20) {
			CircleInfoBean circle = event.getData();
			if (circle == null) {
				return;
			}
			//刷新数据
			loadData(false);
		}
	}

	/**
	 * 成员变动
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void changeMemberTypeEvent(ChangeMemberTypeEvent event) {
		// Admin change: type 0 removes the matching admin, type 2 appends the bean, and any other
		// type only redraws.
		if (event == null || circleInfo == null || circleInfo.getAdmins() == null) {
			return;
		}
		if (event.getAdminBean() == null) {
			return;
		}
		if (event.getAdminBean().getAdmin_type() == 0) {
			List<CircleAdminBean> members = circleInfo.getAdmins();
			if (members == null || members.isEmpty()) {
				return;
			}
			// Compares user ids across the whole list. If an id appears twice, the last match is
			// removed.
			int removeIndex = -1;
			for (int i = 0; i < members.size(); i++) {
				if (members.get(i).getUser_id() == event.getAdminBean().getUser_id()) {
					removeIndex = i;
				}
			}
			if (removeIndex != -1) {
				members.remove(removeIndex);
			}
			circleInfo.setAdmins(members);
		} else if (event.getAdminBean().getAdmin_type() == 2) {
			// The new admin is appended without a duplicate check, so an admin added twice appears
			// twice.
			circleInfo.getAdmins().add(event.getAdminBean());
		}

		refreshViews();
	}

	/**
	 * 帖子置顶或取消置顶事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void topPostOrCancelEvent(final TopPostOrCancelEvent event) {
		if (event == null || event.getDynamicInfo() == null) {
			return;
		}
		// A pin or unpin triggers a full reload with the loading view and the header expanded, so
		// the pinned-post block is rebuilt from the server.
		refresh();
	}

	/**
	 * 取消关注圈子
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void userCancelCircleSuc(EventMessage<CircleInfoBean> event) {
		if (event == null) {
			return;
		}
		// Code 8 marks the circle as not joined. refreshViews treats any status_care other than 1
		// as not joined and shows the join button.
		if (event.getCode() == 8 && circleInfo != null) {
			circleInfo.setStatus_care(2);
			refreshViews();
		}
	}

	/**
	 * AppBar折叠监听器设置
	 */
	private void setupAppBarListener() {
		// Pull-to-refresh in the hot and latest tabs is enabled only while the header is fully
		// expanded. The bar title appears in the intermediate state and is hidden again on full
		// expansion.
		mViewBind.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, AppBarLayoutState state,
			                           int verticalOffset) {
				RecommendShowFragment recommendShowFragment =
						(RecommendShowFragment) tabFragmentAdapter.getItem(0);
				LatestShowFragment latestShowFragment =
						(LatestShowFragment) tabFragmentAdapter.getItem(1);

				if (state == AppBarLayoutState.COLLAPSED) {
					if (recommendShowFragment != null) {
						recommendShowFragment.setRefreshEnabled(false);
					}
					if (latestShowFragment != null) {
						latestShowFragment.setRefreshEnabled(false);
					}
				} else if (state == AppBarLayoutState.EXPANDED) {
					mViewBind.tvBarTitle.setVisibility(View.GONE);
					if (recommendShowFragment != null) {
						recommendShowFragment.setRefreshEnabled(true);
					}
					if (latestShowFragment != null) {
						latestShowFragment.setRefreshEnabled(true);
					}
				} else {
					//中间状态
					if (circleInfo != null) {
						String circleName = circleInfo.getCircle_name();
						mViewBind.tvBarTitle.setText(circleName);
						mViewBind.tvBarTitle.setVisibility(View.VISIBLE);
					}
					if (recommendShowFragment != null) {
						recommendShowFragment.setRefreshEnabled(false);
					}
					if (latestShowFragment != null) {
						latestShowFragment.setRefreshEnabled(false);
					}
				}
			}
		});
	}

	/**
	 * 刷新数据到View
	 */
	private void refreshViews() {
		// Redraws the whole header from the shared fields and does nothing before circleInfo is
		// loaded. It can run many times, so every branch sets both the shown and hidden states it
		// needs.
		if (circleInfo == null) {
			return;
		}

		ImageLoader.getInstance()
				.loadRoundImage(circleInfo.getCircle_logo(), R.mipmap.img_not_loggin, mViewBind.ivCircleLogo,
						5, RoundedCornersTransformation.CornerType.ALL);

		//圈子背景
		loadBlurredBackground();
		// Pads the toolbar by the status bar height so its content sits below the status bar.
		int statusBarHeight = AppUtil.getStatusBarHeight(CircleHomepageActivity.this);
		mViewBind.toolbar.setPadding(0, statusBarHeight, 0, 0);

		//圈子名称
		mViewBind.tvCircleName.setText(circleInfo.getCircle_name());

		//圈子人数
		updateMemberCount(circleInfo.getMember_num());

		//圈子上周排名
		int lastWeekRank = circleInfo.getLast_week_rank();
		// A rank of 0 shows "--" with a 20dp arrow margin. A real rank shows "NO.n" with a 9dp
		// margin.
		if (lastWeekRank == 0) {
			mViewBind.tvCircleTrendRank.setText("--");
			ConstraintLayout.LayoutParams rLp = (ConstraintLayout.LayoutParams) mViewBind.tvArrowRight
					.getLayoutParams();
			rLp.setMargins(DensityUtils.dp2px(getActivity(), 20), 0, 0, 0);
		} else {
			ConstraintLayout.LayoutParams rLp = (ConstraintLayout.LayoutParams) mViewBind.tvArrowRight
					.getLayoutParams();
			rLp.setMargins(DensityUtils.dp2px(getActivity(), 9), 0, 0, 0);
			mViewBind.tvCircleTrendRank.setText(String.format(Locale.CHINA, "NO.%d", lastWeekRank));
		}

		//圈子管理
		CircleAdminBean master = circleInfo.getMaster();
		// The owner nickname is always set. The avatar falls back to the empty-circle image when
		// the owner or its avatar URL is missing.
		mViewBind.tvManagerNickname.setText(circleInfo.getAdmin_nick());
		if (master != null) {
			String adminAvatar = master.getAvatar();
			if (!TextUtils.isEmpty(adminAvatar)) {
				ImageLoader.getInstance()
						.loadBorderImage(adminAvatar, R.mipmap.img_not_loggin, mViewBind.ivMasterAvatar, 1.0F,
								getResources().getColor(R.color.white_80));
			} else {
				mViewBind.ivMasterAvatar.setImageResource(R.drawable.ic_circle_empty);
			}
		} else {
			mViewBind.ivMasterAvatar.setImageResource(R.drawable.ic_circle_empty);
		}

		//圈子管理员
		List<CircleAdminBean> managers = circleInfo.getAdmins();
		if (managers != null && managers.size() > 0) {
			List<String> avatars = new ArrayList<>();
			// At most the first six admin avatars are passed to the strip. With none, it shows the
			// empty placeholder.
			if (managers.size() > 6) {
				for (int i = 0; i < 6; i++) {
					avatars.add(managers.get(i).getAvatar());
				}
			} else {
				for (CircleAdminBean manager : managers) {
					avatars.add(manager.getAvatar());
				}
			}
			mViewBind.adminAvatarList.initDatas(avatars);
		} else {
			mViewBind.adminAvatarList.initEmpty(R.drawable.ic_circle_empty);
		}

		if (topPosts != null && topPosts.size() > 0) {
			ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mViewBind.clTopPosts
					.getLayoutParams();
			// With pinned posts the block wraps its content. One post shows only the first row,
			// two posts show both rows.
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			if (topPosts.size() == 1) {
				TopPostBean topPost1 = topPosts.get(0);
				if (topPost1 == null) {
					return;
				}
				mViewBind.tvTop1.setVisibility(View.VISIBLE);
				mViewBind.tvTopDesc1.setVisibility(View.VISIBLE);
				mViewBind.tvTop2.setVisibility(View.GONE);
				mViewBind.tvTopDesc2.setVisibility(View.GONE);
				mViewBind.tvTopDesc1.setText(topPost1.getTitle());
			} else if (topPosts.size() == 2) {
				TopPostBean topPost1 = topPosts.get(0);
				TopPostBean topPost2 = topPosts.get(1);
				if (topPost1 == null || topPost2 == null) {
					return;
				}
				mViewBind.tvTop1.setVisibility(View.VISIBLE);
				mViewBind.tvTopDesc1.setVisibility(View.VISIBLE);
				mViewBind.tvTop2.setVisibility(View.VISIBLE);
				mViewBind.tvTopDesc2.setVisibility(View.VISIBLE);
				mViewBind.tvTopDesc1.setText(topPost1.getTitle());
				mViewBind.tvTopDesc2.setText(topPost2.getTitle());
			}
		} else {
			ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mViewBind.clTopPosts
					.getLayoutParams();
			// With no pinned posts the block shrinks to a fixed 30dp and all pin rows plus the
			// divider are hidden.
			lp.height = DensityUtils.dp2px(getActivity(), 30);
			mViewBind.dividerTopPosts.setVisibility(View.GONE);
			mViewBind.tvTop1.setVisibility(View.GONE);
			mViewBind.tvTopDesc1.setVisibility(View.GONE);
			mViewBind.tvTop2.setVisibility(View.GONE);
			mViewBind.tvTopDesc2.setVisibility(View.GONE);
		}

		int statusCare = circleInfo.getStatus_care();
		// Re-adding the listener also makes the button clickable again after the join request
		// disabled it.
		mViewBind.tvCircleStatus.setOnClickListener(this);

		if (1 == statusCare) {   //已经加入
			//显示打赏模块
			if (circleInfo.getContribute_on() == 1) {
				mViewBind.tvCircleStatus.setVisibility(View.VISIBLE);
				mViewBind.rangeSeekBar.setVisibility(View.VISIBLE);
				mViewBind.clContribution.setVisibility(View.VISIBLE);
				mViewBind.groupSupport.setVisibility(View.VISIBLE);
				// Signed-in style: dim text, no icon and the "has signed" background. Unsigned
				// style adds the sign icon with a narrower left padding.
				if (dailyCheckIn == 1) {  //已签到
					mViewBind.tvCircleStatus.setText("已签到");
					int left = DensityUtils.dp2px(getActivity(), 12);
					int right = DensityUtils.dp2px(getActivity(), 12);
					mViewBind.tvCircleStatus.setPadding(left, 0, right, 0);
					AppUtil.deleteTextDrawable(mViewBind.tvCircleStatus);
					mViewBind.tvCircleStatus.setTextColor(Color.parseColor("#80ffffff"));
					mViewBind.tvCircleStatus.setBackground(getResources()
							.getDrawable(R.drawable.bg_circle_has_sign));
				} else {   //未签到
					mViewBind.tvCircleStatus.setText("签到");
					int left = DensityUtils.dp2px(getActivity(), 9);
					int right = DensityUtils.dp2px(getActivity(), 12);
					mViewBind.tvCircleStatus.setPadding(left, 0, right, 0);
					AppUtil.setTextDrawable(R.drawable.ic_circle_sign, 1,
							mViewBind.tvCircleStatus);
					mViewBind.tvCircleStatus.setTextColor(getResources().getColor(R.color.white));

					mViewBind.tvCircleStatus.setBackground(getResources()
							.getDrawable(R.drawable.bg_circle_no_sign));
				}
			} else {
				mViewBind.tvCircleStatus.setVisibility(View.GONE);
				mViewBind.clContribution.setVisibility(View.GONE);
				mViewBind.rangeSeekBar.setVisibility(View.GONE);
				mViewBind.groupSupport.setVisibility(View.GONE);
			}
			//圈子贡献值
			showLevelProgress(userLevelInfo);
			//用户等级信息
			if (userLevelInfo != null) {
				String levelIcon = userLevelInfo.getLevel_img();
				ImageLoader
						.getInstance()
						.loadImage(levelIcon, R.drawable.ic_placeholder, mViewBind.ivMemberLevel);
				mViewBind.tvMemberLevelNickname.setText(userLevelInfo.getTitle());
			}

		} else {   //未加入
			// Not joined: a red "加入" button. The contribution views and the progress bar are
			// hidden.
			mViewBind.tvCircleStatus.setText("加入");
			int left = DensityUtils.dp2px(getActivity(), 12);
			int right = DensityUtils.dp2px(getActivity(), 12);
			mViewBind.tvCircleStatus.setPadding(left, 0, right, 0);
			mViewBind.rangeSeekBar.setVisibility(View.GONE);
			mViewBind.tvCircleStatus.setTextColor(getResources().getColor(R.color.white));

			mViewBind.tvCircleStatus.setBackground(getResources()
					.getDrawable(R.drawable.bg_add_circle_solid_red));
			mViewBind.clContribution.setVisibility(View.GONE);
			mViewBind.tvCircleStatus.setVisibility(View.VISIBLE);
			mViewBind.groupSupport.setVisibility(View.GONE);
		}
		// 贡献等级
		bindContribute(contribute);

		// The click listeners are reassigned on every redraw; reassigning is harmless, since each
		// view keeps one listener.
		mViewBind.tvContributionTask.setOnClickListener(this);
		mViewBind.tvRushRank.setOnClickListener(this);
		mViewBind.tvMemberNumber.setOnClickListener(this);
		mViewBind.ivHeadBg.setOnClickListener(this);
		mViewBind.adminAvatarList.setOnClickListener(this);
		mViewBind.tvTop1.setOnClickListener(this);
		mViewBind.tvTopDesc1.setOnClickListener(this);
		mViewBind.tvTop2.setOnClickListener(this);
		mViewBind.tvTopDesc2.setOnClickListener(this);
		mViewBind.ivHeadMask.setOnClickListener(this);
		mViewBind.tvCircleTrendRank.setOnClickListener(this);
		mViewBind.tvCircleTrend.setOnClickListener(this);
		mViewBind.ivMemberLevel.setOnClickListener(this);
		mViewBind.tvMemberLevelNickname.setOnClickListener(this);
		mViewBind.tvArrowRight.setOnClickListener(this);
	}

	//加载高斯模糊背景图片
	private void loadBlurredBackground() {
		// Loads the logo as a bitmap, then blurs it (radius 25, sampling 2, translucent black
		// overlay) into the header background. The blur runs asynchronously.
		Glide.with(this)
				.asBitmap()
				.load(circleInfo.getCircle_logo())
				.into(new com.bumptech.glide.request.target.CustomTarget() {
					@Override
					public void onResourceReady(@NonNull Object resource,
					                            @Nullable com.bumptech.glide.request.transition.Transition transition) {
						applyBlurred((Bitmap) resource, transition);
					}

					private void applyBlurred(@NonNull Bitmap resource,
					                          @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
						// Any exception thrown while starting the blur is caught and printed, so a
						// failure leaves the background as it was.
						try {
							Blurry
									.with(getActivity())
									.radius(25)
									.sampling(2)
									.color(Color.argb(40, 0, 0, 0))
									.async()
									.from(resource)
									.into(mViewBind.ivHeadBg);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
					}
				});
	}

	//设置Tab
	private void setupTabs() {
		// Titles are added only when the list is empty, so calling this again does not duplicate
		// tabs. Their order matches the fragment order.
		if (tabTitles.size() == 0) {
			tabTitles.add("热门");
			tabTitles.add("最新");
			tabTitles.add("日记");
		}
		CommonNavigator commonNavigator = new CommonNavigator(this);
		commonNavigator.setAdjustMode(false);
		CircleHomeTabStyleAdapter commonNavigatorAdapter = new CircleHomeTabStyleAdapter(tabTitles);
		commonNavigatorAdapter.setOnTabSelectListener(new CircleHomeTabStyleAdapter.OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Tapping a tab moves the pager; ViewPagerHelper.bind keeps the indicator in step
				// when the user swipes.
				mViewBind.viewPager.setCurrentItem(position);
			}
		});
		commonNavigator.setAdapter(commonNavigatorAdapter);
		mViewBind.magicIndicator.setNavigator(commonNavigator);
		ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
	}

	//设置ViewPager
	private void setupPager() {
		// The hot and latest feeds receive a flag that is true only for circle id 12. The diary
		// feed takes just the id and source.
		List<Fragment> fragments = new ArrayList<>();
		//热门
		fragments.add(RecommendShowFragment.newInstance(circleId, circleId == 12,
				comeFrom));
		//最新
		fragments.add(LatestShowFragment.newInstance(circleId, circleId == 12,
				comeFrom));
		//日记
		fragments.add(DiaryFragment.newInstance(circleId, comeFrom));
		tabFragmentAdapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
		tabFragmentAdapter.setFragments(fragments);
		mViewBind.viewPager.setAdapter(tabFragmentAdapter);
		mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Each page change leaves return-to-top mode and resets the icon from
				// create_card_status. If circleInfo has not loaded yet, it shows a toast and stops
				// before the hot/new tracking.
				canPublish = true;
				switch (position) {
					case 0:
						EventTracker.track("circle_04", EventParams.withType("热门"));
						break;
					case 1:
						EventTracker.track("circle_04", EventParams.withType("最新"));
						break;
					case 2:
						EventTracker.track("circle_04", EventParams.withType("日记"));
						break;
					default:
						break;
				}
				if (circleInfo == null) {
					ToastUtils.show("请尝试重新打开吧");
					return;
				} else {
					if (circleInfo.getCreate_card_status() == 0) {
						mViewBind.fabPublish.setImageResource(R.drawable.ic_recyclerview_publish);
					} else {
						mViewBind.fabPublish.setImageResource(R.drawable.ic_recyclerview_edit_cqy);
					}
				}
				// Page 0 is tracked as hot, every other page (latest and diary) as new.
				if (mViewBind.viewPager.getCurrentItem() == 0) {
					EventTracker.onEvent("CLICK_CIRCLE_HOMEPAGE_HOT");
				} else {
					EventTracker.onEvent("CLICK_CIRCLE_HOMEPAGE_NEW");
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	public void refresh() {
		// Expands the header first so the loading state and the reloaded header are visible.
		mViewBind.appBar.setExpanded(true);
		loadData(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Later resumes reload in the background so changes made on other pages show up.
		if (!firstResume) {
			loadData(false);
		} else {
			firstResume = false;
		}
		// 分享后返回超过3秒，完成分享任务
		if (shareDialog != null) {
			final long startTime = shareDialog.getShareTime();
			if (startTime > 0) {
				long now = System.currentTimeMillis();
				if (now - startTime > 3000) {
					// Clearing the start time makes the share-task sign-in fire once per share.
					// For example, a share at t and a return at t+5000 ms counts, a return at
					// t+2000 ms does not.
					shareDialog.setShareTime(0);
					signInIfLoggedIn();
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result intent returns immediately, so request 1001 refreshes only when the result
		// carries data.
		if (data == null) {
			return;
		}
		if (requestCode == 1001) {
			refresh();
		} else {
			// Every other result is handed to the share SDK, which reports success, failure or
			// cancel as a toast.
			Tencent.onActivityResultData(requestCode,
					resultCode,
					data, new IUiListener() {
						@Override
						public void onComplete(Object o) {
							ToastUtils.show("分享成功");
						}

						@Override
						public void onError(UiError uiError) {
							ToastUtils.show("分享失败");
						}

						@Override
						public void onCancel() {
							ToastUtils.show("分享取消");
						}
					});
		}

	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.tv_manager_nickname:
			case R.id.iv_master_avatar:
				openMemberList();
				EventTracker.track("circle_02", EventParams.withSource("圈主"));
				break;
			case R.id.tv_member_number: {
				openMemberList();
				EventTracker.track("circle_02", EventParams.withSource("成员"));
				break;
			}
			case R.id.admin_avatar_list:
				//管理员
				openMemberList();
				EventTracker.track("circle_02", EventParams.withSource("管理员"));
				break;
			case R.id.constraint_master_manager:
				//圈主
				openMemberList();
				break;
			case R.id.btn_back:
				onBackPressed();
				break;
			case R.id.tv_circle_status:
				if (UserInfoSPUtils.getInstance().isLogin()) {
					// Logged-in taps sign in when already joined and not yet signed, do nothing
					// when already signed, and join otherwise.
					if (circleInfo.getStatus_care() == 1) {    //已经加入
						if (dailyCheckIn == 1) {  //已签到
							break;
						} else {
							EventTracker.track("circle_SignIn", EventParams.withSource("圈子主页"));
							signIn();
						}
					} else {    //未加入
						EventTracker.track("CIRCLE_01", EventParams.withSource(comeFrom));
						joinCircleVm.setCircle_id(circleInfo.getId());
						joinCircleVm.getData();
					}
				} else {
					EventBus.getDefault().postSticky(new OpenQQLoginEvent());
				}
				break;
			case R.id.tv_rush_rank:
				FastClickCheck.check(v);
				EventTracker.track("circle_09", EventParams.withEntry("圈子主页_充电"));
				// Uses the cached gift list when present; otherwise fetches it, and the fetch
				// callback opens the dialog.
				if (supportGiftList == null) {
					getSupportGiftVm.getData(circleId, 1);
				} else {
					showSupportDialog(supportGiftList);
				}
				break;
			case R.id.tv_contribution_task:
				//贡献任务
				if (contribute != null) {
					EventTracker.track("circle_ClickTask", EventParams.withSource("圈子主页"));
					// A missing contribute object makes this tap do nothing, including its
					// tracking.
					if (adminType == 0) {
						WebViewActivity.start(getActivity(), "", contribute.getMember());
					} else {
						WebViewActivity.start(getActivity(), "", contribute.getAdministrator());
					}
				}
				break;
			case R.id.tv_circle_trend_rank:
			case R.id.tv_circle_trend://圈子热度
			case R.id.tv_arrow_right:
				CircleCategoriesActivity.start(getActivity());
				break;
			case R.id.tv_top_1:
			case R.id.tv_top_desc_1:
				// Each pinned row opens its own post, guarded by the list size, so a tap on a row
				// with no post does nothing.
				if (topPosts != null && topPosts.size() > 0) {
					TopPostBean topPostBean1 = topPosts.get(0);
					if (topPostBean1 == null) {
						return;
					}
					DynamicDetailActivity.startWithPostId(getActivity(), topPostBean1.getId(), comeFrom);
				}
				break;
			case R.id.tv_top_2:
			case R.id.tv_top_desc_2:
				if (topPosts != null && topPosts.size() >= 2) {
					TopPostBean topPostBean2 = topPosts.get(1);
					if (topPostBean2 == null) {
						return;
					}
					DynamicDetailActivity.startWithPostId(getActivity(), topPostBean2.getId(), comeFrom);
				}
				break;
			case R.id.iv_more:
				// Builds the share dialog from the homepage share info and the circle logo. The
				// share time stamped here drives the sign-in check in onResume.
				if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getUrl()) && circleInfo != null) {
					shareDialog = new ShareDialog2.Builder();
					final String title = shareInfo.getTitle();
					final String content = shareInfo.getContent();
					shareDialog
							.setTitle(title)
							.setContent(content)
							.setUrl(shareInfo.getUrl())
							.setImageUrl(circleInfo.getCircle_logo())
							.setSource("圈子主页")
							.setShareTime(System.currentTimeMillis())
							.build()
							.show(getSupportFragmentManager(), getActivity(), false);
				} else {
					ToastUtils.show("分享数据出错");
				}
				// Tracked for every tap, including the error-toast path.
				EventTracker.track("circle_05", EventParams.withSource(""));
				break;
			case R.id.iv_edit_circle:
				if (circleInfo == null) {
					break;
				}
				// Editing needs login; otherwise a sticky login request is posted.
				if (UserInfoSPUtils.getInstance().isLogin()) {
					//进入圈子信息编辑界面
					circle.main.mvp.ui.activity.CircleInfoActivity.Launcher.start(getActivity(), circleInfo.getId());

				} else {
					EventBus.getDefault().postSticky(new OpenQQLoginEvent());
				}
				break;
			case R.id.tv_member_level_nickname:
			case R.id.iv_member_level:
				// 等级说明
				WebViewActivity.start(getActivity(), "",
						String.format(Locale.CHINA, "%s?c_id=%d", "https://web.app.example/circle/level_info.html", circleInfo.getId()));
				break;
			default:
				break;
		}
	}

	private void openMemberList() {
		if (getActivity() == null || circleInfo == null) {
			return;
		}
		// The member list gets the admin type, the circle and whether contribution is on.
		CircleMemberActivity.launch(getActivity(), adminType, circleInfo, circleInfo.getContribute_on() == 1);
	}

	@Override
	protected void onDestroy() {
		// Clears these sticky events by key so they are not replayed to the next homepage opened.
		// Then it detaches the join and homepage view models and nulls them, which also makes
		// later loadData calls return early.
		EventBus.getDefault().removeStickyEvent("EVENT_CHANGE_CIRCLE_HOMEPAGE_FLOAT_BUTTON");
		EventBus.getDefault().removeStickyEvent("EVENT_CHANGE_MESSAGE_COUNT");
		EventBus.getDefault().removeStickyEvent("EVENT_CQY_PUBLISH_SUCCESS");
		EventBus.getDefault().removeStickyEvent("EVENT_CQY_DELETE_SUCCESS");
		EventBus.getDefault().removeStickyEvent(ChangeMemberTypeEvent.TAG);
		EventBus.getDefault().removeStickyEvent(TopPostOrCancelEvent.TAG);
		if (joinCircleVm != null) {
			joinCircleVm.detachView();
			joinCircleVm = null;
		}
		if (circleHomePageVm != null) {
			circleHomePageVm.detachView();
			circleHomePageVm = null;
		}
		super.onDestroy();
	}

	private void initNothing() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_circle_homepage;
	}

	@Override
	public boolean isRegisteredEventBus() {
		// Returning true registers this activity with EventBus, so the @Subscribe handlers above
		// receive events.
		return true;
	}
}
