/*
 * Shows image strings as 200 by 200 thumbnails. The type field decides whether each string is
 * first turned into a full address by ImgClassSPUtils or used directly as the load source.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import java.util.List;

public class StickerRecommendItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 0 sends items through getQqcircumDns. Any other value loads the string unchanged.
     */
    private int type;

    public StickerRecommendItemAdapter(@Nullable List<String> data, int type) {
        super(R.layout.item_image, data);
        this.type = type;
    }

    /**
     * Only later binds see the new value. Rows already bound keep their image until the adapter is
     * refreshed.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        if (type == 0) {
            // override makes Glide decode at 200 by 200 pixels whatever the view size. The gray
            // color covers both loading and failure.
            Glide.with(getContext())
                    .load(ImgClassSPUtils.getInstance().getQqcircumDns(item))
                    .apply(new RequestOptions()
                            .error(R.color.common_gray_bg)
                            .placeholder(R.color.common_gray_bg)
                            .override(200, 200))
                    .into((ImageView) helper.getView(R.id.image));
        } else {
            Glide.with(getContext())
                    .load(item)
                    .apply(new RequestOptions()
                            .error(R.color.common_gray_bg)
                            .placeholder(R.color.common_gray_bg)
                            .override(200, 200))
                    .into((ImageView) helper.getView(R.id.image));
        }
    }
}
