package com.valmevik.box.corelibrary.base.recyclerview;

import android.content.Context;

import com.valmevik.box.corelibrary.base.recyclerview.base.ItemViewDelegate;
import com.valmevik.box.corelibrary.base.recyclerview.base.ViewHolder;

import java.util.List;

/** A list adapter with one kind of row: layoutId, filled by convert. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
