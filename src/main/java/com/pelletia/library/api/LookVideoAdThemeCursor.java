/*
 * Writes a LookVideoAdTheme to ObjectBox in a single collect call: the string id fills the first
 * string slot and time the first long slot. The database ID the store returns is then written back
 * onto the entity. LookVideoAdTheme_ uses the nested Factory to create this cursor.
 */
package com.pelletia.library.api;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class LookVideoAdThemeCursor extends Cursor<LookVideoAdTheme> {
    private static final LookVideoAdTheme_.LookVideoAdThemeIdGetter ID_GETTER = LookVideoAdTheme_.__ID_GETTER;


    private static final int __ID_id = LookVideoAdTheme_.id.id;
    private static final int __ID_time = LookVideoAdTheme_.time.id;

    @Override
    public final long getId(LookVideoAdTheme entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LookVideoAdTheme entity) {
        String id = entity.getId();
        // A null id gets slot id 0, so nothing is written for it.
        int __id2 = id != null ? __ID_id : 0;

        // Flag 3 opens and completes the put in one call, because both properties fit; the key is
        // the entity's current databaseId.
        long databaseId = collect313311(cursor, entity.getDatabaseId(), 3, __id2, id, 0, null, 0, null, 0, null, __ID_time, entity.getTime(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setDatabaseId(databaseId);

        return databaseId;
    }

    public LookVideoAdThemeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LookVideoAdTheme_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<LookVideoAdTheme> {
        @Override
        public Cursor<LookVideoAdTheme> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LookVideoAdThemeCursor(tx, cursor, boxStore);
        }
    }
}
