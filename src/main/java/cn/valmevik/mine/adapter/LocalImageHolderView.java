/*
 * Banner page holder that shows an ad item's picture in the banner image view, with a gray
 * placeholder while it loads.
 */
package cn.valmevik.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.holder.Holder;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;

import talvilia.lib.utils.imageloader.ImageLoader;

public class LocalImageHolderView extends Holder<AdDataBean2018.DataBean> {
    private ImageView imageView;

    public LocalImageHolderView(View promotion) {
        super(promotion);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_banner_game);

    }

    @Override
    public void updateUI(AdDataBean2018.DataBean data) {
        // A null item leaves the image view as it was; updateUI relies on initView having found
        // the view first.
        if (data != null) {
            ImageLoader.getInstance().loadWithPlaceholder(data.getPicurl(), R.color.common_gray_bg, imageView);
        }
    }
}
