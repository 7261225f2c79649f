package com.pelletia.library.api;

import com.pelletia.library.conver.TodolistStringConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

public final class TodoListBeanCursor extends Cursor<TodoListBean> {
    private final static TodoListBean_.TodoListBeanIdGetter ID_GETTER = TodoListBean_.__ID_GETTER;
    private final static int __ID_list = TodoListBean_.list.id;
    private final static int __ID_isTomorrowGoon = TodoListBean_.isTomorrowGoon.id;
    private final static int __ID_isShowComDialog = TodoListBean_.isShowComDialog.id;

    public TodoListBeanCursor(Transaction transaction, long id, BoxStore boxStore) {
        super(transaction, id, TodoListBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TodoListBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Each cursor owns its own converter, and put calls it only when the list is non-null.
     */
    private final TodolistStringConverter listConverter = new TodolistStringConverter();
    @Override
    public final long put(TodoListBean entity) {
        int __id1 = __ID_list;
        List<TodoBean> list = entity.getList();
        // A null list gives property id 0 here, and a zero id makes the native call skip that
        // slot, so nothing is converted or written for it.
        int __id2 = list != null && __id1 != 0 ? __id1 : 0;
        String listStr = list != null && __id2 != 0 ? listConverter.convertToDatabaseValue(list) : null;
        long __assignedId;
        // Flag 3 marks this single call as both the start and the end of the record. The zero ids
        // and nulls fill slots this entity does not use, and the booleans are sent as 1 or 0. A
        // databaseId of 0 lets the store assign a new key.
        __assignedId = collect313311(
            cursor,
            entity.getDatabaseId(),
            3,
            __id2,
            listStr,
            0,
            null,
            0,
            null,
            0,
            null,
            __ID_isTomorrowGoon,
            entity.isTomorrowGoon() ? 1 : 0,
            __ID_isShowComDialog,
            entity.isShowComDialog() ? 1 : 0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0);
        // Storing the returned key means a later put of the same object updates that record
        // instead of adding a new one.
        entity.setDatabaseId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements io.objectbox.internal.CursorFactory<TodoListBean> {
        @Override
        public Cursor<TodoListBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TodoListBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
