/*
 * View contract that receives a possibly null list of ToolListInfo.
 */
package tools.main.contract

import com.jess.arms.mvp.IView
import tools.main.net.ToolListInfo

interface ToolsViewContract : IView {
    fun showToolList(list: List<ToolListInfo>?)
}
