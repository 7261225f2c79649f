/*
 * Shows invited users as avatar and name rows. The adapter is created without data, which is
 * supplied later through the base adapter.
 */
package com.valmevik.action.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmevik.action.bean.InviteBean;

import talvilia.lib.utils.imageloader.ImageLoader;

public class InviteListAdapter extends BaseQuickAdapter<InviteBean, BaseViewHolder> {

    public InviteListAdapter() {
        super(R.layout.item_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        String avatar = item.getPicurl();
        ImageLoader.getInstance().loadImage(avatar, R.mipmap.ic_def_avatar, imageView);
        // Shows the anonymous label when the nickname is null or empty; the default avatar
        // drawable is passed to the loader as the placeholder image.
        helper.setText(R.id.tv_name,!TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : "匿名用户");
    }
}
