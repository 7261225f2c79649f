package widget.main

import com.pelletia.library.api.WidgetBean
import com.pelletia.library.api.WidgetBean_
import com.pelletia.library.custom.ObjectBox

/**
 * Whether any stored widget is a unit 20 (system state) widget; a failed query counts as none.
 */
fun hasUnit20Widgets(): Boolean {
    if (ObjectBox.boxStore == null) return false
    return try {
        ObjectBox.boxStore!!.boxFor(WidgetBean::class.java)
            .query()
            .equal(WidgetBean_.unit_id, 20)
            .build()
            .use { it.count() > 0 }
    } catch (ex: Exception) {
        false
    }
}
