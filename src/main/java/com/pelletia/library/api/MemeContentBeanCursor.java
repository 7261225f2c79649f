/*
 * Writes a MemeContentBean to ObjectBox in one collect call. name, url and id fill the three
 * string slots, and type and select fill the first two long slots. The database ID the store
 * returns is then written back onto the entity.
 */
package com.pelletia.library.api;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MemeContentBeanCursor extends Cursor<MemeContentBean> {
    private static final MemeContentBean_.MemeContentBeanIdGetter ID_GETTER = MemeContentBean_.__ID_GETTER;

    private static final int __ID_name = MemeContentBean_.name.id;
    private static final int __ID_url = MemeContentBean_.url.id;
    private static final int __ID_id = MemeContentBean_.id.id;
    private static final int __ID_select = MemeContentBean_.select.id;
    private static final int __ID_type = MemeContentBean_.type.id;

    @Override
    public final long getId(MemeContentBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(MemeContentBean entity) {
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        String url = entity.getUrl();
        int __id3 = url != null ? __ID_url : 0;

        String id = entity.getId();
        int __id4 = id != null ? __ID_id : 0;

        // type is a nullable Integer; when it is null, its slot id is 0 and the value passed is 0.
        Integer type = entity.getType();
        int __id5 = type != null ? __ID_type : 0;

        // type.intValue() runs only when __id5 is non-zero, so a null type is never unboxed;
        // select is stored as 1 or 0. Flag 3 opens and completes the put in this single call.
        long databaseId = collect313311(cursor, entity.getDatabaseId(), 3, __id2, name, __id3, url, __id4, id, 0, null, __id5
                , __id5 != 0 ? type.intValue() : 0, __ID_select, entity.getSelect() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setDatabaseId(databaseId);

        return databaseId;
    }

    public MemeContentBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MemeContentBean_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<MemeContentBean> {
        @Override
        public Cursor<MemeContentBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MemeContentBeanCursor(tx, cursor, boxStore);
        }
    }
}
