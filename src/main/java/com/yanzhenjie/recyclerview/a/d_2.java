package com.yanzhenjie.recyclerview.a;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies two kinds of int flags for a holder in the given RecyclerView.
 */
public interface d_2 {

    /**
     * Takes the same RecyclerView and source holder arguments as b.
     */
    int a(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder);

    int b(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder);
}
