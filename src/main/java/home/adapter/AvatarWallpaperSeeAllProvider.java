/*
 * Binds one thumbnail cell whose image shape depends on the page type given at construction:
 * square for type 1 and a tall 9:16 ratio for type 2. The ratio is changed through a ConstraintSet
 * copied from the cell's root, and the image is loaded center-cropped with 2dp rounded corners.
 */
package home.adapter;

import androidx.constraintlayout.widget.ConstraintSet;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.IpHeadLabelsListItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

import home.model.ImgData;

public class AvatarWallpaperSeeAllProvider extends ItemProvider<ImgData> {

    private int pageType;

    /**
     * Overwritten on every bind, so it only refers to the cell bound most recently.
     */
    private IpHeadLabelsListItemBinding mBinding;

    public AvatarWallpaperSeeAllProvider(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void init() {

    }

    @Override
    public void onBindViewHolder(BindingViewHolder mHolder, ImgData data) {
        mBinding = (IpHeadLabelsListItemBinding) mHolder.getBinding();
        ConstraintSet set = new ConstraintSet();
        set.clone(mBinding.clRoot);
        // Any other page type leaves the ratio as cloned from the current root, which for a
        // recycled view is whatever the last bind set.
        switch (pageType) {
            case 1:
                set.setDimensionRatio(R.id.iv_head, "1:1");
                break;
            case 2:
                set.setDimensionRatio(R.id.iv_head, "9:16");
                break;

        }
        set.applyTo(mBinding.clRoot);

        // The gray color serves both while loading and when loading fails. RGB_565 decoding uses
        // less memory per pixel than the default ARGB_8888.
        Glide.with(mContext)
                .asBitmap()
                .load(ImgClassSPUtils.getInstance().getZoneDnsThumbnail(data.getImage_path()))
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, 2)))
                .error(R.color.common_gray_bg)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.color.common_gray_bg)
                .into(mBinding.ivHead);

        mBinding.executePendingBindings();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ip_head_labels_list_item;
    }

}
