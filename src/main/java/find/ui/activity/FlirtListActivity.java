/*
 * Shows a pull-to-refresh, paged list of flirt entries for the id passed to start. The id is read
 * from the intent extra and given to FlirtListVm through setParams. Results come back through one
 * ResultCallback, which replaces the adapter data after a refresh or appends it after a load-more.
 * The refresh layout's pull and load-more gestures and the error page's retry button all call into
 * the same view model, while the status view switches between loading, content, empty and error.
 */
package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.FlirtListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import find.adapter.CircleFlirtListAdapter;
import find.model.CircleFlirtBean;
import find.viewmodel.FlirtListVm;

import java.util.ArrayList;
import java.util.List;

/**
 * 搭讪
 */
public class FlirtListActivity extends AppBaseActivity<FlirtListBinding, FlirtListVm> implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener
{
    /**
     * 标识符
     */
    private int cqyId;

    /**
     * 列表Adapter
     */
    private CircleFlirtListAdapter adapter;

    /**
     * Launch helper; the id travels as the "keyCqyId" extra that initData reads back.
     */
    public static void start(Context context, int cqyId)
    {
        Intent intent = new Intent(context, FlirtListActivity.class);
        intent.putExtra("keyCqyId", cqyId);
        context.startActivity(intent);
    }

    @Override
    protected void initData()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            // Without the extra, cqyId stays 0, and 0 is what setupViewModel later sends as the
            // parameter.
            cqyId = intent.getIntExtra("keyCqyId", 0);
        }
    }

    @Override
    protected void initView()
    {
        setupTitleBar();
        setupRecyclerView();

        // This activity receives both the pull-to-refresh and the load-more gestures; each one
        // forwards to the view model behind a null check.
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
    }

    private void setupTitleBar()
    {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem itemLeft = new TitleBarItem();
        itemLeft.setTitleColor(R.color.font_color_2B262F);
        itemLeft.setBackgroundColor(R.color.common_white);
        itemLeft.setTitle("撩一撩");
        itemLeft.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(itemLeft);
        // DataCallbacks routes title bar taps to onClickLeftBt and onClickRightBt below.
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);
    }


    private void setupRecyclerView()
    {
        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Starts with an empty list; _onSuccess fills it with setNewData or addData.
        adapter = new CircleFlirtListAdapter(R.layout.item_flirt_content, new ArrayList<CircleFlirtBean>());
        mViewBind.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Only taps on the avatar child view react; they open that row's user homepage
                // using the item's user_id.
                if (view.getId() == R.id.iv_avatar)
                {
                    CircleFlirtBean ins = (CircleFlirtBean) adapter.getData().get(position);
                    UserHomepageActivity.start(getActivity(), ins.getUser_id());
                }
            }
        });
    }

    @Override
    protected void initViewModel()
    {
        setupViewModel();
    }

    private void setupViewModel()
    {
        mViewModel = new FlirtListVm();
        mViewModel.attachView(new ResultCallback<List<CircleFlirtBean>>()
        {
            @Override
            public void _onSuccess(List<CircleFlirtBean> list)
            {
                // A non-null list is shown as content unless it is an empty refresh result; an
                // empty load-more page still takes this branch so the footer can be told there is
                // no more data. Example: a refresh with 0 items goes to the empty page, while a
                // load-more with 0 items reaches finishLoadMoreWithNoMoreData.
                if (list != null && (list.size() > 0 || !mViewModel.refresh()))
                {
                    mViewBind.statusView.showContent();
                    if (mViewModel.refresh())
                    {
                        mViewBind.refreshLayout.finishRefresh();
                        // Clears any earlier no-more-data state so paging can resume after a
                        // refresh.
                        mViewBind.refreshLayout.setNoMoreData(false);
                        adapter.setNewData(list);
                    }
                    else
                    {
                        adapter.addData(list);
                        if (list.size() == 0)
                        {
                            mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        else
                        {
                            mViewBind.refreshLayout.finishLoadMore();
                        }
                    }
                }
                else
                {
                    // A null list or an empty refresh result lands here; both indicators are
                    // stopped because either gesture may be the pending one.
                    mViewBind.statusView.showEmpty();
                    mViewBind.refreshLayout.finishRefresh();
                    mViewBind.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void _onError(String s)
            {
                // The error page replaces the list only when nothing is shown yet; a failed
                // refresh or load-more over existing rows keeps them and just stops the
                // indicators.
                if (adapter.getItemCount() == 0)
                {
                    mViewBind.statusView.showError(retryClickListener);
                }
                mViewBind.refreshLayout.finishRefresh();
                mViewBind.refreshLayout.finishLoadMore();
            }

            @Override
            public void _onStart()
            {

            }
        });
        // Shows loading before the first request, which uses the cqyId read in initData.
        mViewBind.statusView.showLoading();
        mViewModel.setParams(cqyId);
        mViewModel.getData();
    }

    @Override
    public void onClickLeftBt(View v)
    {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v)
    {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        if (mViewModel != null)
        {
            mViewModel.loadMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        if (mViewModel != null)
        {
            mViewModel.refreshData();
        }
    }

    /**
     * Retry button for the error page; it restarts from the first page through refreshData, not
     * loadMoreData.
     */
    View.OnClickListener retryClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if (mViewModel != null)
            {
                mViewBind.statusView.showLoading();
                mViewModel.refreshData();
            }
        }
    };

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_flirt_list;
    }

}
