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
import com.pelletia.library.api.TopicInfoBean;

import bean.MaterialTypeBean;
import dao.DynamicApi;
import find.callback.TopicSelectListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import publish.adapter.FirstLabelAdapter;

/**
 * The material categories of one type offered as topics; a tap hands the category, as a topic
 * carrying its feature id and colour, to the hosting screen's TopicSelectListener.
 */
public class MaterialSortFragment extends Fragment {
    private static final String KEY_TYPE = "KEY_TYPE";

    private final FirstLabelAdapter adapter = new FirstLabelAdapter();
    private Disposable request;

    public static MaterialSortFragment newInstance(int type) {
        MaterialSortFragment fragment = new MaterialSortFragment();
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
                MaterialTypeBean category = adapter.getItem(position);
                TopicInfoBean topic = new TopicInfoBean();
                topic.setFeatureId(category.getId() != null ? category.getId() : 0);
                topic.setTopic_name(category.getLabel_name());
                topic.setColor(category.getColor());
                ((TopicSelectListener) getActivity()).onMaterialTopicSelected(topic);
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
                .subscribe(this::showCategories, e -> ToastUtils.show(e.getMessage()));
    }

    private void showCategories(BaseResponse<BaseListBean<MaterialTypeBean>> response) {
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
