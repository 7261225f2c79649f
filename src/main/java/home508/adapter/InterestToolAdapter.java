/*
 * Binds each selectable tool as a text chip in the interest picker. It takes the name from the
 * bean and switches between the selected and the normal drawable and text colour according to the
 * bean's selected flag.
 */
package home508.adapter;

import android.widget.TextView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.pelletia.library.api.NewToolBean;

/**
 * 兴趣u-util适配器
 */
public class InterestToolAdapter extends BaseQuickAdapter<NewToolBean,BaseViewHolder> {

    public InterestToolAdapter() {
        // Starts with no data; rows appear only after setNewData.
        super(R.layout.item_interest_tool, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewToolBean item) {
        TextView textView = helper.getView(R.id.tv_tool);
        textView.setText(item.getName());
        boolean selected = item.isSelected();
        // Each branch sets both background and text colour, because a recycled view may still
        // carry the other state's styling.
        if(selected){
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tool_selected));
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
        }else{
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tool_normal));
            textView.setTextColor(getContext().getResources().getColor(R.color.font_color_FF707070));
        }
    }
}
