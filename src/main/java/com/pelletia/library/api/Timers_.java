/*
 * Describes the Timers entity to the ObjectBox store through EntityInfo: its database name, entity
 * id 3, the Timers class, a cursor factory, an id getter and sixteen Property objects, one per
 * stored field. Each getter returns one of the static fields, and query code can use the Property
 * fields directly to name columns. The key field, databaseId, is named both by __ID_PROPERTY and
 * by TimersIdGetter, so both read the same value.
 */
package com.pelletia.library.api;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

public final class Timers_ implements EntityInfo<Timers> {

    public static final String __DB_NAME = "Timers";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "Timers";

    public static final Class<Timers> __ENTITY_CLASS = Timers.class;

    public static final io.objectbox.internal.CursorFactory<Timers> __CURSOR_FACTORY = new TimersCursor.Factory();

    static final TimersIdGetter __ID_GETTER = new TimersIdGetter();

    /**
     * Must be created before the Property fields below. Java runs static initializers top to
     * bottom and each Property receives __INSTANCE, so if this line moved lower they would be
     * built with a null entity.
     */
    public final static Timers_ __INSTANCE = new Timers_();

    /**
     * The first number is the property's position in __ALL_PROPERTIES and the second is its id in
     * the stored model, and the two need not match: bg_type sits at position 0 with id 15, while
     * background sits at position 2 with id 1.
     */
    public final static Property<Timers> bg_type = new Property<>(__INSTANCE, 0, 15, int.class, "bg_type");

    public final static Property<Timers> background_color = new Property<>(__INSTANCE, 1, 16, String.class, "background_color");

    public final static Property<Timers> background = new Property<>(__INSTANCE, 2, 1, String.class, "background");

    public final static Property<Timers> cate_id = new Property<>(__INSTANCE, 3, 2, int.class, "cate_id");

    public final static Property<Timers> cate_name = new Property<>(__INSTANCE, 4, 3, String.class, "cate_name");

    public final static Property<Timers> color = new Property<>(__INSTANCE, 5, 4, String.class, "color");

    public final static Property<Timers> create_time = new Property<>(__INSTANCE, 6, 5, String.class, "create_time");

    public final static Property<Timers> event_name = new Property<>(__INSTANCE, 7, 6, String.class, "event_name");

    public final static Property<Timers> event_time = new Property<>(__INSTANCE, 8, 7, String.class, "event_time");

    public final static Property<Timers> id = new Property<>(__INSTANCE, 9, 8, int.class, "id");

    public final static Property<Timers> time_unit = new Property<>(__INSTANCE, 10, 9, int.class, "time_unit");

    public final static Property<Timers> user_id = new Property<>(__INSTANCE, 11, 10, int.class, "user_id");

    /**
     * The extra true marks databaseId as the entity's id property, the same one __ID_PROPERTY and
     * TimersIdGetter refer to.
     */
    public final static Property<Timers> databaseId = new Property<>(__INSTANCE, 12, 11, long.class, "databaseId", true, "databaseId");

    public final static Property<Timers> isEdt = new Property<>(__INSTANCE, 13, 12, boolean.class, "isEdt");

    public final static Property<Timers> isDel = new Property<>(__INSTANCE, 14, 13, boolean.class, "isDel");

    public final static Property<Timers> isLoc = new Property<>(__INSTANCE, 15, 14, boolean.class, "isLoc");

    /**
     * The order must follow the position number given to each Property, from 0 for bg_type to 15
     * for isLoc.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Timers>[] __ALL_PROPERTIES = new Property[]{
        bg_type,
        background_color,
        background,
        cate_id,
        cate_name,
        color,
        create_time,
        event_name,
        event_time,
        id,
        time_unit,
        user_id,
        databaseId,
        isEdt,
        isDel,
        isLoc
    };

    public final static Property<Timers> __ID_PROPERTY = databaseId;

    @Override
    public Property<Timers>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Timers> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Timers> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Timers> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Timers> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the key straight from getDatabaseId; a null entity makes this throw
     * NullPointerException.
     */
    static final class TimersIdGetter implements IdGetter<Timers> {

        public long getId(Timers object) {
            return object.getDatabaseId();
        }
    }


}
