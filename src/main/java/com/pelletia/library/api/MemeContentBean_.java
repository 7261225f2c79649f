/*
 * Describes the stored MemeContentBean entity to ObjectBox: its database name and entity id, one
 * Property per persisted field, the factory that builds MemeContentBeanCursor instances, and the
 * getter that reads an object's key. Queries use the public Property constants, and the store
 * reaches the same data through the EntityInfo getters. Static fields initialize in textual order,
 * so the shared instance exists before the properties that reference it, and the properties exist
 * before the array that lists them.
 */
package com.pelletia.library.api;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MemeContentBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MemeContentBean_ implements EntityInfo<MemeContentBean> {

    public static final String __DB_NAME = "MemeContentBean";
    /**
     * Must equal the first argument of entityBuilder.id in MyObjectBox.buildEntityMemeContentBean,
     * which is 1.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "MemeContentBean";
    public static final Class<MemeContentBean> __ENTITY_CLASS = MemeContentBean.class;
    public static final io.objectbox.internal.CursorFactory<MemeContentBean> __CURSOR_FACTORY = new MemeContentBeanCursor.Factory();
    static final MemeContentBeanIdGetter __ID_GETTER = new MemeContentBeanIdGetter();
    /**
     * Must stay above the Property constants: each one passes this instance to its constructor,
     * and moving it below them would hand them null.
     */
    public static final MemeContentBean_ __INSTANCE = new MemeContentBean_();

    /**
     * The second argument is the property's position in __ALL_PROPERTIES and the third is its id
     * in the database. The true flag makes databaseId the key, not the String field named id.
     */
    public static final Property<MemeContentBean> databaseId = new Property<>(__INSTANCE, 0, 1, long.class, "databaseId", true, "databaseId");
    public static final Property<MemeContentBean> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public static final Property<MemeContentBean> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");
    public static final Property<MemeContentBean> id = new Property<>(__INSTANCE, 3, 4, String.class, "id");
    public static final Property<MemeContentBean> select = new Property<>(__INSTANCE, 4, 5, boolean.class, "select");
    /**
     * Boxed Integer, so type may hold null, unlike the primitive boolean select.
     */
    public static final Property<MemeContentBean> type = new Property<>(__INSTANCE, 5, 6, Integer.class, "type");

    @SuppressWarnings("unchecked")
    public final static Property<MemeContentBean>[] __ALL_PROPERTIES = new Property[]{
        databaseId,
        name,
        url,
        id,
        select,
        type
    };

    public final static Property<MemeContentBean> __ID_PROPERTY = databaseId;

    public Property<MemeContentBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<MemeContentBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<MemeContentBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<MemeContentBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MemeContentBean> getIdGetter() {
        return __ID_GETTER;
    }

    static final class MemeContentBeanIdGetter implements IdGetter<MemeContentBean> {
        @Override
        public long getId(MemeContentBean object) {
            // The store's key comes from databaseId, so the String id is only an ordinary column.
            return object.getDatabaseId();
        }
    }
}
