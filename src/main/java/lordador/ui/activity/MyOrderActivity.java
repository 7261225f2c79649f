/*
 * Shows the coin-record list with pull-to-refresh and load-more, leaving paging to
 * MyOrderViewModel. The refresh and load-more listeners call refreshData and loadMoreData, and
 * initViewModel also calls refreshData. Results come back through _onSuccess, which replaces the
 * adapter contents with whatever list is delivered. _onError stops both indicators and, based on
 * the message text, shows a retry view or an empty view.
 */
package lordador.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.MyOrderBinding;
import com.common.AppContextHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.model.bean.MyOrderBean;
import com.xiaomi.applibrary.viewmodel.MyOrderViewModel;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.widget.recyclerview.divider.DividerDecoration;
import talvilia.lib.wiget.multype.MultiTypeAdapter;
import talvilia.lib.wiget.multype.MultiTypeRegistry;

import lordador.ui.adapter.OrderItemBinder;

import java.util.List;

public class MyOrderActivity extends AppBaseActivity<MyOrderBinding, MyOrderViewModel> implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener, ResultCallback {
    private MultiTypeRegistry multiTypePool;
    private MultiTypeAdapter adapter;
    public static void start(Context context){
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("金币记录");
        item.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(item);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(config);

        // This registry is built without a fragment manager, unlike the mood-picture screen.
        multiTypePool = new MultiTypeRegistry();
        multiTypePool.register(MyOrderBean.DataBean.class, new OrderItemBinder());
        adapter = new MultiTypeAdapter(multiTypePool);

        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(AppContextHolder.getContext()));
        // Draws a divider between rows, sized by layout_margin1 and coloured color_status_bar.
        mViewBind.recyclerView.addItemDecoration(DividerDecoration.create(this, R.dimen.layout_margin1, R.color.color_status_bar));
        mViewBind.recyclerView.setAdapter(adapter);

        mViewBind.refreshLayout.setEnableAutoLoadMore(true);
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
        mViewBind.refreshLayout.autoRefresh();

    }

    @Override
    protected void initViewModel() {
        // Stored in the inherited mViewModel field; each call site casts it to MyOrderViewModel
        // before using it.
        mViewModel = new MyOrderViewModel();
        ((MyOrderViewModel)mViewModel).attachView(this);
        ((MyOrderViewModel)mViewModel).refreshData();
    }

    @Override
    public void onClickLeftBt(View v) {
        // The back icon goes through onBackPressed rather than finish, so any back handling in the
        // activity applies.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {

    }

    @Override
    public void _onStart() {

    }

    public void showOrders(List<MyOrderBean.DataBean> data){
        // The second argument is always true, so the list shown is exactly the one delivered;
        // load-more results are not appended here.
        adapter.setItems(data, true);

        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();

        mViewBind.stateLayout.setVisibility(View.GONE);
    }

    @Override
    public void _onError(String msg) {
        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();
        showToast(msg);
        // The retry view is shown only when this message arrives and the list is still empty. The
        // state layout's own visibility is not changed here.
        if(msg.equals("网络连接失败") && adapter.getItems().size() <= 0){
            mViewBind.loadingView.setVisibility(View.GONE);
            mViewBind.networkErrorView.setVisibility(View.VISIBLE);
            mViewBind.networkErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewBind.loadingView.setVisibility(View.VISIBLE);
                    mViewBind.networkErrorView.setVisibility(View.GONE);
                    ((MyOrderViewModel)mViewModel).refreshData();
                }
            });
        }
        // This message shows the empty view in place of the loading view.
        if (msg.equals("暂无数据")){
            mViewBind.loadingView.setVisibility(View.GONE);
            mViewBind.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void _onSuccess(Object data) {
        // Unchecked cast: the view model is expected to deliver a list of DataBean.
        showOrders((List<MyOrderBean.DataBean>) data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pull gestures are ignored until initViewModel has created the view model.
        if(mViewModel != null){
            ((MyOrderViewModel)mViewModel).loadMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(mViewModel != null){
            ((MyOrderViewModel)mViewModel).refreshData();
        }
    }
}
