package com.pelletia.library.api;

import com.pelletia.library.conver.TodolistStringConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "TodoListBean". Can be used for QueryBuilder
 * and for referencing DB names.
 */
public final class TodoListBean_ implements EntityInfo<TodoListBean> {

    public static final String __DB_NAME = "TodoListBean";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "TodoListBean";

    public static final Class<TodoListBean> __ENTITY_CLASS = TodoListBean.class;

    public static final io.objectbox.internal.CursorFactory<TodoListBean> __CURSOR_FACTORY = new TodoListBeanCursor.Factory();

    static final TodoListBeanIdGetter __ID_GETTER = new TodoListBeanIdGetter();

    /**
     * Created ahead of the Property fields because static initializers run top to bottom and each
     * Property is handed __INSTANCE; if this line came after them, they would receive null.
     */
    public final static TodoListBean_ __INSTANCE = new TodoListBean_();

    public final static Property<TodoListBean> databaseId = new Property<>(__INSTANCE, 0, 1, long.class, "databaseId", true, "databaseId");

    /**
     * This property is at position 1 in __ALL_PROPERTIES but has id 4 in the model. The trailing
     * converter class and List type tell the store how to map between the entity's List and the
     * stored String.
     */
    public final static Property<TodoListBean> list = new Property<>(__INSTANCE, 1, 4, String.class, "list", false, "list", TodolistStringConverter.class, List.class);

    public final static Property<TodoListBean> isTomorrowGoon = new Property<>(__INSTANCE, 2, 2, boolean.class, "isTomorrowGoon");

    public final static Property<TodoListBean> isShowComDialog = new Property<>(__INSTANCE, 3, 3, boolean.class, "isShowComDialog");

    @SuppressWarnings("unchecked")
    public final static Property<TodoListBean>[] __ALL_PROPERTIES = new Property[]{
        databaseId,
        list,
        isTomorrowGoon,
        isShowComDialog
    };

    public final static Property<TodoListBean> __ID_PROPERTY = databaseId;

    @Override
    public Property<TodoListBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<TodoListBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<TodoListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TodoListBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TodoListBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class TodoListBeanIdGetter implements IdGetter<TodoListBean> {
        @Override
        public long getId(TodoListBean object) {
            return object.getDatabaseId();
        }
    }

}
