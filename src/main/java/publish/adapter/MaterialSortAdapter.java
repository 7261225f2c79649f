/*
 * Renders MaterialSortBean entries as label chips in item_main_label, using the topic name as the
 * text. The chip background is coloured from the bean's colour string, with white as the fallback.
 */
package publish.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemMainLabelBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import publish.bean.MaterialSortBean;

public class MaterialSortAdapter extends BaseBindingQuickAdapter<MaterialSortBean> {

    public MaterialSortAdapter() {
        super(R.layout.item_main_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialSortBean bean) {
        ItemMainLabelBinding binding = (ItemMainLabelBinding) holder.getBinding();
        String color = bean.getColor();
        String name = bean.getTopic_name();

        // mutate() detaches this drawable from any shared state before tinting, so each row's chip
        // colour stays independent of the others.
        GradientDrawable drawable = (GradientDrawable) binding.layoutLabel.getBackground().mutate();
        drawable.setColor(getColor(color));
        binding.tvLabel.setText(name);
    }

    /**
     * Colour strings that are empty skip parsing, and strings that fail Color.parseColor, such as
     * "#12", are caught. In both cases the method returns white.
     */
    private int getColor(String color) {
        int defaultColor = Color.parseColor("#ffffff");
        try {
            if (!TextUtils.isEmpty(color))
                return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultColor;
    }
}
