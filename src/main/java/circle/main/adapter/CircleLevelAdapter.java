/*
 * Binds each CircleLevelBean row of a level list. convert picks a rounded background by adapter
 * position and tints it by row parity. It then fills either a caption row (when lv is -1) or an
 * icon-and-title row.
 */
package circle.main.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import circle.main.R;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelletia.library.api.CircleLevelBean;
import com.pelletia.library.image.ImageExtKt;

public class CircleLevelAdapter extends BaseQuickAdapter<CircleLevelBean, BaseViewHolder> {
    public CircleLevelAdapter() {
        super(R.layout.item_circle_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleLevelBean item) {
        final ConstraintLayout constraintRoot = helper.getView(R.id.constraint_root);
        final ImageView iv_level = helper.getView(R.id.iv_level);
        final TextView tv_left = helper.getView(R.id.tv_left);
        final TextView tv_right = helper.getView(R.id.tv_right);
        int position = helper.getAdapterPosition();
        // Positions are adapter positions, so the first data row is expected at 1 and the last at
        // getData().size(). For example, with 4 items, position 1 takes the top shape, 4 the
        // bottom shape, and 2 and 3 the middle one.
        if (position == 1) {
            constraintRoot.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_circle_top));
        } else if (position == getData().size()) {
            constraintRoot.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_circle_bottom));
        } else {
            constraintRoot.setBackground(getContext().getResources().getDrawable(R.drawable.bg_level_circle));
        }
        // The cast needs all three backgrounds to be shape drawables. mutate() gives this view its
        // own drawable state, so recolouring it does not tint other rows sharing the same
        // resource.
        GradientDrawable gradientDrawable = (GradientDrawable) constraintRoot.getBackground().mutate();
        // Rows alternate: odd positions (1, 3, ...) are white and even ones are light grey.
        if (position % 2 == 1) {
            gradientDrawable.setColor(getContext().getResources().getColor(R.color.color_white));
        } else {
            gradientDrawable.setColor(getContext().getResources().getColor(R.color.color_fff6f6f6));
        }

        int paddingLargeSize = com.blankj.utilcode.util.ConvertUtils.dp2px(15.0F);
        int paddingSmallSize = com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F);

        // An lv of -1 marks the caption row. The level icon is hidden, both columns show bold
        // headings, and the right heading is followed by an 11dp grey hint with the taller 15dp
        // vertical padding.
        if (item.getLv() == -1) {
            iv_level.setVisibility(View.GONE);
            tv_left.setVisibility(View.VISIBLE);

            tv_left.setText(
                    new SpanUtils()
                            .append("级别").setBold()
                            .create()
            );
            tv_right.setText(new SpanUtils()
                    .append("头衔").setBold()
                    .append("(点击可修改)").setFontSize(11, true)
                    .setForegroundColor(getContext().getResources().getColor(R.color.color_9c9da2))
                    .create()
            );
            tv_right.setPadding(0, paddingLargeSize, 0, paddingLargeSize);
        } else {
            // Other rows load the bean's icon and show its title on the right with 10dp padding.
            iv_level.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.GONE);

            ImageExtKt.loadImage(iv_level, item.getIcon());
            tv_right.setText(item.getTitle());
            tv_right.setPadding(0, paddingSmallSize, 0, paddingSmallSize);
        }
    }
}
