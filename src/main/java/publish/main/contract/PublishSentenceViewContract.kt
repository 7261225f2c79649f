/*
 * An IView that receives a nullable mutable list of PostTextBg items.
 */
package publish.main.contract

import com.jess.arms.mvp.IView
import publish.main.net.PostTextBg

interface PublishSentenceViewContract : IView {
    fun showTextBgList(datas: MutableList<PostTextBg>?)
}
