/*
 * Binds honor groups, each a titled section holding a three-column grid of honors. Each bind with
 * honors creates a new HonorAdapter over the group's list and forwards its item clicks to the
 * single OnHonorItemClickListener stored here, which may be set at any time because it is read at
 * click time.
 */
package cn.valmevik.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmevik.mine.bean.HonorInfoBean;
import cn.valmevik.mine.bean.HonorListBean;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HonorGroupAdapter extends BaseQuickAdapter<HonorInfoBean, BaseViewHolder> {
    /**
     * Passed to each nested HonorAdapter; the grid's layout manager uses getContext() instead.
     */
    private Context context;
    /**
     * Null until set; clicks are dropped while it is null.
     */
    private OnHonorItemClickListener onHonorItemClickListener;

    public HonorGroupAdapter(Context context, @Nullable List<HonorInfoBean> datas) {
        super(R.layout.item_honor_group, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HonorInfoBean item) {

        // An empty or null type hides the title instead of showing blank text.
        if (!TextUtils.isEmpty(item.getHonor_type())) {
            helper.setText(R.id.tv_honor_group_name, item.getHonor_type());
            helper.setGone(R.id.tv_honor_group_name, false);
        } else {
            helper.setGone(R.id.tv_honor_group_name, true);
        }

        // With a null or empty honor list, the grid's adapter is cleared during this bind.
        if (item.getHonor_list() != null && item.getHonor_list().size() > 0) {
            RecyclerView recyclerView = helper.getView(R.id.rv_honor_content);

            HonorAdapter honorAdapter = new HonorAdapter(context, item.getHonor_list());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(honorAdapter);

            honorAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (onHonorItemClickListener != null) {
                        // The click position indexes the nested adapter's own data, which is the
                        // group's honor list.
                        onHonorItemClickListener.onHonorClickListener(honorAdapter.getData().get(position));
                    }
                }
            });
        } else {
            RecyclerView recyclerView = helper.getView(R.id.rv_honor_content);
            recyclerView.setAdapter(null);
        }
    }

    public void setOnHonorItemClickListener(OnHonorItemClickListener onHonorItemClickListener) {
        this.onHonorItemClickListener = onHonorItemClickListener;
    }

    /**
     * Implemented by the host to receive the tapped honor from any group's grid.
     */
    public interface OnHonorItemClickListener {
        void onHonorClickListener(HonorListBean honorItem);
    }
}
