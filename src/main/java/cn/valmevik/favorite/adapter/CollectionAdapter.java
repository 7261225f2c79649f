/*
 * Binds each collection folder row: it casts the holder's binding to the row layout, sizes the row
 * to half of the screen width left after a 43 dp margin, then loads the folder's cover with a gray
 * placeholder and shows the folder name.
 */
package cn.valmevik.favorite.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.valmevik.favorite.model.CollectionFolderBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CollectionItemBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class CollectionAdapter extends BaseBindingQuickAdapter<CollectionFolderBean> {
    public CollectionAdapter(int layoutResId, @Nullable List<CollectionFolderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionFolderBean item) {
        CollectionItemBinding mViewBind = (CollectionItemBinding) helper.getBinding();

        // Two columns share the width left after 43 dp of margins; on a 1080 px screen where 43 dp
        // is 129 px, each row is (1080 - 129) / 2 = 475 px wide.
        int widthScreen = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 43.0f);
        int itemWidth = widthScreen / 2;

        ViewGroup.LayoutParams params = mViewBind.layoutItem.getLayoutParams();
        params.width = itemWidth;
        mViewBind.layoutItem.setLayoutParams(params);

        ImageLoader.getInstance().loadImage(item.getFace_img(), R.color.common_gray_bg, mViewBind.ivCover);
        mViewBind.tvName.setText(item.getFolder_name());
    }
}
