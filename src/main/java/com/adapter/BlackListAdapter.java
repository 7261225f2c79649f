/*
 * Shows each blacklisted user as a row with nickname and avatar, and exposes the row's remove
 * button as a child click target so the host decides what removal does.
 */
package com.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import im.main.net.BlackListInfo;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListInfo, BaseViewHolder> {

    public BlackListAdapter(@Nullable List<BlackListInfo> data) {
        super(R.layout.act_black_list_item, data);
        // Without this registration the base adapter does not forward taps on the remove button to
        // the child-click listener.
        addChildClickViewIds(R.id.tv_remove_black_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListInfo item) {
        helper.setText(R.id.tv_nickname, item.getNickname());
        // The avatar string goes through getQQAvatarDNS before loading, with img_not_loggin passed
        // as the loader's default image.
        ImageLoader.getInstance().loadAvatar(ImgClassSPUtils.getInstance().getQQAvatarDNS(item
                        .getAvatar()),
                R.mipmap.img_not_loggin, (ImageView) helper.getView(R.id.iv_avatar));
    }
}
