package find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.ToastUtils;

import java.util.List;

import find.callback.TopicSelectListener;
import find.viewmodel.CircleLabelVm;
import publish.adapter.MainLabelAdapeter;
import publish.bean.LabelBean;
import talvilia.lib.base.ResultCallback;

/**
 * The main labels a post of one entry type can carry (the server's publish labels); a tap hands the
 * label to the hosting screen's TopicSelectListener.
 */
public class CircleMainLabelFragment extends Fragment {
    private static final String KEY_TYPE = "KEY_TYPE";

    private final MainLabelAdapeter adapter = new MainLabelAdapeter();
    private CircleLabelVm viewModel;

    public static CircleMainLabelFragment newInstance(int type) {
        CircleMainLabelFragment fragment = new CircleMainLabelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (getActivity() instanceof TopicSelectListener) {
                ((TopicSelectListener) getActivity()).onMainLabelSelected(adapter.getItem(position));
            }
        });
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new CircleLabelVm();
        viewModel.setParams(getArguments() != null ? getArguments().getInt(KEY_TYPE) : 0);
        viewModel.attachView(new ResultCallback<List<LabelBean>>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(List<LabelBean> data) {
                adapter.setNewInstance(data);
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.show(msg);
            }
        });
        viewModel.refreshData();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.detachView();
        }
        super.onDestroyView();
    }
}
