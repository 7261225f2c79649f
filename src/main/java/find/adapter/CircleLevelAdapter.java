/*
 * Renders a table of circle levels. A row shows either a level icon and its title, or, for an item
 * whose lv is -1, the bold column labels "级别" (level) and "头衔" (title) with a smaller gray hint.
 * The row background is chosen by position so the first and last rows get distinct shapes. It is
 * then tinted to alternate white and light gray. Padding differs between the label row (15dp) and
 * the level rows (10dp).
 */
package find.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.SpanTextBuilder;

import com.bigkoo.ninetonbanner.utils.DensityUtils;

import com.pelletia.library.api.CircleLevelBean;

public class CircleLevelAdapter extends BaseQuickAdapter<CircleLevelBean, BaseViewHolder> {
    public CircleLevelAdapter() {
        super(R.layout.item_circle_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleLevelBean item) {
        ConstraintLayout  level_all_root = (ConstraintLayout) helper.itemView;

        ImageView iv_level = helper.getView(R.id.iv_level);
        TextView tv_left = helper.getView(R.id.tv_left);
        TextView tv_title = helper.getView(R.id.tv_title);
        int adapterPosition = helper.getAdapterPosition();
        // The checks treat position 1 as the first row and getData().size() as the last, so
        // positions are expected to run from 1 to size. With positions from 0, the first item
        // would get the middle background.
        if (adapterPosition==1){
            level_all_root.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_circle_top));
        }else if (adapterPosition == getData().size()){
            level_all_root.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_circle_bottom));
        }else {
            level_all_root.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_circle));
        }
        // The cast requires all three background drawables to be GradientDrawables.
        GradientDrawable rootDrawable = (GradientDrawable) level_all_root.getBackground();
        // Odd positions are tinted white and even positions light gray, so positions 1, 2, 3 give
        // white, gray, white.
        if (adapterPosition % 2 ==1) {
            rootDrawable.setColor(getContext().getResources().getColor(R.color.white));
        }else {
            rootDrawable.setColor(getContext().getResources().getColor(R.color.font_color_f6f6f6));
        }

        int bigPadding = DensityUtils.dp2px(getContext(), 15);
        int smallPadding = DensityUtils.dp2px(getContext(), 10);

        // An lv of -1 marks the label row: the icon is hidden, the left text label is shown, and
        // the title cell gets the larger padding.
        if (item.getLv() == -1) {
            iv_level.setVisibility(View.GONE);
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(SpanTextBuilder.of("级别").bold().build());
            tv_title.setText(SpanTextBuilder.of("头衔").bold()
                    .append("(点击可修改)").size(11, true).color(getContext().getResources().getColor(R.color.font_color_999999))
                    .build());
            tv_title.setPadding(0,bigPadding,0,bigPadding);
        } else {

            iv_level.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.GONE);
            ImageLoader.getInstance().loadSimple(item.getIcon(),iv_level);
            // The empty-string concatenation turns a null title into the text "null" instead of
            // throwing.
            tv_title.setText(SpanTextBuilder.of(""+item.getTitle()).build());
            tv_title.setPadding(0,smallPadding,0,smallPadding);
        }
    }
}
