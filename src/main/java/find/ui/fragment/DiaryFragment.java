package find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import find.adapter.CircleLogAdapter;
import find.bean.CircleLogBean;
import find.bean.CircleLogListBean;
import find.viewmodel.CircleLogVm;
import talvilia.lib.base.BasePresenterCallback;

/**
 * The diary tab of a circle's homepage: the circle's log (circle/getCircleLog, who did what and
 * when), page by page.
 */
public class DiaryFragment extends Fragment {

    private CircleLogVm viewModel;
    private CircleLogAdapter adapter;

    public static DiaryFragment newInstance(int circleId, String comeFrom) {
        DiaryFragment fragment = new DiaryFragment();
        Bundle args = new Bundle();
        args.putInt("arg_circle_id", circleId);
        args.putString("KEY_COME_FROM", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new CircleLogAdapter(null);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadMoreData());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new CircleLogVm();
        viewModel.setParams(requireArguments().getInt("arg_circle_id"));
        viewModel.attachView(new BasePresenterCallback<CircleLogListBean>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(CircleLogListBean data) {
                List<CircleLogBean> list = data == null ? null : data.getList();
                if (viewModel.getPage() == 1) {
                    adapter.setList(list);
                } else if (list != null) {
                    adapter.addData(list);
                }
                if (list == null || list.isEmpty()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void _onError(int code, String msg) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
        viewModel.refreshData();
    }

    @Override
    public void onDestroyView() {
        viewModel.detachView();
        super.onDestroyView();
    }
}
