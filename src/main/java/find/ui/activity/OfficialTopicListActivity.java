/*
 * Shows a paged, pull-to-refresh list of official topics. initView attaches the activity as the
 * refresh and load-more listener and creates the adapter. initViewModel then passes the refresh
 * layout and adapter to OfficialTopicListVm and starts the first load. On success the callback
 * only switches the loading layout to content. On error it picks a no-network or load-failed state
 * by connectivity, and both retry through refreshTopics. Tapping a topic with a non-empty name
 * opens its detail page.
 */
package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityOfficialTopicListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import lordador.utils.NetworkUtils;

import find.adapter.OfficialTopicAdapter;
import find.bean.OfficialTopicBean;
import find.viewmodel.OfficialTopicListVm;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方话题列表页
 */

public class OfficialTopicListActivity extends AppBaseActivity<ActivityOfficialTopicListBinding, OfficialTopicListVm>
        implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener {

    public static void open(Context context) {
        Intent intent = new Intent(context, OfficialTopicListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_topic_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTitleBar();
        ((ActivityOfficialTopicListBinding) mViewBind).refreshLayout.setOnRefreshListener(this);
        ((ActivityOfficialTopicListBinding) mViewBind).refreshLayout.setOnLoadMoreListener(this);
        ((ActivityOfficialTopicListBinding) mViewBind).recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        topicAdapter = new OfficialTopicAdapter(R.layout.item_official_topic_list, new ArrayList<OfficialTopicBean>());
        ((ActivityOfficialTopicListBinding) mViewBind).recyclerView.setAdapter(topicAdapter);
        initItemClick();
    }

    /**
     * 话题的点击事件，点击后进入话题详情页
     */
    private void initItemClick() {
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the topic from the adapter's current data at the tapped position. An empty
                // or null name ignores the tap.
                String topicName = ((OfficialTopicBean) topicAdapter.getData().get(position)).getTopic_name();
                if (!TextUtils.isEmpty(topicName)) {
                    TopicDetailActivity.start(getActivity(), topicName, "发现_一周趣事墙_官方话题_列表");
                }
            }
        });
    }

    private void initTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("小精灵官方");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setDividerVisibility(View.GONE);
        config.setTitleBarItem(titleBarItem);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(config);
    }

    /**
     * Created in initView and handed to the view model in initViewModel, so initView must run
     * first or a null adapter is passed.
     */
    private OfficialTopicAdapter topicAdapter;

    @Override
    protected void initViewModel() {
        initTopicListVm();
        // The view model holds both the refresh layout and the adapter from here on.
        mViewModel.setRefreshLayoutAndAdapter(((ActivityOfficialTopicListBinding) mViewBind).refreshLayout, topicAdapter);
        refreshTopics();
    }

    private void initTopicListVm() {
        mViewModel = new OfficialTopicListVm();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object result) {
                List<OfficialTopicBean> list = (List<OfficialTopicBean>) result;
                onListLoaded(list);
            }

            @Override
            public void _onError(String msg) {
                // Connectivity decides which error state is shown. Either retry button calls
                // refreshTopics, which restarts from the first load.
                if (!NetworkUtils.isConnected(OfficialTopicListActivity.this)) {
                    ((ActivityOfficialTopicListBinding) mViewBind).loadingLayout.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshTopics();
                        }
                    });
                } else {
                    ((ActivityOfficialTopicListBinding) mViewBind).loadingLayout.showLoadFailed(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshTopics();
                        }
                    });
                }
            }

            private void onListLoaded(List<OfficialTopicBean> list) {
                ((ActivityOfficialTopicListBinding) mViewBind).loadingLayout.showContent();
            }
        });
    }

    /**
     * Used for the first load and for retries. It requests fresh data and covers the list with the
     * loading state.
     */
    private void refreshTopics() {
        if (mViewModel != null) {
            mViewModel.refreshData();
        }
        ((ActivityOfficialTopicListBinding) mViewBind).loadingLayout.showLoading();
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();

    }

    /**
     * No right icon is set in initTitleBar, so nothing is handled here.
     */
    @Override
    public void onClickRightBt(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.loadMoreData();
        }
    }

    /**
     * A pull-to-refresh reloads through the view model without switching to the loading state.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.refreshData();
        }
    }
}
