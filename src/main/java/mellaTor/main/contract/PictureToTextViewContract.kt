/*
 * View contract adding one callback that receives the common colors.
 */
package mellaTor.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.CommColor

interface PictureToTextViewContract : IView {

    fun showCommonColors(colors: List<CommColor>)

}
