/*
 * Shows selectable labels as chips filled with each label's color; selected chips get a dark
 * outline and a check icon. setSelectedPosition toggles a label and caps how many are on, tracking
 * the cap in maxSelectedNum. When built with isShowAll, item 0 is an exclusive "all" entry:
 * choosing it clears every other label, and choosing any other label clears it.
 */
package com.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemFindTaFilterLabelBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.LabelIdsBean;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import java.util.Random;

public class FilterLabelAdapter extends BaseBindingQuickAdapter<LabelIdsBean> {

    private static final int MAX_SELECTED_NUM = 3;
    /**
     * Lowered by one for each label turned on and raised by one for each label turned off in
     * setSelectedPosition. In "all" mode it is reset to MAX_SELECTED_NUM before each toggle is
     * checked.
     */
    private int maxSelectedNum = 3; //最大选择数量

    private boolean isShowAll = false;

    private final Random mRandom = new Random();

    public FilterLabelAdapter(boolean isShowAll) {
        super(R.layout.item_find_ta_filter_label);
        this.isShowAll = isShowAll;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelIdsBean item) {
        if (item == null){
            return;
        }

        ItemFindTaFilterLabelBinding mViewBinding = (ItemFindTaFilterLabelBinding) helper.getBinding();

        // mutate gives this view its own drawable copy, so setting color and stroke does not
        // change other chips sharing the same background resource.
        GradientDrawable mTvLabelNameDrawable = (GradientDrawable) mViewBinding.tvLabelName.getBackground().mutate();
        // An empty label color falls back to a fixed default before parsing.
        int colorInt = getColorInt(TextUtils.isEmpty(item.getColor())
                ? "#FFE1E1" : item.getColor());
        mTvLabelNameDrawable.setColor(colorInt);

        mViewBinding.tvLabelName.setText(TextUtils.isEmpty(item.getLabel_name())
                ? "" : item.getLabel_name());

        // Unselected chips get a stroke in their own fill color, so the outline is invisible but
        // the border stays 1dp in both states.
        if (item.getSelected()){
            mTvLabelNameDrawable.setStroke(DensityUtils.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.font_color_2B262F));
            mViewBinding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            mTvLabelNameDrawable.setStroke(DensityUtils.dp2px(getContext(), 1), colorInt);
            mViewBinding.ivSelected.setVisibility(View.GONE);
        }
    }

    /**
     * 获取颜色
     */
    private int getColorInt(String color) {
        // This default is kept when the string is empty or Color.parseColor throws on a malformed
        // value.
        int colorInt = Color.parseColor("#FFFFE2FA");
        try {
            if (!TextUtils.isEmpty(color)) {
                colorInt = Color.parseColor(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colorInt;
    }

    /**
     * 设置选中
     */
    public boolean setSelectedPosition(int position) {

        // Tapping "all" turns it on, turns every other label off, resets the cap and redraws the
        // whole list.
        if (isShowAll && position == 0){
            for (int i = 0; i < getData().size(); i ++){
                if (i == position){
                    getData().get(i).setSelected(true);
                    maxSelectedNum = MAX_SELECTED_NUM;
                } else {
                    getData().get(i).setSelected(false);
                }
            }
            notifyDataSetChanged();
            return true;
        }

        // Counts the labels that are on. In "all" mode item 0 is switched off first, so it is
        // never counted.
        int selectedCount = 0;

        for (int i = 0; i < getData().size(); i++){
            if (isShowAll && i == 0){
                //默认不选中 有选中标签，再次点击不选中，最大个数和标签个数+1
                getData().get(i).setSelected(false);
                maxSelectedNum += 1;
            }
            if (getData().get(i).getSelected()) {
                selectedCount += 1;
            }
        }

        // In "all" mode the cap returns to MAX_SELECTED_NUM whatever the loop added, and row 0 is
        // redrawn so its check icon goes away.
        if (isShowAll){
            if (getData().size() > 0){
                getData().get(0).setSelected(false);
                maxSelectedNum = MAX_SELECTED_NUM;
                notifyItemChanged(0);
            }
        }

        boolean selected = getData().get(position).getSelected();

        // Example in "all" mode: with three labels on, tapping a fourth returns false and changes
        // nothing, while tapping one of the three turns it off and returns true.
        if (selectedCount >= maxSelectedNum && !selected) {
            return false;
        }

        getData().get(position).setSelected(!selected);
        //设置完之后最大选择个数会加1或者减1
        if (selected) {
            maxSelectedNum += 1;
        } else {
            maxSelectedNum -= 1;
        }

        notifyItemChanged(position);
        return true;
    }

    public int getMaxSelectedNum() {
        return maxSelectedNum;
    }

    public void setMaxSelectedNum(int maxSelectedNum) {
        this.maxSelectedNum = maxSelectedNum;
    }
}
