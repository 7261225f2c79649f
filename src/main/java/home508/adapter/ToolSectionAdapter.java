/*
 * Binds a sectioned grid of tools. The base adapter sends header rows to convertHeader and tool
 * rows to convert. Headers show a section icon and name, plus a divider whose look depends on the
 * section's position. Tool rows show an icon, a name and an optional badge, and each is one fifth
 * of the usable screen width wide. The data starts as null until it is set.
 */
package home508.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import com.pelletia.library.api.NewToolBean;
import home508.bean.ToolSection;

/**
 * 快捷工具区域块级列表adapter
 */
public class ToolSectionAdapter extends BaseSectionQuickAdapter<ToolSection, BaseViewHolder> {


    public ToolSectionAdapter() {
        // The header layout comes first, then the tool item layout.
        super(R.layout.item_tool_section_title,R.layout.item_section_tool,null);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, ToolSection item) {
        ImageView imageView = helper.getView(R.id.iv_section_icon);
        View divider = helper.getView(com.huawei.updatesdk.R.id.divider);
        String sectionIcon = item.getSectionIcon();
        int sectionPosition = item.getSectionPosition();
        String header = item.getHeader();
        ImageLoader.getInstance().loadImage(sectionIcon,imageView);
        // Visibility is reset first, so a recycled header that was hidden as section 0 shows its
        // divider again when reused for a later section.
        divider.setVisibility(View.VISIBLE);
        // The first section hides its divider but still keeps the divider's space, because
        // INVISIBLE is used rather than GONE.
        if(sectionPosition == 0){
            divider.setVisibility(View.INVISIBLE);
        }else if(sectionPosition == 1){
            // Section 1 gets a 10dp band and every later section gets a 1dp line. The cast needs
            // the divider's parent to be a ConstraintLayout, or it throws ClassCastException.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
            lp.height = DensityUtils.dp2px(getContext(), 10);
            divider.setLayoutParams(lp);
            // Both styled branches set height and background, so a recycled header never keeps the
            // other branch's look.
            divider.setBackground(getContext().getResources().getDrawable(R.color.font_color_f6f6f6));
        }else{
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
            lp.height = DensityUtils.dp2px(getContext(), 1);
            divider.setLayoutParams(lp);
            divider.setBackground(getContext().getResources().getDrawable(R.color.font_color_f2f2f2));
        }

        helper.setText(R.id.tv_section_name,header);
    }

    @Override
    protected void convert(BaseViewHolder holder, ToolSection item) {
        NewToolBean toolBean = item.getNewToolBean();
        String iconUrl = toolBean.getIcon();
        String name = toolBean.getName();
        String toolSign = toolBean.getToolSign();
        holder.setText(R.id.tv_name, name);
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        ImageView ivHot = holder.getView(R.id.iv_hot);

        ConstraintLayout clItemView = holder.getView(R.id.cl_util);
        // Five items share the screen width minus 20dp. For example, 1080 px minus 60 px (at
        // density 3) leaves 1020, and 1020 / 5 = 204 px per item.
        int itemWidth = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 20))/5;
        // The item root must sit directly in a RecyclerView, or this cast throws
        // ClassCastException.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) clItemView.getLayoutParams();
        lp.width = itemWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The icon must be non-null. Any URL containing ".gif" is loaded as an animation.
        if(iconUrl.contains(".gif")){
            ImageLoader.getInstance().loadGif(iconUrl, R.drawable.ic_placeholder,ivIcon);
        }else{
            ImageLoader.getInstance().loadImage(iconUrl, R.drawable.ic_placeholder,ivIcon);
        }
        // Null or empty hides the badge. The explicit GONE clears any badge left on a recycled
        // view.
        if(!TextUtils.isEmpty(toolSign)){
            ivHot.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(toolSign,ivHot);
        }else{
            ivHot.setVisibility(View.GONE);
        }
    }
}
