/*
 * Shows recommended cards as rows with a nickname and an avatar loaded from the card's picture
 * URL.
 */
package com.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.RecommendCardBean;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import java.util.List;

public class RecommendListAdapter extends BaseQuickAdapter<RecommendCardBean, BaseViewHolder> {

    public RecommendListAdapter(@Nullable List<RecommendCardBean> data) {
        super(R.layout.item_recommend_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCardBean item) {

        helper.setText(R.id.tv_nickname, item.getNickname());

        ImageView mIvHeader = (ImageView) helper.getView(R.id.iv_header);
        // The URL goes through getQQAvatarDNS first, with img_not_loggin passed as the default
        // image.
        ImageLoader.getInstance().loadAvatar(ImgClassSPUtils.getInstance().getQQAvatarDNS(item.getPicurl()),
                R.mipmap.img_not_loggin, mIvHeader);
    }
}
