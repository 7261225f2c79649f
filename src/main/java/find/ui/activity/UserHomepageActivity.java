/*
 * Shows one user's profile page, identified by the id passed in the start intent. A
 * pull-to-refresh reloads the profile through UserHomepageViewModel and fills the header with the
 * result. A three-page ViewPager holds posts, albums and the contribution list, and the current
 * page is refreshed together with the profile. Follow, unfollow, blacklist and gift actions update
 * the shared userInfo and followState locally instead of refetching. On the first profile load,
 * gift danmaku are fetched once; each one is added to the danmaku view only after its avatar and
 * gift icon have loaded. The code needs initData to run before initViewModel and initView, because
 * both pass userId into presenters and fragments.
 */
package find.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetBlacklistCallback;
import cn.jpush.im.android.api.model.UserInfo;
import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;
import cn.valmevik.bubble.ui.DeleteStickerDialog;
import cn.valmevik.im.presenter.AddToBlackListVm;
import cn.valmevik.im.presenter.BlacklistRemovePresenter;
import cn.valmevik.im.ui.activity.ChatActivity;
import cn.valmevik.mine.ui.activity.MineHonorActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.UserHomepageBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.google.android.material.appbar.AppBarLayout;
import com.valmevik.box.corelibrary.base.App;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.pelletia.library.api.HonorInfo;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.widget.StatusBarUtils;

import lordador.anim.RotateAnimHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.dialog.ShareDialog2;
import lordador.utils.AppUtil;

import find.bean.AttentionBean;
import com.pelletia.library.api.CircleMasterBean;
import find.bean.DMInfo;
import find.bean.ShareBean;
import find.bean.UserCenterInfo;
import find.event.CommentSuccessEvent;
import find.event.UserCancelFollowSuccessEvent;
import find.model.CircleInfoBean;
import find.model.DMInfoListBean;
import find.model.LevelBean;
import find.mvp.view.act.MineCircleActivity;
import find.mvp.view.act.SearchUserHomePageActivity;
import find.ui.dialog.CircleAdminDialog;
import find.ui.fragment.ContributionFragment;
import im.main.mvp.ui.dialog.GiftDialogFragment;
import find.ui.fragment.UserPostsFragment;
import find.util.LoadingDialogUtil;
import com.pelletia.library.custom.TypeConversionUtil;
import find.viewmodel.CancelUserAttentionVM;
import find.viewmodel.CqyLiaoViewModel;
import find.viewmodel.CurrentGiftVm;
import find.viewmodel.DynamicNotInterestViewModel;
import find.viewmodel.PostExplainVm;
import find.viewmodel.PraisePostVm;
import find.viewmodel.UserAttentionVM;
import find.viewmodel.UserHomepageViewModel;
import find.widget.AppBarStateChangeListener;

import com.pelletia.library.api.CollectionBoxBean;
import history.fragment.CollectionBoxFragment;

import home.ui.effects.BigSmallBoldTranstionPagerTitleView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页
 */
public class UserHomepageActivity extends AppBaseActivity<UserHomepageBinding, UserHomepageViewModel>
        implements View.OnClickListener, UserPostsFragment.Listener, ContributionFragment.ContributionRefreshListener, CollectionBoxFragment.CollectionBoxCallback {

    /**
     * Id of the profile being shown, read from the "arg_userId" extra; it is 0 when the extra is
     * missing.
     */
    private int userId;
    /**
     * Follow flag for the viewed user, copied from userInfo.getIscare(): 0 means not followed and
     * any other value is treated as followed. It also decides whether the top follow button can
     * appear when the app bar collapses.
     */
    private int followState;
    /**
     * Profile returned by the main view model. It stays null until the first successful load, so
     * click handlers that read it check it first. Follow and unfollow success handlers change its
     * counts in place.
     */
    private UserCenterInfo userInfo;

    /**
     * The presenters below are released in onDestroy, each one behind a null check, so a field
     * that was never assigned is simply skipped there.
     */
    private UserAttentionVM attentionVM;
    private CancelUserAttentionVM cancelAttentionVM;
    private AddToBlackListVm blacklistAddPresenter;
    private BlacklistRemovePresenter blacklistRemovePresenter;
    private PraisePostVm praisePostVM;
    private DynamicNotInterestViewModel dynamicNotInterestVM;
    private CqyLiaoViewModel cqyLiaoVM;
    private CurrentGiftVm currentGiftVM;
    private PostExplainVm postExplainVM;

    /**
     * Holds the spin animation started by the praise dialog, so that the dialog's dismiss listener
     * can cancel it.
     */
    private RotateAnimHelper rotateAnimator;
    /**
     * Unfollow confirmation dialog. It is built lazily the first time it is needed and reused
     * after that.
     */
    private DeleteStickerDialog deleteStickerDialog;

    private UserPostsFragment userPostsFragment;
    private ContributionFragment userTabFragment;
    private CollectionBoxFragment collectionBoxFragment;
    /**
     * Tab labels (posts, albums, contribution list). Their order must match the fragment order in
     * initViewPager, because a tap on title index n selects ViewPager page n.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();

    //弹幕
    private BaseDanmakuParser danmakuParser;
    /**
     * Danmaku configuration built in initDanmaku. showDanmakus also uses its factory to create
     * each gift danmaku.
     */
    private DanmakuContext danmakuContext;

    /**
     * Whether the viewed user is on the chat blacklist. The menu dialog refreshes it with an async
     * query, and the add and remove callbacks set it. The blacklist button decides between add and
     * remove from this value at the moment it is tapped.
     */
    private boolean inBlacklist = false;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers that hold a non-Activity context, such as an application
     * context, start this screen.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, UserHomepageActivity.class);
        intent.putExtra("arg_userId", userId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * This variant starts the screen with no task flag, so the result reaches the calling
     * activity; onBackPressed reports RESULT_OK.
     */
    public static void startForResult(Activity context, int userId, int requestCode) {
        Intent intent = new Intent(context, UserHomepageActivity.class);
        intent.putExtra("arg_userId", userId);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * headerOffset is half of the refresh header's pull offset. The header background is
     * translated by headerOffset minus headerOffsetBase. With the base at 0, a 120 px pull moves
     * the background down 60 px.
     */
    private int headerOffset = 0;
    private int headerOffsetBase = 0;
    /**
     * Spacing between consecutive gift danmaku. Item i is scheduled i × 500 ms after the view's
     * current time, so the fourth item (i = 3) starts 1500 ms later.
     */
    private int danmakuIntervalMs = 500;

    @Override
    protected void initData() {
        // A missing extra gives 0. Every later presenter and fragment receives this value, so it
        // must be set before they are built.
        userId = getIntent().getIntExtra("arg_userId", 0);
    }


    @Override
    protected void initView() {
        // Listeners and indicators are wired before autoRefresh. autoRefresh fires onRefresh,
        // which needs mViewModel (from initViewModel) and the fragments (from initViewPager) to
        // exist.
        EventTracker.track("Me_002", EventParams.withSource(""));

        initAppBar();
        initTabs();
        initViewPager();
        initBottomButtons();
        initRefreshLayout();
        initDanmaku();

        // The automatic refresh is what loads the profile for the first time; nothing else calls
        // getData on startup.
        mViewBind.refreshLayout.autoRefresh();

        // Views clicked here, plus those wired in initAppBar, initBottomButtons and
        // showCircleBadges, all go to the single onClick switch below.
        mViewBind.ivBack.setOnClickListener(this);
        mViewBind.ivMenu.setOnClickListener(this);
        mViewBind.tvPraiseNum.setOnClickListener(this);
        mViewBind.btnSendGift.setOnClickListener(this);
        mViewBind.tvSendGift.setOnClickListener(this);
        mViewBind.ivSearch.setOnClickListener(this);
        mViewBind.tvFollowTop.setOnClickListener(this);
        mViewBind.tvHonorWall.setOnClickListener(this);
        mViewBind.tvCopyUserId.setOnClickListener(this);
        mViewBind.tvFanNumTips.setOnClickListener(this);
        mViewBind.tvFollowNumTips.setOnClickListener(this);
        mViewBind.tvCircleNumTips.setOnClickListener(this);
        mViewBind.tvPraiseNumTips.setOnClickListener(this);
        mViewBind.bgChat.setOnClickListener(this);
        mViewBind.bgGift.setOnClickListener(this);

        mViewBind.bottomBar.setCurrentPage(currentPageIndex);
    }

    /**
     * Index of the selected ViewPager page. onPageSelected keeps it up to date, and
     * refreshFollowUi reads it to decide whether the bottom bar may be shown.
     */
    private int currentPageIndex = 0;
    private void initTabs() {
        // Only fills the list when it is empty, so calling this again does not add duplicate tabs.
        if (tabTitles.size() == 0) {
            tabTitles.add("帖子");
            tabTitles.add("专辑");
            tabTitles.add("贡献榜");
        }

        mViewBind.magicIndicator.setBackgroundColor(Color.WHITE);
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, each title keeps its own width instead of splitting the bar
        // evenly, so the 8 dp divider set below controls the spacing.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count drives how many title views the navigator builds. It is 3 after the
                // fill above.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BigSmallBoldTranstionPagerTitleView simplePagerTitleView = new BigSmallBoldTranstionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setPadding(
                        UIUtil.dip2px(context, 16),
                        UIUtil.dip2px(context, 11),
                        UIUtil.dip2px(context, 20),
                        UIUtil.dip2px(context, 11)
                );
                simplePagerTitleView.setNormalSize(15);
                // Normal and selected size and color are the same, so the title text looks the
                // same in both states; the line indicator is what marks the selected tab.
                simplePagerTitleView.setSelectedSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF2B262F"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF2B262F"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is captured per title, so a tap on title n moves the ViewPager
                        // to page n.
                        mViewBind.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 23 dp width set below, not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight((float) (UIUtil.dip2px(context, 3)));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setLineWidth(UIUtil.dip2px(context, 23));
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(new Integer[]{Color.parseColor("#FF7685")});
                return indicator;
            }
        });
        mViewBind.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the ViewPager's scroll and selection events to the indicator, so a
        // swipe moves the underline too.
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);//绑定id

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // The divider has no color; its only job is to put an 8 dp gap between titles through
        // getIntrinsicWidth.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getActivity(), 8);
            }
        });
        mViewBind.viewPager.setCurrentItem(0);
    }

    /**
     * Builds the three pages and listens for page changes. The fragments keep references back to
     * this activity through the listener and callback setters, which is how they report refresh
     * completion and count changes.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();

        // Posts come first, then the collection box, then the contribution list. The indexes 0, 1
        // and 2 used in onRefresh and onPageSelected rely on this order.
        userPostsFragment = UserPostsFragment.newInstance();
        userPostsFragment.setUserId(userId);
        userPostsFragment.setListener(this);
        fragments.add(userPostsFragment);

        collectionBoxFragment = CollectionBoxFragment.newInstance(userId);
        collectionBoxFragment.setCallback(this);
        fragments.add(collectionBoxFragment);

        userTabFragment = ContributionFragment.newInstance(3, userId);
        userTabFragment.setListener(this);
        fragments.add(userTabFragment);

        BubbleEditTextPanelPagerAdapter bubblePagerAdapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        bubblePagerAdapter.setFragments(fragments);
        // A limit of 2 keeps all three pages alive. The fragment fields stay attached and
        // switching tabs does not recreate the pages.
        mViewBind.viewPager.setOffscreenPageLimit(2);
        mViewBind.viewPager.setAdapter(bubblePagerAdapter);
        mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                currentPageIndex = index;
                mViewBind.bottomBar.setCurrentPage(index);
                if (index == 0) {
                    setTabBarVisible(true);
                    mViewBind.giftLayout.setVisibility(View.GONE);
                } else if (index == 2) {
                    EventTracker.track("Me_gift01", EventParams.withSource(""));
                    mViewBind.giftLayout.setVisibility(View.VISIBLE);
                    setTabBarVisible(false);
                } else {
                    mViewBind.giftLayout.setVisibility(View.GONE);
                    mViewBind.giftLayout.setBackgroundColor(Color.TRANSPARENT);
                    setTabBarVisible(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mViewBind.viewPager.setCurrentItem(0);
    }

    /**
     * Makes sure the gift danmaku request is sent only for the first profile response; later
     * pull-to-refreshes skip it.
     */
    private boolean firstLoad = true;
    private boolean isDataLoaded = false;

    private void initRefreshLayout() {
        // Only pull-down refresh is used; load more is off for the whole page.
        mViewBind.refreshLayout.setEnableLoadMore(false);
        mViewBind.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mViewModel != null) {
                    mViewModel.getData();
                    if (mViewBind.viewPager.getCurrentItem() == 0) {
                        if (userPostsFragment != null) {
                            userPostsFragment.refresh();
                        }
                    } else if (mViewBind.viewPager.getCurrentItem() == 1) {
                        if (collectionBoxFragment != null) {

                            collectionBoxFragment.refresh();
                        }
                    } else if (mViewBind.viewPager.getCurrentItem() == 2) {
                        if (userTabFragment != null) {
                            userTabFragment.refresh(false);
                        }
                    }
                }
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                headerOffset = offset / 2;
                mViewBind.ivHeaderBg.setTranslationY(headerOffset - headerOffsetBase);
                mViewBind.titleBar.setAlpha(1 - Math.min(percent, 1));
            }


        });
    }

    /**
     * Asks the chat SDK for the blacklist and sets the button label when the answer arrives; the
     * click handler is attached at once. A tap that comes before the answer uses the inBlacklist
     * value already held.
     */
    private void bindBlacklistButton(Context context, TextView blacklistButton, BaseNiceDialog dialog) {
        JMessageClient.getBlacklist(new GetBlacklistCallback() {
            @Override
            public void gotResult(int status, String desc, List<UserInfo> list) {
                // The label and flag change only when the query succeeds with status 0 and a
                // non-empty list. Otherwise the layout's own label and the previous flag stay.
                if (status == 0 && list != null && list.size() > 0) {
                    inBlacklist = false;
                    for (UserInfo info : list) {
                        String userName = info.getUserName();
                        // Blacklist entries carry user names that are parsed as numeric ids and
                        // compared with the viewed userId.
                        int blackUserId = parseUserId(userName);
                        if (userId == blackUserId) {
                            inBlacklist = true;
                            blacklistButton.setText("取消拉黑");
                        }
                    }
                    if (!inBlacklist) {
                        blacklistButton.setText("拉黑");
                    }
                }
            }
        });
        blacklistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (inBlacklist) {
                    blacklistRemovePresenter.setUserId(userId);
                    blacklistRemovePresenter.getData();
                } else {
                    blacklistAddPresenter.setUserId(userId);
                    blacklistAddPresenter.getData();
                }
            }
        });
    }

    /**
     * Turns a chat user name into an id. A non-numeric name such as "abc" gives 0 after the stack
     * trace is printed, so it matches the viewed user only when userId is also 0.
     */
    private int parseUserId(String userName) {
        try {
            return Integer.parseInt(userName);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds the presenter that removes the viewed user from the blacklist. Its loading dialog can
     * be dismissed, and dismissing it cancels the pending request.
     */
    private void initBlacklistRemovePresenter() {
        blacklistRemovePresenter = new BlacklistRemovePresenter();
        blacklistRemovePresenter.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
                LoadingDialogUtil.show(UserHomepageActivity.this, "加载中...", true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                blacklistRemovePresenter.cancelRequest();
                            }
                        });
            }

            @Override
            public void _onSuccess(Object data) {
                // The result is cast to a list only to pass it on; the handler does not read its
                // contents.
                handleBlacklistRemoved((List<Object>) data);
            }

            public void handleBlacklistRemoved(List<Object> data) {
                LoadingDialogUtil.dismiss();
                // After a successful removal, the next blacklist tap in a reopened menu starts
                // from false until the fresh blacklist query answers.
                inBlacklist = false;
                ToastUtils.show("移出黑名单成功");
            }

            @Override
            public void _onError(String message) {
                LoadingDialogUtil.dismiss();
                ToastUtils.show(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both views of a pair, such as a count and its label, go to the same case. The ids not
        // registered in initView are registered in initAppBar, initBottomButtons and
        // showCircleBadges.
        switch (v.getId()) {
            case R.id.tv_user_id:
            case R.id.tv_copy_user_id:
                // The copied text is the user id converted by ChatRoomIdUtil.valueOf, the same
                // conversion used for the chat id elsewhere in this class.
                LoadingDialogUtil.copyText(getActivity(), ChatRoomIdUtil.valueOf(userId));
                showToast("复制成功");
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_menu:
                // The menu is only for logged-in users. A sticky OpenQQLoginEvent is posted so
                // that a subscriber registered later still receives the login request; onDestroy
                // removes it.
                if (!UserInfoSPUtils.getInstance().isLogin()) {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                    return;
                }
                // Bottom-anchored menu with private message, report, blacklist, cancel and, when
                // it applies, unfollow. Each action dismisses the dialog before it acts.
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_report_contact)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                holder.getView(R.id.tv_contact)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                if (UserInfoSPUtils.getInstance().isLogin()) {
                                                    ChatActivity.startSingleChat(UserHomepageActivity.this, ChatRoomIdUtil.valueOf(userId), "个人主页_私信");
                                                    EventTracker.track("Chat_005", EventParams.withSource("个人主页"));
                                                } else {
                                                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                                                }
                                            }
                                        });
                                holder.getView(R.id.tv_report)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                if (UserInfoSPUtils.getInstance().isLogin()) {
                                                    // Reads userInfo's nickname for the report screen,
                                                    // so this action expects the profile to have loaded.
                                                    CircleReportActivity.startForUserName(getActivity(), userId, userInfo.getNickname());
                                                } else {
                                                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                                                }
                                            }
                                        });

                                // The blacklist row gets its label and click behavior from the
                                // async query in bindBlacklistButton.
                                bindBlacklistButton(UserHomepageActivity.this, holder.getView(R.id.tv_pull_black), dialog);

                                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                // The unfollow row appears only when the profile has loaded, the
                                // page is not the logged-in user's own and iscare equals 1; in
                                // every other case it is hidden.
                                TextView tvFollowStatus = holder.getView(R.id.tv_follow_status);
                                if (userInfo != null && !isCurrentUser()) {
                                    if (userInfo.getIscare() == 1) {
                                        tvFollowStatus.setText(getResources().getString(R.string.cancel_follow));
                                        tvFollowStatus.setVisibility(View.VISIBLE);
                                        tvFollowStatus.setOnClickListener(view -> onUnfollowClick(dialog, view));
                                    } else {
                                        tvFollowStatus.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvFollowStatus.setVisibility(View.GONE);
                                }
                            }

                            private void onUnfollowClick(BaseNiceDialog dialog, View view) {
                                showUnfollowDialog();
                                // dismissAllowingStateLoss closes the menu even if the activity
                                // state has already been saved, after the confirm dialog has been
                                // opened.
                                dialog.dismissAllowingStateLoss();
                            }
                        })
                        .setShowBottom(true)
                        .setMargin(15)
                        .setMarginBottom(13)
                        .show(getSupportFragmentManager());
                break;
            case R.id.iv_share:
                // Sharing needs the loaded profile and a share URL that is not empty. A missing
                // URL shows an error toast instead of opening the dialog.
                if (userInfo == null) return;
                ShareBean shareBean = userInfo.getShare();
                if (shareBean == null || TextUtils.isEmpty(shareBean.getUrl())) {
                    ToastUtils.show("分享数据出错");
                    return;
                }
                ShareDialog2.Builder builder = new ShareDialog2.Builder();

                String title = shareBean.getTitle();
                String content = shareBean.getContent();
                builder.setTitle(title)
                        .setContent(content)
                        .setUrl(shareBean.getUrl())
                        .setImageUrl(ImgClassSPUtils.getInstance().getQQAvatarDNS(userInfo.getPicurl()))
                        .setSource("个人主页")
                        .setShareTime(System.currentTimeMillis())
                        .build()
                        .show(getSupportFragmentManager(), getActivity(), false);

                break;

            case R.id.iv_search:
                SearchUserHomePageActivity.openActivity(getActivity(), userId, "个人主页", 0);
                break;
            case R.id.tv_fan_num_tips:
            case R.id.tv_fan_num:
                EventTracker.track("homepage_01", EventParams.withItem("粉丝"));
                // Opens the fans list (type 1) whatever the login state or whether the page is the
                // user's own; every branch makes the same call. A stored id that cannot be parsed
                // throws and is caught, so nothing opens in that case.
                try {
                    if (UserInfoSPUtils.getInstance().isLogin()) {
                        int uid = Integer.parseInt(UserInfoSPUtils.getInstance().getUserId());
                        if (userId == uid) {
                            UserFollowAndFansListActivity.start(UserHomepageActivity.this, userId, 1);
                        } else {
                            UserFollowAndFansListActivity.start(UserHomepageActivity.this, userId, 1);
                        }
                    } else {
                        UserFollowAndFansListActivity.start(UserHomepageActivity.this, userId, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_follow_num_tips:
            case R.id.tv_follow_num:
                EventTracker.track("homepage_01", EventParams.withItem("关注"));
                // Same layout as the fans case, but with list type 0 for the users this person
                // follows.
                try {
                    if (UserInfoSPUtils.getInstance().isLogin()) {
                        int uid = Integer.parseInt(UserInfoSPUtils.getInstance().getUserId());
                        if (userId == uid) {
                            UserFollowAndFansListActivity.start(UserHomepageActivity.this, userId, 0);
                        } else {
                            UserFollowAndFansListActivity.start(UserHomepageActivity.this, userId, 0);
                        }
                    } else {
                        UserFollowAndFansListActivity.start(UserHomepageActivity.this, userId, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_circle_num_tips:
            case R.id.tv_circle_num:
                EventTracker.track("homepage_01", EventParams.withItem("圈子"));
                MineCircleActivity.openActivity(getActivity(), userId);
                break;

            case R.id.tv_praise_num_tips:
            case R.id.tv_praise_num:
                EventTracker.track("homepage_01", EventParams.withItem("点赞"));
                showPraiseDialog();
                break;

            case R.id.tv_follow_top:
            case R.id.tv_follow:
                // Toggles follow for a logged-in viewer: iscare 0 sends the follow request, and
                // any other value asks for confirmation before unfollowing. It does nothing until
                // the profile has loaded.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    if (userInfo == null) return;
                    if (userInfo.getIscare() == 0) {
                        attentionVM.getData();
                    } else {
                        showUnfollowDialog();
                    }
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
                break;
            case R.id.iv_circle_master:
                //圈主
                if (userInfo != null) {
                    if (userInfo.getCircle_admins() != null && userInfo.getCircle_admins().size() > 0) {
                        List<CircleMasterBean> circle_admins = userInfo.getCircle_admins();
                        CircleAdminDialog.Companion.show(getActivity(), getSupportFragmentManager(), 1, circle_admins);
                    }
                }
                break;
            case R.id.iv_circle_manager:
                //圈子管理员
                if (userInfo != null) {
                    if (userInfo.getCircle_admins() != null && userInfo.getCircle_admins().size() > 0) {
                        List<CircleMasterBean> circle_admins = userInfo.getCircle_admins();
                        CircleAdminDialog.Companion.show(getActivity(), getSupportFragmentManager(), 2, circle_admins);
                    }
                }
                break;
            case R.id.tv_honor_wall:
                //荣誉墙个人主页
                MineHonorActivity.startFromSource(getActivity(), ChatRoomIdUtil.valueOf(userId), "个人主页");
                break;
            case R.id.tv_send_gift:
            case R.id.bg_gift:
            case R.id.btn_send_gift://送礼
                // All three gift views open the same gift dialog. A logged-in viewer whose parsed
                // stored id equals userId gets a toast instead, so users cannot send gifts to
                // themselves.
                String giftFromSource = "";
                if (v.getId() == R.id.btn_send_gift) {
                    giftFromSource = "个人主页_底部";
                } else {
                    giftFromSource = "个人主页_贡献榜";
                }
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    if (ChatRoomIdUtil.parseInt(UserInfoSPUtils.getInstance().getUserId()) == userId) {
                        ToastUtils.show("不能给自己送礼物哦 ( ´･ω･)ﾉ(._.`)");
                        return;
                    }
                    GiftDialogFragment.GiftDialogLauncher.show2(getSupportFragmentManager(), userId, false);
                } else {
                    //检查是否登录
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
                break;
            case R.id.bg_chat://私信
                // Private chat uses the same chat id conversion and source label as the menu's
                // message action.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    ChatActivity.startSingleChat(UserHomepageActivity.this, ChatRoomIdUtil.valueOf(userId), "个人主页_私信");
                    EventTracker.track("Chat_005", EventParams.withSource("个人主页"));
                } else {
                    //检查是否登录
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The confirm listener is attached only once, when the dialog is built. It always starts
     * cancelAttentionVM, whose success handler updates the counts and the button.
     */
    private void showUnfollowDialog() {
        if (deleteStickerDialog == null) {
            deleteStickerDialog = new DeleteStickerDialog(UserHomepageActivity.this);
            deleteStickerDialog.setContent("确认不再关注？");
            deleteStickerDialog.setConfirmListener(new DeleteStickerDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    cancelAttentionVM.getData();
                }
            });
        }
        deleteStickerDialog.show();
    }

    /**
     * Shows the total likes for the loaded profile with an endlessly spinning ring, so userInfo
     * must be non-null when this is called. A fresh animator replaces rotateAnimator on each
     * opening, and the dismiss listener cancels it so the infinite rotation stops when the dialog
     * closes.
     */
    private void showPraiseDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_home_page_praise)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView praise = holder.getView(R.id.iv_praise);
                        TextView name = holder.getView(R.id.tv_name);
                        TextView tvPraise = holder.getView(R.id.tv_praise);
                        ImageView round = holder.getView(R.id.iv_round);

                        ImageLoader.getInstance().loadDrawable(R.drawable.ic_home_page_praise_g, praise);

                        name.setText(String.format("%s 总获赞数", userInfo.getNickname()));
                        // Formats the raw like count as a decimal with the CHINA locale, unlike
                        // the header, which uses TypeConversionUtil formatting.
                        tvPraise.setText(String.format(Locale.CHINA, "%d", userInfo.getZan_count()));

                        // RESTART with INFINITE repeats and a linear interpolator make a steady,
                        // seamless 360° loop.
                        rotateAnimator = RotateAnimHelper.animate(new View[]{
                                round})
                                .repeatMode(android.animation.ValueAnimator.RESTART)
                                .repeatCount(android.animation.ValueAnimator.INFINITE)
                                .interpolator(new LinearInterpolator())
                                .rotation(360)
                                .start();

                        holder.getView(R.id.iv_dialog_close)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismissAllowingStateLoss();
                                    }
                                });
                    }
                })
                .setMargin(54)
                .show(getSupportFragmentManager())
                .setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (rotateAnimator != null) {
                            rotateAnimator.cancel();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so that startForResult callers get RESULT_OK. The
        // danmaku view is released here as well as in onDestroy.
        setResult(RESULT_OK);
        // 释放弹幕
        if (mViewBind.danmakuView != null) {
            mViewBind.danmakuView.release();
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_homepage;
    }

    /**
     * When the logged-in user views their own page, it hides the menu and the top follow button,
     * and on the posts page also the bottom bar, then returns before followState is synced. For
     * other users it copies iscare into followState, the posts fragment and the follow button, and
     * shows the menu.
     */
    private void refreshFollowUi() {
        if (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().getUserId().equals(String.valueOf(userId))) {
            mViewBind.ivMenu.setVisibility(View.GONE);
            mViewBind.tvFollowTop.setVisibility(View.GONE);
            if (currentPageIndex == 0) {
                setTabBarVisible(false);
            }
            return;
        }
        followState = userInfo.getIscare();
        if (userPostsFragment != null) {
            userPostsFragment.setFollowState(followState);
        }
        setFollowButton(followState);
        mViewBind.ivMenu.setVisibility(View.VISIBLE);
        if (currentPageIndex == 0) {
            setTabBarVisible(true);
        }
    }

    /**
     * On the logged-in user's own page the bottom bar is always hidden, whatever is requested.
     * Otherwise visibility changes only when it differs from the requested state. The mViewBind
     * check covers calls made before binding exists.
     */
    private void setTabBarVisible(boolean tabBarVisible) {
        if (mViewBind == null) {
            return;
        }

        if (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().getUserId().equals(String.valueOf(userId))) {
            mViewBind.bottomBar.setVisibility(View.GONE);
        } else if (tabBarVisible) {
            if (mViewBind.bottomBar != null && mViewBind.bottomBar.getVisibility() == View.GONE) {
                mViewBind.bottomBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (mViewBind.bottomBar != null && mViewBind.bottomBar.getVisibility() == View.VISIBLE) {
                mViewBind.bottomBar.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Switches the title bar between two looks as the app bar moves. When collapsed it shows a
     * white bar with dark icons and the compact nickname, avatar and search. In every other state
     * it shows a transparent bar with gray-backed icons and hides the compact items.
     */
    private void initAppBar() {
        mViewBind.ivShare.setOnClickListener(this);

        StatusBarUtils.fitTitleBar(this, mViewBind.titleBar);
        StatusBarUtils.fitStatusBarView(this, findViewById(R.id.view_status_bar));

        //监听appBar的偏移
        mViewBind.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarLayoutState state, int i) {
                LogUtils.debug("zzs", "onOffsetChangeY: " + i);
                if (state == AppBarLayoutState.COLLAPSED) {
                    // A ViewPager relayout is posted 400 ms after the app bar collapses, so the
                    // pages measure again once the collapse has settled.
                    mViewBind.viewPager.postDelayed(this::requestLayout, 400);

                    mViewBind.ivBack.setImageResource(R.drawable.ic_back);
                    mViewBind.ivShare.setImageResource(R.drawable.ic_share_black_120);
                    mViewBind.tvNicknameTop.setVisibility(View.VISIBLE);
                    mViewBind.collapsedTitleView.setVisibility(View.VISIBLE);
                    mViewBind.ivAvatar.setVisibility(View.VISIBLE);
                    mViewBind.ivSearch.setVisibility(View.VISIBLE);
                    mViewBind.ivMenu.setImageResource(R.drawable.ic_more_black_120);
                    // The top follow button shows only for another user who is not followed; for
                    // example, userId 5 viewed by user 7 with followState 0 is VISIBLE. INVISIBLE
                    // keeps its space in the title bar.
                    mViewBind.tvFollowTop.setVisibility(userId != ChatRoomIdUtil.parseInt(UserInfoSPUtils.getInstance().getUserId()) && followState == 0 ? View.VISIBLE : View.INVISIBLE);
                    StatusBarUtils.setColor(UserHomepageActivity.this, Color.parseColor("#FFFFFF"));
                    mViewBind.titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else {
                    mViewBind.ivBack.setImageResource(R.drawable.ic_back_gray_background);
                    mViewBind.ivShare.setImageResource(R.drawable.ic_share_background_gray);
                    mViewBind.tvNicknameTop.setVisibility(View.INVISIBLE);
                    mViewBind.ivAvatar.setVisibility(View.INVISIBLE);
                    mViewBind.ivSearch.setVisibility(View.INVISIBLE);
                    mViewBind.collapsedTitleView.setVisibility(View.INVISIBLE);
                    mViewBind.tvFollowTop.setVisibility(View.INVISIBLE);
                    mViewBind.ivMenu.setImageResource(R.drawable.ic_more_background_gray);

                    StatusBarUtils.setColor(UserHomepageActivity.this, Color.parseColor("#FFFFFF"), 0);
                    mViewBind.titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
            }

            private void requestLayout() {
                mViewBind.viewPager.requestLayout();
            }
        });
    }

    //统计数字与关注按钮点击
    private void initBottomButtons() {
        mViewBind.tvFanNum.setOnClickListener(this);//fans
        mViewBind.tvFollowNum.setOnClickListener(this);//follows
        mViewBind.tvCircleNum.setOnClickListener(this);//circles

        mViewBind.tvFollow.setOnClickListener(this);//follow bottom
        mViewBind.tvUserId.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        // The main view model is created first, since the other presenters' handlers and the
        // refresh listener read it. Each presenter here gets userId through setParams or later in
        // the click that uses it.
        initMainViewModel();

        currentGiftVM = new CurrentGiftVm();
        // Gift danmaku source. It is requested only once, from the first profile response.
        currentGiftVM.attachView(new BasePresenterCallback<DMInfoListBean>() {
            @Override
            public void _onSuccess(DMInfoListBean data) {
                handleDanmakuList(data);
            }

            public void handleDanmakuList(DMInfoListBean bean) { // 获取当前礼物的弹幕
                // A non-empty list is shown as danmaku. An empty or missing list releases the
                // danmaku view, but only while it is shown on screen.
                if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                    showDanmakus(bean);
                } else if (mViewBind.danmakuView != null && mViewBind.danmakuView.isShown()) {
                    mViewBind.danmakuView.release();
                }
            }

            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(int status, String message) {
            }
        });

        // Follow request for userId. Its loading dialog cannot be dismissed, unlike the blacklist
        // ones, so the request always runs to a callback.
        attentionVM = new UserAttentionVM();
        attentionVM.setParams(userId);
        attentionVM.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
                mDialogFactory.showLoading("加载中...", false);
            }

            @Override
            public void _onSuccess(Object data) {
                handleAttention((AttentionBean) data);
            }

            // Builds the success toast from the reward fields. For example, 5 points and 0
            // experience gives "关注成功，金币+5", and 0 of both gives just "关注成功". Then it broadcasts
            // the result, marks userInfo as followed and raises its fan count by one locally.
            public void handleAttention(AttentionBean bean) {
                mDialogFactory.dismissLoading();
                if (bean != null) {
                    int pointNum = bean.getPoints();
                    long experience = bean.getExperience();
                    StringBuilder sb = new StringBuilder();
                    sb.append("关注成功");
                    if (pointNum > 0) {
                        sb.append("，金币+").append(pointNum);
                    }
                    if (experience > 0) {
                        sb.append("，经验+").append(experience);
                    }
                    ToastUtil.show(sb.toString());
                }
                EventBusHelper.post(new EventMessage(17, bean));
                userInfo.setIscare(1);
                // The fan count changes in memory and on screen without a refetch; the next
                // refresh replaces it with the server's value.
                int fansCount = userInfo.getFans_count() + 1;
                userInfo.setFans_count(fansCount);
                setFansCount(fansCount);
                followState = 1;
                setFollowButton(followState);
                if (userPostsFragment != null) {
                    userPostsFragment.setFollowState(followState);
                }
                EventTracker.onEvent("CLICK_OTHER_HOMEPAGE_FOLLOW");
            }

            @Override
            public void _onError(String message) {
                mDialogFactory.dismissLoading();
                ToastUtils.show(message);
            }
        });

        cancelAttentionVM = new CancelUserAttentionVM();
        cancelAttentionVM.setParams(userId);
        cancelAttentionVM.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
                mDialogFactory.showLoading("加载中...", false);
            }

            @Override
            public void _onSuccess(Object data) {
                handleCancel((String) data);
            }

            // Unfollow success posts a sticky UserCancelFollowSuccessEvent, clears the follow flag
            // in userInfo, followState and the posts fragment, and lowers the fan count by one
            // locally.
            public void handleCancel(String data) {
                mDialogFactory.dismissLoading();
                EventBus.getDefault().postSticky(new UserCancelFollowSuccessEvent());
                userInfo.setIscare(0);
                followState = 0;
                if (userPostsFragment != null) {
                    userPostsFragment.setFollowState(followState);
                }
                int fansCount = userInfo.getFans_count() - 1;
                userInfo.setFans_count(fansCount);
                setFansCount(fansCount);
                setFollowButton(followState);
            }

            @Override
            public void _onError(String message) {
                mDialogFactory.dismissLoading();
                ToastUtils.show(message);
            }
        });

        // Adds the viewed user to the blacklist. Dismissing its loading dialog cancels the
        // request; on success it sets inBlacklist and records a log point for userId.
        blacklistAddPresenter = new AddToBlackListVm();
        blacklistAddPresenter.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
                LoadingDialogUtil.show(
                        UserHomepageActivity.this,
                        "请稍候...",
                        true
                ).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        blacklistAddPresenter.cancelRequest();
                    }
                });
            }

            @Override
            public void _onSuccess(Object data) {
                handleBlacklistAdded((List<Object>) data);
            }

            public void handleBlacklistAdded(List<Object> data) {
                LoadingDialogUtil.dismiss();
                ToastUtils.show("加入黑名单成功");
                inBlacklist = true;
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(10, 10001, "", userId)); //统计 加入黑名单
            }

            @Override
            public void _onError(String message) {
                ToastUtils.show(message);
                LoadingDialogUtil.dismiss();
            }
        });

        // The remove presenter is built last through its own helper; onDestroy detaches it
        // together with the others.
        initBlacklistRemovePresenter();
    }

    /**
     * Error and fail views are inflated against the ViewPager's parent on the first load error and
     * kept. Tapping either one starts the refresh again.
     */
    private View errorView;
    private View failView;

    /**
     * Creates the main view model for userId. Its success handler is the only place that assigns
     * userInfo and draws the header.
     */
    private void initMainViewModel() {
        mViewModel = new UserHomepageViewModel();
        mViewModel.setParams(userId);
        mViewModel.attachView(new ResultCallback() {

            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object data) {
                handleUserInfo((UserCenterInfo) data);
            }

            // Stores the profile and starts the one-time gift fetch before checking for null. On
            // success it does not stop the refresh indicator itself; the current fragment does
            // that through onDataRefreshed or onRefreshFinished.
            public void handleUserInfo(UserCenterInfo info) {
                mViewBind.ivShare.setVisibility(View.VISIBLE);
                userInfo = info;
                mViewBind.refreshLayout.finishLoadMore();

                Glide.with(getActivity()).resumeRequests();
                if (firstLoad) {
                    currentGiftVM.setParams(userId);
                    currentGiftVM.getData();
                    firstLoad = false;
                }
                if (mViewBind == null || info == null) {
                    mViewBind.refreshLayout.finishRefresh();
                    Glide.with(getActivity()).resumeRequests();
                    return;
                }
                mViewBind.infoLayout.setVisibility(View.VISIBLE);
                // An empty nickname falls back to "匿名用户" in the header, the compact title and the
                // collection box author.
                String nickName = TextUtils.isEmpty(userInfo.getNickname()) ? "匿名用户" : userInfo.getNickname();

                // The post count is saved and passed on only while the posts page is current;
                // onDataRefreshed passes the saved value again later.
                if (userPostsFragment != null && mViewBind.viewPager.getCurrentItem() == 0) {
                    postCount = info.getPost_count();
                    userPostsFragment.setPostCount(postCount);
                }

                collectionBoxFragment.setAuthor(new com.pelletia.library.api.Author(userId, nickName, info.getPicurl()));
                mViewBind.tvNickname.setText(nickName);
                mViewBind.tvNicknameTop.setText(nickName);
                // Sex 1 adds the male icon to the nickname and 2 adds the female icon; any other
                // value clears the compound drawables, so an icon from an earlier load does not
                // linger.
                if (userInfo.getSex() == 1) {
                    AppUtil.setTextDrawable(R.drawable.ic_icon_male, 3, mViewBind.tvNickname);
                } else if (userInfo.getSex() == 2) {
                    AppUtil.setTextDrawable(R.drawable.ic_icon_female, 3, mViewBind.tvNickname);
                } else {
                    mViewBind.tvNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                setFansCount(userInfo.getFans_count());
                setCareCount(userInfo.getCare_count());
                setPostCount(userInfo.getPost_count());
                setZanCount(userInfo.getZan_count());
                setCircleCount(userInfo.getCircle_count());
                showCircleBadges(info);
                showHonors(info);

                if (TextUtils.isEmpty(info.getIntro())) {
                    mViewBind.tvIntro.setVisibility(View.GONE);
                } else {
                    mViewBind.tvIntro.setVisibility(View.VISIBLE);
                    mViewBind.tvIntro.setText(info.getIntro());
                }

                // VIP users get the badge, a gold nickname color and a gold avatar ring; everyone
                // else gets the default color and ring. Both branches set all three, so a change
                // in VIP status between refreshes is drawn correctly.
                if (userInfo.getIsvip() == 1) {
                    mViewBind.ivVip.setVisibility(View.VISIBLE);
                    mViewBind.tvNickname.setTextColor(getResources().getColor(R.color.font_color_ffc432));
                    mViewBind.ivUserAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
                } else {
                    mViewBind.ivVip.setVisibility(View.GONE);
                    mViewBind.tvNickname.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                    mViewBind.ivUserAvatar.setBackgroundResource(R.drawable.circle_stroke_d8e0ea);
                }

                // DiskCacheStrategy.NONE makes Glide skip the disk cache, so the avatar and
                // background are fetched again on every refresh.
                Glide.with(getActivity())
                        .load(ImgClassSPUtils.getInstance().getQQAvatarDNS(userInfo.getPicurl()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.img_not_loggin)
                                .error(R.mipmap.img_not_loggin)
                                .circleCrop())
                        .into(mViewBind.ivUserAvatar);

                // Small avatar shown in the collapsed title bar, with a gray placeholder.
                ImageLoader.getInstance().loadWithPlaceholder(userInfo.getPicurl(), R.color.common_gray_bg, mViewBind.ivAvatar);

                Glide.with(getActivity())
                        .load(ImgClassSPUtils.getInstance().getQQAvatarDNS(userInfo.getBgimg()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_mine_head_new)
                                .error(R.drawable.bg_mine_head_new))
                        .into(mViewBind.ivHeaderBg);

                // Runs after the header is filled, because it reads the new iscare value and may
                // hide the menu for the user's own page.
                refreshFollowUi();

                LevelBean level = userInfo.getLevel();
                if (level != null) {
                    ImageLoader.getInstance().load(level.getImg(), mViewBind.ivLevel);
                    mViewBind.ivLevel.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.ivLevel.setVisibility(View.GONE);
                }

                // An id of 0 hides the id line; otherwise it reads, for example, "ID:1234".
                if (userInfo.getUid() != 0) {
                    mViewBind.tvUserId.setVisibility(View.VISIBLE);
                    mViewBind.tvUserId.setText(MessageFormat.format("ID:{0}", String.valueOf(userInfo.getUid())));
                } else {
                    mViewBind.tvUserId.setVisibility(View.GONE);
                }
            }

            @Override
            public void _onError(String message) {
                ToastUtils.show(message);
                mViewBind.refreshLayout.finishRefresh();
                Glide.with(getActivity()).resumeRequests();

                mViewBind.ivShare.setVisibility(View.GONE);
                mViewBind.tvUserId.setText(String.format(Locale.CHINA, "ID:%d", userId));
                if (errorView == null) {
                    errorView = LayoutInflater.from(UserHomepageActivity.this).inflate(R.layout.base_error_view, (ViewGroup) mViewBind.viewPager.getParent(), false);
                    errorView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewBind.refreshLayout.autoRefresh();
                        }
                    });
                }
                if (failView == null) {
                    failView = LayoutInflater.from(UserHomepageActivity.this).inflate(R.layout.base_fail_view, (ViewGroup) mViewBind.viewPager.getParent(), false);
                    failView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewBind.refreshLayout.autoRefresh();
                        }
                    });
                }
            }

        });

    }

    /**
     * A string comparison of the stored login id with userId. It is false when logged out, so an
     * anonymous viewer is never treated as the owner.
     */
    private boolean isCurrentUser() {
        return UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().getUserId().equals(String.valueOf(userId));
    }

    /**
     * Last post count taken from a profile load while the posts page was current. It is 0 until
     * then.
     */
    private int postCount;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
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

    /**
     * For message codes 7 and 8 it reloads the profile, but only when the page belongs to the
     * logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userAddCircleSuc(EventMessage<CircleInfoBean> message) {
        if (message.getCode() == 7 || message.getCode() == 8) {
            if (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().getUserId().equals(String.valueOf(userId))) {
                if (mViewModel != null) {
                    mViewModel.getData();
                }
            }
        }
    }

    /**
     * Also writes followState, so every caller keeps the field and the button in step. When the
     * user is followed, both follow buttons are hidden; the top one stays INVISIBLE, keeping its
     * space.
     */
    private void setFollowButton(int isFollow) {

        followState = isFollow;

        if (isFollow == 0) {
            mViewBind.tvFollow.setText("关注");
            mViewBind.tvFollow.setVisibility(View.VISIBLE);
            mViewBind.tvFollow.setBackground(getResources().getDrawable(R.drawable.bg_no_follow_home_page_bottom));
        } else {
            mViewBind.tvFollow.setText("已关注");
            mViewBind.tvFollowTop.setVisibility(View.INVISIBLE);
            mViewBind.tvFollow.setVisibility(View.GONE);
            mViewBind.tvFollow.setBackground(getResources().getDrawable(R.drawable.bg_has_follow));
        }
    }

    private void setPostCount(int postCount) {
        // Negative counts are clamped, so -2 is formatted as " 0", with the leading space
        // separating it from the bold label.
        String formatNumber = String.format(Locale.CHINA, " %d", Math.max(postCount, 0));
        SpanTextBuilder.from("全部帖子")
                .bold()
                .append(formatNumber)
                .build();
    }

    private void setZanCount(int zanCount) {
        // The header counts use TypeConversionUtil's formatting; the fan, follow and circle
        // setters below work the same way.
        String formatNumber = TypeConversionUtil.getFormatNum(zanCount);
        mViewBind.tvPraiseNum.setText(formatNumber);
    }

    private void setCircleCount(int circleCount) {
        String formatNumber = TypeConversionUtil.getFormatNum(circleCount);
        mViewBind.tvCircleNum.setText(formatNumber);
    }

    private void setCareCount(int followCount) {
        String formatNumber = TypeConversionUtil.getFormatNum(followCount);
        mViewBind.tvFollowNum.setText(formatNumber);
    }

    private void setFansCount(int fansCount) {
        String formatNumber = TypeConversionUtil.getFormatNum(fansCount);
        mViewBind.tvFanNum.setText(formatNumber);
    }

    /**
     * Detaches every presenter that exists, so that late responses do not call into this destroyed
     * activity. It then removes the sticky events this screen or its pages may have posted, so
     * they are not delivered again to the next subscriber. The danmaku view is released last.
     */
    @Override
    protected void onDestroy() {
        if (attentionVM != null) {
            attentionVM.detachView();
            attentionVM = null;
        }
        if (praisePostVM != null) {
            praisePostVM.detachView();
            praisePostVM = null;
        }
        if (dynamicNotInterestVM != null) {
            dynamicNotInterestVM.detachView();
            dynamicNotInterestVM = null;
        }
        if (cancelAttentionVM != null) {
            cancelAttentionVM.detachView();
            cancelAttentionVM = null;
        }
        if (cqyLiaoVM != null) {
            cqyLiaoVM.detachView();
            cqyLiaoVM = null;
        }
        if (blacklistAddPresenter != null) {
            blacklistAddPresenter.detachView();
            blacklistAddPresenter = null;
        }
        if (blacklistRemovePresenter != null) {
            blacklistRemovePresenter.detachView();
            blacklistRemovePresenter = null;
        }
        if (postExplainVM != null) {
            postExplainVM.detachView();
            postExplainVM = null;
        }
        EventBus.getDefault().removeStickyEvent(OpenQQLoginEvent.class);
        EventBus.getDefault().removeStickyEvent("EVENT_DYNAMIC_DELETE");
        EventBus.getDefault().removeStickyEvent("EVENT_PUBLISH_SUCCESS");
        EventBus.getDefault().removeStickyEvent("EVENT_USER_FOLLOW_SUCCESS");
        EventBus.getDefault().removeStickyEvent(UserCancelFollowSuccessEvent.class);
        EventBus.getDefault().removeStickyEvent("CirclePostPraiseEvent");
        EventBus.getDefault().removeStickyEvent(com.event.CreateCardSuccessEvent.class);
        EventBus.getDefault().removeStickyEvent(CommentSuccessEvent.TAG);
        super.onDestroy();
        // 释放弹幕资源：
        if (mViewBind.danmakuView != null) {
            mViewBind.danmakuView.release();
        }
    }

    /**
     * Admin type 1 shows the master badge and type 2 the manager badge; other types show neither.
     * Whichever badge comes first gets a 14 dp left margin: with only a manager entry, the manager
     * badge takes it. With no admin entries, both badges are hidden.
     */
    public void showCircleBadges(UserCenterInfo info) {
        if (mViewBind != null) {
            mViewBind.ivCircleManager.setOnClickListener(this);
            mViewBind.ivCircleMaster.setOnClickListener(this);

            List<CircleMasterBean> circle_admins = info.getCircle_admins();
            if (circle_admins != null && circle_admins.size() > 0) {
                boolean hasCircleMaster = false;
                boolean hasCircleManager = false;
                for (CircleMasterBean bean : circle_admins) {
                    if (bean.getAdmin_type() == 1) {
                        hasCircleMaster = true;
                    } else if (2 == bean.getAdmin_type()) {
                        hasCircleManager = true;
                    }
                }

                if (hasCircleMaster) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBind.ivCircleMaster.getLayoutParams();
                    layoutParams.leftMargin = (int) DensityUtil.dp2px(14);
                    mViewBind.ivCircleMaster.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().load(R.drawable.ic_circle_master, R.mipmap.img_not_loggin, mViewBind.ivCircleMaster);
                } else {
                    mViewBind.ivCircleMaster.setVisibility(View.GONE);
                }

                if (hasCircleManager) {
                    mViewBind.ivCircleManager.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().load(R.drawable.ic_circle_manager, R.mipmap.img_not_loggin, mViewBind.ivCircleManager);

                    if (!hasCircleMaster) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBind.ivCircleManager.getLayoutParams();
                        layoutParams.leftMargin = (int) DensityUtil.dp2px(14);
                    }
                } else {
                    mViewBind.ivCircleManager.setVisibility(View.GONE);
                }
            } else {
                mViewBind.ivCircleMaster.setVisibility(View.GONE);
                mViewBind.ivCircleManager.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The container is cleared on every call, so repeated refreshes do not stack duplicate honor
     * icons. When the user has no admin badge, the honor row takes the 14 dp left margin instead.
     * Each icon and the wall label open the same honor wall for userId.
     */
    public void showHonors(UserCenterInfo info) {
        if (mViewBind != null) {
            mViewBind.honorContainer.removeAllViews();
            List<HonorInfo> honorInfos = info.getHonors();
            boolean hasBadge = false;
            List<CircleMasterBean> circle_admins = info.getCircle_admins();
            if (circle_admins != null && circle_admins.size() > 0) {
                hasBadge = true;
            }
            if (honorInfos != null && honorInfos.size() > 0) {
                mViewBind.honorContainer.setVisibility(View.VISIBLE);
                mViewBind.tvHonorWall.setVisibility(View.VISIBLE);
                if (!hasBadge) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBind.honorContainer.getLayoutParams();
                    layoutParams.leftMargin = (int) DensityUtil.dp2px(14);
                }
                for (HonorInfo honorInfo : honorInfos) {
                    View honorView = getLayoutInflater().inflate(R.layout.item_home_page_user_honor, mViewBind.honorContainer, false);
                    ImageView avatarView = honorView.findViewById(R.id.iv_avatar);
                    ConstraintLayout bg = honorView.findViewById(R.id.bg_honor);
                    ImageLoader.getInstance().loadWithPlaceholder(honorInfo.getHonor_img(), R.mipmap.img_not_loggin, avatarView);
                    bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MineHonorActivity.startFromSource(getActivity(), ChatRoomIdUtil.valueOf(userId), "个人主页");
                        }
                    });

                    mViewBind.honorContainer.addView(honorView);
                }
            } else {
                mViewBind.honorContainer.setVisibility(View.GONE);
                mViewBind.tvHonorWall.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Moves the follow count in the header by one without a refetch; for example, 10 becomes 11
     * when isFollow is true.
     */
    @Override
    public void onCareCountChanged(boolean isFollow) {
        // The count is clamped at zero, so 0 minus one stays 0. The new count is kept in userInfo
        // so the next change starts from it.
        int careCount = userInfo.getCare_count();
        if (isFollow) {
            careCount += 1;
        } else {
            careCount -= 1;
            if (careCount < 0) {
                careCount = 0;
            }
        }
        userInfo.setCare_count(careCount);
        setCareCount(careCount);
    }

    /**
     * Called when a page finishes loading. It stops the refresh, gives the posts page the saved
     * postCount if that page is current, and resumes Glide requests.
     */
    @Override
    public void onDataRefreshed() {
        if (mViewBind != null) {
            mViewBind.refreshLayout.finishRefresh();
            if (userPostsFragment != null && mViewBind.viewPager.getCurrentItem() == 0) {
                userPostsFragment.setPostCount(postCount);
            }
            Glide.with(getActivity()).resumeRequests();
        }
    }

    @Override
    public void onRefreshFinished() {
        if (mViewBind != null) {
            mViewBind.refreshLayout.finishRefresh();
            Glide.with(getActivity()).resumeRequests();
        }
    }

    /**
     * Lets a page ask for a full pull-to-refresh, which reloads the profile and the current page
     * together.
     */
    @Override
    public void onNeedRefresh() {
        if (mViewBind != null) {
            mViewBind.refreshLayout.autoRefresh();
        }
    }

    //弹幕
    private void loadDanmakuImages(DMInfo info, BaseDanmaku danmaku) {
        // Both images are requested at 37 dp square, for example 111 px on a 3x screen, with
        // Glide's 0.8 size multiplier applied.
        int size = DensityUtils.dp2px(AppContextHolder.getContext(), 37);
        Observable<BaseDanmaku> avatarObservable = Observable.create(new ObservableOnSubscribe<BaseDanmaku>() {
            @Override
            public void subscribe(ObservableEmitter<BaseDanmaku> observableEmitter) throws Exception {
                Glide.with(App.getContext())
                        .load(info.getAvatar())
                        .override(size, size)
                        .sizeMultiplier(0.8f)
                        .apply(new RequestOptions().dontAnimate().circleCrop())
                        .into(new SimpleTarget<Drawable>(size, size) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Tag 6419 carries the round avatar drawable that drawGiftHolder
                                // reads; releaseResource clears it.
                                danmaku.setTag(6419, resource);
                                observableEmitter.onNext(danmaku);
                                observableEmitter.onComplete();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed load still emits, so the zip below always gets a value
                                // from this source, and the drawer falls back to its transparent
                                // avatar.
                                observableEmitter.onNext(danmaku);
                                observableEmitter.onComplete();
                            }
                        });
            }
        });

        Observable<BaseDanmaku> giftObservable = Observable.create(new ObservableOnSubscribe<BaseDanmaku>() {
            @Override
            public void subscribe(ObservableEmitter<BaseDanmaku> observableEmitter) throws Exception {
                Glide.with(App.getContext())
                        .load(info.getGift_icon())
                        .override(size, size)
                        .sizeMultiplier(0.8f)
                        .into(new SimpleTarget<Drawable>(size, size) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Tag 6418 carries the gift icon drawable; without it,
                                // drawGiftHolder shows the placeholder drawable.
                                danmaku.setTag(6418, resource);
                                observableEmitter.onNext(danmaku);
                                observableEmitter.onComplete();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                observableEmitter.onNext(danmaku);
                                observableEmitter.onComplete();
                            }
                        });
            }
        });
        // Both image sources emit the same danmaku instance, and they are zipped so the danmaku
        // reaches onNext once, after both loads have finished. The images load off the main thread
        // and the danmaku is added on the main thread. A failed image load still emits the danmaku,
        // so that image is simply never attached and the default is drawn.
        Observable.zip(giftObservable, avatarObservable, (gift, avatar) -> gift)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The view check in showDanmaku is needed because the images may finish
                        // after the danmaku view has gone; errors are ignored, so a failed item is
                        // never shown.
                        showDanmaku((BaseDanmaku) o);
                    }

                    public void showDanmaku(BaseDanmaku o) {
                        if (mViewBind == null || mViewBind.danmakuView == null) {
                            return;
                        }
                        LogUtils.debug("yxw", "BaseDanmaku");
                        mViewBind.danmakuView.addDanmaku(o);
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
     * Right-to-left scrolling danmaku are limited to 2 lines, and overlap prevention is set for
     * both scrolling and top-fixed types. Text is bold and scaled by 1.2, and scrolling runs 1.2
     * times the default speed.
     */
    private void initDanmaku() {
        //最大行数,默认全屏
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 2); // 滚动弹幕最大显示2行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuBold(true);
        danmakuContext.setDanmakuStyle(2, 3)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new ViewCacheStuffer() {

                    @Override
                    public void onBindViewHolder(int i, ViewCacheStuffer.ViewHolder viewHolder, BaseDanmaku baseDanmaku, AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint textPaint) {
                        // The cast holds because onCreateViewHolder always returns a
                        // GiftDanmakuViewHolder, whatever the view type.
                        drawGiftHolder(i, (GiftDanmakuViewHolder) viewHolder, baseDanmaku, displayerConfig, textPaint);
                    }

                    @Override
                    public ViewCacheStuffer.ViewHolder onCreateViewHolder(int viewType) {
                        return createGiftViewHolder(viewType);
                    }

                    public GiftDanmakuViewHolder createGiftViewHolder(int viewType) {
                        Log.e("DFM", "onCreateViewHolder:" + viewType);
                        // Each item view is inflated from dm_item_view with the application
                        // context, so it holds no reference to this activity.
                        return new GiftDanmakuViewHolder(View.inflate(UserHomepageActivity.this.getApplicationContext(), R.layout.dm_item_view, null));
                    }

                    // Falls back to the placeholder gift icon and a transparent avatar when the
                    // image tags are missing. Text is filled only when tag 6417 carries the
                    // DMInfo. A count of 3 shows "x3", and a count of 0 shows nothing.
                    public void drawGiftHolder(int i, GiftDanmakuViewHolder viewHolder, BaseDanmaku baseDanmaku, AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint textPaint) {
                        Drawable placeholder = UserHomepageActivity.this.getResources().getDrawable(R.drawable.ic_placeholder);
                        Drawable avatarDrawable = new ColorDrawable(UserHomepageActivity.this.getResources().getColor(R.color.transparent));
                        DMInfo giftInfo = null;
                        if (baseDanmaku.getTag(6417) != null) {
                            giftInfo = (DMInfo) baseDanmaku.getTag(6417);
                        }
                        if (baseDanmaku.getTag(6418) != null) {
                            placeholder = (Drawable) baseDanmaku.getTag(6418);
                        }
                        if (baseDanmaku.getTag(6419) != null) {
                            avatarDrawable = (Drawable) baseDanmaku.getTag(6419);
                        }
                        if (giftInfo != null) {
                            viewHolder.nicknameView.setText(
                                    TextUtils.isEmpty(giftInfo.getNickname()) ? "匿名用户" : giftInfo.getNickname()
                            );
                            // The label is white "投喂" followed by the gift name in yellow at size
                            // 10; a missing name leaves just the white prefix.
                            SpannableStringBuilder gift = SpanTextBuilder.from("投喂")
                                    .color(UserHomepageActivity.this.getResources().getColor(R.color.white))
                                    .append(TextUtils.isEmpty(giftInfo.getGift_name()) ? "" : giftInfo.getGift_name())
                                    .color(Color.parseColor("#FFF573"))
                                    .textSize(10, true)
                                    .build();
                            viewHolder.giftNameView.setText(gift);
                            viewHolder.giftCountView.setText(giftInfo.getCount() > 0 ? "x" + giftInfo.getCount() : "");
                            viewHolder.giftIconView.setImageDrawable(placeholder);
                            viewHolder.avatarView.setImageDrawable(avatarDrawable);
                        }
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

                    //cell被销毁时清空绑定的图片
                    @Override
                    public void releaseResource(BaseDanmaku baseDanmaku) {
                        baseDanmaku.setTag(6418, null);
                        baseDanmaku.setTag(6419, null);
                        Log.e("DFM", "releaseResource url:" + baseDanmaku.text);
                    }

                }, null)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        // The parser returns an empty Danmakus, so the view starts with nothing and items arrive
        // only through addDanmaku. The prepared callback then starts drawing.
        if (mViewBind.danmakuView != null) {
            danmakuParser = new BaseDanmakuParser() {
                @Override
                protected IDanmakus parse() {
                    return new Danmakus();
                }
            };

            mViewBind.danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void prepared() {
                    mViewBind.danmakuView.start();
                }
            });

            mViewBind.danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    return false;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakus danmakus) {
                    return false;
                }

                @Override
                public boolean onViewClick(IDanmakuView danmakuView) {
                    return false;
                }
            });
            // prepare runs after the callback is set, so the prepared() call that starts the view
            // is not missed. Drawing cache is turned off for these view-based items.
            mViewBind.danmakuView.prepare(danmakuParser, danmakuContext);
            mViewBind.danmakuView.showFPS(false);
            mViewBind.danmakuView.enableDanmakuDrawingCache(false);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a prepared view, and onResume resumes only one that is prepared and paused,
        // so a danmaku view that is not ready yet is left alone.
        if (mViewBind.danmakuView != null && mViewBind.danmakuView.isPrepared()) {
            mViewBind.danmakuView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewBind.danmakuView != null && mViewBind.danmakuView.isPrepared() && mViewBind.danmakuView.isPaused()) {
            mViewBind.danmakuView.resume();
        }
    }

    // 每条礼物弹幕依次错开显示，头像和礼物图标加载完后再加入弹幕视图
    private void showDanmakus(DMInfoListBean bean) {
        // For example, three items get start times now, now+500 and now+1000 ms. If the factory
        // gives null or the view is absent, the whole method returns and no later items are
        // created.
        for (int i = 0; i < bean.getList().size(); i++) {
            BaseDanmaku danmaku = null;
            if (danmakuContext != null) {
                danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, danmakuContext);
            }
            if (danmaku == null || mViewBind.danmakuView == null) {
                return;
            }
            DMInfo giftInfo = bean.getList().get(i);
            // The DMInfo is stored under tag 6417 before the image loads start, so the drawer can
            // read the text even when both image loads fail.
            danmaku.setTag(6417, giftInfo);
            danmaku.setTime(mViewBind.danmakuView.getCurrentTime() + danmakuIntervalMs * i);
            danmaku.borderColor = Color.TRANSPARENT;
            loadDanmakuImages(giftInfo, danmaku);
        }
    }


    /**
     * Holds the text and image views of one gift danmaku item so that drawGiftHolder can fill them
     * without looking up the views again.
     */
    public class GiftDanmakuViewHolder extends ViewCacheStuffer.ViewHolder {
        private TextView nicknameView;
        private TextView giftNameView;
        private TextView giftCountView;
        private ImageView avatarView;
        private ImageView giftIconView;

        public GiftDanmakuViewHolder(View view) {
            super(view);
            nicknameView = view.findViewById(R.id.tv_nickname);
            giftNameView = view.findViewById(R.id.tv_gift);
            giftCountView = view.findViewById(R.id.tv_gift_num);
            avatarView = view.findViewById(R.id.iv_avatar);
            giftIconView = view.findViewById(R.id.iv_gift);
        }
    }

}
