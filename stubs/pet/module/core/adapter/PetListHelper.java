// Stand-in for the desktop-pet engine's list adapter (pet.module.core; neither in the first commit nor served):
// one row per pet tab, a horizontal list (display type 1) or a vertical list (any other type), built from the
// project's own row views.
package pet.module.core.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.petmoudle.network.TabBean;
import com.lansarex.petmoudle.ui.HRecycleView;
import com.lansarex.petmoudle.ui.VRecycleView;

import java.util.ArrayList;
import java.util.List;

public class PetListHelper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HORIZONTAL = 1;
    private static final int TYPE_VERTICAL = 0;

    private final List<TabBean.Tab> mTabs = new ArrayList<>();

    public void setData(TabBean bean) {
        mTabs.clear();
        if (bean != null && bean.data != null) {
            mTabs.addAll(bean.data);
        }
        notifyDataSetChanged();
    }

    public boolean hasData() {
        return !mTabs.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        return mTabs.get(position).isHShowType() ? TYPE_HORIZONTAL : TYPE_VERTICAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView row = viewType == TYPE_HORIZONTAL
                ? new HRecycleView(parent.getContext())
                : new VRecycleView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TabBean.Tab tab = mTabs.get(position);
        if (holder.itemView instanceof HRecycleView) {
            ((HRecycleView) holder.itemView).setDatas(tab);
        } else {
            ((VRecycleView) holder.itemView).setDatas(tab);
        }
    }

    @Override
    public int getItemCount() {
        return mTabs.size();
    }
}
