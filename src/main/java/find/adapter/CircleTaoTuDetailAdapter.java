/*
 * Binds TaoTuBean rows for a detail list through data binding. Each row gets a nickname, memo,
 * avatar and card image, whose URLs are mapped by getCircleThumbDNS and shown with a gray
 * placeholder. The constructor registers which child views report item child clicks. Each bind
 * also sets the row's bottom margin, divider and action bar, so recycled rows never keep another
 * row's layout.
 */
package find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemCircleTaoTuDetailBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import find.bean.TaoTuBean;

import java.util.List;

public class CircleTaoTuDetailAdapter extends BaseBindingQuickAdapter<TaoTuBean> {
    public CircleTaoTuDetailAdapter(int layoutResId, @Nullable List<TaoTuBean> data) {
        super(layoutResId, data);
        // Only these eight child views trigger the adapter's item child click listener. Any other
        // view inside the row gets no child click callback from the adapter.
        addChildClickViewIds(R.id.iv_copy_name);
        addChildClickViewIds(R.id.iv_down_tao_tu);
        addChildClickViewIds(R.id.iv_copy_sign);
        addChildClickViewIds(R.id.iv_collection);
        addChildClickViewIds(R.id.tv_nickname);
        addChildClickViewIds(R.id.tv_signature);
        addChildClickViewIds(R.id.iv_avatar);
        addChildClickViewIds(R.id.iv_bg);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaoTuBean taoTuBean) {
        ItemCircleTaoTuDetailBinding itemCircleTaoTuDetailBinding = ((ItemCircleTaoTuDetailBinding) holder.getBinding());
        String nickname = taoTuBean.getNickname();
        String memo = taoTuBean.getMemo();
        String q_avatar = taoTuBean.getQ_avatar();
        String q_card = taoTuBean.getQ_card();


        itemCircleTaoTuDetailBinding.layoutContent.layoutUser.tvNickname.setText(nickname);
        itemCircleTaoTuDetailBinding.layoutContent.layoutUser.tvMemo.setText(memo);
        itemCircleTaoTuDetailBinding.layoutContent.layoutUser.ivCard.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().loadAvatar(ImgClassSPUtils.getInstance().getCircleThumbDNS(q_avatar), R.color.common_gray_bg, itemCircleTaoTuDetailBinding.layoutContent.layoutUser.ivAvatar);
        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleThumbDNS(q_card), R.color.common_gray_bg, itemCircleTaoTuDetailBinding.layoutContent.layoutUser.ivCard);

        // The 24dp bottom margin and the divider appear only on the first row when the list has at
        // least two rows. Example with three rows: row 0 gets 24dp and a divider, while rows 1 and
        // 2 get 0 and no divider. With a single row, row 0 gets 0.
        int position = holder.getLayoutPosition();
        LinearLayout.LayoutParams linearLayoutParams = ((LinearLayout.LayoutParams) itemCircleTaoTuDetailBinding.layoutItem.getLayoutParams());
        if (position != 0 || getData().size() <= 1) {
            linearLayoutParams.bottomMargin = 0;
            itemCircleTaoTuDetailBinding.viewDivider.setVisibility(View.GONE);
        } else {
            if (position != getData().size() - 1) {
                linearLayoutParams.bottomMargin = (int) DensityUtil.dp2px(24);
                itemCircleTaoTuDetailBinding.viewDivider.setVisibility(View.VISIBLE);
            } else {
                linearLayoutParams.bottomMargin = 0;
                itemCircleTaoTuDetailBinding.viewDivider.setVisibility(View.GONE);
            }
        }
        // The params are set back on the view so the changed margin takes effect on a recycled
        // holder.
        itemCircleTaoTuDetailBinding.layoutItem.setLayoutParams(linearLayoutParams);

        // An id of 0 hides the action bar for that row. Any other id shows it again, undoing a
        // hide left by recycling.
        if (taoTuBean.getId() == 0) {
            itemCircleTaoTuDetailBinding.layoutActions.setVisibility(View.GONE);
        } else {
            itemCircleTaoTuDetailBinding.layoutActions.setVisibility(View.VISIBLE);
        }

    }
}
