/*
 * Lets the user choose one person to mention from their fans and followed users, and returns that
 * choice to the caller. GetFanFollowVm serves two modes: a paged list (TYPE_DATA) loaded by
 * refreshData and loadMoreData, and a one-shot keyword search (TYPE_SEARCH). The searchMode field
 * records which mode the last request used, so the single callback knows whether to replace,
 * append or end paging. Load-more is ignored while search results are shown. Clearing the search
 * box or retrying after an error goes back to the paged list.
 */
package find.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.pelletia.library.adapter.TextWatcherAdapter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.GetAtPeopleBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.common.ToastUtils;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.KeyboardUtil;

import lordador.utils.NetworkUtils;

import find.adapter.AtFansFollowAdapter;
import com.pelletia.library.api.AtSomeOneBean;
import find.bean.FollowFansBean;
import find.util.LoadingDialogUtil;
import find.viewmodel.GetFanFollowVm;
import find.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 艾特别人
 */
public class GetAtPeopleActivity extends BaseActivity<GetAtPeopleBinding, GetFanFollowVm> implements View.OnClickListener
{
    /**
     * Mode of the most recent request; it is set just before each call to the view model and read
     * in the load-more listener and in _onSuccess.
     */
    private int searchMode;
    private AtFansFollowAdapter adapter;

    /**
     * Started for a result; the picked user comes back with result code 1001 under the caller's
     * requestCode.
     */
    public static void start(Activity activity, int requestCode)
    {
        Intent intent = new Intent(activity, GetAtPeopleActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.act_get_at_people;
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initView()
    {
        mViewBind.backButton.setOnClickListener(this);

        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        adapter = new AtFansFollowAdapter();
        mViewBind.recyclerView.setAdapter(adapter);
        mViewBind.searchButton.setOnClickListener(this);

        mViewBind.searchInput.addTextChangedListener(new TextWatcherAdapter()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                super.afterTextChanged(editable);
                // Emptying the search box returns to the full list from the first page; non-empty
                // text does nothing until the search button is pressed.
                if (TextUtils.isEmpty(editable.toString()))
                {
                    reload(true);
                }
            }
        });
        setupListeners();
    }

    private void setupLoadMore()
    {
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                if (mViewModel != null)
                {
                    // Search results are not paged, so a load-more in that mode is ignored.
                    if (searchMode == GetFanFollowVm.TYPE_SEARCH)
                    {
                        return;
                    }
                    searchMode = GetFanFollowVm.TYPE_DATA;
                    mViewModel.setParams(GetFanFollowVm.TYPE_DATA, "");
                    mViewModel.loadMoreData();
                }
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Allows load-more even when the first page does not fill the screen, so short lists can
        // still page.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    private void setupListeners()
    {
        setupLoadMore();

        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                FollowFansBean ins = (FollowFansBean) GetAtPeopleActivity.this.adapter.getData().get(position);
                if (ins != null)
                {
                    Intent intent = new Intent();
                    // Returns the nickname and id in an AtSomeOneBean under "KEY_AT_DATA"; a null
                    // row is ignored and the screen stays open.
                    AtSomeOneBean atSomeOneBean = new AtSomeOneBean(ins.getNickname(), ins.getId());
                    intent.putExtra("KEY_AT_DATA", atSomeOneBean);
                    setResult(1001, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initViewModel()
    {
        setupViewModel();
        // The view model must exist before reload runs; reload skips the request while mViewModel
        // is null, which also covers a text change that happens earlier.
        reload(true);
    }

    private void search(String key)
    {
        mViewBind.statusView.showLoading();
        searchMode = GetFanFollowVm.TYPE_SEARCH;
        if (mViewModel != null)
        {
            mViewModel.setParams(GetFanFollowVm.TYPE_SEARCH, key);
            mViewModel.getData();
        }
    }

    private void reload(boolean showLoading)
    {
        if (showLoading)
        {
            mViewBind.statusView.showLoading();
        }

        if (mViewModel != null)
        {
            searchMode = GetFanFollowVm.TYPE_DATA;
            // Resets the keyword to empty so the request is a plain list, starting from the first
            // page.
            mViewModel.setParams(GetFanFollowVm.TYPE_DATA, "");
            mViewModel.refreshData();
        }
    }

    private void showEmptyView(String text)
    {
        // Builds the empty view through LoadingDialogUtil with the given message; the adapter
        // shows it when its data is empty.
        View emptyView = LoadingDialogUtil.createEmptyView(getActivity(), null, R.drawable.ic_circle_empty_message, text);
        if (adapter != null)
        {
            adapter.setEmptyView(emptyView);
        }
    }

    private void setupViewModel()
    {
        mViewModel = new GetFanFollowVm();
        mViewModel.attachView(new BasePresenterCallback<List<FollowFansBean>>()
        {
            @Override
            public void _onStart()
            {

            }

            @Override
            public void _onError(int i, String s)
            {
                // Both status pages retry with reload(true), so a failed search falls back to the
                // full list rather than repeating the search.
                if (!NetworkUtils.isAvailable(getActivity()))
                {
                    mViewBind.statusView.showNoNetwork(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            reload(true);
                        }
                    });
                }
                else
                {
                    mViewBind.statusView.showError(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            reload(true);
                        }
                    });
                }
            }

            @Override
            public void _onSuccess(List<FollowFansBean> list)
            {
                // The status overlay is hidden before the null check, so a null list leaves the
                // adapter as it was with the overlay gone.
                mViewBind.statusView.hideStatusView();

                if (list == null)
                {
                    return;
                }

                if (searchMode == GetFanFollowVm.TYPE_SEARCH)
                {
                    if (list.size() == 0)
                    {
                        adapter.setNewData(new ArrayList<FollowFansBean>());
                        showEmptyView("没有搜到该用户(o´・ェ・｀o)");
                    }
                    else
                    {
                        adapter.setNewData(list);
                        // Search results are treated as one page, so paging is ended right away;
                        // passing true hides the end footer.
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                }
                else
                {
                    if (mViewModel.refresh())
                    {
                        adapter.setNewData(list);
                        if (list.size() == 0)
                        {
                            showEmptyView("还没有粉丝和关注的人，快去关注吧");
                        }
                    }
                    else
                    {
                        adapter.addData(list);
                    }
                    // An empty page ends paging and any non-empty page allows another load.
                    // Example: a load-more returning 0 items calls loadMoreEnd, and no further
                    // load-more fires.
                    if (list.size() == 0)
                    {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                    else
                    {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                // The key is checked only for emptiness and is not trimmed, so a string of spaces
                // is still searched.
                String key = mViewBind.searchInput.getText().toString();
                if (!TextUtils.isEmpty(key))
                {
                    search(key);
                }
                else
                {
                    ToastUtils.show("亲输入搜索内容");
                }
                break;
        }

    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        KeyboardUtil.hideKeyboard(mViewBind.searchInput);
    }
}
