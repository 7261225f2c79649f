/*
 * Shows a row of theme thumbnails in which one item is marked as chosen. The chosen flag lives in
 * each data item. changeChoose moves it and triggers payload refreshes, and the overridden
 * onBindViewHolder redraws the check mark from the data on every bind.
 */
package find.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import find.bean.FullLayoutImageLoversThemeInfo;

import java.util.List;

public class FullLayoutImageLoversThemeAdapter extends BaseQuickAdapter<FullLayoutImageLoversThemeInfo, BaseViewHolder> {
    public FullLayoutImageLoversThemeAdapter(@Nullable List<FullLayoutImageLoversThemeInfo> data) {
        super(R.layout.act_preview_full_layout_image_theme_item, data);
    }

    /**
     * Both indexes must be valid positions in the data list. If they are equal, the item is
     * cleared and then set, so it ends up chosen. Notifying with a payload requests a partial
     * rebind of just those two rows.
     */
    public void changeChoose(int oldPos, int newPos) {
        getData().get(oldPos).setChoose(false);
        getData().get(newPos).setChoose(true);
        notifyItemChanged(oldPos, 0);
        notifyItemChanged(newPos, 0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FullLayoutImageLoversThemeInfo fullSubjectDetailInfo) {
        ImageView roundImageView = baseViewHolder.getView(R.id.iv_icon);
        boolean choose = fullSubjectDetailInfo.isChoose();
        // setGone hides the check-mark view when the item is not chosen.
        baseViewHolder.setGone(R.id.iv_choosed_state, !choose);
        Glide.with(getContext())
                .load(fullSubjectDetailInfo.getBtnimg().equals("default") ? (Object) R.drawable.ic_full_layout_image_default_template_392 : (Object) ImgClassSPUtils.getInstance().getZoneDns(fullSubjectDetailInfo
                        .getBtnimg()))
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .into(roundImageView);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> object) {
        // Runs for both full and payload binds and re-applies the check mark from the data after
        // the base class binds. This is why the payload refresh in changeChoose updates the icon.
        super.onBindViewHolder(holder, position, object);
        boolean choose = getData().get(position).isChoose();
        holder.setGone(R.id.iv_choosed_state, !choose);
    }
}
