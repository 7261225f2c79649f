// Stand-in for LoadingHelper (not served): wraps a content view in a frame and swaps in the loading, error or
// empty page that a registered adapter makes, or back to the content.
package com.dylanc.loadinghelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class LoadingHelper {
    public static class ViewHolder {
        public final View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private VH holder;

        public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

        public abstract void onBindViewHolder(VH holder);

        VH holder(LayoutInflater inflater, ViewGroup parent) {
            if (holder == null) holder = onCreateViewHolder(inflater, parent);
            return holder;
        }
    }

    private final View contentView;
    private final FrameLayout decorView;
    private final Map<Object, Adapter<?>> adapters = new HashMap<>();
    private final Map<Object, View> views = new HashMap<>();
    private Object currentType = ViewType.CONTENT;

    public LoadingHelper(View contentView) {
        this.contentView = contentView;
        decorView = new FrameLayout(contentView.getContext());
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(contentView);
            parent.removeView(contentView);
        }
        decorView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            parent.addView(decorView, index, lp);
        } else if (lp != null) {
            decorView.setLayoutParams(lp);
        }
        views.put(ViewType.CONTENT, contentView);
    }

    public void register(Object viewType, Adapter<?> adapter) {
        adapters.put(viewType, adapter);
    }

    /** The frame that holds the content and the other pages: what goes where the content was. */
    public View getDecorView() {
        return decorView;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void showView(Object viewType) {
        View view = views.get(viewType);
        Adapter adapter = adapters.get(viewType);
        if (view == null) {
            if (adapter == null) {
                throw new IllegalStateException("no adapter registered for " + viewType);
            }
            view = adapter.holder(LayoutInflater.from(decorView.getContext()), decorView).rootView;
            views.put(viewType, view);
        }
        if (adapter != null) adapter.onBindViewHolder(adapter.holder(LayoutInflater.from(decorView.getContext()), decorView));
        if (view.getParent() != decorView) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            decorView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        for (View v : views.values()) {
            v.setVisibility(v == view ? View.VISIBLE : View.GONE);
        }
        currentType = viewType;
    }

    public Object getCurrentViewType() {
        return currentType;
    }

    public void showContentView() {
        showView(ViewType.CONTENT);
    }

    public void showLoadingView() {
        showView(ViewType.LOADING);
    }

    public void showErrorView() {
        showView(ViewType.ERROR);
    }

    public void showEmptyView() {
        showView(ViewType.EMPTY);
    }
}
