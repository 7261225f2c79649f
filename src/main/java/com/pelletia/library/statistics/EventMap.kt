/*
 * Builds the string parameter maps for analytics events. Each public getter first puts the
 * caller's key/value pairs into a new map and then adds the four base_ entries from
 * getBaseParamMap. Those entries are read from AppCommonDataExt and UserInfoExt on every call, so
 * they reflect the current login state. With `map + base`, the right-hand map wins on a key clash,
 * so a caller key such as "base_age" is replaced by the base value.
 */
package com.pelletia.library.statistics

import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.UserInfoExt
import kotlin.math.abs

object EventMap {
    private fun getAge(): String {
        // Codes 0 to 3 get their own labels. Any other code, including a negative one, falls into
        // ">22".
        val age = when (AppCommonDataExt.getAgeGroup()) {
            0 -> "未知"
            1 -> "<15"
            2 -> "15-18"
            3 -> "19-22"
            else -> ">22"
        }
        return age
    }

    private fun getRegisterTime(): String {
        var days = 0L
        val loginDays = if (UserInfoExt.isLogin) {
            // getTimeSpanByNow divides by one day's millis, so less than a full day counts as 0.
            // The abs call turns a past date's negative span into a day count. For example, a
            // registration 10 days ago gives 10, which maps to "8-15天".
            days = abs(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(UserInfoExt.registerTime), 24 * 60 * 60 * 1000))
            days
        } else {
            // A logged-out user is bucketed by the first app launch time, stored in millis,
            // instead of by the registration time.
            days = abs(TimeUtils.getTimeSpanByNow(TimeUtils.millis2Date(AppCommonDataExt.getFirstIntoAppTime()), 24 * 60 * 60 * 1000))
            days
        }
        val time = when (loginDays) {
            0L -> "0-24小时"
            in 1..7 -> "1-7天"
            in 8..15 -> "8-15天"
            in 16..30 -> "16-30天"
            in 31..180 -> "31-180天"
            else -> "180天+"
        }
        return time
    }

    private fun getBaseParamMap(toolBaseFrom: String? = null): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["base_age"] = getAge()
        // Any sex value other than 1, including an unset one, is reported as "女".
        map["base_sex"] = if (UserInfoExt.sex == 1) "男" else "女"
        map["base_reg"] = getRegisterTime()
        // Only getOneParamMap forwards a from tag. Every other getter leaves this entry empty.
        map["base_from"] = toolBaseFrom ?: ""
        return map
    }


    fun getOneParamMap(key: String, value: String, toolBaseFrom: String? = null): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map[key] = value
        return (map + getBaseParamMap(toolBaseFrom)).toMutableMap()
    }

    fun getTwoParamMap(oneKey: String, oneValue: String, twoKey: String, twoValue: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map[oneKey] = oneValue
        map[twoKey] = twoValue
        return (map + getBaseParamMap()).toMutableMap()
    }

    fun getThreeParamMap(oneKey: String, oneValue: String, twoKey: String, twoValue: String,
                         threeKey: String, threeValue: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map[oneKey] = oneValue
        map[twoKey] = twoValue
        map[threeKey] = threeValue
        return (map + getBaseParamMap()).toMutableMap()
    }


    fun getFourParamMap(oneKey: String, oneValue: String, twoKey: String, twoValue: String,
                        threeKey: String, threeValue: String, fourKey: String, fourValue: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map[oneKey] = oneValue
        map[twoKey] = twoValue
        map[threeKey] = threeValue
        map[fourKey] = fourValue
        return (map + getBaseParamMap()).toMutableMap()
    }

    fun getFiveParamMap(oneKey: String, oneValue: String, twoKey: String, twoValue: String,
                        threeKey: String, threeValue: String, fourKey: String, fourValue: String,
                        fiveKey: String, fiveValue: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map[oneKey] = oneValue
        map[twoKey] = twoValue
        map[threeKey] = threeValue
        map[fourKey] = fourValue
        map[fiveKey] = fiveValue
        return (map + getBaseParamMap()).toMutableMap()
    }

    fun getNoParamMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // The placeholder "No" entry is sent alongside the base entries when an event has no
        // parameters of its own.
        map["No"] = "No"
        return (map + getBaseParamMap()).toMutableMap()
    }
}
