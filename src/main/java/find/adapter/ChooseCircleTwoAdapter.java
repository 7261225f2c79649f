/*
 * Binds one circle in the picker's nested list: the logo drawn as a circle with a width-2 border
 * in the circle's own color, plus its name and description.
 */
package find.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemTwoChooseCircleBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import find.model.CircleInfoBean;

public class ChooseCircleTwoAdapter extends BaseBindingQuickAdapter<CircleInfoBean> {
    public ChooseCircleTwoAdapter() {
        super(R.layout.item_two_choose_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleInfoBean item) {
        ItemTwoChooseCircleBinding binding = (ItemTwoChooseCircleBinding) helper.getBinding();
        String url = item.getCircle_logo();
        int color = getCircleColor(item);
        ImageLoader.getInstance().loadCircleImageWithBorder(url, R.mipmap.img_not_loggin, binding.ivCircleLogo, 2, color);
        binding.tvCircleName.setText(item.getCircle_name());
        binding.tvCircleDesc.setText(item.getCircle_desc());
    }

    /**
     * Parses circle_color with Color.parseColor; an empty value or one that fails to parse falls
     * back to white, while "#FF7685" gives that pink.
     */
    private int getCircleColor(CircleInfoBean circle) {
        int color = Color.parseColor("#FFFFFF");
        String colorStr = circle.getCircle_color();
        try {
            if (!TextUtils.isEmpty(colorStr)) {
                color = Color.parseColor(colorStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }
}
