// Stand-in for the OPPO instant-game router (not served; the project holds part of its package): reads a result
// uri and merges its rows into one map (column name to value); null when it can't be read.
package com.nearme.instant.router.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class UriQuery {
    private UriQuery() {
    }

    public static Map<String, Object> query(Context context, Uri uri) {
        Map<String, Object> result = new HashMap<>();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null) return null;
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Object value;
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_BLOB:
                            value = cursor.getBlob(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            value = cursor.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            value = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            value = cursor.getString(i);
                            break;
                        default:
                            value = null;
                            break;
                    }
                    result.put(cursor.getColumnName(i), value);
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return result;
    }
}
