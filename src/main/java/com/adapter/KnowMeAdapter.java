/*
 * Lists the people behind like events, each row showing avatar, nickname, a formatted time, an
 * unread dot and an icon for the list kind fixed at construction.
 */
package com.adapter;

import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemKnowMeBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.KnowMe;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import find.util.CircleTimeFormat;

public class KnowMeAdapter extends BaseBindingQuickAdapter<KnowMe> {

    /**
     * Set once by the constructor: 1 selects ic_white_love for every row, and any other value
     * selects ic_white_both_like.
     */
    private int mType;

    public KnowMeAdapter(int type) {
        super(R.layout.item_know_me);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowMe item) {
        ItemKnowMeBinding mViewBinding = (ItemKnowMeBinding) helper.getBinding();

        ImageLoader.getInstance().loadAvatar(ImgClassSPUtils.getInstance().getQQAvatarDNS(item.getPicurl()),
                R.drawable.jmui_head_icon, mViewBinding.ivAvatar);
        mViewBinding.tvNickname.setText(item.getNickname());
        mViewBinding.tvTime.setText(CircleTimeFormat.format(item.getAddtime()));

        // Only read == 1 hides the dot; 0 or any other value shows it.
        if (item.getRead() == 1){
            mViewBinding.unreadDot.setVisibility(View.GONE);
        } else {
            mViewBinding.unreadDot.setVisibility(View.VISIBLE);
        }

        if (mType == 1){ //谁喜欢我
            mViewBinding.ivLikeType.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_white_love));
        } else { //相互喜欢
            mViewBinding.ivLikeType.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_white_both_like));
        }
    }
}
