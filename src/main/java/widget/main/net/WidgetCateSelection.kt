/*
 * Section entry built from an optional category name and an optional widget pair.
 */
package widget.main.net

import android.text.TextUtils
import com.chad.library.adapter.base.entity.SectionEntity

data class WidgetCateSelection(val cateName: String?, val widgetBean: WidgetLeftRightBean?) : SectionEntity {

    /**
     * Null or empty cateName makes this a non-header entry.
     */
    override val isHeader: Boolean get() = !TextUtils.isEmpty(cateName)

}
