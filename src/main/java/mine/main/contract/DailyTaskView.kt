/*
 * View contract for daily tasks; both callbacks accept null beans, so implementations must handle
 * null.
 */
package mine.main.contract

import com.pelletia.library.api.TaskBean
import mine.main.net.AddPointBean

interface DailyTaskView : com.jess.arms.mvp.IView {
    fun showDailyTask(bean: TaskBean?)
    fun showAddPoint(bean: AddPointBean?)
}
