package widget.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.Match
import com.pelletia.library.api.TodoBean
import com.pelletia.library.api.WidgetBean
import widget.main.net.FastChildBean
import widget.main.net.WidgetBoardBean
import widget.main.net.WidgetColorBgBean
import widget.main.net.WidgetSaveResult

interface WidgetEditViewContract : IView {


    fun showWidget(t: WidgetBean)
    fun showColorBg(bgBean: WidgetColorBgBean)
    fun showSaveResult(bean: WidgetSaveResult, isWidget: Boolean)
    fun onFinish()
    fun showFastChildren(list: List<FastChildBean>)
    fun showBoards(list: List<WidgetBoardBean>)
    fun showMatch(match: Match)
    /**
     * isLast is passed as an Int, not a Boolean.
     */
    fun showTodos(position: Int, todos: List<TodoBean>, isLast: Int)
    fun showEditedWidget(t: WidgetBean, isHasEdited: Boolean)
    fun showText(text:String)
}
