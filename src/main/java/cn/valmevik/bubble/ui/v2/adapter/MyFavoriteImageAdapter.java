/*
 * Shows the user's favorite images as rounded, center-cropped thumbnails in the plain-background
 * item layout, with the VIP badge always hidden. Each URL is built by prefixing the item's image
 * path with the host string set through setImgDns.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import cn.valmevik.bubble.entity.FavoriteImageInfo;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyFavoriteImageAdapter extends BaseQuickAdapter<FavoriteImageInfo, BaseViewHolder> {


    /**
     * Must be set before rows bind, and changing it does not rebind rows already shown. If it is
     * left null, concatenation puts the text "null" in front of the path.
     */
    private String imgDns;

    public MyFavoriteImageAdapter() {
        super(R.layout.fragment_background_pure_item);
    }

    public String getImgDns() {
        return imgDns;
    }

    public void setImgDns(String imgDns) {
        this.imgDns = imgDns;
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteImageInfo item) {
        helper.setGone(R.id.iv_vip_tag, true);

        ImageView imageView = (ImageView) helper.getView(R.id.iv_background);

        MultiTransformation<Bitmap> multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dp2px(getContext(), 6.0F), 0, RoundedCornersTransformation.CornerType.ALL)
        );
        // For a prefix P and a path Q, the loaded string is P, then Q, then the query suffix, with
        // nothing added between them, so any separator must already be in P or Q.
        Glide.with(getContext())
                .load(imgDns + item.getImage_path() + "?imageMogr2/thumbnail/!60p")
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }
}
