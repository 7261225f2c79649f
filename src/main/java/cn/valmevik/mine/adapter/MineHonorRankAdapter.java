/*
 * Shows a list of honor image URLs in item_honor_img rows and loads each URL into the row's image
 * view. The row at layout position 0 gets a 3dp right margin and every other row gets none.
 */
package cn.valmevik.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import java.util.List;

public class MineHonorRankAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Held only for the dp-to-pixel conversion of the first row's margin.
     */
    private Context context;

    public MineHonorRankAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_honor_img, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Margins are set on every bind because recycled item views keep their old layout params.
        // The cast assumes the item view sits in a RecyclerView. For example, on a density-3
        // screen position 0 gets about 9px of right margin.
        if (helper.getLayoutPosition() == 0) {
            ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).setMargins(0, 0, DensityUtils.dp2px(context, 3.0F), 0);
        } else {
            ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).setMargins(0, 0, 0, 0);
        }

        // A null or empty URL skips the image load.
        if (!TextUtils.isEmpty(item)) {
            helper.setGone(R.id.iv_honor_img, true);
            ImageView imageView=helper.getView(R.id.iv_honor_img);
            ImageLoader.getInstance().loadImage(item,imageView);
        } else {
            helper.setGone(R.id.iv_honor_img, false);
        }
    }
}
