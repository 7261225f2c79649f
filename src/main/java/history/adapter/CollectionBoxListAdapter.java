/*
 * Binds one collection box per list row, filling in its title, two counts, a formatted creation
 * date, a rounded cover image and a private marker. Implementing LoadMoreModule opts the adapter
 * into the list library's load-more support.
 */
package history.adapter;

import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lordador.utils.TimeUtil;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.pelletia.library.api.CollectionBoxBean;

import java.util.Locale;

public class CollectionBoxListAdapter extends BaseQuickAdapter<CollectionBoxBean, BaseViewHolder> implements LoadMoreModule {


    public CollectionBoxListAdapter() {
        // The null list means rows come only from data handed to the base adapter later.
        super(R.layout.item_collection_box_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBoxBean item) {
        // getCreate_time() is multiplied by 1000L into milliseconds for formatTime. The long
        // literal keeps the product in long arithmetic, so large timestamps cannot overflow int.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_num, String.format(Locale.CHINA, "%d 内容  关注%d", item.getNum(), item.getCare_num()))
                .setText(R.id.tv_create_time, String.format(Locale.CHINA, "%s创建", TimeUtil.formatTime(item.getCreate_time() * 1000L, "yyyy.MM.dd")));
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        // The cover corners are rounded by 5 on every side, and the default cover drawable is
        // passed as the fallback image.
        ImageLoader.getInstance().display(item.getCover(), R.drawable.ic_collection_default_cover, iv_cover, 5, RoundedCornersTransformation.CornerType.ALL);

        // Only a secret value of exactly 1 shows the private label. Any other value hides it,
        // which also clears the label from a recycled row.
        if (item.getSecret() == 1) {
            helper.setVisible(R.id.tvPrivate, true);
        } else {
            helper.setVisible(R.id.tvPrivate, false);
        }
    }

}
