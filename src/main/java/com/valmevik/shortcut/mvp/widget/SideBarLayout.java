package com.valmevik.shortcut.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valmevik.shortcut.databinding.ViewSidebarLayoutBinding;

/**
 * The letter column beside the app list with a tip that shows the letter being touched.
 */
public class SideBarLayout extends FrameLayout implements SideBarSortView.OnIndexChangedListener {

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    private final ViewSidebarLayoutBinding binding;
    private OnSideBarLayoutListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tips.setVisibility(View.GONE);
        binding.sortView.setOnIndexChangedListener(this);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /** The list scrolled to a row of this letter: marks it in the column. */
    public void OnItemScrollUpdateText(String word) {
        binding.sortView.onItemScrollUpdateText(word);
    }

    @Override
    public void onSideBarScrollUpdateItem(String word) {
        binding.tips.setText(word);
        binding.tips.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onSideBarScrollUpdateItem(word);
        }
    }

    @Override
    public void onSideBarScrollEndHideText() {
        binding.tips.setVisibility(View.GONE);
    }
}
