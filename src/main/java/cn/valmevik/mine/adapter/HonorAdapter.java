/*
 * Binds honor badges with image, name and a wear marker, drawing honors that are not owned in
 * grayscale.
 */
package cn.valmevik.mine.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.valmevik.mine.bean.HonorListBean;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import java.util.List;

public class HonorAdapter extends BaseQuickAdapter<HonorListBean, BaseViewHolder> {

    public HonorAdapter(Context context, @Nullable List<HonorListBean> datas) {
        super(R.layout.item_honor, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HonorListBean item) {
        // The wear label is shown only when is_wear equals 1; any other value hides it.
        helper.setGone(R.id.tv_wear_state, item.getIs_wear() != 1);
        ImageView iv_honor_img = helper.getView(R.id.iv_honor_img);
        ImageLoader.getInstance().loadWithPlaceholder(item.getHonor_img(), R.color.common_gray_bg, iv_honor_img);
        // Any is_own other than 1 applies a zero-saturation colour matrix; the owned branch clears
        // the filter so a recycled view does not keep a previous row's gray.
        if (item.getIs_own() != 1) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cm);
            iv_honor_img.setColorFilter(colorMatrixColorFilter);
        } else iv_honor_img.setColorFilter(null);
        // A null or empty name becomes an empty string.
        helper.setText(R.id.tv_honor_name, TextUtils.isEmpty(item.getHonor_name()) ? "" : item.getHonor_name());
    }
}
