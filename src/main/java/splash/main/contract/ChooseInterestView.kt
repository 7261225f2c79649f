/*
 * Declares the view callback that receives the tag category list.
 */
package splash.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.TagCateBean

interface ChooseInterestView : IView{
    fun showTagList(tags: List<TagCateBean>)
}
