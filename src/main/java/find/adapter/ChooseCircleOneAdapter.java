/*
 * Builds a two-level circle picker: each outer row is a titled section, either joined circles or
 * recommended circles, holding a nested vertical list bound with ChooseCircleTwoAdapter. A tap in
 * any nested list is turned into the tapped CircleInfoBean. That bean goes to the single listener
 * set through setItemListener.
 */
package find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;

import lordador.utils.AppUtil;

import find.model.ChooseCircleBean;
import find.model.CircleInfoBean;

public class ChooseCircleOneAdapter extends BaseQuickAdapter<ChooseCircleBean, BaseViewHolder> {

    private ItemClickListener mListener;

    public ChooseCircleOneAdapter() {
        super(R.layout.item_one_choose_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCircleBean item) {
        int type = item.getType();
        TextView htmlTitle = helper.getView(R.id.tv_title);
        RecyclerView childRv = helper.getView(R.id.rv_one_child);
        // The type, one of the constants declared below, selects the section title text and its
        // label icon.
        switch (type) {
            case TYPE_MY_JOIN_CIRCLE://加入的圈子
                htmlTitle.setText("我加入的圈子");
                AppUtil.setTextDrawable(R.drawable.ic_my_join_circle_label, 1, htmlTitle);
                break;
            case TYPE_HOT_CIRCLE://推荐圈子
                htmlTitle.setText("推荐圈子");
                AppUtil.setTextDrawable(R.drawable.ic_hot_circle_label, 1, htmlTitle);
                break;
        }
        // A new layout manager and child adapter are created on every bind, so the nested list
        // always shows this row's own circles.
        childRv.setLayoutManager(new MyLinearLayoutManager(getContext()));
        ChooseCircleTwoAdapter itemAdapter = new ChooseCircleTwoAdapter();
        childRv.setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getInfoBeanList());
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The circle is read from the child adapter's data by position; mListener is read
                // at click time, so a listener set later still receives clicks.
                CircleInfoBean circleInfoBean = itemAdapter.getData().get(position);
                if (mListener != null) {
                    mListener.onItemClick(circleInfoBean);
                }
            }
        });
    }

    public static final int TYPE_MY_JOIN_CIRCLE = 1;
    public static final int TYPE_HOT_CIRCLE = 2;

    public interface ItemClickListener {
        void onItemClick(CircleInfoBean circleBean);
    }

    public void setItemListener(ItemClickListener listener) {
        this.mListener = listener;
    }
}
