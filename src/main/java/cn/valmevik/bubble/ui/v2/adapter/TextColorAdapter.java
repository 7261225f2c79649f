/*
 * Binds a list of TextColorInfo items into fragment_text_color_item rows. Glide loads each item's
 * image, a tag shows when isvip is nonzero, and two marker views show on the chosen row. Several
 * adapters can share one selection scheme. Each adapter is built with its own type, and
 * setChoosedPosition records which type is active. A row shows as chosen only when the active type
 * equals this adapter's type and the row's layout position equals choosedPosition. Selection
 * changes are redrawn through notifyItemChanged calls with a payload, and the payload bind path
 * re-applies the markers.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.valmevik.bubble.ui.v2.entity.TextColorInfo;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TextColorAdapter extends BaseQuickAdapter<TextColorInfo, TextColorAdapter.TextColorViewHolder> {

    /**
     * -1 means no row is chosen, and setChoosedPosition then skips refreshing an old row.
     */
    private int choosedPosition = -1;
    /**
     * Tab type from the last setChoosedPosition call, compared against currentRecyclerViewType,
     * which is fixed at construction.
     */
    private int currentChoosedType = 0;
    private int currentRecyclerViewType = 0;

    public TextColorAdapter(int currentRecyclerViewType, @Nullable List<TextColorInfo> data) {
        super(R.layout.fragment_text_color_item, data);
        this.currentRecyclerViewType = currentRecyclerViewType;
    }

    /**
     * Refreshes the old and the new chosen row, then stores the position. RecyclerView rebinds on
     * a later layout pass, so the rebind already sees the new value. Example: an adapter of type 1
     * with row 3 chosen receives (1, 5), so rows 3 and 5 redraw and only row 5 shows the markers.
     * If it receives (2, 5) instead, row 5 still redraws but shows no markers because 2 is not 1.
     * Passing -1 clears the selection without refreshing any new row.
     */
    public void setChoosedPosition(int tabType, int position) {
        currentChoosedType = tabType;
        if(choosedPosition>=0)
        notifyItemChanged(choosedPosition, "");
        if(position >= 0)
            notifyItemChanged(position, "");
        this.choosedPosition = position;
    }

    @Override
    protected void convert(TextColorViewHolder helper, TextColorInfo item) {

        // When the image fails to load, the common_gray_bg colour is shown in its place.
        Glide.with(getContext())
                .load(item.getImg())
                .apply((new RequestOptions()).dontAnimate().error(R.color.common_gray_bg))
                .into(helper.ivTextColor);
        // GONE rather than INVISIBLE, so a row without the tag does not reserve its space.
        helper.ivVipTag.setVisibility(item.getIsvip()==0?View.GONE:View.VISIBLE);

        if (currentChoosedType == currentRecyclerViewType && helper.getLayoutPosition() == choosedPosition) {
            helper.ivChoosedStateHeart.setVisibility(View.VISIBLE);
            helper.ivChoosedState.setVisibility(View.VISIBLE);
        } else {
            helper.ivChoosedStateHeart.setVisibility(View.INVISIBLE);
            helper.ivChoosedState.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(TextColorViewHolder holder, int position, List<Object> payloads) {
        // Runs after super so the marker state is set from the current selection on every bind,
        // including the partial binds triggered by setChoosedPosition.
        super.onBindViewHolder(holder, position, payloads);
        if (currentChoosedType == currentRecyclerViewType && holder.getLayoutPosition() == choosedPosition) {
            holder.ivChoosedStateHeart.setVisibility(View.VISIBLE);
            holder.ivChoosedState.setVisibility(View.VISIBLE);
        } else {
            holder.ivChoosedStateHeart.setVisibility(View.INVISIBLE);
            holder.ivChoosedState.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks up the row's views once per inflated row so binds reuse them.
     */
    class TextColorViewHolder extends BaseViewHolder {
        ImageView ivTextColor;
        ImageView ivChoosedState;
        ImageView ivChoosedStateHeart;
        ImageView ivVipTag;

        TextColorViewHolder(View itemView) {
            super(itemView);
            this.ivTextColor = itemView.findViewById(R.id.iv_text_color);
            this.ivChoosedState = itemView.findViewById(R.id.iv_choosed_state);
            this.ivChoosedStateHeart = itemView.findViewById(R.id.iv_choosed_state_heart);
            this.ivVipTag = itemView.findViewById(R.id.iv_vip_tag);
        }
    }
}
