/*
 * Writes Timers objects into ObjectBox. Seven string fields exceed the three string slots of one
 * collect313311 call, so each put is spread over three native collect calls. Property ids are
 * copied from Timers_, a null string is sent with id 0, and booleans are sent as 1 or 0. The key
 * lives in databaseId, while the id field is stored as an ordinary value. The store obtains
 * instances through the nested Factory.
 */
package com.pelletia.library.api;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class TimersCursor extends Cursor<Timers> {

    private static final Timers_.TimersIdGetter ID_GETTER = Timers_.__ID_GETTER;
    private static final int __ID_bg_type = Timers_.bg_type.id;
    private static final int __ID_background_color = Timers_.background_color.id;
    private static final int __ID_background = Timers_.background.id;
    private static final int __ID_cate_id = Timers_.cate_id.id;
    private static final int __ID_cate_name = Timers_.cate_name.id;
    private static final int __ID_color = Timers_.color.id;
    private static final int __ID_create_time = Timers_.create_time.id;
    private static final int __ID_event_name = Timers_.event_name.id;
    private static final int __ID_event_time = Timers_.event_time.id;
    private static final int __ID_id = Timers_.id.id;
    private static final int __ID_time_unit = Timers_.time_unit.id;
    private static final int __ID_user_id = Timers_.user_id.id;
    private static final int __ID_isEdt = Timers_.isEdt.id;
    private static final int __ID_isDel = Timers_.isDel.id;
    private static final int __ID_isLoc = Timers_.isLoc.id;

    public TimersCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Timers_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Timers entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Timers entity) {
        String background_color = entity.getBackground_color();
        // Property id 0 tells the store to skip that slot, so a null colour is left out rather
        // than written as null.
        int __id4 = background_color != null ? __ID_background_color : 0;
        String background = entity.getBackground();
        int __id5 = background != null ? __ID_background : 0;
        String cate_name = entity.getCate_name();
        int __id6 = cate_name != null ? __ID_cate_name : 0;
        String color = entity.getColor();
        int __id7 = color != null ? __ID_color : 0;

        // flag 1: first of several collect calls
        collect400000(cursor, 0, 1, __id4, background_color, __id5, background, __id6, cate_name, __id7, color);

        String create_time = entity.getCreate_time();
        int __id8 = create_time != null ? __ID_create_time : 0;
        String event_name = entity.getEvent_name();
        int __id9 = event_name != null ? __ID_event_name : 0;
        String event_time = entity.getEvent_time();
        int __id10 = event_time != null ? __ID_event_time : 0;

        // This is the middle call, so its key and flags are 0 because it neither starts nor
        // finishes the put. The byte-array, float and double slots get id 0 and carry nothing.
        // isEdt travels in an int slot, while isDel and isLoc go through long slots of the final
        // call.
        collect313311(cursor, 0, 0, __id8, create_time, __id9, event_name, __id10, event_time, 0, null, __ID_bg_type,
                entity.getBg_type(), __ID_cate_id, entity.getCate_id(), __ID_id, entity.getId(), __ID_time_unit,
                entity.getTime_unit(), __ID_user_id, entity.getUser_id(), __ID_isEdt, entity.isEdt() ? 1 : 0,
                0, 0, 0, 0);

        // flag 2: last collect call, completes the put
        long id = collect004000(cursor, entity.getDatabaseId(), 2, __ID_isDel, entity.isDel() ? 1 : 0,
                __ID_isLoc, entity.isLoc() ? 1 : 0, 0, 0, 0, 0);

        // The key returned by the final call is written back, so a Timers object put with
        // databaseId 0 receives its new key.
        entity.setDatabaseId(id);
        return id;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<Timers> {
        @Override
        public Cursor<Timers> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TimersCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
