package find.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import find.bean.TopicDetailResult;
import find.viewmodel.TopicDetailVm;
import talvilia.lib.base.ResultCallback;

/**
 * A topic's posts (Search/topicDetail), type 1 hot or 2 newest, page by page.
 */
public class TopicDynamicFragment extends DynamicListFragment {

    private TopicDetailVm viewModel;

    public static TopicDynamicFragment newInstance(int type, String topic, String comeFrom) {
        return newInstanceWithLabel(type, topic, -1, comeFrom);
    }

    /** Opened from a label (labelId; -1 none): the topic's list is the same call. */
    public static TopicDynamicFragment newInstanceWithLabel(int type, String topic, int labelId, String comeFrom) {
        TopicDynamicFragment fragment = new TopicDynamicFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_TYPE", type);
        args.putString("KEY_TOPIC", topic);
        args.putString("KEY_COME_FROM", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        comeFrom = requireArguments().getString("KEY_COME_FROM");
        viewModel = new TopicDetailVm();
        viewModel.setParams(requireArguments().getInt("KEY_TYPE"), requireArguments().getString("KEY_TOPIC"));
        viewModel.attachView(new ResultCallback<TopicDetailResult>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(TopicDetailResult data) {
                onLoaded(data == null ? null : data.getCircle_con_list(), viewModel.getPage() == 1);
            }

            @Override
            public void _onError(String msg) {
                onLoadFailed();
            }
        });
    }

    @Override
    protected void load(boolean refresh) {
        if (refresh) {
            viewModel.refreshData();
        } else {
            viewModel.loadMoreData();
        }
    }

    @Override
    protected boolean pages() {
        return true;
    }

    @Override
    public void onDestroy() {
        viewModel.detachView();
        super.onDestroy();
    }
}
