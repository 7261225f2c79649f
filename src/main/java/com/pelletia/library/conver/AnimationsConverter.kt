/*
 * Stores an ArrayList of WidgetBeanAnimations in an ObjectBox string column as a JSON array, using
 * GsonUtils in both directions.
 */
package com.pelletia.library.conver

import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.WidgetBeanAnimations
import io.objectbox.converter.PropertyConverter

class AnimationsConverter(): PropertyConverter<ArrayList<WidgetBeanAnimations>,String>{

    override fun convertToEntityProperty(databaseValue: String?): ArrayList<WidgetBeanAnimations>? {
         // Text that cannot be parsed is logged and read as null.
         return try {
             GsonUtils.fromJson<ArrayList<WidgetBeanAnimations>>(databaseValue, GsonUtils.getListType(WidgetBeanAnimations::class.java))
        }catch (e : Exception){
            e.printStackTrace()
             null
        }
    }

    override fun convertToDatabaseValue(entityProperty: ArrayList<WidgetBeanAnimations>?): String? {
        return  try {
            // A null list is written as an empty JSON array, so it reads back as an empty list
            // rather than null.
            GsonUtils.toJson(entityProperty?: ArrayList<WidgetBeanAnimations>())
        }catch (e : Exception){
            e.printStackTrace()
            ""
        }
    }
}
