package com.pelletia.library.conver

import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.TodoBean
import io.objectbox.converter.PropertyConverter

class TodolistStringConverter : PropertyConverter<List<TodoBean>,String> {
    override fun convertToEntityProperty(databaseValue: String?): List<TodoBean> {
         return GsonUtils.fromJson<List<TodoBean>>(databaseValue,GsonUtils.getListType(TodoBean::class.java))
    }

    override fun convertToDatabaseValue(entityProperty: List<TodoBean>?): String {
        // A null list is written as an empty array.
        return GsonUtils.toJson(entityProperty?: ArrayList<TodoBean>())
    }
}
