/*
 * Shows typeface choices in fragment_text_font_item rows. Each row gets a preview image from a
 * resource id, a VIP marker when isNeedVip is true, and a chosen marker when its layout position
 * equals choosedPosition. A download marker appears for any typeface except "default" whose font
 * FontDownloader does not report as present. Changing the selection rebinds every row.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.valmevik.bubble.ui.v2.entity.TextTypefaceInfo;
import com.pelletia.library.FileDown.FontDownloader;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TextTypefaceAdapter extends BaseQuickAdapter<TextTypefaceInfo, TextTypefaceAdapter.TypefaceViewHolder> {

    /**
     * Starts from the constructor argument. A value outside the list's positions leaves every row
     * unmarked.
     */
    private int choosedPosition = 0;

    public TextTypefaceAdapter(int choosedPosition, @Nullable List<TextTypefaceInfo> data) {
        super(R.layout.fragment_text_font_item, data);
        this.choosedPosition = choosedPosition;
    }

    /**
     * Redraws the whole list because the previous position is not kept. The full rebind also
     * re-checks font presence, so fonts downloaded since the last bind lose their download marker.
     */
    public void setChoosedPosition(int position) {
        this.choosedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(TypefaceViewHolder helper, TextTypefaceInfo item) {
        // INVISIBLE keeps the marker's space in the layout, so rows do not shift when the
        // selection moves.
        helper.ivChoosedState.setVisibility(choosedPosition == helper.getLayoutPosition() ? View.VISIBLE : View.INVISIBLE);
        helper.ivVip.setVisibility(item.isNeedVip() ? View.VISIBLE : View.INVISIBLE);
        helper.ivTextTypeFace.setImageResource(item.getTypefaceResId());
        // The "default" typeface never shows the download marker and skips the file lookup.
        if (item.getTypefaceName().equals("default")) {
            helper.ivDownload.setVisibility(View.INVISIBLE);
        } else {
            // Checked on every bind, so the marker reflects the font files present at bind time.
            if (FontDownloader.isExistFont(getContext(), item.getTypefaceName())) {
                helper.ivDownload.setVisibility(View.INVISIBLE);
            } else {
                helper.ivDownload.setVisibility(View.VISIBLE);
            }
        }
    }

    class TypefaceViewHolder extends BaseViewHolder {
        ImageView ivVip;
        ImageView ivTextTypeFace;
        ImageView ivDownload;
        ImageView ivChoosedState;

        TypefaceViewHolder(View itemView) {
            super(itemView);
            ivVip = itemView.findViewById(R.id.iv_vip);
            ivTextTypeFace = itemView.findViewById(R.id.iv_text_type_face);
            ivDownload = itemView.findViewById(R.id.iv_download);
            ivChoosedState = itemView.findViewById(R.id.iv_choosed_state);
        }
    }
}
