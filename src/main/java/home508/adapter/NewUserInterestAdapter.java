/*
 * Outer list for the interest picker, where each row holds a nested grid: type 1 rows show a
 * titled three-column tool grid, and type 2 rows show a sectioned three-column tag grid. Every
 * bind builds a fresh inner adapter and attaches a click listener. The listener flips the tapped
 * bean's selected flag, redraws the grid and sends the full list of currently selected beans to
 * the OnSelectDataListener. Selection state lives on the beans themselves and is read back from
 * them rather than kept in this adapter.
 */
package home508.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.widget.recycler.decoration.GridSpaceItemDecoration;
import talvilia.lib.widget.recycler.decoration.TagSpaceItemDecoration;

import com.pelletia.library.api.NewToolBean;
import home508.bean.NewUserInterestBean;
import com.pelletia.library.api.TagBean;
import home508.bean.TagSection;
import home508.bean.ToolModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入兴趣的adapter
 */
public class NewUserInterestAdapter extends BaseDelegateMultiAdapter<NewUserInterestBean,BaseViewHolder> {

    /**
     * Each holds the inner adapter created by the latest bind of its row type and is replaced on
     * every rebind.
     */
    private InterestTagAdapter mTagAdapter;
    private InterestToolAdapter mToolAdapter;

    public NewUserInterestAdapter() {
        super(null);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<NewUserInterestBean>() {
            @Override
            public int getItemType(List<? extends NewUserInterestBean> data, int position) {
                // The bean's type is passed through unchanged, so it must be 1 or 2, the only
                // types given layouts below.
                return data.get(position).getType();
            }
        });
        getMultiTypeDelegate()
                .addItemType(1,R.layout.item_list_interest_tool)
                .addItemType(2,R.layout.item_list_interest_interest);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewUserInterestBean item) {
        switch (item.getType()){
            case 1: {
                ToolModelBean toolBean = item.getTool();
                holder.setText(R.id.tv_title, toolBean.getSectionName());
                RecyclerView recyclerView = holder.getView(R.id.tool_recyclerView);
                // 避免刷新item时闪烁
                SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                simpleItemAnimator.setSupportsChangeAnimations(false);
                // A new three-column layout manager is set on every bind, replacing any earlier
                // one.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // The decoration is added only when none exists, so rebinding a recycled row
                // doesn't stack spacing. The gap is 8dp across three columns.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(getContext(), 8), false));
                }
                // A new adapter per bind means clicks always reach a listener tied to the list
                // currently shown, which is the row's own tool list.
                mToolAdapter = new InterestToolAdapter();
                recyclerView.setAdapter(mToolAdapter);
                mToolAdapter.setNewData(toolBean.getToolList());
                setToolClickListener(mToolAdapter);
                break;
            }
            case 2:{
                List<TagSection> toolBean = item.getTagSections();
                RecyclerView recyclerView = holder.getView(R.id.tag_recyclerView);
                SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                simpleItemAnimator.setSupportsChangeAnimations(false);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                if (recyclerView.getItemDecorationCount() == 0) {
                    // Added once per RecyclerView, for the same reason as the tool grid's
                    // decoration.
                    recyclerView.addItemDecoration(new TagSpaceItemDecoration(7, 10, 28, 16));
                }
                // Headers and tags arrive in one list, so click positions index into both.
                mTagAdapter = new InterestTagAdapter();
                recyclerView.setAdapter(mTagAdapter);
                mTagAdapter.setNewData(toolBean);
                setTagClickListener(mTagAdapter);
                break;
            }
        }
    }

    /**
     * Receives selection changes from both grids. While it is null, toggling still updates the
     * beans and the grid.
     */
    private OnSelectDataListener mListener;

    private void setTagClickListener(final InterestTagAdapter tagAdapter) {
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TagSection> items = tagAdapter.getData();
                // A position outside the current data is ignored rather than indexed.
                if(items.size()>position){
                    TagSection tag = items.get(position);
                    // Tapping a header changes nothing and notifies no one.
                    if(!tag.isHeader()){
                        TagBean tagBean = tag.getTagBean();
                        if(tagBean.isSelected()){
                            tagBean.setSelected(false);
                        }else{
                            tagBean.setSelected(true);
                        }
                        // A full redraw lets convert restyle the tapped cell from its new flag.
                        tagAdapter.notifyDataSetChanged();
                        if(mListener!=null){
                            // Rebuilds the whole selection on each click, in list order with
                            // headers skipped. Example: with tags A and C selected, tapping B
                            // yields [A, B, C].
                            List<TagBean> list = new ArrayList<>();
                            for (TagSection item : items) {
                                if(!item.isHeader()){
                                    TagBean tagBean1 = item.getTagBean();
                                    if(tagBean1.isSelected()){
                                        list.add(tagBean1);
                                    }
                                }
                            }
                            mListener.onSelectTagData(list);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same toggle-and-report flow as the tag grid, but without headers, so every item counts.
     */
    private void setToolClickListener(final InterestToolAdapter toolAdapter) {
        toolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NewToolBean> items = toolAdapter.getData();
                if(items.size()>position){
                    NewToolBean tool = items.get(position);
                    if(tool.isSelected()){
                        tool.setSelected(false);
                    }else{
                        tool.setSelected(true);
                    }
                    toolAdapter.notifyDataSetChanged();

                    // Unlike the tag path, the selected list is built even when no listener is
                    // set.
                    List<NewToolBean> list = new ArrayList<>();
                    for (NewToolBean item : items) {
                        if(item.isSelected()){
                            list.add(item);
                        }
                    }
                    if(mListener!=null){
                        mListener.onSelectToolData(list);
                    }
                }
            }
        });
    }

    /**
     * The listener is read at click time, so it may be set or replaced after rows are bound.
     */
    public void setSelectChangeListener(OnSelectDataListener listener){
        this.mListener = listener;
    }

    /**
     * Each callback gets the complete current selection for its grid, not just the change; an
     * empty list means nothing is selected.
     */
    public interface OnSelectDataListener{
        void onSelectTagData(List<TagBean> list);
        void onSelectToolData(List<NewToolBean> list);
    }
}
