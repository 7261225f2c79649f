/*
 * Binds each QuestionBean's title into a data-bound item_question row. MyHelpAdapter creates one
 * of these per category and attaches the click handling itself.
 */
package cn.valmevik.mine.adapter;

import androidx.annotation.Nullable;

import cn.valmevik.mine.bean.QuestionBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.QuestionItemBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class QuestionAdapter extends BaseBindingQuickAdapter<QuestionBean> {
    public QuestionAdapter(@Nullable List<QuestionBean> data) {
        super(R.layout.item_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        // The cast relies on the base adapter creating a QuestionItemBinding for item_question.
        QuestionItemBinding binding = (QuestionItemBinding) helper.getBinding();
        String title = item.getTitle();
        binding.titleView.setText(title);
    }
}
