/*
 * Lists avatar image URLs and marks one chosen avatar by swapping its background drawable. The
 * chosen index lives in choosePosition. setChoosePosition notifies the newly and previously chosen
 * rows with a payload. The payload-aware onBindViewHolder then re-applies the background from the
 * stored index, so a selection change only needs the background set again.
 */
package com.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import java.util.List;

public class ChooseAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the chosen row, -1 while nothing is chosen. Negative indices are never passed to
     * notifyItemChanged.
     */
    private int choosePosition = -1;

    public ChooseAvatarAdapter(@Nullable List<String> data) {
        super(R.layout.act_choose_recommend_avatar_item, data);
    }

    /**
     * Example: with 2 chosen, setChoosePosition(5) refreshes rows 5 and 2, a repeat call with 5
     * does nothing, and -1 refreshes only the old row. The field changes after notifying, which
     * works because RecyclerView rebinds on a later layout pass, when the new value is already
     * stored.
     */
    public void setChoosePosition(int choosePosition) {
        if (choosePosition != this.choosePosition){
            if (choosePosition >= 0){
                // A payload marks this as a partial change, so RecyclerView can rebind the
                // existing holder instead of animating a replacement.
                notifyItemChanged(choosePosition, choosePosition);
            }
            if (this.choosePosition >= 0){
                notifyItemChanged(this.choosePosition, this.choosePosition);
            }
            this.choosePosition = choosePosition;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView mIvAvatar = (ImageView) helper.getView(R.id.iv_avatar);
        ImageLoader.getInstance().loadAvatar(ImgClassSPUtils.getInstance().getQQAvatarDNS(item),
                R.drawable.jmui_head_icon, mIvAvatar);

        // Full binds compare the holder's layout position with the chosen index.
        if (helper.getLayoutPosition() == choosePosition){
            mIvAvatar.setBackgroundResource(R.drawable.bg_avatar_choose_s);
        } else {
            mIvAvatar.setBackgroundResource(R.drawable.bg_avatar_choose_d);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Super runs first, so a bind without payload still goes through convert. The background
        // is then set again from the position argument, which also covers payload-only binds.
        super.onBindViewHolder(holder, position, payloads);

        ImageView mIvAvatar = (ImageView) holder.getView(R.id.iv_avatar);

        if (position == choosePosition){
            mIvAvatar.setBackgroundResource(R.drawable.bg_avatar_choose_s);
        } else {
            mIvAvatar.setBackgroundResource(R.drawable.bg_avatar_choose_d);
        }
    }
}
