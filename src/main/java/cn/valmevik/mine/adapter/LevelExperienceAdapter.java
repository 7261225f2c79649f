/*
 * Draws the level-to-experience table as list rows: a header row with bold labels and data rows
 * with a level image and experience number. Each row's background shape is chosen by its adapter
 * position and then recoloured to alternate white and a tinted shade.
 */
package cn.valmevik.mine.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import cn.valmevik.mine.bean.LevelExperienceBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemLevelExperienceBinding;
import com.bigkoo.ninetonbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.SpanTextBuilder;

import lordador.ui.adapter.BaseBindingQuickAdapter;

public class LevelExperienceAdapter extends BaseBindingQuickAdapter<LevelExperienceBean> {
    /**
     * Overwritten on every bind, so it only holds the binding of the row bound last.
     */
    private ItemLevelExperienceBinding binding;

    public LevelExperienceAdapter() {
        super(R.layout.item_level_experience);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelExperienceBean item) {
        binding = helper.getBinding();
        int position = helper.getAdapterPosition();
        // Position 1 takes the top shape and a position equal to the data size takes the bottom
        // shape; every other position takes the middle shape.
        if (position == 1) {
            binding.layoutContent.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_experience_top));
        } else if (position == getData().size()) {
            binding.layoutContent.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_experience_bottom));
        } else {
            binding.layoutContent.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_experience));
        }
        // mutate() gives this view its own drawable state, so setColor does not recolour other
        // rows sharing the same resource.
        GradientDrawable bg = (GradientDrawable) binding.layoutContent.getBackground().mutate();
        // Odd positions are white and even ones tinted, so positions 1, 2, 3 go white, tinted,
        // white.
        if (position % 2 == 1) {
            bg.setColor(getContext().getResources().getColor(R.color.white));
        } else {
            bg.setColor(getContext().getResources().getColor(R.color.font_color_fff2f3));
        }
        int padding15 = ScreenUtil.dip2px(getContext(), 15);
        int padding10 = ScreenUtil.dip2px(getContext(), 10);

        // 类型 1 为表头行
        if (item.getType() == 1) {
            binding.ivLevel.setVisibility(View.GONE);
            binding.tvLevel.setVisibility(View.VISIBLE);
            binding.tvLevel.setText(SpanTextBuilder.create("等级").bold().build());
            binding.tvExperience.setText(SpanTextBuilder.create("对应经验").bold().build());
            binding.tvExperience.setPadding(0, padding15, 0, padding15);
        } else {
            binding.ivLevel.setVisibility(View.VISIBLE);
            binding.tvLevel.setVisibility(View.GONE);
            ImageLoader.getInstance().load(item.getLeftParams(), binding.ivLevel);
            binding.tvExperience.setText(SpanTextBuilder.create("" + item.getRightParams()).build());
            binding.tvExperience.setPadding(0, padding10, 0, padding10);
        }
    }

}
