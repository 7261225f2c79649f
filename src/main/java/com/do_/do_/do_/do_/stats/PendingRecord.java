/*
 * Mutable holder pairing a ContentValues row with an int type and a name.
 */
package com.do_.do_.do_.do_.stats;

import android.content.ContentValues;

public final class PendingRecord {

    public ContentValues values;
    public int type;
    public String name;
}
