/*
 * View contract that shows a task result, where the bean may be null.
 */
package mine.main.contract

import com.pelletia.library.api.TaskBean

interface TaskResultView : com.jess.arms.mvp.IView {
    fun showTaskResult(bean: TaskBean?)
}
