/*
 * Maps a template ID to a newly built BaseTemplateView subclass for the given context, so each
 * call returns a fresh view instead of a shared one. IDs 1 through 25, 27, 29 and 30 each pick the
 * class with the matching number. Every other ID, including 26, 28, 0, negative and out-of-range
 * values, falls back to Template1View, so callers get a usable view rather than an error for an
 * unmapped ID.
 */
package widget.main

import android.content.Context
import widget.main.widget.BaseTemplateView
import widget.main.widget.Template10View
import widget.main.widget.Template11View
import widget.main.widget.Template12View
import widget.main.widget.Template13View
import widget.main.widget.Template14View
import widget.main.widget.Template15View
import widget.main.widget.Template16View
import widget.main.widget.Template17View
import widget.main.widget.Template18View
import widget.main.widget.Template19View
import widget.main.widget.Template1View
import widget.main.widget.Template20View
import widget.main.widget.Template21View
import widget.main.widget.Template22View
import widget.main.widget.Template23View
import widget.main.widget.Template24View
import widget.main.widget.Template25View
import widget.main.widget.Template27View
import widget.main.widget.Template29View
import widget.main.widget.Template2View
import widget.main.widget.Template30View
import widget.main.widget.Template3View
import widget.main.widget.Template4View
import widget.main.widget.Template5View
import widget.main.widget.Template6View
import widget.main.widget.Template7View
import widget.main.widget.Template8View
import widget.main.widget.Template9View

/**
 * 模板View的工厂类
 */
object TemplateViewFactory {

    /**
     * 根据模板ID创建对应的View
     * @param context 上下文
     * @param templateId 模板ID
     * @return 对应模板ID的View实例
     */
    @JvmStatic
    fun createTemplateView(context: Context, templateId: Int): BaseTemplateView {
        // Example: templateId 26 matches no branch and reaches else, returning a Template1View
        // exactly as templateId 1 would, so the result cannot tell an unknown ID apart from ID 1.
        return when (templateId) {
            1 -> Template1View(context)
            2 -> Template2View(context)
            3 -> Template3View(context)
            4 -> Template4View(context)
            5 -> Template5View(context)
            6 -> Template6View(context)
            7 -> Template7View(context)
            8 -> Template8View(context)
            9 -> Template9View(context)
            10 -> Template10View(context)
            11 -> Template11View(context)
            12 -> Template12View(context)
            13 -> Template13View(context)
            14 -> Template14View(context)
            15 -> Template15View(context)
            16 -> Template16View(context)
            17 -> Template17View(context)
            18 -> Template18View(context)
            19 -> Template19View(context)
            20 -> Template20View(context)
            21 -> Template21View(context)
            22 -> Template22View(context)
            23 -> Template23View(context)
            24 -> Template24View(context)
            25 -> Template25View(context)
            // IDs 26 and 28 have no branch; adding a new template needs both its import and a
            // branch here, or it silently renders as Template1View.
            27 -> Template27View(context)
            29 -> Template29View(context)
            30 -> Template30View(context)
            else -> {
                // 默认返回样式1
                Template1View(context)
            }
        }
    }
}
