/*
 * Shows one topic's detail screen: a header with the topic name, join count and optional
 * background image, a two-tab pager of topic posts, and a floating button that either starts a
 * publish flow or returns the list to the top. The intent extras read in initData decide
 * everything else. A label id other than -1 puts the screen in label mode, which hides the rule,
 * award, join-count and float-button views and requests no topic detail. Otherwise initViewModel
 * requests the topic detail, whose success fills topicInfo, topicDetail, type and publishType, and
 * the click handlers read those fields. Event bus subscriptions switch the float button's mode and
 * replace the background image, and onDestroy detaches the view models and removes the sticky
 * events.
 */
package find.ui.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityTopicDetailBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.ResultCallback;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.WebViewActivity;
import lordador.utils.NetworkUtils;

import find.adapter.CircleTabStyleAdapter;
import find.adapter.CircleWinnerListAdapter;
import find.bean.TopicAwardResult;
import find.bean.TopicDetailResult;
import find.bean.TopicDetailTop;
import com.pelletia.library.api.TopicInfoBean;
import find.event.ChangeCircleHomepageDynamicFloatButtonImageEvent;
import find.event.CircleHomepageRecyclerViewReturnTopEvent;
import find.event.UpdateTopicTopEvent;
import find.listener.OnImageTypeSelectListener;
import find.model.CqyMsgBean;
import find.ui.fragment.TopicDynamicFragment;
import find.viewmodel.GetCqyPublishStateVm;
import find.viewmodel.TopicAwardListVm;
import find.viewmodel.TopicDetailVm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import publish.ui.activity.CirclePublishActivity;
import publish.ui.activity.LongArticleEditActivity;

/**
 * Hosts the screen's views through mViewBind and the topic detail request through mViewModel, both
 * from the base class, and handles the four header and float-button clicks itself.
 */
public class TopicDetailActivity extends AppBaseActivity<ActivityTopicDetailBinding, TopicDetailVm> implements View.OnClickListener {
	private String topic;
	/**
	 * Source tag for analytics and for the child pages; initView appends a suffix to it before the
	 * fragments are built.
	 */
	private String comeFrom;
	/**
	 * -1 means no label (normal topic mode); any other value switches the screen into label mode.
	 */
	private int labelId;
	private List<String> tabTitles;
	/**
	 * Built only from a successful detail response, so it stays null until then and also when the
	 * response has no topic info; the publish flows receive it.
	 */
	private TopicInfoBean topicInfo;
	private TopicDetailTop topicDetail;
	private TopicAwardListVm awardListVm;
	/**
	 * True means the float button publishes; false means it scrolls the list back to the top. The
	 * subscriber and onClick keep it in step with the button image.
	 */
	private boolean showPublish;
	/**
	 * Topic type from the detail response: 1 hides the background, 2 shows and loads it, and any
	 * other value leaves the background's visibility unchanged.
	 */
	private int type;
	private GetCqyPublishStateVm publishStateVm;
	/**
	 * Selects the publish flow in onClick; it stays 0 until the detail arrives, which falls
	 * through to the generic publish dialog.
	 */
	private int publishType;

	/**
	 * Puts no label id extra, so initData reads -1 and the screen opens in normal topic mode.
	 * Activity and Application both extend ContextWrapper, so the new-task flag is added for
	 * either of them.
	 */
	public static void start(Context context, String topic, String comeFrom) {
		Intent intent = new Intent(context, TopicDetailActivity.class);
		if (context instanceof ContextWrapper) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("KEY_TOPIC", topic);
		intent.putExtra("KEY_COME_FROM", comeFrom);
		context.startActivity(intent);
	}

	/**
	 * Same as start, plus the label id extra; passing -1 behaves exactly like start.
	 */
	public static void startWithLabel(Context context, String topic, int labelId, String comeFrom) {
		Intent intent = new Intent(context, TopicDetailActivity.class);
		if (context instanceof ContextWrapper) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("KEY_TOPIC", topic);
		intent.putExtra("KEY_COME_FROM", comeFrom);
		intent.putExtra("KEY_LABEL_ID", labelId);
		context.startActivity(intent);
	}

	/**
	 * Sets the defaults initData relies on; labelId is also -1 when the intent carries no label
	 * extra.
	 */
	public TopicDetailActivity() {
		tabTitles = new ArrayList<>();
		showPublish = true;
		labelId = -1;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_topic_detail;
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		// With no intent, topic and comeFrom stay null and labelId keeps its -1 default.
		if (intent != null) {
			this.topic = intent.getStringExtra("KEY_TOPIC");
			this.comeFrom = intent.getStringExtra("KEY_COME_FROM");
			this.labelId = intent.getIntExtra("KEY_LABEL_ID", -1);
		}
	}

	@Override
	protected void initView() {
		// Tracked with the unsuffixed source, because the suffix is appended only after this call.
		EventTracker.onEvent("tool_67",
				EventParams.of(comeFrom));

		//当从精选-分类页面进入话题时，全局统计值不做处理
		if ("精选_分类".equals(comeFrom)) {
			this.comeFrom = comeFrom;
		} else {
			// For example, a source "X" becomes "X_话题标签" for everything built below.
			this.comeFrom = comeFrom + "_话题标签";
		}

		// The fragments must be created first so that they get the suffixed source and the pager
		// has its adapter before initTabs binds the indicator to it.
		initFragments();
		initTabs();

		mViewBind.floatButton.setOnClickListener(this);
		mViewBind.topBarBackImageButton.setOnClickListener(this);
		mViewBind.ivAwardList.setOnClickListener(this);
		mViewBind.ivRuleTopic.setOnClickListener(this);

		// Adds a leading '#' only when it is missing: "abc" shows as "#abc", and "#abc" stays as
		// it is.
		String text = topic.startsWith("#") ? topic : String.format(Locale.CHINA, "#%s", topic);
		mViewBind.tvTopicName.setText(text);

		// These icons are shown here in normal mode, but the detail response may later set them
		// INVISIBLE when the rule or winner list is empty.
		if (labelId != -1) {
			mViewBind.ivRuleTopic.setVisibility(View.GONE);
			mViewBind.ivAwardList.setVisibility(View.GONE);
		} else {
			mViewBind.ivRuleTopic.setVisibility(View.VISIBLE);
			mViewBind.ivAwardList.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Builds two post pages, passing 1 for the first and 2 for the second, in the same order as
	 * the tab titles added in initTabs, so pager index 0 matches the first tab. In label mode each
	 * page also receives the label id.
	 */
	private void initFragments() {
		List<Fragment> fragments = new ArrayList<>();
		if (labelId == -1) {
			fragments.add(TopicDynamicFragment.newInstance(1,
					topic, comeFrom));

			fragments.add(TopicDynamicFragment.newInstance(2,
					topic, comeFrom));
		} else {
			fragments.add(TopicDynamicFragment.newInstanceWithLabel(1,
					topic, labelId, comeFrom));

			fragments.add(TopicDynamicFragment.newInstanceWithLabel(2,
					topic, labelId, comeFrom));
		}

		BubbleEditTextPanelPagerAdapter adapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
		adapter.setFragments(fragments);
		mViewBind.viewPager.setAdapter(adapter);
		mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	/**
	 * The size check keeps the two titles from being added twice if this runs again. Tab taps move
	 * the pager, and ViewPagerHelper.bind makes pager swipes move the indicator.
	 */
	private void initTabs() {
		if (tabTitles.size() == 0) {
			tabTitles.add("最热");
			tabTitles.add("最新");
		}

		CommonNavigator commonNavigator = new CommonNavigator(getActivity());
		commonNavigator.setAdjustMode(true);
		CircleTabStyleAdapter adapter = new CircleTabStyleAdapter(tabTitles);
		adapter.setOnTabSelectListener(new CircleTabStyleAdapter.OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				mViewBind.viewPager.setCurrentItem(position);
			}
		});
		commonNavigator.setAdapter(adapter);
		mViewBind.magicIndicator.setNavigator(commonNavigator);
		ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
		mViewBind.viewPager.setCurrentItem(0);
	}

	/**
	 * Runs on the main thread and skips the update when the binding is already gone. It switches
	 * both the stored mode and the icon, so the next float-button tap takes the matching branch.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void changeCircleHomepageDynamicFloatButtonImageEvent(ChangeCircleHomepageDynamicFloatButtonImageEvent event) {
		if (event != null && mViewBind != null) {
			if (event.isShowPublish()) {
				showPublish = true;
				mViewBind.floatButton.setImageResource(R.drawable.ic_recyclerview_publish);
			} else {
				showPublish = false;
				mViewBind.floatButton.setImageResource(R.drawable.ic_recyclerview_return_top);
			}
		}
	}

	/**
	 * Ignores events with an empty image URL. Otherwise it shows the background and loads the URL
	 * after passing it through getCircleDNS, replacing any background loaded from the detail
	 * response.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateTopicTopEvent(UpdateTopicTopEvent event) {
		if (event != null && !TextUtils.isEmpty(event.getImgUrl())) {
			mViewBind.ivTopicBg.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(event.getImgUrl()),
					R.color.common_gray_bg, mViewBind.ivTopicBg);
		}
	}

	@Override
	public boolean isRegisteredEventBus() {
		return true;
	}

	/**
	 * In label mode it returns before any view model is created, so mViewModel, awardListVm and
	 * publishStateVm stay null. The views that would use them (the float button and the award
	 * icon) are hidden, and onDestroy null-checks the latter two.
	 */
	@Override
	protected void initViewModel() {
		if (labelId != -1) {
			mViewBind.statusLayout.showContent();
			mViewBind.floatButton.setVisibility(View.GONE);
			mViewBind.tvJoinNum.setVisibility(View.GONE);
			return;
		}
		loadTopicDetail();
		initAwardListVm();
		initPublishStateVm();
		placeholder();
	}

	/**
	 * Requests go out only when the float button is tapped with publishType 1. A null result opens
	 * CqyPublishActivity with 2 and the home-page source, a non-null result opens
	 * MyCqyHomePageActivity for its id, and errors show nothing.
	 */
	private void initPublishStateVm() {
		publishStateVm = new GetCqyPublishStateVm();
		publishStateVm.attachView(new ResultCallback<CqyMsgBean>() {


			@Override
			public void _onSuccess(CqyMsgBean data) {
				handlePublishState(data);
			}

			private void handlePublishState(CqyMsgBean cqyData) {
				// The result can arrive after the activity is gone, so nothing is started in that
				// case.
				if (getActivity() == null) {
					return;
				}
				if (cqyData == null) {
					CqyPublishActivity.startWithCircle(TopicDetailActivity.this.getActivity(),
							2, "首页");
				} else {
					MyCqyHomePageActivity.open(TopicDetailActivity.this.getActivity(),
							cqyData.getId());
				}
			}

			@Override
			public void _onStart() {
			}

			@Override
			public void _onError(String msg) {

			}
		});
	}

	/**
	 * Shows a blocking progress dialog while the winner list loads and dismisses it on both
	 * success and error, so it cannot stay on screen. On success the list opens in the winner
	 * dialog.
	 */
	private void initAwardListVm() {
		awardListVm = new TopicAwardListVm();
		awardListVm.attachView(new ResultCallback<List<TopicAwardResult>>() {
			@Override
			public void _onStart() {
				showProgressDialog("数据加载中。。。", false);
			}

			@Override
			public void _onSuccess(List<TopicAwardResult> data) {
				dismissProgressDialog();
				showWinnerDialog(data);
			}

			@Override
			public void _onError(String msg) {
				dismissProgressDialog();
				showToast(msg);
			}
		});
	}

	/**
	 * Requests the detail with parameters (3, topic). On failure it shows the error view when a
	 * network is available and the no-network view otherwise; both retry buttons resend the same
	 * parameters and switch to the loading view.
	 */
	private void loadTopicDetail() {
		mViewModel = new TopicDetailVm();
		mViewModel.attachView(new ResultCallback<TopicDetailResult>() {
			@Override
			public void _onStart() {
			}

			@Override
			public void _onSuccess(TopicDetailResult data) {
				if (data != null) {
					mViewBind.statusLayout.showContent();
					mViewBind.floatButton.setVisibility(View.VISIBLE);
					topicDetail = data.getTopicinfo();
					// INVISIBLE rather than GONE, so the icon keeps its space in the header when
					// the winner list is empty.
					if (topicDetail != null && topicDetail.getWinlist() != null && !TextUtils.isEmpty(topicDetail.getWinlist())) {
						mViewBind.ivAwardList.setVisibility(View.VISIBLE);
					} else {
						mViewBind.ivAwardList.setVisibility(View.INVISIBLE);
					}
					if (topicDetail != null && topicDetail.getRule() != null && !TextUtils.isEmpty(topicDetail.getRule())) {
						mViewBind.ivRuleTopic.setVisibility(View.VISIBLE);
					} else {
						mViewBind.ivRuleTopic.setVisibility(View.INVISIBLE);
					}
					// The icons are settled before this early return, but topicInfo, type and
					// publishType keep their previous values when the response has no topic info.
					if (topicDetail == null) {
						return;
					}
					topicInfo = new TopicInfoBean(topicDetail.getId(),
							topicDetail.getTopic_name(), topicDetail.getJoin_num(), topicDetail.getRule(), false);

					type = topicDetail.getType();
					publishType = topicDetail.getPublish_type();

					// For example, a join count of 12 shows as "参与数：12".
					mViewBind.tvJoinNum.setText(String.format(Locale.CHINA, "参与数：%d", topicDetail.getJoin_num()));

					switch (type) {
						case 1:
							mViewBind.ivTopicBg.setVisibility(View.GONE);
							break;
						case 2:
							mViewBind.ivTopicBg.setVisibility(View.VISIBLE);
							String bgimg = topicDetail.getBgimg();
							if (!TextUtils.isEmpty(bgimg)) {
								ImageLoader.getInstance().loadImage(bgimg,
										R.color.common_gray_bg, mViewBind.ivTopicBg);
							}
							break;
					}

					LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(9,
							9001, "", topicDetail.getId()));
				}
				// In label mode this hides the float button and join count again, overriding the
				// VISIBLE set above.
				if (labelId != -1) {
					mViewBind.floatButton.setVisibility(View.GONE);
					mViewBind.tvJoinNum.setVisibility(View.GONE);
				}
			}

			@Override
			public void _onError(String msg) {
				if (NetworkUtils.isAvailable(TopicDetailActivity.this)) {
					mViewBind.statusLayout.showError(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mViewModel.setParams(3, topic);
							mViewModel.getData();
							mViewBind.statusLayout.showLoading();
						}
					});
				} else {
					mViewBind.statusLayout.showNoNetwork(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mViewModel.setParams(3, topic);
							mViewModel.getData();
							mViewBind.statusLayout.showLoading();
						}
					});
				}
			}
		});
		mViewModel.setParams(3, topic);
		mViewModel.getData();
	}


	/**
	 * Shows the stored join count minus one, floored at zero: 5 shows 4, 0 shows 0, and a null
	 * topicInfo shows 0. topicInfo itself is not changed, so repeated calls show the same number.
	 */
	public void refreshJoinCount() {
		int joinNum = topicInfo == null ? 0 : topicInfo.getJoin_num();
		mViewBind.tvJoinNum.setText(String.format(Locale.CHINA,
				"参与数：%d", joinNum - 1 < 0 ? 0 : joinNum - 1));
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		switch (id) {
			case R.id.float_button:
				// A user who is not logged in gets a sticky login-request event, and no publish
				// flow starts.
				if (!UserInfoSPUtils.getInstance().isLogin()) {
					//未登录需要跳转QQ登录
					org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenQQLoginEvent());
					return;
				}
				if (showPublish) {
					EventTracker.onEvent("CLICK_TOPIC_DETAIL_PUBLISH");
					// 1 checks the publish state through publishStateVm first, 2 asks for an image
					// type, 3 goes straight to the circle publisher, 4 opens the camera, and any
					// other value, including 0 before the detail loads, opens the generic publish
					// dialog.
					switch (publishType) {
						case 1:
							// 需要检测发布按钮状态
							triggerPublishStateCheck();
							break;
						case 2:
							// 弹出图片类型选择弹窗
							ConfirmDialogHelper.showImageTypeDialog(getActivity(), new OnImageTypeSelectListener() {
								@Override
								public void onClickTypeSingle() {
									EditFullLayoutImageActivity.startWithTopic(getActivity(),
											1, 1, topicInfo, comeFrom);
									LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(22,
											22001, "", 0));
								}

								@Override
								public void onClickTypeLovers() {
									EditFullLayoutImageActivity.startWithTopic(getActivity(),
											2, 1, topicInfo, comeFrom);
									LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(22,
											22001, "", 0));
								}
							});
							break;
						case 3://普通话题走圈子发布流程
							CirclePublishActivity.startWithTopic(TopicDetailActivity.this.getActivity(),
									topicInfo, "话题详情");
							break;
						case 4:
							CameraActivity.startCamera(new WeakReference<FragmentActivity>(getActivity()));
							break;
						default:
							showPublishDialog();

					}
				} else {
					//回到顶部按钮
					org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CircleHomepageRecyclerViewReturnTopEvent());
					expandAppBar();
					showPublish = true;
					mViewBind.floatButton.setImageResource(R.drawable.ic_recyclerview_publish);
				}
				break;
			case R.id.iv_rule_topic:

				//activity规则
				if (topicInfo != null && topicInfo.getRule() != null && !TextUtils.isEmpty(topicInfo.getRule())) {
					NiceDialog.init()
							.setLayoutId(R.layout.dialog_activity_rules)
							.setConvertListener(new ViewConvertListener() {
								@Override
								protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
									TextView ruleView = (TextView) holder.getConvertView().findViewById(R.id.tv_reward_desc);
									ruleView.setText(Html.fromHtml(TopicDetailActivity.this.topicInfo.getRule()));
									holder.getView(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											dialog.dismissAllowingStateLoss();
										}
									});
								}
							})
							.setMargin(48)
							.show(getSupportFragmentManager());
					EventTracker.onEvent("Office_Topic_Rule",
							EventParams.of(comeFrom + "_活动规则"));
				}
				break;
			case R.id.iv_award_list:
				// The winner list is requested only when the detail carries a non-empty
				// winner-list value, but the analytics event is sent either way.
				if (topicDetail != null && (topicDetail.getWinlist() != null && !TextUtils.isEmpty(topicDetail.getWinlist()))) {
					awardListVm.setParams(topicDetail.getWinlist());
					awardListVm.getData();
				}
				EventTracker.onEvent("Office_Topic_Award",
						EventParams.of(comeFrom + "_中奖名单"));
				break;
			case R.id.top_bar_back_image_button:
				onBackPressed();
				break;
		}
	}

	/**
	 * Lays the winners out in a four-column grid. The adapter gets a copy of the list, while item
	 * taps read the original list at the tapped position, dismiss the dialog and open that
	 * winner's home page.
	 */
	private void showWinnerDialog(final List<TopicAwardResult> list) {
		NiceDialog.init()
				.setLayoutId(R.layout.dialog_winners_list)
				.setConvertListener(new ViewConvertListener() {
					@Override
					protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

						holder.getView(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismissAllowingStateLoss();
							}
						});

						RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.winner_recycler_view);
						GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
								4);
						recyclerView.setLayoutManager(gridLayoutManager);
						List<TopicAwardResult> data = new ArrayList<>(list);
						CircleWinnerListAdapter adapter = new CircleWinnerListAdapter(R.layout.item_winner_list,
								data);

						adapter.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
								dialog.dismissAllowingStateLoss();
								UserHomepageActivity.start(getActivity(), list.get(position).getId());

							}
						});

						recyclerView.setAdapter(adapter);
					}
				})
				.setMargin(48)
				.show(getSupportFragmentManager());
	}


	private void expandAppBar() {
		mViewBind.appBarLayout.setExpanded(true);
	}

	//发布方式
	private void showPublishDialog() {

		// A bottom dialog offering the publish options, with the publish-type entry hidden. The
		// circle-publish option dismisses the dialog and logs the event even when topicInfo is
		// null, but the article and video options do nothing, and keep the dialog open, until
		// topicInfo exists.
		NiceDialog.init()
				.setLayoutId(R.layout.dialog_home_publish)
				.setConvertListener(new ViewConvertListener() {
					@Override
					protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
						holder.getView(R.id.bottom_dialog_tv_send_ku).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String sendKuUrl = "https://hd.example/course/standard.html";
								// Opens a fixed page in the in-app web view with an empty title
								// before dismissing the dialog.
								WebViewActivity.start(getActivity(), "", sendKuUrl);
								dialog.dismissAllowingStateLoss();
							}
						});
						holder.getView(R.id.bottom_dialog_tv_cancel).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismissAllowingStateLoss();
							}
						});
						holder.getView(R.id.tv_circle_publish).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (topicInfo != null) {
									CirclePublishActivity.startWithTopic(getActivity(), topicInfo,
											"话题详情");
								}
								EventTracker.onEvent("Post",
										EventParams.of("话题详情"));
								dialog.dismissAllowingStateLoss();
							}
						});

						holder.getView(R.id.tv_cqy_publish).setVisibility(View.GONE);

						holder.getView(R.id.tv_circle_article).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (topicInfo != null) {
									LongArticleEditActivity.startWithTopic(getActivity(), topicInfo);
									EventTracker.onEvent("Article",
											EventParams.of("话题详情"));
									dialog.dismissAllowingStateLoss();
								}
							}
						});

						holder.getView(R.id.tv_circle_publish_video).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (topicInfo != null) {
									CameraActivity.startCameraWithTopic(new WeakReference<FragmentActivity>
											(getActivity()), topicInfo);
									EventTracker.onEvent("Video",
											EventParams.of("话题详情"));
									dialog.dismissAllowingStateLoss();
								}
							}
						});
					}
				})
				.setShowBottom(true)
				.show(getSupportFragmentManager());
	}

	private void placeholder() {
	}

	/**
	 * Detaches the view models created in initViewModel, which are null in label mode. It also
	 * asks the default bus to remove the UpdateTopicTopEvent tag and the float-button event key,
	 * so those sticky events are not left behind once this screen closes.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (awardListVm != null) {
			awardListVm.detachView();
		}
		if (publishStateVm != null) {
			publishStateVm.detachView();
		}
		org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(UpdateTopicTopEvent.TAG);
		org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("EVENT_CHANGE_CIRCLE_HOMEPAGE_FLOAT_BUTTON");
	}

	/**
	 * Does nothing when publishStateVm was never created; otherwise the result arrives in the
	 * callback set up in initPublishStateVm.
	 */
	private void triggerPublishStateCheck() {
		if (publishStateVm != null) {
			publishStateVm.getData();
		}
	}
}
