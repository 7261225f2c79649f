// Stand-in for Matisse (not served): what the media grid tells its host.
package com.zhihu.matisse.internal.ui.adapter;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;

public final class AlbumMediaAdapter {
    private AlbumMediaAdapter() {
    }

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnPhotoCapture {
        void capture();
    }
}
