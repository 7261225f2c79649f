/*
 * Shows coin amounts as selectable tiles, each with the amount above a smaller "金币" line, a
 * selected or unselected background and margins that depend on position.
 */
package com.adapter;

import android.text.SpannableStringBuilder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemHeaderSelectIntegralBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.SelectIntegralBean;

import talvilia.lib.utils.SpanTextBuilder;

import lordador.ui.adapter.BaseBindingQuickAdapter;

public class RecommendIntegralAdapter extends BaseBindingQuickAdapter<SelectIntegralBean> {

    public RecommendIntegralAdapter() {
        super(R.layout.item_header_select_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectIntegralBean item) {

        ItemHeaderSelectIntegralBinding mViewBinding = (ItemHeaderSelectIntegralBinding) helper.getBinding();
        // The item's own selected flag picks the background; the adapter keeps no selection state.
        if (item.isSelected()){
            mViewBinding.tvIntegral.setBackground(getContext().getResources().getDrawable(R.drawable.bg_request_rank_selected));
        } else {
            mViewBinding.tvIntegral.setBackground(getContext().getResources().getDrawable(R.drawable.bg_request_rank_un_select));
        }
        // The amount is turned into text, and a new line with 金币 follows it at its own text size.
        SpannableStringBuilder spanBuilder = SpanTextBuilder.create(item.getIntegral() + "")
                .append("\n金币").setTextSize(13, true).build();
        mViewBinding.tvIntegral.setText(spanBuilder);

        // first item gets a left margin, last item also a right margin
        int currentPosition = helper.getAdapterPosition();
        // Example with three items: position 0 gets 10dp on the left, position 1 gets 11dp on the
        // left, and position 2 gets 11dp on the left and 10dp on the right. With a single item,
        // position 0 takes the first branch, so no right margin is set.
        int margin10 = DensityUtils.dp2px(getContext(), 10);
        int margin11 = DensityUtils.dp2px(getContext(), 11);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mViewBinding.tvIntegral.getLayoutParams();
        if (currentPosition == 0){
            lp.setMargins(margin10, 0, 0, 0);
        } else if (currentPosition == getData().size() - 1){
            lp.setMargins(margin11, 0, margin10, 0);
        } else {
            lp.setMargins(margin11, 0, 0, 0);
        }
    }
}
