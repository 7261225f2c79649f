/*
 * View contract through which the loaded category list is handed to the screen.
 */
package findimage.main.contract

import com.jess.arms.mvp.IView
import findimage.main.net.FoundCircleCateBean

interface FindImgCateListView : IView {
    fun showCateList(list: MutableList<FoundCircleCateBean>)
}
