/*
 * Renders help categories: each MyHelpBean row shows its type description and a nested list of
 * question titles through its own QuestionAdapter. Clicks on nested questions go to the single
 * QuestionClickListener stored here. Callers set it with setClickListener, and it may be set
 * before or after binding because the field is read only when a click happens.
 */
package cn.valmevik.mine.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import cn.valmevik.mine.QuestionClickListener;
import cn.valmevik.mine.bean.MyHelpBean;
import cn.valmevik.mine.bean.QuestionBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.HelpItemBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class MyHelpAdapter extends BaseBindingQuickAdapter<MyHelpBean> {

    /**
     * Read at click time; while it is null, question clicks are ignored.
     */
    private QuestionClickListener mListener;

    public MyHelpAdapter(@Nullable List<MyHelpBean> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHelpBean item) {
        // The cast relies on the base adapter creating a HelpItemBinding for item_help rows.
        HelpItemBinding binding = (HelpItemBinding) helper.getBinding();
        String type_desc = item.getType_desc();
        binding.typeDescView.setText(type_desc);
        List<QuestionBean> questionBeans = item.getList();

        // A new question adapter and layout manager are created on every bind; a null or empty
        // list clears the adapter.
        if (questionBeans != null && questionBeans.size() > 0) {
            QuestionAdapter qAdapter = new QuestionAdapter(questionBeans);
            binding.questionRecyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
            binding.questionRecyclerView.setAdapter(qAdapter);
            qAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position belongs to the nested list, so the question is looked up in
                    // qAdapter's data and not in this adapter's rows.
                    QuestionBean bean = qAdapter.getData().get(position);
                    if (mListener != null) {
                        mListener.onQuestionClick(bean);
                    }
                }
            });
        } else {
            binding.questionRecyclerView.setAdapter(null);
        }
    }

    public void setClickListener(QuestionClickListener listener) {
        this.mListener = listener;
    }
}
