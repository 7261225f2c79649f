/*
 * Binds folder grid cells, each a square half as wide as the screen width left after 41 dp. A
 * default entry shows only its own dedicated layout, while other folders show a name, a cover
 * image and an item count that switches to a ten-thousand unit above 10000.
 */
package cn.valmevik.favorite.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.valmevik.favorite.model.CollectionFolderBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CollectionFolderItemBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import java.util.List;
import java.util.Locale;

public class CollectionFolderAdapter extends BaseBindingQuickAdapter<CollectionFolderBean> {
    public CollectionFolderAdapter(int layoutResId, @Nullable List<CollectionFolderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionFolderBean item) {
        CollectionFolderItemBinding mViewBind = (CollectionFolderItemBinding) helper.getBinding();

        int count = item.getCount();
        int widthScreen = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 41.0f);


        // Height equals width so cells stay square; with a 1080 px screen and 41 dp at 123 px,
        // each side is (1080 - 123) / 2 = 478 px.
        int itemWidth = widthScreen / 2;
        ViewGroup.LayoutParams params = mViewBind.layoutItem.getLayoutParams();

        params.width = itemWidth;
        params.height = itemWidth;
        mViewBind.layoutItem.setLayoutParams(params);

        String faceImg = item.getFace_img();
        // Default entries skip the name, cover and count bindings entirely.
        if (item.isDefault()) {
            mViewBind.layoutFolder.setVisibility(View.GONE);
            mViewBind.layoutDefault.setVisibility(View.VISIBLE);
        } else {
            mViewBind.layoutFolder.setVisibility(View.VISIBLE);
            mViewBind.layoutDefault.setVisibility(View.GONE);
            mViewBind.tvName.setText(item.getFolder_name());
            ImageLoader.getInstance().loadImage(faceImg, R.color.common_gray_bg, mViewBind.ivCover);
            // Counts are shortened by integer division only when strictly above 10000: 25999
            // becomes 2万, while exactly 10000 prints in full.
            if (count > 10000) {
                mViewBind.tvCount.setText(String.format(Locale.CHINA, "%d万", count / 10000));
            } else {
                mViewBind.tvCount.setText(String.format(Locale.CHINA, "%d", count));
            }
        }
    }
}
