/*
 * Lists bubble templates, each showing its right-side bubble drawable and a VIP mark. It uses a
 * view holder that looks both views up once, when the holder is created.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import sticker.main.net.BubbleTemplateInfo;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BubbleTemplateV2Adapter extends BaseQuickAdapter<BubbleTemplateInfo, BubbleTemplateV2Adapter.BubbleTemplateViewHolder> {

    public BubbleTemplateV2Adapter(@Nullable List<BubbleTemplateInfo> data) {
        super(R.layout.fragment_bubble_template_edit_item, data);
    }

    @Override
    protected void convert(final BubbleTemplateViewHolder helper, BubbleTemplateInfo item) {
        // INVISIBLE rather than GONE keeps the mark's space, so rows without VIP keep the same
        // layout as VIP rows.
        helper.ivVipState.setVisibility(item.getNeedVip() ? View.VISIBLE : View.INVISIBLE);
        helper.image.setImageResource(item.getBubbleResIdRight());
    }

    class BubbleTemplateViewHolder extends BaseViewHolder {

        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * these lookups happen.
         */
        ImageView image = itemView.findViewById(R.id.image);
        ImageView ivVipState = itemView.findViewById(R.id.iv_vip_state);

        BubbleTemplateViewHolder(View itemView) {
            super(itemView);

        }
    }
}
