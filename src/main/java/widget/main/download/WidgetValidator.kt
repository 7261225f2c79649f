/*
 * Checks that a widget's configuration is complete before it is allowed through, and picks the
 * checks from the bean's unit_id. The public validate method sends each unit to inline checks or
 * to private helpers that parse the bean's content string. Every failed check shows a short toast
 * and returns false. A null bean fails without any toast. The class keeps no state, so calls may
 * come in any order.
 */
package widget.main.download

import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.showToastShort
import widget.main.net.WidgetImageBean
import widget.main.parseDoubleTime
import widget.main.parseSchemeList
import widget.main.widget.Template24View

/**
 * @description 小组件业务校验器
 */
object WidgetValidator {

    /**
     * 校验任意 WidgetBean 的配置完整性。
     *
     * @param bean 需要校验的组件数据
     * @return true 表示校验通过可以放行，false 表示数据不完整
     */
    fun validate(bean: WidgetBean?): Boolean {
        // A null bean is rejected before any unit is looked at, so no toast is shown for it.
        if (bean == null) {
            return false
        }
        return when (bean.unit_id) {
            9 -> {
                // 校验开始时间与结束时间
                val doubleTimeBean = parseDoubleTime(bean.content)
                // The end time is checked before the start time. When both are missing or
                // unparsable, only the end-time toast appears.
                if (doubleTimeBean == null || doubleTimeBean.targetTimeSafe == 0L) {
                    showToastShort("请选择结束时间")
                    false
                } else if (doubleTimeBean.startTimeSafe == 0L) {
                    showToastShort("请选择开始时间")
                    false
                } else {
                    true
                }
            }

            24, 27 -> {
                // 日程清单：校验每个 list 条目的内容是否为空
                val todoBean = Template24View.todoJson2Bean(bean.content)
                // A null list and an empty list both fail here, so the forEach below only runs on
                // a list with at least one entry.
                if (todoBean.list.isNullOrEmpty()) {
                    showToastShort("请编写日程清单")
                    return false
                }
                // This returns from validate at the first entry with empty content. With entries
                // ["a", "", ""], only one toast is shown.
                todoBean.list?.forEach {
                    if (it.content.isNullOrEmpty()) {
                        showToastShort("请编写完整的日程清单")
                        return false
                    }
                }
                true
            }

            29 -> {
                // 校验时间数据
                if (bean.content.isNullOrEmpty()) {
                    showToastShort("请选择时间")
                    return false
                }
                true
            }

            30 -> {
                // 答案之书：校验内容是否为空
                if (bean.content.isNullOrEmpty()) {
                    showToastShort("答案之书出现异常")
                    return false
                }
                true
            }

            25 -> {
                // 校验输入内容
                if (bean.content.isNullOrEmpty()) {
                    showToastShort("请输入内容")
                    return false
                }
                true
            }

            // Quick-code content is parsed and judged in validateSchemeList.
            21 -> {
                // 快捷码
                validateSchemeList(bean)
            }

            // Both units share the avatar check. Only unit 23 also requires a time.
            22, 23 -> {
                // 头像组合 / 恋爱日
                validateAvatar(bean)
            }

            else -> {
                // 事件时间类：校验时间是否设置
                if (isEventTimeUnit(bean.unit_id)) {
                    // This branch is reached for any unit_id not matched above. For example, unit
                    // 3 needs a non-zero targetTimeSafe here, while unit 15 is excluded by
                    // isEventTimeUnit and passes.
                    val eventBean = parseDoubleTime(bean.content)
                    if (eventBean == null || eventBean.targetTimeSafe == 0L) {
                        showToastShort("请选择事件时间")
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
        }
    }

    /**
     * 判断是否为特殊组件。
     *
     * @param bean 组件数据
     * @return true 表示是特殊组件，false 表示普通组件
     */
    fun isSpecialUnit(bean: WidgetBean?): Boolean {
        // Returns true only for a non-null bean whose unit_id is one of 3, 12, 16 or 23. A new
        // list is built on each call.
        return bean != null && bean.unit_id in listOf(
            3,
            12,
            16,
            23
        )
    }

    /**
     * Returns false for ids 1, 2, 6, 10 and 11 and for 14 through 21 inclusive, and true for every
     * other id. Units with their own branch in validate never reach this check.
     */
    private fun isEventTimeUnit(unitId: Int): Boolean {
        return unitId != 1 &&
                unitId != 2 &&
                unitId != 6 &&
                unitId != 10 &&
                unitId != 11 &&
                unitId !in 14..21
    }

    private fun validateAvatar(bean: WidgetBean): Boolean {
        if (bean.content.isNullOrEmpty()) {
            showToastShort("请上传头像")
            return false
        }
        // A parse that yields null is treated the same as missing content.
        val widgetImageBean: WidgetImageBean? = GsonUtils.fromJson(bean.content, WidgetImageBean::class.java)
        if (widgetImageBean == null) {
            showToastShort("请上传头像")
            return false
        }
        // When both images are missing, the left-side check decides the result and one toast is
        // shown.
        val hasAvatars = if (widgetImageBean.imgLeft.isNullOrEmpty()) {
            showToastShort("请上传头像")
            false
        } else if (widgetImageBean.imgRight.isNullOrEmpty()) {
            showToastShort("请上传头像")
            false
        } else {
            true
        }
        // For unit 23 the avatar result and the time result are both computed before returning. A
        // bean with no avatars and no time therefore shows two toasts and returns false.
        if (bean.unit_id == 23) {
            val target = widgetImageBean.targetTimeSafe
            val hasTime = target != 0L
            if (!hasTime) {
                showToastShort("请选择恋爱时间")
            }
            return hasTime && hasAvatars
        }
        return hasAvatars
    }

    private fun validateSchemeList(bean: WidgetBean): Boolean {
        if (bean.content.isNullOrEmpty()) {
            showToastShort("请选择快捷码")
            return false
        }
        // A null parse result and an empty schemeList are both reported as "choose a quick code".
        val schemeListBean = parseSchemeList(bean.content)
        if (schemeListBean == null || schemeListBean.schemeList.isNullOrEmpty()) {
            showToastShort("请选择快捷码")
            return false
        }
        var nullSchemeCount = 0
        schemeListBean.schemeList?.forEach {
            if (it.schemeName.isNullOrEmpty()) {
                nullSchemeCount += 1
            }
        }
        // Blank names are counted across the whole list, and the bean fails only when exactly four
        // entries are blank. Three blank names out of four passes, and so does a list of five
        // blank names.
        if (nullSchemeCount == 4) {
            showToastShort("至少选择一个")
            return false
        }
        return true
    }
}
