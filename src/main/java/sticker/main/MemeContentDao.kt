/*
 * Saves and looks up MemeContentBean records in ObjectBox. When no BoxStore has been set, a save
 * is skipped and a lookup returns an empty result.
 */
package sticker.main

import com.pelletia.library.api.MemeContentBean
import com.pelletia.library.api.MemeContentBean_
import com.pelletia.library.custom.ObjectBox

import io.objectbox.query.QueryBuilder

object MemeContentDao {
fun save(memeContentBean: MemeContentBean) {
    if (ObjectBox.boxStore != null) ObjectBox.boxStore!!.boxFor(MemeContentBean::class.java)
        .put(memeContentBean)
}

/**
 * Matches the id without regard to case and returns the first hit. It returns null when nothing
 * matches or when no store exists.
 */
fun findById(id: String) =
    if (ObjectBox.boxStore != null) ObjectBox.boxStore!!.boxFor(MemeContentBean::class.java).query()
        .equal(
            MemeContentBean_.id, id,
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build().find()
        .run {
            when (size > 0) {
                true -> get(0)
                false -> null
            }
        }
    else null

/**
 * type is passed as a Long to fit the equal overload. With no store, the result is a new empty
 * list rather than null.
 */
fun findByType(type: Int): List<MemeContentBean> =
    if (ObjectBox.boxStore != null) ObjectBox.boxStore!!.boxFor(MemeContentBean::class.java).query()
        .equal(MemeContentBean_.type, type.toLong()).build().find()
        .run {
            this
        }
    else ArrayList()
}
