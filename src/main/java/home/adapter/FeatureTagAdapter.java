/*
 * Binds tag chips, setting their colors and a left margin. Each bind picks one of four preset
 * palettes at random. The item's own three colors replace it when all three are non-empty and
 * parse. The left margin is derived from the screen width and the list size, so the tags spread
 * evenly across one row of at most four.
 */
package home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import home.model.TagBean;

import java.util.List;
import java.util.Random;

public class FeatureTagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    /**
     * The three arrays are parallel, and index i in each forms one palette. They must keep four
     * entries to match nextInt(4).
     */
    private String[] bgColors = new String[]{"#ffe4efff", "#ffffe2fa", "#ffe0f9db", "#fffff4d7"};
    private String[] borderColors = new String[]{"#ffbad4f8", "#fff2b7e8", "#ffa5d59b", "#ffeedba9"};
    private String[] textColors = new String[]{"#BAD4F8", "#F2B7E8", "#A5D59B", "#EEDBA9"};

    public FeatureTagAdapter(@Nullable List<TagBean> data) {
        super(R.layout.item_feature_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {
        Random random = new Random();
        // The index is 0 to 3, and a rebind of the same item may pick a different palette.
        int random1 = random.nextInt(4);

        int tvCol = Color.parseColor(textColors[random1]);
        int bg = Color.parseColor(bgColors[random1]);
        int border = Color.parseColor(borderColors[random1]);
        if (!TextUtils.isEmpty(item.getBg_color()) && !TextUtils.isEmpty(item.getBg_color_border())
                && !TextUtils.isEmpty(item.getBg_color_font())) {
            // All three colors are parsed in one try. If the border fails after the background
            // succeeded, the catch resets all three to the palette so they stay matched.
            try {
                bg = Color.parseColor(item.getBg_color());
                border = Color.parseColor(item.getBg_color_border());
                tvCol = Color.parseColor(item.getBg_color_font());
            } catch (Exception e) {
                tvCol = Color.parseColor(textColors[random1]);
                bg = Color.parseColor(bgColors[random1]);
                border = Color.parseColor(borderColors[random1]);
                e.printStackTrace();
            }
        }

        TextView tv = helper.getView(R.id.tv_tag_name);
        // mutate keeps the color change off other views sharing this drawable. The cast requires
        // the background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) tv.getBackground().mutate();
        drawable.setColor(bg);
        drawable.setStroke((int) getContext().getResources().getDimension(R.dimen.dp_1), border);
        tv.setTextColor(tvCol);
        tv.setText(item.getLabel_name());

        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) layoutParams;
        // Spacing uses the size of the whole data list, not the current row.
        int size = getData().size();

        // 设置标签的左边距, 每行最多按 4 个标签均分剩余宽度
        int width;
        // For example, on a 1080px screen at density 3, 82dp is 246px. With 2 tags, 1080 minus 492
        // is 588, and the margin is 588/3, which is 196. With 4 or more tags, 1080 minus 984 is
        // 96, and the margin is 96/5, which is 19.
        if (size < 4) {
            width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 82.0F) * size;
            layoutParams2.leftMargin = (width / (size + 1));
        } else {
            width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 82.0F) * 4;
            layoutParams2.leftMargin = width / 5;
        }

        helper.itemView.setLayoutParams(layoutParams2);
    }
}
