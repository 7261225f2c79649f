package lordador.ui.adapter;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.model.bean.GoodsInfoBean;

/**
 * The coin packs on sale, one cell each: name and price; the picked pack is drawn selected.
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_buy_integral_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsInfoBean item) {
        holder.setText(R.id.tv_goods_title, item.getTitle())
                .setText(R.id.tv_goods_money, "¥" + item.getMoney());
        holder.itemView.setSelected(item.isSelect());
        holder.itemView.setBackgroundColor(item.isSelect() ? 0xFFFFEEF1 : 0xFFF5F7F9);
    }
}
