package lordador.ui.adapter;

import androidx.annotation.NonNull;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import lordador.bean.ShareBean;

/**
 * One share target of the share sheet (QQ, WeChat, moments, QZone...): its icon and name.
 */
public class ShareWayAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public ShareWayAdapter(List<ShareBean> data) {
        super(R.layout.item_share_dialog, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShareBean item) {
        holder.setImageResource(R.id.iv_share_dialog, item.getResId());
        holder.setText(R.id.tv_share_dialog, item.getName());
    }
}
