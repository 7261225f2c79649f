package com.valmevik.box.corelibrary.base.recyclerview.base;

/** One kind of row of a {@link com.valmevik.box.corelibrary.base.recyclerview.MultiItemTypeAdapter}. */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
