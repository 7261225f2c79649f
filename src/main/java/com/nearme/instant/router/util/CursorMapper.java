/*
 * Flattens a Cursor into one map from column name to value by merging every row, and closes the
 * cursor once it gets past the initial check. A null or closed cursor, or any error while reading,
 * yields null, and zero rows yield an empty map.
 */
package com.nearme.instant.router.util;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public final class CursorMapper {

    public static Map<String, Object> cursorToMap(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return null;
        }
        Map<String, Object> params = null;
        try {
            params = new HashMap<String, Object>();
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // Later rows overwrite earlier ones: if rows hold a=1 and then a=2, the
                        // map ends with a=2.
                        params.putAll(rowToMap(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs even after a read error, so the cursor is released before null is returned.
            try {
                cursor.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    private static Map<String, Object> rowToMap(Cursor cursor) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (String key : cursor.getColumnNames()) {
            Object value = null;
            int index = cursor.getColumnIndex(key);
            // Blobs map to byte[], floats to Double, integers to Long and strings to String.
            switch (cursor.getType(index)) {
                case Cursor.FIELD_TYPE_BLOB:
                    value = cursor.getBlob(index);
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    value = cursor.getDouble(index);
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    value = cursor.getLong(index);
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    value = cursor.getString(index);
                    break;
                default:
                    // Null-typed fields skip the put, so the column is absent rather than null,
                    // and an earlier row's value for it survives.
                    continue;
            }
            map.put(key, value);
        }
        return map;
    }
}
