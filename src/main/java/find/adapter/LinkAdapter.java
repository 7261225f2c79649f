/*
 * Binds a link's image and title into a header row layout, one row per LinkBean.
 */
package find.adapter;

import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import find.bean.LinkBean;

public class LinkAdapter extends BaseQuickAdapter<LinkBean, BaseViewHolder> {
    public LinkAdapter() {
        super(R.layout.item_link_detail_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkBean item) {
        // The image URL is passed to ImageLoader unchanged, with no DNS transform.
        ImageLoader.getInstance().display(item.getLink_image(), (ImageView) helper.getView(R.id.iv_link_img));
        helper.setText(R.id.tv_desc_link, item.getLink_title());
    }
}
