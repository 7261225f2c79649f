/*
 * Binds each hot keyword to the tv_tag text view of the layout given at construction. When the row
 * sits under a flexbox layout manager, the row is also set to stretch and share the spare space in
 * its line.
 */
package old_search.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import old_search.entity.HotKeywordsInfo;

/**
 * 实现：热搜关键字Adapter
 */
public class HotKeywordsAdapter extends BaseQuickAdapter<HotKeywordsInfo, BaseViewHolder> {

    public HotKeywordsAdapter(int layoutResId, @Nullable List<HotKeywordsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotKeywordsInfo item) {
        TextView textView = helper.getView(R.id.tv_tag);
        textView.setText(item.getKeyword());
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // The cast is guarded because setFlexGrow exists only on flexbox params. Under any other
        // layout manager the tag keeps its own width. A grow factor of 1 on every tag makes all
        // tags in a row widen equally to fill it.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            ((FlexboxLayoutManager.LayoutParams) layoutParams).setFlexGrow(1);
        }
    }
}
