/*
 * Binds selectable reasons to item_no_resolve_question rows. Each reason text gets a width derived
 * from the screen width and an on or off background chosen from the item's select flag.
 */
package cn.valmevik.mine.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import circle.main.net.NoResolveReasonBean;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NoResolveRuestionAdapter extends BaseQuickAdapter<NoResolveReasonBean, BaseViewHolder> {

    public NoResolveRuestionAdapter() {
        super(R.layout.item_no_resolve_question, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoResolveReasonBean item) {
        TextView reasonView = helper.getView(R.id.tv_reason);
        LinearLayout.LayoutParams paramsImages = (LinearLayout.LayoutParams) reasonView.getLayoutParams();
        // Integer math: on a 1080px screen where dp2px gives 213 for 71dp, the width is (1080 -
        // 213) / 2 = 433px. The cast assumes the text view's parent is a LinearLayout.
        paramsImages.width = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 71.0F)) / 2;
        // The background is set in both branches because a recycled view would otherwise keep the
        // previous item's state.
        if (item.getSelect()) {
            reasonView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_no_resolve_on));
        } else {
            reasonView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_no_resolve_off));
        }
        reasonView.setText(item.getReason());
    }
}
