// Stand-in for Matisse (not served): previews an album's media (EXTRA_ALBUM), starting at EXTRA_ITEM.
package com.zhihu.matisse.internal.ui;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.model.MediaQuery;

public class AlbumPreviewActivity extends BasePreviewActivity {
    public static final String EXTRA_ALBUM = "extra_album";
    public static final String EXTRA_ITEM = "extra_item";

    @Override
    protected int loadItems() {
        Album album = getIntent().getParcelableExtra(EXTRA_ALBUM);
        Item start = getIntent().getParcelableExtra(EXTRA_ITEM);
        for (MediaQuery.Row row : MediaQuery.load(this)) {
            if (album != null && !album.isAll() && !album.getId().equals(row.bucketId)) continue;
            if (album != null && album.isOnlyVideo() && !row.item.isVideo()) continue;
            items.add(row.item);
        }
        int index = start == null ? 0 : items.indexOf(start);
        return Math.max(0, index);
    }
}
