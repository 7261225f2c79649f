/*
 * Binds function tool entries: the name, a corner badge and the tool image. For the badge, the
 * first match wins. 福利社 and 罗盘壁纸 are matched on the name, the rest on the click key, and otherwise
 * the badge is hidden. Ad items load a bundled drawable for 支持小精灵 and otherwise the picture URL,
 * using a GIF path when the URL contains "gif". Non-ad items use the resource id, or the URL when
 * it is 0.
 */
package home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import home.model.ToolBean;

import java.util.List;

/**
 * 功能工具页面的适配器
 */


public class ToolAdapter extends BaseBindingQuickAdapter<ToolBean> {
    public ToolAdapter(int layoutResId, @Nullable List<ToolBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolBean item) {
        // A null item returns before any view is touched, so the recycled row keeps what it showed
        // before.
        if (item == null) {
            return;
        }
        // s falls back to "" so the name comparisons below work on a null name.
        String s = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
        helper.setText(R.id.tv_name, s);

        ImageView iv_new = ((ImageView) helper.getView(R.id.iv_new));
        ImageView iv_tool = ((ImageView) helper.getView(R.id.aiv_tools));

        // 设置不同的图标
        iv_new.setImageResource(R.drawable.ic_tools_new_badge);
        // The name checks come before the click-key checks, so an item matching both gets the
        // name's badge.
        if ("福利社".equals(s)) {
            iv_new.setImageResource(R.drawable.ic_mine_get_integral);
            iv_new.setVisibility(View.VISIBLE);
        } else if ("罗盘壁纸".equals(s)) {
            iv_new.setImageResource(R.drawable.ic_hot_timer_circle);
            iv_new.setVisibility(View.VISIBLE);
        } else if ("活动".equals(item.getClik_key())) {
            iv_new.setImageResource(R.drawable.ic_action_get_vip);
            iv_new.setVisibility(View.VISIBLE);
        } else if ("作图工具".equals(item.getClik_key())) {
            iv_new.setImageResource(R.drawable.ic_image_tools_top);
            iv_new.setVisibility(View.VISIBLE);
        } else if ("换图标".equals(item.getClik_key())) {
            iv_new.setImageResource(R.drawable.ic_tools_new_badge);
            iv_new.setVisibility(View.VISIBLE);
        } else if ("表白图".equals(item.getClik_key())) {
            iv_new.setImageResource(R.drawable.ic_tools_new_badge);
            iv_new.setVisibility(View.VISIBLE);
        } else {
            iv_new.setVisibility(View.GONE);
        }

        if (item.is_ad()) {
            // 添加图片
            if ("支持小精灵".equalsIgnoreCase(s)) {
                // 支持我们
                Glide.with(getContext()).load(R.drawable.ic_v2018_support_xjl).into(iv_tool);
            } else {
                String picUrl = item.getPic_url();
                // The URL is tested for the substring "gif" anywhere, so ".../a.gif?x=1" matches.
                // It is then loaded as a GIF with DATA disk caching and ARGB_8888 decoding.
                if (picUrl.contains("gif")) {
                    Glide.with(getContext()).asGif()
                            .load(item.getPic_url())
                            .apply(((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).format(DecodeFormat.PREFER_ARGB_8888))
                            .into(iv_tool);
                } else {
                    Glide.with(getContext()).load(item.getPic_url()).into(iv_tool);
                }
            }
        } else {
            // A resId of 0 means the item has no bundled image.
            if (item.getResId() == 0) {
                Glide.with(getContext()).load(item.getPic_url()).into(iv_tool);
            } else {
                // On failure the stack trace is printed and the image view keeps its previous
                // content.
                try {
                    Glide.with(getContext()).load(item.getResId()).into(iv_tool);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
