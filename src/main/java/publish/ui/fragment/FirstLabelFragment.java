package publish.ui.fragment;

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
import com.pelletia.library.api.BaseListBean;
import com.pelletia.library.api.BaseResponse;

import bean.MaterialTypeBean;
import dao.DynamicApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import publish.adapter.FirstLabelAdapter;
import publish.listener.MaterialLabelSelectListener;

/**
 * The material categories of one type (first-level labels), loaded from the server; a tap hands the
 * category to the hosting screen's MaterialLabelSelectListener.
 */
public class FirstLabelFragment extends Fragment {
    private static final String KEY_TYPE = "KEY_TYPE";

    private final FirstLabelAdapter adapter = new FirstLabelAdapter();
    private Disposable request;

    public static FirstLabelFragment newInstance(int type) {
        FirstLabelFragment fragment = new FirstLabelFragment();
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
            if (getActivity() instanceof MaterialLabelSelectListener) {
                ((MaterialLabelSelectListener) getActivity()).onFirstLabelSelected(adapter.getItem(position));
            }
        });
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int type = getArguments() != null ? getArguments().getInt(KEY_TYPE) : 0;
        request = DynamicApi.INSTANCE.materialCategories(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLabels, e -> ToastUtils.show(e.getMessage()));
    }

    private void showLabels(BaseResponse<BaseListBean<MaterialTypeBean>> response) {
        if (response.getCode() != 200) {
            ToastUtils.show(response.getMsg());
        } else if (response.getData() != null) {
            adapter.setNewInstance(response.getData().getList());
        }
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroyView();
    }
}
