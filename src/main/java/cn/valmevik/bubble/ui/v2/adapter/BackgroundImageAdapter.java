/*
 * Shows background choices as center-cropped, round-cornered thumbnails with a VIP badge. An item
 * with a positive icon resource id is drawn from that bundled drawable, and any other item is
 * fetched from its URL with a fixed query suffix. Both paths share one transformation that is
 * built once per adapter.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import cn.valmevik.bubble.entity.BackgroundInfo;
import cn.valmevik.bubble.weight.RatioImageView;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.AppContextHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;

public class BackgroundImageAdapter extends BaseQuickAdapter<BackgroundInfo, BaseViewHolder> {

    /**
     * Built in the constructor and reused for every bind, using the application context rather
     * than a row's context, so it can exist before any row is created.
     */
    private final MultiTransformation<Bitmap> multi;

    public BackgroundImageAdapter(@Nullable List<BackgroundInfo> data) {
        super(R.layout.fragment_background_image_item, data);
        // The crop runs first. Then all four corners of the cropped bitmap are rounded with a 6 dp
        // radius and zero margin.
        multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dp2px(AppContextHolder.getAppContext(), 6.0F), 0, RoundedCornersTransformation.CornerType.ALL)
        );
    }

    @Override
    protected void convert(BaseViewHolder helper, BackgroundInfo item) {
        helper.setGone(R.id.iv_vip_tag, !(item.getIs_vip() == 1)); // 1:vip 0:非vip

        RatioImageView imageView = (RatioImageView) helper.getView(R.id.iv_background);

        // An id of zero or less means there is no bundled icon, so the URL branch runs instead.
        if (item.getIconResId() > 0) {
            // The drawable is set directly and is also loaded through Glide with the shared
            // crop-and-round transformation.
            imageView.setImageResource(item.getIconResId());

            Glide.with(getContext())
                    .load(item.getIconResId())
                    .apply(RequestOptions.bitmapTransform(multi))
                    .into(imageView);
        }else {
            Glide.with(getContext())
                    .load(item.getUrl() + "?imageMogr2/thumbnail/!60p")
                    .apply(RequestOptions.bitmapTransform(multi))
                    .into(imageView);

        }

    }
}
