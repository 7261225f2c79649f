/*
 * Binds each string as the name in a header-style row and sets that row's top margin according to
 * its adapter position, restoring the layout's own margin for all other positions.
 */
package find.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemNetNameDetailHeaderBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lordador.ui.adapter.BaseBindingQuickAdapter;

public class NetNameAdapter extends BaseBindingQuickAdapter<String> {

    /**
     * Null until the first bind, then holds the top margin read from the layout before this
     * adapter ever changed it.
     */
    private Integer defaultTopMargin;

    public NetNameAdapter() {
        super(R.layout.item_net_name_detail_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The cast requires item_net_name_detail_header to produce ItemNetNameDetailHeaderBinding.
        ItemNetNameDetailHeaderBinding binding = (ItemNetNameDetailHeaderBinding) helper.getBinding();
        int adapterPosition = helper.getAdapterPosition();
        // For example, 18dp at a density of 2.0 gives 36 pixels.
        int marginTop = DensityUtils.dp2pxInt(getContext(), 18f);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.layoutRoot.getLayoutParams();
        // Captured before any assignment below, so recycled rows always get back the layout value
        // and never 18dp.
        if (defaultTopMargin == null) {
            defaultTopMargin = layoutParams.topMargin;
        }
        // Only positions 1, 2 and 3 get the 18dp top margin. Other positions get back the
        // top margin the layout defines.
        if (adapterPosition == 1 || adapterPosition == 2 || adapterPosition == 3) {
            layoutParams.topMargin = marginTop;
        } else {
            layoutParams.topMargin = defaultTopMargin;
        }
        binding.tvName.setText(item);
    }
}
