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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import find.bean.DynamicInfo;
import find.bean.DynamicListResultInfo;
import find.viewmodel.UserDynamicViewModel;
import talvilia.lib.base.ResultCallback;

/**
 * The posts tab of a user's homepage: the user's posts (getUserTopic), each opening its detail page.
 * Tells the page when a load ends; keeps the follow state and post count the page gives it.
 */
public class UserPostsFragment extends Fragment {

    public interface Listener {
        void onCareCountChanged(boolean isFollow);

        void onDataRefreshed();
    }

    private int userId;
    private int followState;
    private int postCount;
    private Listener listener;
    private UserDynamicViewModel viewModel;
    private PostsAdapter adapter;

    public static UserPostsFragment newInstance() {
        return new UserPostsFragment();
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public int getFollowState() {
        return followState;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public int getPostCount() {
        return postCount;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new PostsAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            DynamicInfo info = adapter.getItem(position);
            // By name: the detail page and this tab belong to one cycle of the older version.
            Intent intent = new Intent().setClassName(requireContext(), "find.ui.activity.DynamicDetailActivity");
            intent.putExtra("keyPostId", info.getId());
            intent.putExtra("KEY_STATISTICS_FROM", "个人主页");
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new UserDynamicViewModel();
        viewModel.attachView(new ResultCallback<DynamicListResultInfo>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(DynamicListResultInfo data) {
                List<DynamicInfo> posts = data == null ? null : data.getCircle_con_list();
                if (adapter != null) {
                    adapter.setList(posts);
                }
                if (listener != null) {
                    listener.onDataRefreshed();
                }
            }

            @Override
            public void _onError(String msg) {
                if (listener != null) {
                    listener.onDataRefreshed();
                }
            }
        });
        refresh();
    }

    public void refresh() {
        if (viewModel == null) {
            return;
        }
        viewModel.setParams(userId);
        viewModel.getData();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.detachView();
        }
        super.onDestroyView();
    }

    private static class PostsAdapter extends BaseQuickAdapter<DynamicInfo, BaseViewHolder> {
        PostsAdapter() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DynamicInfo item) {
            String title = item.getTitle();
            holder.setText(android.R.id.text1, TextUtils.isEmpty(title) ? item.getCon() : title)
                    .setText(android.R.id.text2, item.getCircle_name());
        }
    }
}
