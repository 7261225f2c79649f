/*
 * Binds collection boxes into rows that show the title, a count and a rounded cover. A status
 * label appears only for boxes whose favorite flag is 1.
 */
package history.adapter;

import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.pelletia.library.api.CollectionBoxBean;

import java.util.Locale;

public class CreateBoxListAdapter extends BaseQuickAdapter<CollectionBoxBean, BaseViewHolder> {


    public CreateBoxListAdapter() {
        super(R.layout.item_create_collection_box_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBoxBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_num, String.format(Locale.CHINA, "%d 内容", item.getNum()));
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        ImageLoader.getInstance().display(item.getCover(), R.drawable.ic_collection_default_cover, iv_cover, 5, RoundedCornersTransformation.CornerType.ALL);
        // The label text is set each time it is shown. Hiding it in the other case keeps a
        // recycled row from carrying the label over.
        if (item.getFavorite() == 1) {
            helper.setText(R.id.tv_add_status, "已收藏");
            helper.setVisible(R.id.tv_add_status, true);
        } else {
            helper.setVisible(R.id.tv_add_status, false);
        }
    }


}
