package com.pelletia.library.conver

import com.blankj.utilcode.util.n
import com.pelletia.library.api.Match
import com.pelletia.library.custom.loggerE
import io.objectbox.converter.PropertyConverter

class MatchConverter : PropertyConverter<Match, String> {

    /**
     * Logs every decoded value under tag "GLJ"; on failure only a fixed label is logged, not the
     * exception, and null is returned.
     */
    override fun convertToEntityProperty(databaseValue: String?): Match? {
        return try {
            val match = n.e<Match?>(databaseValue,n.i(Match::class.java))
            loggerE("convertToEntityProperty >>> match == " + n.k(match),"GLJ")
            match
        }catch (e : Exception){
            loggerE("MatchConverter","GLJ")
            null
        }
    }

    /**
     * The value passes through n.k twice: once for the log, once for storage.
     */
    override fun convertToDatabaseValue(entityProperty: Match?): String? {
        return try {
            loggerE("convertToDatabaseValue >>> match == " + n.k(entityProperty),"GLJ")
            n.k(entityProperty)
        }catch (e : Exception){
            loggerE("convertToDatabaseValue","GLJ")
            null
        }
    }
}
