package lordador.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Quick adapter whose rows are data-binding layouts: each new row's view is bound once, so
 * convert can read its binding with holder.getBinding().
 */
public abstract class BaseBindingQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseBindingQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseBindingQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
