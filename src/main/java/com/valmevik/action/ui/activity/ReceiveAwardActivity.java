/*
 * Shows the result of claiming an activity reward, plus a paged list of past awards for that
 * activity. start() packs the activity id and claim state into the Intent, initData reads them
 * back, initView sets the state text and an empty history list, and initViewModel attaches a
 * callback and asks for the first page. Pull-to-refresh and load-more go through the view model.
 * Its callback either replaces or appends rows and switches between the loading, content, empty
 * and error views. onDestroy detaches and nulls the view model, and both gesture listeners check
 * for that null.
 */
package com.valmevik.action.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActReceiveAwardBinding;
import com.valmevik.action.viewmodel.AwardHistoryViewModel;
import com.valmevik.action.bean.HistoryBean;
import com.valmevik.action.ui.adapter.AwardHistoryAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;

import lordador.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取奖励
 */
public class ReceiveAwardActivity extends BaseActivity<ActReceiveAwardBinding, AwardHistoryViewModel> implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener {

    /**
     * Activity id sent with every history request, retries included; it stays 0 if the launching
     * Intent carried no id.
     */
    private int actId;
    private boolean receiveState;

    private AwardHistoryAdapter historyAdapter;
    private View.OnClickListener retryListener;

    public static void start(Context context,
                             int actId,
                             boolean receiveState){
        Intent intent = new Intent(context,ReceiveAwardActivity.class);
        intent.putExtra("ACT_ID",actId);
        intent.putExtra("RECEIVE_STATE",receiveState);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_receive_award;
    }


    @Override
    protected void initData() {
        // Both values are read only when ACT_ID is present, so a missing id also leaves
        // receiveState false, even if RECEIVE_STATE was set.
        if (getIntent() != null && getIntent().hasExtra("ACT_ID")){
            actId = getIntent().getIntExtra("ACT_ID",0);
            receiveState = getIntent().getBooleanExtra("RECEIVE_STATE",false);
        }
    }

    @Override
    protected void initView() {
        setupTitleBar();
        mViewBind.tvState.setText(receiveState ? "领取成功" : "没有奖励可领取～");
        if (receiveState){
            AppUtil.setTextDrawable(R.drawable.ic_receive_success,1,mViewBind.tvState);
        } else {
            // Clears any compound drawables so the no-reward message shows without the success
            // icon.
            mViewBind.tvState.setCompoundDrawables(null,null,null,null);
        }

        mViewBind.refreshLayout.setOnLoadMoreListener(this);
        mViewBind.refreshLayout.setOnRefreshListener(this);

        // The list starts empty and rows arrive later through the view model callback, so this
        // adapter must exist before the first result is delivered.
        List<HistoryBean> historyBeans = new ArrayList<>();
        historyAdapter = new AwardHistoryAdapter(historyBeans);
        mViewBind.rvHistory.setLayoutManager(new MyLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mViewBind.rvHistory.setAdapter(historyAdapter);

        // The empty placeholder stays hidden until a refresh returns no rows.
        mViewBind.layoutEmpty.setVisibility(View.GONE);
    }

    private void setupTitleBar() {
        TitleBarConfig titleBar = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitle("领取奖励");
        titleBarItem.setTitleColor(R.color.font_color_2B262F);
        titleBarItem.setTitleTypeface(Typeface.DEFAULT_BOLD);
        titleBarItem.setBackgroundColor(R.color.ff8c98);
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightTextVisibility( View.GONE);
        titleBarItem.setRightIconVisibility(View.GONE);
        titleBar.setTitleBarItem(titleBarItem);
        titleBar.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBar);
    }


    @Override
    protected void initViewModel() {
        // Reloads the history from the error view using the same activity id.
        retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.loadAwardHistory(actId);
            }
        };

        mViewModel = new AwardHistoryViewModel();
        mViewModel.attachView(new BasePresenterCallback(){
            @Override
            public void _onSuccess(Object obj) {
                // The result is cast unchecked, so the view model must deliver a List of
                // HistoryBean here.
                showList((List<HistoryBean>) obj);
            }

            @Override
            public void _onStart() {
                // The full-screen loading view appears only for refresh requests; a load-more
                // keeps the current list on screen.
                if (mViewModel.refresh()){
                    mViewBind.statusView.showLoading();
                }
            }

            private void showList(List<HistoryBean> infoList) {
                mViewBind.statusView.showContent();
                mViewBind.layoutEmpty.setVisibility(View.GONE);
                // Both indicators are stopped on every result, because the callback does not track
                // which gesture started the request.
                mViewBind.refreshLayout.finishRefresh();
                mViewBind.refreshLayout.finishLoadMore();
                // A refresh with rows replaces the list and a load-more with rows appends. An
                // empty load-more keeps the existing rows and shows no placeholder.
                if (infoList != null && infoList.size() > 0) {
                    if (mViewModel.refresh()){
                        historyAdapter.setNewData(infoList);
                    } else {
                        historyAdapter.addData(infoList);
                    }
                } else {
                    if (mViewModel.refresh()){
                        mViewBind.layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void _onError(int what, String error) {
                mViewBind.refreshLayout.finishRefresh();
                mViewBind.refreshLayout.finishLoadMore();
                // Only a failed refresh shows the error view; a failed load-more keeps the rows
                // already shown.
                if (mViewModel.refresh()){
                    mViewBind.statusView.showError(retryListener);
                }
            }
        });

        mViewModel.loadAwardHistory(actId);
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the field is nulled, so results no longer reach this
        // activity, and later refresh or load-more events do nothing.
        if (mViewModel != null){
            mViewModel.detachView();
            mViewModel = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null)
        mViewModel.loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null)
        mViewModel.refreshData();
    }
}
