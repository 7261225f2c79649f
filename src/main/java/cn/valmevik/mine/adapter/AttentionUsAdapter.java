/*
 * Binds attention-us list rows through a view binding: the item supplies only the platform name
 * and type text, while the icon is the same image in every row.
 */
package cn.valmevik.mine.adapter;

import androidx.annotation.Nullable;

import cn.valmevik.mine.bean.AttentionUsBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemAttentionUsBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class AttentionUsAdapter extends BaseBindingQuickAdapter<AttentionUsBean> {

    public AttentionUsAdapter(@Nullable List<AttentionUsBean> data) {
        super(R.layout.item_attention_us, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionUsBean item) {
        ItemAttentionUsBinding binding = helper.getBinding();
        // The icon ignores the item; each row loads the launcher mipmap with a white border of
        // width 1f.
        ImageLoader.getInstance().loadWithBorder(R.mipmap.ic_launcher, binding.ivIcon, 1f, getContext().getResources().getColor(R.color.white));
        binding.tvPlatformName.setText(item.getPlatformName());
        binding.tvType.setText(item.getType());
    }
}
