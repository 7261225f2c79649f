package publish.ui.fragment;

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

import java.util.ArrayList;

import bean.MaterialChildren;
import bean.MaterialTypeBean;
import publish.listener.MaterialLabelSelectListener;

/**
 * The second-level labels of a chosen material category; a tap hands the label to the hosting
 * screen's MaterialLabelSelectListener.
 */
public class SecondLabelFragment extends Fragment {
    private static final String KEY_FIRST_LABEL = "KEY_FIRST_LABEL";

    public static SecondLabelFragment newInstance(MaterialTypeBean firstLabel) {
        SecondLabelFragment fragment = new SecondLabelFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_FIRST_LABEL, firstLabel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MaterialTypeBean firstLabel = getArguments() != null ? getArguments().getParcelable(KEY_FIRST_LABEL) : null;
        BaseQuickAdapter<MaterialChildren, BaseViewHolder> adapter =
                new BaseQuickAdapter<MaterialChildren, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, MaterialChildren item) {
                        ((TextView) holder.getView(android.R.id.text1)).setText(item.getLabel_name());
                    }
                };
        if (firstLabel != null && firstLabel.getChildren() != null) {
            adapter.setNewInstance(new ArrayList<>(firstLabel.getChildren()));
        }
        adapter.setOnItemClickListener((a, view, position) -> {
            if (getActivity() instanceof MaterialLabelSelectListener) {
                ((MaterialLabelSelectListener) getActivity()).onSecondLabelSelected(adapter.getItem(position));
            }
        });
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
