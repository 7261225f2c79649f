package com.pelletia.library.conver

import com.blankj.utilcode.util.n
import com.pelletia.library.api.HomeDataCp
import io.objectbox.converter.PropertyConverter

class CpBeanConverter : PropertyConverter<HomeDataCp, String> {

    /**
     * Any read failure yields null, with nothing logged.
     */
    override fun convertToEntityProperty(databaseValue: String?): HomeDataCp? {
        return try {
            n.e<HomeDataCp>(databaseValue,n.i(HomeDataCp::class.java))
        }catch (e : Exception){
            null
        }
    }

    /**
     * Write failures also yield null silently.
     */
    override fun convertToDatabaseValue(entityProperty: HomeDataCp?): String? {
        return try {
            n.k(entityProperty)
        }catch (e : Exception){
            null
        }
    }
}
