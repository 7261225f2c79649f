package find.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import find.bean.DynamicInfo;
import find.bean.DynamicListResultInfo;
import find.event.ChangeCircleHomepageDynamicFloatButtonImageEvent;
import find.event.CircleHomepageRecyclerViewReturnTopEvent;
import talvilia.lib.base.ResultCallback;

/**
 * The post lists of a circle's homepage and of a topic page: pull to refresh (which the page can
 * turn off), more at the bottom where the list pages, each post opening its detail page. Scrolled
 * past the first screen the page's float button turns into "back to top"
 * (ChangeCircleHomepageDynamicFloatButtonImageEvent); the page's CircleHomepageRecyclerViewReturnTopEvent
 * scrolls the list back up.
 */
public abstract class DynamicListFragment extends Fragment {

    /** Rows past which the float button offers to go back to the top. */
    private static final int RETURN_TOP_POSITION = 10;

    protected String comeFrom;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PostsAdapter adapter;
    private boolean showingPublish = true;

    /** Asks for the first page (refresh true) or the next one. */
    protected abstract void load(boolean refresh);

    /** Whether the list has pages after the first. */
    protected abstract boolean pages();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        refreshLayout.addView(recyclerView);
        adapter = new PostsAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            DynamicInfo info = adapter.getItem(position);
            // By name: the detail page and these lists belong to one cycle of the older version.
            Intent intent = new Intent().setClassName(requireContext(), "find.ui.activity.DynamicDetailActivity");
            intent.putExtra("keyPostId", info.getId());
            intent.putExtra("KEY_STATISTICS_FROM", comeFrom);
            startActivity(intent);
        });
        adapter.getLoadMoreModule().setEnableLoadMore(pages());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> load(true));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                boolean publish = first < RETURN_TOP_POSITION;
                if (publish != showingPublish) {
                    showingPublish = publish;
                    EventBus.getDefault().post(new ChangeCircleHomepageDynamicFloatButtonImageEvent(publish));
                }
            }
        });
        return refreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        load(true);
    }

    /** The page turns pull-to-refresh off while its header is not fully open. */
    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void returnTop(CircleHomepageRecyclerViewReturnTopEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** A page arrived: the first replaces the list, a later one is added; an empty one ends it. */
    protected void onLoaded(List<DynamicInfo> posts, boolean refresh) {
        if (adapter == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        if (refresh) {
            adapter.setList(posts);
        } else if (posts != null) {
            adapter.addData(posts);
        }
        if (posts == null || posts.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /** A view model's answer that brings the whole list each time: shown anew; an error ends the pull. */
    protected ResultCallback<DynamicListResultInfo> wholeListCallback() {
        return new ResultCallback<DynamicListResultInfo>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(DynamicListResultInfo data) {
                onLoaded(data == null ? null : data.getCircle_con_list(), true);
            }

            @Override
            public void _onError(String msg) {
                onLoadFailed();
            }
        };
    }

    protected void onLoadFailed() {
        if (adapter == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    /** The last post shown, or null. */
    @Nullable
    protected DynamicInfo lastPost() {
        if (adapter == null || adapter.getData().isEmpty()) {
            return null;
        }
        return adapter.getItem(adapter.getData().size() - 1);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private static class PostsAdapter extends BaseQuickAdapter<DynamicInfo, BaseViewHolder> implements LoadMoreModule {
        PostsAdapter() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DynamicInfo item) {
            String title = item.getTitle();
            holder.setText(android.R.id.text1, TextUtils.isEmpty(title) ? item.getCon() : title)
                    .setText(android.R.id.text2, item.getNickname());
        }
    }
}
