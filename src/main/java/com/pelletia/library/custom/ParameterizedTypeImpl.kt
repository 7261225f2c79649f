package com.pelletia.library.custom

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 实现ParameterizedType，表示List<clazz>类型
 * @property clazz Class<*>
 */
class ParameterizedTypeImpl(
        var clazz:
        Class<*>
) : ParameterizedType {

    /**
     * One argument with the raw list type below gives List<clazz>, e.g. List<String> for
     * String::class.java.
     */
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clazz)
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }

    override fun getOwnerType(): Type? {
        return null
    }

}
