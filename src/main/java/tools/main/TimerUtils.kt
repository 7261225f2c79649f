/*
 * Reads, writes and deletes Timers records in ObjectBox, matching on their databaseId field. Each
 * store method fetches ObjectBox.boxStore and, when it is null, does nothing or returns an empty
 * list, null or 0. The wallpaper helpers use the id from
 * AppCommonDataExt.getDownTimeWallPaperId().
 */
package tools.main

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.api.Timers
import com.pelletia.library.api.Timers_
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.ObjectBox

object TimerUtils {

fun deleteByDatabaseId(databaseId: Long) {
    // Ids of zero or below are never queried, so nothing is removed for them.
    if (databaseId <= 0) return
    val boxStore = ObjectBox.boxStore ?: return
    val box = boxStore.boxFor(Timers::class.java)
    val list = box.query().equal(Timers_.databaseId, databaseId).build().find()
    if (list.isNotEmpty()) {
        box.remove(list)
    }
}

fun deleteDownTimeWallPaperTimer() {
    deleteByDatabaseId(AppCommonDataExt.getDownTimeWallPaperId())
}

// Falls back to the current time when no time string is given.
fun parseTimeToMillis(time: String?): Long {
    return if (TextUtils.isEmpty(time)) {
        System.currentTimeMillis()
    } else {
        TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss")
    }
}

fun queryAllTimers(): List<Timers> {
    return ObjectBox.boxStore?.boxFor(Timers::class.java)?.query()?.build()?.find() ?: arrayListOf()
}

fun queryDownTimeWallPaperTimer(): Timers? {
    ObjectBox.boxStore?.let { boxStore ->
        val list = boxStore.boxFor(Timers::class.java).query().equal(Timers_.databaseId, AppCommonDataExt.getDownTimeWallPaperId()).build().find()
        // Several timers may share one databaseId; only the first match is returned.
        return if (list.isNullOrEmpty()) null else list[0]
    }
    return null
}

fun saveTimer(timer: Timers): Long {
    // Yields the id returned by put, or 0 when no store exists.
    return ObjectBox.boxStore?.boxFor(Timers::class.java)?.put(timer) ?: 0L
}

// Flags every stored timer with the given database id as edited.
fun markTimersEdited(databaseId: Long) {
    val box = ObjectBox.boxStore?.boxFor(Timers::class.java) ?: return
    val list = box.query().equal(Timers_.databaseId, databaseId).build().find()
    if (list.isNotEmpty()) {
        for (timer in list) {
            timer.isEdt = true
        }
        // Writing the list back is required; otherwise the flag change stays only on the loaded
        // objects.
        box.put(list)
    }
}
}
