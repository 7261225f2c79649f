/*
 * Binds one help question title per row and hides the divider under the row whose adapter position
 * is the last one counted by getItemCount.
 */
package cn.valmevik.mine.adapter;

import android.view.View;

import cn.valmevik.mine.bean.HelpQuestionBean;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HelpQuestionAdapter extends BaseQuickAdapter<HelpQuestionBean, BaseViewHolder> {
    public HelpQuestionAdapter() {
        super(R.layout.item_help_question, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpQuestionBean item) {
        helper.setText(R.id.tv_question, item.getQ_title());
        int position = helper.getAdapterPosition();
        int count = getItemCount();
        View divider = helper.getView(R.id.divider);
        // With three rows, positions 0 and 1 keep the divider and position 2 hides it; the else
        // branch restores it on recycled views.
        if (position == count - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }
}
