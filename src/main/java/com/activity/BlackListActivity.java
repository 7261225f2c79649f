/*
 * Shows the user's blacklist in a RecyclerView and lets each entry be removed. BlackListViewModel
 * loads the list. Its callback refills the shared items list and switches the status layout
 * between the loading, content, empty, error and network-error views. Pull-to-refresh and the
 * retry button both reload through loadData. A child click on a row stores its position in
 * selectedPosition and asks RemoveBlackListPresenter to remove that user, and that presenter's
 * success callback then deletes the same row locally. Both callbacks use items and adapter, so
 * initView must have created them before any result arrives.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.adapter.BlackListAdapter;
import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActBlackListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import im.main.net.BlackListInfo;
import com.common.ToastUtil;
import com.viewmodel.BlackListViewModel;
import com.viewmodel.RemoveBlackListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.ChatRoomIdUtil;

import lordador.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单
 */

public class BlackListActivity extends AppBaseActivity<ActBlackListBinding, BlackListViewModel> implements OnRefreshListener, DataCallbacks.TitleBarClickListener {
    /**
     * Backing list handed to the adapter once; it is mutated in place and each change is followed
     * by a notify call so the RecyclerView matches it.
     */
    private List<BlackListInfo> items;
    private BlackListAdapter adapter;
    /**
     * Row awaiting removal: set on a child click, read by onItemRemoved, then reset to -1 when no
     * removal is pending.
     */
    private int selectedPosition = -1;

    private RemoveBlackListPresenter removePresenter;

    /**
     * Shared by the error and network-error pages; a retry reloads with the full-screen loading
     * state.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadData(true);
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_black_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTitleBar();

        items = new ArrayList<>();
        adapter = new BlackListAdapter(items);

        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        mViewBind.recyclerView.setAdapter(adapter);
        // The tapped row's uid is formatted by ChatRoomIdUtil before being sent; the row itself is
        // dropped only later, when the presenter reports success.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedPosition = position;
                removePresenter.remove(ChatRoomIdUtil.format(items.get(position).getUid()));
                removePresenter.getData();
            }
        });
    }

    private void initTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_2B262F);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("黑名单");
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightVisible(false);
        config.setTitleBarItem(item);

        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new BlackListViewModel();
        mViewModel.attachView(new ResultCallback<List<BlackListInfo>>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(List<BlackListInfo> blackListInfos) {
                onListLoaded(blackListInfos);
            }

            @Override
            public void _onError(String errMsg) {
                // Shows the error page only when nothing is listed; if rows are already shown,
                // they stay and only a toast reports the failure.
                if (items.size() == 0) {
                    showError();
                }
                mViewBind.refreshLayout.finishRefresh(0);
                ToastUtil.show(errMsg);
            }

            public void onListLoaded(List<BlackListInfo> blackListInfos) {
                // Replaces the whole list rather than merging, so rows no longer returned
                // disappear; a result with zero entries shows the empty page.
                items.clear();
                items.addAll(blackListInfos);
                adapter.notifyDataSetChanged();
                mViewBind.refreshLayout.finishRefresh(0);
                if (items.size() > 0) {
                    showContent();
                } else {
                    showEmpty();
                }

            }
        });

        loadData(true);

        removePresenter = new RemoveBlackListPresenter();
        removePresenter.attachView(new ResultCallback<List<BlackListInfo>>() {
            @Override
            public void _onStart() {
                // Shows a loading dialog while a removal runs; both the success and error paths
                // dismiss it.
                mDialogFactory.showLoading("加载中...", false);
            }

            @Override
            public void _onSuccess(List<BlackListInfo> blackListInfos) {
                onItemRemoved(blackListInfos);
            }

            @Override
            public void _onError(String errMsg) {
                mDialogFactory.dismissLoading();
                ToastUtil.show(errMsg);
            }

            // Ignores the returned list and removes only the stored row, e.g. tapping position 2
            // of five rows leaves four, with old rows 3 and 4 moving to 2 and 3.
            public void onItemRemoved(List<BlackListInfo> list) {
                mDialogFactory.dismissLoading();
                items.remove(selectedPosition);
                adapter.notifyItemRemoved(selectedPosition);
                selectedPosition = -1;
            }
        });
    }

    /**
     * With no network, a first load or retry (showLoading true) shows the network-error page with
     * a retry button, while a pull-to-refresh (false) keeps the list, shows a toast and stops the
     * refresh spinner.
     */
    private void loadData(boolean showLoading) {
        if (NetworkUtils.isAvailable(this)) {
            if (showLoading) {
                showLoading();
            }
            mViewModel.getData();
        } else {
            if (showLoading) {
                showNetworkError();
            } else {
                ToastUtil.show("网络异常请重试");
                mViewBind.refreshLayout.finishRefresh(0);
            }
        }
    }

    private void showLoading() {
        mViewBind.statusLayout.showLoading();
    }

    private void showContent() {
        mViewBind.statusLayout.showContent();
    }

    private void showNetworkError() {
        mViewBind.statusLayout.showNetworkError(retryListener);
    }

    private void showError() {
        mViewBind.statusLayout.showError(retryListener);
    }

    private void showEmpty() {
        mViewBind.statusLayout.showEmpty();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadData(false);
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {

    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initViewModel created the presenter; detaching
        // happens before the base teardown.
        if (removePresenter != null) {
            removePresenter.detachView();
            removePresenter = null;
        }
        super.onDestroy();
    }
}
