/*
 * Maps an ArrayList of strings to and from a JSON array in an ObjectBox text column, using
 * GsonUtils.
 */
package com.pelletia.library.conver

import com.blankj.utilcode.util.GsonUtils
import io.objectbox.converter.PropertyConverter

class StringListStringConverter(): PropertyConverter<ArrayList<String>,String>{
    override fun convertToEntityProperty(databaseValue: String?): ArrayList<String>? {
        return try {
             GsonUtils.fromJson<ArrayList<String>>(databaseValue, GsonUtils.getListType(String::class.java))
        }catch (e : Exception){
            e.printStackTrace()
             null
        }
    }

    override fun convertToDatabaseValue(entityProperty: ArrayList<String>?): String? {
        return  try {
            // A null list is stored as an empty array; a write failure yields null, and so does a
            // parse failure on read.
            GsonUtils.toJson(entityProperty?: ArrayList<String>())
        }catch (e : Exception){
            e.printStackTrace()
            return null;
        }
    }

}
