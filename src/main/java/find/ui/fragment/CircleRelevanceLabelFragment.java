package find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ToastUtils;
import com.pelletia.library.api.BaseListBean;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.TopicInfoBean;

import dao.DynamicApi;
import find.callback.TopicSelectListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import publish.bean.LabelBean;

/**
 * The topics related to a chosen main label, loaded from the server; a tap hands the topic to the
 * hosting screen's TopicSelectListener.
 */
public class CircleRelevanceLabelFragment extends Fragment {
    private static final String KEY_LABEL = "KEY_LABEL";

    private final BaseQuickAdapter<TopicInfoBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<TopicInfoBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, TopicInfoBean item) {
                    ((TextView) holder.getView(android.R.id.text1)).setText(item.getTopic_name());
                }
            };
    private Disposable request;

    public static CircleRelevanceLabelFragment newInstance(LabelBean label) {
        CircleRelevanceLabelFragment fragment = new CircleRelevanceLabelFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LABEL, label);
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
                ((TopicSelectListener) getActivity()).onTopicSelected(adapter.getItem(position));
            }
        });
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LabelBean label = getArguments() != null ? getArguments().getParcelable(KEY_LABEL) : null;
        if (label == null) {
            return;
        }
        request = DynamicApi.INSTANCE.labelTopics(label.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTopics, e -> ToastUtils.show(e.getMessage()));
    }

    private void showTopics(BaseResponse<BaseListBean<TopicInfoBean>> response) {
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
