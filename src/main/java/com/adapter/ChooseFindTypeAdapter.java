/*
 * Shows find types as image-and-name tiles with a single choice, marking the chosen tile through
 * the root view's background. choosePosition holds the chosen index. setChoosePosition notifies
 * the old and new tiles with a payload, and the payload-aware onBindViewHolder re-applies the
 * background for every rebound tile.
 */
package com.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.FindTypeInfo;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import java.util.List;

public class ChooseFindTypeAdapter extends BaseQuickAdapter<FindTypeInfo, BaseViewHolder> {

    /**
     * -1 means no tile is chosen.
     */
    private int choosePosition = -1;

    public ChooseFindTypeAdapter(@Nullable List<FindTypeInfo> data) {
        super(R.layout.act_choose_find_type_item, data);
    }

    /**
     * Example: with 0 chosen, calling with 3 refreshes tiles 3 and 0 before storing 3. Repeating 3
     * does nothing, since equal indices skip all notifications.
     */
    public void setChoosePosition(int choosePosition) {
        if (choosePosition != this.choosePosition){
            if (choosePosition >= 0){
                notifyItemChanged(choosePosition, choosePosition);
            }
            if (this.choosePosition >= 0){
                notifyItemChanged(this.choosePosition, this.choosePosition);
            }
            this.choosePosition = choosePosition;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FindTypeInfo item) {
        ImageView mIvType = (ImageView) helper.getView(R.id.iv_type);
        // The type image URL goes through getQQAvatarDNS, with color_f1f1f1 passed as the loader's
        // default resource.
        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getQQAvatarDNS(item.getImg()),
                R.color.color_f1f1f1, mIvType);

        helper.setText(R.id.tv_type, item.getName());
        RelativeLayout mRootView = (RelativeLayout) helper.getView(R.id.root_view);
        // The highlight goes on root_view rather than the image, so the whole tile changes
        // background.
        if (helper.getLayoutPosition() == choosePosition){
            mRootView.setBackgroundResource(R.drawable.bg_choose_type_s);
        } else {
            mRootView.setBackgroundResource(R.drawable.bg_choose_type_d);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The background is set again after super from the position argument, so binds carrying
        // only the selection payload also update.
        super.onBindViewHolder(holder, position, payloads);

        RelativeLayout mRootView = (RelativeLayout) holder.getView(R.id.root_view);
        if (position == choosePosition){
            mRootView.setBackgroundResource(R.drawable.bg_choose_type_s);
        } else {
            mRootView.setBackgroundResource(R.drawable.bg_choose_type_d);
        }
    }
}
