/*
 * Binds each ElfinWelfareData row through its data binding. Each row shows an icon with 7dp
 * rounded corners and a gray placeholder, the name and description, the reward in coins and the
 * action button text.
 */
package cn.valmevik.welfareCom.adapter;

import androidx.annotation.Nullable;

import cn.valmevik.welfareCom.model.ElfinWelfareData;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemElfinWelfareBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import java.util.List;
import java.util.Locale;

/**
 * 精灵福利Adapter
 */
public class ElfinWelfareAdapter extends BaseBindingQuickAdapter<ElfinWelfareData> {

    public ElfinWelfareAdapter(int layoutResId, @Nullable List<ElfinWelfareData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElfinWelfareData item) {
        // The layout passed to the constructor must inflate ItemElfinWelfareBinding, or this cast
        // fails.
        ItemElfinWelfareBinding binding = (ItemElfinWelfareBinding) helper.getBinding();

        String icon = item.getIcon();
        String name = item.getName();
        String desc = item.getDesc();
        int reward = item.getReward();
        String url = item.getUrl();
        String btnname = item.getBtnname();

        ImageLoader.getInstance().loadRoundedImage(icon, R.color.common_gray_bg, binding.ivIcon,
                DensityUtils.dp2px(getContext(), 7), RoundedCornersTransformation.CornerType.ALL);
        binding.tvName.setText(name);
        binding.tvDesc.setText(desc);
        // Formats the reward count with a coin suffix, e.g. 50 becomes "50金币".
        binding.tvReward.setText(String.format(Locale.CHINA, "%d金币", reward));
        binding.tvAction.setText(btnname);

    }
}
