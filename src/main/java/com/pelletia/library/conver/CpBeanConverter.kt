/*
 * Maps a HomeDataCp property to and from a JSON string through GsonUtils, letting ObjectBox keep
 * it in a String column; both directions swallow any exception and return null.
 */
package com.pelletia.library.conver

import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.HomeDataCp
import io.objectbox.converter.PropertyConverter

class CpBeanConverter : PropertyConverter<HomeDataCp, String> {

    /**
     * Any read failure yields null, with nothing logged.
     */
    override fun convertToEntityProperty(databaseValue: String?): HomeDataCp? {
        return try {
            GsonUtils.fromJson<HomeDataCp>(databaseValue,GsonUtils.getType(HomeDataCp::class.java))
        }catch (e : Exception){
            null
        }
    }

    /**
     * Write failures also yield null silently.
     */
    override fun convertToDatabaseValue(entityProperty: HomeDataCp?): String? {
        return try {
            // A null entity goes to toJson as is, with no empty default substituted.
            GsonUtils.toJson(entityProperty)
        }catch (e : Exception){
            null
        }
    }
}
