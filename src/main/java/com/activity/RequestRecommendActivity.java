/*
 * Screen where the user applies for a spot on a recommendation ranking by spending a chosen number
 * of coins (integral). On start, a top-integral request fills the coin options and rule text, and
 * only its success triggers the ranking request, whose result fills the list under a header that
 * holds the option row. Tapping apply reads the selected option, asks for confirmation, then sends
 * the request through the view model. The view model's callback either shows a success dialog and
 * reloads the ranking, or picks a dialog from the error code. The three presenters are created in
 * initViewModel and detached and nulled in onDestroy.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.RecommendIntegralAdapter;
import com.adapter.RecommendRankAdapter;
import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.a.ActRequestRecommendBinding;
import com.android.nineton.elfinapp.a.RequestRecommendHeaderBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.entity.RecommendCardBean;
import com.entity.RecommendRankResult;
import com.entity.SelectIntegralBean;
import com.entity.TopIntergalResult;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.i.RecommendRankPresenter;
import com.i.RequestRecommendViewModel;
import com.i.TopIntegralPresenter;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.BuyIntegralActivity;
import lordador.utils.NetworkUtils;

import find.util.LoadingDialogUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RequestRecommendActivity extends BaseActivity<ActRequestRecommendBinding, RequestRecommendViewModel> implements View.OnClickListener {

    /**
     * HTML rule text from the top-integral result; until that request succeeds it stays null and
     * the rule button only shows an error toast.
     */
    private String rule;
    /**
     * Adapter for the horizontal coin-option row inside the header; its items carry the single
     * selected flag that onClick reads.
     */
    private RecommendIntegralAdapter integralAdapter;
    private TopIntegralPresenter topIntegralPresenter;
    /**
     * Ranking loader, created in initRankViewModel and triggered from the top-integral success
     * callback rather than directly at start.
     */
    private RecommendRankPresenter rankPresenter;
    private RecommendRankAdapter rankAdapter;
    /**
     * Binding of the header added to rankAdapter; it stays null until initHeader runs, which is
     * why the ranking callbacks check it before touching the rank title.
     */
    private RequestRecommendHeaderBinding headerBinding;

    public static void start(Context c) {
        c.startActivity(new Intent(c, RequestRecommendActivity.class));
    }

    @Override
    protected void initView() {
        bindClickListeners();
        initRankList();
    }

    private void initRankList() {
        // Shows content at once; reloadData later switches the layout to loading, and the
        // callbacks switch it to content, error or no-network.
        mViewBind.loadingLayout.showContent();
        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        rankAdapter = new RecommendRankAdapter();
        mViewBind.recyclerView.setAdapter(rankAdapter);
        // Clears any header so that exactly one header, the one added by initHeader, sits above
        // the ranking.
        rankAdapter.removeAllHeaderView();
        initHeader();
        rankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tap is tracked before the own-card check, so taps on one's own card are
                // counted too.
                EventTracker.track("FindTa_021", EventParams.of(""));
                List<RecommendCardBean> data = rankAdapter.getData();
                RecommendCardBean cardBean = data.get(position);
                String uid = cardBean.getUid();
                String selfUid = UserInfoSPUtils.getInstance().getUserId();
                // The user's own card can be in this list, because showRankResult puts it at index
                // 0, so tapping it shows a toast instead of opening a profile.
                if (selfUid.equals(uid)) {
                    ToastUtil.show("不能撩自己哦~~");
                } else {
                    FindTaOtherCardActivity.open(RequestRecommendActivity.this, uid);
                }
            }
        });
    }

    private void initHeader() {
        // The root is passed with attachToParent false, so the header gets the RecyclerView's
        // layout params without being added to it; setHeaderView does the adding.
        headerBinding = (RequestRecommendHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.layout_request_recommend_header, mViewBind.recyclerView, false);
        rankAdapter.setHeaderView(headerBinding.getRoot());
        headerBinding.rvIntegral.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        integralAdapter = new RecommendIntegralAdapter();
        headerBinding.rvIntegral.setAdapter(integralAdapter);
        // Single selection: a tap marks only the tapped option and clears all others, so onClick's
        // search for the first selected option finds just this one.
        integralAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SelectIntegralBean> data = integralAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    SelectIntegralBean bean = data.get(i);
                    if (i == position) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }
                // A full refresh is needed because two rows change, the newly selected one and the
                // previously selected one.
                integralAdapter.notifyDataSetChanged();
            }
        });
        headerBinding.tvRequestRank.setOnClickListener(this);
    }

    private void showEmptyView() {
        if (rankAdapter != null) {
            // The empty view is built again on each call and replaces the previous one on the
            // adapter.
            View emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, mViewBind.recyclerView, false);
            TextView tvTips = (TextView) emptyView.findViewById(R.id.tv_tips);
            tvTips.setText("申请就能上推荐哦～");
            rankAdapter.setEmptyView(emptyView);
            if (headerBinding != null) {
                // The rank title is hidden for an empty ranking, and the next ranking result makes
                // it visible again.
                headerBinding.rankTitleView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The rule text is rendered as HTML, so tags in the server text become formatting; both the
     * close icon and the confirm button just dismiss.
     */
    private void showRuleDialog(String text) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_request_rank_rule)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
                        tvDesc.setText(Html.fromHtml(text));
                        holder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                })
                .setMargin(46)
                .show(getSupportFragmentManager());
    }

    /**
     * Receives a formatted expiry time and puts it before the fixed message about the ranking
     * being cleared, e.g. "2024/…" followed by the text.
     */
    private void showRankSuccessDialog(String expireTime) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_recommend_rank_suc)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.getView(R.id.card_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
                        tvDesc.setText(String.format(Locale.CHINA, "%s您的推荐排名将会清空", expireTime));
                    }
                })
                .setMargin(48)
                .show(getSupportFragmentManager());
    }

    /**
     * Shown for error code 30006; both buttons only dismiss, so nothing is retried.
     */
    private void showNoCardDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_recommend_rank_no_card)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                })
                .setMargin(48)
                .show(getSupportFragmentManager());
    }

    /**
     * Reuses the no-card layout but relabels its button and replaces its text with a confirmation
     * that contains the coin amount, e.g. 20 gives a prompt to spend 20 coins.
     */
    private void showConfirmDialog(final int integral) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_recommend_rank_no_card)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);
                        holder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        TextView tvSure = (TextView) holder.getView(R.id.tv_sure);
                        tvSure.setText("确定");
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the application with the chosen amount, then asks the view
                                // model for data; the result comes back through the callback set
                                // in initRequestViewModel.
                                mViewModel.requestRecommend(integral);
                                mViewModel.getData();
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
                        tvDesc.setText(String.format(Locale.CHINA, "确定要使用%d金币申请推荐？", integral));
                    }
                })
                .setMargin(48)
                .show(getSupportFragmentManager());
    }


    /**
     * Shown for error code 20008; its button leads the user to get more coins, and the next step
     * depends on login state.
     */
    private void showIntegralShortageDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_recommend_rank_integral_shortage)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfoSPUtils.getInstance().isLogin()) {
                                    // The second argument labels this page as the source of the
                                    // purchase.
                                    BuyIntegralActivity.start(getActivity(), "找它申请推荐页");
                                } else {
                                    // Posted as sticky, so a subscriber that registers later still
                                    // receives the login request from EventBus.
                                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                                }
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                })
                .setMargin(48)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void initData() {

    }

    /**
     * Only the back and rule buttons are in the activity layout; the apply button lives in the
     * header and gets its listener in initHeader.
     */
    private void bindClickListeners() {
        mViewBind.ivBack.setOnClickListener(this);
        mViewBind.tvRequestRule.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        // Starts the first request before the rank presenter exists; the ranking presenter is only
        // used from this request's success callback, which is why initRankViewModel follows.
        loadTopIntegral();

        initRankViewModel();
        initRequestViewModel();
    }

    /**
     * The callback shows a blocking loading dialog on start, and both success and error dismiss it
     * before doing anything else.
     */
    private void initRequestViewModel() {
        mViewModel = new RequestRecommendViewModel();
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {
                LoadingDialogUtil.show(getActivity(), "申请中请等待...", false);
            }

            @Override
            public void _onSuccess(Object result) {
                showResult((RecommendCardBean) result);
            }

            public void showResult(RecommendCardBean result) {
                LoadingDialogUtil.dismiss();
                // A null result only closes the loading dialog, with no dialog and no refresh.
                if (result != null) {
                    // Reloads the ranking so the new entry appears in the list behind the success
                    // dialog.
                    rankPresenter.getData();
                    int expireTime = result.getExpire_time();
                    // Expire time comes in seconds; multiplying by 1000L keeps the sum in long,
                    // since e.g. 1,700,000,000 × 1000 would overflow an int's maximum of
                    // 2,147,483,647.
                    String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(new Date(expireTime * 1000L));
                    showRankSuccessDialog(time);
                    // Broadcasts the new card with event code 9 so other screens can react to the
                    // application.
                    EventBusHelper.post(new EventMessage(9, result));
                }
            }

            @Override
            public void _onError(int code, String message) {
                LoadingDialogUtil.dismiss();
                switch (code) {
                    case 30006://推荐卡不存在
                        showNoCardDialog();
                        break;
                    case 20008://金币不足
                        showIntegralShortageDialog();
                        break;
                    default:
                        // Any other code shows the server's message as a toast.
                        ToastUtils.show(message);
                }
            }
        });
    }

    private void initRankViewModel() {
        rankPresenter = new RecommendRankPresenter();
        // Asks for up to 50 ranking entries per request.
        rankPresenter.setPageSize(50);
        rankPresenter.attachView(new ResultCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object result) {
                showRankResult((RecommendRankResult) result);
            }

            // A null result leaves the layout in its current state.
            public void showRankResult(RecommendRankResult result) {
                if (result != null) {
                    mViewBind.loadingLayout.showContent();
                    if (headerBinding != null) {
                        headerBinding.rankTitleView.setVisibility(View.VISIBLE);
                    }
                    RecommendCardBean myCard = result.getMy_card();
                    List<RecommendCardBean> vipCardList = result.getVip_cards();
                    // The user's own card is flagged and put at index 0 above the VIP cards; when
                    // the VIP list is null or empty the empty view is shown and the own card is
                    // not listed.
                    if (myCard != null) {
                        myCard.setOwnRank(true);
                        if (vipCardList != null && vipCardList.size() > 0) {
                            vipCardList.add(0, myCard);
                            rankAdapter.setNewData(vipCardList);
                        } else {
                            showEmptyView();
                        }
                    } else {
                        if (vipCardList != null && vipCardList.size() > 0) {
                            rankAdapter.setNewData(vipCardList);
                        } else {
                            showEmptyView();
                        }
                    }
                }
            }

            // Error and no-network states differ only in the screen shown; both retry through
            // reloadData, which restarts from the top-integral request and so reloads the ranking
            // too.
            @Override
            public void _onError(String msg) {
                if (NetworkUtils.isConnected(RequestRecommendActivity.this)) {
                    mViewBind.loadingLayout.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadData();
                        }
                    });
                } else {
                    mViewBind.loadingLayout.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadData();
                        }
                    });
                }
            }
        });
    }

    /**
     * Single entry point for (re)loading: it shows the loading state and starts the top-integral
     * request, and success then chains to the ranking request; after onDestroy the presenter is
     * null, so retry taps do nothing.
     */
    private void reloadData() {
        if (mViewBind != null && topIntegralPresenter != null) {
            mViewBind.loadingLayout.showLoading();
            topIntegralPresenter.getData();
        }
    }


    private void loadTopIntegral() {
        topIntegralPresenter = new TopIntegralPresenter();
        topIntegralPresenter.attachView(new ResultCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object result) {
                showTopIntegral((TopIntergalResult) result);
            }

            public void showTopIntegral(TopIntergalResult result) {
                if (result != null) {
                    rankPresenter.getData();
                    // Rule is set only on success, so after a failed load the rule button still
                    // shows the error toast.
                    rule = result.getRule();
                    List<SelectIntegralBean> list = result.getList();
                    // An empty or null option list leaves the option row as it was, and with no
                    // options an apply tap does nothing.
                    if (list != null && list.size() > 0) {
                        //初始设置第一个选中
                        //noinspection ConstantConditions
                        result.getList().get(0).setSelected(true);
                        integralAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void _onError(String msg) {
                if (NetworkUtils.isConnected(RequestRecommendActivity.this)) {
                    mViewBind.loadingLayout.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadData();
                        }
                    });
                } else {
                    mViewBind.loadingLayout.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadData();
                        }
                    });
                }
            }
        });
        // Starts the first load right after the callback is attached, so the result always has a
        // receiver.
        reloadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: // back button
                onBackPressed();
                break;
            case R.id.tv_request_rule:
                // Only non-empty rule text opens the dialog; a null or empty rule shows an error
                // toast.
                if (!TextUtils.isEmpty(rule)) {
                    showRuleDialog(rule);
                } else {
                    ToastUtils.show("获取数据出错");
                }
                break;
            case R.id.tv_request_rank:
                // Both checks guard against taps after onDestroy has nulled the view model, or
                // before the header exists.
                if (mViewModel != null && integralAdapter != null) {
                    List<SelectIntegralBean> data = integralAdapter.getData();
                    if (data.size() > 0) {
                        // Stays 0 when no option is selected, and 0 or a negative amount from the
                        // server falls through to the error toast rather than to a confirmation.
                        int integral = 0;
                        for (SelectIntegralBean bean : data) {
                            if (bean.isSelected()) {
                                integral = bean.getIntegral();
                                break;
                            }
                        }
                        if (integral > 0) {
                            showConfirmDialog(integral);
                            // Tracking happens when the confirmation dialog opens, not when the
                            // user confirms it.
                            EventTracker.track("FindTa_022", EventParams.ofText(integral + "积分"));
                        } else {
                            ToastUtils.show("出错了请重新选择");
                        }
                    }

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Each presenter is detached and nulled, so reloadData and the apply click see null and do
        // nothing after destruction.
        if (topIntegralPresenter != null) {
            topIntegralPresenter.detachView();
            topIntegralPresenter = null;
        }

        if (rankPresenter != null) {
            rankPresenter.detachView();
            rankPresenter = null;
        }

        if (mViewModel != null) {
            mViewModel.detachView();
            mViewModel = null;
        }
        // The base class's teardown runs last, after all three callbacks have been detached.
        super.onDestroy();

    }

    @Override
    protected int getLayoutId() {
        // Root layout, holding the back button, rule button, loading layout and the ranking
        // RecyclerView used above.
        return R.layout.act_request_recommend;
    }
}
