/*
 * Renders LabelBean entries as label chips in the shared item_main_label layout. Each chip shows
 * the bean's name, and its background is tinted from the bean's colour string.
 */
package publish.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemMainLabelBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import publish.bean.LabelBean;

public class MainLabelAdapeter extends BaseBindingQuickAdapter<LabelBean> {

    public MainLabelAdapeter() {
        super(R.layout.item_main_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabelBean bean) {
        ItemMainLabelBinding binding = (ItemMainLabelBinding) holder.getBinding();
        String color = bean.getColor();
        String name = bean.getName();

        // Without mutate() the background drawable state could be shared, so setting one chip's
        // colour might change chips in other rows too.
        GradientDrawable drawable = (GradientDrawable) binding.layoutLabel.getBackground().mutate();
        drawable.setColor(getColor(color));
        binding.tvLabel.setText(name);
    }

    /**
     * An empty or null colour skips parsing, and a value Color.parseColor rejects, such as
     * "blue7", is caught. Both cases end up with white.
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
