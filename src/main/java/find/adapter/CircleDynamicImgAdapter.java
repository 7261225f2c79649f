/*
 * Shows a list of image URLs as rounded thumbnails. Each cell's aspect ratio comes from the
 * wallpaper flag: 9:16 for wallpapers, 1:1 otherwise. The ratio is set on every bind through a
 * ConstraintSet on the image's parent. The thumbnail is then loaded with 5dp rounded corners on
 * all sides and a gray placeholder.
 */
package find.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;

public class CircleDynamicImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * true 壁纸
     */
    private boolean mIsWallpaper;
    private int lineCount;
    public CircleDynamicImgAdapter(boolean isWallpaper, @Nullable List<String> data,int lineCount) {
        super(R.layout.item_dynamic_img, data);
        mIsWallpaper = isWallpaper;
        this.lineCount=lineCount;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.iv_one);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        img.setLayoutParams(layoutParams1);

        // The cast requires the image's direct parent in item_dynamic_img to be a
        // ConstraintLayout.
        ConstraintLayout imgRoot = (ConstraintLayout) img.getParent();
        ConstraintSet set=new ConstraintSet();
        set.clone(imgRoot);
        // The ratio is set on every bind rather than once, because one adapter instance has one
        // fixed flag but rows are recycled from a shared layout.
        if (mIsWallpaper) {
            set.setDimensionRatio(R.id.iv_one,"9:16");
        }else {
            set.setDimensionRatio(R.id.iv_one,"1:1");
        }
        // The parent keeps this set and applies it to its children when it lays them out.
        imgRoot.setConstraintSet(set);

        // The 5dp radius is converted to pixels and cast to int, which drops any fraction.
        ImageLoader.getInstance().loadRounded(
                ImgClassSPUtils.getInstance().getCircleThumbDNS(item),R.color.common_gray_bg,img,(int) DensityUtil.dp2px(5), RoundedCornersTransformation.CornerType.ALL);
    }
}
