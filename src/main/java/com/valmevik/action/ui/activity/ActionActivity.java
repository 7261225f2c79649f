/*
 * Shows one activity's detail page: a collapsing header with the remaining claim count, the user's
 * invite code and the steps, a horizontal list of invited friends, and two ranking tabs in a pager
 * driven by a title navigator. Five presenter-style objects each fetch one piece of data and
 * report back through callbacks. The callbacks rewrite the views and cache state such as
 * actionDetail, remainCount and inviteText, which onClick later reads. Login-gated actions post a
 * sticky OpenQQLoginEvent when the user is logged out, and a successful login event received on
 * the main thread reloads the detail, the friend list and both tabs. onDestroy detaches every
 * presenter and removes the sticky event.
 */
package com.valmevik.action.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;
import cn.valmevik.welfareCom.model.MailBean;
import cn.valmevik.welfareCom.presenter.MailPresenter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActionBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valmevik.action.bean.ActionDetailBean;
import com.valmevik.action.bean.InviteBean;
import com.valmevik.action.bean.InviteCodeBean;
import com.valmevik.action.presenter.ActionDetailViewModel;
import com.valmevik.action.presenter.InviteCodePresenter;
import com.valmevik.action.presenter.InviteListPresenter;
import com.valmevik.action.presenter.ReceiveAwardPresenter;
import com.valmevik.action.ui.adapter.ActionStepAdapter;
import com.valmevik.action.ui.adapter.InviteListAdapter;
import com.valmevik.action.ui.fragment.ActionTabFragment;
import com.common.ToastUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.SpanTextBuilder;

import lordador.stats.StatsAgent;
import lordador.stats.StatsParams;
import lordador.ui.activity.WebViewActivity;
import lordador.ui.adapter.TitleNavAdapter;
import lordador.ui.dialog.ShareDialog2;
import lordador.ui.util.ClickUtils2;

import find.ui.activity.UserHomepageActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActionActivity extends BaseActivity<ActionBinding, ActionDetailViewModel> implements View.OnClickListener {

    /**
     * Intent extra keys shared by start() and initData(); changing one side alone breaks the
     * handoff.
     */
    private static final String KEY_ACTION_ID = "KEY_ACTION_ID";
    private static final String KEY_ACTION_TITLE = "KEY_ACTION_TITLE";
    private static final String KEY_COME_FROM = "KEY_COME_FROM";
    //我的邀请码
    private String inviteText = " - ";
    //活动步骤列表适配器
    private ActionStepAdapter stepAdapter;
    //好友列表适配器
    private InviteListAdapter inviteAdapter;
    //Fragment 列表
    private List<Fragment> fragments;

    private int actionId;
    private String actionTitle;
    //活动详情
    private ActionDetailBean actionDetail;
    //活动奖励领取
    private ReceiveAwardPresenter actionPresenter;
    //邀请码填写
    private InviteCodePresenter inviteCodePresenter;
    //邀请码填写对话框
    private BaseNiceDialog inviteDialog;
    //Fragment 适配器：周榜、总榜单
    private BubbleEditTextPanelPagerAdapter pagerAdapter;
    //剩余领取次数
    private int remainCount;

    /**
     * Label text from the detail, kept so the claim-success callback can rebuild the same line
     * with " - " in place of the count.
     */
    private String receiveDesc;
    //兑换奖励链接
    private MailPresenter mailPresenter;
    //好友列表
    private InviteListPresenter inviteListPresenter;
    //上级页面来源
    private String comeFrom;

    /**
     * Builds the intent carrying id, title and source page. FLAG_ACTIVITY_NEW_TASK is added only
     * when the context isn't an Activity, since Android refuses to start an activity from such a
     * context without it.
     */
    public static void start(Context context, int actionId, String actionTitle, String comeFrom) {
        Intent intent = new Intent(context, ActionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(KEY_ACTION_ID, actionId);
        intent.putExtra(KEY_ACTION_TITLE, actionTitle);
        intent.putExtra(KEY_COME_FROM, comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_action;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing id falls back to 0, which is then passed unchanged to every request and
            // both tabs.
            actionId = intent.getIntExtra(KEY_ACTION_ID, 0);
            actionTitle = intent.getStringExtra(KEY_ACTION_TITLE);
            comeFrom = intent.getStringExtra(KEY_COME_FROM);
        }
    }

    @Override
    protected void initView() {
        // Logs the page-open event, tagged with the source page passed to start().
        StatsAgent.onEvent("Share_01", StatsParams.of(comeFrom));
        // Falls back to a generic title when none was passed.
        if (TextUtils.isEmpty(actionTitle)) {
            actionTitle = "活动";
        }
        mViewBind.tvTitle.setText(actionTitle);

        mViewBind.tvRight.setOnClickListener(this);
        mViewBind.tvCopy.setOnClickListener(this);
        mViewBind.toolBarLeftIc.setOnClickListener(this);
        mViewBind.tvToolBarRight.setOnClickListener(this);
        mViewBind.tvReceiveQuick.setOnClickListener(this);
        mViewBind.tvInviteFriend.setOnClickListener(this);
        mViewBind.tvLeft.setOnClickListener(this);

        mViewBind.collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.font_color_ff7685));

        initInviteList();

        initStepList();

        initNavigator();

        initFragments();
    }

    /**
     * Starts with an empty list; showDetail later replaces it with the steps from the detail
     * response.
     */
    private void initStepList() {
        stepAdapter = new ActionStepAdapter(new ArrayList<>());
        mViewBind.rvSteps.setLayoutManager(new MyLinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mViewBind.rvSteps.setAdapter(stepAdapter);
    }

    /**
     * Tab 0 gets list type 1 and tab 1 gets type 2, in the same order as the navigator titles.
     * refreshFragments relies on this exact order and count.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(ActionTabFragment.newInstance(1, actionId));
        fragments.add(ActionTabFragment.newInstance(2, actionId));

        pagerAdapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewBind.viewPager.setAdapter(pagerAdapter);
    }

    private void initNavigator() {
        List<String> strings = new ArrayList<>();
        strings.add("周榜");
        strings.add("总榜");

        // Tapping a title switches the pager page, and ViewPagerHelper.bind keeps the indicator in
        // step when the user swipes the pages instead.
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(true);
        TitleNavAdapter adapter = new TitleNavAdapter(strings);
        adapter.setOnTitleClickListener(new TitleNavAdapter.OnTitleClickListener() {
            @Override
            public void onItemSelected(int index) {
                mViewBind.viewPager.setCurrentItem(index);
            }
        });
        navigator.setAdapter(adapter);
        mViewBind.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
    }

    private void initInviteList() {
        mViewBind.rvInvite.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false));
        inviteAdapter = new InviteListAdapter();
        mViewBind.rvInvite.setAdapter(inviteAdapter);
        // Tapping an invited friend opens that user's homepage using the bean's id and logs an
        // analytics event; null entries are skipped.
        inviteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InviteBean inviteBean = inviteAdapter.getData().get(position);
                if (inviteBean != null) {
                    int authorId = inviteBean.getId();
                    UserHomepageActivity.start(ActionActivity.this, authorId);
                    StatsAgent.onEvent("Share_05", StatsParams.of(""));
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        // Creates and attaches every data source. The detail and friend-list sources request data
        // at once, while the claim, invite-code and redeem-link sources wait for a click.
        initDetailPresenter();
        initInviteListPresenter();
        initReceivePresenter();
        initInvitePresenter();
        initMailPresenter();
        noop();
    }

    private void initMailPresenter() {
        mailPresenter = new MailPresenter();
        mailPresenter.setType(1);
        // On success the returned URL opens in an in-app web page. Start and error are ignored, so
        // a failed request shows nothing.
        mailPresenter.attachView(new ResultCallback<MailBean>() {

            @Override
            public void _onSuccess(MailBean mailBean) {
                showMail(mailBean);
            }

            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String msg) {

            }

            public void showMail(MailBean mailBean) {
                WebViewActivity.start(ActionActivity.this, "金币兑换", mailBean.getUrl());
            }
        });
    }

    /**
     * Runs on the main thread because refreshData touches views. Only events reporting a
     * successful login trigger a reload, so the page then reflects the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openQQLogin(OpenQQLoginEvent event) {
        if (event != null && event.isLoginSuccess()) {
            refreshData();
        }
    }

    /**
     * Reloads the three server-backed parts. The null check skips the friend list once onDestroy
     * has cleared its presenter.
     */
    private void refreshData() {
        loadDetail();
        if (inviteListPresenter != null) {
            inviteListPresenter.getData();
        }
        refreshFragments();
    }

    /**
     * Does nothing unless exactly the two tabs from initFragments exist. Each tab reloads with its
     * own list type and the current actionId.
     */
    private void refreshFragments() {
        if (fragments == null || fragments.size() != 2) {
            return;
        }
        ((ActionTabFragment) fragments.get(0)).refresh(1, actionId);
        ((ActionTabFragment) fragments.get(1)).refresh(2, actionId);
    }

    /**
     * Pushes actionId into the detail model before each fetch, so every reload targets this page's
     * activity. It is skipped after onDestroy nulls the model.
     */
    private void loadDetail() {
        if (mViewModel != null) {
            mViewModel.setActionId(actionId);
            mViewModel.getData();
        }
    }

    private void initInvitePresenter() {
        inviteCodePresenter = new InviteCodePresenter();
        // Errors show the server message and leave the dialog open for another try.
        inviteCodePresenter.attachView(new BasePresenterCallback<InviteCodeBean>() {
            @Override
            public void _onSuccess(InviteCodeBean inviteCodeBean) {
                onInviteCodeSaved(inviteCodeBean);
            }

            @Override
            public void _onError(int code, String message) {
                ToastUtils.show(message);
            }

            @Override
            public void _onStart() {

            }

            // Confirms with a toast and closes the input dialog; dismissAllowingStateLoss avoids
            // the exception a plain dismiss throws once state is saved. Everything is then
            // reloaded so the new-user status and the counts update.
            public void onInviteCodeSaved(InviteCodeBean inviteCodeBean) {
                ToastUtils.show("填写成功");
                if (inviteDialog != null) {
                    inviteDialog.dismissAllowingStateLoss();
                }
                refreshData();
            }
        });
    }

    private void initReceivePresenter() {
        actionPresenter = new ReceiveAwardPresenter();
        actionPresenter.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onSuccess(Object o) {
                // Opens the record page with its flag set to true (the record button passes
                // false). remainCount drops to 0 so a second tap opens the record instead of
                // claiming again, and the label is redrawn with " - " where the count was.
                ReceiveAwardActivity.start(ActionActivity.this, actionId, true);
                remainCount = 0;
                SpannableStringBuilder builder = SpanTextBuilder.from(receiveDesc).append(" - ").setForegroundColor(getResources().getColor(R.color.font_color_ff7685)).create();
                mViewBind.tvReceiveDesc.setText(builder);
            }

            @Override
            public void _onError(int code, String message) {
                ToastUtils.show(message);
            }

            @Override
            public void _onStart() {

            }
        });
    }

    private void initInviteListPresenter() {
        inviteListPresenter = new InviteListPresenter();
        inviteListPresenter.attachView(new BasePresenterCallback<List<InviteBean>>() {
            @Override
            public void _onSuccess(List<InviteBean> inviteBeans) {
                showInviteList(inviteBeans);
            }

            @Override
            public void _onError(int code, String message) {
                ToastUtils.show(message);
            }

            @Override
            public void _onStart() {

            }

            // A null list leaves the views untouched, and an empty one hides both the title and
            // the list. Otherwise both are shown and the adapter data is replaced.
            public void showInviteList(List<InviteBean> inviteBeans) {
                if (inviteBeans != null) {
                    if (inviteBeans.size() == 0) {
                        mViewBind.tvInviteTitle.setVisibility(View.GONE);
                        mViewBind.rvInvite.setVisibility(View.GONE);
                    } else {
                        mViewBind.tvInviteTitle.setVisibility(View.VISIBLE);
                        mViewBind.rvInvite.setVisibility(View.VISIBLE);
                        inviteAdapter.setNewData(inviteBeans);
                    }
                }
            }
        });
        // The id must be set before getData, because the request is sent right here.
        inviteListPresenter.setActionId(actionId);
        inviteListPresenter.getData();
    }

    private void initDetailPresenter() {
        mViewModel = new ActionDetailViewModel();
        // Errors are ignored, so a failed load leaves the placeholders in place and actionDetail
        // null. The rule, invite and share handlers check for that null.
        mViewModel.attachView(new BasePresenterCallback<ActionDetailBean>() {
            @Override
            public void _onSuccess(ActionDetailBean actionDetailBean) {
                showDetail(actionDetailBean);
            }

            @Override
            public void _onError(int code, String message) {

            }

            @Override
            public void _onStart() {

            }

            public void showDetail(ActionDetailBean actionDetailBean) {
                // Stored even when null, so later clicks always see the latest response.
                actionDetail = actionDetailBean;
                if (actionDetailBean != null) {
                    remainCount = actionDetailBean.getRemain();
                    // A count of 0 shows " - " and any other count goes through
                    // ChatRoomIdUtil.format. Either way the result is appended after the label in
                    // the highlight colour.
                    String countStr = remainCount == 0 ? " - " : ChatRoomIdUtil.format(remainCount);
                    String rightTitle = actionDetailBean.getInvite_button();
                    receiveDesc = actionDetailBean.getReceive_desc();
                    SpannableStringBuilder builder = SpanTextBuilder.from(receiveDesc).append(countStr).setForegroundColor(getResources().getColor(R.color.font_color_ff7685)).create();
                    mViewBind.tvReceiveDesc.setText(builder);

                    // An empty code keeps the previous inviteText, which is the placeholder on
                    // first load.
                    if (!TextUtils.isEmpty(actionDetailBean.getInvite_code())) {
                        inviteText = " " + actionDetailBean.getInvite_code() + " ";
                    }
                    SpannableStringBuilder builder1 = SpanTextBuilder.from("我的邀请码：").append(inviteText).setForegroundColor(getResources().getColor(R.color.font_color_ff7685)).create();
                    mViewBind.tvInviteCode.setText(builder1);

                    stepAdapter.setNewData(actionDetailBean.getSteps());

                    // When logged in, the quick button reads as a claim while rewards remain and
                    // as the record link when none do, and both buttons are enabled. When logged
                    // out, the quick button is recoloured and made unclickable, tv_left is greyed
                    // and unclickable, and the invite button gets a login prefix, so a rightTitle
                    // of "X" becomes "登录并X".
                    if (UserInfoSPUtils.getInstance().isLogin()) {
                        if (remainCount == 0) {
                            mViewBind.tvReceiveQuick.setText("领取记录");
                        } else {
                            mViewBind.tvReceiveQuick.setText("立即领取");
                        }
                        mViewBind.tvReceiveQuick.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                        mViewBind.tvReceiveQuick.setClickable(true);
                        mViewBind.tvLeft.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                        mViewBind.tvLeft.setClickable(true);
                        mViewBind.tvInviteFriend.setText(rightTitle);
                    } else {
                        mViewBind.tvReceiveQuick.setText("立即领取");
                        mViewBind.tvReceiveQuick.setTextColor(getResources().getColor(R.color.font_color_d0a838));
                        mViewBind.tvReceiveQuick.setClickable(false);
                        mViewBind.tvLeft.setTextColor(getResources().getColor(R.color.gray_999999));
                        mViewBind.tvLeft.setClickable(false);
                        mViewBind.tvInviteFriend.setText(String.format("登录并%s", rightTitle));
                    }
                }
            }
        });

        loadDetail();
    }

    @Override
    public void onClick(View v) {
        // Each branch reads state cached by the callbacks. Handlers that need the detail do
        // nothing, or only show a toast, until it has loaded.
        switch (v.getId()) {
            case R.id.tv_copy:
                // Skips copying while only the placeholder is present. A real code is copied with
                // the surrounding spaces that showDetail added.
                if (TextUtils.isEmpty(inviteText) || " - ".equals(inviteText)) {
                    return;
                }
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    ClipData clipData = ClipData.newPlainText("Label", inviteText);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_receive_quick:
                StatsAgent.onEvent("Share_03", StatsParams.of(""));
                // checkLogin has already posted the login request when it returns false.
                if (checkLogin() == false)
                    return;
                // Claims when rewards remain; otherwise opens the claim record.
                if (remainCount > 0) {
                    if (actionPresenter != null) {
                        actionPresenter.setActionId(actionId);
                        actionPresenter.getData();
                    }
                } else {
                    ReceiveAwardActivity.start(this, actionId, false);
                }
                break;
            case R.id.tv_tool_bar_right:
                if (actionDetail != null) {
                    // The cast requires getRule() to return an ArrayList, since the rules travel
                    // as a string array-list extra.
                    ActionRuleActivity.start(this, (ArrayList<String>) actionDetail.getRule());
                } else {
                    ToastUtils.show("数据没有返回");
                }
                break;
            case R.id.tv_left:
                if (actionDetail != null) {
                    // A new_user value of 1 opens the invite-code dialog. Any other value means
                    // the user is already an existing user, and only a toast is shown. Logged-out
                    // users are sent to log in instead.
                    int new_user = actionDetail.getNew_user();
                    if (UserInfoSPUtils.getInstance().isLogin()) {
                        if (new_user == 1) {
                            if (checkLogin() == false)
                                return;
                            showInviteDialog();
                        } else {
                            ToastUtils.show("您已经是老用户辣");
                        }
                    } else {
                        StatsAgent.onEvent("Share_02", StatsParams.of(""));
                        EventBus.getDefault().postSticky(new OpenQQLoginEvent(0));
                    }
                }
                break;
            case R.id.tv_invite_friend:
                // Sharing needs the user to be logged in; otherwise a login request is posted.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    shareAction();
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent(0));
                }
                break;
            case R.id.tv_right:
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    onRedeemClick(v);
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent(0));
                }
                break;
            case R.id.tool_bar_left_ic:
                onBackPressed();
                break;
        }
    }

    /**
     * Ignores a tap that ClickUtils2 reports as too fast, then requests the redeem link; its
     * success callback opens the web page.
     */
    private void onRedeemClick(View view) {
        if (UserInfoSPUtils.getInstance().isLogin()) {
            if (ClickUtils2.isFastClick(view)) {
                return;
            }
            if (mailPresenter != null) {
                mailPresenter.getData();
            }
        } else {
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
        }
    }

    /**
     * Returns the login state and, when logged out, also posts a sticky login request, so callers
     * only need to return on false.
     */
    private boolean checkLogin() {
        boolean isLogin = UserInfoSPUtils.getInstance().isLogin();
        if (!isLogin) {
            EventBus.getDefault().postSticky(new OpenQQLoginEvent(0));
        }
        return isLogin;
    }

    /**
     * Keeps the dialog in inviteDialog so the invite-code success callback can close it. An empty
     * input only shows a toast. Otherwise the code is submitted with this actionId and the
     * keyboard is hidden, while the dialog stays open until the request succeeds. Cancel closes it
     * directly.
     */
    private void showInviteDialog() {
        inviteDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_input_invitel)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        final EditText input = (EditText) holder.getView(R.id.et_input);
                        holder.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String inputcode = input.getText().toString();
                                if (!TextUtils.isEmpty(inputcode)) {
                                    if (inviteCodePresenter != null) {
                                        inviteCodePresenter.setInviteCode(actionId, inputcode);
                                        inviteCodePresenter.getData();
                                    }
                                    KeyboardUtil.hideSoftInput(input);
                                } else {
                                    ToastUtils.show("没有填写邀请码哟");
                                }
                            }
                        });
                        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                }).setMargin(38)
                .show(getSupportFragmentManager());
    }

    /**
     * Opens the share sheet with the title, description and URL from the detail; it does nothing
     * until the detail has loaded.
     */
    private void shareAction() {
        if (actionDetail != null) {
            new ShareDialog2.Builder()
                    .setTitle(actionDetail.getTitle())
                    .setShowExtraOptions(false)
                    .setContent(actionDetail.getShare_desc())
                    .setUrl(actionDetail.getShare_url())
                    .setImageUrl("http://cdn.example/banner/ad/icon.png")
                    .setSource("帖子列表_分享帖子")
                    .setShareTime(System.currentTimeMillis())
                    .build()
                    .show(getSupportFragmentManager(), getActivity(), false);
        }
    }

    @Override
    protected void onDestroy() {
        // Each presenter is detached so late responses don't reach these callbacks, then nulled so
        // the null checks in the click and refresh handlers skip it.
        if (mViewModel != null) {
            mViewModel.detachView();
            mViewModel = null;
        }
        if (actionPresenter != null) {
            actionPresenter.detachView();
            actionPresenter = null;
        }
        if (inviteCodePresenter != null) {
            inviteCodePresenter.detachView();
            inviteCodePresenter = null;
        }
        if (mailPresenter != null) {
            mailPresenter.detachView();
            mailPresenter = null;
        }
        if (inviteListPresenter != null) {
            inviteListPresenter.detachView();
            inviteListPresenter = null;
        }
        // Removes the sticky login event so EventBus doesn't deliver it again to subscribers
        // registered later.
        EventBus.getDefault().removeStickyEvent(OpenQQLoginEvent.class);
        super.onDestroy();
    }

    private void noop() {
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }
}
