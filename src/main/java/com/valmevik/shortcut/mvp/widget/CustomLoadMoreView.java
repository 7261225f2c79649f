/*
 * Supplies the load-more footer for a BaseRecyclerViewAdapterHelper list. getRootView inflates
 * view_load_more, and each state getter returns the child view with the matching id, which the
 * base class shows for the current load state.
 */
package com.valmevik.shortcut.mvp.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmevik.shortcut.R;

/**
 * @Description 上拉加载更多
 **/

public class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent,false);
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
