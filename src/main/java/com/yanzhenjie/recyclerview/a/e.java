package com.yanzhenjie.recyclerview.a;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Notified with a holder and an int value.
 */
public interface e {

    /**
     * The int arrives as direction. No range is fixed here.
     */
    void a(RecyclerView.ViewHolder srcHolder, int direction);
}
