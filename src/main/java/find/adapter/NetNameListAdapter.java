/*
 * Shows a list of strings in tv_net_name; a non-zero color passed to setColor is applied to rows
 * bound after the call.
 */
package find.adapter;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NetNameListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 0 means no color has been set, and rows keep the text color from the layout.
     */
    private int color;

    public NetNameListAdapter() {
        super(R.layout.item_net_name_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String chart) {
        helper.setText(R.id.tv_net_name, chart);
        if (color != 0) {
            helper.setTextColor(R.id.tv_net_name, color);
        }
    }

    public void setColor(int color) {
        this.color = color;
    }
}
