/*
 * Binds each NewToolBean to an item_mine_func_util row with the tool's name, an icon loaded over a
 * placeholder, and an optional badge image. BaseQuickAdapter calls convert for each visible row;
 * the data list starts as null and is supplied later through the base class.
 */
package cn.valmevik.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import com.pelletia.library.api.NewToolBean;

public class MineFunToolAdapter extends BaseQuickAdapter<NewToolBean, BaseViewHolder> {


    public MineFunToolAdapter() {
        super(R.layout.item_mine_func_util, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewToolBean item) {

        item.getType();

        String toIconHttp = item.getIcon();
        String tool_sign = item.getToolSign();

        baseViewHolder.setText(R.id.tool_name, item.getName());
        ImageView imageView = baseViewHolder.getView(R.id.icon);
        ImageView ivRadius = baseViewHolder.getView(R.id.iv_new);
        ImageLoader.getInstance().loadImageWithPlaceholder(toIconHttp, R.drawable.ic_placeholder, imageView);
        // Rows are recycled, so the badge must be set to VISIBLE or GONE on every bind; otherwise
        // a tool with no sign could show the badge left over from an earlier row.
        if(!TextUtils.isEmpty(tool_sign)){
            ivRadius.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(tool_sign,ivRadius);
        }else{
            ivRadius.setVisibility(View.GONE);
        }


    }



}
