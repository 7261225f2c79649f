/*
 * Declares the view callback that receives a loaded recommend post list.
 */
package splash.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.PostList

interface PrivacyView : IView{
    fun showRecommendList(list :PostList)
}
