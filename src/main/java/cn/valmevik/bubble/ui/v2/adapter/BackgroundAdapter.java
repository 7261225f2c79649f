/*
 * Binds each BackgroundInfo into a grid cell with a VIP badge, a selection frame and a rounded
 * thumbnail loaded by Glide. The frame follows item.isChoosed(), so moving the highlight means
 * changing the chosen flag on the data and rebinding the affected rows.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.valmevik.bubble.entity.BackgroundInfo;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.widget.transform.RoundTransform;

import java.util.List;

public class BackgroundAdapter extends BaseQuickAdapter<BackgroundInfo, BaseViewHolder> {

    public BackgroundAdapter(@Nullable List<BackgroundInfo> data) {
        super(R.layout.v2_fragment_background_background_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackgroundInfo item) {
        // The badge stays hidden for any value other than exactly 1, so 2 or -1 behave like 0.
        helper.setGone(R.id.iv_vip_tag, !(item.getIs_vip() == 1)); // 1:vip 0:非vip
        RelativeLayout layoutChoosed = (RelativeLayout) helper.getView(R.id.layout_background_choosed);
        // Both branches are needed because cells are recycled: clearing the background stops a
        // previously chosen row's frame from showing on a reused cell.
        if (item.isChoosed()) {
            layoutChoosed.setBackgroundResource(R.drawable.bg_background_choose_s);
        } else {
            layoutChoosed.setBackground(null);
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_background);

        // A fixed query suffix is appended to the URL, and the gray color fills the cell while
        // loading and also when the load fails.
        Glide.with(getContext())
                .load(item.getUrl() + "?imageMogr2/thumbnail/!60p")
                .apply(new RequestOptions().transform(new RoundTransform(getContext()
                                , 2))
                                .placeholder(R.color.common_gray_bg)
                                .error(R.color.common_gray_bg)
                )
                .into(imageView);

    }
}
