/*
 * Abstract banner adapter in which each page holder wraps a bare ImageView built in code, sized to
 * fill the page and stretched with FIT_XY. Subclasses supply how each item of type T is shown in
 * that image.
 */
package findimage.main.presentation.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class ImageBannerAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public ImageBannerAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes plus FIT_XY fills the page fully, distorting any image whose
        // aspect ratio differs from the banner's.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }
}
