/*
 * Lays out data-center statistic tiles three to a row and fills each with a name, a count and
 * yesterday's change. Tile size is recomputed from the screen width on every bind, the background
 * follows the item's selected flag, and the sign of the change picks the text, colour and arrow
 * icon.
 */
package cn.valmevik.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmevik.mine.bean.DataCenterBean;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

public class DataCenterAdapter extends BaseQuickAdapter<DataCenterBean, BaseViewHolder> {

    public DataCenterAdapter() {
        super(R.layout.item_data_center, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterBean item) {
        ConstraintLayout constraintLayout = helper.getView(R.id.layout_item);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) constraintLayout.getLayoutParams();
        //一排三个
        layoutParams.width = ((ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 52.0F)) / 3);
        // Width is the screen width minus 52dp, split three ways, and height is 0.64 of that; on a
        // 1080px screen where 52dp is 156px, width is 308 and height is (int) 197.12 = 197.
        layoutParams.height = (int) (layoutParams.width * 0.64);

        // Formatting with Locale.CHINA keeps the count's digits independent of the device locale.
        helper.setText(R.id.tv_data_name, item.getDataName()).setText(R.id.tv_data_num, String.format(Locale.CHINA, "%d", item.getDataNum()));
        TextView tv_change_num = helper.getView(R.id.tv_change_num);
        ImageView iv_change = helper.getView(R.id.iv_change);
        if (item.isSelect()) {
            constraintLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_data_center_on));
        } else {
            constraintLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bg_data_center_off));
        }
        // Zero shows a dash in gray and hides the arrow; otherwise the absolute value is printed
        // and the sign picks the increase or reduce colour and icon, so -3 reads 昨日 3 with the
        // reduce icon.
        if (item.getChangeNum() == 0) {
            tv_change_num.setText("昨日 --");
            tv_change_num.setTextColor(getContext().getResources().getColor(R.color.font_color_D1D1D1));
            iv_change.setVisibility(View.GONE);
        } else if (item.getChangeNum() > 0) {
            iv_change.setVisibility(View.VISIBLE);
            tv_change_num.setText(String.format(Locale.CHINA, "昨日 %d", Math.abs(item.getChangeNum())));
            tv_change_num.setTextColor(getContext().getResources().getColor(R.color.font_color_ff7685));
            iv_change.setImageResource(R.drawable.ic_increase);
        } else {
            iv_change.setVisibility(View.VISIBLE);
            tv_change_num.setText(String.format(Locale.CHINA, "昨日 %d", Math.abs(item.getChangeNum())));
            tv_change_num.setTextColor(getContext().getResources().getColor(R.color.font_color_008C1B));
            iv_change.setImageResource(R.drawable.ic_green_reduce);
        }
    }
}
