/*
 * Lets ObjectBox keep a Match as a JSON string, and logs the value under the GLJ tag on each read
 * and write.
 */
package com.pelletia.library.conver

import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.Match
import com.pelletia.library.custom.loggerE
import io.objectbox.converter.PropertyConverter

class MatchConverter : PropertyConverter<Match, String> {

    override fun convertToEntityProperty(databaseValue: String?): Match? {
        return try {
            val match = GsonUtils.fromJson<Match?>(databaseValue,GsonUtils.getType(Match::class.java))
            loggerE("convertToEntityProperty >>> match == " + GsonUtils.toJson(match),"GLJ")
            match
        }catch (e : Exception){
            loggerE("MatchConverter","GLJ")
            null
        }
    }

    /**
     * The value passes through GsonUtils.toJson twice: once for the log, once for storage.
     */
    override fun convertToDatabaseValue(entityProperty: Match?): String? {
        // A null Match goes through Gson as the JSON null literal, not as an empty object.
        return try {
            loggerE("convertToDatabaseValue >>> match == " + GsonUtils.toJson(entityProperty),"GLJ")
            GsonUtils.toJson(entityProperty)
        }catch (e : Exception){
            loggerE("convertToDatabaseValue","GLJ")
            null
        }
    }
}
