package find.ui.fragment;

import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.FraSystemNoticeBinding;
import com.xiaomi.applibrary.base.AppBaseFragment;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;

import find.adapter.SystemMessageAdapter;
import find.model.SystemMessageBean;
import find.viewmodel.SystemMessageVm;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's system notices, newest page first: pull to reload, scroll to the end for the next page. The first
 * page loads the first time the page is shown.
 */
public class SystemNoticeFragment extends AppBaseFragment<FraSystemNoticeBinding, SystemMessageVm> {

    private SystemMessageAdapter adapter;

    private final View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadData();
        }
    };

    public static SystemNoticeFragment newInstance() {
        return new SystemNoticeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_system_notice;
    }

    @Override
    protected void initView() {
        adapter = new SystemMessageAdapter(R.layout.item_system_message, new ArrayList<SystemMessageBean>());
        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mViewBind.recyclerView.setAdapter(adapter);
        mViewBind.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.refreshData());
        mViewBind.refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMoreData());
    }

    @Override
    protected void initViewModel() {
        mViewModel = new SystemMessageVm();
        mViewModel.attachView(new ResultCallback<List<SystemMessageBean>>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(List<SystemMessageBean> notices) {
                // the view model hands over every page loaded so far
                adapter.setList(new ArrayList<>(notices));
                mViewBind.refreshLayout.finishRefresh();
                mViewBind.refreshLayout.finishLoadMore();
                mViewBind.statusLayout.showContent();
            }

            @Override
            public void _onError(String msg) {
                mViewBind.refreshLayout.finishRefresh();
                mViewBind.refreshLayout.finishLoadMore();
                if (adapter.getData().isEmpty()) {
                    mViewBind.statusLayout.showError(retryListener, msg);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        mViewBind.statusLayout.showLoading();
        mViewModel.refreshData();
    }

    @Override
    protected void onActCreated() {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
