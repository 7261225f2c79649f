/*
 * Describes LookVideoAdTheme to ObjectBox: three properties, entity id 11, the class, the cursor
 * factory and a getter that reads databaseId as the box ID. LookVideoAdThemeCursor takes its
 * property ids from here, and the accessors below return these constants.
 */
package com.pelletia.library.api;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LookVideoAdTheme_ implements EntityInfo<LookVideoAdTheme> {

    public static final String __DB_NAME = "LookVideoAdTheme";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "LookVideoAdTheme";

    public static final Class<LookVideoAdTheme> __ENTITY_CLASS = LookVideoAdTheme.class;
    public static final CursorFactory<LookVideoAdTheme> __CURSOR_FACTORY = new LookVideoAdThemeCursor.Factory();

    static final LookVideoAdThemeIdGetter __ID_GETTER = new LookVideoAdThemeIdGetter();

    /**
     * Declared before the Property fields because static initializers run in order, and each
     * Property needs a non-null __INSTANCE.
     */
    public static final LookVideoAdTheme_ __INSTANCE = new LookVideoAdTheme_();

    /**
     * The box ID property, with ordinal 0 and id 1; true marks it as the ID.
     */
    public static final Property<LookVideoAdTheme> databaseId = new Property<>(__INSTANCE, 0, 1, long.class, "databaseId", true, "databaseId");

    /**
     * A String field named id, separate from the box ID; its property id 2 is what the cursor
     * passes as __ID_id.
     */
    public static final Property<LookVideoAdTheme> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<LookVideoAdTheme> time = new Property<>(__INSTANCE, 2, 3, long.class, "time");

    /**
     * Listed in ordinal order and returned by getAllProperties.
     */
    public static final Property<LookVideoAdTheme>[] __ALL_PROPERTIES = new Property[]{
            databaseId,
            id,
            time
    };

    public static final Property<LookVideoAdTheme> __ID_PROPERTY = databaseId;

    static final class LookVideoAdThemeIdGetter implements IdGetter<LookVideoAdTheme> {
        @Override
        public long getId(LookVideoAdTheme object) {
            return object.getDatabaseId();
        }
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LookVideoAdTheme> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<LookVideoAdTheme> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LookVideoAdTheme> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<LookVideoAdTheme> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<LookVideoAdTheme>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
}
