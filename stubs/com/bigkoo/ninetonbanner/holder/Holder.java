// Stand-in for the "ninetonbanner" banner library (a ConvenientBanner fork; not served): one page's view holder; the page view is given, initView finds its children, updateUI shows an item.
package com.bigkoo.ninetonbanner.holder;

import android.view.View;

public abstract class Holder<T> {
    protected final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
