package lordador.ui.adapter;

import android.widget.TextView;

import com.android.nineton.elfinapp.R;
import com.xiaomi.applibrary.model.bean.MyOrderBean;

import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

/**
 * One row of the coin records: what it was for, when, and the coins (with "+" when they were added).
 */
public class OrderItemBinder extends ItemProvider<MyOrderBean.DataBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_my_order;
    }

    @Override
    public void init() {
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, MyOrderBean.DataBean data) {
        TextView tvContent = holder.itemView.findViewById(R.id.tv_order_content);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_order_time);
        TextView tvIntegral = holder.itemView.findViewById(R.id.tv_order_integral);
        tvContent.setText(data.getContent());
        tvTime.setText(data.getCreate_time());
        int integral = data.getIntegral();
        tvIntegral.setText(integral > 0 ? "+" + integral : String.valueOf(integral));
    }
}
