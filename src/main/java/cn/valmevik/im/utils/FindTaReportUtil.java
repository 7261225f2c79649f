/*
 * Shows two bottom-sheet dialogs: an action sheet to follow or unfollow, block or unblock, and
 * report one user, and a filter sheet to choose a sex and up to three interest labels. One shared
 * instance holds the view models, listeners and target-user settings, so callers chain the setters
 * and then open a dialog. Each view model's callback is attached once and reads those fields when
 * its result arrives, then toasts, notifies a listener and closes the last action sheet. Interest
 * labels are fetched once, cached, and copied into a working list for each filter opening.
 */
package cn.valmevik.im.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetBlacklistCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.valmevik.im.presenter.AddToBlackListVm;
import cn.valmevik.im.presenter.BlacklistRemovePresenter;
import cn.valmevik.im.presenter.InterestListVm;

import com.adapter.FilterLabelAdapter;
import com.android.valmevik.lordador.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.entity.LabelIdsBean;
import com.common.ToastUtils;

import talvilia.lib.base.ResultCallback;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import com.pelletia.library.nicedialog.ViewHolder;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;

import find.bean.AttentionBean;
import find.ui.activity.CircleReportActivity;
import find.util.LoadingDialogUtil;
import find.viewmodel.CancelUserAttentionVM;
import find.viewmodel.UserAttentionVM;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FindTaReportUtil {
    /**
     * Single shared instance created lazily by getInstance; every field below is therefore shared
     * by all screens that use this class.
     */
    private static FindTaReportUtil mInstance;
    /**
     * Created anew for each label fetch, and only while the cache below is empty.
     */
    private InterestListVm interestListVm;
    /**
     * Cap on interest labels that can be picked in total; the filter grid gets this minus the
     * caller's earlier picks.
     */
    private int maxSelectedNum = 3;
    /**
     * Working list shown in the filter grid and scanned for selected beans when the filter is
     * confirmed; it is rebuilt on every filter opening.
     */
    private List<LabelIdsBean> interestBeanList = new ArrayList<>();
    /**
     * Cache of every fetched label; it is filled once and never cleared, so later openings skip
     * the network.
     */
    private List<LabelIdsBean> interestAllList = new ArrayList<>();
    private AttentionInterface mAttentionListener;
    private AddBlackListSuccessListener mAddBlackListSuccessListener;
    private UserAttentionVM mUserAttentionVM;
    private CancelUserAttentionVM mCancelUserAttentionVM;
    private AddToBlackListVm mAddToBlackListVm;
    private BlacklistRemovePresenter mRemoveFromBlackListVm;
    /**
     * Last action sheet shown; the view-model callbacks close it through dismissDialog.
     */
    private BaseNiceDialog mDialog;

    //是否显示关注按钮
    private boolean mShowAttentionBtn = false;
    //是否已经关注
    private boolean mHasAttention = false;
    //用户ID
    private int mFindTaUserID = 0;
    //是im界面
    private boolean mReportIm = false;
    //是否已经拉黑
    private boolean mHasPullBlack = false;
    /**
     * Last filter sheet shown; it is kept so a still-visible one can be closed before a new one
     * opens.
     */
    private BaseNiceDialog baseNiceDialog;

    /**
     * Private so instances come only from getInstance; the view models and their callbacks are set
     * up exactly once here.
     */
    private FindTaReportUtil() {
        initViewModel();
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops a second thread from building another one.
     */
    public static FindTaReportUtil getInstance() {
        if (mInstance == null) {
            synchronized (FindTaReportUtil.class) {
                if (mInstance == null) {
                    mInstance = new FindTaReportUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Attaches a callback to each of the four view models; results go to the listeners registered
     * at the time they arrive, not at the time of the click.
     */
    private void initViewModel() {
        setAttentionVm();

        setCancelAttentionVm();

        setAddToBlackListVm();

        setRemoveFromBlackListVm();
    }

    /**
     * Opens the filter sheet with the caller's earlier picks and sex; with a non-empty cache it
     * opens at once, otherwise it fetches the labels first.
     */
    public void openFilterDialog(Context context, List<LabelIdsBean> selectIdBean, int sexType, boolean isShowChooseLabel, FragmentManager supportFragmentManager, OnFilterDialogClickListener listener) {
        if (interestAllList != null && interestAllList.size() > 0) {
            interestBeanList.clear();
            // The working list is refilled from the cache, because showFilterDialog removes or
            // flags entries in the list it gets and the cache must keep all labels.
            interestBeanList.addAll(interestAllList);
            showFilterDialog(interestBeanList, selectIdBean, isShowChooseLabel, context, sexType, supportFragmentManager, listener);
        } else {
            interestListVm = new InterestListVm();
            interestListVm.attachView(new ResultCallback<List<LabelIdsBean>>() {
                @Override
                public void _onSuccess(List<LabelIdsBean> sdkResult) {
                    LoadingDialogUtil.dismissLoading();
                    // The labels are added to the cache before showFilterDialog edits sdkResult,
                    // so the removal of the first label there does not shrink the cache.
                    interestAllList.addAll(sdkResult);
                    showFilterDialog(sdkResult, selectIdBean, isShowChooseLabel, context, sexType, supportFragmentManager, listener);
                }

                @Override
                public void _onError(String error) {
                    LoadingDialogUtil.dismissLoading();
                    ToastUtils.show(error);
                }

                @Override
                public void _onStart() {
                    // Closing the loading dialog, by the user or by the success or error path,
                    // cancels the pending label request.
                    LoadingDialogUtil.showLoading(context, "兴趣加载中...", true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            interestListVm.cancelRequest();
                        }
                    });
                }
            });
            interestListVm.getData();
        }
    }

    /**
     * Prepares the label list and opens the sheet. All flags are cleared first. In choose mode the
     * first label starts selected and each earlier pick matched by id and name becomes selected
     * instead; otherwise the first label and every earlier pick are removed. Example: labels
     * A,B,C,D, earlier pick C, not choose mode: A is dropped, then C, leaving B,D, and 3-1=2 more
     * may be chosen.
     */
    private void showFilterDialog(List<LabelIdsBean> data, List<LabelIdsBean> selectIdBean, boolean isShowChooseLabel, Context context, int sexType, FragmentManager supportFragmentManager, OnFilterDialogClickListener listener) {
        int currentNum = 0;
        if (selectIdBean != null && selectIdBean.size() > 0) {
            currentNum = selectIdBean.size();
        }
        // With no labels the sheet still opens, with the interest section hidden.
        if (data != null && data.size() > 0) {
            for (LabelIdsBean labelIdsBean : data) {
                labelIdsBean.setSelected(false);
            }
            if (isShowChooseLabel) {
                data.get(0).setSelected(true);
            } else {
                data.remove(0);
            }
            // Removals go to this copy so the loop below can keep iterating over data without a
            // ConcurrentModificationException.
            List<LabelIdsBean> dataTemp = new ArrayList<>(data);
            if (selectIdBean != null && selectIdBean.size() > 0) {
                int id = 0;
                for (LabelIdsBean labelIdsBean : data) {
                    id++;
                    for (LabelIdsBean data1 : selectIdBean) {
                        if (data1.getId() == labelIdsBean.getId() && data1.getLabel_name().equals(labelIdsBean.getLabel_name())) {
                            if (isShowChooseLabel) {
                                if (id != 0) {
                                    // A matched earlier pick replaces the first label's default
                                    // selection.
                                    dataTemp.get(0).setSelected(false);
                                }
                                labelIdsBean.setSelected(true);
                            } else {
                                dataTemp.remove(labelIdsBean);
                            }
                        }
                    }
                }
            }
            interestBeanList.clear();
            interestBeanList.addAll(dataTemp);
            openFilterDialog(context, maxSelectedNum - currentNum, sexType, isShowChooseLabel, supportFragmentManager, listener, true);
        } else {
            openFilterDialog(context, maxSelectedNum - currentNum, sexType, isShowChooseLabel, supportFragmentManager, listener, false);
        }

    }

    /**
     * Result handling for removing the user from the blacklist; success and failure both close the
     * loading dialog and the action sheet.
     */
    private void setRemoveFromBlackListVm() {
        mRemoveFromBlackListVm = new BlacklistRemovePresenter();
        mRemoveFromBlackListVm.attachView(new ResultCallback<List<Object>>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(List<Object> sdkResult) {
                LoadingDialogUtil.dismissLoading();
                ToastUtils.show("移出黑名单成功");
                dismissDialog();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);
                LoadingDialogUtil.dismissLoading();
                dismissDialog();
            }
        });
    }

    /**
     * Result handling for adding the user to the blacklist; on success the listener is told and a
     * log point with the user's id is queued.
     */
    private void setAddToBlackListVm() {
        mAddToBlackListVm = new AddToBlackListVm();
        mAddToBlackListVm.attachView(new ResultCallback<List<Object>>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(List<Object> sdkResult) {
                LoadingDialogUtil.dismissLoading();
                ToastUtils.show("加入黑名单成功");

                if (mAddBlackListSuccessListener != null) {
                    mAddBlackListSuccessListener.addBlackListSuccess();
                }
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(10, 10001, "", mFindTaUserID));
                dismissDialog();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);
                LoadingDialogUtil.dismissLoading();
                dismissDialog();
            }
        });
    }

    /**
     * Uses dismissAllowingStateLoss so closing after the host has saved its state does not throw
     * IllegalStateException.
     */
    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Result handling for unfollowing; success always reports NO_ATTENTION to the listener.
     * mHasAttention is not changed here, so callers must set it again before the next opening.
     */
    private void setCancelAttentionVm() {
        mCancelUserAttentionVM = new CancelUserAttentionVM();
        mCancelUserAttentionVM.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(String sdkResult) {
                if (mAttentionListener != null) {
                    mAttentionListener.attentionState(NO_ATTENTION);
                }
                ToastUtils.show("取消关注成功");
                dismissDialog();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);
                dismissDialog();
            }
        });
    }

    /**
     * Result handling for following; the listener gets the status returned by the server, and
     * nothing is sent if the result is null.
     */
    private void setAttentionVm() {
        mUserAttentionVM = new UserAttentionVM();
        mUserAttentionVM.attachView(new ResultCallback<AttentionBean>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(AttentionBean sdkResult) {
                if (mAttentionListener != null && sdkResult != null) {
                    mAttentionListener.attentionState(sdkResult.getStatus());
                }
                ToastUtils.show("关注成功");
                dismissDialog();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);
                dismissDialog();
            }
        });
    }

    /**
     * Setters return this so calls chain, e.g.
     * getInstance().setFindTaUserId(id).setHasAttention(true).openReportDialog(...).
     */
    public FindTaReportUtil setAttentionListener(AttentionInterface listener) {
        mAttentionListener = listener;
        return this;
    }

    public FindTaReportUtil setAddBlackListSuccessListener(AddBlackListSuccessListener listener) {
        mAddBlackListSuccessListener = listener;
        return this;
    }

    public FindTaReportUtil setShowAttentionBtn(boolean showAttentionBtn) {
        mShowAttentionBtn = showAttentionBtn;
        return this;
    }

    public FindTaReportUtil setReportIm(boolean fromIm) {
        mReportIm = fromIm;
        return this;
    }

    public FindTaReportUtil setHasAttention(boolean hasAttention) {
        this.mHasAttention = hasAttention;
        return this;
    }

    /**
     * A non-numeric id is parsed to 0, which makes openReportDialog throw; e.g. "1024" is stored
     * as 1024, "abc" as 0.
     */
    public FindTaReportUtil setFindTaUserId(String findTaUserId) {
        this.mFindTaUserID = getReportUserID(findTaUserId);
        return this;
    }

    /**
     * Opens the action sheet for the user set by setFindTaUserId; the follow button, block button
     * and report row are wired from the current field values each time the view is built.
     */
    public void openReportDialog(Context context, FragmentManager supportFragmentManager) {
        // 0 is the value both before any id is set and after a failed parse, so either case stops
        // here.
        if (mFindTaUserID == 0) {
            throw new IllegalArgumentException("mFindTaUserID 参数没有设置");
        }
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_im_detail_report)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        //当前没有拉黑
                        mHasPullBlack = false;
                        mDialog = dialog;
                        TextView tvAttention = holder.getView(R.id.tv_attention);
                        setAttention(holder, tvAttention);

                        TextView tvPullBlack = holder.getView(R.id.tv_pull_black);
                        setPullBlackOrCancelBtn(context, tvPullBlack);

                        setReport(context, holder);

                        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                })
                .setMargin(15)
                .setMarginBottom(13)
                .setShowBottom(true)
                .show(supportFragmentManager);
    }

    /**
     * Opens the filter sheet; maxSelectedNum here is the remaining allowance, not the field, and
     * isShowInterestContent hides the label grid when there are no labels.
     */
    private void openFilterDialog(Context context, int maxSelectedNum, int sexType, boolean isShowChooseLabel, FragmentManager supportFragmentManager, OnFilterDialogClickListener listener, boolean isShowInterestContent) {
        // Closes a still-visible earlier filter sheet so two are not stacked.
        if (baseNiceDialog != null && baseNiceDialog.isVisible()) {
            baseNiceDialog.dismissAllowingStateLoss();
            baseNiceDialog = null;
        }
        baseNiceDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_find_ta_filter)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        filterSexInterest(context, sexType, maxSelectedNum, isShowChooseLabel, holder, dialog, listener,  isShowInterestContent);
                    }
                })
                .setMargin(15)
                .setMarginBottom(13)
                .setShowBottom(true)
                .show(supportFragmentManager);
    }

    /**
     * Builds the filter sheet: shows or hides the sex and interest sections, fills a three-column
     * grid of labels, preselects the given sex, and routes the confirm and sex taps through one
     * listener.
     */
    private void filterSexInterest(Context context, int sexTypeTemp, int maxSelectedNum, boolean isShowChooseLabel, ViewHolder holder, BaseNiceDialog dialog, OnFilterDialogClickListener listener, boolean isShowInterestContent) {
        View v = holder.getConvertView();
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_choose_sex = v.findViewById(R.id.tv_choose_sex);
        LinearLayout ll_choose_sex = v.findViewById(R.id.ll_choose_sex);
        RelativeLayout rl_no_sex_filter = v.findViewById(R.id.rl_no_sex_filter);
        TextView tv_no_sex_filter = v.findViewById(R.id.tv_no_sex_filter);
        ImageView iv_no_sex_filter = v.findViewById(R.id.iv_no_sex_filter);
        RelativeLayout rl_male_filter = v.findViewById(R.id.rl_male_filter);
        TextView tv_male_filter = v.findViewById(R.id.tv_male_filter);
        ImageView iv_male_filter = v.findViewById(R.id.iv_male_filter);
        RelativeLayout rl_female_filter = v.findViewById(R.id.rl_female_filter);
        TextView tv_female_filter = v.findViewById(R.id.tv_female_filter);
        ImageView iv_female_filter = v.findViewById(R.id.iv_female_filter);
        RecyclerView rv_content_filter = v.findViewById(R.id.rv_content_filter);
        TextView tv_choose_interest = v.findViewById(R.id.tv_choose_interest);


        // One listener serves the confirm title and the three sex rows; it keeps the chosen sex in
        // its own field so the confirm tap can pass it on.
        View.OnClickListener listener2 = new View.OnClickListener() {
            // 0： 没有选择  1：男  2：女
            private int sexType;

            @Override
            public void onClick(View view) {
                int id = view.getId();
                // The title acts as the confirm button: selected labels are copied into new beans
                // with only id and name, the sheet closes, and the caller gets them with the sex.
                if (id == R.id.tv_title) {
                    List<LabelIdsBean> selectTags = new ArrayList<>();
                    if (interestBeanList != null && interestBeanList.size() > 0) {
                        for (LabelIdsBean bean : interestBeanList) {
                            if (bean.getSelected()) {
                                LabelIdsBean item = new LabelIdsBean();
                                item.setId(bean.getId());
                                item.setLabel_name(bean.getLabel_name());
                                selectTags.add(item);
                            }
                        }
                    }
                    dialog.dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.onSureClick(selectTags, sexType);
                    }
                } else if(id==R.id.rl_no_sex_filter||id==R.id.rl_male_filter||id==R.id.rl_female_filter){
                    EventTracker.onEvent("FindTa_023", EventParams.create(""));
                    filterSex(context, view.getId());

                }

            }

            // Resets all three sex options to their plain fill with matching stroke and hides
            // their check icons, then gives only the tapped one a dark stroke and a visible icon.
            // The backgrounds must be GradientDrawable or the casts throw.
            public void filterSex(Context context, int id) {

                GradientDrawable drawableNoSex = (GradientDrawable) tv_no_sex_filter.getBackground();
                drawableNoSex.setColor(Color.parseColor("#fff0e4ff"));
                drawableNoSex.setStroke(DensityUtils.dp2px(context, 1.0F), Color.parseColor("#fff0e4ff"));

                GradientDrawable drawableMale = (GradientDrawable) tv_male_filter.getBackground();
                drawableMale.setColor(Color.parseColor("#ffe4f2ff"));
                drawableMale.setStroke(DensityUtils.dp2px(context, 1.0F), Color.parseColor("#ffe4f2ff"));

                GradientDrawable drawableFemale = (GradientDrawable) tv_female_filter.getBackground();
                drawableFemale.setColor(Color.parseColor("#ffffe8f2"));
                drawableFemale.setStroke(DensityUtils.dp2px(context, 1.0F), Color.parseColor("#ffffe8f2"));

                iv_no_sex_filter.setVisibility(View.GONE);
                iv_male_filter.setVisibility(View.GONE);
                iv_female_filter.setVisibility(View.GONE);
                if (id == R.id.rl_male_filter) {
                    sexType = 1;
                    drawableMale.setStroke(DensityUtils.dp2px(context, 1.0F), context.getResources().getColor(R.color.black_2B262F));
                    iv_male_filter.setVisibility(View.VISIBLE);
                } else if (id == R.id.rl_female_filter) {
                    sexType = 2;
                    drawableFemale.setStroke(DensityUtils.dp2px(context, 1.0F), context.getResources().getColor(R.color.black_2B262F));
                    iv_female_filter.setVisibility(View.VISIBLE);
                } else {
                    drawableNoSex.setStroke(DensityUtils.dp2px(context, 1.0F), context.getResources().getColor(R.color.black_2B262F));
                    iv_no_sex_filter.setVisibility(View.VISIBLE);
                    sexType = 0;
                }
            }
        };

        if (isShowChooseLabel) {
            tv_choose_sex.setVisibility(View.VISIBLE);
            ll_choose_sex.setVisibility(View.VISIBLE);
        } else {
            tv_choose_sex.setVisibility(View.GONE);
            ll_choose_sex.setVisibility(View.GONE);
        }

        if (isShowInterestContent) {
            tv_choose_interest.setVisibility(View.VISIBLE);
            rv_content_filter.setVisibility(View.VISIBLE);
        } else {
            tv_choose_interest.setVisibility(View.GONE);
            rv_content_filter.setVisibility(View.GONE);
        }


        // Three labels per row; the adapter is given the shared working list, the same list the
        // confirm tap scans.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        FilterLabelAdapter labelAdapter = new FilterLabelAdapter(isShowChooseLabel);
        labelAdapter.setNewData(interestBeanList);
        rv_content_filter.setLayoutManager(manager);
        rv_content_filter.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventTracker.onEvent("FindTa_024", EventParams.create(""));
                // The allowance is set on each tap; when setSelectedPosition refuses, a toast says
                // at most N can be chosen, with N from the adapter.
                labelAdapter.setMaxSelectedNum(maxSelectedNum);
                if (!labelAdapter.setSelectedPosition(position)) {
                    ToastUtils.show("最多只能选" + labelAdapter.getMaxSelectedNum() + "个");
                }
            }
        });

        // Preselects the caller's sex by invoking the listener directly, which also records the
        // same tracking event as a user tap; values other than 1 and 2 select no filter.
        if (sexTypeTemp == 1) {
            listener2.onClick(rl_male_filter);
        } else if (sexTypeTemp == 2) {
            listener2.onClick(rl_female_filter);
        } else {
            listener2.onClick(rl_no_sex_filter);
        }
        // Click listeners are set after the preselection, so the first call above comes from code,
        // not from a tap.
        tv_title.setOnClickListener(listener2);
        rl_no_sex_filter.setOnClickListener(listener2);
        rl_male_filter.setOnClickListener(listener2);
        rl_female_filter.setOnClickListener(listener2);
    }

    /**
     * Parses a user id, returning 0 when the text is not a whole number.
     */
    private int getReportUserID(String reportUserID) {
        int reportID = 0;
        try {
            reportID = Integer.parseInt(reportUserID);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return reportID;
    }

    /**
     * The report row opens the report screen with the user id and a type of 1 when reporting from
     * the IM screen, else 4, then closes the action sheet.
     */
    private void setReport(Context context, ViewHolder holder) {
        holder.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int type = mReportIm ? 1 : 4;
                    CircleReportActivity.start(context, type, mFindTaUserID);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDialog();
                }
                dismissDialog();
            }
        });
    }

    /**
     * The follow button is shown only when requested, and its text and action depend on
     * mHasAttention: unfollow when already followed, follow otherwise.
     */
    private void setAttention(ViewHolder holder, TextView tvAttention) {
        View attentionBottomLine = holder.getView(R.id.attention_bottom_line);
        if (mShowAttentionBtn) {
            tvAttention.setVisibility(View.VISIBLE);
            attentionBottomLine.setVisibility(View.VISIBLE);
        } else {
            tvAttention.setVisibility(View.GONE);
            attentionBottomLine.setVisibility(View.GONE);
        }

        if (mHasAttention) {
            tvAttention.setText("取消关注");
        } else {
            tvAttention.setText("关注");
        }

        tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHasAttention) {
                    //取消关注
                    try {
                        mCancelUserAttentionVM.setParams(mFindTaUserID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCancelUserAttentionVM.getData();
                } else {
                    //关注
                    try {
                        mUserAttentionVM.setParams(mFindTaUserID);
                        mUserAttentionVM.getData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Asks the JMessage blacklist whether this user is blocked; the answer arrives asynchronously,
     * so until then the button keeps its default text and a tap adds to the blacklist.
     */
    private void setPullBlackOrCancelBtn(Context context, TextView tvPullOrCancelBlack) {
        JMessageClient.getBlacklist(new GetBlacklistCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> list) {
                if (responseCode == 0) {
                    if (list != null && list.size() > 0) {
                        for (UserInfo user : list) {
                            String id = user.getUserName();
                            // Blacklist entries are matched by parsing their user name as an id; a
                            // non-numeric name becomes 0, which cannot match because a zero id
                            // never reaches this dialog.
                            int reportID = getReportUserID(id);
                            if (mFindTaUserID == reportID) {
                                //现在已经拉黑了，所以点击后要取消拉黑
                                mHasPullBlack = true;
                                tvPullOrCancelBlack.setText("取消拉黑");
                            }
                        }
                    }
                }
            }
        });
        tvPullOrCancelBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the loading dialog cancels whichever request matches the block state at
                // that moment.
                LoadingDialogUtil.showLoading(context, "请稍候...", true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (mHasPullBlack) {
                                    mRemoveFromBlackListVm.cancelRequest();
                                } else {
                                    mAddToBlackListVm.cancelRequest();
                                }
                            }
                        });
                // mHasPullBlack decides the action: remove when the lookup found the user, add
                // otherwise.
                if (mHasPullBlack) {
                    //移出黑名单
                    mRemoveFromBlackListVm.setUserId(mFindTaUserID);
                    mRemoveFromBlackListVm.getData();
                } else {
                    //加入黑名单
                    mAddToBlackListVm.setUserId(mFindTaUserID);
                    mAddToBlackListVm.getData();
                }

            }
        });
    }


    //没有关注
    public static final int NO_ATTENTION = 0;
    //已经关注
    public static final int HAS_ATTENTION = 1;
    //互相关注
    public static final int ATTENTION_TOGETHER = 2;

    /**
     * Limits int values marked with this annotation to the three states above; it is checked at
     * source level only and is not kept in the compiled class.
     */
    @IntDef({NO_ATTENTION, HAS_ATTENTION, ATTENTION_TOGETHER})
    @Retention(RetentionPolicy.SOURCE)
    @interface AttentionState {
    }


    /**
     * Receives the follow state after a follow or unfollow succeeds.
     */
    public interface AttentionInterface {
        void attentionState(int state);
    }

    /**
     * Called only after adding the user to the blacklist succeeds, not after removal.
     */
    public interface AddBlackListSuccessListener {
        void addBlackListSuccess();
    }

    /**
     * Gets the confirmed labels, as new beans with id and name only, and the sex: 0 none, 1 male,
     * 2 female.
     */
    public interface OnFilterDialogClickListener {
        void onSureClick(List<LabelIdsBean> selectTags, int sexType);
    }
}
