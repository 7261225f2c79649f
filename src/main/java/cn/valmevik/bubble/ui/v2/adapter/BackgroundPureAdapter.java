/*
 * Shows plain background options as rounded, center-cropped thumbnails with a VIP badge. Unlike
 * the image variant, it always loads from the item URL and never from a bundled resource.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import cn.valmevik.bubble.entity.BackgroundInfo;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;

public class BackgroundPureAdapter extends BaseQuickAdapter<BackgroundInfo, BaseViewHolder> {

    public BackgroundPureAdapter(@Nullable List<BackgroundInfo> data) {
        super(R.layout.fragment_background_pure_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackgroundInfo item) {
        helper.setGone(R.id.iv_vip_tag, !(item.getIs_vip() == 1)); // 1:vip 0:非vip

        ImageView imageView = (ImageView) helper.getView(R.id.iv_background);

        // Rebuilt on every bind from the row's context: the image is center-cropped first, then
        // all corners are rounded with a 6 dp radius and zero margin.
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dp2px(getContext(), 6.0F), 0, RoundedCornersTransformation.CornerType.ALL)
        );
        // The fixed query suffix is appended to whatever getUrl() returns. No placeholder or error
        // drawable is set, unlike the first adapter.
        Glide.with(getContext())
                .load(item.getUrl() + "?imageMogr2/thumbnail/!60p")
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }
}
