package com.yanzhenjie.recyclerview.a;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks for a single holder and for a pair of holders.
 */
public interface c_2 {

    void a(RecyclerView.ViewHolder srcHolder);

    /**
     * Takes the start holder first and the finish holder second, and returns a boolean.
     */
    boolean a(RecyclerView.ViewHolder start, RecyclerView.ViewHolder finish);
}
