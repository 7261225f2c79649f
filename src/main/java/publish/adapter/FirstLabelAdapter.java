/*
 * Renders MaterialTypeBean entries as label chips in item_main_label. The label name goes into the
 * text view, and the bean's colour string tints the chip background.
 */
package publish.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import bean.MaterialTypeBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemMainLabelBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lordador.ui.adapter.BaseBindingQuickAdapter;

public class FirstLabelAdapter extends BaseBindingQuickAdapter<MaterialTypeBean> {

    public FirstLabelAdapter() {
        super(R.layout.item_main_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialTypeBean bean) {
        ItemMainLabelBinding binding = (ItemMainLabelBinding) holder.getBinding();
        String color = bean.getColor();
        String name = bean.getLabel_name();

        // mutate() gives this row its own drawable state, so tinting one chip does not recolour
        // other chips that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) binding.layoutLabel.getBackground().mutate();
        drawable.setColor(getColor(color));
        binding.tvLabel.setText(name);
    }

    /**
     * Returns white for a null or empty string. Color.parseColor throws for malformed input such
     * as "#12", and the catch turns that into the same white fallback.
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
