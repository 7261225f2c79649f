// Stand-in for Matisse (not served): loads the albums ("All" first, then one per folder) as a cursor and hands it
// to the callbacks on the main thread.
package com.zhihu.matisse.internal.model;

import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.internal.entity.Album;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumCollection {
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";

    public interface AlbumCallbacks {
        void onAlbumLoad(android.database.Cursor cursor);

        void onAlbumReset();
    }

    private FragmentActivity activity;
    private AlbumCallbacks callbacks;
    private int currentSelection;

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) currentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, currentSelection);
    }

    public void onDestroy() {
        if (callbacks != null) callbacks.onAlbumReset();
        callbacks = null;
        activity = null;
    }

    public void loadAlbums() {
        if (activity == null) return;
        List<MediaQuery.Row> rows = MediaQuery.load(activity);
        // "_id" (the row's number) is the column a CursorAdapter over the albums needs
        final MatrixCursor cursor = new MatrixCursor(new String[]{"_id", Album.COLUMN_ID, Album.COLUMN_NAME,
                Album.COLUMN_URI, Album.COLUMN_COUNT});
        cursor.addRow(new Object[]{0L, Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL,
                rows.isEmpty() ? null : rows.get(0).item.getContentUri().toString(), rows.size()});
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        for (MediaQuery.Row row : rows) {
            Object[] bucket = buckets.get(row.bucketId);
            if (bucket == null) {
                bucket = new Object[]{(long) buckets.size() + 1, row.bucketId, row.bucketName,
                        row.item.getContentUri().toString(), 0L};
                buckets.put(row.bucketId, bucket);
            }
            bucket[4] = (Long) bucket[4] + 1;
        }
        for (Object[] bucket : buckets.values()) cursor.addRow(bucket);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) callbacks.onAlbumLoad(cursor);
            }
        });
    }

    public int getCurrentSelection() {
        return currentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }
}
