/*
 * Provides the layouts for a list's load-more footer: the root is inflated from view_load_more,
 * and each load state (loading, complete, end, fail) maps to one child view found by id.
 */
package find.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CustomLoadMoreView extends BaseLoadMoreView {


    @Override
    public View getRootView(ViewGroup parent) {
        // The parent is used only for layout parameters; the view is not attached here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }


    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }
}
