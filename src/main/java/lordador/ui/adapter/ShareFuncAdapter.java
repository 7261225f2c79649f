package lordador.ui.adapter;

import androidx.annotation.NonNull;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import lordador.bean.ShareBean;

/**
 * One extra function of the share sheet (save, report, delete...): its icon and name.
 */
public class ShareFuncAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public ShareFuncAdapter(List<ShareBean> data) {
        super(R.layout.item_share_dialog_func, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShareBean item) {
        holder.setImageResource(R.id.iv_share_dialog, item.getResId());
        holder.setText(R.id.tv_share_dialog, item.getName());
    }
}
