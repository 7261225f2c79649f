/*
 * Home-page tool grid adapter that maps each NewToolBean to either a divider row or a tool cell. A
 * delegate turns the bean's type into a view type, and the constructor registers one layout per
 * view type. convert fills tool cells only: each gets a sixth of the screen width, then either the
 * fixed all-tools icon or a remote icon plus an optional badge.
 */
package home508.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmevik.box.corelibrary.utils.DensityUtil;

import talvilia.lib.utils.imageloader.ImageLoader;

import com.pelletia.library.api.NewToolBean;

import java.util.List;

/**
 * 首页工具列表适配器
 * type 0 为分割线，type -1 为全部工具入口，其余为工具项
 */
public class NewToolAdapter extends BaseDelegateMultiAdapter<NewToolBean, BaseViewHolder> {

    public NewToolAdapter() {
        super(null);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<NewToolBean>() {
            @Override
            public int getItemType(List<? extends NewToolBean> data, int position) {
                int type = data.get(position).getType(); //0，分割线 1 u_util
                // Only 0 maps to the divider. Every other value, including -1 and any unknown
                // type, becomes view type 1 and uses the tool-cell layout.
                if(type ==0){
                    return 0;
                }else{
                    return 1;
                }
            }
        });
        // These ids must match the values returned by getItemType, since a view type without a
        // registered layout has nothing to inflate.
        getMultiTypeDelegate().addItemType(0,R.layout.item_divider)
                                .addItemType(1,R.layout.item_util);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewToolBean item) {
        int type = item.getType();
        String iconUrl = item.getIcon();
        String toolSign = item.getToolSign();
        // Divider rows need no data binding, so convert leaves them untouched.
        if(type != 0){
            holder.setText(R.id.tv_name, item.getName());
            ImageView ivIcon = holder.getView(R.id.iv_icon);
            ImageView ivHot = holder.getView(R.id.iv_hot);

            ConstraintLayout clItemView = holder.getView(R.id.cl_util);
            // Integer division sets the cell width; for example, a 1080px screen gives 180px
            // cells. The height wraps the content.
            int itemWidth = DensityUtil.getScreenWidth() / 6;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) clItemView.getLayoutParams();
            lp.width = itemWidth;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The all-tools entry ignores the icon and badge fields and always hides the badge, so
            // a recycled cell never keeps a previous tool's badge.
            if(type == -1){
                ivIcon.setImageResource(R.drawable.ic_all_tool);
                ivHot.setVisibility(View.GONE);
            }else{
                // Normal tools need a non-null icon URL; one containing ".gif" is loaded as an
                // animation.
                if(iconUrl.contains(".gif")){
                    ImageLoader.getInstance().loadGif(iconUrl, R.drawable.ic_placeholder,ivIcon);
                }else{
                    ImageLoader.getInstance().loadImage(iconUrl, R.drawable.ic_placeholder,ivIcon);
                }
                // The tool sign is treated as a badge image URL. An empty or null value hides the
                // badge view, so recycled cells don't show a stale one.
                if(!TextUtils.isEmpty(toolSign)){
                    ivHot.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(toolSign,ivHot);
                }else{
                    ivHot.setVisibility(View.GONE);
                }
            }
        }
    }
}
