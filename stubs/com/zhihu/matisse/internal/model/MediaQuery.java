// Stand-in for Matisse (not served): reads the device media of the chosen types (newest first).
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

public final class MediaQuery {
    private MediaQuery() {
    }

    /** Each returned row: the item and its bucket id and name. */
    public static final class Row {
        public final Item item;
        public final String bucketId;
        public final String bucketName;

        Row(Item item, String bucketId, String bucketName) {
            this.item = item;
            this.bucketId = bucketId;
            this.bucketName = bucketName;
        }
    }

    public static List<Row> load(Context context) {
        List<Row> rows = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, "duration", "width", "height", "bucket_id", "bucket_display_name"};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        SelectionSpec spec = SelectionSpec.getInstance();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Item item = Item.valueOf(cursor);
                if (spec.mimeTypeSet != null) {
                    boolean wanted = false;
                    for (MimeType type : spec.mimeTypeSet) {
                        if (type.checkType(item.mimeType, null)) wanted = true;
                    }
                    if (!wanted) continue;
                }
                int bucketId = cursor.getColumnIndex("bucket_id");
                int bucketName = cursor.getColumnIndex("bucket_display_name");
                rows.add(new Row(item, bucketId < 0 ? "" : String.valueOf(cursor.getString(bucketId)),
                        bucketName < 0 ? "" : cursor.getString(bucketName)));
            }
        } catch (RuntimeException e) {
            // No media store (or no permission): no media.
        }
        return rows;
    }
}
