/*
 * Binds each recommended tool into a fixed-width card. It sets the name, gives the card root a
 * 72dp width and computed side margins that scale with screen width, and loads the icon through
 * the shared ImageLoader, either as an animated GIF or as a static image.
 */
package home508.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.common.AppContextHolder;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;

import com.pelletia.library.api.NewToolBean;

/**
 * 发现页面推荐工具适配器
 */
public class FindFindToolAdapter extends BaseQuickAdapter<NewToolBean, BaseViewHolder> {

    public FindFindToolAdapter() {
        super(R.layout.item_find_find_tool);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewToolBean item) {
        String iconUrl = item.getIcon();
        holder.setText(R.id.tv_name, item.getName());
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        ImageView ivHot = holder.getView(R.id.iv_hot);

        ConstraintLayout clItemView = holder.getView(R.id.cl_util);

        int screenWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext()); //屏幕宽度
        int dp72 = DensityUtils.dp2px(AppContextHolder.getContext(), 72);// 宽度dp72时

        // Spreads the width left over by four and a half 72dp cards across eight margins, a left
        // and a right for each of four cards, so four cards and half a fifth fill the screen.
        // Example: a 1080px screen at 3x density gives dp72 = 216, then (1080 - 972) / 8 = 13.5,
        // which is truncated to 13px per side.
        int margin = (int) (((double) screenWidth - ((double) dp72 * 4.5)) / 8);

        LogUtils.log("dev_beta", "dp72 : " + dp72 + " screenWidth: " + screenWidth + " leftMargin: " + margin);

        ViewGroup.LayoutParams lp = clItemView.getLayoutParams();
        // The cast holds only while the cl_util view is the item root placed directly in a
        // RecyclerView; otherwise it throws ClassCastException.
        RecyclerView.LayoutParams lp1 = (RecyclerView.LayoutParams) lp;
        lp1.width = dp72;

        lp1.leftMargin = margin;
        lp1.rightMargin = margin;
        clItemView.setLayoutParams(lp1);

        // Any URL containing ".gif" anywhere, including in a query string, takes the animated
        // path. The icon must be non-null, or contains throws.
        if (iconUrl.contains(".gif")) {
            ImageLoader.getInstance().loadGif(iconUrl, R.drawable.ic_placeholder, ivIcon);
        } else {
            ImageLoader.getInstance().loadImage(iconUrl, R.drawable.ic_placeholder, ivIcon);
        }

    }
}
